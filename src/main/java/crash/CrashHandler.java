package crash;

import android.os.Looper;

import app.storage.CrashCounter;
import asgard.Asgard;

/**
 * Asgard's default uncaught-exception handler. A throwable that an Asgard filter includes is
 * reported and swallowed when it ends a background thread; every other one adds to the crash
 * count (the crash-loop counter) and goes on to the handler that was in place before.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final CrashCounter crashCounter;
    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(CrashCounter crashCounter) {
        this.crashCounter = crashCounter;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // A second init replaces the earlier handler rather than chaining it (one count a crash).
        this.previous = current instanceof CrashHandler ? ((CrashHandler) current).previous : current;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        boolean mainThread = thread == Looper.getMainLooper().getThread();
        if (!mainThread && Asgard.INSTANCE.isEnabled() && Asgard.INSTANCE.handleByConsumers(throwable)) {
            Asgard.INSTANCE.reportThrowable(throwable);
            return;
        }
        crashCounter.incrementCrashCount();
        if (previous != null && previous != this) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
