/*
 * Exercises Asgard's crash handling through a fake AppEnvironment. Its Storage writes to an
 * in-memory map that CrashCounter reads back, and its ErrorListener records non-fatal and fatal
 * reports in two lists. The previous default handler is replaced by one that records what reaches
 * it. Asgard.init puts its own handler in front of that one, so crash() reaches Asgard first. The
 * tests then check the crash count, what is passed on or swallowed, and when the count resets
 * after the 8000 ms start time.
 */
package asgard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.errors.AppEnvironment;
import app.errors.ErrorListener;
import app.storage.CrashCounter;
import app.storage.Storage;
import crash.CrashMonitor;

/** Crash handling and crash-loop counting (Asgard, CrashHandler, CrashMonitor). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AsgardTest {
    /**
     * Restored in tearDown so later tests in the same JVM get the handler they started with.
     */
    private Thread.UncaughtExceptionHandler saved;
    private final Map<String, Integer> store = new HashMap<>();
    private final List<Throwable> errors = new ArrayList<>();
    private final List<Throwable> fatals = new ArrayList<>();
    private final List<Throwable> previousGot = new ArrayList<>();

    private final Storage storage = new Storage() {
        @Override public void putInt(String key, int value) { store.put(key, value); }
        @Override public void commit() { }
        @Override public int getInt(String key, int defValue) { return store.getOrDefault(key, defValue); }
    };

    private final AppEnvironment env = new AppEnvironment() {
        @Override public Application getApplication() { return RuntimeEnvironment.getApplication(); }
        // The start time of 8000 ms is the delay a start must survive before the crash count
        // resets.
        @Override public long getStartTime() { return 8000L; }
        @Override public ErrorListener getErrorListener() {
            return new ErrorListener() {
                @Override public void onError(Throwable error) { errors.add(error); }
                @Override public void onFatalError(Throwable error) { fatals.add(error); }
            };
        }
        @Override public Storage getTracker() { return storage; }
    };

    @Before
    public void setUp() {
        saved = Thread.getDefaultUncaughtExceptionHandler();
        // Installed before Asgard.init runs, so previousGot shows which crashes Asgard passes on
        // to the earlier handler.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> previousGot.add(e));
        // consumers is static on the singleton, so filters added by one test would still apply in
        // the next without this.
        Asgard.consumers.clear();
        Asgard.INSTANCE.setEnabled(true);
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(saved);
        Asgard.consumers.clear();
    }

    private void crash(Thread thread, Throwable t) {
        // Invokes whichever default handler is current, which after init is Asgard's. The caller
        // picks the thread so the main thread or a worker can be simulated.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(thread, t);
    }

    @Test
    public void crashesCountUntilAppLivesPastStartDelay() {
        Asgard.INSTANCE.init(env);
        RuntimeException boom = new RuntimeException("boom");
        crash(Thread.currentThread(), boom);
        assertEquals(1, new CrashCounter(storage).getCrashCount());
        // An unfiltered crash still reaches the earlier handler as the very same instance.
        assertSame(boom, previousGot.get(0));

        // A second start after the crash: still counting until 8 s have passed.
        Asgard.INSTANCE.init(env);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
        assertEquals(1, new CrashCounter(storage).getCrashCount());
        // 7000 + 1500 = 8500 ms passes the 8000 ms start time, so the pending reset runs and the
        // count drops from 1 to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(0, new CrashCounter(storage).getCrashCount());
        assertFalse(Asgard.INSTANCE.isCrashed());
    }

    @Test
    public void thirdCrashInARowIsReportedAsCrashLoop() {
        // With two crashes already stored, init alone reports nothing. The crash raises the count
        // to 3, and the next init reports a SerialCrashException carrying 3.
        store.put(CrashCounter.CRASH_COUNT_KEY, 2);
        Asgard.INSTANCE.init(env);
        assertTrue(fatals.isEmpty());
        crash(Thread.currentThread(), new IllegalStateException("again"));
        Asgard.INSTANCE.init(env);
        assertEquals(1, fatals.size());
        assertEquals(3, ((CrashMonitor.SerialCrashException) fatals.get(0)).count);
    }

    @Test
    public void filteredBackgroundExceptionIsSwallowedAndKeepsCount() throws Exception {
        store.put(CrashCounter.CRASH_COUNT_KEY, 1);
        Asgard.INSTANCE.init(env);
        // Only this filter matches the message; the second always returns false, showing that one
        // matching filter is enough to swallow the exception.
        Asgard.INSTANCE.addFilter(t -> t != null && String.valueOf(t.getMessage()).contains("startForeground"));
        Asgard.INSTANCE.addFilter(t -> false);
        Thread worker = new Thread(() -> { });
        RuntimeException known = new RuntimeException("did not then call Service.startForeground");
        // On a worker thread the matched exception goes to onError only. It is not passed on, and
        // the stored count of 1 is not raised.
        crash(worker, known);
        assertEquals(1, errors.size());
        assertTrue(previousGot.isEmpty());
        // reportThrowable cancelled the reset, so the count stays after the start delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, new CrashCounter(storage).getCrashCount());

        // The same exception on the main thread is a crash.
        crash(Looper.getMainLooper().getThread(), known);
        assertEquals(2, new CrashCounter(storage).getCrashCount());
        assertEquals(1, previousGot.size());
    }

    @Test
    public void disabledAsgardFiltersNothing() {
        Asgard.INSTANCE.init(env);
        Asgard.INSTANCE.addFilter(t -> true);
        // The always-true filter was added before disabling, yet the crash is passed on and
        // counted, so filters act only while Asgard is enabled.
        Asgard.INSTANCE.setEnabled(false);
        crash(new Thread(() -> { }), new RuntimeException("x"));
        assertFalse(previousGot.isEmpty());
        assertEquals(1, new CrashCounter(storage).getCrashCount());
    }
}
