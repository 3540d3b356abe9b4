package app.chat.bridge2;

import Tf.L_2;
import Tf.m0_2;

import account.ui.AccountUiCallbacks;

import app.bridge.params2.InterceptTouchEventParams;

import bridge.BridgeCall;
import bridge.BridgeContext;

import dg.d_2;

/**
 * Handles "interceptTouchEvent" by passing the payload to navigateTo.
 */
public final class InterceptTouchEventHandler implements BridgeCall<InterceptTouchEventParams> {
    public final String eventName;
    public final AccountUiCallbacks fragmentCallback;

    public InterceptTouchEventHandler(AccountUiCallbacks fragmentCallback) {
        L_2.p(fragmentCallback, "fragmentCallback");
        this.fragmentCallback = fragmentCallback;
        this.eventName = "interceptTouchEvent";
    }

    @Override // bridge.BridgeCall
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override // bridge.BridgeCall
    public d_2<InterceptTouchEventParams> getResultClass() {
        return m0_2.d(InterceptTouchEventParams.class);
    }

    @Override // bridge.BridgeCall
    public String getMethodName() {
        return this.eventName;
    }

    @Override // bridge.BridgeCall
    public void handle(BridgeContext bridgeContext, InterceptTouchEventParams data) {
        L_2.p(bridgeContext, "bridgeContext");
        // A null payload does nothing, and no response is sent through bridgeContext in either
        // case.
        if (data != null) {
            this.fragmentCallback.navigateTo(data);
        }
    }
}
