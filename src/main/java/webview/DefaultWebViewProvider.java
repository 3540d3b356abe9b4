package webview;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import com.mm.uniapp.webview.container.MMWebView;


/**
 * Each createWebContainer call builds a new app.webcontainer.WebContainer. debugService stays null unless a
 * caller assigns it, and it is never passed to containers.
 */
public final class DefaultWebViewProvider implements WebViewProvider {
    @Nullable
    public DebugService debugService;

    public DefaultWebViewProvider() {
    }

    @Override
    @NotNull
    public WebContainer createWebContainer(@NotNull Context context,
                                           @NotNull WebContainerConfig config,
                                           @Nullable Function0<? extends MMWebView> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config,  "config");

        return new app.webcontainer.WebContainer(context, config, callback);
    }

    @Override
    @Nullable
    public DebugService getDebugService() {
        return debugService;
    }
}
