/*
 * Handles "updateChatStatus" by logging the payload as JSON at warning level under the tag
 * "JsBridge", then passing non-null payloads to the fragment callback's showDialog. No reply is
 * sent back through the bridge.
 */
package app.chat.bridge2;

import account.ui.AccountUiCallbacks;
import app.bridge.params2.ItemListBean;
import log.Logger;
import app.util.GsonProvider;
import bridge.BridgeCall;
import bridge.BridgeContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateChatStatusBridge implements BridgeCall<ItemListBean> {

    @NotNull
    public final AccountUiCallbacks fragmentCallback;

    @NotNull
    public final String bridgeName = "updateChatStatus";

    public UpdateChatStatusBridge(@NotNull AccountUiCallbacks fragmentCallback) {
        Intrinsics.checkNotNullParameter(fragmentCallback, "fragmentCallback");
        this.fragmentCallback = fragmentCallback;
    }

    private static String buildStatusLog(ItemListBean data) {
        // Java string concatenation turns a null payload into the text "null".
        return "updateChatStatue, data: " + (data != null ? GsonProvider.toJson(data) : null);
    }

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @NotNull
    @Override
    public KClass<ItemListBean> getResultClass() {
        return Reflection.getOrCreateKotlinClass(ItemListBean.class);
    }

    @NotNull
    @Override
    public String getMethodName() {
        return this.bridgeName;
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable ItemListBean data) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        // The message is built in a lambda, so the JSON conversion happens only when Logger
        // evaluates it. Logging comes before the null check, so calls with no payload are recorded
        // too.
        Logger.w$default(Logger.INSTANCE, "JsBridge", null, () -> buildStatusLog(data), 2, null);
        if (data != null) {
            this.fragmentCallback.showDialog(data);
        }
    }
}
