package app.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.sdk.app.PayTask;
import com.pelneren.yingshi.business.setting.api.SettingApiRunTest;
import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest;
import com.pelneren.yingshi.business.wallet.impl.R;
import com.pelneren.yingshi.business.wallet.impl.ui.purchase.PurchaseContainerActivity;
import com.pelneren.yingshi.business.wallet.impl.ui.subscription.SubscribeFragment;
import com.pelneren.yingshi.host.AppHost;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account.AccountManager;
import app.session.LogoutFrom;
import privacy.PrivacyController;
import wallet.subscription.SubscribeUpgradeDialog;
import wallet.subscription.SubscriptionSuccessDialog;

/**
 * From the start, signed in: the settings page's plan row opens the purchase page; a plan paid
 * (the Alipay stand-in told by this test to pay) shows the success dialog, and on the next visit
 * the dearer plan is a plan change, confirmed in the upgrade dialog before it is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeDialogsTest {

    private static final Map<String, String> PAID = Map.of("resultStatus", "9000", "result", "", "memo", "");

    @Test
    public void aPaidPlanShowsTheSuccessDialogAndADearerOneAsksToUpgradeFirst() {
        AppHost.Driver d = AppHost.Driver.launch();
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        LoginGateTest.smsLogin("13500135201");
        d.route("yingshi://setting");

        SubscribeFragment monthly = openPlanTab(d, 0, "Pro monthly");
        monthly.getViewModel().toggleAgreement();
        PayTask.setNextResult(PAID, true);
        // The button is enabled by its binding on the next frame; a disabled one takes no tap.
        d.pass(16);
        // The app's single-click guard is one flag for the process: an earlier test's tap may hold it.
        com.pelneren.yingshi.common.util.ViewExtKt.setClickEnabled(true);
        d.tap("subscribeButton");
        SubscriptionSuccessDialog success = waitFor(monthly, SubscriptionSuccessDialog.class);
        assertTrue(String.valueOf(success.getDescription()).contains("Pro monthly"));
        success.dismissSelf();
        // Taps are taken again 500 ms after one (the single-click guard).
        d.pass(600);
        d.back();

        SubscribeFragment yearly = openPlanTab(d, 1, "Pro yearly");
        yearly.getViewModel().toggleAgreement();
        yearly.requireView().findViewById(R.id.subscribeButton).performClick();
        SubscribeUpgradeDialog upgrade = waitFor(yearly, SubscribeUpgradeDialog.class);
        // Credited the monthly plan's 19.99, the yearly one costs 199.99 - 19.99.
        assertEquals("+19.99", upgrade.getIncreaseText());
        assertEquals(List.of("CNY", "180", ".00"), upgrade.getBenefits());
        // A device whose locale writes a decimal comma gets the same price parts.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            SubscribeUpgradeDialog again = new SubscribeUpgradeDialog();
            again.setArguments(upgrade.getArguments());
            assertEquals(List.of("CNY", "180", ".00"), again.getBenefits());
        } finally {
            Locale.setDefault(before);
        }
        PayTask.setNextResult(PAID, true);
        upgrade.confirm();
        success = waitFor(yearly, SubscriptionSuccessDialog.class);
        assertTrue(String.valueOf(success.getDescription()).contains("Pro yearly"));
    }

    /** Taps the settings page's plan row and returns the purchase page's plan tab at [index] (its plan [name]). */
    private static SubscribeFragment openPlanTab(AppHost.Driver d, int index, String name) {
        d.tap("subscribeRow");
        until(d, () -> d.top() instanceof PurchaseContainerActivity && d.find("tabLayout") != null
                && ((com.google.android.material.tabs.TabLayout) d.find("tabLayout")).getTabCount() > 1);
        ((ViewPager2) d.find("pager")).setCurrentItem(index, false);
        List<SubscribeFragment> found = new ArrayList<>();
        until(d, () -> {
            found.clear();
            for (Fragment page : ((FragmentActivity) d.top()).getSupportFragmentManager().getFragments()) {
                for (Fragment f : page.getChildFragmentManager().getFragments()) {
                    if (f instanceof SubscribeFragment && f.isResumed() && f.getView() != null
                            && name.equals(((SubscribeFragment) f).getViewModel().getState().getSelected().getValue().getBean().getName())) {
                        found.add((SubscribeFragment) f);
                    }
                }
            }
            return found.size() == 1;
        });
        return found.get(0);
    }

    /** Waits (in real time: the app's requests run on other threads) with the driver idling. */
    private static void until(AppHost.Driver d, java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            d.idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue("timed out: " + d.screen(), done.getAsBoolean());
    }

    private static <T extends Fragment> T waitFor(Fragment parent, Class<T> type) {
        List<T> found = new ArrayList<>();
        LoginGateTest.until(() -> {
            for (Fragment f : parent.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isAdded()) found.add(type.cast(f));
            }
            return !found.isEmpty();
        });
        assertNotNull(found.get(0));
        return found.get(0);
    }

    @After
    public void tearDown() throws Exception {
        // The single-click guard of the last tap lifts after 500 ms (a global of the app).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        PayTask.setNextResult(null);
        LoginGateTest.logOut();
        new SettingApiRunTest().freshInstall();
    }
}
