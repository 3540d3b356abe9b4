/*
 * Keeps process-wide crash bookkeeping in static state, exposed through the singleton INSTANCE.
 * init must run first. It stores the environment, builds a CrashCounter from the environment's
 * tracker, installs a CrashHandler as the default uncaught exception handler, starts a
 * CrashMonitor, and posts flushTask to the main thread after the configured start time. If
 * flushTask runs, flush clears the crashed flag and resets the crash count. reportThrowable
 * removes that pending task and passes the throwable to the environment's error listener.
 * handleByConsumers consults the registered ExceptionFilters in order.
 */
package asgard;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.os.Handler;
import android.os.Looper;

import app.errors.AppEnvironment;

import crash.CrashHandler;
import crash.CrashMonitor;
import crash.ExceptionFilter;

import java.util.concurrent.CopyOnWriteArrayList;

import app.storage.CrashCounter;

import kotlin.Lazy;
import kotlin.LazyKt;

@SourceDebugExtension("SMAP\nAsgard.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Asgard.kt\ncom/example/app/asgard/Asgard\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,78:1\n1863#2,2:79\n*S KotlinDebug\n*F\n+ 1 Asgard.kt\ncom/example/app/asgard/Asgard\n*L\n71#1:79,2\n*E\n")
public final class Asgard {

    /**
     * A copy-on-write list, so handleByConsumers iterates a snapshot and a filter added during a
     * loop is not visited by that loop.
     */
    @NotNull
    public static final CopyOnWriteArrayList<ExceptionFilter> consumers;

    @NotNull
    public static final Asgard INSTANCE = new Asgard();

    /**
     * The Handler is created on the first getMainHandler call and is bound to the main looper,
     * whichever thread makes that call.
     */
    @NotNull
    public static final Lazy mainHandler = LazyKt.lazy(() -> createMainHandler());

    @NotNull
    public static final Runnable flushTask = new Runnable() {
        @Override
        public final void run() {
            Asgard.flush();
        }
    };
    public static boolean enabled = true;
    public static boolean crashed;
    /**
     * repository, config and crashHandler stay null until init runs. flush and reportThrowable
     * throw UninitializedPropertyAccessException if called before then.
     */
    public static CrashCounter repository;
    public static AppEnvironment config;
    public static CrashHandler crashHandler;

    static {
        CopyOnWriteArrayList<ExceptionFilter> copyOnWriteArrayList = new CopyOnWriteArrayList<>();

        consumers = copyOnWriteArrayList;
    }

    public static final Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * When posted by init, this runs on the main looper. It needs repository, so calling it before
     * init throws.
     */
    public static final void flush() {
        crashed = false;
        CrashCounter crashCounter = repository;
        if (crashCounter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            crashCounter = null;
        }
        crashCounter.resetCrashCount();
    }

    /**
     * A filter equal to one already registered is ignored, so registering the same filter twice
     * still means it is consulted once.
     */
    public final void addFilter(@NotNull ExceptionFilter consumer) {
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        if (consumers.contains(consumer)) {
            return;
        }
        consumers.add(consumer);
    }

    /**
     * Returns true at the first filter whose shouldInclude accepts the throwable and stops there.
     * With no filters registered, the result is false.
     */
    public final boolean handleByConsumers(@Nullable Throwable throwable) {
        for (ExceptionFilter exceptionFilter : consumers) {
            if (exceptionFilter.shouldInclude(throwable)) {
                return true;
            }
        }
        return false;
    }

    public final Handler getMainHandler() {
        return (Handler) mainHandler.getValue();
    }

    public final void setEnabled(boolean enabled) {
        Asgard.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void init(@NotNull AppEnvironment newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "config");
        config = newConfig;
        repository = new CrashCounter(newConfig.getTracker());
        CrashCounter crashCounter = repository;
        if (crashCounter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            crashCounter = null;
        }
        // The handler shares the same counter that flush resets.
        CrashHandler newHandler = new CrashHandler(crashCounter);
        crashHandler = newHandler;
        Thread.setDefaultUncaughtExceptionHandler(newHandler);
        new CrashMonitor(newConfig).start();
        // flushTask runs after the configured delay unless reportThrowable cancels it first
        getMainHandler().postDelayed(flushTask, newConfig.getStartTime());
    }

    public final boolean isCrashed() {
        return crashed;
    }

    public final void reportThrowable(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // removeCallbacks does nothing if the flush already ran. Because removal happens before
        // the listener call, a listener that throws still leaves the flush cancelled.
        getMainHandler().removeCallbacks(flushTask);
        AppEnvironment appEnvironment = config;
        if (appEnvironment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            appEnvironment = null;
        }
        appEnvironment.getErrorListener().onError(throwable);
    }
}
