/*
 * Describes an AutoCloseable web page host. It exposes a FrameLayout view, the MMWebView, a
 * BridgeManager and a URL. It holds an optional WebTracker for page events and takes an
 * InterceptContext client and an Interceptor chrome client. whenReady hands an AppBundle to a
 * callback block.
 */
package webview;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import android.widget.FrameLayout;

import app.multiplatform.AppBundle;

import bridge.BridgeManager;

import com.mm.uniapp.webview.container.MMWebView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import webview.interceptor.InterceptContext;

import webview.interceptor.Interceptor;

public interface WebContainer extends AutoCloseable {

    @NotNull
    FrameLayout getContainerView();

    void whenReady(@NotNull Function1<? super AppBundle, Unit> block);

    @NotNull
    String getUrl2();

    @Nullable
    WebTracker getPageTracker();

    void setPageTracker(@Nullable WebTracker tracker);

    @NotNull
    MMWebView getWebView();

    void setClient(@NotNull InterceptContext client);

    @NotNull
    BridgeManager getBridge();

    void setChromeClient(@NotNull Interceptor chromeClient);
}
