package com.pelneren.yingshi.business.setting.impl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;

import com.google.gson.Gson;
import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest;

import app.account.AccountManager;
import app.model2.LoginResultBean;
import app.session.LoginFrom;
import app.session.LogoutFrom;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.dialog.CommonInfoDoubleButtonDialogFragment;
import app.util.seq.ServiceLocator;
import com.pelneren.yingshi.business.setting.api.SettingApi;

import app.setting.binding.AccountSettingsBinding;
import app.chat.model4.UserCheckStatus;
import app.response.BaseResp;
import app.setting.repository.SettingRepository;
import app.setting.repository.WatermarkSettingTest;
import network.NetTestSupport;
import router.handler.SettingHandler;
import setting.viewmodel.SettingViewModel;

/**
 * The settings page opens from the route the app registers (yingshi://setting); its switches are
 * kept on the device and its rows open their pages.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingPageTest {

    @Test
    public void theSettingRouteOpensTheSettingsPage() throws Exception {
        // This test does not begin from LoginGateTest.loggedOutStart, so it starts the network
        // test support itself before the page can fetch anything.
        NetTestSupport.started();
        // The route page hands the link to its handlers with itself as the context.
        Activity routePage = Robolectric.buildActivity(Activity.class).setup().get();
        // handle returns true when it takes the link and starts the page on the context it is
        // given, so the started intent is read from the route page's shadow.
        assertTrue(new SettingHandler().handle(routePage, Uri.parse("yingshi://setting")));
        Intent started = shadowOf(routePage).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());

        // The activity is built from the intent the handler produced, so any extras it wrote reach
        // the page. Idling lets the fragment attach before getCurrentFragment is read.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SettingFragment page = activity.getCurrentFragment();
        assertNotNull(page);
        AccountSettingsBinding binding = (AccountSettingsBinding) page.getViewBinding();
        assertNotNull(binding);

        // The page's switches are kept on the device.
        SettingViewModel vm = page.getViewModel();
        // Each switch is flipped from its stored value rather than set to a fixed one, so the
        // check holds whatever an earlier test left. For example, stored false is set to true, and
        // the repository must then read true.
        boolean notify = SettingRepository.INSTANCE.getWechatNotify();
        vm.getWechatNotifyEnabled().setValue(!notify);
        assertEquals(!notify, SettingRepository.INSTANCE.getWechatNotify());
        boolean personalized = SettingRepository.INSTANCE.isAiPersonalized();
        // The switch named for WeChat auth is checked against the repository's AI personalization
        // flag, so this assertion pins that pairing.
        vm.getWechatAuthEnabled().setValue(!personalized);
        assertEquals(!personalized, SettingRepository.INSTANCE.isAiPersonalized());

        // The rows read their labels; the about row opens the about page, the youth-mode row
        // (teen mode off) its entry page.
        assertEquals(activity.getString(com.pelneren.yingshi.R.string.settings_about_minimax),
                ((TextView) binding.aboutRow.getChildAt(0)).getText().toString());
        assertEquals("Teen mode", binding.teenTitle.getText().toString());
        binding.aboutRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each row's check sees only what
        // its own click started.
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertNotNull(about);
        assertEquals("com.pelneren.yingshi.business.setting.impl.ui.about.SettingAboutAppActivity", about.getComponent().getClassName());
        binding.teenRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent teen = shadowOf(activity).getNextStartedActivity();
        assertNotNull(teen);
        assertEquals("com.pelneren.yingshi.business.setting.impl.teen.ui.WelvoMexEntryActivity", teen.getComponent().getClassName());
        // The usage row opens the native usage page.
        binding.phoneRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent usage = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.pelneren.yingshi.business.wallet.impl.ui.usage.UsageActivity", usage.getComponent().getClassName());
    }

    /** The page follows the account: a guest stays signed out, an SMS login shows the user. */
    @Test
    public void aGuestIsNoUserAndAnSmsLoginShowsTheUser() throws Exception {
        // Resets to a logged-out account, so the page opens with the login flag FALSE.
        LoginGateTest.loggedOutStart();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SettingViewModel vm = activity.getCurrentFragment().getViewModel();
        assertEquals(Boolean.FALSE, vm.isLoggedIn().getValue());

        // An anonymous login gives the app a token and user ID, yet the assertion below expects
        // the page's flag to stay FALSE for a guest.
        AccountManager.INSTANCE.login(new Gson().fromJson("{\"token\":\"g-tok\",\"userID\":\"g-1\"}", LoginResultBean.class), LoginFrom.Anonymous);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, vm.isLoggedIn().getValue());

        // The SMS login reaches the view model through posted updates, so the flag is polled
        // instead of read once.
        LoginGateTest.smsLogin("13500135078");
        LoginGateTest.until(() -> Boolean.TRUE.equals(vm.isLoggedIn().getValue()));
        // The account page's profile audit status: nothing is under review.
        String userId = AccountManager.INSTANCE.getUserBean().getUserId();
        // await turns the callback form of fetchAuditStatus into a returned BaseResp, so the audit
        // result can be asserted in line.
        BaseResp<UserCheckStatus> audit = WatermarkSettingTest.await((scope, c) -> SettingRepository.INSTANCE.fetchAuditStatus(userId, c));
        assertTrue(audit.isSuccess());
        assertEquals(Boolean.FALSE, audit.getData().getIsChecking());
        // Logging out must drop the flag back to FALSE on the same view model instance.
        LoginGateTest.logOut();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, vm.isLoggedIn().getValue());
    }

    /** A ban notice offers the appeal, which the server takes once for a signed-in user. */
    @Test
    public void aBanNoticeOffersTheAppealWhichTheServerTakesOnce() throws Exception {
        // The appeal is taken only for a signed-in user, so the SMS login happens before the
        // activity exists.
        LoginGateTest.loggedOutStart();
        LoginGateTest.smsLogin("13500135079");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The same notice is confirmed twice. The first answer is "Appeal submitted" and the
        // second is "Your appeal is under review", which shows the server accepts only one appeal
        // per user.
        String[] toasts = {"Appeal submitted", "Your appeal is under review"};
        for (String expected : toasts) {
            // Showing the message opens a CommonInfoDoubleButtonDialogFragment. The loop below
            // finds it among the activity's fragments and keeps the last match.
            ServiceLocator.get(SettingApi.class).showMessage("Your account is restricted. Rules");
            shadowOf(Looper.getMainLooper()).idle();
            CommonInfoDoubleButtonDialogFragment notice = null;
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof CommonInfoDoubleButtonDialogFragment) notice = (CommonInfoDoubleButtonDialogFragment) f;
            }
            assertNotNull(notice);
            // dispatchResult(true) delivers the confirming answer directly instead of clicking the
            // dialog's button.
            notice.dispatchResult(true);
            LoginGateTest.until(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
            // Past the notice's one-second throttle.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        }
        // Logs out so this user's session does not carry into later tests.
        LoginGateTest.logOut();
    }
}
