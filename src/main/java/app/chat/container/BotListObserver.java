/*
 * Turns a one-argument function into a LiveData observer that passes each emitted value to that
 * function. MaxClawViewDelegate.onTrack wraps its session-list handler in it.
 */
package app.chat.container;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

public final class BotListObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public BotListObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    @NonNull
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    /**
     * Two wrappers are equal when their functions are equal and the other object is both an
     * Observer and a FunctionAdapter, whatever its class. hashCode also comes from the function,
     * so equal wrappers hash alike.
     */
    @Override
    public final boolean equals(@Nullable Object other) {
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
