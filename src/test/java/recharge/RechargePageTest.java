/*
 * Builds the recharge fragment from credit items fetched through WalletRepository and hosts it in
 * a Robolectric FragmentActivity. It then checks the list and the view model's selection, taps the
 * buy button, and polls the main looper until the failure toast shows. The fetched list goes into
 * the fragment's Args and is also used for the expected values, so the selection checks compare
 * against the same item objects the page holds.
 */
package recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.setting.repository.WatermarkSettingTest;
import app.wallet.PurchaseParam;
import app.wallet2.WalletRepository;

import com.pelneren.yingshi.business.wallet.impl.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The credit recharge page: it lists the products the server sells, the first one selected, and a
 * tap on the buy button goes through the billing stand-in, which answers unpaid: the page says the
 * purchase failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RechargePageTest {

    @Test
    public void theRechargePageListsTheProductsAndABuyEndsUnpaid() throws Exception {
        // Called before anything below sends a request.
        network.NetTestSupport.started();
        wallet.PlanUtilsTest.appInfo();
        // await runs the suspending fetch and blocks until its result is ready.
        List<RechargeItemBinder.RechargeItem> items = WatermarkSettingTest.await((scope, c) -> WalletRepository.INSTANCE.fetchCreditItems(c));
        PurchaseParam<?> param = new PurchaseParam<>(0, PurchaseParam.SubscribeType.ADD_ON, "test", null, 8, null);
        RechargeFragment page = RechargeFragment.Companion.newInstance(new RechargeFragment.Args(items, param));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so requireView works once the looper is idled.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Drains posted main-thread work, such as list submission and LiveData updates, before the
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        // Each item's selection is its own LiveData, and only the first starts selected.
        assertEquals(Boolean.TRUE, items.get(0).getSelected().getValue());
        assertEquals(items.get(0), page.getViewModel().getSelectedItem().getValue());

        TextView buy = page.requireView().findViewById(R.id.purchaseButton);
        // The label comes from the default English resources.
        assertEquals("Buy", buy.getText().toString());
        buy.performClick();
        String failed = activity.getString(R.string.toast_purchase_failed);
        // The deadline is ten seconds in nanoseconds: 10_000_000_000 ns = 10 s.
        long until = System.nanoTime() + 10_000_000_000L;
        // The failure comes in asynchronously, so the loop alternates idling the main looper,
        // which lets the toast be posted, with 20 ms sleeps. It stops early once the toast text
        // matches.
        while (!failed.equals(ShadowToast.getTextOfLatestToast()) && System.nanoTime() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checked again after the loop, so a timeout fails with both texts shown.
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        // A failed purchase leaves the page attached.
        assertTrue(page.isAdded());
    }
}
