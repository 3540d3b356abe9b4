/*
 * Handles "launchLogin" by logging a warning and asking LoginCheckApi to run a login check. The
 * callback then reports the outcome to H5: code 0 on success, -1 otherwise. An
 * IllegalStateException thrown while starting the check is also answered with -1, straight away.
 */
package app.web.bridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.bridge.params.LoginParams;
import log.Logger;

import bridge.BridgeCall;
import bridge.BridgeContext;
import bridge.BridgeResult;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import robot.LoginCheckApi;

/**
 * 启动登录的桥接实现。
 *
 * 使用 {@link LoginCheckApi} 检查登录后返回结果。
 */
public final class LaunchLoginBridge implements BridgeCall<LoginParams> {
    @NotNull
    public final String name;
    @NotNull
    public final LoginCheckApi loginCheck;

    @NotNull
    @Override
    public String getMethodName() {
        return name;
    }

    public LaunchLoginBridge(@NotNull LoginCheckApi loginCheck) {
        Intrinsics.checkNotNullParameter(loginCheck, "loginCheck");
        this.loginCheck = loginCheck;
        this.name = "launchLogin";
    }

    @NotNull
    @Override
    public KClass<LoginParams> getResultClass() {
        return Reflection.getOrCreateKotlinClass(LoginParams.class);
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable LoginParams params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        try {
            // The message is supplied lazily, and mask 2 leaves the second Logger argument at its
            // default.
            Logger.warn$default(Logger.INSTANCE, "JsBridge", null, () -> getLaunchName(), 2, null);
            // An absent params object or first component becomes an empty string; mask 2 leaves
            // the second argument at its default even though null is passed for it.
            LoginCheckApi.DefaultImpls.doAfterLoginResult(
                    loginCheck,
                    params != null && params.component1() != null ? params.component1() : "",
                    null,
                    (kotlin.jvm.functions.Function1<Boolean, Unit>) isSuccess -> respondLogin(bridgeContext, isSuccess),
                    2,
                    null
            );
        } catch (IllegalStateException e) {
            bridgeContext.respond(new BridgeResult<>(-1, null, null, 6, null));
        }
    }

    public static final String getLaunchName() {
        return "launchLogin";
    }

    public static final Unit respondLogin(BridgeContext bridgeContext, boolean isSuccess) {
        Intrinsics.checkNotNullParameter(bridgeContext, "$bridgeContext");
        // Mask 6 leaves the message and data at their defaults, so only the code varies: true
        // gives 0 and false gives -1.
        BridgeResult<Object> result = new BridgeResult<>(isSuccess ? 0 : -1, null, null, 6, null);
        bridgeContext.respond(result);
        return Unit.INSTANCE;
    }

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }
}
