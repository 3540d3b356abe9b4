/*
 * Dispatches Function0 actions to executors supplied by BetaConfig, to the main thread, or to a
 * Handler after a delay. Each dispatcher wraps the action in a lambda that calls a public invoke
 * helper.
 */
package app.util;

import concurrent.BetaConfig;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ThreadUtilKt {
    @NonNull
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final void runOnBackground(@NonNull final Function0<Unit> f) {
        BetaConfig.INSTANCE.getBackgroundExecutor().execute(() -> {
            invokeBackgroundAction(f);
        });
    }

    public static final void invokeBackgroundAction(Function0 action) {
        action.invoke();
    }

    public static final void runOnNetwork(@NonNull final Function0<Unit> f) {
        BetaConfig.INSTANCE.getNetworkExecutor().execute(() -> {
            invokeNetworkAction(f);
        });
    }

    public static final void invokeNetworkAction(Function0 action) {
        action.invoke();
    }

    public static final void runOnMainThread(@NonNull final Function0<Unit> run) {
        // On the main thread the action runs synchronously before this method returns; from any
        // other thread it is queued and runs later, so callers must not assume it has completed.
        if (Objects.equals(Thread.currentThread(), Looper.getMainLooper().getThread())) {
            run.invoke();
        } else {
            mainHandler.post(() -> {
                invokeMainAction(run);
            });
        }
    }

    public static final void invokeMainAction(Function0 action) {
        action.invoke();
    }

    @NonNull
    public static final Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Runs the action on the handler's thread after at least delayMillis.
     */
    public static final void postDelayedAction(@NonNull Handler handler, long delayMillis, @NonNull final Function0<Unit> action) {
        handler.postDelayed(() -> {
            invokeDelayedAction(action);
        }, delayMillis);
    }

    public static final void invokeDelayedAction(Function0 action) {
        action.invoke();
    }
}
