/*
 * Handles the "onSendError" bridge method. handle logs the payload at warning level, then forwards
 * any non-null SendErrorParams to the account UI callbacks' showPage. A null payload produces only
 * the log line.
 */
package app.chat.bridge2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import account.ui.AccountUiCallbacks;

import app.bridge.params2.SendErrorParams;

import bridge.BridgeCall;
import bridge.BridgeContext;

import kotlin.reflect.KClass;

import log.Logger;

public final class SendErrorHandler implements BridgeCall<SendErrorParams> {

    @NotNull
    public final AccountUiCallbacks fragmentCallback;

    @NotNull
    public final String eventName = "onSendError";

    /**
     * The text starts with "onChatError" rather than the method name. The payload appears through
     * its toString, or as "null" when absent.
     */
    public static final String describeSendError(SendErrorParams sendErrorParams) {
        return "onChatError, data: " + sendErrorParams;
    }

    public SendErrorHandler(@NotNull AccountUiCallbacks fragmentCallback) {
        Intrinsics.checkNotNullParameter(fragmentCallback, "fragmentCallback");
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public boolean isEnabled() {
         return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @NotNull
    public KClass<SendErrorParams> getResultClass() {
        return Reflection.getOrCreateKotlinClass(SendErrorParams.class);
    }

    @Override
    @NotNull
    public String getMethodName() {
        return this.eventName;
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable SendErrorParams sendErrorParams) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        // The string is built only if the logger runs the lambda, so toString is not called
        // otherwise.
        Logger.w$default(Logger.INSTANCE, "JsBridge", null, () -> {
            return describeSendError(sendErrorParams);
        }, 2, null);
        if (sendErrorParams != null) {
            this.fragmentCallback.showPage(sendErrorParams);
        }
    }
}
