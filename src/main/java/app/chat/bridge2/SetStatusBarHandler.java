package app.chat.bridge2;

import Tf.L_2;
import Tf.m0_2;

import app.bridge.params2.WindowStyleParams;

import bridge.BridgeCall;
import bridge.BridgeContext;

import com.pelneren.yingshi.common.util.ContextExtKt;

import dg.d_2;

/**
 * Answers "setStatusBar". The WindowStyleParams payload is not read, so null and non-null payloads
 * are handled alike.
 */
public final class SetStatusBarHandler implements BridgeCall<WindowStyleParams> {
    public SetStatusBarHandler() {
    }

    @Override // bridge.BridgeCall
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override // bridge.BridgeCall
    public d_2<WindowStyleParams> getResultClass() {
        return m0_2.d(WindowStyleParams.class);
    }

    @Override // bridge.BridgeCall
    public String getMethodName() {
        return "setStatusBar";
    }

    @Override // bridge.BridgeCall
    public void handle(BridgeContext bridgeContext, WindowStyleParams windowStyleParams) {
        L_2.p(bridgeContext, "bridgeContext");
        ContextExtKt.findActivity(bridgeContext.getContext());
    }
}
