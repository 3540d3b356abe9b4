/*
 * Adapts a one-argument function into a LiveData Observer, passing each changed value to the
 * function and ignoring what it returns.
 */
package skeleton;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.Function;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public final class FunctionObserver implements Observer, FunctionAdapter
{
    public final Function1 function;

    public FunctionObserver(final Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    @NonNull
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(final Object o) {
        this.function.invoke(o);
    }
    
    /**
     * Equal to any object that is both an Observer and a FunctionAdapter wrapping an equal
     * function, so two wrappers of one function count as the same observer.
     */
    @Override
    public final boolean equals(@Nullable final Object o) {
        if (o instanceof Observer && o instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)o).getFunctionDelegate());
        }
        return false;
    }

    /**
     * Hashes the wrapped function, which keeps it consistent with equals.
     */
    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
