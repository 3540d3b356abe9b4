/*
 * Exercises the share feature from app launch through AppHost.Driver, and partly through the
 * ShareController and ShareEligibility that ServiceLocator returns. openSharePanel launches the
 * app, confirms the privacy prompt if it is shown, opens a web page with its share button and
 * waits out the click guard, so the link and More tests can tap inside the panel at once. Outgoing
 * shares pass through ShareProxyActivity: the tests start it from the captured intent and inspect
 * the ACTION_SEND intent it starts. The chat-share test swaps the analytics callback and Event's
 * initialized flag for one tap and restores both in finally.
 */
package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.pelneren.yingshi.business.share.api.ShareController;
import com.pelneren.yingshi.business.share.impl.ui.ShareProxyActivity;
import com.pelneren.yingshi.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.util.seq.ServiceLocator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import privacy.PrivacyController;

/**
 * The share panel from the app's start: a web page opened with its share button (yingshi://web
 * ...&showShare=true) opens the real ShareController's panel; "Copy link" puts the page's link on
 * the clipboard and "More" sends it through the system share. WeChat and QQ are not installed on
 * this machine (the share SDK stand-in says so), so the panel leaves them out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.share.isolated"})
public class SharePanelTest {

    // Returns the driver with the panel open and 600 ms already passed, so the first tap in the
    // panel clears the 500 ms guard.
    private static AppHost.Driver openSharePanel(String page) {
        AppHost.Driver d = AppHost.Driver.launch();
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        // The page URL is encoded so its own query, such as title=Help, stays inside the url
        // parameter.
        d.route("yingshi://web?url=" + Uri.encode(page) + "&title=Help&showShare=true");
        // The single-click guard is process-wide: an earlier test's last tap must not hold it.
        com.pelneren.yingshi.common.util.ViewExtKt.setClickEnabled(true);
        d.tap("shareIcon");
        // d.screen() is the failure message, so a missing dialog shows what was on screen.
        assertNotNull(d.screen(), d.dialog());
        // The guard lets the next tap through 500 ms later.
        d.pass(600);
        return d;
    }

    @Test
    public void copyLinkPutsThePageLinkOnTheClipboard() {
        // The page is on the test server, so the copied text can be compared with it exactly.
        String page = AppHost.Driver.server() + "/h5/page/help?title=Help";
        AppHost.Driver d = openSharePanel(page);
        String screen = d.screen();
        assertTrue(screen, screen.contains("\"Copy link\""));
        assertTrue(screen, screen.contains("\"More\""));
        // Channels whose apps are absent are left off the panel.
        assertFalse(screen, screen.contains("\"WeChat\""));
        assertFalse(screen, screen.contains("\"QQ\""));

        d.tap("Copy link");
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item is the page URL, unchanged.
        assertEquals(page, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        // Copying the link closes the panel.
        assertFalse(d.screen(), d.screen().contains("\"Copy link\""));
    }

    @Test
    public void moreSendsTheLinkThroughTheSystemShare() {
        String page = AppHost.Driver.server() + "/h5/page/about?title=About";
        AppHost.Driver d = openSharePanel(page);
        // Tapped by hand: the driver's tap would start the activities at once.
        android.view.View more = d.find("More");
        while (!more.isClickable()) more = (android.view.View) more.getParent();
        more.performClick();
        // Runs the work the click posted to the main looper, which starts the proxy.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The panel starts ShareProxyActivity instead of the send itself; the intent is taken off
        // the application's started-activity queue.
        Intent proxy = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(proxy);
        assertEquals(ShareProxyActivity.class.getName(), proxy.getComponent().getClassName());

        // Setting up the proxy with that intent runs its creation, which starts the ACTION_SEND
        // asked for next.
        Activity a = Robolectric.buildActivity(ShareProxyActivity.class, proxy).setup().get();
        Intent send = Shadows.shadowOf(a).getNextStartedActivity();
        assertNotNull(send);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(page, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The chat page's share call (the page's link of the chat's messages) opens the same panel on the home's chat. */
    @Test
    public void theChatPageShareCallOpensThePanelForItsLink() {
        AppHost.Driver d = AppHost.Driver.launch();
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        com.pelneren.yingshi.common.util.ViewExtKt.setClickEnabled(true);
        String link = AppHost.Driver.server() + "/share/messages?ids=11,12";
        // The chat page's share goes through the bridge as a JSON with the link and a description.
        String answer = d.bridge("share", "{\"shareUrl\":\"" + link + "\",\"description\":\"Trip plan\"}");
        // A bridge answer holding "method not found" would mean no share handler was reached.
        assertFalse(answer, answer.contains("method not found"));
        assertNotNull(d.screen(), d.dialog());
        d.pass(600);
        java.util.List<org.json.JSONObject> events = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Keeps the properties of share_confirm_click events only; returning true lets every event
        // through.
        com.sensorsdata.analytics.android.sdk.SensorsDataAPI.sharedInstance().setTrackEventCallBack((name, props) -> {
            if ("share_confirm_click".equals(name)) events.add(props);
            return true;
        });
        // Events go out at once, as after the analytics SDK is up.
        boolean sdkUp = app.event2.Event.Companion.isInitialized();
        app.event2.Event.Companion.setInitialized(true);
        try {
            d.tap("Copy link");
        } finally {
            app.event2.Event.Companion.setInitialized(sdkUp);
            com.sensorsdata.analytics.android.sdk.SensorsDataAPI.sharedInstance().setTrackEventCallBack(null);
        }
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, cm.getPrimaryClip().getItemAt(0).getText().toString());
        // The share event names the chat's mode (the page starts in Max).
        assertEquals("max", events.get(0).optString("chat_type"));
    }

    // Runs the suspend getShareChatId to completion on the calling thread; the result is null when
    // the controller returns none.
    private static Long shareId(ShareController controller, String chatId) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> controller.getShareChatId(chatId, c));
    }

    @Test
    public void aChatGetsOneShareIdFromTheServer() throws Exception {
        AppHost.Driver.launch();
        ShareController controller = ServiceLocator.INSTANCE.get(ShareController.class);
        Long first = shareId(controller, "4242");
        assertNotNull(first);
        assertTrue(first > 0);
        // A second request for the same chat returns the same id as the first.
        assertEquals(first, shareId(controller, "4242"));
        // Not a chat id: the server refuses it and the controller answers null.
        assertNull(shareId(controller, "not-a-number"));
    }

    @Test
    public void thePanelOffersWhatTheSdkCanReach() {
        Activity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // Implements every member of the session: both callbacks ignore their argument, the event
        // params start empty and there is no pending task.
        com.pelneren.yingshi.business.share.api.ShareSession session = new com.pelneren.yingshi.business.share.api.ShareSession() {
            @Override public void setResultCallback(kotlin.jvm.functions.Function1<? super com.pelneren.yingshi.business.share.api.ShareRequest.ImageContent, kotlin.Unit> r) {}
            @Override public void setDismissCallback(kotlin.jvm.functions.Function1<? super com.pelneren.yingshi.business.share.api.LinkShare.Content, kotlin.Unit> r) {}
            @Override public app.share.model.MutableShareEventParamsModel getShareEventParams() { return new app.share.model.MutableShareEventParamsModel(); }
            @Override public app.feedback.RobotBean getPendingTask() { return null; }
        };
        // The chat's panel: WeChat, moments, QQ before "more", and report only when asked for.
        java.util.List<app.share.model.ShareItem> items = app.share.menu.ShareMenuFactory.INSTANCE
            .buildSharePanel(true, session, new app.share.model.ImmutableShareEventParamsModel()).getFirstLineShareItem();
        StringBuilder channels = new StringBuilder();
        for (app.share.model.ShareItem i : items) channels.append(i.getShareType()).append(' ');
        // The trailing space comes from appending one after each share type.
        assertEquals("WEIXIN WEIXIN_CIRCLE QQ MORE REPORT ", channels.toString());

        app.share.binder.ShareEligibility sdk = ServiceLocator.INSTANCE.get(app.share.binder.ShareEligibility.class);
        app.share.model.ShareItem weixin = items.get(0);
        // The first channel cannot be shared in this host while no user is set, and the last one,
        // REPORT, can; canShare says the opposite for each.
        assertFalse(sdk.canShareIn(weixin, (androidx.fragment.app.FragmentActivity) host));
        assertTrue(sdk.canShareIn(items.get(4), (androidx.fragment.app.FragmentActivity) host));
        assertTrue(sdk.canShare(weixin));
        assertFalse(sdk.canShare(items.get(4)));
        // Sets a user only for the next check; finally clears it so later tests see none.
        com.umeng.socialize.UMShareAPI.setWechatUser(java.util.Map.of("unionid", "u1"));
        try {
            assertTrue(sdk.canShareIn(weixin, (androidx.fragment.app.FragmentActivity) host));
        } finally {
            com.umeng.socialize.UMShareAPI.setWechatUser(null);
        }
    }

    @Test
    public void moreSendsAnImageAsAContentUri() throws Exception {
        Activity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // The file lies under the cache's share_cache folder, the path the shared URI must end
        // with.
        java.io.File image = new java.io.File(host.getCacheDir(), "share_cache/shot.jpg");
        image.getParentFile().mkdirs();
        java.nio.file.Files.write(image.toPath(), new byte[] {1, 2, 3});
        com.pelneren.yingshi.business.share.api.ShareRequest request = new com.pelneren.yingshi.business.share.api.ShareRequest(
            com.pelneren.yingshi.business.share.api.ShareChannel.MORE,
            new com.pelneren.yingshi.business.share.api.ShareRequest.ImageContent(image, "http://example.test/s/1"),
            new app.share.model.ImmutableShareEventParamsModel());
        // Asking for a MORE share of image content starts the proxy from the host.
        ServiceLocator.INSTANCE.get(app.share.binder.ShareEligibility.class).prepareShare(host, request);
        Intent proxy = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(ShareProxyActivity.class.getName(), proxy.getComponent().getClassName());

        Activity a = Robolectric.buildActivity(ShareProxyActivity.class, proxy).setup().get();
        Intent send = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image leaves as a content URI of the app's fileprovider authority, with read
        // permission granted, not as a file path.
        assertEquals("content", stream.getScheme());
        assertEquals(host.getPackageName() + ".fileprovider", stream.getAuthority());
        assertTrue(stream.toString(), stream.getPath().endsWith("/share_cache/shot.jpg"));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
