/*
 * A single process-wide fixed thread pool, created when the class is first loaded. getDefault
 * returns that same instance on every call, and work is submitted through getExecutorService.
 */
package concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** The app's shared background executor for plain Java work (daemon threads, one per core, at least two). */
public final class Dispatchers {
    /**
     * On a one-core device, the max raises the pool to two threads; on eight cores it has eight.
     */
    private static final Dispatchers DEFAULT = new Dispatchers("default-dispatcher", Math.max(2, Runtime.getRuntime().availableProcessors()));

    private final ExecutorService executorService;

    private Dispatchers(String name, int threads) {
        AtomicInteger count = new AtomicInteger();
        // Daemon threads don't keep the JVM alive. The counter names them default-dispatcher-1, -2
        // and so on as the pool creates them.
        executorService = Executors.newFixedThreadPool(threads, r -> {
            Thread t = new Thread(r, name + "-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
    }

    public static Dispatchers getDefault() {
        return DEFAULT;
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }
}
