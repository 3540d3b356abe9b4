/*
 * Routes the multiplatform layer's d, e, i and w log calls into the app's Logger at the matching
 * level. Each message is passed as a supplier lambda that returns the captured string. Info lines
 * about bundle unzipping from BundleUpdateTask are lowered to debug.
 */
package app.startup2;


import log.Logger;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class LoggerAdapter
implements app.multiplatform.Logger {
    /**
     * These helpers only return the captured message; each level method passes one of them as the
     * message supplier.
     */
    public static final String info$lambda$0(String msg) {
        Intrinsics.checkNotNullParameter(msg, "$msg");
        return msg;
    }

    public static final String info$lambda$1(String msg) {
        Intrinsics.checkNotNullParameter(msg, "$msg");
        return msg;
    }

    public static final String warn$lambda$2(String msg) {
        Intrinsics.checkNotNullParameter(msg, "$msg");
        return msg;
    }

    public static final String debug$lambda$3(String msg) {
        Intrinsics.checkNotNullParameter(msg, "$msg");
        return msg;
    }

    public static final String error$lambda$4(String msg) {
        Intrinsics.checkNotNullParameter(msg, "$msg");
        return msg;
    }

    @Override
    public void d(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // d maps to debug, e to error and w to warn; only i chooses its level conditionally.
        Logger.debug$default(Logger.INSTANCE, tag, null, () -> LoggerAdapter.debug$lambda$3(msg), 2, null);
    }

    @Override
    public void e(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Logger.error$default(Logger.INSTANCE, tag, null, () -> LoggerAdapter.error$lambda$4(msg), 2, null);
    }

    @Override
    public void i(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Bundle unzip messages from BundleUpdateTask go to the debug level
        if (Intrinsics.areEqual(tag, "BundleUpdateTask") && StringsKt.contains(msg, "unzipBundleInfo", false)) {
            Logger.debug$default(Logger.INSTANCE, tag, null, () -> LoggerAdapter.info$lambda$0(msg), 2, null);
        } else {
            Logger.info$default(Logger.INSTANCE, tag, null, () -> LoggerAdapter.info$lambda$1(msg), 2, null);
        }
    }

    @Override
    public void w(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Logger.warn$default(Logger.INSTANCE, tag, null, () -> LoggerAdapter.warn$lambda$2(msg), 2, null);
    }
}
