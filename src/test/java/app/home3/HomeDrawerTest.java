package app.home3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import androidx.recyclerview.widget.RecyclerView;
import app.action.OptionalFlag;
import app.home.drawer.DrawerFragment;
import app.kv.KvPrimitivePropertyDelegate;
import app.util.seq.ServiceLocator;
import com.pelneren.yingshi.business.chat.api.ChatApi;
import com.pelneren.yingshi.app.MainSplashActivity;
import com.pelneren.yingshi.business.home.impl.R;
import com.pelneren.yingshi.business.home.impl.ui.HomeActivity;
import com.pelneren.yingshi.host.AppHost;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen after consent: the sidebar drawer opens when the chat page's sidebar button
 * calls setSidebar on the page's bridge, and lists the chats the server keeps for the user (GET /archon/api/v1/sidebar/session
 * on the backend stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest {

    /** Consent given on an earlier start: the splash goes straight on. */
    @SuppressWarnings("unchecked")
    public static void consentGiven() throws Exception {
        for (String name : new String[] {"privacyDialogProperty", "rebrandDialogProperty"}) {
            Field f = MainSplashActivity.class.getDeclaredField(name);
            f.setAccessible(true);
            ((KvPrimitivePropertyDelegate<Boolean>) f.get(null)).setValue(Boolean.FALSE);
        }
        privacy.PrivacyController.INSTANCE.grantPrivacy();
    }

    /** The home's fragment, on the activity on top after the start. */
    static HomeFragment homeFragment(AppHost.Driver d) {
        return (HomeFragment) ((HomeActivity) d.top()).getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    static void post(String url, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() != 200) throw new IllegalStateException("seed: " + c.getResponseCode());
        c.disconnect();
    }

    @Test
    public void theDrawerOpensAndListsTheChatsTheServerKeeps() throws Exception {
        // The home embeds the chat page (ChatApi's implementation); without it in the build the
        // home fragment stops before it sets up the drawer.
        assumeTrue(ServiceLocator.firstOrNullOf(ChatApi.class) != null);
        String base = AppHost.Driver.server();
        post(base + "/archon/api/v1/session/4242", "{\"title\":\"Trip plan for May\"}");
        consentGiven();

        AppHost.Driver d = AppHost.Driver.launch();
        HomeFragment fragment = homeFragment(d);
        DrawerFragment drawer = (DrawerFragment) fragment.getChildFragmentManager().findFragmentById(R.id.drawerListContainer);
        assertTrue(drawer != null);

        // The chat page's sidebar button: the page calls setSidebar on its bridge.
        String answer = d.bridge("setSidebar", "{\"visible\":true}");
        assertFalse(answer, answer.contains("method not found"));
        // The drawer slides in over frames; the host draws none, so its scroll is stepped here.
        com.pelneren.yingshi.common.ui.view.widget.DrawerLayout drawerLayout = fragment.getBinding().drawerLayout;
        settle(d, drawerLayout);
        assertTrue(drawerLayout.isDrawerOpen(fragment.getBinding().coordinatorLayout));
        RecyclerView list = drawer.getView().findViewById(R.id.recyclerView);
        // The list loads from the stand-in in the background.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) { Thread.sleep(20); d.pass(16); }
        assertTrue(list.getAdapter().getItemCount() > 0);
        assertTrue(d.screen(), d.screen().contains("Trip plan for May"));
        // The row's click reaches the drawer through the row's binding: that chat is selected.
        // The app's single-click guard may still be shut by an earlier test's click, whose
        // reopening the host dropped.
        com.pelneren.yingshi.common.util.ViewExtKt.setClickEnabled(true);
        d.tap("Trip plan for May");
        assertEquals("4242", drawer.getViewModel().getChatId());
    }

    @Test
    public void theExpertBarListsTheUsersPinnedExpertsAndATappedOneStartsItsChat() throws Exception {
        assumeTrue(ServiceLocator.firstOrNullOf(ChatApi.class) != null);
        // The user's pinned experts, kept by the stand-in for the user of this phone.
        String phone = "13800003636";
        post(AppHost.Driver.server() + "/matrix/api/v1/expert/set_user_pinned_experts", "{\"phone\":\"" + phone
            + "\",\"expert_items\":[{\"id\":7,\"name\":\"Travel guide\"},{\"id\":8,\"name\":\"Code tutor\"}]}");
        consentGiven();
        AppHost.Driver d = AppHost.Driver.launch();
        HomeFragment fragment = homeFragment(d);
        // A guest's bar is empty.
        assertEquals(0, fragment.getAdapter().getItemCount());
        com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest.smsLogin(phone);
        // Both experts and the trailing "all experts" entry, loaded in the background.
        for (int i = 0; i < 200 && fragment.getAdapter().getItemCount() < 3; i++) { Thread.sleep(20); d.pass(16); }
        assertEquals(3, fragment.getAdapter().getItemCount());
        d.bridge("setSidebar", "{\"visible\":true}");
        settle(d, fragment.getBinding().drawerLayout);
        d.tap("layoutTabThreeBtn");
        assertTrue(d.screen(), d.screen().contains("\"Travel guide\"") && d.screen().contains("\"Code tutor\""));

        com.pelneren.yingshi.common.util.ViewExtKt.setClickEnabled(true);
        d.tap("Travel guide");
        home.expert.ExpertBinder.ExpertItem row = fragment.getViewModel().getExperts().getValue().get(0);
        assertEquals(Boolean.TRUE, row.getSelected().getValue());
        // The row's binding follows its selected state: the selected row gets the hover background.
        android.view.View container = (android.view.View) d.find("Travel guide").getParent();
        assertEquals(0xFFF2F3F5, ((android.graphics.drawable.GradientDrawable) container.getBackground()).getColor().getDefaultColor());
        // A new chat with that expert on the chat page.
        app.chat.bridge.ChatXFragment page = androidx.fragment.app.FragmentManager.findFragment(d.find("leftPanel"));
        assertEquals(Long.valueOf(7), page.getViewModel().getSelectedExpert().getValue().getId());
        // The drawer closes, as on a chat's tap.
        settle(d, fragment.getBinding().drawerLayout);
        assertFalse(fragment.getBinding().drawerLayout.isDrawerOpen(fragment.getBinding().coordinatorLayout));
        // A message sent in that chat goes with the expert's id.
        d.type("inputEditText", "Where to in May?");
        d.tap("sendButton");
        String sent = org.robolectric.Shadows.shadowOf((android.webkit.WebView) page.getBinding().webView.getContainer().getWebView()).getLastEvaluatedJavascript();
        assertTrue(sent, sent.contains("\"methodName\":\"sendMessage\"") && sent.contains("\"expertIds\":[7]"));
    }

    /**
     * A long press on a chat of the sidebar opens its menu (Pin, Rename, Delete); Rename renames the
     * chat on the server and in the list, Delete deletes it there.
     */
    @Test
    public void aLongPressOnAChatOpensItsMenuWhoseRenameAndDeleteReachTheServer() throws Exception {
        String base = AppHost.Driver.server();
        post(base + "/archon/api/v1/session/5151", "{\"title\":\"Budget notes\"}");
        consentGiven();
        AppHost.Driver d = AppHost.Driver.launch();
        HomeFragment fragment = homeFragment(d);
        d.bridge("setSidebar", "{\"visible\":true}");
        settle(d, fragment.getBinding().drawerLayout);
        // The list loads from the stand-in in the background.
        for (int i = 0; i < 200 && !d.screen().contains("\"Budget notes\""); i++) { Thread.sleep(20); d.pass(16); }

        d.hold("Budget notes");
        String menu = d.screen();
        assertTrue(menu, menu.contains("popup:") && menu.contains("\"Pin\"") && menu.contains("\"Rename\"") && menu.contains("\"Delete\""));
        d.tap("Rename");
        d.type("firstInput", "Budget notes for June");
        d.tap("secondButton");
        String sidebar = base + "/archon/api/v1/sidebar/session";
        for (int i = 0; i < 200 && !d.screen().contains("\"Budget notes for June\""); i++) { Thread.sleep(20); d.pass(16); }
        assertTrue(app.home.session.SessionLongPressMenuTest.call("GET", sidebar, null).contains("Budget notes for June"));

        d.hold("Budget notes for June");
        d.tap("Delete");
        d.tap("secondButton");
        for (int i = 0; i < 200 && d.screen().contains("Budget notes"); i++) { Thread.sleep(20); d.pass(16); }
        assertFalse(d.screen(), d.screen().contains("Budget notes"));
        assertFalse(app.home.session.SessionLongPressMenuTest.call("GET", sidebar, null).contains("Budget notes"));
    }

    @Test
    public void backOnTheHomeAsksTheHomeFirstAndASecondBackCloses() throws Exception {
        consentGiven();
        AppHost.Driver d = AppHost.Driver.launch();
        android.app.Activity home = d.top();
        d.back();
        assertEquals("Press back again to exit", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // The activity takes one press in 500 ms; the second comes within the home's 2 s.
        d.pass(600);
        d.back();
        assertTrue(home.isFinishing());
    }

    /** The home's view made again (detach, attach) leaves one login listener of the home. */
    @Test
    public void aRecreatedHomeViewAddsNoSecondLoginListener() throws Exception {
        // The stand-in first: consent starts the app's requests.
        AppHost.Driver.server();
        consentGiven();
        AppHost.Driver d = AppHost.Driver.launch();
        HomeFragment fragment = homeFragment(d);
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
        d.pass(16);
        assertTrue(fragment.getView() != null);
        Object provider = ServiceLocator.get(robot.LoginStateProvider.class);
        Field f = provider.getClass().getDeclaredField("listeners");
        f.setAccessible(true);
        // Only this fragment's own: other tests' home pages in this JVM keep theirs.
        long homeListeners = ((java.util.Map<?, ?>) f.get(provider)).keySet().stream()
            .filter(l -> l.getClass().getEnclosingClass() == HomeFragment.class && outer(l) == fragment).count();
        assertEquals(1, homeListeners);
    }

    /** The fragment an anonymous listener of HomeFragment was made in. */
    private static Object outer(Object listener) {
        try {
            Field f = listener.getClass().getDeclaredField("this$0");
            f.setAccessible(true);
            return f.get(listener);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Steps the drawer's slide the frames a device would draw. */
    static void settle(AppHost.Driver d, com.pelneren.yingshi.common.ui.view.widget.DrawerLayout drawerLayout) {
        for (int i = 0; i < 40; i++) {
            d.pass(16);
            drawerLayout.computeScroll();
        }
    }

    @Test
    public void theDrawerEventOpensOnTrueClosesOnFalseAndTogglesWithoutAFlag() throws Exception {
        assumeTrue(ServiceLocator.firstOrNullOf(ChatApi.class) != null);
        consentGiven();
        AppHost.Driver d = AppHost.Driver.launch();
        HomeFragment fragment = homeFragment(d);
        com.pelneren.yingshi.common.ui.view.widget.DrawerLayout drawerLayout = fragment.getBinding().drawerLayout;
        android.view.View drawerView = fragment.getBinding().coordinatorLayout;

        EventBus.getDefault().post(new OptionalFlag(Boolean.FALSE));
        settle(d, drawerLayout);
        assertFalse(drawerLayout.isDrawerOpen(drawerView));
        EventBus.getDefault().post(new OptionalFlag(null));
        settle(d, drawerLayout);
        assertTrue(drawerLayout.isDrawerOpen(drawerView));
        EventBus.getDefault().post(new OptionalFlag(Boolean.TRUE));
        settle(d, drawerLayout);
        assertTrue(drawerLayout.isDrawerOpen(drawerView));
        EventBus.getDefault().post(new OptionalFlag(null));
        settle(d, drawerLayout);
        assertFalse(drawerLayout.isDrawerOpen(drawerView));
    }
}
