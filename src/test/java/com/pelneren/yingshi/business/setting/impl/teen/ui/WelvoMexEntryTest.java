package com.pelneren.yingshi.business.setting.impl.teen.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelneren.yingshi.business.setting.api.SettingApiRunTest;
import com.pelneren.yingshi.business.setting.impl.ui.SettingFragment;
import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest;
import com.pelneren.yingshi.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import app.account.AccountManager;
import app.session.LogoutFrom;
import privacy.PrivacyController;

import app.ui.binding3.UikitDialogBinding;
import dialog.UikitDialog;
import network.NetTestSupport;

/**
 * The teen-mode entry page: turning it on asks for a password, and the confirm button only takes
 * exactly four digits. The switch itself is the server's and needs a signed-in user: signed out,
 * confirming leaves the page open.
 */
@RunWith(RobolectricTestRunner.class)
public class WelvoMexEntryTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void turningOnAsksForAFourDigitPassword() throws Exception {
        NetTestSupport.started();
        WelvoMexEntryActivity activity = Robolectric.buildActivity(WelvoMexEntryActivity.class).setup().get();
        idle();
        WelvoMexEntryFragment page = (WelvoMexEntryFragment) activity.getCurrentFragment();
        assertNotNull(page);
        assertNotNull(page.getViewBinding());

        page.enableWelvoMex();
        idle();
        UikitDialog dialog = null;
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof UikitDialog) dialog = (UikitDialog) f;
        }
        assertNotNull(dialog);
        UikitDialogBinding binding = dialog.getViewBinding();
        assertNotNull(binding);
        assertTrue(binding.firstButton.getBtnDisable());
        binding.firstInput.setText("12");
        assertTrue(binding.firstButton.getBtnDisable());
        binding.firstInput.setText("123456");
        // The field takes four characters at most.
        assertTrue(binding.firstInput.getText().length() <= 4);
        binding.firstInput.setText("1234");
        assertFalse(binding.firstButton.getBtnDisable());

        dialog.onFirstButtonClick();
        for (int i = 0; i < 50; i++) { idle(); Thread.sleep(10); }
        // Signed out, the server is not asked and the page stays.
        assertFalse(activity.isFinishing());
    }

    /**
     * From the start, signed in by SMS: the settings page's youth row opens the entry page, which
     * turns teen mode on with a password; back on the settings page the row asks for that password
     * to leave it, and a wrong one is refused.
     */
    @Test
    public void aSignedInUserTurnsItOnFromSettingsAndOffOnlyWithThePassword() {
        AppHost.Driver d = AppHost.Driver.launch();
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        LoginGateTest.smsLogin("13500135077");
        // The route page takes the same link once a second (RouteActivity.handlePreviousUrl): an
        // earlier test's link is let lapse.
        try { Thread.sleep(1100); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        d.route("yingshi://setting");
        assertEquals("Teen mode is off", ((TextView) d.find("welvoMexText")).getText().toString());

        d.tap("teenRow");
        assertTrue(String.valueOf(d.top()), d.top() instanceof WelvoMexEntryActivity);
        WelvoMexEntryActivity entry = (WelvoMexEntryActivity) d.top();
        // The single-click guard of the row's tap is up again.
        d.pass(600);
        d.tap("actionButton");
        UikitDialog password = dialogIn(entry.getCurrentFragment());
        password.getViewBinding().firstInput.setText("1234");
        // Started from the settings page, the entry page is not its task's root (Robolectric makes
        // every activity one): finishing it goes back to settings, not to the start.
        shadowOf(entry).setIsTaskRoot(false);
        password.onFirstButtonClick();
        LoginGateTest.until(entry::isFinishing);
        d.pass(1000);
        assertEquals("Teen mode is on", ((TextView) d.find("welvoMexText")).getText().toString());

        d.tap("teenRow");
        Fragment settings = null;
        for (Fragment f : ((FragmentActivity) d.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof SettingFragment) settings = f;
        }
        // "Forgot password", the dialog's second button (its buttons stacked), opens the recovery sheet.
        d.tap("Forgot password");
        assertTrue(d.screen(), settings.getChildFragmentManager().findFragmentByTag("WelvoMexRecoveryPwdDialog") != null);
        d.back();
        d.pass(600);
        d.tap("teenRow");
        UikitDialog exit = dialogIn(settings);
        exit.getViewBinding().firstInput.setText("4321");
        exit.onFirstButtonClick();
        LoginGateTest.until(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(exit.isAdded());
        exit.getViewBinding().firstInput.setText("1234");
        exit.onFirstButtonClick();
        LoginGateTest.until(() -> !exit.isAdded());
        d.pass(1000);
        assertEquals("Teen mode is off", ShadowToast.getTextOfLatestToast());
        assertEquals("Teen mode is off", ((TextView) d.find("welvoMexText")).getText().toString());
    }

    @After
    public void tearDown() throws Exception {
        LoginGateTest.logOut();
        welvomex.WelvoMexRepository.INSTANCE.getStatusCache().setValue(null);
        // The start's consent stays out of the next test.
        new SettingApiRunTest().freshInstall();
    }

    private static UikitDialog dialogIn(Fragment parent) {
        idle();
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (f instanceof UikitDialog) return (UikitDialog) f;
        }
        throw new AssertionError("no dialog in " + parent);
    }
}
