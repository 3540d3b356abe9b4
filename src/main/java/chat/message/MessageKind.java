/*
 * Marker type that adds no members to the Identifiable contract it extends.
 */
package chat.message;

import app.response.Identifiable;

public interface MessageKind extends Identifiable {
}
