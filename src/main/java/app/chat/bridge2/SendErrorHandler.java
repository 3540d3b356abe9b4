package app.chat.bridge2;

import Li.l_2;
import Li.m_2;

import Tf.L_2;
import Tf.m0_2;

import account.ui.AccountUiCallbacks;

import app.bridge.params2.SendErrorParams;

import bridge.BridgeCall;
import bridge.BridgeContext;

import dg.d_2;

import log.Logger;

/**
 * Handles "onSendError". The payload is always logged as a warning, but only a non-null payload is
 * passed on to showPage.
 */
public final class SendErrorHandler implements BridgeCall<SendErrorParams> {

    @l_2
    public final AccountUiCallbacks fragmentCallback;

    @l_2
    public final String eventName = "onSendError";

    public static final String describeSendError(SendErrorParams sendErrorParams) {
        return "onChatError, data: " + sendErrorParams;
    }

    public SendErrorHandler(@l_2 AccountUiCallbacks fragmentCallback) {
        L_2.p(fragmentCallback, "fragmentCallback");
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public boolean isEnabled() {
         return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @l_2
    public d_2<SendErrorParams> getResultClass() {
        return m0_2.d(SendErrorParams.class);
    }

    @Override
    @l_2
    public String getMethodName() {
        return this.eventName;
    }

    @Override
    public void handle(@l_2 BridgeContext bridgeContext, @m_2 SendErrorParams sendErrorParams) {
        L_2.p(bridgeContext, "bridgeContext");
        // The message is built inside a lambda, so the string is only formed if the logger invokes
        // it.
        Logger.w$default(Logger.INSTANCE, "JsBridge", null, () -> {
            return describeSendError(sendErrorParams);
        }, 2, null);
        // A null payload is logged as "data: null" and not forwarded.
        if (sendErrorParams != null) {
            this.fragmentCallback.showPage(sendErrorParams);
        }
    }
}
