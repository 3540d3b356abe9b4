/*
 * Handles "closeWebview" for the page held by a BaseFragment, trying these steps in order: dismiss
 * a parent DialogFragment; otherwise do nothing while the fragment is a StateFlag reporting
 * active; otherwise finish the host Activity. Each branch returns early, so at most one of these
 * effects happens per call, and nothing is sent back to H5.
 */
package app.web.bridge;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.FragmentExtKt;

import app.util.ActivityLauncher;

import bridge.BridgeCall;
import bridge.BridgeContext;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.paging.BaseFragment;

import app.bridge.StateFlag;

/**
 * 关闭 WebView 容器桥接：优先关闭弹窗，其次关闭页面。
 */
public final class CloseWebviewBridge implements BridgeCall<Object> {
    @NotNull
    public final BaseFragment fragment;

    @NotNull
    @Override
    public String getMethodName() {
        return "closeWebview";
    }

    public CloseWebviewBridge(@NotNull BaseFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable Object params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        // Only the direct parent is checked; a fragment hosted inside a dialog closes that dialog
        // and leaves the Activity open.
        DialogFragment dialogFragment = fragment.getParentFragment() instanceof DialogFragment
                ? (DialogFragment) fragment.getParentFragment()
                : null;
        if (dialogFragment != null) {
            FragmentExtKt.dismissDialogIfAdded(dialogFragment);
            return;
        }

        if (fragment instanceof StateFlag) {
            if (((StateFlag) fragment).isActive()) {
                return;
            }
        }

        Activity activity = ContextExtKt.findActivity(bridgeContext.getContext());
        // Skips the finish when no Activity is found or ActivityLauncher reports it already
        // finishing, so repeated close calls do not finish it twice.
        if (activity != null && !ActivityLauncher.isFinishing(activity)) {
            activity.finish();
        }
    }

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Nullable
    @Override
    public KClass<Object> getResultClass() {
        return BridgeCall.DefaultImpls.getResultClass(this);
    }
}
