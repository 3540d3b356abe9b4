/*
 * Adapts a Kotlin one-argument function to an androidx Observer: each onChanged value is passed to
 * the function and the function's result is discarded. Implementing FunctionAdapter exposes the
 * wrapped function, and equals and hashCode are both defined on it, so two observers wrapping the
 * same function compare equal.
 */
package chat.feedback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.Function;

public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        // The function's result is dropped; the observer only triggers the call.
        function.invoke(obj);
    }

    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        // Any object that is both an Observer and a FunctionAdapter can compare equal, not only
        // this class, as long as its delegate equals this one.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
