package settings.account;

import static com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest.smsLogin;
import static com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.account.AccountManager;

import com.pelneren.yingshi.host.AppHost;
import com.umeng.socialize.UMShareAPI;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import privacy.PrivacyController;
import stubs.server.AccountRoutes;

/**
 * WeChat on the account security page: the WeChat row binds the WeChat user (the share SDK
 * stand-in's) to the signed-in account, and once bound, the same row asks to unbind and the
 * confirmed unbind frees the account's WeChat on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatUnbindTest {

    @After
    public void tearDown() {
        UMShareAPI.setWechatUser(null);
        com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest.settleLoggedOut();
    }

    @Test
    public void theBoundWechatIsUnboundAfterTheConfirmation() {
        String phone = "13500135091";
        AppHost.Driver d = AppHost.Driver.launch();
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        // The start's guest login, before the sign-in.
        until(AccountManager.INSTANCE::isLoggedIn);
        smsLogin(phone);
        UMShareAPI.setWechatUser(Map.of("unionid", "wx-union-91", "name", "Wei", "iconurl", "https://img/wei.png"));
        d.route("yingshi://setting");
        // The single-click guard is process-wide: an earlier test's last tap must not hold it.
        com.pelneren.yingshi.common.util.ViewExtKt.setClickEnabled(true);
        d.tap("accountRow");
        d.pass(600);

        // The page's own load of the account (sent when it opened) answers first: answered after the
        // bind, it would set the WeChat back to the unbound state it read before.
        setting.viewmodel.SettingViewModel vm = ((com.pelneren.yingshi.business.setting.impl.ui.SettingActivity) d.top()).getCurrentFragment().getViewModel();
        until(() -> vm.getUserInfoFlow().getValue() != null);
        // The row by its label: the settings page under the account page has a row of the same id.
        d.tap("WeChat");
        until(() -> "wx-union-91".equals(AccountRoutes.wechatOf("+86", phone)));
        d.idle();
        assertEquals("Bound", ShadowToast.getTextOfLatestToast());

        d.pass(600);
        d.tap("WeChat");
        d.idle();
        assertTrue(d.screen(), d.screen().contains("Unbind WeChat?"));
        d.tap("OK");
        until(() -> AccountRoutes.wechatOf("+86", phone) == null);
        d.idle();
        assertEquals("Unbound", ShadowToast.getTextOfLatestToast());
        assertNull(AccountRoutes.wechatOf("+86", phone));
    }
}
