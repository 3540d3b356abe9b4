/*
 * Handles the "setInputContent" bridge method. It passes a non-null SetInputContentParams payload
 * to a caller-supplied Kotlin function and then answers the bridge call through the context. A
 * null payload returns early, so neither the function runs nor a response is sent.
 */
package app.chat.bridge2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.bridge.params2.SetInputContentParams;

import bridge.BridgeCall;
import bridge.BridgeContext;
import bridge.BridgeResult;

import kotlin.reflect.KClass;

import kotlin.Unit;

public final class SetInputContentHandler implements BridgeCall<SetInputContentParams> {

    @NotNull
    public final kotlin.jvm.functions.Function1<SetInputContentParams, Unit> callback;

    @NotNull
    public final String eventName;

    public SetInputContentHandler(@NotNull kotlin.jvm.functions.Function1<? super SetInputContentParams, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The cast narrows the accepted wildcard type, so the stored function can be invoked with
        // SetInputContentParams directly.
        this.callback = (kotlin.jvm.functions.Function1<SetInputContentParams, Unit>) callback;
        this.eventName = "setInputContent";
    }

    @Override
    public boolean isEnabled() {
         return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @NotNull
    public KClass<SetInputContentParams> getResultClass() {
        return Reflection.getOrCreateKotlinClass(SetInputContentParams.class);
    }

    @Override
    @NotNull
    public String getMethodName() {
        return this.eventName;
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable SetInputContentParams setInputContentParams) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        if (setInputContentParams == null) {
            return;
        }
        this.callback.invoke(setInputContentParams);
        // The response is sent only after the callback returns, so a callback that throws leaves
        // the bridge call without this reply. This is the only handler in the package that
        // responds.
        bridgeContext.respond(new BridgeResult<>(0, null, null, 6, null));
    }
}
