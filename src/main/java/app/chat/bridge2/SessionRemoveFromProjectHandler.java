package app.chat.bridge2;

import Li.l_2;
import Li.m_2;

import Tf.L_2;
import Tf.m0_2;

import bridge.BridgeCall;
import bridge.BridgeContext;

import dg.d_2;

import coroutine.S0_2;

/**
 * Handles "sessionRemoveFromProject". The callback field is not final and may be replaced; each
 * call uses whichever callback is set when it starts.
 */
public final class SessionRemoveFromProjectHandler implements BridgeCall<SessionRemoveFromProjectParams> {

    @l_2
    public Sf.l_2<? super SessionRemoveFromProjectParams, S0_2> callback;

    public SessionRemoveFromProjectHandler(@l_2 Sf.l_2<? super SessionRemoveFromProjectParams, S0_2> callback) {
        L_2.p(callback, "callback");
        this.callback = callback;
    }

    @Override
    public boolean isEnabled() {
         return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @m_2
    public d_2<SessionRemoveFromProjectParams> getResultClass() {
        return m0_2.d(SessionRemoveFromProjectParams.class);
    }

    @Override
    @l_2
    public String getMethodName() {
        return "sessionRemoveFromProject";
    }

    @Override
    public void handle(@l_2 BridgeContext bridgeContext, @m_2 SessionRemoveFromProjectParams sessionRemoveFromProjectParams) {
        L_2.p(bridgeContext, "bridgeContext");
        Sf.l_2<? super SessionRemoveFromProjectParams, S0_2> callback = this.callback;
        // A null payload never reaches the callback.
        if (sessionRemoveFromProjectParams == null) {
            return;
        }
        callback.l(sessionRemoveFromProjectParams);
    }
}
