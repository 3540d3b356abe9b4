/*
 * Drives real routing through AppHost.Driver, checking the activity, params and page that a chat
 * link produces, plus what an embedded chat container does with new, same and other chats.
 * freshInstall runs around every test and clears the key-value store and the privacy grant, so
 * each test starts without consent. Each test then grants consent itself, either through
 * grantPrivacy or through HomeDrawerTest.consentGiven. Created activities are collected by a
 * lifecycle callback and searched from newest to oldest by last().
 */
package com.pelneren.yingshi.business.chat.impl.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.chat.event.ChatListEventParams;
import app.chat.event.ChatParams;
import app.util.seq.ServiceLocator;
import app.web2.WebNavigator;

import chat.ChatParamsReceiver;
import chatui.ChatContainerFragment;

import com.pelneren.yingshi.business.chat.api.ChatApi;
import com.pelneren.yingshi.host.AppHost;
import com.pelneren.yingshi.host.ShadowMMKV;

import handler.ChatHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import privacy.PrivacyController;

/**
 * Opening a chat: the chat link the router registers (`yingshi://chat?...`) goes through
 * ChatApi.open (ChatImpl) to ChatActivity, whose page is the chat page with the link's chat; and the
 * chat container a host screen embeds (ChatApi.createChatContainer) shows the page of its params,
 * keeps it for a new chat or its own, and replaces it for another chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatOpenRouteTest {
    /**
     * Holds activities in creation order. It is filled only after the first test registers its
     * callback, so it stays empty in the other tests.
     */
    final List<Activity> created = new ArrayList<>();

    /**
     * Annotated as both Before and After, so a test neither inherits stored values or consent from
     * an earlier one nor leaves its own behind.
     */
    @Before
    @After
    public void freshInstall() throws Exception {
        // Cleared first so that no value written by an earlier test is read back.
        ShadowMMKV.reset();
        // The grant flag lives behind a private static delegate on PrivacyController. It is
        // reached by reflection, read with get(null) because it is static, and set to false
        // through the delegate so the stored value changes too.
        java.lang.reflect.Field f = PrivacyController.class.getDeclaredField("grantUserPermission$delegate");
        f.setAccessible(true);
        ((app.kv.KvPrimitivePropertyDelegate<Boolean>) f.get(null)).setValue(false);
    }

    /**
     * Returns the newest created activity whose simple class name matches, or null if there is
     * none.
     */
    Activity last(String simpleName) {
        for (int i = created.size() - 1; i >= 0; i--) if (created.get(i).getClass().getSimpleName().equals(simpleName)) return created.get(i);
        return null;
    }

    @Test
    public void aChatLinkOpensTheChatPageOfItsChat() {
        // Registered before launch so the ChatActivity that routing creates gets recorded.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { created.add(a); }
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
        AppHost.Driver d = AppHost.Driver.launch();
        PrivacyController.INSTANCE.grantPrivacy();

        // The t parameter takes the current nanoTime, so no two routed link strings are the same.
        d.route("yingshi://chat?chatId=700000123&inputContent=hello&t=" + System.nanoTime());
        Activity chat = last("ChatActivity");
        assertNotNull("the chat link opens ChatActivity", chat);
        ChatParams params = chat.getIntent().getParcelableExtra("INIT_CHAT_PARAMS");
        assertEquals("700000123", params.getChatId());
        // The link names no source page, yet the params report "push", which shows the open path
        // fills it in.
        assertEquals("push", params.getEventParams().getFromPage());
        // Takes the first fragment in the manager as the chat page.
        Fragment page = ((FragmentActivity) chat).getSupportFragmentManager().getFragments().get(0);
        assertTrue(page instanceof ChatHandler && page instanceof ChatParamsReceiver);
        assertEquals("700000123", ((ChatHandler) page).getChatParams().getChatId());
    }

    /** The chat page a link opened: its fragment, found from its input bar. */
    static app.chat.bridge.ChatXFragment chatPage(AppHost.Driver d) {
        // FragmentManager.findFragment walks up from the input view to the fragment that owns it.
        // It throws IllegalStateException if the view is not inside a fragment.
        return androidx.fragment.app.FragmentManager.findFragment(d.find("inputEditText"));
    }

    @Test
    public void aChatLinksInputContentWaitsInTheInputBar() throws Exception {
        app.home3.HomeDrawerTest.consentGiven();
        AppHost.Driver d = AppHost.Driver.launch();
        d.route("yingshi://chat?chatId=700000001&inputContent=Hello%20there&t=" + System.nanoTime());
        // The link's %20 arrives decoded, as "Hello there".
        assertEquals("Hello there", ((android.widget.TextView) d.find("inputEditText")).getText().toString());
    }

    @Test
    public void aChatLinksSendContentIsSentOnceThePageHasItsChat() throws Exception {
        app.home3.HomeDrawerTest.consentGiven();
        AppHost.Driver d = AppHost.Driver.launch();
        d.route("yingshi://chat?chatId=700000001&sendContent=Tell%20me%20a%20joke&t=" + System.nanoTime());
        android.webkit.WebView web = (android.webkit.WebView) chatPage(d).getBinding().webView.getContainer().getWebView();
        String sent = "";
        // Polls at most 200 times, sleeping 20 ms each time and advancing the driver with
        // pass(20), until the web view's last evaluated script mentions sendMessage. Only the last
        // script is seen, so a later script can hide an earlier send.
        for (int i = 0; i < 200 && !sent.contains("sendMessage"); i++) {
            Thread.sleep(20);
            d.pass(20);
            // String.valueOf turns a null script into "null", so contains can run before any
            // script has been evaluated.
            sent = String.valueOf(org.robolectric.Shadows.shadowOf(web).getLastEvaluatedJavascript());
        }
        assertTrue(sent, sent.contains("\"methodName\":\"sendMessage\"") && sent.contains("Tell me a joke"));
        // It went out rather than waiting in the input bar.
        assertEquals("", ((android.widget.TextView) d.find("inputEditText")).getText().toString());
    }

    @Test
    public void theContainerKeepsItsPageForANewChatAndReplacesItForAnother() {
        // The page's web container comes from the web module's WebNavigator (WebImpl).
        assumeTrue("no WebNavigator in the build", ServiceLocator.firstOrNullOf(WebNavigator.class) != null);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The first chat has source page "home", an empty chat id and the default text message.
        ChatParams first = new ChatParams(new ChatListEventParams("home"), "", false, null, chat.message.TextMessage.DEFAULT.create(),
                null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, null);
        ChatContainerFragment container = ServiceLocator.get(ChatApi.class).createChatContainer(first);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, container, ChatContainerFragment.TAG).commitNow();
        Fragment page = container.getChatPage();
        assertTrue(page instanceof ChatHandler);

        // A new chat (no id) is taken by the page shown.
        ChatParams fresh = ChatParams.copy$default(first, new ChatListEventParams("home", "tab"), null, false, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, null, 0x7FFFFE, null);
        // Params without an id are handled by the page already shown. The call returns true and
        // the page instance stays the same.
        assertTrue(container.handlePageBack(fresh));
        assertSame(page, container.getChatPage());

        // Another chat gets a page of its own.
        ChatParams other = ChatParams.copy$default(first, null, "700000999", false, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, null, 0x7FFFFD, null);
        // Params with a chat id make the container build a new page, whose params carry that id.
        container.updateChatParams(other);
        Fragment otherPage = container.getChatPage();
        assertFalse(page == otherPage);
        assertEquals("700000999", ((ChatHandler) otherPage).getChatParams().getChatId());
        // The page leaves the host's swipes to the host.
        assertFalse(container.handleSwipe(10f, 200f, true));
    }
}
