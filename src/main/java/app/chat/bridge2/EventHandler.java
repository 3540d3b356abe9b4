/*
 * Handles the "onEvent" bridge method, whose payload is typed as BridgeEvent. handle writes a
 * warning-level log line built lazily by describeEvent, then forwards any non-null event to the
 * account UI callbacks' onAccountResult. A null payload is only logged. The other members report
 * the method name, the payload class and the interface's default enabled state.
 */
package app.chat.bridge2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import account.ui.AccountUiCallbacks;

import app.bridge.params2.BridgeEvent;

import app.util.GsonProvider;

import bridge.BridgeCall;
import bridge.BridgeContext;

import kotlin.reflect.KClass;

import log.Logger;

public final class EventHandler implements BridgeCall<BridgeEvent> {

    @NotNull
    public final AccountUiCallbacks fragmentCallback;

    @NotNull
    public final String eventName = "onEvent";

    /**
     * Builds the log text. A null event yields "type: null, data: null"; otherwise it gives the
     * event's type plus the whole event serialized to JSON by GsonProvider.
     */
    public static final String describeEvent(BridgeEvent bridgeEvent) {
        return "onEvent, type: " + (bridgeEvent != null ? bridgeEvent.getType() : null) + ", data: " + (bridgeEvent != null ? GsonProvider.toJson(bridgeEvent) : null);
    }

    public EventHandler(@NotNull AccountUiCallbacks fragmentCallback) {
        Intrinsics.checkNotNullParameter(fragmentCallback, "fragmentCallback");
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public boolean isEnabled() {
         return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @NotNull
    public KClass<BridgeEvent> getResultClass() {
        return Reflection.getOrCreateKotlinClass(BridgeEvent.class);
    }

    @Override
    @NotNull
    public String getMethodName() {
        return this.eventName;
    }

    @Override // bridge.BridgeCall
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable BridgeEvent bridgeEvent) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        // The message is built inside the lambda, so the JSON serialization happens only when the
        // logger invokes it.
        Logger.w$default(Logger.INSTANCE, "JsBridge", null, () -> {
            return describeEvent(bridgeEvent);
        }, 2, null);
        if (bridgeEvent != null) {
            this.fragmentCallback.onAccountResult(bridgeEvent);
        }
    }
}
