package com.pelneren.yingshi.business.setting.impl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.pelneren.yingshi.business.action.impl.report.ReportActivity;
import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest;
import com.pelneren.yingshi.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import privacy.PrivacyController;

/**
 * Feedback from the settings page: the feedback row writes a mail to support; the help row opens
 * the feedback page, whose typed text is sent to the server and the page closes with a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingFeedbackTest {

    @After
    public void tearDown() {
        // The single-click guard is one flag for the process: a tap here must not hold it for the next test.
        com.pelneren.yingshi.common.util.ViewExtKt.setClickEnabled(true);
    }

    @Test
    public void theFeedbackRowsMailSupportAndSendTypedFeedback() {
        AppHost.Driver d = AppHost.Driver.launch();
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        // The route page takes one link once a second: an earlier test's settings link must not hold this one.
        try { Thread.sleep(1100); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        com.pelneren.yingshi.common.util.ViewExtKt.setClickEnabled(true);
        d.route("yingshi://setting");

        // Clicked by hand: the driver would start the mail app at once.
        d.find("feedbackRow").performClick();
        Intent mail = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(mail);
        assertEquals("mailto:support@acme.example", mail.getDataString());

        d.tap("helpRow");
        assertEquals(d.screen(), ReportActivity.class, d.top().getClass());
        d.type("reportInput", "the settings page is fine");
        d.tap("submitButton");
        // The toast follows the page's close by a moment.
        LoginGateTest.until(() -> { d.pass(50); return "Submitted, thank you".equals(ShadowToast.getTextOfLatestToast()); });
    }
}
