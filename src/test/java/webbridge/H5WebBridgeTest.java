package webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelneren.yingshi.business.user.impl.core.ui.PhoneLoginActivity;
import com.pelneren.yingshi.business.web.impl.ui.bizweb.BizWebFragment;
import com.pelneren.yingshi.host.AppHost;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.account.AccountManager;
import app.model2.LoginResultBean;
import app.session.LoginFrom;
import app.session.LogoutFrom;
import bridge.BridgeManager;
import privacy.PrivacyController;
import robot.LoginParams;
import wallet.WalletRefreshEvent;
import com.pelneren.yingshi.business.user.impl.core.ui.LoginGateTest;

/**
 * The app's calls into an offline-bundle page (H5WebBridge): when the page is attached it is sent
 * setNetCommonParams and setCommonConfig, and setUserInfo once there is a user; a login sends the
 * new params and user (loginStatus 0 for a guest while a login screen is in front, 1 signed in,
 * 2 subscribed); a wallet change sends refreshMembership.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = H5WebBridgeTest.RecordingWebView.class, instrumentedPackages = {"webbridge.isolated"})
public class H5WebBridgeTest {
    private final String savedBaseUrl = System.getProperty("yingshi.base_url");

    /** Robolectric keeps only the last script a web view evaluated; this keeps them all. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        static final List<String> SCRIPTS = new CopyOnWriteArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            SCRIPTS.add(script);
            super.evaluateJavascript(script, callback);
        }
    }

    @After
    public void restore() {
        LoginGateTest.logOut();
        if (savedBaseUrl == null) System.clearProperty("yingshi.base_url");
        else System.setProperty("yingshi.base_url", savedBaseUrl);
    }

    /** The calls sent to the page since the last look: {methodName, callbackId, params}. */
    private static List<JsonObject> callsToPage() {
        String prefix = "window." + BridgeManager.DEFAULT_BRIDGE_NAME + ".callJs(JSON.stringify(";
        List<JsonObject> calls = new ArrayList<>();
        for (String js : RecordingWebView.SCRIPTS) {
            if (js.startsWith(prefix)) calls.add(JsonParser.parseString(js.substring(prefix.length(), js.length() - 2)).getAsJsonObject());
        }
        RecordingWebView.SCRIPTS.clear();
        return calls;
    }

    private static JsonObject params(List<JsonObject> calls, String method) {
        for (JsonObject c : calls) {
            if (method.equals(c.get("methodName").getAsString())) return c.getAsJsonObject("params");
        }
        throw new AssertionError(method + " not sent; sent: " + calls);
    }

    private static void login(String json, LoginFrom from) {
        AccountManager.INSTANCE.login(new Gson().fromJson(json, LoginResultBean.class), from);
    }

    @Test
    public void thePageIsToldTheCommonParamsTheUserItsThemeAndMembershipChanges() {
        AppHost.Driver d = AppHost.Driver.launch();
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        LoginGateTest.logOut();
        login("{\"token\":\"guest-tok\",\"userID\":\"guest-1\"}", LoginFrom.Anonymous);
        d.idle();

        d.route("yingshi://bizH5?bundleName=chatcore_android&entryPath=index.html&title=Bundle");
        BizWebFragment page = null;
        for (Fragment f : ((FragmentActivity) d.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof BizWebFragment) page = (BizWebFragment) f;
        }
        assertNotNull(page);
        List<JsonObject> calls = callsToPage();

        JsonObject net = params(calls, "setNetCommonParams");
        assertEquals(android.net.Uri.parse(AppHost.Driver.server()).getAuthority(), net.get("domain").getAsString());
        assertEquals(32, net.getAsJsonObject("headers").get("X-Client-Session-Id").getAsString().length());
        assertFalse(params(calls, "setCommonConfig").get("isNightMode").getAsBoolean());
        // A guest outside the login screens is no user to the page.
        assertFalse(calls.toString(), calls.toString().contains("setUserInfo"));

        // A guest login while a login screen is in front tells the page the guest: loginStatus 0.
        ActivityController<PhoneLoginActivity> loginScreen = Robolectric.buildActivity(PhoneLoginActivity.class,
                PhoneLoginActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), new LoginParams<>())).setup();
        login("{\"token\":\"guest-tok2\",\"userID\":\"guest-2\"}", LoginFrom.Anonymous);
        d.idle();
        JsonObject guest = params(callsToPage(), "setUserInfo");
        assertEquals("guest-tok2", guest.get("token").getAsString());
        assertEquals("guest-2", guest.get("userID").getAsString());
        assertEquals(0, guest.get("loginStatus").getAsInt());
        loginScreen.pause().stop().destroy();

        // Signing in tells the page the new user; nothing here grants a subscription, so 1, not 2.
        login("{\"token\":\"tok-7\",\"userID\":\"user-7\",\"username\":\"Ann\"}", LoginFrom.Captcha);
        d.idle();
        calls = callsToPage();
        params(calls, "setNetCommonParams");
        JsonObject user = params(calls, "setUserInfo");
        assertEquals("tok-7", user.get("token").getAsString());
        assertEquals("user-7", user.get("userID").getAsString());
        assertEquals("Ann", user.get("webName").getAsString());
        assertEquals(1, user.get("loginStatus").getAsInt());

        // A wallet change asks the page to refresh its membership; the page's answer ends the call.
        EventBus.getDefault().post(new WalletRefreshEvent());
        d.idle();
        calls = callsToPage();
        assertEquals(1, calls.size());
        assertEquals("refreshMembership", calls.get(0).get("methodName").getAsString());
        String callbackId = calls.get(0).get("callbackId").getAsString();
        BridgeManager bridge = (BridgeManager) page.getWebContainer().getBridge();
        assertTrue(bridge.callbacks.containsKey(callbackId));
        bridge.getJsBridge().onCallNativeResult("{\"callbackId\":\"" + callbackId + "\",\"params\":{\"statusCode\":0,\"errMsg\":\"\",\"data\":{}}}");
        d.idle();
        assertFalse(bridge.callbacks.containsKey(callbackId));
    }
}
