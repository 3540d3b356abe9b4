/*
 * Handles the page call "vibrate" by triggering one vibration with VibrateUtil's default settings.
 * Params are ignored and no response is sent.
 */
package app.web.bridge;

import bridge.BridgeCall;
import bridge.BridgeContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import util.VibrateUtil;

public final class VibrateBridge implements BridgeCall<Object> {
    @NotNull
    public final String handlerName = "vibrate";

    @Override
    @NotNull
    public String getMethodName() {
        return this.handlerName;
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable Object params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        // Mask 3 leaves both arguments at their defaults.
        VibrateUtil.vibrate$default(VibrateUtil.INSTANCE, false, 0L, 3, null);
    }

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @Nullable
    public KClass<Object> getResultClass() {
        // Uses the interface's default result class instead of naming a params class, as the other
        // bridges do.
        return BridgeCall.DefaultImpls.getResultClass(this);
    }
}
