/*
 * Maps one nullable URL string to another, and the result may be null.
 */
package app.router;

import org.jetbrains.annotations.Nullable;

public interface UrlResolver {
    @Nullable
    String resolve(@Nullable String p);
}
