package app.chat.bridge2;

import Li.l_2;
import Li.m_2;

import Tf.L_2;
import Tf.m0_2;

import account.ui.AccountUiCallbacks;

import app.bridge.params2.SetSendButtonStateParams;

import bridge.BridgeCall;
import bridge.BridgeContext;

import dg.d_2;

import log.Logger;

/**
 * Handles "setSendButtonState". It logs every payload as a warning and passes the integer state to
 * setMode.
 */
public final class SetSendButtonStateHandler implements BridgeCall<SetSendButtonStateParams> {

    @l_2
    public final AccountUiCallbacks fragmentCallback;

    @l_2
    public final String eventName = "setSendButtonState";

    public static final String describeSendButtonState(SetSendButtonStateParams setSendButtonStateParams) {
        return "setSendButtonState, data: " + setSendButtonStateParams;
    }

    public SetSendButtonStateHandler(@l_2 AccountUiCallbacks fragmentCallback) {
        L_2.p(fragmentCallback, "fragmentCallback");
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public boolean isEnabled() {
         return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @l_2
    public d_2<SetSendButtonStateParams> getResultClass() {
        return m0_2.d(SetSendButtonStateParams.class);
    }

    @Override
    @l_2
    public String getMethodName() {
        return this.eventName;
    }

    @Override // bridge.BridgeCall
    public void handle(@l_2 BridgeContext bridgeContext, @m_2 SetSendButtonStateParams setSendButtonStateParams) {
        L_2.p(bridgeContext, "bridgeContext");
        Logger.w$default(Logger.INSTANCE, "JsBridge", null, () -> {
            return describeSendButtonState(setSendButtonStateParams);
        }, 2, null);
        if (setSendButtonStateParams != null) {
            // The state is a Number truncated by intValue. For example, 1.9 becomes mode 1.
            Number state = setSendButtonStateParams.getStateValue();
            // A null payload or a null state is only logged, and setMode is not called.
            if (state != null) {
                this.fragmentCallback.setMode(state.intValue());
            }
        }
    }
}
