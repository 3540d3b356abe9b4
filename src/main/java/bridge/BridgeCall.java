/*
 * Contract for one native handler that page script can reach. It names the method it answers to
 * and handles a call on a worker thread, given a context and an optional parameter. It may also
 * say whether it is enabled and which result class it declares. DefaultImpls supplies the fallback
 * bodies for those optional members and the default-argument entry for handle.
 */
package bridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.reflect.KClass;

import androidx.annotation.WorkerThread;

public interface BridgeCall<T> {
    @NotNull

    String getMethodName();

    /**
     * 调用入口。
     */
    @WorkerThread
    void handle(@NotNull BridgeContext context, @Nullable T param);

    /**
     * 是否允许该调用被处理。
     */
    boolean isEnabled();

    @Nullable
    KClass<T> getResultClass();

    /**
     * Default bodies: getResultClass gives null and isEnabled gives true unless an implementer
     * overrides them.
     */
    final class DefaultImpls {
        public static void handle$default(BridgeCall bridgeCall, BridgeContext context, Object param, int mask, Object handler) {
            // A non-null handler signals a super call with default arguments, which this path
            // refuses.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: handle");
            }
            // When bit 2 of mask is set, the param argument is replaced by null before delegating.
            bridgeCall.handle(context, (mask & 2) != 0 ? null : param);
        }

        @Nullable
        public static <T> KClass<T> getResultClass(@NotNull BridgeCall<T> bridgeCall) {
            return null;
        }

        public static <T> boolean isEnabled(@NotNull BridgeCall<T> bridgeCall) {
            return true;
        }
    }

}
