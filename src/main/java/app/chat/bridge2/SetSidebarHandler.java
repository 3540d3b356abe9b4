/*
 * Handles the "setSidebar" bridge method by posting a new OptionalFlag on the default EventBus for
 * every call. The VisibleStateParams payload is never read, so subscribers get the same kind of
 * event whether or not a payload arrived.
 */
package app.chat.bridge2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.action.OptionalFlag;

import app.bridge.params2.VisibleStateParams;

import bridge.BridgeCall;
import bridge.BridgeContext;

import kotlin.reflect.KClass;

public final class SetSidebarHandler implements BridgeCall<VisibleStateParams> {
    public SetSidebarHandler() {
    }

    @Override // bridge.BridgeCall
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override // bridge.BridgeCall
    public KClass<VisibleStateParams> getResultClass() {
        return Reflection.getOrCreateKotlinClass(VisibleStateParams.class);
    }

    @Override // bridge.BridgeCall
    public String getMethodName() {
        return "setSidebar";
    }

    @Override // bridge.BridgeCall
    public void handle(BridgeContext bridgeContext, VisibleStateParams visibleStateParams) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        // Delivery goes to whatever subscribers are registered on the default bus at that moment,
        // following EventBus's own threading rules.
        org.greenrobot.eventbus.EventBus.getDefault().post(new OptionalFlag(null, 1, null));
    }
}
