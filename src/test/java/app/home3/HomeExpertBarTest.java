package app.home3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import app.util.seq.ServiceLocator;
import com.pelneren.yingshi.business.chat.api.ChatApi;
import com.pelneren.yingshi.host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import webbridge.H5WebBridgeTest;

/**
 * The home's expert bar, with every script the page is sent kept, in a sandbox of its own whose
 * stand-in runs before its first app (the network layer keeps the base URL it first sees).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = H5WebBridgeTest.RecordingWebView.class, instrumentedPackages = {"app.home3.isolated"})
public class HomeExpertBarTest {

    /** This sandbox's own stand-in, whose state (the SMS code) the test reads, started before its first app. */
    @org.junit.BeforeClass
    public static void standIn() {
        System.clearProperty(AppHost.Driver.BASE_URL);
        AppHost.Driver.server();
    }

    @Test
    public void theExpertBarListsTheUsersPinnedExpertsAndATappedOneStartsItsChat() throws Exception {
        assumeTrue(ServiceLocator.firstOrNullOf(ChatApi.class) != null);
        // The user's pinned experts, kept by the stand-in for the user of this phone.
        String phone = "13800003636";
        HomeDrawerTest.post(AppHost.Driver.server() + "/matrix/api/v1/expert/set_user_pinned_experts", "{\"phone\":\"" + phone
            + "\",\"expert_items\":[{\"id\":7,\"name\":\"Travel guide\"},{\"id\":8,\"name\":\"Code tutor\"}]}");
        HomeDrawerTest.consentGiven();
        AppHost.Driver d = AppHost.Driver.launch();
        HomeFragment fragment = HomeDrawerTest.homeFragment(d);
        // A guest's bar is empty.
        assertEquals(0, fragment.getAdapter().getItemCount());
        com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest.smsLogin(phone);
        // Both experts and the trailing "all experts" entry, loaded in the background.
        for (int i = 0; i < 200 && fragment.getAdapter().getItemCount() < 3; i++) { Thread.sleep(20); d.pass(16); }
        assertEquals(3, fragment.getAdapter().getItemCount());
        d.bridge("setSidebar", "{\"visible\":true}");
        HomeDrawerTest.settle(d, fragment.getBinding().drawerLayout);
        d.tap("layoutTabThreeBtn");
        assertTrue(d.screen(), d.screen().contains("\"Travel guide\"") && d.screen().contains("\"Code tutor\""));

        com.pelneren.yingshi.common.util.ViewExtKt.setClickEnabled(true);
        H5WebBridgeTest.callsToPage();
        d.tap("Travel guide");
        // The page is told the chat's expert, which its sends carry.
        assertEquals("7", H5WebBridgeTest.params(H5WebBridgeTest.callsToPage(), "setChatConfig").get("expert_id").getAsString());
        home.expert.ExpertBinder.ExpertItem row = fragment.getViewModel().getExperts().getValue().get(0);
        assertEquals(Boolean.TRUE, row.getSelected().getValue());
        // The row's binding follows its selected state: the selected row gets the hover background.
        android.view.View container = (android.view.View) d.find("Travel guide").getParent();
        assertEquals(0xFFF2F3F5, ((android.graphics.drawable.GradientDrawable) container.getBackground()).getColor().getDefaultColor());
        // A new chat with that expert on the chat page.
        app.chat.bridge.ChatXFragment page = androidx.fragment.app.FragmentManager.findFragment(d.find("leftPanel"));
        assertEquals(Long.valueOf(7), page.getViewModel().getSelectedExpert().getValue().getId());
        // The drawer closes, as on a chat's tap.
        HomeDrawerTest.settle(d, fragment.getBinding().drawerLayout);
        assertFalse(fragment.getBinding().drawerLayout.isDrawerOpen(fragment.getBinding().coordinatorLayout));
    }
}
