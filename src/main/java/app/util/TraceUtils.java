/*
 * Runs an action inside a named systrace section on debug builds, and runs it bare otherwise.
 */
package app.util;

import android.os.Trace;

import app.context.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final
class TraceUtils {
    public static final void runTraced(@NotNull String msg, @NotNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(msg, "tag");
        Intrinsics.checkNotNullParameter(action, "action");
        if (AppContext.instance.getAppInfo().isDebugBuild()) {
            Trace.beginSection(msg);
            try {
                action.invoke();
            } finally {
                // finally keeps beginSection and endSection paired even when the action throws;
                // the exception still propagates to the caller.
                Trace.endSection();
            }
            return;
        }
        action.invoke();
    }


}
