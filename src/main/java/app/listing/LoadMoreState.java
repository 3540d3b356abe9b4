/*
 * Shared in-progress state for load more, named LoadMore; isLoadMore matches it.
 */
package app.listing;

import org.jetbrains.annotations.NotNull;

public final class LoadMoreState extends RequestState {
    @NotNull
    public static final LoadMoreState INSTANCE = new LoadMoreState();

    public LoadMoreState() {
        super("LoadMore");
    }
}
