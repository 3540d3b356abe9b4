/*
 * Shared failure state for load more, named LoadMoreFailed; isLoadMoreFailed matches it, isResult
 * does not.
 */
package app.listing;

import org.jetbrains.annotations.NotNull;

public final class LoadMoreFailedState extends ActionState {
    @NotNull
    public static final LoadMoreFailedState INSTANCE = new LoadMoreFailedState();

    public LoadMoreFailedState() {
        super("LoadMoreFailed");
    }
}
