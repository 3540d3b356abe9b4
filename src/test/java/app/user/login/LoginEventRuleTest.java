package app.user.login;

import static com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest.loggedOutStart;
import static com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest.smsLogin;
import static com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest.until;
import static org.junit.Assert.assertEquals;

import accountservice.AccountService;
import app.account.AccountManager;
import app.model2.UserBean;
import app.session.LoginFrom;
import app.session.LogoutFrom;
import app.util.seq.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import login.LoginListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import robot.LoginStateProvider;

/**
 * The rule UserImpl's listeners rest on (AccountManager's isGuest is its isUserValid, read after
 * the account has switched): a guest's login arrives as onLoginSuccess while no user is current,
 * a user's sign-in over it as onLoginStart with that user already current, a logout as onLogout.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginEventRuleTest {
    private final List<String> events = new ArrayList<>();

    /** Notes an event; a guest login the start sent as well as this test arrives as one. */
    private void note(String e) {
        if (events.isEmpty() || !events.get(events.size() - 1).equals(e)) events.add(e);
    }
    private final LoginStateProvider provider = ServiceLocator.INSTANCE.get(LoginStateProvider.class);
    private final LoginListener listener = new LoginListener() {
        @Override public void onLoginSuccess(LoginFrom from, UserBean user) { note("success " + from + " " + state()); }
        @Override public void onLoginStart(LoginFrom from, UserBean user) { note("start " + from + " " + state()); }
        @Override public void onLogout(LogoutFrom from, UserBean user) { note("logout " + from + " " + state()); }
    };

    private String state() {
        UserBean current = provider.getCurrentUser();
        return provider.isLoggedIn() + "/" + provider.isLoggingIn() + "/" + (current == null ? null : current.getUserPhone());
    }

    @Before
    public void setUp() throws Exception {
        loggedOutStart();
        provider.addLoginListener(listener);
    }

    @After
    public void tearDown() {
        provider.removeLoginListener(listener);
        LoginListenersTest.settleLoggedOut();
    }

    @Test
    public void aGuestLoginIsASuccessAndASignInAStart() {
        AccountService guest = AccountManager.INSTANCE.getService(JvmClassMappingKt.getKotlinClass(AccountService.class));
        guest.request(resp -> Unit.INSTANCE);
        until(() -> !events.isEmpty());
        smsLogin("13500135081");
        AccountManager.INSTANCE.logout(LogoutFrom.Manual);

        assertEquals(List.of(
                "success Anonymous false/true/null",
                "start Captcha true/false/13500135081",
                "logout Manual false/false/null"), events);
    }
}
