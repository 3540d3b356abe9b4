/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each change is forwarded to the
 * function, and equality is defined by the wrapped function.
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
class ObserverFunctionWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverFunctionWrapper(Function1 function) {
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
        // Two wrappers around the same function compare equal, as does any other Observer that is
        // also a FunctionAdapter with that function. A newly built wrapper can therefore stand in
        // for the registered one in equals-based lookups.
        if (obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Taken from the function, so it stays consistent with equals.
        return getFunctionDelegate().hashCode();
    }
}
