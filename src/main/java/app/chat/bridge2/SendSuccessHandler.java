package app.chat.bridge2;

import Li.l_2;
import Li.m_2;

import Tf.L_2;
import Tf.m0_2;

import account.ui.AccountUiCallbacks;

import app.bridge.params2.SendSuccessParams;

import bridge.BridgeCall;
import bridge.BridgeContext;

import dg.d_2;

import log.Logger;

/**
 * Handles "onSendSuccess". Every payload is logged as a warning, and only payloads carrying a chat
 * id are forwarded.
 */
public final class SendSuccessHandler implements BridgeCall<SendSuccessParams> {

    @l_2
    public final AccountUiCallbacks fragmentCallback;

    @l_2
    public final String eventName = "onSendSuccess";

    public static final String describeSendSuccess(SendSuccessParams sendSuccessParams) {
        return "onSendSuccess, data: " + sendSuccessParams;
    }

    public SendSuccessHandler(@l_2 AccountUiCallbacks fragmentCallback) {
        L_2.p(fragmentCallback, "fragmentCallback");
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public boolean isEnabled() {
         return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @l_2
    public d_2<SendSuccessParams> getResultClass() {
        return m0_2.d(SendSuccessParams.class);
    }

    @Override
    @l_2
    public String getMethodName() {
        return this.eventName;
    }

    @Override
    public void handle(@l_2 BridgeContext bridgeContext, @m_2 SendSuccessParams sendSuccessParams) {
        L_2.p(bridgeContext, "bridgeContext");
        Logger.w$default(Logger.INSTANCE, "JsBridge", null, () -> {
            return describeSendSuccess(sendSuccessParams);
        }, 2, null);
        // Null params and a null chat id both skip showToast.
        if ((sendSuccessParams != null ? sendSuccessParams.getChatIdValue() : null) != null) {
            this.fragmentCallback.showToast(sendSuccessParams);
        }
    }
}
