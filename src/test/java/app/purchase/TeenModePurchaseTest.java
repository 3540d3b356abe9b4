package app.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelneren.yingshi.business.setting.api.SettingApiRunTest;
import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest;
import com.pelneren.yingshi.business.web.impl.ui.bizweb.BizWebFragment;
import com.pelneren.yingshi.business.wallet.impl.ui.purchase.PurchaseContainerActivity;
import com.pelneren.yingshi.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.account.AccountManager;
import app.session.LogoutFrom;
import app.setting.repository.WatermarkSettingTest;
import privacy.PrivacyController;
import welvomex.WelvoMexRepository;

/**
 * With teen mode on (turned on against the settings stand-in, signed in), the settings page's plan
 * row does not open the purchase page, and a web page's openPlatformPage call does not open the
 * token-plan purchase page: both tell the user purchases are not available.
 */
@RunWith(RobolectricTestRunner.class)
public class TeenModePurchaseTest {

    @Test
    public void teenModeBlocksThePurchasePageAndTheTokenPlanPage() throws Exception {
        AppHost.Driver d = AppHost.Driver.launch();
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        LoginGateTest.smsLogin("13500135202");
        WatermarkSettingTest.await((scope, c) -> WelvoMexRepository.INSTANCE.submitRemoteStatus(true, "1234", c));
        String blocked = "Purchases are not available in teen mode";

        d.route("yingshi://setting");
        // The settings page shows no plan row in teen mode: it can't be tapped.
        assertFalse(d.tap("subscribeRow"));
        d.pass(1000);
        assertFalse(d.top() instanceof PurchaseContainerActivity);

        ShadowToast.reset();
        d.route("yingshi://bizH5?bundleName=chatcore_android&entryPath=index.html&title=Bundle");
        Activity page = d.top();
        BizWebFragment web = null;
        for (Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (f instanceof BizWebFragment) web = (BizWebFragment) f;
        }
        web.getWebContainer().getBridge().handleCallNative(
                "{\"methodName\":\"openPlatformPage\",\"callbackId\":\"cb-1\",\"params\":{\"path\":\"subscribe/token-plan\"}}");
        d.idle();
        assertEquals(blocked, ShadowToast.getTextOfLatestToast());
        assertEquals(page, d.top());
    }

    @After
    public void tearDown() throws Exception {
        LoginGateTest.logOut();
        WelvoMexRepository.INSTANCE.getStatusCache().setValue(null);
        new SettingApiRunTest().freshInstall();
    }
}
