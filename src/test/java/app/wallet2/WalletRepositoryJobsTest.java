package app.wallet2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import app.setting.repository.WatermarkSettingTest;
import app.wallet.PaymentChannel;
import app.wallet.history.HistoryTab;

import com.alipay.sdk.app.PayTask;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import recharge.RechargeItemBinder;
import wallet.ComboInfo;
import wallet.GetCreditDetailsResp;
import wallet.GetUserExtraInfoResp;
import wallet.TransactionsResp;
import wallet.UserSubscriptionResp;
import wallet.subscription.SubscriptionState;

/**
 * The wallet's jobs through WalletRepository on the backend stand-in: the balance (workspace and
 * credit details), the credit history, usage, the recharge products and a purchase through the
 * billing stand-in (which answers unpaid), the plans and a subscription attempt, the subscription
 * status.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: the repository's LiveData are the process's, and a post still on the main
// looper when an earlier test ended (a sign-in's wallet refresh) is dropped by the looper's reset,
// after which LiveData takes every later post for pending and delivers none.
@Config(application = Application.class, instrumentedPackages = {"app.wallet2.isolated.jobs"})
public class WalletRepositoryJobsTest {
    // One repository for every test here, so what a test leaves behind, such as the selected
    // workspace, is seen by the next.
    static final WalletRepository REPO = WalletRepository.INSTANCE;
    // Rebuilt before each test and handed to payOrder and subscribe.
    Activity activity;

    @Before
    public void setUp() throws Exception {
        network.NetTestSupport.started();
        wallet.PlanUtilsTest.appInfo();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Clears a queued payment answer so it cannot reach a later test's purchase.
        PayTask.setNextResult(null);
    }

    /** The selected workspace as the repository published it (posted from the IO thread). */
    static long selectedWorkspace() {
        // Idles first: the workspace is posted from the IO thread, and reading before delivery
        // would give the previous value.
        shadowOf(Looper.getMainLooper()).idle();
        return REPO.getUserExtraInfoLiveData().getValue().getWorkspaceId();
    }

    @Test
    public void theBalanceShowsTheSelectedWorkspaceAndItsCredits() throws Exception {
        GetUserExtraInfoResp info = WatermarkSettingTest.await((scope, c) -> REPO.refreshUserExtraInfo(c));
        assertNotNull(info);
        assertEquals(1L, selectedWorkspace());

        GetCreditDetailsResp details = WatermarkSettingTest.await((scope, c) -> REPO.getCreditDetails(1L, c));
        // With no other credits, the remaining total equals the membership credit of 500.
        assertEquals(500L, details.getMembershipCredit());
        assertEquals(500L, details.getRemainingTotal());
    }

    @Test
    public void switchingWorkspacePublishesTheNewOneAndAnUnknownOneFails() throws Exception {
        // Switching to 2 succeeds and is published; an unknown id 99 returns false and leaves 2
        // selected.
        Boolean switched = WatermarkSettingTest.await((scope, c) -> REPO.switchWorkspace(2L, c));
        assertTrue(switched);
        assertEquals(2L, selectedWorkspace());
        Boolean unknown = WatermarkSettingTest.await((scope, c) -> REPO.switchWorkspace(99L, c));
        assertFalse(unknown);
        assertEquals(2L, selectedWorkspace());
        assertTrue(WatermarkSettingTest.<Boolean>await((scope, c) -> REPO.switchWorkspace(1L, c)));
        // Delivered before the test ends: a post left pending would hold back the next one.
        assertEquals(1L, selectedWorkspace());
    }

    @Test
    public void theCreditHistoryListsReceivedCreditsAndFiltersByTab() throws Exception {
        // A blocking call, with 20 and 0L passed through; the Purchased tab lists three records,
        // the first of 500, and the Consumed tab none.
        TransactionsResp received = REPO.listCreditRecords(HistoryTab.Purchased, 20, 0L);
        assertEquals(3, received.getRecords().size());
        assertEquals(500L, (long) received.getRecords().get(0).getAmount());
        TransactionsResp spent = REPO.listCreditRecords(HistoryTab.Consumed, 20, 0L);
        assertTrue(spent.getRecords().isEmpty());
    }

    @Test
    public void usageAsksTheTokenPlanOfTheGroupAndAnUnknownGroupFails() throws Exception {
        // A known group gives status 0 with no remains; an unknown one gives 404 in base_resp
        // rather than an exception.
        TokenPlanResponse usage = WatermarkSettingTest.await((scope, c) -> REPO.getTokenPlanRemains("group_1", c));
        assertEquals(0, usage.getBaseResp().getStatusCode());
        assertTrue(usage.getModelRemains().isEmpty());
        TokenPlanResponse unknown = WatermarkSettingTest.await((scope, c) -> REPO.getTokenPlanRemains("group_9", c));
        assertEquals(404, unknown.getBaseResp().getStatusCode());
    }

    @Test
    public void theRechargePageProductsComeFromTheServer() throws Exception {
        // Three products, with counts grouped by thousands ("1,000"), and the repository keeps the
        // same list as its credit products.
        List<RechargeItemBinder.RechargeItem> items = WatermarkSettingTest.await((scope, c) -> REPO.fetchCreditItems(c));
        assertEquals(3, items.size());
        assertEquals(101L, (long) items.get(0).getBean().getComboID());
        assertEquals("1,000", items.get(0).getFormattedCount());
        assertEquals(items, REPO.getCreditProducts());
    }

    // Fetches the products again and pays for the first one through Alipay with an empty extra
    // map, so each purchase test starts from the server's list.
    StatusResult buyFirstCombo() throws Exception {
        List<RechargeItemBinder.RechargeItem> items = WatermarkSettingTest.await((scope, c) -> REPO.fetchCreditItems(c));
        return WatermarkSettingTest.await((scope, c) -> REPO.payOrder(activity, PaymentChannel.Alipay, items.get(0).getBean(), "test", Collections.emptyMap(), c));
    }

    @Test
    public void aCreditPurchaseThroughTheBillingStandInFailsUnpaid() throws Exception {
        StatusResult result = buyFirstCombo();
        assertEquals(PurchaseStatus.Failed, result.getStatus());
        assertNull(result.getMessage());
    }

    @Test
    public void aCancelledPaymentIsToldApartFromAFailure() throws Exception {
        Map<String, String> cancelled = new HashMap<>();
        // resultStatus 6001 maps to Cancel, not Failed.
        cancelled.put("resultStatus", "6001");
        PayTask.setNextResult(cancelled);
        assertEquals(PurchaseStatus.Cancel, buyFirstCombo().getStatus());
    }

    @Test
    public void aPaymentTheServerNeverConfirmsEndsInTimeoutAfterThreePolls() throws Exception {
        // Only this test's own answer says "paid"; the server never saw a payment, so the order stays pending.
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        PayTask.setNextResult(paid);
        // The order is polled three times; with no confirmation the result is Timeout, carrying
        // the charge id as its message.
        StatusResult result = buyFirstCombo();
        assertEquals(PurchaseStatus.Timeout, result.getStatus());
        assertTrue(result.getMessage().startsWith("charge_"));
    }

    @Test
    public void thePlansListAndASubscriptionAttemptStaysUnpaid() throws Exception {
        // The pair's first part holds two plan states; the first item of the first state is combo
        // 201.
        Pair<? extends List<SubscriptionState>, String> plans = WatermarkSettingTest.await((scope, c) -> REPO.fetchSubscriptionItems(c));
        assertEquals(2, plans.getFirst().size());
        ComboInfo monthly = plans.getFirst().get(0).getItems().get(0).getBean();
        assertEquals(201L, (long) monthly.getComboId());

        // The same unpaid billing answer makes a subscription end as Failed.
        StatusResult result = WatermarkSettingTest.await((scope, c) -> REPO.subscribe(activity, PaymentChannel.Alipay, monthly, null, "test", Collections.emptyMap(), c));
        assertEquals(PurchaseStatus.Failed, result.getStatus());
    }

    @Test
    public void theSubscriptionStatusIsTheFreeMembership() throws Exception {
        // Called directly; the subscription LiveData is read right after without idling the looper
        // and must already hold the free membership.
        UserSubscriptionResp resp = REPO.loadSubscribeInfo();
        assertEquals(Boolean.TRUE, resp.getIsFree());
        assertNull(resp.getSubscription());
        assertEquals(Boolean.TRUE, REPO.getSubscriptionLiveData().getValue().getIsFree());
    }
}
