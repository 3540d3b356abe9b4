/*
 * Walks the credit pages from a host activity: it seeds the network and app info, puts a Pro
 * account into the wallet's pay-event data, starts the detail page and checks the plan shown.
 * Started activities are only recorded under Robolectric, so each intent is taken from the
 * starter's shadow and built by hand. The history button's intent opens the history page with two
 * tabs. The bought tab's list fragment is created as the pager would create it, attached to the
 * host, and waited on until its adapter has records.
 */
package credit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.purchase.PurchasePageTest;
import app.wallet.history.HistoryTab;
import app.wallet.history.RechargeHistoryListFragment;
import app.wallet2.WalletRepository;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.pelneren.yingshi.business.wallet.impl.R;
import com.pelneren.yingshi.business.wallet.impl.ui.credit.CreditDetailActivity;
import com.pelneren.yingshi.business.wallet.impl.ui.credit.history.RechargeHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import wallet.ExtendedAccount;

/**
 * The credit detail page shows the membership's plan and credits; its history entry opens the
 * credit history (spent and bought tabs); the bought tab lists the records list_credit_record
 * answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreditDetailPageTest {

    @Test
    public void theDetailShowsThePlanAndItsHistoryListsTheRecords() throws Exception {
        // Starts the network and app info before any page asks the server for anything.
        network.NetTestSupport.started();
        wallet.PlanUtilsTest.appInfo();
        // The page reads the plan from this account: plan type 2 with display name "Pro", the text
        // checked below.
        WalletRepository.INSTANCE.getPayEventLiveData().setValue(new Gson().fromJson(
                "{\"plan_type\":2,\"display_name\":\"Pro\"}", ExtendedAccount.class));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CreditDetailActivity.Companion.start(host);
        // Robolectric records the start instead of launching, so the intent is taken here and
        // built into the real activity.
        Intent detailIntent = shadowOf(host).getNextStartedActivity();
        CreditDetailActivity detail = Robolectric.buildActivity(CreditDetailActivity.class, detailIntent).setup().get();
        // Runs the work the page posted to the main looper, so the summary is filled before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView plan = detail.findViewById(R.id.summaryTv);
        assertEquals("Pro", plan.getText().toString());

        detail.findViewById(R.id.historyBtn).performClick();
        Intent historyIntent = shadowOf(detail).getNextStartedActivity();
        assertNotNull(historyIntent);
        assertEquals(RechargeHistoryActivity.class.getName(), historyIntent.getComponent().getClassName());
        RechargeHistoryActivity history = Robolectric.buildActivity(RechargeHistoryActivity.class, historyIntent).setup().get();
        TabLayout tabs = history.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        // The bought-credits tab's list, as the pager makes it.
        RechargeHistoryListFragment bought = RechargeHistoryListFragment.Companion.createFragment(HistoryTab.Purchased);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bought).commitNow();
        // Waits until the adapter holds at least one of the records list_credit_record returned.
        PurchasePageTest.until(() -> bought.getViewModel().getAdapter().getItemCount() > 0);
        RecyclerView list = bought.requireView().findViewById(R.id.recyclerView);
        assertTrue(list.getAdapter().getItemCount() > 0);
    }
}
