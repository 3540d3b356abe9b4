/*
 * Singleton webkit engine module that also acts as a WebViewProvider, so LoadingState resolution
 * can return it as the provider. It owns one shared WebkitInitConfig that configure mutates
 * through a caller block and getDebugService reads. Readiness lives in a static flag that is read
 * and written under the instance lock.
 */
package webview;

import app.multiplatform.EngineType;

import app.multiplatform.Module;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.mm.uniapp.webview.container.MMWebView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;


public final class WebkitModule implements Module<WebkitInitConfig>, WebViewProvider {
    public static final boolean DEBUG = false;
    @NotNull
    public static final WebkitModule INSTANCE;
    @NotNull
    public static final EngineType engine;
    @NotNull
    public static final WebkitInitConfig defaultConfig;
    /**
     * Starts false; set through setEnabled, or as a side effect of isDebugOnly.
     */
    public static boolean initialized;

    @Override
    public synchronized boolean isReady() {
        return initialized;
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
        return defaultConfig.currentDebugService();
    }

    @Override
    @NotNull
    public WebkitModule configure(@NotNull Function1<? super WebkitInitConfig, Unit> configure) {
        Intrinsics.checkNotNullParameter(configure, "configure");
        // The block runs against the shared defaultConfig, so its changes persist for later
        // getDebugService calls.
        configure.invoke(defaultConfig);
        // Checked after the block, so leaving the service null throws IllegalArgumentException;
        // the shared config keeps whatever the block set.
        if (defaultConfig.currentDebugService() == null) {
            throw new IllegalArgumentException("WebkitInitConfig.debugService must not be null");
        }
        return this;
    }

    static {
        WebkitModule module = new WebkitModule();
        INSTANCE = module;
        // Mask 1 makes the bridge constructor store null, so getDebugService returns null until
        // configure supplies a service.
        defaultConfig = new WebkitInitConfig(null,1,null);
        engine = EngineType.WEBKIT;
    }

    @Override
    public boolean isRequired() {
        // Returns the DEBUG constant, which is false.
        return DEBUG;
    }

    @Override
    public synchronized void setEnabled(boolean enabled) { initialized = enabled;
    }

    @Override
    @NotNull
    public EngineType getRuntime() {
        return engine;
    }

    @Override
    public boolean isDebugOnly() {
        // This call also marks the module ready, so isReady returns true afterwards.
        this.setEnabled(true);
        return true;
    }
}
