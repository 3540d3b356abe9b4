package app.chat.bridge2;

import Tf.L_2;
import Tf.m0_2;

import account.ui.AccountUiCallbacks;

import app.bridge.params2.FullscreenParams;

import bridge.BridgeCall;
import bridge.BridgeContext;

import dg.d_2;

/**
 * Handles "onFullscreenChanged" by passing the payload to handleNavigation. No log line is
 * written.
 */
public final class FullscreenChangedHandler implements BridgeCall<FullscreenParams> {
    public final AccountUiCallbacks fragmentCallback;

    public FullscreenChangedHandler(AccountUiCallbacks fragmentCallback) {
        L_2.p(fragmentCallback, "fragmentCallback");
        this.fragmentCallback = fragmentCallback;
    }

    @Override // bridge.BridgeCall
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override // bridge.BridgeCall
    public d_2<FullscreenParams> getResultClass() {
        return m0_2.d(FullscreenParams.class);
    }

    @Override // bridge.BridgeCall
    public String getMethodName() {
        return "onFullscreenChanged";
    }

    @Override // bridge.BridgeCall
    public void handle(BridgeContext bridgeContext, FullscreenParams fullscreenParams) {
        L_2.p(bridgeContext, "bridgeContext");
        AccountUiCallbacks accountUiCallbacks = this.fragmentCallback;
        // A null payload is dropped without a response or a callback.
        if (fullscreenParams == null) {
            return;
        }
        accountUiCallbacks.handleNavigation(fullscreenParams);
    }
}
