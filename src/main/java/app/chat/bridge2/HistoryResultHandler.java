package app.chat.bridge2;

import Li.l_2;
import Li.m_2;

import Tf.L_2;
import Tf.m0_2;

import account.ui.AccountUiCallbacks;

import app.bridge.params2.HistoryResultParams;

import bridge.BridgeCall;
import bridge.BridgeContext;

import dg.d_2;

import log.Logger;

/**
 * Handles "onHistoryResult". Unlike the warning-level handlers beside it, this one logs at info
 * level, then passes non-null payloads to showError.
 */
public final class HistoryResultHandler implements BridgeCall<HistoryResultParams> {

    @l_2
    public final AccountUiCallbacks fragmentCallback;

    @l_2
    public final String eventName = "onHistoryResult";

    public static final String describeHistoryResult(HistoryResultParams historyResultParams) {
        return "onHistoryResult, data: " + historyResultParams;
    }

    public HistoryResultHandler(@l_2 AccountUiCallbacks fragmentCallback) {
        L_2.p(fragmentCallback, "fragmentCallback");
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public boolean isEnabled() {
         return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @l_2
    public d_2<HistoryResultParams> getResultClass() {
        return m0_2.d(HistoryResultParams.class);
    }

    @Override
    @l_2
    public String getMethodName() {
        return this.eventName;
    }

    @Override // bridge.BridgeCall
    public void handle(@l_2 BridgeContext bridgeContext, @m_2 HistoryResultParams historyResultParams) {
        L_2.p(bridgeContext, "bridgeContext");
        Logger.i$default(Logger.INSTANCE, "JsBridge", null, () -> {
            return describeHistoryResult(historyResultParams);
        }, 2, null);
        // A null payload is only logged.
        if (historyResultParams != null) {
            this.fragmentCallback.showError(historyResultParams);
        }
    }
}
