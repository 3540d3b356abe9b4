package app.home3;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.home.drawer.DradaviaProjectItemBinder;
import app.home.drawer.DradaviaTopicItemBinder;
import app.home.drawer.DrawerState;
import com.pelneren.yingshi.business.home.impl.R;
import com.pelneren.yingshi.host.AppHost;
import app.listing.AutoRefreshState;
import app.listing.LoadMoreState;
import app.listing.PageData;
import app.listing.RequestState;
import app.model.SessionInfo;
import app.response.Identifiable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import static org.junit.Assert.assertEquals;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The version-1 sidebar: HomeDrawer places DrawerState when the app's version code is 1, and its
 * list model (the first commit's DradaviaDrawerFragmentViewModel) builds the session rows.
 */
@RunWith(RobolectricTestRunner.class)
public class DradaviaDrawerTest {

    /** The stand-in runs before this sandbox's first app: the network layer keeps the base URL it first sees. */
    @org.junit.BeforeClass
    public static void standIn() {
        AppHost.Driver.server();
    }

    static void until(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static String itemsText(java.util.List<?> items) {
        StringBuilder b = new StringBuilder();
        for (Object o : items) {
            if (o instanceof DradaviaTopicItemBinder.DradaviaTopicItem) b.append(((DradaviaTopicItemBinder.DradaviaTopicItem) o).getSession().getValue().getTitle()).append('|');
            if (o instanceof DradaviaProjectItemBinder.Item) b.append(((DradaviaProjectItemBinder.Item) o).getProject().getValue().getName()).append('|');
        }
        return b.toString();
    }

    /** The app's version code 1 (set before the launch): the home places the version-1 sidebar. */
    static void versionOne() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).versionCode = 1;
    }

    static DrawerState versionOneDrawer(AppHost.Driver d) {
        HomeFragment fragment = HomeDrawerTest.homeFragment(d);
        until(() -> fragment.getChildFragmentManager().findFragmentById(R.id.drawerListContainer) != null);
        return (DrawerState) fragment.getChildFragmentManager().findFragmentById(R.id.drawerListContainer);
    }

    @Test
    public void versionOneHomePlacesTheDradaviaSidebar() throws Exception {
        HomeDrawerTest.consentGiven();
        versionOne();
        DrawerState drawer = versionOneDrawer(AppHost.Driver.launch());
        assertNotNull(drawer.requireView().findViewById(R.id.recyclerView));
    }

    /** From the start as `-Dapp.versionCode=1` runs it: the sidebar's header shows the search bar and the remote bar. */
    @Test
    public void versionOneStartShowsTheSearchAndRemoteBars() throws Exception {
        HomeDrawerTest.consentGiven();
        System.setProperty("app.versionCode", "1");
        try {
            AppHost.Driver d = AppHost.Driver.launch();
            versionOneDrawer(d);
            android.view.View remoteBar = d.top().findViewById(com.pelneren.yingshi.R.id.linearLayout3);
            until(() -> remoteBar.getVisibility() == android.view.View.VISIBLE);
            assertEquals(android.view.View.VISIBLE, d.top().findViewById(com.pelneren.yingshi.R.id.linearLayout).getVisibility());
            // The remote bar opens the remote panel; the back key closes it.
            HomeFragment home = HomeDrawerTest.homeFragment(d);
            d.bridge("setSidebar", "{\"visible\":true}");
            HomeDrawerTest.settle(d, home.getBinding().drawerLayout);
            assertTrue(d.screen(), d.tap("linearLayout3"));
            until(() -> home.getChildFragmentManager().findFragmentByTag("RcContainerFragment") != null);
            d.back();
            until(() -> home.getChildFragmentManager().findFragmentByTag("RcContainerFragment") == null);
        } finally {
            System.clearProperty("app.versionCode");
        }
    }

    /** From the start: the version-1 sidebar loads the pinned items, the projects and the sessions the server keeps, in that order. */
    @Test
    public void theSidebarListsPinnedProjectsAndSessionsFromTheServer() throws Exception {
        String api = AppHost.Driver.server() + "/archon/api/v1";
        HomeDrawerTest.post(api + "/session/dv-pinned", "{\"title\":\"Pinned plan\"}");
        HomeDrawerTest.post(api + "/session/dv-pinned/pin?pinned=true", "{}");
        HomeDrawerTest.post(api + "/project", "{\"name\":\"Garden project\"}");
        HomeDrawerTest.post(api + "/session/dv-recent", "{\"title\":\"Recent notes\"}");
        HomeDrawerTest.consentGiven();
        versionOne();
        DrawerState drawer = versionOneDrawer(AppHost.Driver.launch());
        until(() -> itemsText(drawer.getViewModel().getAdapter().getItems()).contains("Recent notes|"));
        String rows = itemsText(drawer.getViewModel().getAdapter().getItems());
        assertTrue(rows, rows.indexOf("Pinned plan|") < rows.indexOf("Garden project|"));
        assertTrue(rows, rows.indexOf("Garden project|") < rows.indexOf("Recent notes|"));
    }

    /**
     * From the start, with a finger: a guest's profile header leads to the phone login, where the
     * tapped terms tick lets the code be sent with no terms dialog, and the sign-in opens settings;
     * the sidebar's search bar opens session search.
     */
    @Test
    public void theProfileHeaderTheTermsTickAndTheSearchBarTakeATap() throws Exception {
        com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest.loggedOutStart();
        user.repository.UserRepository.INSTANCE.setRegionCode("+86");
        HomeDrawerTest.consentGiven();
        versionOne();
        try {
            AppHost.Driver d = AppHost.Driver.launch();
            versionOneDrawer(d);
            com.pelneren.yingshi.common.util.ViewExtKt.setClickEnabled(true);
            d.bridge("setSidebar", "{\"visible\":true}");
            HomeDrawerTest.settle(d, HomeDrawerTest.homeFragment(d).getBinding().drawerLayout);
            assertTrue(d.screen(), d.tap("frameOverlay"));
            d.pass(600);
            d.tap("Log in with phone number");
            d.pass(600);
            String phone = "13500134646";
            d.type("mobileInput", phone);
            assertTrue(d.screen(), d.tap("toggleIcon"));
            d.pass(600);
            d.tap("submitButton");
            until(() -> { d.pass(16); return stubs.server.AccountRoutes.sentCode("+86", phone) != null; });
            assertTrue(d.screen(), d.dialogs().isEmpty());
            d.type("inputCaptchaLyt", stubs.server.AccountRoutes.sentCode("+86", phone));
            until(() -> { d.pass(16); return d.top() instanceof com.pelneren.yingshi.business.setting.impl.ui.SettingActivity; });

            d.back();
            d.pass(600);
            assertTrue(d.screen(), d.tap("linearLayout"));
            until(() -> { d.pass(16); return d.top() instanceof com.pelneren.yingshi.business.chat.impl.ui.search.SearchSessionActivity; });
            // The single-click guard of the last tap lifts before the next test.
            d.pass(600);
        } finally {
            com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest.logOut();
        }
    }

    static SessionInfo session(String id, String title) {
        return new SessionInfo(id, "", 0, title, "", false, 0L, null, 0L, 0L, null, null, 0L, null, null, null, null);
    }

    /** The drawer's list rule: a refresh builds a row per session, the open one selected; a next page only adds sessions. */
    @Test
    @SuppressWarnings("unchecked")
    public void aRefreshBuildsTheSessionRowsWithTheOpenOneSelected() throws Exception {
        SessionInfo open = session("s1", "Open chat");
        SessionInfo other = session("s2", "Other chat");
        app.home.drawer.DradaviaDrawerFragmentViewModel model = new app.home.drawer.DradaviaDrawerFragmentViewModel() {
            @Override public java.util.List<SessionInfo> sessions() { return java.util.Arrays.asList(open, other); }
            @Override public String getCurrentSessionId() { return "s1"; }
            @Override public Object fetchPage(RequestState state, boolean forDays, Continuation<? super PageData> c) { return new PageData(); }
        };
        java.util.List<Identifiable> rows = (java.util.List<Identifiable>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, c) -> model.processLoadedData(new PageData(), AutoRefreshState.INSTANCE, c));
        assertEquals("Open chat|Other chat|", itemsText(rows));
        assertEquals(Boolean.TRUE, ((DradaviaTopicItemBinder.DradaviaTopicItem) rows.get(0)).getSelected().getValue());
        assertEquals(Boolean.FALSE, ((DradaviaTopicItemBinder.DradaviaTopicItem) rows.get(1)).getSelected().getValue());

        PageData next = new PageData(true, false, false, java.util.Arrays.asList(session("s3", "Older chat"), "not a session"), false, 2, null);
        rows = (java.util.List<Identifiable>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, c) -> model.processLoadedData(next, LoadMoreState.INSTANCE, c));
        assertEquals("Older chat|", itemsText(rows));
    }
}
