/*
 * Receives a result from page script through onResult, declares the result type it expects, and
 * can hold a cancel task.
 */
package bridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.reflect.KClass;

public interface BridgeCallback<T> {
    /**
     * 声明结果类型。
     */
    @NotNull
    KClass<T> getResultClass();

    /**
     * 返回取消任务。
     */
    @Nullable
    Runnable getCancelRunnable();

    void setCancelRunnable(@Nullable Runnable runnable);

    void onResult(@Nullable T result);
}
