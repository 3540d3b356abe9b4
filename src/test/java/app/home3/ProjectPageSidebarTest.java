package app.home3;

import static org.junit.Assert.assertTrue;

import app.home.drawer.DradaviaProjectItemBinder;
import app.home.drawer.DrawerState;
import com.google.gson.JsonParser;
import com.pelneren.yingshi.business.chat.impl.ui.list.ChatActivity;
import com.pelneren.yingshi.host.AppHost;
import app.home.session.SessionLongPressMenuTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The version-1 sidebar after the project page: a project renamed or deleted from the page's title
 * icon (ChatProjectViewDelegate) shows renamed or gone in the sidebar once the page is left.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectPageSidebarTest {

    /**
     * Set by openProjectPage, so each test must call that before sidebarRows.
     */
    DrawerState drawer;

    /** From the start, a new project with one chat, opened from the sidebar's row: the project page. */
    AppHost.Driver openProjectPage(String name) throws Exception {
        String api = AppHost.Driver.server() + "/archon/api/v1";
        long id = JsonParser.parseString(SessionLongPressMenuTest.call("POST", api + "/project", "{\"name\":\"" + name + "\"}"))
            .getAsJsonObject().getAsJsonObject("project").get("id").getAsLong();
        // The chat's id is "pj-" followed by the project's id (pj-12 for project 12), and
        // project_id files it under that project.
        SessionLongPressMenuTest.call("POST", api + "/session/pj-" + id, "{\"title\":\"First chat\",\"project_id\":" + id + "}");
        HomeDrawerTest.consentGiven();
        DradaviaDrawerTest.versionOne();
        AppHost.Driver d = AppHost.Driver.launch();
        drawer = DradaviaDrawerTest.versionOneDrawer(d);
        // Waits until the sidebar's loaded items include the new project before the drawer is
        // opened.
        DradaviaDrawerTest.until(() -> DradaviaDrawerTest.itemsText(drawer.getViewModel().getAdapter().getItems()).contains(name + "|"));
        d.bridge("setSidebar", "{\"visible\":true}");
        HomeDrawerTest.settle(d, HomeDrawerTest.homeFragment(d).getBinding().drawerLayout);
        // The row is scrolled into view: the stand-in may keep other tests' projects and chats.
        java.util.List<Object> rows = drawer.getViewModel().getAdapter().getItems();
        int at = 0;
        // Scans from the top for the project row with this name, which the wait above made sure is
        // loaded.
        while (!(rows.get(at) instanceof DradaviaProjectItemBinder.Item
            && name.equals(((DradaviaProjectItemBinder.Item) rows.get(at)).getProject().getValue().getName()))) at++;
        ((androidx.recyclerview.widget.RecyclerView) drawer.requireView().findViewById(com.pelneren.yingshi.business.home.impl.R.id.recyclerView)).scrollToPosition(at);
        // Gives the list time to lay out the scrolled-to row so the tap can find its view.
        d.pass(100);
        // The single-click guard is process-wide and is reopened here so the tap is not swallowed.
        com.pelneren.yingshi.common.util.ViewExtKt.setClickEnabled(true);
        d.tap(name);
        assertTrue(d.screen(), d.top() instanceof ChatActivity);
        return d;
    }

    String sidebarRows() {
        return DradaviaDrawerTest.itemsText(drawer.getViewModel().getAdapter().getItems());
    }

    @Test
    public void aProjectRenamedOnItsPageShowsRenamedInTheSidebar() throws Exception {
        AppHost.Driver d = openProjectPage("Quince orchard");
        d.tap("rightIcon");
        d.tap("Rename");
        d.type("firstInput", "Quince grove");
        d.tap("secondButton");
        app.chat.bridge.ChatXFragment page = (app.chat.bridge.ChatXFragment) ((ChatActivity) d.top()).getSupportFragmentManager().getFragments().get(0);
        // Waits for the page's own project to take the new name before leaving it.
        DradaviaDrawerTest.until(() -> "Quince grove".equals(page.getViewModel().getProject().getValue().getName()));
        d.back();
        // The sidebar picks up the new name in the background, so it is polled after going back.
        DradaviaDrawerTest.until(() -> sidebarRows().contains("Quince grove|"));
        // The old name must be gone, not merely joined by the new one.
        assertTrue(sidebarRows(), !sidebarRows().contains("Quince orchard|"));
    }

    @Test
    public void aProjectDeletedOnItsPageIsGoneFromTheSidebar() throws Exception {
        AppHost.Driver d = openProjectPage("Walnut row");
        d.tap("rightIcon");
        d.tap("Delete");
        d.tap("secondButton");
        // Deleting both closes the project page and removes the row, and both are awaited
        // together.
        DradaviaDrawerTest.until(() -> !(d.top() instanceof ChatActivity) && !sidebarRows().contains("Walnut row|"));
    }
}
