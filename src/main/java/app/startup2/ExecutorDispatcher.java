/*
 * Gives the multiplatform layer an ExecutorHolder that runs every dispatched block on the executor
 * behind AppDispatchers' executor dispatcher.
 */
package app.startup2;

import app.multiplatform.ExecutorHolder;

import app.coroutine.AppDispatchers;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;

public final class ExecutorDispatcher
extends ExecutorHolder {
    @NotNull
    public final ExecutorService executor;

    public ExecutorDispatcher() {
        // The executor is fetched once at construction; the cast throws ClassCastException if it
        // is not an ExecutorService.
        this.executor = (ExecutorService) AppDispatchers.getExecutorDispatcher().getExecutor();
    }

    @Override
    public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable block) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(block, "block");
        // The context is only null-checked, so every block goes to the same executor whatever
        // context it comes with.
        this.getExecutorService().execute(block);
    }

    @Override
    @NotNull
    public ExecutorService getExecutorService() {
        return this.executor;
    }
}
