/*
 * Wraps a one-argument function as a LiveData Observer whose onChanged calls it and whose identity
 * is the function itself.
 */
package app.util;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final
class ObserverFunctionWrapper2 implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverFunctionWrapper2(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Any Observer that is a FunctionAdapter passes this check, so this class and
        // ObserverFunctionWrapper compare equal when they wrap the same function.
        if (obj instanceof Observer && obj instanceof FunctionAdapter) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals, since both read only the delegate.
        return getFunctionDelegate().hashCode();
    }
}
