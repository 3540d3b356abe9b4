/*
 * Shared failure state for load before, named LoadBeforeFailed; isAction and isResult both match
 * it.
 */
package app.listing;

import org.jetbrains.annotations.NotNull;

public final class LoadBeforeFailedState extends ActionState {
    @NotNull
    public static final LoadBeforeFailedState INSTANCE = new LoadBeforeFailedState();

    public LoadBeforeFailedState() {
        super("LoadBeforeFailed");
    }
}
