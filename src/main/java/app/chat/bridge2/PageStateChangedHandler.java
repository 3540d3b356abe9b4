/*
 * Handles the "onPageStateChanged" bridge method by turning the payload's state number into an int
 * step on the account UI callbacks. Both a null payload and a payload with no state leave the UI
 * untouched, and nothing is logged.
 */
package app.chat.bridge2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import account.ui.AccountUiCallbacks;

import app.bridge.params2.PageStateParams;

import bridge.BridgeCall;
import bridge.BridgeContext;

import kotlin.reflect.KClass;

public final class PageStateChangedHandler implements BridgeCall<PageStateParams> {
    public final String eventName;
    public final AccountUiCallbacks fragmentCallback;

    public PageStateChangedHandler(AccountUiCallbacks fragmentCallback) {
        Intrinsics.checkNotNullParameter(fragmentCallback, "fragmentCallback");
        this.fragmentCallback = fragmentCallback;
        this.eventName = "onPageStateChanged";
    }

    @Override // bridge.BridgeCall
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override // bridge.BridgeCall
    public KClass<PageStateParams> getResultClass() {
        return Reflection.getOrCreateKotlinClass(PageStateParams.class);
    }

    @Override // bridge.BridgeCall
    public String getMethodName() {
        return this.eventName;
    }

    @Override // bridge.BridgeCall
    public void handle(BridgeContext bridgeContext, PageStateParams pageStateParams) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        if (pageStateParams != null) {
            // readState returns a Number of unspecified kind, and intValue converts it to the int
            // that setStep takes. For example, a state arriving as 3.0 becomes step 3.
            Number state = pageStateParams.readState();
            if (state != null) {
                this.fragmentCallback.setStep(state.intValue());
            }
        }
    }
}
