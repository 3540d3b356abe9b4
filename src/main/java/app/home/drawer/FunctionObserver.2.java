package app.home.drawer;

import Sf.l_2;

import Tf.D_2;
import Tf.L_2;

import androidx.lifecycle.Observer;

import coroutine.v_2;

// Wraps a Kotlin function so it can be registered as a LiveData observer
public final class FunctionObserver implements Observer, D_2 {
    public final l_2 function;

    public FunctionObserver(l_2 function) {
        L_2.p(function, "function");
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        this.function.l(value);
    }

    /**
     * Equality follows the wrapped function, so two wrappers of one function are equal. This
     * includes a StateObserver, which also implements Observer and D_2.
     */
    public boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof D_2)) {
            return L_2.g(a(), ((D_2) other).a());
        }
        return false;
    }

    @Override
    public final v_2<?> a() {
        return this.function;
    }

    /**
     * Hashes the same function that equals compares, so equal wrappers hash alike.
     */
    public int hashCode() {
        return a().hashCode();
    }
}
