package welvomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.account.AccountManager;
import app.model2.LoginResultBean;
import app.session.LoginFrom;
import app.session.LogoutFrom;
import app.setting.repository.WatermarkSettingTest;

import com.google.gson.Gson;

import kotlin.Pair;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest;

/**
 * Teen mode on the backend stand-in, through WelvoMexRepository: turned on with a 4-digit
 * password, turned off only with that password; then the rules it rests on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WelvoMexRepositoryTest {
    /** The login state the repository asks for (LoginStateProvider) is the account's, through UserImpl. */
    @Before
    public void setUp() throws Exception {
        network.NetTestSupport.started();
        LoginGateTest.logOut();
        // Clears the status left in the cache by an earlier test.
        WelvoMexRepository.INSTANCE.getStatusCache().setValue(null);
    }

    @After
    public void tearDown() {
        LoginGateTest.logOut();
    }

    static void login(String token) {
        // The user id is derived from the token, e.g. "teen-4" gives "teen-4-user", so distinct
        // tokens give distinct accounts.
        LoginResultBean result = new Gson().fromJson("{\"token\":\"" + token + "\",\"userID\":\"" + token + "-user\",\"username\":\"u\"}", LoginResultBean.class);
        AccountManager.INSTANCE.login(result, LoginFrom.Captcha);
    }

    /** Off the main thread the cache is posted to it: the main looper runs what was posted. */
    static <T> T settled(T result) {
        // Runs everything already posted to the main looper before handing back the result.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    static Pair<Boolean, String> submit(boolean on, String password) throws Exception {
        return settled(WatermarkSettingTest.await((scope, c) -> WelvoMexRepository.INSTANCE.submitRemoteStatus(on, password, c)));
    }

    static Pair<Boolean, String> fetch() throws Exception {
        return settled(WatermarkSettingTest.await((scope, c) -> WelvoMexRepository.INSTANCE.fetchRemoteStatus(c)));
    }

    static boolean enabled() {
        // A null value, as with an empty cache, counts as off.
        Boolean on = WelvoMexRepository.INSTANCE.getWelvoMexEnabled().getValue();
        return on != null && on;
    }

    @Test
    public void teenModeTurnsOnWithAPasswordAndOffOnlyWithIt() throws Exception {
        login("teen-1");
        // welvoMexEnabled is a mapped LiveData: it follows the cache only while observed.
        WelvoMexRepository.INSTANCE.getWelvoMexEnabled().observeForever(v -> { });
        // A fresh account fetches successfully and starts with teen mode off.
        assertEquals(Boolean.TRUE, fetch().getFirst());
        assertFalse(enabled());

        // Success carries a null message.
        assertEquals(new Pair<>(true, null), submit(true, "1234"));
        assertTrue(enabled());
        assertTrue(WelvoMexRepository.INSTANCE.getStatusCache().getValue().isEnabled());

        // Turning off with a different password is refused with the server's message and leaves
        // the mode on.
        Pair<Boolean, String> wrong = submit(false, "4321");
        assertFalse(wrong.getFirst());
        assertEquals("Wrong password", wrong.getSecond());
        assertTrue(enabled());

        // The password used to turn it on turns it off.
        assertEquals(new Pair<>(true, null), submit(false, "1234"));
        assertFalse(enabled());
    }

    @Test
    public void aPasswordThatIsNotFourDigitsIsRefusedWithTheServersMessage() throws Exception {
        login("teen-2");
        // "12a" is three characters with a letter, so the server refuses it.
        Pair<Boolean, String> result = submit(true, "12a");
        assertFalse(result.getFirst());
        assertEquals("The password must be 4 digits", result.getSecond());
        // After the refusal, a fetch still finds teen mode off in the cache.
        assertEquals(Boolean.TRUE, fetch().getFirst());
        assertFalse(WelvoMexRepository.INSTANCE.getStatusCache().getValue().isEnabled());
    }

    @Test
    public void loggedOutNothingIsAskedAndTheCacheIsCleared() throws Exception {
        login("teen-3");
        assertEquals(Boolean.TRUE, fetch().getFirst());
        LoginGateTest.logOut();
        // Logged out, a fetch returns false with no message and empties the cache.
        assertEquals(new Pair<>(false, null), fetch());
        assertNull(WelvoMexRepository.INSTANCE.getStatusCache().getValue());
        // A submit while logged out returns the same false result.
        assertEquals(new Pair<>(false, null), submit(true, "1234"));
    }

    @Test
    public void eachAccountHasItsOwnTeenMode() throws Exception {
        login("teen-4");
        assertEquals(Boolean.TRUE, submit(true, "5555").getFirst());
        login("teen-5");
        // The second account fetches its own status, which is off although the first account
        // turned its mode on.
        assertEquals(Boolean.TRUE, fetch().getFirst());
        assertFalse(WelvoMexRepository.INSTANCE.getStatusCache().getValue().isEnabled());
        // Turning it off where it is off needs no password.
        assertEquals(new Pair<>(true, null), submit(false, null));
    }
}
