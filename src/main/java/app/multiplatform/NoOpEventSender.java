/*
 * EventSender that discards everything. It still requires a non-null event, params and throwable,
 * while captureException accepts null params.
 */
package app.multiplatform;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

public final class NoOpEventSender implements EventSender {
    @Override
    public void sendEvent(@NotNull String event, @NotNull Map<String, ? extends Object> params, boolean isImportant) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(params, "params");
    }

    @Override
    public void captureException(@NotNull Throwable tr, @Nullable Map<String, ? extends Object> params) {
        Intrinsics.checkNotNullParameter(tr, "tr");
    }
}
