/*
 * Receives the H5 page-ready signal and forwards it through the BridgeContext's bridge manager to
 * its call router, logging a warning first so the event shows in logs. isEnabled and
 * getResultClass fall back to the BridgeCall defaults.
 */
package app.web.bridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import log.Logger;

import bridge.BridgeCall;
import bridge.BridgeContext;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

/**
 * 页面加载完成桥接实现。
 *
 * H5 调用后通知宿主分发事件。
 */
public final class OnPageReadyBridge implements BridgeCall<String> {
    /**
     * Log tag for the ready message; it is marked deprecated but handle still uses it.
     */
    @Deprecated
    @NotNull
    public static final String TAG = "NativeH5Bridge";

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final String name = "onPageReady";

    @NotNull
    @Override
    public String getMethodName() {
        return name;
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable String params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        // params are ignored and nothing is sent back to H5. The only effects are a warning log
        // and marking the page ready on the bridge manager's load state.
        Logger.warn$default(Logger.INSTANCE, TAG, null, () -> getReadyMessage(), 2, null);
        bridgeContext.getBridgeManager().getCallRouter().onPageReady();
    }

    /**
     * Supplied lazily through the lambda passed to Logger, and always returns the same fixed text.
     */
    private static final String getReadyMessage() {
        return "web page ready";
    }

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Nullable
    @Override
    public KClass<String> getResultClass() {
        return BridgeCall.DefaultImpls.getResultClass(this);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
