package app.chat.bridge2;

import Li.l_2;
import Li.m_2;

import Tf.L_2;
import Tf.m0_2;

import app.bridge.params2.SetInputContentParams;

import bridge.BridgeCall;
import bridge.BridgeContext;
import bridge.BridgeResult;

import dg.d_2;

import coroutine.S0_2;

/**
 * Handles "setInputContent". It passes the payload to the callback, then replies to the page.
 */
public final class SetInputContentHandler implements BridgeCall<SetInputContentParams> {

    @l_2
    public final Sf.l_2<SetInputContentParams, S0_2> callback;

    @l_2
    public final String eventName;

    public SetInputContentHandler(@l_2 Sf.l_2<? super SetInputContentParams, S0_2> callback) {
        L_2.p(callback, "callback");
        // The unchecked cast narrows the stored generic type. Only SetInputContentParams values
        // are ever passed to it.
        this.callback = (Sf.l_2<SetInputContentParams, S0_2>) callback;
        this.eventName = "setInputContent";
    }

    @Override
    public boolean isEnabled() {
         return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @l_2
    public d_2<SetInputContentParams> getResultClass() {
        return m0_2.d(SetInputContentParams.class);
    }

    @Override
    @l_2
    public String getMethodName() {
        return this.eventName;
    }

    @Override
    public void handle(@l_2 BridgeContext bridgeContext, @m_2 SetInputContentParams setInputContentParams) {
        L_2.p(bridgeContext, "bridgeContext");
        // A null payload returns without invoking the callback or sending any reply.
        if (setInputContentParams == null) {
            return;
        }
        this.callback.l(setInputContentParams);
        // The reply is sent only after the callback returns.
        bridgeContext.respond(new BridgeResult<>(0, null, null, 6, null));
    }
}
