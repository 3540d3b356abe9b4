/*
 * Checks the plain web page under Robolectric with a bare Application, whose AppInfo is a
 * reflective proxy installed before each test. Most tests open the page the way the app does:
 * WebActivity.start on a plain host activity, then the recorded intent builds the WebActivity.
 * binding fetches the WebFragment's view binding, request builds a fixed WebResourceRequest so
 * URLs can be fed straight into the WebViewClient, and openSheet opens the more-actions sheet from
 * the page's more icon. Results are read from the WebView shadow (loaded URL, history, go-back
 * count), the clipboard and the intents the activity starts.
 */
package com.pelneren.yingshi.business.web.impl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.pelneren.yingshi.business.router.impl.core.route.RouteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.context.AppContext;
import app.context.AppInfo;
import web.databinding.SharePanelBinding;
import web.databinding.WebFragmentBinding;

/**
 * The plain web page: WebActivity.start opens the page with its URL loaded in the fragment's
 * WebView and its title shown; a link of the app's scheme in the page reaches the app's router,
 * an http link stays in the WebView, any other scheme goes to the system; the more-actions sheet
 * copies the link, opens it in the browser and shares it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebActivityTest {

    /**
     * The Robolectric application; setUp stores it and hands it out through the AppInfo proxy, and
     * the clipboard is read from it.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The proxy answers getApplication with the test app and every other AppInfo method with
        // null; a method with a primitive return type would throw NullPointerException when that
        // null is unboxed.
        AppContext.instance.setAppInfo((AppInfo) Proxy.newProxyInstance(AppInfo.class.getClassLoader(),
                new Class<?>[]{AppInfo.class},
                (proxy, method, args) -> method.getName().equals("getApplication") ? app : null));
    }

    private WebActivity open(String url, String title) {
        // A bare host activity only serves to call start on, so the intent WebActivity.start fires
        // can be read from its shadow.
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The fourth and fifth flags here give showMore false and showShare true, as the first
        // test asserts; the sheet tests pass true, false and get the more icon shown and the share
        // icon gone.
        WebActivity.Companion.start(host, url, title, false, true, null);
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // Drains posted work so the fragment is attached and the URL loaded before the binding is
        // read.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static WebFragmentBinding binding(WebActivity activity) {
        Fragment fragment = activity.getCurrentFragment();
        // Fails the test early when the current fragment is not a WebFragment or its binding is
        // not yet set.
        assertTrue(fragment instanceof WebFragment);
        WebFragmentBinding binding = ((WebFragment) fragment).getViewBinding();
        assertNotNull(binding);
        return binding;
    }

    private static WebResourceRequest request(String url) {
        // Only the URL varies: every request is a main-frame GET with a gesture, no redirect and
        // no headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void startOpensThePageWithItsUrlAndTitle() {
        WebActivity activity = open("https://help.example.org/faq?x=1", "Help");
        WebFragmentBinding binding = binding(activity);
        // The WebView loads exactly the URL passed to start, query string included.
        assertEquals("https://help.example.org/faq?x=1", Shadows.shadowOf(binding.webView).getLastLoadedUrl());
        assertEquals("Help", binding.titleView.getText().toString());
        assertTrue(binding.webView.getSettings().getJavaScriptEnabled());
        // JavaScript is enabled and the user agent carries the app's own marker.
        assertTrue(binding.webView.getSettings().getUserAgentString().contains("AiAssistantApp"));
        WebFragment fragment = (WebFragment) activity.getCurrentFragment();
        assertTrue(fragment.getShowShare());
        assertFalse(fragment.getShowMore());
    }

    @Test
    public void withoutATitleArgumentThePageTitleIsShown() {
        WebFragmentBinding binding = binding(open("https://help.example.org/about", ""));
        // With an empty title argument, the title the page reports through the chrome client fills
        // the title view.
        Shadows.shadowOf(binding.webView).getWebChromeClient().onReceivedTitle(binding.webView, "About us");
        assertEquals("About us", binding.titleView.getText().toString());
    }

    @Test
    public void aTitleArgumentIsNotReplacedByThePageTitle() {
        WebFragmentBinding binding = binding(open("https://help.example.org/about", "Fixed"));
        Shadows.shadowOf(binding.webView).getWebChromeClient().onReceivedTitle(binding.webView, "About us");
        assertEquals("Fixed", binding.titleView.getText().toString());
    }

    @Test
    public void anAppSchemeLinkInThePageReachesTheRouter() {
        WebActivity activity = open("https://help.example.org/faq", "Help");
        WebView webView = binding(activity).webView;
        // nanoTime makes each run's link distinct, so the extra checked below can only come from
        // this call.
        String link = "yingshi://launchApp?t=" + System.nanoTime();
        // Returning true keeps the WebView from loading the link; the router intent carries the
        // raw link under SCHEMA_KEY.
        assertTrue(Shadows.shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request(link)));
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(RouteActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(link, started.getStringExtra(RouteActivity.SCHEMA_KEY));
    }

    @Test
    public void httpLinksStayInTheWebViewAndOtherSchemesGoToTheSystem() {
        WebActivity activity = open("https://help.example.org/faq", "Help");
        WebView webView = binding(activity).webView;
        // False means the WebView loads the https link itself; true for mailto means the link left
        // the WebView as an ACTION_VIEW intent with the link as its data.
        assertFalse(Shadows.shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("https://help.example.org/next")));
        assertTrue(Shadows.shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("mailto:help@example.org")));
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("mailto:help@example.org", started.getDataString());
    }

    @Test
    public void backWalksThePageHistoryFirst() {
        WebActivity activity = open("https://help.example.org/faq", "Help");
        WebFragment fragment = (WebFragment) activity.getCurrentFragment();
        WebView webView = binding(activity).webView;
        Shadows.shadowOf(webView).pushEntryToHistory("https://help.example.org/faq");
        Shadows.shadowOf(webView).pushEntryToHistory("https://help.example.org/second");
        // With two history entries, isBlocked goes back one page and reports the back handled; the
        // second call goes back no further, returns false and leaves the goBack count at 1.
        assertTrue(fragment.isBlocked());
        assertEquals(1, Shadows.shadowOf(webView).getGoBackInvocations());
        assertFalse(fragment.isBlocked());
        assertEquals(1, Shadows.shadowOf(webView).getGoBackInvocations());
    }

    @Test
    public void clientDataIsInjectedOnlyIntoTrustedHosts() {
        // The decision depends on the URL's host; text that is not a URL and null both give false.
        assertTrue(WebPage.shouldInjectClientData("https://product.example/page"));
        assertFalse(WebPage.shouldInjectClientData("https://evil.example.org/page"));
        assertFalse(WebPage.shouldInjectClientData("not a url"));
        assertFalse(WebPage.shouldInjectClientData(null));
    }

    @Test
    public void theMoreSheetCopiesTheLinkOpensItInTheBrowserAndSharesIt() {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        String url = "https://help.example.org/faq";
        // More actions on and share off: the more icon shows and the share icon is gone.
        WebActivity.Companion.start(host, url, "Help", true, false, null);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        WebFragmentBinding page = binding(activity);
        assertEquals(View.VISIBLE, page.moreIcon.getVisibility());
        assertEquals(View.GONE, page.shareIcon.getVisibility());

        SharePanelBinding sheet = openSheet(activity, page);
        sheet.copyLinkView.performClick();
        // Each tap is followed by 600 ms of looper time, past the single-click guard.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        sheet.openBrowserView.performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Intent browser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(url, browser.getDataString());
        // The browser intent names the app's package as EXTRA_APPLICATION_ID.
        assertEquals(app.getPackageName(), browser.getStringExtra(Browser.EXTRA_APPLICATION_ID));
        // Any sheet action dismisses the sheet, which is why share needs a freshly opened one.
        assertFalse(sheet.getViewModel().isAdded());

        openSheet(activity, page).shareView.performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing starts a chooser wrapping an ACTION_SEND intent with the link as EXTRA_TEXT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(url, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theMoreSheetOpensALinkWithoutSchemeAtItsHostOverHttps() {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // A link given without scheme opens in the browser as https, with its first path segment
        // as the host.
        WebActivity.Companion.start(host, "help.example.org/faq", "Help", true, false, null);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        openSheet(activity, binding(activity)).openBrowserView.performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Uri opened = Shadows.shadowOf(activity).getNextStartedActivity().getData();
        assertEquals("https://help.example.org/faq", opened.toString());
        assertEquals("help.example.org", opened.getHost());
    }

    /**
     * Taps the more icon, idles 600 ms, then finds the sheet in the web fragment's child manager
     * under its class-name tag; the caller gets the sheet's binding for tapping its actions.
     */
    private static SharePanelBinding openSheet(WebActivity activity, WebFragmentBinding page) {
        page.moreIcon.performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        WebMoreActionDialogFragment sheet = (WebMoreActionDialogFragment) activity.getCurrentFragment()
                .getChildFragmentManager().findFragmentByTag("WebMoreActionDialogFragment");
        assertNotNull(sheet);
        assertTrue(sheet.isAdded());
        return (SharePanelBinding) sheet.getViewBinding();
    }
}
