/*
 * JsBridge backed by an Android WebView. Calls that arrive from page script through callNative and
 * onCallNativeResult go straight to the BridgeManager. callJs and callJsResult serialize a
 * BridgeParams with BridgeJson and evaluate a script against the page object named by
 * h5BridgeName. The web view must be set through setWebView before either outgoing call. The
 * values returned by script evaluation are ignored.
 */
package bridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.BridgeJson;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public final class WebViewBridge implements JsBridge {
    @NotNull
    public final BridgeManager bridgeManager;
    @NotNull
    public final String h5BridgeName;
    /**
     * Must be set through setWebView before callJs or callJsResult. Until then getWebView throws.
     */
    public WebView webView;


    public WebViewBridge(@NotNull BridgeManager bridgeManager, @NotNull String h5BridgeName) {
        Intrinsics.checkNotNullParameter(bridgeManager, "bridgeManager");
        Intrinsics.checkNotNullParameter(h5BridgeName, "h5BridgeName");
        this.bridgeManager = bridgeManager;
        this.h5BridgeName = h5BridgeName;
    }

    @Override
    @JavascriptInterface
    public void callNative(@Nullable String param) {
        bridgeManager.handleCallNative(param);
    }

    public final boolean isLoaded() {
        // Reports readiness from the manager's call router rather than from the web view itself.
        return bridgeManager.getCallRouter().isReady();
    }

    @NotNull
    public final WebView getWebView() {
        WebView webView = this.webView;
        // Intrinsics throws here when the view is unset, so the assignment below is never reached.
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            webView = null;
        }
        return webView;
    }

    public final void setWebView(@NotNull WebView wv) {
        Intrinsics.checkNotNullParameter(wv, "<set-?>");
        webView = wv;
    }

    @Override
    @JavascriptInterface
    public void onCallNativeResult(final @Nullable String param) {
        bridgeManager.handleCallNativeResult(param);
    }

    @Override
    public <T> void callJs(@NotNull BridgeParams<T> param) {
        Intrinsics.checkNotNullParameter(param, "param");
        // With h5BridgeName "bridge", the script becomes
        // window.bridge.callJs(JSON.stringify(<json>)), so the page receives the message as a JSON
        // string.
        getWebView().evaluateJavascript("window." + h5BridgeName + ".callJs(JSON.stringify(" + BridgeJson.toJson(param) + "))", s -> ignoreCallJs(s));
    }

    @Override
    public <T> void callJsResult(@NotNull BridgeParams<T> param) {
        Intrinsics.checkNotNullParameter(param, "param");
        // Same shape as callJs, but targets onCallJsResult on the page object.
        getWebView().evaluateJavascript("window." + h5BridgeName + ".onCallJsResult(JSON.stringify(" + BridgeJson.toJson(param) + "))", s -> ignoreCallJsResult(s));

    }


    public static final void ignoreCallJs(String s) {
    }

    public static final void ignoreCallJsResult(String s) {
    }

}
