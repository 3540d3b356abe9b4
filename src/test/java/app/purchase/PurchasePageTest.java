/*
 * Exercises the wallet's purchase page as WalletApi opens it. The first test asks the located
 * WalletApi to launch the page, catches the started intent, builds PurchaseContainerActivity from
 * it and waits for the tabs to fill in. The second test fetches the plans from the repository,
 * hosts one SubscribeFragment directly and taps subscribe after accepting the agreement. Both poll
 * with until, which pumps the main looper while background work completes in real time.
 */
package app.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.setting.repository.WatermarkSettingTest;
import app.util.seq.ServiceLocator;
import app.wallet.PurchaseParam;
import app.wallet.WalletApi;
import app.wallet2.WalletRepository;

import com.google.android.material.tabs.TabLayout;
import com.pelneren.yingshi.business.wallet.impl.R;
import com.pelneren.yingshi.business.wallet.impl.WalletImpl;
import com.pelneren.yingshi.business.wallet.impl.ui.purchase.PurchaseContainerActivity;
import com.pelneren.yingshi.business.wallet.impl.ui.subscription.SubscribeFragment;

import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import wallet.subscription.SubscriptionState;

/**
 * The purchase page as the app opens it (WalletApi.launchPurchasePage, WalletImpl the real
 * WalletApi): the plan tabs and the credits tab from the server's plans and combos; a plan bought
 * from the plan tab goes through the billing stand-in and ends unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PurchasePageTest {

    /**
     * Polls done for at most ten seconds of real time (10_000_000_000 ns), running queued
     * main-looper work and sleeping 20 ms between checks. It returns quietly on timeout, so each
     * caller asserts the condition itself afterwards.
     */
    public static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static PurchaseParam<Parcelable> param() {
        return new PurchaseParam<>(0, PurchaseParam.SubscribeType.SUBSCRIBE, "test", null, 8, null);
    }

    @Test
    public void thePurchasePageOpensWithThePlanAndCreditTabs() throws Exception {
        network.NetTestSupport.started();
        wallet.PlanUtilsTest.appInfo();
        WalletApi api = ServiceLocator.get(WalletApi.class);
        assertTrue(api instanceof WalletImpl);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        api.launchPurchasePage(host, param(), null);
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the poll stores it in the array
        // on the same call that sees it; a later call would give null.
        until(() -> (started[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertNotNull(started[0]);
        assertEquals(PurchaseContainerActivity.class.getName(), started[0].getComponent().getClassName());

        // Built from the captured intent, so the page gets the extras that the launch call put
        // there.
        PurchaseContainerActivity page = Robolectric.buildActivity(PurchaseContainerActivity.class, started[0]).setup().get();
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        // The tab count grows only after the plans arrive, so this waits for more than one tab.
        until(() -> tabs.getTabCount() > 1);
        assertTrue(tabs.getTabCount() > 1);
        // The credits tab is expected last, after the plan tabs.
        String last = String.valueOf(tabs.getTabAt(tabs.getTabCount() - 1).getText());
        assertEquals(page.getString(R.string.credits), last);
    }

    @Test
    public void aPlanBoughtFromThePlanTabEndsUnpaid() throws Exception {
        network.NetTestSupport.started();
        wallet.PlanUtilsTest.appInfo();
        // Blocks until the repository's fetch returns, giving the plan list and a string, and both
        // go into the fragment's arguments.
        Pair<? extends List<SubscriptionState>, String> plans = WatermarkSettingTest.await((scope, c) -> WalletRepository.INSTANCE.fetchSubscriptionItems(c));
        // Only the first plan is passed to the fragment.
        SubscribeFragment tab = SubscribeFragment.Companion.newInstance(new SubscribeFragment.Args(plans.getFirst().get(0), plans.getSecond(), param()));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Runs the work the fragment posted while starting, so its view model state is set before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // The first plan is selected, but the button waits for the agreement.
        assertNotNull(tab.getViewModel().getState().getSelected().getValue());
        // The agreement is not yet accepted, so the button is off even though a plan is selected.
        assertEquals(Boolean.FALSE, tab.getViewModel().getState().getButtonEnabled().getValue());
        tab.getViewModel().toggleAgreement();
        assertEquals(Boolean.TRUE, tab.getViewModel().getState().getButtonEnabled().getValue());

        View subscribe = tab.requireView().findViewById(R.id.subscribeButton);
        // The app's single-click guard is one flag for the process: an earlier test's tap may hold it.
        com.pelneren.yingshi.common.util.ViewExtKt.setClickEnabled(true);
        subscribe.performClick();
        String failed = activity.getString(R.string.toast_purchase_failed);
        until(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
    }
}
