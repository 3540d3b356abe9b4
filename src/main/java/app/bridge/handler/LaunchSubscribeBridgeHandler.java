/*
 * Bridge handler for the launchSubscribePage method that hands each decoded RevokeInfo payload to
 * a callback supplied at construction. getResultClass names RevokeInfo as the payload type, and
 * handle passes the bridge context and payload straight to the callback.
 */
package app.bridge.handler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.bridge.model.RevokeInfo;

import bridge.BridgeCall;
import bridge.BridgeContext;

import kotlin.Unit;

import kotlin.reflect.KClass;

public final class LaunchSubscribeBridgeHandler implements BridgeCall<RevokeInfo> {

    @NotNull
    public final Function2<BridgeContext, RevokeInfo, Unit> callback;

    public LaunchSubscribeBridgeHandler(@NotNull Function2<? super BridgeContext, ? super RevokeInfo, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The cast narrows the wildcard parameter types so invoke can take exact BridgeContext and
        // RevokeInfo arguments.
        this.callback = (Function2<BridgeContext, RevokeInfo, Unit>) callback;
    }

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @Nullable
    public KClass<RevokeInfo> getResultClass() {
        return Reflection.getOrCreateKotlinClass(RevokeInfo.class);
    }

    @Override
    @NotNull
    public String getMethodName() {
        return "launchSubscribePage";
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable RevokeInfo info) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        Function2<BridgeContext, RevokeInfo, Unit> function = this.callback;
        // A null payload is dropped silently, so the callback never receives null info.
        if (info == null) {
            return;
        }
        function.invoke(bridgeContext, info);
    }

    @NotNull
    public final Function2<BridgeContext, RevokeInfo, Unit> getCallback() {
        return this.callback;
    }
}
