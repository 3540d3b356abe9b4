/*
 * Shared success state for load before, named LoadBeforeSuccess; isAction and isResult both match
 * it.
 */
package app.listing;

import org.jetbrains.annotations.NotNull;

public final class LoadBeforeSucceededState extends ActionState {
    @NotNull
    public static final LoadBeforeSucceededState INSTANCE = new LoadBeforeSucceededState();

    public LoadBeforeSucceededState() {
        super("LoadBeforeSuccess");
    }
}
