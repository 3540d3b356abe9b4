/*
 * Answers "getUserToken" by reading the current user id from the LoginStateProvider that
 * ServiceLocator returns. It sends the id back inside GetUserTokenParams with code 0. The id is
 * read fresh on each call, so a login change is seen by the next call.
 */
package app.web.bridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.bridge.params.GetUserTokenParams;
import app.util.seq.ServiceLocator;

import bridge.BridgeCall;
import bridge.BridgeContext;
import bridge.BridgeResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import robot.LoginStateProvider;

/**
 * App 返回用户信息桥接：用于 H5 获取当前登录用户标识。
 */
public final class GetUserTokenBridge implements BridgeCall<Object> {
    @NotNull
    public final String name = "getUserToken";

    @NotNull
    @Override
    public String getMethodName() {
        return name;
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable Object params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        String userId = ServiceLocator.get(LoginStateProvider.class).getUserId();
        // Mask 2 leaves the message argument at its default; the user id is passed through as
        // returned, with no check.
        bridgeContext.respond(new BridgeResult<>(0, null, new GetUserTokenParams(userId), 2, null));
    }

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Nullable
    @Override
    public KClass<Object> getResultClass() {
        return BridgeCall.DefaultImpls.getResultClass(this);
    }
}
