/*
 * Registers the "onSend" bridge method with SendSuccessParams as its payload type. handle only
 * checks that the context is non-null and otherwise ignores the payload. The class holds no
 * callbacks.
 */
package app.chat.bridge2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import app.bridge.params2.SendSuccessParams;

import bridge.BridgeCall;
import bridge.BridgeContext;

import kotlin.reflect.KClass;

public final class SendHandler implements BridgeCall<SendSuccessParams> {

    @NotNull
    public final String eventName = "onSend";

    public SendHandler() {
    }

    @Override
    public boolean isEnabled() {
         return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @Nullable
    public KClass<SendSuccessParams> getResultClass() {
        // Unlike the other handlers here, this one takes its payload class from the interface's
        // default implementation instead of naming a class explicitly.
        return BridgeCall.DefaultImpls.getResultClass(this);
    }

    @Override
    @NotNull
    public String getMethodName() {
        return this.eventName;
    }

    @Override // bridge.BridgeCall
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable SendSuccessParams sendSuccessParams) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
    }
}
