/*
 * Handles the page call "onTopenExpired" by running the callback supplied at construction, so the
 * caller decides what expiry leads to. The JumpPageParams argument is declared as the params class
 * but is never read, and no response is sent.
 */
package app.web.bridge;

import bridge.BridgeCall;
import bridge.BridgeContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.bridge.params.JumpPageParams;

public final class TokenExpiredBridge implements BridgeCall<JumpPageParams> {
    /**
     * The callback runs once per incoming call, whatever the params are, null included.
     */
    @NotNull
    public final Function0<Unit> onExpired;
    @NotNull
    public final String handlerName;

    public TokenExpiredBridge(@NotNull Function0<Unit> onExpired) {
        Intrinsics.checkNotNullParameter(onExpired, "onExpired");
        this.onExpired = onExpired;
        // The method name is fixed here and not passed in, so every instance answers
        // "onTokenExpired".
        this.handlerName = "onTokenExpired";
    }

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @NotNull
    public final Function0<Unit> getOnExpired() {
        return this.onExpired;
    }

    @Override
    @NotNull
    public KClass<JumpPageParams> getResultClass() {
        return Reflection.getOrCreateKotlinClass(JumpPageParams.class);
    }

    @Override
    @NotNull
    public String getMethodName() {
        return this.handlerName;
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable JumpPageParams params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        this.getOnExpired().invoke();
    }
}
