/*
 * Runs AccountManager against a StubServer started once for the whole class. Before each test it
 * builds an Env on the server's address, inits the manager with it, logs out, and registers a
 * listener that records login, relogin and logout lines in events. After each test it removes the
 * listener and logs out again. Tests send raw JSON through the Env's NetworkClient, read the code
 * the server sent from AccountRoutes, and pass the decoded login answer to AccountManager.login.
 * Calls that report through a callback are waited on with await, which keeps idling the main
 * looper.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import account.net.AccountEnvironment;
import account.net.NetworkClient;
import android.app.Application;
import android.os.Looper;
import app.chat.listener.ChatLoginListener;
import app.model2.LoginResultBean;
import app.model2.TokenBean;
import app.model2.UserBean;
import app.response.BaseResp;
import app.session.LoginFrom;
import app.session.LogoutFrom;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubs.server.AccountRoutes;
import stubs.server.StubServer;
import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest;

/**
 * The account's rules against the backend stand-in: an SMS code logs in only when it is the one
 * sent, a guest is not a signed-in user, logout and token renewal go through the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountManagerTest {
    private static StubServer server;
    /** BaseResp's in-memory error slot is no JSON field (and Throwable's fields are closed on JDK 17). */
    private final Gson gson = new com.google.gson.GsonBuilder().setExclusionStrategies(new com.google.gson.ExclusionStrategy() {
        // Skips every field whose declared type is a Throwable, both when reading and when
        // writing; all other fields map as usual.
        @Override public boolean shouldSkipField(com.google.gson.FieldAttributes f) { return Throwable.class.isAssignableFrom(f.getDeclaredClass()); }
        @Override public boolean shouldSkipClass(Class<?> c) { return false; }
    }).create();
    /**
     * A new list per test instance, so index 0 is always the first event of the current test.
     */
    private final List<String> events = new ArrayList<>();
    private final ChatLoginListener listener = new ChatLoginListener() {
        @Override public void onLogin(LoginFrom from, UserBean user) { events.add("login " + from + " " + user.getUserId()); }
        @Override public void onRelogin(LoginFrom from, UserBean user) { events.add("relogin " + from); }
        @Override public void onLogout(LogoutFrom from, UserBean user) { events.add("logout " + from + " " + user.getUserId()); }
    };
    private Env env;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        env = new Env(RuntimeEnvironment.getApplication(), server.baseUrl());
        // The listener is added only after logOut, so the logout in setUp leaves nothing in
        // events.
        AccountManager.INSTANCE.init(env);
        LoginGateTest.logOut();
        AccountManager.INSTANCE.addListener(listener);
    }

    @After
    public void tearDown() {
        // The listener is removed before the final logOut, so that logout is not recorded.
        AccountManager.INSTANCE.removeListener(listener);
        LoginGateTest.logOut();
    }

    @Test
    public void smsCodeThatWasSentLogsInAndAWrongOneIsRefused() {
        String phone = "13800138000";
        JsonObject send = new JsonObject();
        send.addProperty("phone", phone);
        send.addProperty("countryCode", "+86");
        assertEquals(0, post("/v1/api/user/login/sms/send", send).getCode());
        // The test reads the code the stub server recorded for this country code and phone instead
        // of receiving an SMS.
        String code = AccountRoutes.sentCode("+86", phone);
        assertNotNull(code);

        // Picks a six-digit code that must differ from the one sent: 111111 if the sent code is
        // 000000, and 000000 otherwise.
        String wrong = code.equals("000000") ? "111111" : "000000";
        BaseResp<LoginResultBean> refused = login(phone, wrong);
        assertNotEquals(0, refused.getCode());
        assertNull(refused.getData());
        // The refused answer is never passed to login, so this checks only that no formal session
        // exists yet.
        assertFalse(AccountManager.INSTANCE.isFormalUser());

        BaseResp<LoginResultBean> ok = login(phone, code);
        assertEquals(0, ok.getCode());
        // The server's answer alone makes no session; login with it stores the token and user and
        // fires onLogin with the Captcha origin.
        AccountManager.INSTANCE.login(ok.getData(), LoginFrom.Captcha);

        assertTrue(AccountManager.INSTANCE.isLoggedIn());
        assertTrue(AccountManager.INSTANCE.isFormalUser());
        assertTrue(AccountManager.INSTANCE.isSignedIn());
        assertFalse(AccountManager.INSTANCE.isSubscribed());
        assertEquals(ok.getData().getToken(), AccountManager.INSTANCE.getAccountRepository().getToken());
        assertEquals(ok.getData().getUserId(), AccountManager.INSTANCE.getAccountRepository().getUserId());
        assertEquals(phone, AccountManager.INSTANCE.getUserBean().getUserPhone());
        // The first event is this login, because setUp registered the listener after logging out.
        assertEquals("login Captcha " + ok.getData().getUserId(), events.get(0));

        // The code was used up: sending it again is refused.
        assertNotEquals(0, login(phone, code).getCode());
    }

    @Test
    public void guestLoginIsLoggedInButNotSignedIn() {
        JsonObject body = new JsonObject();
        body.addProperty("loginType", "3");
        // The body carries only loginType "3", with no phone or code, and the answer is handed to
        // login as an Anonymous login.
        BaseResp<LoginResultBean> guest = post("/v1/api/user/login/phone", body, new TypeToken<BaseResp<LoginResultBean>>() {});
        AccountManager.INSTANCE.login(guest.getData(), LoginFrom.Anonymous);

        assertTrue(AccountManager.INSTANCE.isLoggedIn());
        assertTrue(AccountManager.INSTANCE.isGuest());
        assertFalse(AccountManager.INSTANCE.isFormalUser());
        assertFalse(AccountManager.INSTANCE.isSignedIn());
    }

    @Test
    public void aLoginAnswerWithoutTokenMakesNoSession() {
        // An empty LoginResultBean carries no token, so login starts no session and fires no
        // event.
        AccountManager.INSTANCE.login(new LoginResultBean(), LoginFrom.Captcha);
        assertFalse(AccountManager.INSTANCE.isFormalUser());
        assertTrue(events.isEmpty());
    }

    @Test
    public void logoutEndsTheSessionOnTheServerThenHere() {
        BaseResp<LoginResultBean> ok = smsLogin("13900139000");
        AccountManager.INSTANCE.login(ok.getData(), LoginFrom.Captcha);

        // logoutWithCallback reports through its callback, and TRUE here means the server accepted
        // the logout.
        assertEquals(Boolean.TRUE, await(cb -> AccountManager.INSTANCE.logoutWithCallback(LogoutFrom.Manual, cb)));
        assertFalse(AccountManager.INSTANCE.isLoggedIn());
        assertNull(AccountManager.INSTANCE.getAccountRepository().getToken());
        assertEquals("logout Manual " + ok.getData().getUserId(), events.get(events.size() - 1));
        // The guest login the logout brings lands before the next login.
        LoginGateTest.awaitGuest();

        // The server forgot the token: logging out with it again is refused.
        AccountManager.INSTANCE.login(ok.getData(), LoginFrom.Captcha);
        // Logging out again with the token the server has already dropped gives FALSE, and the
        // local session stays in place.
        assertEquals(Boolean.FALSE, await(cb -> AccountManager.INSTANCE.logoutWithCallback(LogoutFrom.Manual, cb)));
        assertTrue(AccountManager.INSTANCE.isLoggedIn());
    }

    @Test
    public void deletingTheAccountLogsOutAndTheNextLoginRegistersAnew() {
        BaseResp<LoginResultBean> first = smsLogin("13600136000");
        AccountManager.INSTANCE.login(first.getData(), LoginFrom.Captcha);

        // logoff deletes the account, and its logout event carries LogOff as the origin.
        assertEquals(Boolean.TRUE, await(cb -> AccountManager.INSTANCE.logoff(cb)));
        assertFalse(AccountManager.INSTANCE.isLoggedIn());
        assertEquals("logout LogOff " + first.getData().getUserId(), events.get(events.size() - 1));
        LoginGateTest.awaitGuest();

        BaseResp<LoginResultBean> again = smsLogin("13600136000");
        // The same phone, logging in after the deletion, comes back registered under a different
        // user id.
        assertTrue(again.getData().isRegistered());
        assertNotEquals(first.getData().getUserId(), again.getData().getUserId());
    }

    @Test
    public void tokenRenewalReplacesTheTokenOnce() {
        BaseResp<LoginResultBean> ok = smsLogin("13700137000");
        AccountManager.INSTANCE.login(ok.getData(), LoginFrom.Captcha);
        String old = ok.getData().getToken();

        // tokenRenewalSync blocks on the server call and stores the new token in the repository,
        // as the next assertion checks.
        TokenBean renewed = AccountManager.INSTANCE.getAccountRepository().tokenRenewalSync(old);
        assertNotNull(renewed);
        assertNotEquals(old, renewed.getToken());
        assertEquals(renewed.getToken(), AccountManager.INSTANCE.getAccountRepository().getToken());

        // A second caller with the same expired token gets the new one without renewing again.
        assertEquals(renewed.getToken(), AccountManager.INSTANCE.getAccountRepository().tokenRenewalSync(old).getToken());
    }

    /**
     * Sends a code to the phone, then logs in with whatever code the server recorded. The answer
     * to the send is not checked.
     */
    private BaseResp<LoginResultBean> smsLogin(String phone) {
        JsonObject send = new JsonObject();
        send.addProperty("phone", phone);
        send.addProperty("countryCode", "+86");
        post("/v1/api/user/login/sms/send", send);
        return login(phone, AccountRoutes.sentCode("+86", phone));
    }

    private BaseResp<LoginResultBean> login(String phone, String code) {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("code", code);
        body.addProperty("countryCode", "+86");
        return post("/v1/api/user/login/phone", body, new TypeToken<BaseResp<LoginResultBean>>() {});
    }

    private BaseResp<?> post(String path, JsonObject body) {
        return post(path, body, new TypeToken<BaseResp<Object>>() {});
    }

    private <T> T post(String path, JsonObject body, TypeToken<T> type) {
        // postJsonRaw returns the body text, or null when the request fails, and Gson turns a null
        // string into a null result.
        String json = env.getNetworkClient().postJsonRaw(path, null, body, null);
        return gson.fromJson(json, type.getType());
    }

    private interface Call { void run(kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> cb); }

    private static Boolean await(Call call) {
        AtomicReference<Boolean> result = new AtomicReference<>();
        // The callback stores its Boolean in the reference, and as a Kotlin Function1 it must
        // return Unit.
        call.run(b -> { result.set(b); return kotlin.Unit.INSTANCE; });
        // Waits up to ten seconds, idling the main looper every 10 ms so that callbacks posted to
        // it run. On timeout it returns null.
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        return result.get();
    }

    /** The account environment the app builds at start, here on plain OkHttp. */
    static final class Env implements AccountEnvironment {
        private final Application app;
        private final String baseUrl;
        private final OkHttpClient http = new OkHttpClient();
        private final Gson gson = new Gson();
        private final NetworkClient client = new NetworkClient() {
            @Override public String getRaw(String url, Map<String, ?> params, Map<String, String> headers) {
                return send(new Request.Builder().url(baseUrl + url).get(), headers);
            }

            @Override public String postJsonRaw(String url, Map<String, ?> params, JsonObject data, Map<String, String> headers) {
                return send(new Request.Builder().url(baseUrl + url)
                    .post(RequestBody.create(data.toString(), MediaType.parse("application/json"))), headers);
            }

            @Override public String deleteJsonRaw(String url, Map<String, ?> params, Map<String, String> headers) {
                return send(new Request.Builder().url(baseUrl + url).delete(), headers);
            }

            @Override public Gson getGson() { return gson; }
        };

        Env(Application app, String baseUrl) { this.app = app; this.baseUrl = baseUrl; }

        String send(Request.Builder b, Map<String, String> headers) {
            if (headers != null) headers.forEach(b::header);
            // try-with-resources closes the response. A missing body gives null, and so does any
            // exception, such as a refused connection or an I/O error.
            try (Response r = http.newCall(b.build()).execute()) {
                return r.body() == null ? null : r.body().string();
            } catch (Exception e) {
                return null;
            }
        }

        @Override public Application getApplication() { return app; }
        /**
         * Coroutines the manager launches on GlobalScope are not tied to any single test.
         */
        @Override public CoroutineScope getScope() { return GlobalScope.INSTANCE; }
        @Override public NetworkClient getNetworkClient() { return client; }
        /**
         * A fixed device id, so every request in the run reports the same device.
         */
        @Override public String getAndroidId() { return "test-device"; }
        @Override public void log(int level, String tag, String msg) { }
    }
}
