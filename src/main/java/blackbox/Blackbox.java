/*
 * Holds one process-wide instance that sets up logging and a task service from an InitConfig, then
 * forwards task work to that service. init runs once under the class lock: it stores the config,
 * initializes LogManager, builds a TaskManager, and marks the instance initialized only if both
 * steps succeed. send, report and submit all read the shared service field, and before a
 * successful init they do nothing. getDispatcher and isDebug read the stored config and fall back
 * to Dispatchers.IO and false when no config is set.
 */
package blackbox;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import cloudtask.TaskManager;
import task.CreateTaskParams;
import task.FetchTaskParams;
import task.Task;
import logging.LogManager;
import logging.LogSink;
import log.Logger;
import identity.DeviceIdentity;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class Blackbox {
    @NotNull
    public static final Blackbox INSTANCE = new Blackbox();
    /**
     * Set to true only after LogManager init and TaskManager construction both return without
     * throwing; it is written inside the synchronized init.
     */
    public static boolean initialized;
    @Nullable
    public static TaskManager service;
    @Nullable
    public static InitConfig config;

    @NotNull
    public final LogSink getLogSink() {
        return LogManager.INSTANCE;
    }

    @NotNull
    public final Logger getDefaultLogger() {
        return LogManager.INSTANCE.getLogger();
    }


    @NotNull
    public final Logger getLogger() {
        return getDefaultLogger();
    }

    @NotNull
    public final CoroutineDispatcher getDispatcher() {
        InitConfig initConfig = config;
        return initConfig != null ? initConfig.getDispatcher() : Dispatchers.getIO();
    }

    public final synchronized void init(@NotNull Context context, @NotNull InitConfig initConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(initConfig, "config");
        // A second call after success keeps the first config. A failed init leaves this false, so
        // a later call runs again and replaces config.
        if (initialized) return;
        // Assigned before the try, so even when init then fails, getDispatcher and isDebug already
        // use this config.
        config = initConfig;
        try {
            LogManager.INSTANCE.init(context, initConfig);
            service = new TaskManager(context, initConfig);
            initialized = true;
        } catch (Exception e) {
            // Only the exception message is logged, not the stack trace. The mask 4 tells the call
            // to use the default for its third argument instead of the null passed.
            Logger.DefaultImpls.error$default(getLogger(), "Blackbox", "init Blackbox failed: " + e.getMessage(), null, new Object[0], 4, null);
        }
    }

    public final synchronized boolean isInitialized() {

        return initialized;
    }

    public final boolean isDebug() {
        InitConfig initConfig = config;
        return initConfig != null && initConfig.isDebugEnabled();
    }

    @Nullable
    public final Object send(@NotNull CreateTaskParams createTaskParams, @NotNull Continuation<? super Task> continuation) {
        TaskManager localService = service;
        // Returns the TaskManager result as-is, which may be the coroutine suspension marker;
        // before init it returns null, so the caller gets no Task.
        return localService != null ? localService.createTaskList(createTaskParams, continuation) : null;
    }

    @Nullable
    public final Object report(@NotNull Task task, @NotNull Continuation<? super Unit> continuation) {
        TaskManager localService = service;
        if (localService != null) {
            Object result = localService.executeTasks(CollectionsKt.listOf(task), continuation);
            // The suspension marker must be passed up unchanged so that the caller resumes through
            // the continuation. Any other result is dropped and Unit returned.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            return Unit.INSTANCE;
        }
        // Before init, report completes at once without doing anything.
        return Unit.INSTANCE;
    }

    /**
     * The device the logs belong to is known: its id stamps the disk log's lines, and the cloud
     * tasks waiting for it are fetched.
     */
    public final void updateIdentity(@NotNull DeviceIdentity identity) {
        LogManager.INSTANCE.updateIdentity(identity);
        // The identity reaches LogManager even before init; the fetch through submit is skipped
        // while service is null.
        submit(new FetchTaskParams(identity.getDeviceId()));
    }

    public final void submit(@NotNull FetchTaskParams fetchTaskParams) {
        Intrinsics.checkNotNullParameter(fetchTaskParams, "req");
        TaskManager localService = service;
        if (localService != null) {
            // Any value that fetchTaskList returns is ignored here.
            localService.fetchTaskList(fetchTaskParams);
        }
    }
}
