/*
 * Declares the contract for tracking a web page's loading. It has a ready flag and a load-complete
 * flag, each with a way to defer a function until the flag is set, plus hooks to start a timeout,
 * run pending load callbacks and signal readiness.
 */
package web.state;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public interface WebLoadState {

    void setReady(boolean ready);

    boolean isReady();

    void whenReady(@NotNull Function0<Unit> func);

    void startTimeout();

    void runLoadCallbacks();

    void onPageReady();

    boolean isLoadComplete();

    void setLoadComplete(boolean loadComplete);

    void whenLoadComplete(@NotNull Function0<Unit> func);

    public static final class WebLoadStateKt {
        /**
         * These static helpers check that the function is non-null and then return without
         * invoking it or touching the given state.
         */
        public static void whenReady(@NotNull WebLoadState webLoadState, @NotNull Function0<Unit> func) {
             Intrinsics.checkNotNullParameter(func, "func");
        }

        public static void whenLoadComplete(@NotNull WebLoadState webLoadState, @NotNull Function0<Unit> callback) {
             Intrinsics.checkNotNullParameter(callback, "func");
        }
    }
}
