package app.user.login;

import static com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest.smsLogin;
import static com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.account.AccountManager;
import app.model2.UserBean;
import app.session.LoginFrom;
import app.dradavia.repository.ClawbotRepository;
import app.session.LogoutFrom;
import app.util.seq.ServiceLocator;
import app.wallet.WalletApi;

import com.pelneren.yingshi.host.AppHost;

import java.util.concurrent.atomic.AtomicReference;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import login.LoginListener;
import robot.LoginStateProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import privacy.PrivacyController;
import wallet.ExtendedAccount;

/**
 * The login's listeners from the app's start: an SMS sign-in puts the user's name in the home's
 * drawer, loads the user's bots (POST /matrix/api/v1/bot/list) and the wallet's membership;
 * logging out takes the name and the bots away again. A sign-in reaches LoginListener as
 * onLoginStart, with the user already current.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginListenersTest {

    @After
    public void tearDown() {
        settleLoggedOut();
    }

    /** Ends the session and lets what the logins started land before the next test. */
    public static void settleLoggedOut() {
        AccountManager.INSTANCE.logout(LogoutFrom.Manual);
        settle();
    }

    /** Lets what the logins started (guest logins, the wallet's member info) land here, not in the next test. */
    public static void settle() {
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    @Test
    public void anSmsSignInReachesTheHomeAndALogoutUndoesIt() {
        AppHost.Driver d = AppHost.Driver.launch();
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        // The start signs the device in as a guest.
        until(AccountManager.INSTANCE::isLoggedIn);
        d.pass(1000);
        d.bridge("setSidebar", "{\"visible\":true}");
        d.pass(500);
        assertTrue(d.screen(), d.screen().contains("\"Tap to log in\""));

        LoginStateProvider provider = ServiceLocator.INSTANCE.get(LoginStateProvider.class);
        List<String> events = new ArrayList<>();
        LoginListener rule = new LoginListener() {
            @Override public void onLoginSuccess(LoginFrom from, UserBean user) { events.add("success " + from + " " + state(provider)); }
            @Override public void onLoginStart(LoginFrom from, UserBean user) { events.add("start " + from + " " + state(provider)); }
        };
        provider.addLoginListener(rule);
        smsLogin("13500135071");
        String name = AccountManager.INSTANCE.getUserBean().getDisplayName();
        until(() -> ClawbotRepository.INSTANCE.getBotListLiveData().getValue() != null);
        d.idle();
        assertTrue(d.screen(), d.screen().contains("\"" + name + "\""));
        // The wallet's member info, loaded once the account is ready.
        until(() -> ServiceLocator.INSTANCE.get(WalletApi.class).getBalanceLiveData().getValue() instanceof ExtendedAccount
                && ((ExtendedAccount) ServiceLocator.INSTANCE.get(WalletApi.class).getBalanceLiveData().getValue()).getOpGroupId() != null);

        AtomicReference<Boolean> out = new AtomicReference<>();
        AccountManager.INSTANCE.logoutWithCallback(LogoutFrom.Manual, ok -> { out.set(ok); return Unit.INSTANCE; });
        until(() -> out.get() != null);
        assertEquals(Boolean.TRUE, out.get());
        d.idle();
        assertFalse(d.screen(), d.screen().contains("\"" + name + "\""));
        assertTrue(d.screen(), d.screen().contains("\"Tap to log in\""));
        assertNull(ClawbotRepository.INSTANCE.getBotListLiveData().getValue());

        // The rule the listeners rest on (AccountManager's isGuest is UserImpl's isUserValid, read
        // after the switch): the sign-in came as onLoginStart with the user already current.
        provider.removeLoginListener(rule);
        assertEquals(List.of("start Captcha true/false/13500135071"), events);
    }

    private static String state(LoginStateProvider provider) {
        UserBean current = provider.getCurrentUser();
        return provider.isLoggedIn() + "/" + provider.isLoggingIn() + "/" + (current == null ? null : current.getUserPhone());
    }
}
