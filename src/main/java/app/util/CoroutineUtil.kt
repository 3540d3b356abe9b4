package app.util

import app.util.ThreadUtilKt.mainHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
* 防抖，单参数
* */
fun <T> debounce(
    timeout: Long = 300L,
    scope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    // Each returned function keeps its own job, so only the last call within timeout runs, with
    // that call's argument.
    var debounceJob: Job? = null
    return { param: T ->
        debounceJob?.cancel()
        // If scope is cancelled, the pending call never runs.
        debounceJob = scope.launch {
            delay(timeout)
            destinationFunction(param)
        }
    }
}

/**
 * 防抖，双参数
 * */
fun <X, Y> debounceTwoArg(
    timeout: Long = 300L,
    scope: CoroutineScope,
    destinationFunction: (X, Y) -> Unit
): (X, Y) -> Unit {
    // Same rule as debounce: the last (x, y) pair wins and earlier pending calls are cancelled.
    var debounceJob: Job? = null
    return { x: X, y: Y ->
        debounceJob?.cancel()
        debounceJob = scope.launch {
            delay(timeout)
            destinationFunction(x, y)
        }
    }
}

/**
 * throttleFirstNoArg
 *
 * Typical usage:
 *
 * val throttlePlay = throttleFirstNoArg(1000) { videoPlayer.play() }
 *
 * ... then call onClick
 *
 * throttlePlay()
 *
 * Subsequent click events within the interval of 1000ms are discarded
 *
 * @param skipMs number of milliseconds to skip before another event can occur
 * @param destinationFunction non-suspending destination function
 * @return returns a non-suspending function with the same argument as the destination function
 * that can be safely called repeatedly by event callbacks on the main thread without multiple events occurring.
 */
fun throttleFirstNoArg(
    skipMs: Long = 300L,
    destinationFunction: () -> Unit
): () -> Unit {
    // The first call runs at once; calls in the next skipMs are dropped, not queued. canRespond is
    // reset through mainHandler, so calls are meant to come from the main thread.
    var canRespond = true
    return {
        if (canRespond) {
            // The flag is cleared before the call, so if destinationFunction throws, no reset is
            // posted and later calls keep being dropped.
            canRespond = false
            destinationFunction()
            mainHandler.postDelayed({
                canRespond = true
            }, skipMs)
        }
    }
}

/**
 * throttleFirst
 *
 * Typical usage:
 *
 * val throttlePlay = throttleFirst(1000, videoPlayer::play)
 *
 * ... then call onClick
 *
 * throttlePlay(cycle)
 *
 * Subsequent click events within the interval of 1000ms are discarded
 *
 * @param skipMs number of milliseconds to skip before another event can occur
 * @param destinationFunction non-suspending destination function
 * @return returns a non-suspending function with the same argument as the destination function
 * that can be safely called repeatedly by event callbacks on the main thread without multiple events occurring
 */
fun <X> throttleFirst(
    skipMs: Long = 300L,
    destinationFunction: (X) -> Unit
): (X) -> Unit {
    // Same rule as throttleFirstNoArg; the argument of a dropped call is lost.
    var canRespond = true
    return { x: X ->
        if (canRespond) {
            canRespond = false
            destinationFunction(x)
            mainHandler.postDelayed({
                canRespond = true
            }, skipMs)
        }
    }
}

/**
 * throttleFirst 双参版
 * */
fun <X, Y> throttleFirstTwoArg(
    skipMs: Long = 300L,
    destinationFunction: (X, Y) -> Unit
): (X, Y) -> Unit {
    // Same rule as throttleFirstNoArg, for two arguments.
    var canRespond = true
    return { x: X, y: Y ->
        if (canRespond) {
            canRespond = false
            destinationFunction(x, y)
            mainHandler.postDelayed({
                canRespond = true
            }, skipMs)
        }
    }
}
