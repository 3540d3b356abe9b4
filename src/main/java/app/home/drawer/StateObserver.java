package app.home.drawer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.Function;

// Wraps a Kotlin function so it can be registered as a LiveData observer
public final class StateObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public StateObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping the same function, including a
     * FunctionObserver.
     */
    public boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * Derived from the wrapped function, matching equals.
     */
    public int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
