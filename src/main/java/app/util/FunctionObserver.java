/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each onChanged value is passed
 * to the function, and equality and hash code follow the wrapped function rather than the wrapper
 * instance.
 */
package app.util;

import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }
    /**
     * Any Observer that also exposes a function delegate compares equal when the delegates are
     * equal, so two wrappers built around one function match each other.
     */
    public final boolean equals(@Nullable Object obj) {
        if ((obj
                instanceof Observer) && (obj instanceof FunctionAdapter))
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        return false;
    }
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return function;
    }
    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
