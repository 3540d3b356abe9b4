/*
 * Handles the "onFullscreenChanged" bridge method by passing each non-null FullscreenParams
 * payload to the account UI callbacks' handleNavigation. Nothing is logged, and a null payload
 * returns without calling anything.
 */
package app.chat.bridge2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import account.ui.AccountUiCallbacks;

import app.bridge.params2.FullscreenParams;

import bridge.BridgeCall;
import bridge.BridgeContext;

import kotlin.reflect.KClass;

public final class FullscreenChangedHandler implements BridgeCall<FullscreenParams> {
    public final AccountUiCallbacks fragmentCallback;

    /**
     * The callback is required: a null argument makes the check throw before the field is
     * assigned.
     */
    public FullscreenChangedHandler(AccountUiCallbacks fragmentCallback) {
        Intrinsics.checkNotNullParameter(fragmentCallback, "fragmentCallback");
        this.fragmentCallback = fragmentCallback;
    }

    @Override // bridge.BridgeCall
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override // bridge.BridgeCall
    public KClass<FullscreenParams> getResultClass() {
        return Reflection.getOrCreateKotlinClass(FullscreenParams.class);
    }

    @Override // bridge.BridgeCall
    public String getMethodName() {
        return "onFullscreenChanged";
    }

    @Override // bridge.BridgeCall
    public void handle(BridgeContext bridgeContext, FullscreenParams fullscreenParams) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        AccountUiCallbacks accountUiCallbacks = this.fragmentCallback;
        // The callback is read into a local before this check, but it is used only when a payload
        // is present. A null payload also sends no response through the context.
        if (fullscreenParams == null) {
            return;
        }
        accountUiCallbacks.handleNavigation(fullscreenParams);
    }
}
