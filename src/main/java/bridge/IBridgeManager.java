/*
 * Contract for the object that owns the bridge. It exposes the JsBridge and a WebLoadStateManager
 * that serves as call router, and it registers BridgeCall handlers. It also sends calls into the
 * page with an optional callback, attaches a web view and delivers results for a callback id.
 * DefaultImpls gives bodies that only check their not-null arguments, plus a default-argument
 * entry for callJsWithCallBack.
 */
package bridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.JavascriptInterface;

import com.mm.uniapp.webview.container.MMWebView;

import web.state.WebLoadStateManager;

public interface IBridgeManager {

    @NotNull
    JsBridge getJsBridge();

    @NotNull
    WebLoadStateManager getCallRouter();

    <T> void registerBridge(@NotNull BridgeCall<T> bridge);

    @JavascriptInterface
    public abstract <T> void callJsWithCallBack(@NotNull String methodName, @Nullable Object param, @Nullable BridgeCallback<T> callback);

    public abstract void attachWebView(@NotNull MMWebView webView);

    public abstract <T> void sendResult(@NotNull String callbackId,  @Nullable BridgeResult<T> result);

    final class DefaultImpls {
        public static void callJsWithCallBack$default(IBridgeManager bridgeManager, String methodName, Object param, BridgeCallback callback, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callJsWithCallBack");
            }
            // Bit 2 replaces param with null and bit 4 replaces callback with null; methodName has
            // no default and passes through unchanged.
            bridgeManager.callJsWithCallBack(methodName, (mask & 2) != 0 ? null : param, (mask & 4) != 0 ? null : callback);
        }

        /**
         * Only checks webView for null; no view is stored here.
         */
        public static void attachWebView(@NotNull IBridgeManager bridgeManager, @NotNull MMWebView webView) {
            Intrinsics.checkNotNullParameter(webView, "webView");
        }

        public static <T> void sendResult(@NotNull IBridgeManager bridgeManager, @NotNull String callbackId, @Nullable BridgeResult<T> result) {
            // Only validates callbackId and otherwise ignores the result.
            Intrinsics.checkNotNullParameter(callbackId, "callbackId");
        }

        @JavascriptInterface
        public static <T> void callJsWithCallBack(@NotNull IBridgeManager bridgeManager, @NotNull String methodName, @Nullable Object param,
                @Nullable BridgeCallback<T> callback) {
            // Same pattern: only methodName is checked, and nothing is sent.
            Intrinsics.checkNotNullParameter(methodName, "methodName");
        }

        public static <T> void registerBridge(@NotNull IBridgeManager bridgeManager, @NotNull BridgeCall<T> bridge) {
            Intrinsics.checkNotNullParameter(bridge, "bridge");
        }
    }

}
