package com.pelneren.yingshi.business.setting.impl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest;
import com.pelneren.yingshi.business.wallet.impl.ui.purchase.PurchaseContainerActivity;
import com.pelneren.yingshi.business.wallet.impl.ui.subscription.SubscribeFragment;
import com.pelneren.yingshi.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.AccountManager;
import app.session.LogoutFrom;
import privacy.PrivacyController;
import wallet.subscription.SubscribeViewModel;

/**
 * From the start, signed in by SMS, the settings page's rows: log out (a guest sign-in follows) and
 * delete account (their confirm dialogs, the stand-in told), the account page's rows (its ID row),
 * the preferences' data contribution switch, the plan row's plans, the credit history's bought
 * records and the team row's workspace list; signed out, its login entry left again; the appearance
 * row's dark mode, the settings page kept on top.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRowsTest {

    private static AppHost.Driver signedInSettings(String phone) {
        AppHost.Driver d = AppHost.Driver.launch();
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        LoginGateTest.smsLogin(phone);
        // The route page takes the same link once a second (RouteActivity.handlePreviousUrl): an
        // earlier test's link is let lapse.
        try { Thread.sleep(1100); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        d.route("yingshi://setting");
        assertTrue(d.screen(), d.top() instanceof SettingActivity && d.dialog() == null);
        return d;
    }

    private static void until(AppHost.Driver d, java.util.function.BooleanSupplier done) {
        try {
            LoginGateTest.until(() -> { d.idle(); return done.getAsBoolean(); });
        } catch (AssertionError timedOut) {
            // What was on screen then tells a slow load from a page that went elsewhere.
            throw new AssertionError("timed out on " + d.screen(), timedOut);
        }
    }

    private static boolean shown(AppHost.Driver d, String id) {
        try {
            return d.find(id) != null;
        } catch (IllegalArgumentException notYet) {
            return false;
        }
    }

    @After
    public void tearDown() {
        LoginGateTest.logOut();
        // The single-click guard of a test's last tap comes up before the next test drops the queue.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void logOutAsksThenSignsOutAndClosesTheSettings() {
        AppHost.Driver d = signedInSettings("13500135261");
        Activity settings = d.top();
        d.tap("logoutRow");
        assertTrue(AccountManager.INSTANCE.isFormalUser());
        // The logout dialog's confirm.
        d.tap("baseTextView");
        until(d, () -> !AccountManager.INSTANCE.isFormalUser() && settings.isFinishing());
    }

    @Test
    public void aLogOutIsFollowedByAGuestSignIn() {
        AppHost.Driver d = signedInSettings("13500135422");
        String user = AccountManager.INSTANCE.getUserBean().getUserId();
        d.tap("logoutRow");
        d.tap("baseTextView");
        until(d, () -> AccountManager.INSTANCE.isGuest());
        assertNotEquals(user, AccountManager.INSTANCE.getUserBean().getUserId());
        assertNotNull(AccountManager.INSTANCE.getAccountRepository().getToken());
    }

    @Test
    public void deleteAccountOnTheAccountPageDeletesItOnTheServer() {
        String phone = "13500135262";
        AppHost.Driver d = signedInSettings(phone);
        Activity settings = d.top();
        String before = AccountManager.INSTANCE.getUserBean().getUserId();
        d.tap("accountRow");
        assertEquals(View.VISIBLE, d.find("Edit profile").getVisibility());
        d.tap("deleteAccountRow");
        // The delete-account dialog's confirm.
        d.tap("textView2");
        until(d, () -> !AccountManager.INSTANCE.isFormalUser() && settings.isFinishing());
        LoginGateTest.awaitGuest();
        // The server no longer knows the account: the phone signs in as a new one.
        LoginGateTest.smsLogin(phone);
        assertNotEquals(before, AccountManager.INSTANCE.getUserBean().getUserId());
    }

    @Test
    public void theAccountIdRowShowsTheAccountsId() {
        AppHost.Driver d = signedInSettings("13500135266");
        String id = AccountManager.INSTANCE.getUserBean().getUserId();
        d.tap("accountRow");
        until(d, () -> id.contentEquals(((android.widget.TextView) d.find("nicknameSubtitle")).getText()));
        // A tap on the row copies the ID (once the single-click guard of the last tap is up again).
        d.pass(600);
        d.tap("Account ID");
        android.content.ClipboardManager cm = (android.content.ClipboardManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(id, cm.getPrimaryClip().getItemAt(0).getText().toString());
        d.pass(600);
    }

    @Test
    public void theSettingsAndAccountPagesShowTheUsersName() {
        AppHost.Driver d = signedInSettings("13500135268");
        String name = AccountManager.INSTANCE.getUserBean().getDisplayName();
        setting.viewmodel.SettingViewModel vm = ((SettingActivity) d.top()).getCurrentFragment().getViewModel();
        // Once the page has read the account's info from the stand-in.
        until(d, () -> vm.getUserInfoFlow().getValue() != null);
        d.pass(100);
        assertEquals(name, ((android.widget.TextView) d.find("nicknameText")).getText().toString());
        d.tap("accountRow");
        d.pass(100);
        assertEquals(name, ((android.widget.TextView) d.find("themeValue")).getText().toString());
    }

    @Test
    public void theDataContributionSwitchShowsAndSavesTheServersSetting() {
        AppHost.Driver d = signedInSettings("13500135267");
        d.tap("Preferences");
        // The stand-in's setting is on: so is the switch, once the page has read it (its load has
        // ended: the repository may hold the value an earlier test in this JVM read).
        until(d, () -> shown(d, "secondSwitch") && ((android.widget.CompoundButton) d.find("secondSwitch")).isChecked()
                && Boolean.TRUE.equals(app.setting.repository.SettingRepository.INSTANCE.getDataContributionState().getValue())
                && preference.SettingPreferenceSyncTest.loaded(((preference.SettingPreferenceFragment) androidx.fragment.app.FragmentManager.findFragment(d.find("secondSwitch"))).getViewModel()));
        d.tap("secondSwitch");
        until(d, () -> Boolean.FALSE.equals(app.setting.repository.SettingRepository.INSTANCE.getDataContributionState().getValue()));
        assertFalse(((android.widget.CompoundButton) d.find("secondSwitch")).isChecked());
        d.pass(600);
    }

    @Test
    public void backingOutOfTheLoginScreenReturnsToTheSettings() {
        AppHost.Driver d = AppHost.Driver.launch();
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        LoginGateTest.logOut();
        try { Thread.sleep(1100); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        d.route("yingshi://setting");
        d.tap("Log in");
        until(d, () -> d.top() instanceof com.pelneren.yingshi.business.user.impl.core.ui.SelectLoginMethodActivity);
        d.back();
        // The login proxy under it closes itself once it is on top again.
        d.pass(600);
        assertTrue(d.screen(), d.top() instanceof SettingActivity);
    }

    @Test
    public void thePlanRowListsThePlansAndATapSelectsOne() {
        AppHost.Driver d = signedInSettings("13500135263");
        d.tap("subscribeRow");
        until(d, () -> d.top() instanceof PurchaseContainerActivity && shown(d, "planList") && ((RecyclerView) d.find("planList")).getChildCount() > 0);
        RecyclerView plans = (RecyclerView) d.find("planList");
        SubscribeViewModel vm = ((SubscribeFragment) androidx.fragment.app.FragmentManager.findFragment(plans)).getViewModel();
        vm.getState().getSelected().setValue(null);
        plans.getChildAt(0).performClick();
        assertEquals(vm.getState().getCardItems().getValue().get(0), vm.getState().getSelected().getValue());
    }

    @Test
    public void theCreditHistoryShowsTheBoughtRecords() {
        AppHost.Driver d = signedInSettings("13500135264");
        d.tap("subscribeRow");
        until(d, () -> d.top() instanceof PurchaseContainerActivity);
        d.tap("bottomContainer");
        d.tap("historyBtn");
        d.tap("Bought");
        until(d, () -> shown(d, "amountText"));
    }

    @Test
    public void theUsageRowShowsAFreeAccountTheNoTokenPlanCard() {
        AppHost.Driver d = signedInSettings("13500135266");
        d.tap("Usage");
        until(d, () -> d.top() instanceof com.pelneren.yingshi.business.wallet.impl.ui.usage.UsageActivity
                && ((RecyclerView) d.find("recyclerView")).getChildCount() == 1);
        assertEquals(View.VISIBLE, d.find("Subscribe").getVisibility());
    }

    @Test
    public void theTeamRowListsTheWorkspacesOfASignInMadeElsewhere() {
        AppHost.Driver d = signedInSettings("13500135265");
        // The page's own refresh hands it the workspaces (personal and team).
        setting.viewmodel.SettingViewModel vm = ((SettingActivity) d.top()).getCurrentFragment().getViewModel();
        until(d, () -> vm.getExtraInfoList().size() == 2);
        d.tap("teamRow");
        until(d, () -> d.dialog() != null && ((RecyclerView) d.find("recyclerView")).getChildCount() == 2);
    }

    @Test
    public void darkAppearanceKeepsTheSettingsOnTopAndBackReturnsHome() {
        AppHost.Driver d = AppHost.Driver.launch();
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        try { Thread.sleep(1100); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        d.route("yingshi://setting");
        d.tap("cacheRow");
        try {
            d.tap("Dark");
            // AppCompat recreates the started pages in night mode; each keeps its place in the task.
            assertTrue(d.screen(), d.top() instanceof SettingActivity && d.top().getResources().getConfiguration().isNightModeActive());
            d.back();
            assertTrue(d.screen(), d.top() instanceof com.pelneren.yingshi.business.home.impl.ui.HomeActivity);
        } finally {
            // The mode is kept for the JVM (the next tests' process), not the device's settings.
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }
}
