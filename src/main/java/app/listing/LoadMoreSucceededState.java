/*
 * Shared success state for load more, named LoadMoreSuccess; unlike the load-before outcome,
 * isResult does not match it.
 */
package app.listing;

import org.jetbrains.annotations.NotNull;

public final class LoadMoreSucceededState extends ActionState {
    @NotNull
    public static final LoadMoreSucceededState INSTANCE = new LoadMoreSucceededState();

    public LoadMoreSucceededState() {
        super("LoadMoreSuccess");
    }
}
