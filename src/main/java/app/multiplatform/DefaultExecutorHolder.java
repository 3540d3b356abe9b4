/*
 * ExecutorHolder built by IoDispatcherDefault and by MultiplatformKt.getExecutorHolder;
 * getExecutorService returns the public executor field.
 */
package app.multiplatform;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.concurrent.ExecutorService;

public final class DefaultExecutorHolder extends ExecutorHolder {
    /**
     * Nothing in this class assigns it, so it stays null until outside code sets it.
     */
    @Nullable
    public ExecutorService executor;

    @Override
    public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable block) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(block, "block");
    }

    @Nullable
    @Override
    public ExecutorService getExecutorService() {
        return executor;
    }
}
