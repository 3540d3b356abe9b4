/*
 * Wraps a one-argument function as a BridgeCallback so that a plain lambda can receive a reply
 * from page script. onResult invokes the function with the raw result. The cancel task is stored
 * as given, for whoever sets and reads it.
 */
package bridge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class CallbackAdapter implements BridgeCallback {

    public final Function1 callback;
    @NotNull
    public final KClass resultClass;
    @Nullable
    public Runnable cancelRunnable;

    public CallbackAdapter(Function1 callback) {
        this.callback = callback;
        // The declared result class is always Object, so no narrower type is advertised, whatever
        // the function expects.
        this.resultClass = Reflection.getOrCreateKotlinClass(Object.class);
    }

    @Override
    @NotNull
    public KClass getResultClass() {
        return this.resultClass;
    }

    @Override
    @Nullable
    public Runnable getCancelRunnable() {
        return this.cancelRunnable;
    }

    @Override
    public void setCancelRunnable(@Nullable Runnable runnable) {
        this.cancelRunnable = runnable;
    }

    @Override
    public void onResult(@Nullable Object result) {
        this.callback.invoke(result);
    }
}
