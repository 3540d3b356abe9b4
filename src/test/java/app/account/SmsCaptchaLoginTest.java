/*
 * Checks SMS captcha login against a local HTTP server. One server is shared by every test in the
 * class. setUp points AccountManager at that server and logs out, and tearDown logs out again. The
 * test sends a code through the SmsSender service, reads back the code the server recorded, then
 * calls LoginCaptchaViewModel.login with a wrong code and then with the right one. Results arrive
 * through callbacks, so until() pumps the main looper until each callback has fired.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.context.AppContext;
import app.context.AppInfo;
import app.login.SmsSender;
import app.login4.LoginCaptchaViewModel;
import app.paging.ContentState;
import app.paging.MessageState;
import app.session.LogoutFrom;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import robot.LoginParams;
import stubs.server.AccountRoutes;
import stubs.server.StubServer;
import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest;

/**
 * SMS login from the captcha page's view model: the code the server sent logs in, a wrong one is
 * refused and leaves the user logged out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmsCaptchaLoginTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class; setUp reads baseUrl() instead of relying on a fixed address.
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The proxy returns the Robolectric application for getApplication, false for any boolean
        // method and null for everything else.
        AppContext.instance.setAppInfo((AppInfo) Proxy.newProxyInstance(AppInfo.class.getClassLoader(),
                new Class<?>[]{AppInfo.class},
                (proxy, method, args) -> method.getName().equals("getApplication") ? app
                        // A home page an earlier test started still asks it on every login change.
                        : method.getReturnType() == boolean.class ? (Object) false : null));
        // Account calls now go to this class's server, so the SMS and login below reach routes
        // whose sent codes can be read back.
        AccountManager.INSTANCE.init(new AccountManagerTest.Env(app, server.baseUrl()));
        // Logging out first means a login left by an earlier test cannot make the wrong-code
        // checks pass.
        LoginGateTest.logOut();
    }

    @After
    public void tearDown() {
        LoginGateTest.logOut();
    }

    /**
     * Tries up to 500 rounds of idling the main looper and sleeping 10 ms, which is about five
     * seconds. Callbacks posted to the main thread only run when the looper is idled. If the
     * condition never holds, the test fails with "timed out".
     */
    private static void until(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Returns the callback's Boolean. An empty reference means the callback has not fired yet. The
     * lambda returns Unit.INSTANCE because the callback is a Kotlin function type.
     */
    private Boolean login(LoginCaptchaViewModel vm, String code) {
        AtomicReference<Boolean> ended = new AtomicReference<>();
        vm.login(new LoginParams<>(), code, ok -> { ended.set(ok); return Unit.INSTANCE; });
        until(() -> ended.get() != null);
        return ended.get();
    }

    @Test
    public void theSentCodeLogsInAndAWrongCodeIsRefused() {
        String phone = "13500135000";
        // getService takes a Kotlin class, so the Java class is converted first.
        SmsSender sender = AccountManager.INSTANCE.getService(JvmClassMappingKt.getKotlinClass(SmsSender.class));
        assertNotNull(sender);
        AtomicReference<Boolean> sent = new AtomicReference<>();
        sender.smsSend(phone, null, "+86", (ok, msg, code) -> { sent.set(ok); return Unit.INSTANCE; });
        until(() -> sent.get() != null);
        assertEquals(Boolean.TRUE, sent.get());
        // The code the server stored for this area code and phone; if it is missing, the send did
        // not reach the server.
        String code = AccountRoutes.sentCode("+86", phone);
        assertNotNull(code);

        LoginCaptchaViewModel vm = new LoginCaptchaViewModel(phone, "+86");
        // "111111" is used only when the real code is "000000", so the wrong code always differs;
        // for example, a sent code of 482913 gives 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals(Boolean.FALSE, login(vm, wrong));
        assertFalse(AccountManager.INSTANCE.isFormalUser());
        // The loading state set at the start is replaced once the answer is handled.
        assertTrue(vm.uiState.getValue() instanceof MessageState);

        // The same view model is reused, which shows a refused attempt does not block a later
        // correct one.
        assertEquals(Boolean.TRUE, login(vm, code));
        assertTrue(AccountManager.INSTANCE.isLoggedIn());
        assertTrue(AccountManager.INSTANCE.isFormalUser());
        assertEquals(phone, AccountManager.INSTANCE.getUserBean().getUserPhone());
    }
}
