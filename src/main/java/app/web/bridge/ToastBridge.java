/*
 * Handles the page call "toast" by showing the params' content text as a toast in the bridge
 * context; the method name comes from the handlerName field. Nothing is sent back to the page.
 */
package app.web.bridge;

import android.app.Activity;
import android.content.Context;
import bridge.BridgeCall;
import bridge.BridgeContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.bridge.params.ToastParams;
import toast.ToastUtil;
import app.util.StringExtKt;

public final class ToastBridge implements BridgeCall<ToastParams> {
    @NotNull
    public final String handlerName = "toast";

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @NotNull
    public KClass<ToastParams> getResultClass() {
        return Reflection.getOrCreateKotlinClass(ToastParams.class);
    }

    @Override
    @NotNull
    public String getMethodName() {
        return this.handlerName;
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable ToastParams params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        // Null params or empty content text end the call with nothing shown.
        if (StringExtKt.isNotEmpty(params != null ? params.getContentText() : null)) {
            Context context = bridgeContext.getContext();
            Activity activity = null;
            if (context instanceof Activity) {
                activity = (Activity) context;
            }

            // A toast is blocked only by an Activity context that is finishing or destroyed. A
            // context that is not an Activity always gets the toast.
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                return;
            }

            Context toastContext = bridgeContext.getContext();
            Intrinsics.checkNotNull(params);
            ToastUtil.show(toastContext, params.getContentText());
        }

    }
}
