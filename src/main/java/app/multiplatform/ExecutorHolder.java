/*
 * Coroutine dispatcher that may also expose an ExecutorService; implementations may return null
 * for it.
 */
package app.multiplatform;

import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.CoroutineDispatcher;
import org.jetbrains.annotations.Nullable;

public abstract class ExecutorHolder extends CoroutineDispatcher {
    @Nullable
    public abstract ExecutorService getExecutorService();
}
