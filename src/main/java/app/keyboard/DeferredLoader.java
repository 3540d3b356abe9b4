/*
 * A Runnable that, when run, shows a loading dialog with the ContentState's text in the fragment's
 * child fragment manager and keeps the dialog in pendingTask, which dismissLoading later removes.
 * Setting cancelled before run executes keeps the dialog from appearing. run also does nothing
 * once the fragment is no longer active.
 */
package app.keyboard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.paging.ContentState;

import common.ui.loading.LoadingDialogFragment;

import kotlin.Unit;

import com.pelneren.yingshi.common.util.FragmentExtKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredLoader implements Runnable {
    @NonNull
    public final Fragment fragment;

    public boolean cancelled;

    @Nullable
    public LoadingDialogFragment pendingTask;

    @NonNull
    public final ContentState loadingView;

    public DeferredLoader(@NonNull ContentState loading, @NonNull Fragment f) {
        Intrinsics.checkNotNullParameter(loading, "loading");
        Intrinsics.checkNotNullParameter(f, "f");
        this.loadingView = loading;
        this.fragment = f;
    }

    public final boolean isCancelled() {
        return this.cancelled;
    }

    public final void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    @Override
    public void run() {
        // Both checks happen when run executes, not when it is scheduled, so a fragment that is
        // gone or a cancel issued in between results in no dialog.
        if (FragmentExtKt.isFragmentActive(this.fragment) && !this.cancelled) {
            LoadingDialogFragment.Companion companion = LoadingDialogFragment.Companion;
            String content = this.loadingView.getContent();
            FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            // The dialog is kept so dismissLoading can find it; if run never created one,
            // pendingTask stays null and dismissLoading does nothing.
            this.pendingTask = companion.create(content, childFragmentManager);
        }
    }

    @NonNull
    public final Fragment getFragment() {
        return this.fragment;
    }

    @NonNull
    public final ContentState getLoadingView() {
        return this.loadingView;
    }

    public final void dismissLoading() {
        // The dialog is read into a local so the deferred lambda dismisses this exact instance.
        // Both the dismissal and the clearing of pendingTask are handed to
        // FragmentExtKt.runWhenResumed rather than done immediately.
        LoadingDialogFragment dialogFragment = this.pendingTask;
        if (dialogFragment != null) {
            FragmentExtKt.runWhenResumed(dialogFragment, () -> {
                FragmentExtKt.dismissDialogIfAdded(dialogFragment);
                this.pendingTask = null;

                return Unit.INSTANCE;
            });
        }
    }
}
