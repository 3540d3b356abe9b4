package app.home3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.draririo.DrariRioViewKt;
import com.pelneren.yingshi.business.home.impl.ui.HomeActivity;
import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest;
import com.pelneren.yingshi.business.web.impl.ui.bizweb.BizWebActivity;
import com.pelneren.yingshi.host.AppHost;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.ChatRoutes;
import stubs.server.HomeRoutes;

/**
 * The user's claw and Hermes bots from the start: the sidebar lists them (the bot list on the
 * stand-in) and a tap opens a bot's chat; the bot page's updateClawBot goChat opens the bot's chat
 * on the home.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox and a stand-in of its own: its sign-in and bots stay out of the other tests' sidebars.
@Config(instrumentedPackages = {"app.home3.isolated.bots"})
public class BotSidebarTest {
    /** This class's stand-in, started on its first test: the network layer keeps the base URL it first sees. */
    private static String ownServer;
    private final String savedBaseUrl = System.getProperty(AppHost.Driver.BASE_URL);

    @Before
    public void ownStandIn() {
        if (ownServer == null) System.clearProperty(AppHost.Driver.BASE_URL);
        else System.setProperty(AppHost.Driver.BASE_URL, ownServer);
        ownServer = AppHost.Driver.server();
    }

    @After
    public void tearDown() {
        LoginGateTest.settleLoggedOut();
        if (savedBaseUrl == null) System.clearProperty(AppHost.Driver.BASE_URL);
        else System.setProperty(AppHost.Driver.BASE_URL, savedBaseUrl);
    }

    static String initChatId(HomeFragment home) {
        return home.getViewModel().getChatLiveData().getValue().getInitChatId();
    }

    @Test
    public void theSidebarListsTheBotsAndATapOpensABotsChat() throws Exception {
        HomeRoutes.addBot("Claw Alpha", 1);
        long hermesChat = HomeRoutes.addBot("Hermes One", 2);
        AppHost.Driver d = signedInWithTheSidebarOpen("13800004141");
        HomeFragment home = HomeDrawerTest.homeFragment(d);
        // The claw and Hermes sections' icons open their lists.
        d.tap("imageActionIcon");
        d.tap("imagePlay");
        until(d, () -> d.screen().contains("\"Claw Alpha\"") && d.screen().contains("\"Hermes One\""));

        com.pelneren.yingshi.common.util.ViewExtKt.setClickEnabled(true);
        d.tap("Hermes One");
        assertEquals(String.valueOf(hermesChat), initChatId(home));
    }

    /** From the start, this phone signed in and the sidebar open. */
    static AppHost.Driver signedInWithTheSidebarOpen(String phone) throws Exception {
        HomeDrawerTest.consentGiven();
        AppHost.Driver d = AppHost.Driver.launch();
        LoginGateTest.smsLogin(phone);
        d.bridge("setSidebar", "{\"visible\":true}");
        HomeDrawerTest.settle(d, HomeDrawerTest.homeFragment(d).getBinding().drawerLayout);
        return d;
    }

    /** Frames pass (and real time, for the network's threads) until the screen shows it. */
    static void until(AppHost.Driver d, java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) { Thread.sleep(10); d.pass(16); }
        assertTrue(d.screen(), done.getAsBoolean());
    }

    @Test
    public void aBotRenamedAndOneDeletedFromTheMenuShowTheChange() throws Exception {
        HomeRoutes.addBot("Claw Gamma", 1);
        HomeRoutes.addBot("Claw Delta", 1);
        AppHost.Driver d = signedInWithTheSidebarOpen("13800004242");
        d.tap("imageActionIcon");
        until(d, () -> d.screen().contains("\"Claw Gamma\""));
        d.toasts();

        // Rename: the dialog's delayed keyboard comes and goes, the list shows the new name.
        d.hold("Claw Gamma");
        d.tap("Rename");
        d.pass(600);
        d.type("inputEditText", "Claw Prime");
        d.tap("rightButton");
        until(d, () -> d.screen().contains("\"Claw Prime\""));
        d.pass(600);
        d.hold("Claw Delta");
        d.tap("Delete");
        d.tap("cancelButton");
        until(d, () -> !d.screen().contains("\"Claw Delta\""));
        assertEquals("", d.toasts());
    }

    @Test
    public void theBotPagesGoChatOpensTheBotsChatOnTheHome() throws Exception {
        long chat = ChatRoutes.openChat("");
        HomeDrawerTest.consentGiven();
        AppHost.Driver d = AppHost.Driver.launch();
        HomeFragment home = HomeDrawerTest.homeFragment(d);
        DrariRioViewKt.openClawPage(d.top(), false);
        d.idle();
        assertTrue(d.screen(), d.top() instanceof BizWebActivity);

        d.bridge("updateClawBot", "{\"actionType\":\"goChat\",\"actionParams\":{\"bot\":{\"id\":901,\"type\":1,\"chat_ids\":[" + chat + "]}}}");
        d.pass(1500);
        assertTrue(d.screen(), d.top() instanceof HomeActivity);
        assertEquals(String.valueOf(chat), initChatId(home));
    }
}
