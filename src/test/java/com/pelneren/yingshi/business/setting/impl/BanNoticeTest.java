package com.pelneren.yingshi.business.setting.impl;

import static org.junit.Assert.assertTrue;

import app.account.AccountManager;
import app.session.LogoutFrom;

import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest;
import com.pelneren.yingshi.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import privacy.PrivacyController;

/**
 * The ban notice from the app's start: the chat page reports a send refused because the account is
 * restricted (onSendError of type userBanned, with the server's notice); the app shows the notice
 * with its rules link and the appeal, which goes to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class BanNoticeTest {

    @After
    public void tearDown() {
        LoginGateTest.logOut();
        // The single-click guard is one flag for the process: a tap here must not hold it for the next test.
        com.pelneren.yingshi.common.util.ViewExtKt.setClickEnabled(true);
    }

    @Test
    public void aSendRefusedForARestrictedAccountShowsTheNoticeAndItsAppealIsSent() {
        AppHost.Driver d = AppHost.Driver.launch();
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        LoginGateTest.smsLogin("13500135092");
        d.route("yingshi://chat?chatId=700000321&t=" + System.nanoTime());

        d.bridge("onSendError", "{\"type\":\"userBanned\",\"chatId\":700000321,"
                + "\"statusInfo\":{\"code\":4003,\"message\":\"Your account is restricted. \"}}");
        String screen = d.screen();
        assertTrue(screen, screen.contains("Account restricted"));
        assertTrue(screen, screen.contains("Your account is restricted. View rules"));

        d.tap("Appeal");
        LoginGateTest.until(() -> "Appeal submitted".equals(ShadowToast.getTextOfLatestToast()));
    }
}
