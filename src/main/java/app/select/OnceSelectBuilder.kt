/*
 * Bridges a select to a suspending caller. awaitResult runs the select in a coroutine launched in
 * the builder's context and passes its outcome to a cancellable continuation that wraps the
 * caller's intercepted continuation. The caller returns awaitResult's value, which is either the
 * result or the suspension marker.
 */
package app.select

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class OnceSelectBuilder<R>(cont: Continuation<R>) : SelectBuilder<R>(cont.context) {
    val continuation = CancellableContinuationImpl(cont.intercepted(), 1)

    /**
     * 未完成时以不调度方式启动选择，返回结果或挂起标记
     */
    fun awaitResult(): Any? {
        if(continuation.isCompleted) {
            return continuation.getResult()
        }
        // Starting undispatched runs the select on the current thread up to its first suspension,
        // so a select that finishes at once makes getResult return the value directly.
        CoroutineScope(context).launch(start = CoroutineStart.UNDISPATCHED) {
            val result = try {
                selectResult()
            }catch (e: Throwable) {
                // Failures go to resumeSelectFailure rather than failing the launched coroutine.
                continuation.resumeSelectFailure(e)
                return@launch
            }
            @Suppress("UNCHECKED_CAST")
            continuation.resumeSelectResult(result as R)
        }
        return continuation.getResult()
    }

    fun resumeWithException(throwable: Throwable) {
        continuation.resumeWithException(throwable)
    }
}
