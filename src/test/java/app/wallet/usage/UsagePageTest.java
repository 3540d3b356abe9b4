/*
 * Drives the usage page under Robolectric as a user reaches it: a sign-in, a free-plan account
 * published on the wallet repository's pay-event LiveData, then WalletApi.ensureReady on a host
 * activity, which must start UsageActivity. That intent is then used to build the page, whose list
 * has to settle on the single no-token row, and the info icon must open the credits-info dialog
 * showing its message. tearDown signs out, so the account set by the test stays out of later
 * tests.
 */
package app.wallet.usage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountManager;
import app.model2.LoginResultBean;
import app.purchase.PurchasePageTest;
import app.session.LoginFrom;
import app.session.LogoutFrom;
import app.util.seq.ServiceLocator;
import app.wallet.WalletApi;
import app.wallet2.WalletRepository;

import com.drakeet.multitype.MultiTypeAdapter;
import com.google.gson.Gson;
import com.pelneren.yingshi.business.wallet.impl.R;
import com.pelneren.yingshi.business.wallet.impl.ui.usage.UsageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import wallet.ExtendedAccount;
import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest;

/**
 * The usage page as WalletApi opens it: a signed-in user on the free plan has no token plan, so
 * the page shows the one row that offers a plan instead of quota rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UsagePageTest {

    /**
     * The sign-in lives on AccountManager.INSTANCE, process state, so it is undone after each test
     * even when an assertion fails.
     */
    @After
    public void tearDown() {
        LoginGateTest.logOut();
    }

    @Test
    public void aFreePlanShowsTheNoTokenPlanRow() throws Exception {
        // Starts the shared network and app-info test support before any account or wallet call is
        // made.
        network.NetTestSupport.started();
        wallet.PlanUtilsTest.appInfo();
        AccountManager.INSTANCE.login(new Gson().fromJson("{\"token\":\"t\",\"userID\":\"u1\",\"username\":\"u\"}", LoginResultBean.class), LoginFrom.Captcha);
        // plan_type 0 is the free plan; setValue is called directly because Robolectric runs the
        // test on the main thread.
        WalletRepository.INSTANCE.getPayEventLiveData().setValue(
                new Gson().fromJson("{\"plan_type\":0,\"plan_name\":\"Free\",\"op_group_id\":\"group_1\"}", ExtendedAccount.class));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServiceLocator.get(WalletApi.class).ensureReady(host);
        // Robolectric only records the started intent; the page is built from that same intent
        // below, so whatever it carries reaches UsageActivity.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(UsageActivity.class.getName(), started.getComponent().getClassName());

        UsageActivity page = Robolectric.buildActivity(UsageActivity.class, started).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The list fills asynchronously, so this polls until the adapter exists and holds exactly
        // one item.
        PurchasePageTest.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(((MultiTypeAdapter) list.getAdapter()).getItems().get(0) instanceof UsageNoTokenAdapter.NoTokenItem);

        // The info icon opens the credits-info dialog on its binding, with its message.
        page.findViewById(R.id.creditsInfoIv).performClick();
        // Runs the pending main-looper work, including the fragment transaction that shows the
        // dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        app.robotkey.BalanceInfoDialog info = null;
        // The dialog is added under a fragment's child manager with the tag "balance_info", so
        // every added fragment is searched; the last one holding it wins.
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && f.getChildFragmentManager().findFragmentByTag("balance_info") != null) {
                info = (app.robotkey.BalanceInfoDialog) f.getChildFragmentManager().findFragmentByTag("balance_info");
            }
        }
        assertNotNull(info);
        // The dialog's view must come from data binding, not a plain inflate.
        assertTrue(androidx.databinding.DataBindingUtil.getBinding(info.requireView())
                instanceof app.wallet.databinding.BalanceInfoDialogBindingImpl);
        android.widget.TextView message = info.requireView().findViewById(R.id.messageTv);
        // The message must equal the string resource itself, not some other formatted text.
        assertEquals(page.getString(R.string.wallet_balance_info_message), message.getText().toString());
    }
}
