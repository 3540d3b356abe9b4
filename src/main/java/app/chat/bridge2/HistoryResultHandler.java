/*
 * Handles the "onHistoryResult" bridge method. handle logs the payload at info level, then passes
 * any non-null HistoryResultParams to the account UI callbacks' showError. A null payload is
 * logged but not forwarded. The method name comes from the eventName field, and the enabled state
 * comes from the interface default.
 */
package app.chat.bridge2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import account.ui.AccountUiCallbacks;

import app.bridge.params2.HistoryResultParams;

import bridge.BridgeCall;
import bridge.BridgeContext;

import kotlin.reflect.KClass;

import log.Logger;

public final class HistoryResultHandler implements BridgeCall<HistoryResultParams> {

    @NotNull
    public final AccountUiCallbacks fragmentCallback;

    @NotNull
    public final String eventName = "onHistoryResult";

    /**
     * Relies on the payload's toString. A null payload prints as "data: null".
     */
    public static final String describeHistoryResult(HistoryResultParams historyResultParams) {
        return "onHistoryResult, data: " + historyResultParams;
    }

    public HistoryResultHandler(@NotNull AccountUiCallbacks fragmentCallback) {
        Intrinsics.checkNotNullParameter(fragmentCallback, "fragmentCallback");
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public boolean isEnabled() {
         return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @NotNull
    public KClass<HistoryResultParams> getResultClass() {
        return Reflection.getOrCreateKotlinClass(HistoryResultParams.class);
    }

    @Override
    @NotNull
    public String getMethodName() {
        return this.eventName;
    }

    @Override // bridge.BridgeCall
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable HistoryResultParams historyResultParams) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        // Uses info level here, while the other logging handlers in this package use warning
        // level. The message is built only if the logger invokes the lambda.
        Logger.i$default(Logger.INSTANCE, "JsBridge", null, () -> {
            return describeHistoryResult(historyResultParams);
        }, 2, null);
        if (historyResultParams != null) {
            this.fragmentCallback.showError(historyResultParams);
        }
    }
}
