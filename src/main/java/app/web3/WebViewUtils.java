/*
 * Tears down a WebView in a fixed order. It stops loading, drops the chrome client, swaps in a
 * plain WebViewClient so this app's handlers stop firing, and clears history. It then detaches the
 * WebView from any ViewGroup parent and removes its children before destroy, which Android expects
 * only after removal from the hierarchy.
 */
package app.web3;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewUtils {

	public static final void destroyWebView(@NotNull WebView $this$destroyWebView) {
		Intrinsics.checkNotNullParameter($this$destroyWebView, "<this>");
		$this$destroyWebView.stopLoading();
		$this$destroyWebView.setWebChromeClient(null);
		$this$destroyWebView.setWebViewClient(new WebViewClient());
		$this$destroyWebView.clearHistory();
		ViewParent parent = $this$destroyWebView.getParent();
		if (!(parent instanceof ViewGroup)) {
			parent = null;
		}

		ViewGroup viewGroup = (ViewGroup) parent;
		if (viewGroup != null) {
			viewGroup.removeView($this$destroyWebView);
		}

		$this$destroyWebView.removeAllViews();
		$this$destroyWebView.destroy();
	}
}
