/*
 * Handles the "setSendButtonState" bridge method. Each call is logged at warning level. Then the
 * state number of a non-null payload is converted to an int and passed to the account UI
 * callbacks' setMode. A missing payload or a missing state is logged but changes nothing.
 */
package app.chat.bridge2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import account.ui.AccountUiCallbacks;

import app.bridge.params2.SetSendButtonStateParams;

import bridge.BridgeCall;
import bridge.BridgeContext;

import kotlin.reflect.KClass;

import log.Logger;

public final class SetSendButtonStateHandler implements BridgeCall<SetSendButtonStateParams> {

    @NotNull
    public final AccountUiCallbacks fragmentCallback;

    @NotNull
    public final String eventName = "setSendButtonState";

    /**
     * Formats the payload through its toString, or as "null" when absent.
     */
    public static final String describeSendButtonState(SetSendButtonStateParams setSendButtonStateParams) {
        return "setSendButtonState, data: " + setSendButtonStateParams;
    }

    public SetSendButtonStateHandler(@NotNull AccountUiCallbacks fragmentCallback) {
        Intrinsics.checkNotNullParameter(fragmentCallback, "fragmentCallback");
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public boolean isEnabled() {
         return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @NotNull
    public KClass<SetSendButtonStateParams> getResultClass() {
        return Reflection.getOrCreateKotlinClass(SetSendButtonStateParams.class);
    }

    @Override
    @NotNull
    public String getMethodName() {
        return this.eventName;
    }

    @Override // bridge.BridgeCall
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable SetSendButtonStateParams setSendButtonStateParams) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        // The lambda defers building the message until the logger calls it, so toString is not run
        // otherwise.
        Logger.w$default(Logger.INSTANCE, "JsBridge", null, () -> {
            return describeSendButtonState(setSendButtonStateParams);
        }, 2, null);
        if (setSendButtonStateParams != null) {
            // getState returns a Number of unspecified kind, and intValue converts it. For
            // example, a state arriving as 1.0 reaches setMode as 1.
            Number state = setSendButtonStateParams.getState();
            if (state != null) {
                this.fragmentCallback.setMode(state.intValue());
            }
        }
    }
}
