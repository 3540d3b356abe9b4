/*
 * Declares cancel and timeout hooks, the timeout receiving a long value; the nested static
 * defaults for both have empty bodies.
 */
package app.keyboard;

import org.jetbrains.annotations.NotNull;

public interface TimedCallback {
    void onCancel();

    void onTimeout(long j);

    final class TimedCallbackDefaults {
        public static void onTimeoutDefaults(@NotNull TimedCallback timedCallback, long j) {
        }

        public static void onCancelDefaults(@NotNull TimedCallback timedCallback) {
        }
    }
}
