package chat.feedback;

import Sf.l_2;

import Tf.D_2;
import Tf.L_2;

import androidx.lifecycle.Observer;

import coroutine.v_2;

public final class FunctionObserver implements Observer, D_2 {

    public final l_2 function;

    public FunctionObserver(l_2 function) {
        L_2.p(function, "function");
        this.function = function;
    }

    @Override
    @Li.l_2
    public final v_2<?> a() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.l(obj);
    }

    @Override
    public final boolean equals(@Li.m_2 Object other) {
        // Equality follows the wrapped function, not identity, and hashCode uses the same value,
        // so two wrappers around equal functions count as equal.
        if ((other instanceof Observer) && (other instanceof D_2)) {
            return L_2.g(a(), ((D_2) other).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
