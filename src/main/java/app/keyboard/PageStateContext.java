/*
 * Drives a fragment's or dialog's loading, empty and error views from its view model's UI state,
 * plus a delayed loading dialog. observeStates waits for the fragment's view lifecycle owner, then
 * subscribes a StateRenderer to the view model's state LiveData, and the renderer calls back into
 * the hide and on...State methods here. Each on...State method cancels that view's pending
 * runnable, hides the view, then applies the state at once or posts the apply step to the main
 * handler after the style's delay. The loading dialog is tracked separately in pendingTask, posted
 * after a fixed 500 ms and cancelled by hideLoadingDialog.
 */
package app.keyboard;

import app.dialog.LoadDialogFragment;

import app.paging.ContentState;
import app.paging.EmptyState;
import app.paging.ErrorState;
import app.paging.LoadFragment;
import app.paging.LoadViewModel;
import app.paging.UiState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelneren.yingshi.common.util.R;
import com.pelneren.yingshi.common.util.ViewExtKt;

import app.util.DisplayUtil;
import app.util.ThreadUtilKt;

/**
 * 页面状态调度器：负责 ViewModel 状态与页面容器层展示同步，含 UI 容器操作逻辑。
 */
public final class PageStateContext implements LoadingDialogHost {

    @NotNull
    public static final String TAG = "PageStateContext";
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Show action last scheduled for the loading view, and likewise errorRunnable and
     * emptyRunnable for their views; the matching hide method removes it from the main handler and
     * clears it.
     */
    @Nullable
    public Runnable loadingRunnable;
    @Nullable
    public Runnable errorRunnable;
    @Nullable
    public Runnable emptyRunnable;
    /**
     * observeStates sets this once it sees a non-null view lifecycle owner; getContext throws
     * before that.
     */
    public Context context;
    public Fragment fragment;

    /**
     * Loading-dialog task now posted or running; each showLoadingDialog replaces it and
     * hideLoadingDialog clears it.
     */
    @Nullable
    public DeferredLoader pendingTask;

    /**
     * Fixed wait before a loading-dialog task runs, separate from the style's delayMillis and
     * timeoutMillis, which time the in-container views.
     */
    public final long delayMillis = 500L;

    /**
     * Body of the runnable built in onEmptyState. A null container makes it do nothing, so the
     * view stays gone.
     */
    public static final void applyEmpty(final ViewGroup container, final View emptyView2, final EmptyState state, final UiState.StateStyle config, final PageStateContext this$0) {
        Intrinsics.checkNotNullParameter(emptyView2, "$emptyView");
        Intrinsics.checkNotNullParameter(state, "$state");
        Intrinsics.checkNotNullParameter(config, "$config");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (container != null) {
            ViewExtKt.setVisible(emptyView2);
            // Adding only a parentless view lets later runs reuse it without attaching it twice,
            // which addView rejects with an exception.
            if (emptyView2.getParent() == null) {
                container.addView(emptyView2, new ViewGroup.LayoutParams(-1, -1));
            }
            final TextView tv = (TextView)emptyView2.findViewById(R.id.commonListEmptyTv);
            if (tv != null) {
                tv.setText(state.getTitle());
            }
            final ImageView imageView = (ImageView)emptyView2.findViewById(R.id.commonListEmptyIv);
            if (imageView != null) {
                imageView.setImageDrawable(state.getIcon());
            }
            final View stateContent = emptyView2.findViewById(R.id.commonStateContent);
            // A maxSize other than -1 fixes the content block's height; -1 centers it in the
            // container's visible area.
            if (config.getMaxSize() != -1) {
                if (stateContent != null) {
                    ViewExtKt.setHeight(stateContent, config.getMaxSize());
                }
            }
            else {
                this$0.centerContent(container, emptyView2, config);
            }
        }
    }

    /**
     * Error counterpart of applyEmpty, run from onErrorState's runnable; it also paints the
     * content container background and wires the retry button.
     */
    public static final void applyError(final ViewGroup container, final View errorView2, final UiState.StateStyle config, final ErrorState state, final PageStateContext this$0) {
        Intrinsics.checkNotNullParameter(errorView2, "$errorView");
        Intrinsics.checkNotNullParameter(config, "$config");
        Intrinsics.checkNotNullParameter(state, "$state");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (container != null) {
            ViewExtKt.setVisible(errorView2);
            if (errorView2.getParent() == null) {
                container.addView(errorView2, new ViewGroup.LayoutParams(-1, -1));
            }
            // Not null-checked, so the error view must contain commonStateContentContainer.
            errorView2.findViewById(R.id.commonStateContentContainer)
                      .setBackground(new ColorDrawable(config.getBackgroundColor()));
            final ImageView imageView = (ImageView)errorView2.findViewById(R.id.commonErrorIc);
            if (imageView != null) {
                imageView.setImageDrawable(state.getIcon());
            }
            final TextView tv = (TextView)errorView2.findViewById(R.id.commonErrorTitleTv);
            if (tv != null) {
                tv.setText(state.getTitle());
            }
            final View retryBtn = errorView2.findViewById(R.id.commonErrorRefreshBtn);
            if (retryBtn != null) {
                // The listener is replaced on every run, so a click invokes the onRefresh of the
                // last ErrorState applied; the button is gone when that state is not retryable.
                retryBtn.setOnClickListener(v -> onRefreshClick(state, v));
                if (state.isRetryable()) {
                    ViewExtKt.setVisible(retryBtn);
                }
                else {
                    ViewExtKt.setGone(retryBtn);
                }
            }
            final View stateContent = errorView2.findViewById(R.id.commonStateContent);
            if (config.getMaxSize() != -1) {
                // With a fixed maxSize the error view must contain commonStateContent, or
                // checkNotNull throws.
                Intrinsics.checkNotNull(stateContent);
                ViewExtKt.setHeight(stateContent, config.getMaxSize());
            }
            else {
                this$0.centerContent(container, errorView2, config);
            }
        }
    }

    public static final void applyLoading(final ViewGroup container, final View loadingView2, final ContentState state, final UiState.StateStyle config, final PageStateContext this$0) {
        Intrinsics.checkNotNullParameter(loadingView2, "$loadingView");
        Intrinsics.checkNotNullParameter(state, "$state");
        Intrinsics.checkNotNullParameter(config, "$config");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (container != null) {
            ViewExtKt.setVisible(loadingView2);
            if (loadingView2.getParent() == null) {
                container.addView(loadingView2, new ViewGroup.LayoutParams(-1, -1));
            }
            final TextView tv = (TextView)loadingView2.findViewById(R.id.commonLoadingTv);
            if (tv != null) {
                tv.setText(state.getContent());
            }
            final View contentContainer = loadingView2.findViewById(R.id.commonStateContentContainer);
            if (contentContainer != null) {
                contentContainer.setBackgroundColor(config.getBackgroundColor());
            }
            final View stateContent = loadingView2.findViewById(R.id.commonStateContent);
            if (config.getMaxSize() != -1) {
                if (stateContent != null) {
                    // Loading gets maxSize plus DisplayUtil.dpIntToPx(90): with maxSize 400 and a
                    // conversion result of 270, the block is 670 high.
                    ViewExtKt.setHeight(stateContent, config.getMaxSize() + DisplayUtil.dpIntToPx(90));
                }
            }
            else {
                this$0.centerContent(container, loadingView2, config);
            }
        }
    }

    /**
     * StateRenderer calls these static forwarders; each passes straight to the instance method of
     * the same name.
     */
    public static final void access$hideEmptyView(final PageStateContext pageStateContext, final View view) {
        pageStateContext.hideEmptyView(view);
    }

    public static final void access$hideErrorView(final PageStateContext pageStateContext, final View view) {
        pageStateContext.hideErrorView(view);
    }

    public static final void access$hideLoadingView(final PageStateContext pageStateContext, final View view) {
        pageStateContext.hideLoadingView(view);
    }

    public static final void access$onEmptyState(final PageStateContext pageStateContext, final ViewGroup container, final View view, final EmptyState state, final UiState.StateStyle config) {
        pageStateContext.onEmptyState(container, view, state, config);
    }

    public static final void access$onErrorState(final PageStateContext pageStateContext, final ViewGroup container, final View view, final ErrorState state, final UiState.StateStyle config) {
        pageStateContext.onErrorState(container, view, state, config);
    }

    public static final void access$onLoadingState(final PageStateContext pageStateContext, final ViewGroup container, final View view, final ContentState state, final UiState.StateStyle config) {
        pageStateContext.onLoadingState(container, view, state, config);
    }

    /**
     * When bit 0x20 of mask is set, config is ignored and a new StateStyle built from the fixed
     * arguments here is used; mask 0 passes config through unchanged.
     */
    public static void observeStates$default(final PageStateContext pageStateContext, final Fragment fragment, final LoadViewModel viewModel, final ViewGroup container,
            final View loadingView, final View emptyView, final View errorView, final UiState.StateStyle config, final int mask, final Object marker) {
        pageStateContext.observeStates(fragment, viewModel, container, loadingView, emptyView, errorView,
                (mask & 0x20) != 0 ? new UiState.StateStyle(0, 0, 0, 0L, 0L, 31, null) : config);
    }

    /**
     * Runs the onRefresh callback of the ErrorState captured when applyError set the listener.
     */
    public static final void onRefreshClick(final ErrorState state, final View view) {
        Intrinsics.checkNotNullParameter(state, "$state");
        state.getOnRefresh().invoke();
    }

    /**
     * Removing the task from the main handler stops it if it has not run yet; it is then
     * dismissed, marked cancelled and dropped. With no pending task nothing happens.
     */
    @Override
    public void hideLoadingDialog(@NotNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        final DeferredLoader task = pendingTask;
        if (task != null) {
            ThreadUtilKt.getMainHandler().removeCallbacks(task);
            task.dismissLoading();
            task.setCancelled(true);
            pendingTask = null;
        }
    }

    /**
     * Retires any earlier task first, so each call leaves only the newest one pending. The new
     * task runs after delayMillis, 500 ms, and a hideLoadingDialog inside that window removes it
     * before it runs.
     */
    @Override
    public void showLoadingDialog(@NotNull final Fragment fragment, @NotNull final ContentState loading) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(loading, "loading");
        final DeferredLoader task = pendingTask;
        if (task != null) {
            task.dismissLoading();
            task.setCancelled(true);
            ThreadUtilKt.getMainHandler().removeCallbacks(task);
        }
        final DeferredLoader newTask = pendingTask = new DeferredLoader(loading, fragment);
        ThreadUtilKt.getMainHandler().postDelayed(newTask, delayMillis);
    }

    /**
     * Only subscribes the dialog's own view model and state views through observeStates with the
     * given style; nothing is drawn until a state arrives.
     */
    @Override
    public void showErrorDialog(@NotNull final LoadDialogFragment dialog, @NotNull final UiState.StateStyle config) {
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        Intrinsics.checkNotNullParameter(config, "config");
        observeStates(dialog, dialog.getViewModel(), dialog.getStateContainer(), dialog.getLoadingView(), dialog.getEmptyView(), dialog.getErrorView(), config);
    }

    /**
     * Same wiring for a LoadFragment host.
     */
    @Override
    public void showDialog(@NotNull final LoadFragment loadFragment, @NotNull final UiState.StateStyle config) {
        Intrinsics.checkNotNullParameter(loadFragment, "<this>");
        Intrinsics.checkNotNullParameter(config, "config");
        observeStates(loadFragment, loadFragment.getViewModel(), loadFragment.getStateContainer(), loadFragment.getLoadingView(), loadFragment.getEmptyView(), loadFragment.getErrorView(), config);
    }

    /**
     * Height = max(0, (visibleHeight - measuredHeight) / 2 - initialPage / 2), written to the
     * content block. For example, visible 1000, measured 200 and initialPage 100 give 400 - 50 =
     * 350; content taller than the visible area yields 0.
     */
    public final void centerContent(final ViewGroup container, final View view, final UiState.StateStyle config) {
        final View stateContent = view.findViewById(R.id.commonStateContent);
        if (stateContent != null) {
            // 在容器可见区域内垂直居中
            final Rect rect = new Rect();
            container.getLocalVisibleRect(rect);
            // Zero specs are UNSPECIFIED, so the measured height is the block's natural height.
            stateContent.measure(0, 0);
            ViewExtKt.setHeight(stateContent, Math.max(0, (rect.height() - stateContent.getMeasuredHeight()) / 2 - config.getInitialPage() / 2));
        }
    }

    /**
     * The null return is never reached: the Intrinsics call throws
     * UninitializedPropertyAccessException while context is unset.
     */
    @NotNull
    public final Context getContext() {
        final Context current = context;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        return null;
    }

    /**
     * Throws the same way until observeStates has set the fragment.
     */
    @NotNull
    public final Fragment getFragment() {
        final Fragment current = fragment;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragment");
        return null;
    }

    /**
     * Removing the pending runnable keeps a delayed applyEmpty from showing the view again after a
     * newer state hid it; the view is set GONE either way.
     */
    public final void hideEmptyView(final View view) {
        final Runnable runnable = this.emptyRunnable;
        if (runnable != null) {
            ThreadUtilKt.getMainHandler().removeCallbacks(runnable);
            this.emptyRunnable = null;
        }
        ViewExtKt.setGone(view);
    }

    /**
     * Same cancel-then-hide steps for the error view.
     */
    public final void hideErrorView(final View view) {
        final Runnable runnable = this.errorRunnable;
        if (runnable != null) {
            ThreadUtilKt.getMainHandler().removeCallbacks(runnable);
            this.errorRunnable = null;
        }
        ViewExtKt.setGone(view);
    }

    /**
     * Same cancel-then-hide steps for the loading view.
     */
    public final void hideLoadingView(final View view) {
        final Runnable runnable = this.loadingRunnable;
        if (runnable != null) {
            ThreadUtilKt.getMainHandler().removeCallbacks(runnable);
            this.loadingRunnable = null;
        }
        ViewExtKt.setGone(view);
    }

    /**
     * Two-stage subscription: the view lifecycle owner LiveData is observed with the fragment as
     * owner, and each non-null owner, which arrives every time a view is created, gets a fresh
     * StateRenderer subscribed to viewModel.getUiState for that view's lifecycle, so the state
     * subscription ends with the view. A null owner, sent when the view is destroyed, is ignored.
     */
    public final void observeStates(final Fragment fragment, final LoadViewModel viewModel, final ViewGroup container, final View loadingView, final View emptyView, final View errorView, final UiState.StateStyle config) {
        setFragment(fragment);
        final LiveData viewLifecycleOwnerLiveData = fragment.getViewLifecycleOwnerLiveData();
        // 视图生命周期就绪后再订阅页面状态
        final Function1 ownerObserver = new Function1() {
            public final void onViewLifecycleOwner(final LifecycleOwner owner) {
                if (owner != null) {
                    PageStateContext.this.setContext(fragment.requireContext());
                    final LiveData states = viewModel.getUiState();
                    final LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    final StateRenderer renderer = new StateRenderer(PageStateContext.this, loadingView, errorView, emptyView, fragment, container, config);
                    states.observe(viewLifecycleOwner, new FunctionObserver(renderer));
                }
            }

            @Override
            public Object invoke(final Object o) {
                onViewLifecycleOwner((LifecycleOwner) o);
                return Unit.INSTANCE;
            }
        };
        // Observing with the fragment itself keeps this outer subscription alive across view
        // re-creation until the fragment is destroyed.
        viewLifecycleOwnerLiveData.observe(fragment, new FunctionObserver(ownerObserver));
    }

    public final void setContext(@NotNull final Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public final void setFragment(@NotNull final Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<set-?>");
        this.fragment = fragment;
    }

    /**
     * Hides first so a pending earlier runnable cannot fire, then schedules applyEmpty with this
     * call's arguments. A style delayMillis of 0 runs it synchronously; otherwise it is posted, so
     * with 300 the view stays gone for 300 ms and never appears if a hideEmptyView removes the
     * runnable first.
     */
    public final void onEmptyState(final ViewGroup container, final View view, final EmptyState state, final UiState.StateStyle config) {
        hideEmptyView(view);
        final PageStateContext pageStateContext = this;
        emptyRunnable = () -> applyEmpty(container, view, state, config, pageStateContext);
        if (config.getDelayMillis() == 0L) {
            final Runnable runnable = emptyRunnable;
            if (runnable != null) {
                runnable.run();
            }
        }
        else {
            final Handler handler = ThreadUtilKt.getMainHandler();
            final Runnable runnable = emptyRunnable;
            Intrinsics.checkNotNull(runnable);
            handler.postDelayed(runnable, config.getDelayMillis());
        }
    }

    /**
     * Same steps as onEmptyState for the error view, timed by delayMillis.
     */
    public final void onErrorState(final ViewGroup container, final View view, final ErrorState state, final UiState.StateStyle config) {
        hideErrorView(view);
        final PageStateContext pageStateContext = this;
        errorRunnable = () -> applyError(container, view, config, state, pageStateContext);
        if (config.getDelayMillis() == 0L) {
            final Runnable runnable = errorRunnable;
            if (runnable != null) {
                runnable.run();
            }
        }
        else {
            final Handler handler = ThreadUtilKt.getMainHandler();
            final Runnable runnable = errorRunnable;
            Intrinsics.checkNotNull(runnable);
            handler.postDelayed(runnable, config.getDelayMillis());
        }
    }

    /**
     * Same cancel, hide and schedule steps for the inline loading view; a timeoutMillis of 0
     * applies it immediately.
     */
    public final void onLoadingState(final ViewGroup container, final View view, final ContentState state, final UiState.StateStyle config) {
        hideLoadingView(view);
        final PageStateContext pageStateContext = this;
        loadingRunnable = () -> applyLoading(container, view, state, config, pageStateContext);
        // Loading waits the style's timeoutMillis. Empty and error wait its delayMillis.
        if (config.getTimeoutMillis() == 0L) {
            final Runnable runnable = loadingRunnable;
            if (runnable != null) {
                runnable.run();
            }
        }
        else {
            final Handler handler = ThreadUtilKt.getMainHandler();
            final Runnable runnable = loadingRunnable;
            Intrinsics.checkNotNull(runnable);
            handler.postDelayed(runnable, config.getTimeoutMillis());
        }
    }

    public static final class Companion {
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
