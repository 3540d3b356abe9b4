/*
 * Callback for cancellation and integer state changes; the defaults class supplies empty bodies
 * that implementers can delegate to.
 */
package app.keyboard;

import org.jetbrains.annotations.NotNull;

public interface ContextCallback {

    final class ContextCallbackDefaults {
        public static void defaultOnCancelled(@NotNull ContextCallback callback) {

        }

        public static void defaultOnStateChanged(@NotNull ContextCallback callback, int state) {

        }
    }
    void onCancelled();

    void onStateChanged(int state);
}
