/*
 * Turns each UiState from the view model into view changes for one fragment view. It is the
 * function PageStateContext wraps in a FunctionObserver, holding the state views, container and
 * style captured at subscription. For each state it hides through PageStateContext the views that
 * state does not use, then has PageStateContext show the matching view or the loading dialog.
 */
package app.keyboard;

import app.paging.ContentState;
import app.paging.EmptyState;
import app.paging.ErrorState;
import app.paging.MessageState;
import app.paging.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class StateRenderer implements Function1 {
    public final View loadingView;
    public final View errorView;
    public final View emptyView;
    public final Fragment fragment;
    public final ViewGroup container;
    public final UiState.StateStyle config;
    public final PageStateContext pageStateContext;

    public StateRenderer(final PageStateContext pageStateContext, final View loadingView, final View errorView, final View emptyView, final Fragment fragment, final ViewGroup container, final UiState.StateStyle config) {
        this.pageStateContext = pageStateContext;
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.emptyView = emptyView;
        this.fragment = fragment;
        this.container = container;
        this.config = config;
    }

    /**
     * Branches are tested in order and are exclusive; any other UiState type changes nothing.
     */
    public final void onStateChanged(final UiState it) {
        // A message state hides all three state views and cancels the loading dialog.
        if (it instanceof MessageState) {
            PageStateContext.access$hideLoadingView(this.pageStateContext, this.loadingView);
            PageStateContext.access$hideErrorView(this.pageStateContext, this.errorView);
            PageStateContext.access$hideEmptyView(this.pageStateContext, this.emptyView);
            this.pageStateContext.hideLoadingDialog(this.fragment);
        }
        else if (it instanceof EmptyState) {
            PageStateContext.access$hideLoadingView(this.pageStateContext, this.loadingView);
            PageStateContext.access$hideErrorView(this.pageStateContext, this.errorView);
            PageStateContext.access$onEmptyState(this.pageStateContext, this.container, this.emptyView, (EmptyState)it, this.config);
        }
        else if (it instanceof final ContentState contentState) {
            // With showIcon set, only the loading dialog is scheduled and the empty and error
            // views keep their visibility; otherwise they are hidden and the inline loading view
            // is scheduled.
            if (contentState.isShowIcon()) {
                this.pageStateContext.showLoadingDialog(this.fragment, (ContentState)it);
            }
            else {
                PageStateContext.access$hideErrorView(this.pageStateContext, this.errorView);
                PageStateContext.access$hideEmptyView(this.pageStateContext, this.emptyView);
                PageStateContext.access$onLoadingState(this.pageStateContext, this.container, this.loadingView, contentState, this.config);
            }
        }
        else if (it instanceof ErrorState) {
            PageStateContext.access$hideLoadingView(this.pageStateContext, this.loadingView);
            PageStateContext.access$hideEmptyView(this.pageStateContext, this.emptyView);
            PageStateContext.access$onErrorState(this.pageStateContext, this.container, this.errorView, (ErrorState)it, this.config);
        }
    }

    @Override
    public Object invoke(Object object) {
        // A null value passes the cast and matches no branch; a value of another type throws
        // ClassCastException.
        this.onStateChanged((UiState)object);
        return Unit.INSTANCE;
    }
}
