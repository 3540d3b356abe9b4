/*
 * Handles the "applySessionComposerMode" bridge call by passing non-null params to a callback set
 * at construction and then replying with a result whose first argument is 0. Unlike the other
 * apply bridges, a null payload ends the call with no reply at all.
 */
package app.chat.bridge2;

import app.bridge.params2.SessionComposerModeParams;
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

public final class ApplySessionComposerModeBridge implements BridgeCall<SessionComposerModeParams> {

    @NotNull
    public final Function1<SessionComposerModeParams, Unit> callback;

    @NotNull
    public final String bridgeName = "applySessionComposerMode";

    public ApplySessionComposerModeBridge(@NotNull Function1<? super SessionComposerModeParams, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = (Function1<SessionComposerModeParams, Unit>) callback;
    }

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @NotNull
    @Override
    public KClass<SessionComposerModeParams> getResultClass() {
        // Declares SessionComposerModeParams as the payload type handle receives.
        return Reflection.getOrCreateKotlinClass(SessionComposerModeParams.class);
    }

    @NotNull
    @Override
    public String getMethodName() {
        return this.bridgeName;
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable SessionComposerModeParams params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        if (params == null) {
            // Returning here skips both the callback and the reply, so the caller hears nothing
            // back for a null payload.
            return;
        }
        this.callback.invoke(params);
        // Sent only after the callback has run.
        bridgeContext.respond(new BridgeResult<>(0, null, null, 6, null));
    }
}
