/*
 * Runs a recursive suspend block without growing the call stack: each recursive call suspends,
 * saves its caller's continuation and argument in shared fields, and a loop restarts the block
 * from those fields. Results flow back by resuming the saved continuation, which writes into the
 * same fields for the next pass. Calling a different deep-recursive function swaps the running
 * block and wraps the caller so the old block comes back when the nested call returns.
 */
package coroutine

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Runs recursive calls as a trampoline loop on the heap instead of the call stack.
 */
class DeepRecursiveContinuation<T, R>(
    private var block: suspend DeepRecursiveScope<T, R>.(T) -> R,
    private var value: T
) : DeepRecursiveScope<T, R>(), Continuation<R> {
    /**
     * Starting with this means the outermost block completes into this object's resumeWith, which
     * stops the loop.
     */
    private var continuation: Continuation<Any?>? = this as Continuation<Any?>
    /**
     * While this holds the sentinel, the loop starts the block with the saved value; any other
     * value is a pending result to deliver.
     */
    private var result: Result<Any?> = Undecided

    override val context: CoroutineContext get() = EmptyCoroutineContext

    /**
     * Suspends instead of calling the block directly, so the next loop pass starts the block with
     * the new value and this caller as its completion.
     */
    override suspend fun callRecursive(value: T): R = suspendCoroutineUninterceptedOrReturn {
        continuation = it as Continuation<Any?>
        this.value = value
        COROUTINE_SUSPENDED
    }

    override suspend fun <U, S> callRecursive(function: DeepRecursiveFunction<U, S>, value: U): S =
        suspendCoroutineUninterceptedOrReturn {
            val functionBlock = function.block
            val currentBlock = block
            // The same function needs no wrapper; only a switch to another block must be undone on
            // return.
            if (functionBlock != currentBlock) {
                block = functionBlock as suspend DeepRecursiveScope<T, R>.(T) -> R
                continuation = createContinuation(currentBlock, it as Continuation<Any?>)
            } else {
                continuation = it as Continuation<Any?>
            }
            this.value = value as T
            COROUTINE_SUSPENDED
        }

    // Restores the caller's block and continuation once the nested function returns
    private fun createContinuation(
        block: suspend DeepRecursiveScope<T, R>.(T) -> R,
        cont: Continuation<Any?>
    ): Continuation<Any?> = object : Continuation<Any?> {
        override val context: CoroutineContext
            get() = EmptyCoroutineContext

        override fun resumeWith(result: Result<Any?>) {
            this@DeepRecursiveContinuation.block = block
            this@DeepRecursiveContinuation.continuation = cont
            this@DeepRecursiveContinuation.result = result
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun runTrampoline(): R {
        while (true) {
            val res = result
            // A null continuation means the outermost call finished, so its stored result is
            // returned or its exception rethrown.
            val cont = continuation ?: return (res as Result<R>).getOrThrow()
            if (res == Undecided) {
                val outcome = try {
                    block.startCoroutineUninterceptedOrReturn(this, value, cont)
                } catch (e: Throwable) {
                    cont.resumeWithException(e)
                    continue
                }
                if (outcome != COROUTINE_SUSPENDED) {
                    cont.resume(outcome)
                }
            } else {
                // The sentinel is restored before resuming, so a result is delivered once and the
                // next pass can start a new call.
                result = Undecided
                cont.resumeWith(res)
            }
        }
    }

    /**
     * Runs only when the outermost block completes, ending the loop.
     */
    override fun resumeWith(result: Result<R>) {
        continuation = null
        this.result = result
    }
}
