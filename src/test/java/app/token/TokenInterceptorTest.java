/*
 * Checks three things for requests built by ServiceFactory with TokenInterceptor first and
 * ResponseProcessorInterceptor after it. A logged-in account's token goes out in the "token"
 * header, no header is sent when logged out, and a 401 on the renewal path ends the session. A
 * StubServer is started once and its base URL is kept in a static field. Each test then builds a
 * fresh ApiService over that URL and starts logged out.
 */
package app.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.account.AccountManager;
import app.model2.LoginResultBean;
import app.session.LogoutFrom;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import api.ApiService;

import handler.ConfigSource;

import app.session.LoginFrom;

import network.interceptor.ResponseProcessorInterceptor;

import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Response;

import service.ServiceFactory;

import stubs.server.StubServer;
import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest;

/**
 * The token header and its expiry: a logged-in session's requests carry header "token"; a 401 on
 * the renewal logs the session out; logged out, requests go without a token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenInterceptorTest {
    /**
     * Shared by all tests of the class, and null until the first setUp has started the server.
     */
    static String baseUrl;
    ApiService api;

    @Before
    public void setUp() throws Exception {
        // Under the class lock only the first setUp starts a server, and every later test reuses
        // its URL.
        synchronized (TokenInterceptorTest.class) {
            if (baseUrl == null) {
                String[] url = new String[1];
                // Port 0 lets the system pick a free port. The daemon thread is joined, so url[0]
                // is set before it is read. If start throws, the exception ends only that thread
                // and url[0] stays null.
                Thread t = new Thread(() -> {
                    try { url[0] = StubServer.start(0).baseUrl(); } catch (java.io.IOException e) { throw new IllegalStateException(e); }
                });
                t.setDaemon(true);
                t.start();
                t.join();
                baseUrl = url[0];
            }
        }
        // The app's own interceptor first, then the network layer's response handlers.
        api = new ServiceFactory(Arrays.asList(new TokenInterceptor(), new ResponseProcessorInterceptor(new ConfigSource(null))))
                .createService(baseUrl, ApiService.class);
        // Every test begins logged out, and tearDown logs out again after it.
        LoginGateTest.logOut();
    }

    @After
    public void tearDown() {
        LoginGateTest.logOut();
    }

    /**
     * Builds a LoginResultBean from JSON with the given token and user id and logs the account in
     * with it, so TokenInterceptor has a token to attach.
     */
    static void login(String token, String userId) {
        LoginResultBean result = new Gson().fromJson("{\"token\":\"" + token + "\",\"userID\":\"" + userId + "\",\"username\":\"u\"}", LoginResultBean.class);
        AccountManager.INSTANCE.login(result, LoginFrom.Captcha);
    }

    Request send(String path) throws Exception {
        // The callback passed to get receives the request as the interceptors left it, and the
        // AtomicReference carries it out. The result is null if that callback never runs during
        // execute().
        AtomicReference<Request> seen = new AtomicReference<>();
        api.get(path, Collections.emptyMap(), Collections.emptyMap(), (request, response) -> seen.set(request)).execute();
        return seen.get();
    }

    @Test
    public void aLoggedInSessionSendsItsTokenHeader() throws Exception {
        login("tok-1", "user-1");
        assertTrue(AccountManager.INSTANCE.isLoggedIn());
        // The header must carry exactly the token the account logged in with, here tok-1.
        assertEquals("tok-1", send("/v1/api/config/app/common_config").header("token"));
    }

    @Test
    public void loggedOutRequestsGoWithoutAToken() throws Exception {
        // Logged out, before the guest login the logout brings has landed.
        AccountManager.INSTANCE.logout(LogoutFrom.Manual);
        assertFalse(AccountManager.INSTANCE.isLoggedIn());
        // The header must be absent altogether, not merely empty.
        assertNull(send("/v1/api/config/app/common_config").header("token"));
    }

    @Test
    public void aRenewalAnsweredWith401LogsTheSessionOut() throws Exception {
        login("tok-2", "user-2");
        // The token header is set explicitly to an unissued token. The server answers 401, and the
        // account that logged in with tok-2 must then be logged out.
        Response<String> response = api.postJson("/v1/api/user/renewal", Collections.emptyMap(), new JsonObject(),
                Collections.singletonMap("token", "never-issued"), null).execute();
        assertEquals(401, response.code());
        assertFalse(AccountManager.INSTANCE.isLoggedIn());
    }
}
