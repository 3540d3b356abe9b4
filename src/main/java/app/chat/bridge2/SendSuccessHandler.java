/*
 * Handles the "onSendSuccess" bridge method. It logs every payload at warning level, then calls
 * the account UI callbacks' showToast, but only when the payload is non-null and carries a chat
 * id. The check reads getChatIdValue, while the object forwarded is the whole payload.
 */
package app.chat.bridge2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import account.ui.AccountUiCallbacks;

import app.bridge.params2.SendSuccessParams;

import bridge.BridgeCall;
import bridge.BridgeContext;

import kotlin.reflect.KClass;

import log.Logger;

public final class SendSuccessHandler implements BridgeCall<SendSuccessParams> {

    @NotNull
    public final AccountUiCallbacks fragmentCallback;

    @NotNull
    public final String eventName = "onSendSuccess";

    /**
     * Formats the payload through its toString. A null payload prints as "data: null".
     */
    public static final String describeSendSuccess(SendSuccessParams sendSuccessParams) {
        return "onSendSuccess, data: " + sendSuccessParams;
    }

    public SendSuccessHandler(@NotNull AccountUiCallbacks fragmentCallback) {
        Intrinsics.checkNotNullParameter(fragmentCallback, "fragmentCallback");
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public boolean isEnabled() {
         return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @NotNull
    public KClass<SendSuccessParams> getResultClass() {
        return Reflection.getOrCreateKotlinClass(SendSuccessParams.class);
    }

    @Override
    @NotNull
    public String getMethodName() {
        return this.eventName;
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable SendSuccessParams sendSuccessParams) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        Logger.w$default(Logger.INSTANCE, "JsBridge", null, () -> {
            return describeSendSuccess(sendSuccessParams);
        }, 2, null);
        // Null-safe in both steps: a null payload and a payload whose chat id is null both skip
        // showToast. Only a success that carries a chat id reaches the UI.
        if ((sendSuccessParams != null ? sendSuccessParams.getChatIdValue() : null) != null) {
            this.fragmentCallback.showToast(sendSuccessParams);
        }
    }
}
