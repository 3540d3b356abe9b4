package app.chat.bridge2;

import Tf.L_2;
import Tf.m0_2;

import app.action.OptionalFlag;

import app.bridge.params2.VisibleStateParams;

import bridge.BridgeCall;
import bridge.BridgeContext;

import dg.d_2;

/**
 * Handles "setSidebar". The payload is never read, so every call, even with null, passes the same
 * new OptionalFlag on.
 */
public final class SetSidebarHandler implements BridgeCall<VisibleStateParams> {
    public SetSidebarHandler() {
    }

    @Override // bridge.BridgeCall
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override // bridge.BridgeCall
    public d_2<VisibleStateParams> getResultClass() {
        return m0_2.d(VisibleStateParams.class);
    }

    @Override // bridge.BridgeCall
    public String getMethodName() {
        return "setSidebar";
    }

    @Override // bridge.BridgeCall
    public void handle(BridgeContext bridgeContext, VisibleStateParams visibleStateParams) {
        L_2.p(bridgeContext, "bridgeContext");
        Hi.c_2.f().q(new OptionalFlag(null, 1, null));
    }
}
