/*
 * Two pools, each built on the first read of its property. One is a fixed pool sized to the core
 * count, at least two threads. The other is an unbounded cached pool.
 */
package concurrent

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** The app's shared thread pools: one for background work, one for network calls. */
object BetaConfig {

    private fun factory(name: String): ThreadFactory {
        val count = AtomicInteger()
        // Each factory has its own counter, so names run background-1, network-1 and so on. All
        // threads are daemons.
        return ThreadFactory { r -> Thread(r, name + "-" + count.incrementAndGet()).apply { isDaemon = true } }
    }

    val backgroundExecutor: Executor by lazy {
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors().coerceAtLeast(2), factory("background"))
    }

    val networkExecutor: Executor by lazy { Executors.newCachedThreadPool(factory("network")) }
}
