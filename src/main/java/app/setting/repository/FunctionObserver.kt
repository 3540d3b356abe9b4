/*
 * Wraps a one-argument function as a LiveData Observer and forwards each changed value to it.
 * Equality and hashing come from the wrapped function, so two wrappers around one function act as
 * the same observer.
 */
package app.setting.repository

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val functionDelegate: Function1<Object, Unit>
) : Observer<Object>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = functionDelegate

    override fun onChanged(value: Object) {
        functionDelegate.invoke(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, whatever
     * its class.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) && (other is FunctionAdapter)
                && (getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
