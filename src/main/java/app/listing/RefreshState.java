/*
 * Base for refresh requests; each subclass is named Refresh and is told apart by type.
 */
package app.listing;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RefreshState extends RequestState {
    public RefreshState(boolean auto, DefaultConstructorMarker marker) {
        this(auto);
    }

    public RefreshState(boolean auto) {
        super("Refresh");
    }
}
