/*
 * Handles the "interceptTouchEvent" bridge method by handing each non-null
 * InterceptTouchEventParams payload to the account UI callbacks' navigateTo. The method name is
 * assigned in the constructor rather than at its declaration, and it stays fixed for the object's
 * life.
 */
package app.chat.bridge2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import account.ui.AccountUiCallbacks;

import app.bridge.params2.InterceptTouchEventParams;

import bridge.BridgeCall;
import bridge.BridgeContext;

import kotlin.reflect.KClass;

public final class InterceptTouchEventHandler implements BridgeCall<InterceptTouchEventParams> {
    public final String eventName;
    public final AccountUiCallbacks fragmentCallback;

    /**
     * The check throws if no callback is given, before either field is set.
     */
    public InterceptTouchEventHandler(AccountUiCallbacks fragmentCallback) {
        Intrinsics.checkNotNullParameter(fragmentCallback, "fragmentCallback");
        this.fragmentCallback = fragmentCallback;
        this.eventName = "interceptTouchEvent";
    }

    @Override // bridge.BridgeCall
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override // bridge.BridgeCall
    public KClass<InterceptTouchEventParams> getResultClass() {
        return Reflection.getOrCreateKotlinClass(InterceptTouchEventParams.class);
    }

    @Override // bridge.BridgeCall
    public String getMethodName() {
        return this.eventName;
    }

    @Override // bridge.BridgeCall
    public void handle(BridgeContext bridgeContext, InterceptTouchEventParams data) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        // A null payload is dropped silently: nothing is logged and no response is sent through
        // the context.
        if (data != null) {
            this.fragmentCallback.navigateTo(data);
        }
    }
}
