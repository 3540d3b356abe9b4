package bridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.webkit.JavascriptInterface;

/**
 * callNative and onCallNativeResult are called from page script. callJs and callJsResult push
 * data into the page.
 */
public interface JsBridge {
    @JavascriptInterface
    void callNative(@Nullable String params);

    @JavascriptInterface
    void onCallNativeResult(@Nullable String params);

    <T> void callJs(@NotNull BridgeParams<T> params);

    /**
     * 把 Android 侧的处理结果传回 H5。
     */
    <T> void callJsResult(@NotNull BridgeParams<T> params);

}
