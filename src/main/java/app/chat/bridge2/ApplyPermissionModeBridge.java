/*
 * Serves the "applyPermissionMode" bridge call. It hands the decoded params to the callback given
 * at construction, then always sends back a result whose first argument is 0, whether or not
 * params were present.
 */
package app.chat.bridge2;

import app.bridge.params2.ApplyPermissionModeParams;
import bridge.BridgeCall;
import bridge.BridgeContext;
import bridge.BridgeResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApplyPermissionModeBridge implements BridgeCall<ApplyPermissionModeParams> {

    @NotNull
    public final Function1<ApplyPermissionModeParams, Unit> callback;

    @NotNull
    public final String bridgeName = "applyPermissionMode";

    public ApplyPermissionModeBridge(@NotNull Function1<? super ApplyPermissionModeParams, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = (Function1<ApplyPermissionModeParams, Unit>) callback;
    }

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @NotNull
    @Override
    public KClass<ApplyPermissionModeParams> getResultClass() {
        // Payload class for this call, the same type handle receives.
        return Reflection.getOrCreateKotlinClass(ApplyPermissionModeParams.class);
    }

    @NotNull
    @Override
    public String getMethodName() {
        return this.bridgeName;
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable ApplyPermissionModeParams params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        if (params != null) {
            this.callback.invoke(params);
        }
        // Sent unconditionally after the null check, so a call with null params still gets a reply
        // but no callback.
        bridgeContext.respond(new BridgeResult<>(0, null, null, 6, null));
    }
}
