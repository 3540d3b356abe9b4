/*
 * Callback for when a WebContainer is attached to a BaseFragment; DefaultImpls offers a static
 * body that implementers can delegate to, which only rejects null arguments, reporting them under
 * the names "$receiver" and "webContainer".
 */
package app.bridge;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.paging.BaseFragment;

import webview.WebContainer;

public interface WebContainerListener {
    void onWebContainerAttached(@NotNull BaseFragment fragment, @NotNull WebContainer webView);

    final class DefaultImpls {
        public static void onWebContainerAttached(@NotNull WebContainerListener $this, @NotNull BaseFragment fragment, @NotNull WebContainer webView) {
            Intrinsics.checkNotNullParameter(fragment, "$receiver");
            Intrinsics.checkNotNullParameter(webView, "webContainer");
        }
    }
}
