package app.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's coroutine dispatchers: the main thread, IO work, and CPU-bound background work, plus
 * one shared executor-backed dispatcher for start-up tasks.
 */
object AppDispatchers {

    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    val Main: MainCoroutineDispatcher
        get() = Dispatchers.Main

    @get:JvmName("getMainDispatcher")
    val main: MainCoroutineDispatcher
        get() = Dispatchers.Main

    private val executorPool: ExecutorCoroutineDispatcher by lazy {
        val count = AtomicInteger()
        val factory = ThreadFactory { r ->
            Thread(r, "app-executor-" + count.incrementAndGet()).apply { isDaemon = true }
        }
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors().coerceAtLeast(2), factory)
            .asCoroutineDispatcher()
    }

    @JvmStatic
    fun main(): MainCoroutineDispatcher = Dispatchers.Main

    @JvmStatic
    fun io(): CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    fun background(): CoroutineDispatcher = Dispatchers.Default

    /** The context for work that is neither UI nor IO bound. */
    @JvmStatic
    fun context(): CoroutineDispatcher = Dispatchers.Default

    @JvmStatic
    fun getExecutorDispatcher(): ExecutorCoroutineDispatcher = executorPool
}

/** The dispatcher for CPU-bound work (Dispatchers.Default). */
val defaultDispatcher: CoroutineDispatcher
    get() = Dispatchers.Default

/** The dispatcher for blocking IO (Dispatchers.IO). */
val ioDispatcher: CoroutineDispatcher
    get() = Dispatchers.IO
