/*
 * Handles the page call "updateClawBot" by posting an action event with the action type and bot
 * taken from the params. Before posting, a "goChat" action closes the hosting activity when that
 * activity is a BizWebActivity. Nothing happens if the context's activity is finishing or
 * destroyed. A context with no activity still posts the event.
 */
package app.web.bridge;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import app.bot.Bot;
import bridge.BridgeCall;
import bridge.BridgeContext;
import com.pelneren.yingshi.business.web.impl.ui.bizweb.BizWebActivity;
import com.pelneren.yingshi.common.util.ContextExtKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.bridge.params.ActionRequest;
import app.bridge.params.BotParams;

/**
 * Handles "updateClawBot" by posting an app.action.ActionRequest on the default EventBus.
 */
public final class UpdateClawBotBridge implements BridgeCall<ActionRequest> {
    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @NotNull
    public String getMethodName() {
        return "updateClawBot";
    }

    @Override
    @Nullable
    public KClass<ActionRequest> getResultClass() {
        return Reflection.getOrCreateKotlinClass(ActionRequest.class);
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable ActionRequest params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        Activity activity = ContextExtKt.findActivity(bridgeContext.getContext());
        // A null activity counts as usable here, so the event still goes out.
        if (activity == null || !activity.isFinishing() && !activity.isDestroyed()) {
            if (Intrinsics.areEqual(params != null ? params.getActionType() : null, "goChat")) {
                FragmentActivity it = ContextExtKt.findActivity(bridgeContext.getContext());
                // Other activity types stay open for "goChat". The event is posted after finish()
                // in both cases.
                if (it != null && it instanceof BizWebActivity) {
                    activity = it;
                    activity.finish();
                }
            }

            EventBus eventBus = EventBus.getDefault();
            String actionType = params != null ? params.getActionType() : null;
            // A missing type is sent as an empty string, so subscribers never receive a null type.
            if (actionType == null) {
                actionType = "";
            }

            // The bot stays null unless both the params and their action params are present.
            Bot bot = null;
            if (params != null) {
                BotParams actionParams = params.getActionParams();
                if (actionParams != null) {
                    bot = actionParams.getBot();
                }
            }

            // The event is posted even for null params, as ActionRequest("", null).
            eventBus.post(new app.action.ActionRequest(actionType, bot));
        }

    }
}
