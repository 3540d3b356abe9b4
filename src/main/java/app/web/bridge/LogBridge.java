/*
 * Handles "log" by writing the H5 content to Logger at info level under the page's tag, or under
 * TAG when that tag is null or blank. Nothing is sent back to the page.
 */
package app.web.bridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import log.Logger;

import bridge.BridgeCall;
import bridge.BridgeContext;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

/**
 * H5 日志桥接实现。
 *
 * 接收 H5 传递的日志内容并使用主应用日志模块输出。
 */
public final class LogBridge implements BridgeCall<H5LogParams> {
    @Deprecated
    @NotNull
    public static final String TAG = "H5Js";

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final String name = "log";

    @NotNull
    @Override
    public String getMethodName() {
        return name;
    }

    @NotNull
    @Override
    public KClass<H5LogParams> getResultClass() {
        return Reflection.getOrCreateKotlinClass(H5LogParams.class);
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable H5LogParams params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        String target = params != null ? params.getTagName() : null;
        // For example, a tag of "  " or null logs under "H5Js", while a tag of "pay" logs under
        // "pay".
        String tag = target != null && !StringsKt.isBlank(target) ? target : TAG;
        // The message comes from extractMessage through a supplier, which turns null params or
        // null content into an empty string.
        Logger.info$default(Logger.INSTANCE, tag, null, () -> extractMessage(params), 2, null);
    }

    @NotNull
    public static final String extractMessage(H5LogParams params) {
        String message = params != null ? params.getMessage() : null;
        return message == null ? "" : message;
    }

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    /**
     * Empty holder; the constructor taking a marker just delegates to the no-arg one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
