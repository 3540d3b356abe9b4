/*
 * Checks that analytics events reach the test server's event log and that a sign-in's events are
 * also written to the day's Logan log file. The test launches the app and waits for app_launch and
 * the Logan delegate. It counts the login events already recorded, signs in from the settings
 * page, then waits for both counts to grow. Then it flushes the log, finds today's file by its
 * midnight timestamp, decrypts it with the log config from the app settings and looks for both
 * event names. tearDown logs out and resets settings to a fresh install for the tests that follow.
 */
package app.startup2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.account.AccountManager;
import app.logan.Logan;
import app.session.LogoutFrom;
import app.util.seq.ServiceLocator;
import blackbox.BlackboxLogRecoveryTest;
import com.pelneren.yingshi.business.setting.api.SettingApi;
import com.pelneren.yingshi.business.setting.api.SettingApiRunTest;
import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest;
import com.pelneren.yingshi.host.AppHost;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import privacy.PrivacyController;
import stubs.server.StartRoutes;

/**
 * The analytics the start sets up (SensorDataInitTask): the events queued before it reach the
 * stand-in, and a sign-in's events reach it too and are written to Blackbox's log.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsStartTest {

    @Test
    public void theStartsAndTheSignInsEventsReachTheStandInAndTheSignInsTheBlackboxLog() throws Exception {
        AppHost.Driver d = AppHost.Driver.launch();
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        BlackboxLogRecoveryTest.await(d, () -> !StartRoutes.events("app_launch").isEmpty() && Logan.getDelegate() != null);

        // Counts are taken before the sign-in because the server keeps events from earlier tests
        // in this JVM; only growth past them counts.
        int clicks = StartRoutes.events("login_click").size();
        int results = StartRoutes.events("login_result").size();
        // The route page takes the same link once a second: an earlier test's link is let lapse.
        Thread.sleep(1100);
        d.route("yingshi://setting");
        d.tap("Log in");
        LoginGateTest.smsLogin("13500135421");
        BlackboxLogRecoveryTest.await(d, () -> StartRoutes.events("login_click").size() > clicks
                && StartRoutes.events("login_result").size() > results);

        // Flushes buffered entries so the file read below holds the sign-in events.
        Logan.getDelegate().flushLogs();
        // Midnight of today in local time; its millis, as a string, is the key
        // resolveExistingFiles is asked for.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        List<File> files = Logan.getDelegate().resolveExistingFiles(List.of(String.valueOf(day.getTimeInMillis())));
        assertFalse(files.isEmpty());
        // The file is decrypted with the log config from the app settings (geLooogConfig) before
        // the text search.
        String log = BlackboxLogRecoveryTest.decrypt(Files.readAllBytes(files.get(0).toPath()),
                ServiceLocator.get(SettingApi.class).getAppSetting().geLooogConfig());
        assertTrue(log.contains("name: login_click, ") && log.contains("name: login_result, "));
    }

    /**
     * Logs out and resets settings after the test, so later tests start signed out from a fresh
     * install.
     */
    @After
    public void tearDown() throws Exception {
        LoginGateTest.logOut();
        new SettingApiRunTest().freshInstall();
    }
}
