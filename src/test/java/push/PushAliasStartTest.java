package push;

import static org.junit.Assert.assertNull;

import app.account.AccountManager;
import app.session.LogoutFrom;

import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest;
import com.pelneren.yingshi.host.AppHost;
import com.umeng.message.PushAgent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import privacy.PrivacyController;

/**
 * The push alias from the app's start (PushInitTask): once the user agreed to the privacy policy
 * the device registers with the push service (the SDK stand-in) and the signed-in account's id is
 * its alias; a login replaces it and a logout removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAliasStartTest {

    @After
    public void tearDown() {
        LoginGateTest.logOut();
        // The single-click guard is one flag for the process: a tap here must not hold it for the next test.
        com.pelneren.yingshi.common.util.ViewExtKt.setClickEnabled(true);
    }

    static String alias() {
        return PushAgent.getInstance(RuntimeEnvironment.getApplication()).getAlias(PushInitTask.ALIAS_TYPE);
    }

    @Test
    public void theSignedInAccountIsThePushAliasUntilLogout() {
        AppHost.Driver d = AppHost.Driver.launch();
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        // The start signs the device in (a guest account when nobody was signed in).
        LoginGateTest.until(AccountManager.INSTANCE::isLoggedIn);
        String started = AccountManager.INSTANCE.getUserBean().getUserId();
        LoginGateTest.until(() -> started.equals(alias()));

        LoginGateTest.smsLogin("13500135091");
        String user = AccountManager.INSTANCE.getUserBean().getUserId();
        LoginGateTest.until(() -> user.equals(alias()));

        AccountManager.INSTANCE.logout(LogoutFrom.Manual);
        assertNull(alias());
    }
}
