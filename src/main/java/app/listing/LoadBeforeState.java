/*
 * Shared in-progress state for load before, named LoadBefore; isLoadBefore matches it.
 */
package app.listing;

import org.jetbrains.annotations.NotNull;

public final class LoadBeforeState extends RequestState {
    @NotNull
    public static final LoadBeforeState INSTANCE = new LoadBeforeState();

    public LoadBeforeState() {
        super("LoadBefore");
    }
}
