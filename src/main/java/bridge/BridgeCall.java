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
    void call(@NotNull BridgeContext context, @Nullable T param);

    /**
     * 是否允许该调用被处理。
     */
    boolean isEnabled();

    @Nullable
    KClass<T> getParamClass();

    /**
     * Default bodies: getParamClass gives null and isEnabled gives true unless an implementer
     * overrides them.
     */
    final class DefaultImpls {
        /**
         * Bit 2 forces param to null. A non-null handler marks a super call, which this path
         * rejects.
         */
        public static void call$default(BridgeCall bridgeCall, BridgeContext context, Object param, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: call");
            }
            bridgeCall.call(context, (mask & 2) != 0 ? null : param);
        }

        @Nullable
        public static <T> KClass<T> getParamClass(@NotNull BridgeCall<T> bridgeCall) {
            return null;
        }

        public static <T> boolean isEnabled(@NotNull BridgeCall<T> bridgeCall) {
            return true;
        }
    }

}
