/*
 * Sink for named events with parameters and for caught exceptions; NoOpEventSender implements it.
 * EventSenderDefaults supplies default arguments: mask bits choose which optional parameters get
 * their defaults before the real method runs.
 */
package app.multiplatform;

import java.util.Map;

import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EventSender {
    public void sendEvent(@NotNull String event, @NotNull Map<String, ? extends Object> params, boolean isImportant);

    public void captureException(@NotNull Throwable tr, @Nullable Map<String, ? extends Object> params);

    public final static class EventSenderDefaults {
        /**
         * Bit 2 marks params as omitted and replaces it with null. The throwable has no default,
         * so bit 1 is not checked. A non-null last argument means a super call, which is rejected.
         */
        public static void captureException(EventSender realType, Throwable tr, Map params, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: captureException");
            }
            if ((i & 2) != 0) {
                params = null;
            }
            realType.captureException(tr, params);
        }

        public static void sendEvent(EventSender realType, String event, Map params, boolean isImportant, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendEvent");
            }
            // Example: mask 6 calls sendEvent(event, empty map, false), and mask 4 keeps params
            // but sets isImportant to false.
            if ((i & 2) != 0) {
                params = MapsKt.emptyMap();
            }
            if ((i & 4) != 0) {
                isImportant = false;
            }
            realType.sendEvent(event, params, isImportant);
        }
    }
}
