/*
 * Reacts to each UI state of a list fragment by showing or hiding its loading skeleton. When the
 * state is a ContentState and the view model asks for a skeleton, the skeleton is moved into the
 * fragment's state container and pulsed; for any other state it is stopped and detached. A missing
 * skeleton view makes both paths do nothing.
 */
package skeleton;

import app.listing.ListFragment;
import app.paging.ContentState;
import app.paging.LoadFragment;
import app.paging.UiState;

import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

import com.pelneren.yingshi.common.ui.view.ListSkeletonView;
import com.pelneren.yingshi.common.util.ViewExtKt;

import kotlin.Unit;

public final class SkeletonStateHandler implements Function1
{
    public final ListFragment fragment;

    public SkeletonStateHandler(final ListFragment fragment) {
        this.fragment = fragment;
    }

    public final void onStateChanged(final UiState state) {
        if (state instanceof ContentState && this.fragment.getViewModel().shouldShowSkeleton()) {
            final ListSkeletonView skeletonView = this.fragment.getSkeletonView();
            if (skeletonView != null) {
                final LoadFragment loadFragment = this.fragment;
                // Detaching first is needed because an Android view may have only one parent;
                // adding a skeleton that is still attached elsewhere would throw.
                ViewExtKt.removeFromParent(skeletonView);
                final ViewGroup stateContainer = loadFragment.getStateContainer();
                if (stateContainer != null) {
                    // The skeleton fills the container. With no container, the pulse still starts
                    // on a detached view.
                    stateContainer.addView(skeletonView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                skeletonView.startPulseAnimation();
            }
        }
        else {
            final ListSkeletonView skeletonView2 = this.fragment.getSkeletonView();
            if (skeletonView2 != null) {
                skeletonView2.cancelAnimation();
                ViewExtKt.removeFromParent(skeletonView2);
            }
        }
    }

    /**
     * Casts the argument to UiState, so a value of any other type throws ClassCastException.
     */
    @Override
    public Object invoke(final Object o) {
        onStateChanged((UiState) o);
        return Unit.INSTANCE;
    }
}
