package app.home3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;
import app.chat.bridge.ChatXFragment;
import app.home.drawer.DrawerState;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelneren.yingshi.business.chat.impl.ui.list.ChatActivity;
import com.pelneren.yingshi.host.AppHost;
import app.home.session.SessionLongPressMenuTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * The project page from the app's start: a project in the sidebar opens a chat page with the
 * project (ChatParams.project), whose ProjectSessionListFragment lists the project's chats the
 * server keeps (GET /archon/api/v1/sidebar/session?project_id= on the backend stand-in); a chat's
 * long-press menu takes it out of the project or deletes it, and a tap opens the chat in its own page.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectPageTest {

    @Test
    public void aSidebarProjectOpensItsChatsAndItsMenuTakesOneOut() throws Exception {
        String api = AppHost.Driver.server() + "/archon/api/v1";
        JsonObject made = JsonParser.parseString(SessionLongPressMenuTest.call("POST", api + "/project", "{\"name\":\"Orchard plans\"}")).getAsJsonObject();
        long id = made.getAsJsonObject("project").get("id").getAsLong();
        SessionLongPressMenuTest.call("POST", api + "/session/pj-prune", "{\"title\":\"Pruning schedule\",\"project_id\":" + id + "}");
        SessionLongPressMenuTest.call("POST", api + "/session/pj-soil", "{\"title\":\"Soil test\",\"project_id\":" + id + "}");
        HomeDrawerTest.consentGiven();
        DradaviaDrawerTest.versionOne();
        AppHost.Driver d = AppHost.Driver.launch();
        DrawerState drawer = DradaviaDrawerTest.versionOneDrawer(d);
        DradaviaDrawerTest.until(() -> DradaviaDrawerTest.itemsText(drawer.getViewModel().getAdapter().getItems()).contains("Orchard plans|"));

        // The chat page's sidebar button opens the drawer; the project's row opens its page.
        d.bridge("setSidebar", "{\"visible\":true}");
        HomeFragment home = HomeDrawerTest.homeFragment(d);
        HomeDrawerTest.settle(d, home.getBinding().drawerLayout);
        // The row is scrolled into view: the stand-in may keep other tests' projects and chats.
        java.util.List<Object> rows = drawer.getViewModel().getAdapter().getItems();
        int at = 0;
        while (!(rows.get(at) instanceof app.home.drawer.DradaviaProjectItemBinder.Item
            && "Orchard plans".equals(((app.home.drawer.DradaviaProjectItemBinder.Item) rows.get(at)).getProject().getValue().getName()))) at++;
        ((androidx.recyclerview.widget.RecyclerView) drawer.requireView().findViewById(com.pelneren.yingshi.business.home.impl.R.id.recyclerView)).scrollToPosition(at);
        d.pass(100);
        // The single-click guard is process-wide: an earlier test's last tap must not hold it.
        com.pelneren.yingshi.common.util.ViewExtKt.setClickEnabled(true);
        d.tap("Orchard plans");
        assertTrue(d.screen(), d.top() instanceof ChatActivity);
        DradaviaDrawerTest.until(() -> d.screen().contains("\"Soil test\""));
        assertTrue(d.screen(), d.screen().contains("\"Pruning schedule\""));

        // Long press: the chat's menu; "Remove from project" moves it out on the server.
        View row = d.find("Soil test");
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick();
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(menu);
        View remove = SessionLongPressMenuTest.withText(menu.getContentView(), "Remove from project");
        while (!remove.isClickable()) remove = (View) remove.getParent();
        remove.performClick();
        DradaviaDrawerTest.until(() -> !d.screen().contains("\"Soil test\""));
        assertEquals("Chat moved out of the project", ShadowToast.getTextOfLatestToast());
        DradaviaDrawerTest.until(() -> DradaviaDrawerTest.itemsText(drawer.getViewModel().getAdapter().getItems()).contains("Soil test|"));
        assertFalse(SessionLongPressMenuTest.call("GET", api + "/session/pj-soil", null).contains("\"project_id\":" + id));

        // A tap opens the chat in its own chat page (once the guard lets the next tap through).
        d.pass(600);
        d.tap("Pruning schedule");
        ChatActivity chat = (ChatActivity) d.top();
        ChatXFragment page = (ChatXFragment) chat.getSupportFragmentManager().getFragments().get(0);
        assertEquals("pj-prune", page.getChatParams().getChatId());
    }

    /** A chat's Delete, once confirmed, takes it off the project page and deletes it on the server. */
    @Test
    public void aChatDeletedOnTheProjectPageIsGoneOnTheServer() throws Exception {
        AppHost.Driver d = new ProjectPageSidebarTest().openProjectPage("Plum terrace");
        DradaviaDrawerTest.until(() -> d.screen().contains("\"First chat\""));
        ChatXFragment page = (ChatXFragment) ((ChatActivity) d.top()).getSupportFragmentManager().getFragments().get(0);
        String session = AppHost.Driver.server() + "/archon/api/v1/session/pj-" + page.getViewModel().getProject().getValue().getId();
        d.hold("First chat");
        d.tap("Delete");
        d.tap("secondButton");
        DradaviaDrawerTest.until(() -> !d.screen().contains("\"First chat\""));
        assertTrue(SessionLongPressMenuTest.call("GET", session, null).contains("session not found"));
    }

    /** The page's sessionRemoveFromProject call: one for another project changes nothing; one for this project clears the page's project. */
    @Test
    public void thePageReportingAChatTakenOutOfThisProjectClearsThePagesProject() throws Exception {
        HomeDrawerTest.consentGiven();
        AppHost.Driver d = AppHost.Driver.launch();
        app.model.ProjectInfo herbs = new app.model.ProjectInfo(77L, "Herb garden", false, false, null, 0L, 0L);
        app.chat.event.ChatParams params = new app.chat.event.ChatParams(new app.chat.event.ChatListEventParams("sidebar_page", "", "", "project_page"), "", false, null,
            chat.message.TextMessage.DEFAULT.create(), null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, herbs, null);
        app.util.seq.ServiceLocator.get(com.pelneren.yingshi.business.chat.api.ChatApi.class).open(d.top(), params);
        d.idle();
        ChatXFragment page = (ChatXFragment) ((ChatActivity) d.top()).getSupportFragmentManager().getFragments().get(0);
        ShadowToast.reset();

        d.bridge("sessionRemoveFromProject", "{\"projectId\":78,\"sessionId\":\"pj-elsewhere\"}");
        assertEquals(herbs, page.getViewModel().getProject().getValue());
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        d.bridge("sessionRemoveFromProject", "{\"projectId\":77,\"sessionId\":\"pj-basil\"}");
        assertEquals(null, page.getViewModel().getProject().getValue());
        assertEquals("Chat moved out of the project", ShadowToast.getTextOfLatestToast());
    }
}
