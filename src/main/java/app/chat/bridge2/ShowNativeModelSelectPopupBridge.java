/*
 * Passes the "showNativeModelSelectPopup" bridge call's params to the fragment callback's
 * setBanner. Null params are dropped, and nothing is sent back to the caller.
 */
package app.chat.bridge2;

import account.ui.AccountUiCallbacks;
import app.bridge.params2.ShowModelSelectPopupParams;
import bridge.BridgeCall;
import bridge.BridgeContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowNativeModelSelectPopupBridge implements BridgeCall<ShowModelSelectPopupParams> {

    @NotNull
    public final AccountUiCallbacks fragmentCallback;

    @NotNull
    public final String bridgeName = "showNativeModelSelectPopup";

    public ShowNativeModelSelectPopupBridge(@NotNull AccountUiCallbacks fragmentCallback) {
        Intrinsics.checkNotNullParameter(fragmentCallback, "fragmentCallback");
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @NotNull
    @Override
    public KClass<ShowModelSelectPopupParams> getResultClass() {
        // Declares ShowModelSelectPopupParams as the payload type handle receives.
        return Reflection.getOrCreateKotlinClass(ShowModelSelectPopupParams.class);
    }

    @NotNull
    @Override
    public String getMethodName() {
        return this.bridgeName;
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable ShowModelSelectPopupParams params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        if (params == null) {
            return;
        }
        // Hands over params unchanged, since this handler reads none of its fields.
        fragmentCallback.setBanner(params);
    }
}
