/*
 * Handles the "applyBrowserUseTooling" bridge call. It passes the decoded params to a callback
 * supplied at construction, then replies through the bridge context with a result whose first
 * argument is 0. It replies even when params are null.
 */
package app.chat.bridge2;

import app.bridge.params2.ApplyBrowserUseToolingParams;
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

public final class ApplyBrowserUseToolingBridge implements BridgeCall<ApplyBrowserUseToolingParams> {

    @NotNull
    public final Function1<ApplyBrowserUseToolingParams, Unit> callback;

    @NotNull
    public final String bridgeName = "applyBrowserUseTooling";

    public ApplyBrowserUseToolingBridge(@NotNull Function1<? super ApplyBrowserUseToolingParams, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = (Function1<ApplyBrowserUseToolingParams, Unit>) callback;
    }

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @NotNull
    @Override
    public KClass<ApplyBrowserUseToolingParams> getResultClass() {
        // Tells the bridge which payload class this call expects, matching the type handle
        // accepts.
        return Reflection.getOrCreateKotlinClass(ApplyBrowserUseToolingParams.class);
    }

    @NotNull
    @Override
    public String getMethodName() {
        return this.bridgeName;
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable ApplyBrowserUseToolingParams params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        if (params != null) {
            this.callback.invoke(params);
        }
        // Runs after the callback returns and also when params are null, so every call gets
        // exactly one reply.
        bridgeContext.respond(new BridgeResult<>(0, null, null, 6, null));
    }
}
