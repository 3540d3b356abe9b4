package app.chat.bridge2;

import Li.l_2;
import Li.m_2;

import Tf.L_2;
import Tf.m0_2;

import account.ui.AccountUiCallbacks;

import app.bridge.params2.BridgeEvent;

import app.util.GsonProvider;

import bridge.BridgeCall;
import bridge.BridgeContext;

import dg.d_2;

import log.Logger;

/**
 * Handles "onEvent". It logs each event as a warning and hands non-null events to onAccountResult.
 */
public final class EventHandler implements BridgeCall<BridgeEvent> {

    @l_2
    public final AccountUiCallbacks fragmentCallback;

    @l_2
    public final String eventName = "onEvent";

    public static final String describeEvent(BridgeEvent bridgeEvent) {
        // A null event gives "type: null, data: null". Otherwise the whole event is serialized to
        // JSON for the log line.
        return "onEvent, type: " + (bridgeEvent != null ? bridgeEvent.getType() : null) + ", data: " + (bridgeEvent != null ? GsonProvider.toJson(bridgeEvent) : null);
    }

    public EventHandler(@l_2 AccountUiCallbacks fragmentCallback) {
        L_2.p(fragmentCallback, "fragmentCallback");
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public boolean isEnabled() {
         return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @l_2
    public d_2<BridgeEvent> getResultClass() {
        return m0_2.d(BridgeEvent.class);
    }

    @Override
    @l_2
    public String getMethodName() {
        return this.eventName;
    }

    @Override // bridge.BridgeCall
    public void handle(@l_2 BridgeContext bridgeContext, @m_2 BridgeEvent bridgeEvent) {
        L_2.p(bridgeContext, "bridgeContext");
        Logger.w$default(Logger.INSTANCE, "JsBridge", null, () -> {
            return describeEvent(bridgeEvent);
        }, 2, null);
        // Null events stop here after logging.
        if (bridgeEvent != null) {
            this.fragmentCallback.onAccountResult(bridgeEvent);
        }
    }
}
