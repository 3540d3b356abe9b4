/*
 * Answers the "cancelEditUserMsg" bridge call by clearing the input through the fragment callback.
 * It ignores whatever payload arrives and never sends a reply.
 */
package app.chat.bridge2;

import account.ui.AccountUiCallbacks;
import bridge.BridgeCall;
import bridge.BridgeContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancelEditUserMsgBridge implements BridgeCall<Object> {

    @NotNull
    public final AccountUiCallbacks fragmentCallback;

    @NotNull
    public final String bridgeName = "cancelEditUserMsg";

    public CancelEditUserMsgBridge(@NotNull AccountUiCallbacks fragmentCallback) {
        Intrinsics.checkNotNullParameter(fragmentCallback, "fragmentCallback");
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable Object data) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        // Runs even when data is null, since this handler reads nothing from the payload.
        this.fragmentCallback.clearInput();
    }

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @NotNull
    @Override
    public KClass<Object> getResultClass() {
        // Declares Object as the payload type, so any decoded value or null is accepted.
        return Reflection.getOrCreateKotlinClass(Object.class);
    }

    @NotNull
    @Override
    public String getMethodName() {
        return this.bridgeName;
    }

    @NotNull
    public final AccountUiCallbacks getFragmentCallback() {
        return this.fragmentCallback;
    }
}
