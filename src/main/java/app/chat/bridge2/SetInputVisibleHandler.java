/*
 * Handles the "setInputVisible" bridge method by reading isVisible from a non-null VisibleParams
 * payload and passing it to the account UI callbacks' setLoading. Null payloads are ignored, with
 * no log and no response.
 */
package app.chat.bridge2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import account.ui.AccountUiCallbacks;

import app.bridge.params2.VisibleParams;

import bridge.BridgeCall;
import bridge.BridgeContext;

import kotlin.reflect.KClass;

public final class SetInputVisibleHandler implements BridgeCall<VisibleParams> {

    @NotNull
    public final AccountUiCallbacks fragmentCallback;

    public SetInputVisibleHandler(@NotNull AccountUiCallbacks fragmentCallback) {
        Intrinsics.checkNotNullParameter(fragmentCallback, "fragmentCallback");
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public boolean isEnabled() {
         return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @Nullable
    public KClass<VisibleParams> getResultClass() {
        // Declared nullable, yet this implementation always returns the VisibleParams class.
        return Reflection.getOrCreateKotlinClass(VisibleParams.class);
    }

    @Override
    @NotNull
    public String getMethodName() {
        return "setInputVisible";
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable VisibleParams visibleParams) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        AccountUiCallbacks accountUiCallbacks = this.fragmentCallback;
        // The flag handed to setLoading is the payload's visibility value itself, not its inverse.
        if (visibleParams != null) {
            accountUiCallbacks.setLoading(visibleParams.isVisible());
        }
    }
}
