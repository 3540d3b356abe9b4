package app.chat.bridge2;

import Li.l_2;
import Li.m_2;

import Tf.L_2;
import Tf.m0_2;

import account.ui.AccountUiCallbacks;

import app.bridge.params2.VisibleParams;

import bridge.BridgeCall;
import bridge.BridgeContext;

import dg.d_2;

/**
 * Handles "setInputVisible" by passing isVisible on to setLoading.
 */
public final class SetInputVisibleHandler implements BridgeCall<VisibleParams> {

    @l_2
    public final AccountUiCallbacks fragmentCallback;

    public SetInputVisibleHandler(@l_2 AccountUiCallbacks fragmentCallback) {
        L_2.p(fragmentCallback, "fragmentCallback");
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public boolean isEnabled() {
         return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @m_2
    public d_2<VisibleParams> getResultClass() {
        return m0_2.d(VisibleParams.class);
    }

    @Override
    @l_2
    public String getMethodName() {
        return "setInputVisible";
    }

    @Override
    public void handle(@l_2 BridgeContext bridgeContext, @m_2 VisibleParams visibleParams) {
        L_2.p(bridgeContext, "bridgeContext");
        AccountUiCallbacks accountUiCallbacks = this.fragmentCallback;
        // A null payload leaves the loading state unchanged.
        if (visibleParams != null) {
            accountUiCallbacks.setLoading(visibleParams.isVisible());
        }
    }
}
