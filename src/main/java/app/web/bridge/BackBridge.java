/*
 * Handles the H5 "back" call by finishing the Activity found from the bridge context's Context. If
 * no Activity is found nothing happens, and in either case no result is sent back to the page.
 * isEnabled and getResultClass fall back to the BridgeCall defaults.
 */
package app.web.bridge;

import android.app.Activity;

import com.pelneren.yingshi.common.util.ContextExtKt;

import bridge.BridgeCall;
import bridge.BridgeContext;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * App 返回桥接：用于 H5 通知宿主执行返回逻辑。
 *
 * 直接关闭当前承载 Activity。
 */
public final class BackBridge implements BridgeCall<Object> {
    @NotNull
    public final String name = "back";

    @NotNull
    @Override
    public String getMethodName() {
        return name;
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable Object params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        Activity activity = ContextExtKt.findActivity(bridgeContext.getContext());
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Nullable
    @Override
    public KClass<Object> getResultClass() {
        return BridgeCall.DefaultImpls.getResultClass(this);
    }
}
