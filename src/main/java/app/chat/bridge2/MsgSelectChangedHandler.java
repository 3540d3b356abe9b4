package app.chat.bridge2;

import Li.l_2;
import Li.m_2;

import Tf.L_2;
import Tf.m0_2;

import account.ui.AccountUiCallbacks;

import app.bridge.params2.SelectionChangedParams;

import bridge.BridgeCall;
import bridge.BridgeContext;

import dg.d_2;

/**
 * Handles "onMsgSelectChanged" by forwarding the count and the select-all value to setTabVisible.
 */
public final class MsgSelectChangedHandler implements BridgeCall<SelectionChangedParams> {

    @l_2
    public final AccountUiCallbacks fragmentCallback;

    @l_2
    public final String eventName = "onMsgSelectChanged";

    public MsgSelectChangedHandler(@l_2 AccountUiCallbacks fragmentCallback) {
        L_2.p(fragmentCallback, "fragmentCallback");
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public boolean isEnabled() {
         return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @l_2
    public d_2<SelectionChangedParams> getResultClass() {
        return m0_2.d(SelectionChangedParams.class);
    }

    @Override
    @l_2
    public String getMethodName() {
        return this.eventName;
    }

    @Override // bridge.BridgeCall
    public void handle(@l_2 BridgeContext bridgeContext, @m_2 SelectionChangedParams selectionChangedParams) {
        L_2.p(bridgeContext, "bridgeContext");
        if (selectionChangedParams != null) {
            AccountUiCallbacks accountUiCallbacks = this.fragmentCallback;
            // A missing count is passed as 0. For example, no count with select-all true calls
            // setTabVisible(0, true).
            Integer count = selectionChangedParams.readCount();
            accountUiCallbacks.setTabVisible(count != null ? count.intValue() : 0, selectionChangedParams.readSelectAll());
        }
    }
}
