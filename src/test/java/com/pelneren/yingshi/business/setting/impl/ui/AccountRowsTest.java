package com.pelneren.yingshi.business.setting.impl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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
 * From the start, signed in by SMS, the settings page's rows: log out and delete account (their
 * confirm dialogs, the stand-in told), the account page's rows, the plan row's plans, the credit
 * history's bought records and the team row's workspace list.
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
        LoginGateTest.until(() -> { d.idle(); return done.getAsBoolean(); });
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
        AccountManager.INSTANCE.logout(LogoutFrom.Manual);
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
        // The server no longer knows the account: the phone signs in as a new one.
        LoginGateTest.smsLogin(phone);
        assertNotEquals(before, AccountManager.INSTANCE.getUserBean().getUserId());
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
    public void theTeamRowListsTheWorkspacesOfASignInMadeElsewhere() {
        AppHost.Driver d = signedInSettings("13500135265");
        // The page's own refresh hands it the workspaces (personal and team).
        setting.viewmodel.SettingViewModel vm = ((SettingActivity) d.top()).getCurrentFragment().getViewModel();
        until(d, () -> vm.getExtraInfoList().size() == 2);
        d.tap("teamRow");
        until(d, () -> d.dialog() != null && ((RecyclerView) d.find("recyclerView")).getChildCount() == 2);
    }
}
