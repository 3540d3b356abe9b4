/*
 * Robolectric tests that drive the singleton WatchdogApi.INSTANCE through a TestConfig whose
 * listener records every reported event. Process-exit records are planted in the shadow
 * ActivityManager, and the main looper is advanced so scheduled crash checks run. Assertions then
 * read the recorded names and maps. tearDown clears the config and listener so that one test's
 * setup cannot reach the next test through the singleton.
 */
package watchdog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivityManager;

import app.tracing.DurationTracker;
import monitor.WatchdogHelper;

/** Launch and ANR watch (WatchdogApi + WatchdogHelper) and the duration events it reports. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchdogApiTest {
    /**
     * Names and maps are appended together by the listener, so index i of params belongs to
     * events.get(i).
     */
    private final List<String> events = new ArrayList<>();
    private final List<Map<String, Object>> params = new ArrayList<>();

    /**
     * The levels and flags are fixed except crashLevel and monitoring, which tests may change
     * before calling init.
     */
    private final class TestConfig implements WatchdogApi.WatchdogConfig {
        final Context context = RuntimeEnvironment.getApplication();
        int crashLevel = 100;
        boolean monitoring = true;
        WatchdogApi.WatchdogEventListener listener = (name, map) -> {
            events.add(name);
            params.add(map);
        };

        /**
         * Each call returns a new single-thread executor.
         */
        @Override public ExecutorService getExecutor() { return Executors.newSingleThreadExecutor(); }
        @Override public int getLocalLevel() { return 0; }
        @Override public Context getContext() { return context; }
        @Override public int getRemoteLevel() { return 0; }
        @Override public WatchdogApi.WatchdogEventListener getEventListener() { return listener; }
        @Override public int getMaxCacheSize() { return 10; }
        @Override public boolean isReleaseBuild() { return false; }
        @Override public void setEventListener(WatchdogApi.WatchdogEventListener l) { listener = l; }
        @Override public void log(int i, String tag, String msg) { }
        @Override public int getNetworkLevel() { return 0; }
        @Override public int getCrashLevel() { return crashLevel; }
        @Override public boolean isMonitoringEnabled() { return monitoring; }
        @Override public boolean isDefaultEnabled() { return true; }
    }

    @After
    public void tearDown() {
        WatchdogApi.INSTANCE.setConfig(null);
        WatchdogApi.INSTANCE.setEventListener(null);
    }

    /**
     * Records an exit under the app's own package name; the description carries the timestamp, so
     * every record differs.
     */
    private void addExit(int reason, long timestamp) {
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        ShadowActivityManager shadow = shadowOf(am);
        shadow.addApplicationExitInfo(ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder()
                .setProcessName(RuntimeEnvironment.getApplication().getPackageName())
                .setReason(reason).setTimestamp(timestamp).setDescription("exit " + timestamp).build());
    }

    @Test
    public void initSchedulesCrashCheckThatReportsAnrAndCrashOnce() {
        addExit(ApplicationExitInfo.REASON_ANR, 1000L);
        addExit(ApplicationExitInfo.REASON_CRASH, 2000L);
        addExit(ApplicationExitInfo.REASON_USER_REQUESTED, 3000L);
        // Three exits exist before init, but only the ANR and the crash should be reported.
        WatchdogApi.INSTANCE.init(new TestConfig());

        // Ten minutes of looper time let the crash check scheduled by init run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        // Two events, not three: the user-requested exit at 3000 is not reported.
        assertEquals(2, events.size());
        assertTrue(events.stream().allMatch(WatchdogHelper.EVENT_NAME::equals));
        List<Object> kinds = new ArrayList<>();
        for (Map<String, Object> m : params) kinds.add(m.get("type"));
        assertTrue(kinds.contains("anr"));
        assertTrue(kinds.contains("crash"));

        // The periodic check 30 minutes later finds nothing new.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        assertEquals(2, events.size());
        // A native crash with a later timestamp, 4000, is added after the earlier checks, so the
        // next periodic check should report only this one.
        addExit(ApplicationExitInfo.REASON_CRASH_NATIVE, 4000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        assertEquals(3, events.size());
        // It is the third event, so its map sits at index 2.
        assertEquals("native_crash", params.get(2).get("type"));
    }

    @Test
    public void crashCheckSkippedWhenMonitoringOff() {
        addExit(ApplicationExitInfo.REASON_ANR, 1000L);
        TestConfig config = new TestConfig();
        config.monitoring = false;
        // With isMonitoringEnabled false, the ANR exit at 1000 must produce no event after the
        // same ten minutes.
        WatchdogApi.INSTANCE.init(config);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertTrue(events.isEmpty());
    }

    @Test
    public void levelZeroIsOffWhileDefaultLevelEnabled() {
        WatchdogApi.INSTANCE.setConfig(new TestConfig());
        // With a config present, level 0 reads as off and level 100 as on.
        assertFalse(WatchdogApi.INSTANCE.isLevelEnabled(0));
        assertTrue(WatchdogApi.INSTANCE.isLevelEnabled(100));
        WatchdogApi.INSTANCE.setConfig(null);
        // Without a config, the crash level is off even though TestConfig would report 100.
        assertFalse(WatchdogApi.INSTANCE.isCrashLevelEnabled());
    }

    @Test
    public void durationReportedUnderPlainNameWithPhases() {
        WatchdogApi.INSTANCE.init(new TestConfig());
        String key = WatchdogApi.INSTANCE.resolveEventName("launch");
        assertTrue(key.startsWith("launch_"));
        // The key is "launch_" plus a 48-character suffix: 6 + 49 = 55 characters, of which
        // "launch_" takes 7.
        assertEquals("launch".length() + 49, key.length());
        WatchdogApi.INSTANCE.startPhase(key, "splash");
        WatchdogApi.INSTANCE.endPhase(key, "splash");
        Map<String, Object> extra = new HashMap<>();
        extra.put("from", "cold");
        // Reporting under the resolved key emits the event under the plain name "launch", with the
        // extra map merged in.
        WatchdogApi.INSTANCE.reportEvent(key, extra);

        assertEquals(1, events.size());
        assertEquals("launch", events.get(0));
        Map<String, Object> m = params.get(0);
        assertEquals("cold", m.get("from"));
        // The total duration and each ended phase arrive as Long values under "duration" and the
        // phase name.
        assertTrue(((Long) m.get("duration")) >= 0);
        assertTrue(((Long) m.get("splash")) >= 0);
        // Both entries are gone: ending again reports nothing.
        WatchdogApi.INSTANCE.reportEvent("launch", new HashMap<>());
        assertEquals(1, events.size());
        assertFalse(DurationTracker.trackedDurations.containsKey("launch"));
    }
}
