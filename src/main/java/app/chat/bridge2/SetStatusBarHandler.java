/*
 * Serves the "setStatusBar" bridge method with WindowStyleParams as its payload type. handle
 * checks that the context is non-null and looks up the activity from the context's Android
 * context. It does not read the payload.
 */
package app.chat.bridge2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.bridge.params2.WindowStyleParams;

import bridge.BridgeCall;
import bridge.BridgeContext;

import com.pelneren.yingshi.common.util.ContextExtKt;

import kotlin.reflect.KClass;

public final class SetStatusBarHandler implements BridgeCall<WindowStyleParams> {
    public SetStatusBarHandler() {
    }

    @Override // bridge.BridgeCall
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override // bridge.BridgeCall
    public KClass<WindowStyleParams> getResultClass() {
        return Reflection.getOrCreateKotlinClass(WindowStyleParams.class);
    }

    @Override // bridge.BridgeCall
    public String getMethodName() {
        return "setStatusBar";
    }

    @Override // bridge.BridgeCall
    public void handle(BridgeContext bridgeContext, WindowStyleParams windowStyleParams) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        ContextExtKt.findActivity(bridgeContext.getContext());
    }
}
