/*
 * Handles "jumpPage" by taking the url from the params and giving SchemeInterceptor the first
 * chance to handle it. Only if intercept returns false is the url opened through the Router from
 * ServiceLocator. Null params, a null url or a blank url end the call silently, and in no case is
 * a result sent back.
 */
package app.web.bridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.bridge.params.JumpPageParams;
import app.router.Router;
import app.util.seq.ServiceLocator;
import app.web.util.SchemeInterceptor;

import bridge.BridgeCall;
import bridge.BridgeContext;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

/**
 * H5 页面跳转桥接。
 *
 * 先交由 SchemeInterceptor 处理，未处理时交由 Router 打开。
 */
public final class JumpPageBridge implements BridgeCall<JumpPageParams> {
    @NotNull
    public final String name = "jumpPage";

    @NotNull
    @Override
    public String getMethodName() {
        return name;
    }

    @NotNull
    @Override
    public KClass<JumpPageParams> getResultClass() {
        return Reflection.getOrCreateKotlinClass(JumpPageParams.class);
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable JumpPageParams params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        if (params == null) {
            return;
        }
        String url = params.component1();
        if (url == null) {
            return;
        }
        // A blank url such as " " is turned into null and dropped by the next check, so whitespace
        // never reaches the interceptor or the router.
        if (StringsKt.isBlank(url)) {
            url = null;
        }
        if (url == null) {
            return;
        }

        if (SchemeInterceptor.INSTANCE.intercept(bridgeContext.getContext(), url)) {
            return;
        }

        ServiceLocator.get(Router.class).openSchema(bridgeContext.getContext(), url);
    }

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }
}
