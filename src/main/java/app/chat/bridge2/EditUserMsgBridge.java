/*
 * Forwards the "editUserMsg" bridge call's params to the fragment callback's handleResult. Null
 * params are dropped, and no reply is sent in either case.
 */
package app.chat.bridge2;

import account.ui.AccountUiCallbacks;
import app.bridge.params2.EditUserMsgParams;
import bridge.BridgeCall;
import bridge.BridgeContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EditUserMsgBridge implements BridgeCall<EditUserMsgParams> {

    @NotNull
    public final AccountUiCallbacks fragmentCallback;

    @NotNull
    public final String bridgeName = "editUserMsg";

    public EditUserMsgBridge(@NotNull AccountUiCallbacks fragmentCallback) {
        Intrinsics.checkNotNullParameter(fragmentCallback, "fragmentCallback");
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @NotNull
    @Override
    public KClass<EditUserMsgParams> getResultClass() {
        // Declares EditUserMsgParams as the payload type handle receives.
        return Reflection.getOrCreateKotlinClass(EditUserMsgParams.class);
    }

    @NotNull
    @Override
    public String getMethodName() {
        return this.bridgeName;
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable EditUserMsgParams params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        AccountUiCallbacks callback = this.fragmentCallback;
        if (params == null) {
            return;
        }
        // Passes params through unchanged, since this handler reads none of its fields.
        callback.handleResult(params);
    }

    @NotNull
    public final AccountUiCallbacks getFragmentCallback() {
        return this.fragmentCallback;
    }
}
