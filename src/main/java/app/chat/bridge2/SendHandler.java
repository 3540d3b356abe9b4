package app.chat.bridge2;

import Li.l_2;
import Li.m_2;

import Tf.L_2;

import app.bridge.params2.SendSuccessParams;

import bridge.BridgeCall;
import bridge.BridgeContext;

import dg.d_2;

/**
 * Answers "onSend". getResultClass uses the interface default instead of naming SendSuccessParams,
 * and handle ignores the payload.
 */
public final class SendHandler implements BridgeCall<SendSuccessParams> {

    @l_2
    public final String eventName = "onSend";

    public SendHandler() {
    }

    @Override
    public boolean isEnabled() {
         return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @m_2
    public d_2<SendSuccessParams> getResultClass() {
        return BridgeCall.DefaultImpls.getResultClass(this);
    }

    @Override
    @l_2
    public String getMethodName() {
        return this.eventName;
    }

    @Override // bridge.BridgeCall
    public void handle(@l_2 BridgeContext bridgeContext, @m_2 SendSuccessParams sendSuccessParams) {
        L_2.p(bridgeContext, "bridgeContext");
    }
}
