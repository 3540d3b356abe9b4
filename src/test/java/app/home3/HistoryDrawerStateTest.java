package app.home3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest;
import com.pelneren.yingshi.host.AppHost;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/**
 * The history drawer's state row (the first commit's HeaderItemBinder, first in the list): a failed
 * load shows the error with Retry, which loads again; no chats show the logged-out row to a guest
 * and "No records yet" to a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own, with a stand-in of its own whose session list can be made to fail.
@Config(instrumentedPackages = {"app.home3.historystate"})
public class HistoryDrawerStateTest {
    static final String SESSIONS = "GET /archon/api/v1/sidebar/session";
    static StubServer server;
    static String savedBaseUrl;
    static volatile boolean failing;

    @BeforeClass
    @SuppressWarnings("unchecked")
    public static void ownStandIn() throws Exception {
        savedBaseUrl = System.getProperty(AppHost.Driver.BASE_URL);
        server = StubServer.start(0);
        System.setProperty(AppHost.Driver.BASE_URL, server.baseUrl());
        Field routes = StubServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        StubServer.Route sessions = ((Map<String, StubServer.Route>) routes.get(server)).get(SESSIONS);
        // The stand-in's own session list, or a server error while failing is set.
        server.add("GET", "/archon/api/v1/sidebar/session", r -> failing ? new StubServer.Reply(500, "text/plain", new byte[0]) : sessions.handle(r));
    }

    @AfterClass
    public static void restore() {
        if (savedBaseUrl == null) System.clearProperty(AppHost.Driver.BASE_URL); else System.setProperty(AppHost.Driver.BASE_URL, savedBaseUrl);
    }

    @After
    public void loggedOut() {
        failing = false;
        LoginGateTest.settleLoggedOut();
    }

    /** Opens the sidebar (the page's setSidebar toggles it) and waits for a text in it. */
    static String openDrawer(AppHost.Driver d, String until) throws Exception {
        HomeFragment fragment = HomeDrawerTest.homeFragment(d);
        d.bridge("setSidebar", "{\"visible\":true}");
        HomeDrawerTest.settle(d, fragment.getBinding().drawerLayout);
        return waitFor(d, until);
    }

    static String waitFor(AppHost.Driver d, String text) throws Exception {
        for (int i = 0; i < 200 && !d.screen().contains(text); i++) { Thread.sleep(20); d.pass(16); }
        return d.screen();
    }

    @Test
    public void theDrawerShowsAFailureWithRetryAndItsLoggedOutAndEmptyStates() throws Exception {
        HomeDrawerTest.consentGiven();
        failing = true;
        AppHost.Driver d = AppHost.Driver.launch();
        String screen = openDrawer(d, "\"Retry\"");
        assertTrue(screen, screen.contains("\"Retry\"") && screen.contains("No network connection"));

        // The server answers again: Retry loads the list, which has no chats for this guest.
        failing = false;
        com.pelneren.yingshi.common.util.ViewExtKt.setClickEnabled(true);
        d.tap("Retry");
        screen = waitFor(d, "Log in to see your chats");
        assertTrue(screen, screen.contains("\"Log in to see your chats\""));
        assertFalse(screen, screen.contains("\"Retry\""));

        // Signed in, the app started again: an empty history.
        LoginGateTest.smsLogin("13800004040");
        d = AppHost.Driver.launch();
        screen = openDrawer(d, "No records yet");
        assertTrue(screen, screen.contains("\"No records yet\""));
    }
}
