/*
 * Handles the "onMsgSelectChanged" bridge method. For a non-null SelectionChangedParams it reads a
 * count and a select-all value and passes both to the account UI callbacks' setTabVisible. A null
 * payload does nothing, and nothing is logged.
 */
package app.chat.bridge2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import account.ui.AccountUiCallbacks;

import app.bridge.params2.SelectionChangedParams;

import bridge.BridgeCall;
import bridge.BridgeContext;

import kotlin.reflect.KClass;

public final class MsgSelectChangedHandler implements BridgeCall<SelectionChangedParams> {

    @NotNull
    public final AccountUiCallbacks fragmentCallback;

    @NotNull
    public final String eventName = "onMsgSelectChanged";

    public MsgSelectChangedHandler(@NotNull AccountUiCallbacks fragmentCallback) {
        Intrinsics.checkNotNullParameter(fragmentCallback, "fragmentCallback");
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public boolean isEnabled() {
         return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @NotNull
    public KClass<SelectionChangedParams> getResultClass() {
        return Reflection.getOrCreateKotlinClass(SelectionChangedParams.class);
    }

    @Override
    @NotNull
    public String getMethodName() {
        return this.eventName;
    }

    @Override // bridge.BridgeCall
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable SelectionChangedParams selectionChangedParams) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        if (selectionChangedParams != null) {
            AccountUiCallbacks accountUiCallbacks = this.fragmentCallback;
            // readCount may return null, and a missing count is sent as 0. For example, a payload
            // with no count still reaches setTabVisible as (0, its select-all value).
            Integer count = selectionChangedParams.readCount();
            // The select-all value is passed through exactly as readSelectAll returns it, with no
            // default applied.
            accountUiCallbacks.setTabVisible(count != null ? count.intValue() : 0, selectionChangedParams.readSelectAll());
        }
    }
}
