/*
 * Root of the listing UI states: each carries a name, and the final predicates classify a state by
 * its runtime type so callers need no casts. RequestState subclasses mark a request in progress;
 * ActionState subclasses mark idle or an outcome.
 */
package app.listing;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiState {
    /**
     * Subclasses override getName with their own field, so after their setName this final value is
     * no longer returned.
     */
    @NotNull
    public final String name;

    @NotNull
    public String getName() {
        return this.name;
    }

    public UiState(String name) {
        this.name = name;
    }

    public UiState(String name, DefaultConstructorMarker marker) {
        this(name);
    }

    /**
     * True for Idle and every success or failure state.
     */
    public final boolean isAction() {
        return this instanceof ActionState;
    }

    /**
     * True for auto and manual refresh requests, not for refresh outcomes.
     */
    public final boolean isRefresh() {
        return this instanceof RefreshState;
    }

    // True for the states that report how a load-before or refresh request ended.
    public final boolean isResult() {
        return (this instanceof LoadBeforeSucceededState) || (this instanceof LoadBeforeFailedState) || (this instanceof RefreshFailedState) || (this instanceof RefreshSucceededState);
    }

    public final boolean isLoadBefore() {
        return this instanceof LoadBeforeState;
    }

    public final boolean isLoadMore() {
        return this instanceof LoadMoreState;
    }

    public final boolean isLoadMoreSucceeded() {
        return this instanceof LoadMoreSucceededState;
    }

    public final boolean isLoadMoreFailed() {
        return this instanceof LoadMoreFailedState;
    }

    public final boolean isManualRefresh() {
        return this instanceof ManualRefreshState;
    }

    public final boolean isAutoRefresh() {
        return this instanceof AutoRefreshState;
    }

    public final boolean isFirstRefreshSucceeded() {
        return this instanceof FirstRefreshSucceededState;
    }

    public final boolean isFirstRefreshFailed() {
        return this instanceof FirstRefreshFailedState;
    }

    /**
     * Gives the same answer as isManualRefresh.
     */
    public final boolean isManualRefreshState() {
        return this instanceof ManualRefreshState;
    }
}
