/*
 * Checks what the app's init chain leaves installed: Asgard's config, CrashHandler as the default
 * uncaught handler, the watchdog's APM config built from the settings' apm section, BootUtil's
 * first-launch stamp, and the launch report's phase lengths on the test server. Most tests read
 * process-wide singletons that the start sets up before the test body runs. The launch test starts
 * the app itself and reads only the reports added after its own count.
 */
package app.startup2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import app.tracing.DurationTracker;
import blackbox.BlackboxLogRecoveryTest;
import com.google.gson.JsonObject;
import com.pelneren.yingshi.host.AppHost;
import java.lang.management.ManagementFactory;
import java.util.List;
import privacy.PrivacyController;
import stubs.server.StartRoutes;
import app.util.BootUtil;
import asgard.Asgard;
import app.util.seq.ServiceLocator;
import com.pelneren.yingshi.business.setting.api.SettingApi;
import crash.CrashHandler;
import watchdog.WatchdogApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start's crash watch (AsgardInitTask) and launch watch (BootInitTask), run by the app's own
 * init chain, and the launch report's phases.
 */
@RunWith(RobolectricTestRunner.class)
public class StartWatchTasksTest {

    @Test
    public void theStartInstallsTheCrashHandlerAndItsFilters() {
        assertTrue(Asgard.config instanceof AsgardInitTask.AsgardConfig);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        // The two fixed filters: known framework faults are reported, not counted as crashes.
        assertTrue(Asgard.INSTANCE.handleByConsumers(new IllegalStateException(
                "Activity client record must not be null to execute transaction item: x")));
        assertTrue(Asgard.INSTANCE.handleByConsumers(new RuntimeException(
                "Context.startForegroundService() did not then call Service.startForeground()")));
        // An ordinary exception is not consumed, and neither is null.
        assertFalse(Asgard.INSTANCE.handleByConsumers(new RuntimeException("boom")));
        assertFalse(Asgard.INSTANCE.handleByConsumers(null));
    }

    @Test
    public void theStartHandsTheSettingsApmSectionToTheWatchdog() {
        assertTrue(WatchdogApi.INSTANCE.getConfig() instanceof ApmInitTask.ApmConfig);
        ApmInitTask.ApmConfig config = (ApmInitTask.ApmConfig) WatchdogApi.INSTANCE.getConfig();
        app.config2.ApmConfig section = ServiceLocator.get(SettingApi.class).getAppSetting().getApmConfig();
        // maxCacheSize comes from fpsCacheCount, remoteLevel from durationTrackRate and
        // networkLevel from networkTrackRate.
        assertEquals(section.getFpsCacheCount(), config.getMaxCacheSize());
        assertEquals(section.getDurationTrackRate(), config.getRemoteLevel());
        assertEquals(section.getNetworkTrackRate(), config.getNetworkLevel());
        assertTrue(config.getEventListener() instanceof ApmInitTask.ApmConfig.ApmEventReporter);
    }

    @Test
    public void theLaunchReportsEachPhaseWithItsRealLength() throws Exception {
        // The server keeps the reports of earlier starts, so only those after this count are read.
        int before = StartRoutes.events("tech_app_launch").size();
        AppHost.Driver d = AppHost.Driver.launch();
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        BlackboxLogRecoveryTest.await(d, () -> launchReport(before) != null);

        JsonObject report = launchReport(before);
        // JVM uptime is the upper bound: no real phase can take longer than the process has run. A
        // phase of 120 ms passes within 30 s of uptime, while a value counted from a far earlier
        // clock base would exceed it.
        long run = ManagementFactory.getRuntimeMXBean().getUptime();
        assertTrue(String.valueOf(report), report != null && report.has("application_init_duration"));
        for (String phase : new String[] {"privacy_dialog_show", "application_init_duration", "home_show_duration"}) {
            // Phases missing from the report are skipped; only application_init_duration is
            // required.
            if (!report.has(phase)) continue;
            long ms = report.get(phase).getAsLong();
            assertTrue(phase + "=" + ms, ms >= 0 && ms < run);
        }
    }

    /**
     * The launch report with the home shown that came last after the first ones: the stand-in also
     * keeps the reports of earlier starts in this JVM.
     */
    private static JsonObject launchReport(int before) {
        // Scans only the reports after index before and keeps the last one with
        // home_show_duration; null if there is none.
        JsonObject found = null;
        List<JsonObject> reports = StartRoutes.events("tech_app_launch");
        for (JsonObject e : reports.subList(before, reports.size())) {
            if (e.getAsJsonObject("properties").has("home_show_duration")) found = e.getAsJsonObject("properties");
        }
        return found;
    }

    @Test
    public void whiteListKeywordUriStringNeverMatches() {
        // The filter includes an exception whose message holds its keyword, as "Bad token for
        // window" holds "Bad token".
        assertTrue(new AsgardInitTask.WhiteListFilter("Bad token").shouldInclude(new RuntimeException("Bad token for window")));
        assertFalse(new AsgardInitTask.WhiteListFilter("uriString").shouldInclude(new RuntimeException("uriString is null")));
    }

    @Test
    public void theStartStampsTheFirstLaunchAndAStartBesideTheSplashReportsTheLaunchDuration() {
        // The start has already stamped the first launch with a positive time.
        assertTrue(BootUtil.INSTANCE.isInitialized());
        assertTrue(BootUtil.INSTANCE.getFirstLaunchTimeStamp() > 0);

        Application app = RuntimeEnvironment.getApplication();
        // Starts a tech_app_launch duration so the tracker has one to end.
        DurationTracker.INSTANCE.startDuration("tech_app_launch");
        java.util.List<String> reported = new java.util.ArrayList<>();
        // The listener the start installed is saved and put back in finally.
        WatchdogApi.WatchdogEventListener listener = WatchdogApi.INSTANCE.getEventListener();
        WatchdogApi.INSTANCE.setEventListener((name, params) -> reported.add(name));
        try {
            // A plain Activity, built but not created, and not the splash; the tracker's callback
            // is called on it directly.
            Activity other = Robolectric.buildActivity(Activity.class).get();
            new BootInitTask.FirstLaunchTracker(app).onActivityCreated(other, null);
        } finally {
            WatchdogApi.INSTANCE.setEventListener(listener);
        }
        // The report removes the duration from trackedDurations and sends exactly one event, named
        // tech_app_launch.
        assertFalse(DurationTracker.trackedDurations.containsKey("tech_app_launch"));
        assertEquals(java.util.List.of("tech_app_launch"), reported);
    }
}
