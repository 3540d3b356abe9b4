/*
 * Declares a factory for WebContainer instances plus an optional DebugService, and resolves which
 * provider to use. ProviderHolder.resolveProvider asks LoadingState for the webkit module and uses
 * it only when that module implements this interface. Otherwise it creates a
 * DefaultWebViewProvider.
 */
package webview;

import app.multiplatform.EngineType;

import app.multiplatform.Module;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import android.content.Context;

import com.mm.uniapp.webview.container.MMWebView;

import app.multiplatform.LoadingState;

import kotlin.jvm.functions.Function0;

public interface WebViewProvider {

    @NotNull
     WebContainer createWebContainer(@NotNull Context context, @NotNull WebContainerConfig config, @Nullable Function0<? extends MMWebView> callback);

    @Nullable
     DebugService getDebugService();

    /**
     * Points at the holder singleton, not at a provider, so callers must call resolveProvider on
     * it.
     */
    @NotNull
     public static final WebViewProvider.ProviderHolder INSTANCE = WebViewProvider.ProviderHolder.INSTANCE;

    final class ProviderHolder {
        @NotNull
        public static final WebViewProvider.ProviderHolder INSTANCE;

        /**
         * Resolves on every call, so the fallback provider is a new instance each time.
         */
        @NotNull
        public final WebViewProvider resolveProvider() {
            LoadingState loadingState = LoadingState.INSTANCE;
            EngineType engineType = EngineType.WEBKIT;
            WebViewProvider provider = null;
            Module module = LoadingState.resolve$default(loadingState, engineType, false, 2, null);
            // A module of another type, or null, leaves provider null.
            if (module instanceof WebViewProvider) {
                provider = (WebViewProvider) module;
            }
            // Fall back to the plain provider when no webkit module is registered.
            return provider == null ? new DefaultWebViewProvider() : provider;
        }

        static {
            // Created once when the class initializes.
            WebViewProvider.ProviderHolder holder = new WebViewProvider.ProviderHolder();
            INSTANCE = holder;
        }
    }

    public  final class ProviderDefaults {
        public static WebContainer createWebContainer(WebViewProvider provider, Context context, WebContainerConfig config, Function0 callback,int mask, Object marker) {
            if ((marker != null)) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createWebContainer");
            }
            // Bit 4 marks the third parameter, the callback, as omitted and replaces it with null;
            // a non-null marker throws first.
            return provider.createWebContainer(context, config, (mask & 4) != 0 ? null : callback);
        }
    }
}
