package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelneren.yingshi.business.web.impl.ui.WebActivity;
import com.pelneren.yingshi.business.web.impl.ui.bizweb.BizWebActivity;
import com.pelneren.yingshi.business.web.impl.ui.bizweb.BizWebFragment;
import com.pelneren.yingshi.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import privacy.PrivacyController;

/**
 * Web pages from the app's start: a yingshi://web link goes through the router to WebImpl and
 * WebActivity, whose web view loads the page the backend stand-in serves; a yingshi://bizH5 link
 * opens BizWebActivity on an offline bundle, and its JS bridge answers a page's callNative.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: this start's state stays out of the other tests' process state.
@Config(instrumentedPackages = {"app.web.isolated"})
public class WebPagesFromStartTest {
    private final String savedBaseUrl = System.getProperty("yingshi.base_url");

    @After
    public void restoreBaseUrl() {
        if (savedBaseUrl == null) System.clearProperty("yingshi.base_url");
        else System.setProperty("yingshi.base_url", savedBaseUrl);
    }

    private static AppHost.Driver start() {
        AppHost.Driver d = AppHost.Driver.launch();
        if (!PrivacyController.INSTANCE.isPrivacyGranted()) d.tap("privacy_confirm");
        assertTrue(PrivacyController.INSTANCE.isPrivacyGranted());
        return d;
    }

    private static WebView findWebView(android.view.View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void aWebLinkOpensThePageTheBackendServes() throws Exception {
        AppHost.Driver d = start();
        String page = AppHost.Driver.server() + "/h5/page/help?title=Help";
        d.route("yingshi://web?url=" + Uri.encode(page) + "&title=Help");

        Activity top = d.top();
        assertTrue(String.valueOf(top), top instanceof WebActivity);
        WebView webView = findWebView(top.getWindow().getDecorView());
        assertNotNull(webView);
        assertEquals(page, Shadows.shadowOf(webView).getLastLoadedUrl());

        // What the web view asked for is the stand-in's page.
        HttpURLConnection c = (HttpURLConnection) new URL(page).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("<title>Help</title>"));
            assertTrue(html, html.contains("<h1 id=\"page\">help</h1>"));
        }
    }

    @Test
    public void aBundleLinkOpensTheBundlePageAndItsBridgeAnswers() {
        AppHost.Driver d = start();
        d.route("yingshi://bizH5?bundleName=chatcore_android&entryPath=index.html&title=Bundle");

        Activity top = d.top();
        assertTrue(String.valueOf(top), top instanceof BizWebActivity);
        BizWebFragment fragment = null;
        for (Fragment f : ((FragmentActivity) top).getSupportFragmentManager().getFragments()) {
            if (f instanceof BizWebFragment) fragment = (BizWebFragment) f;
        }
        assertNotNull(fragment);
        WebView webView = fragment.getWebContainer().getWebView();
        String loaded = Shadows.shadowOf(webView).getLastLoadedUrl();
        assertNotNull(loaded);
        assertTrue(loaded, loaded.contains("index.html"));

        // The page calls a native method as its script would; the bridge answers into the page.
        fragment.getWebContainer().getBridge().handleCallNative(
            "{\"methodName\":\"getClientInfo\",\"callbackId\":\"cb-1\",\"params\":{}}");
        d.idle();
        String js = Shadows.shadowOf(webView).getLastEvaluatedJavascript();
        assertNotNull(js);
        assertTrue(js, js.contains("cb-1"));
        assertTrue(js, js.contains("\\\"statusCode\\\":0") || js.contains("\"statusCode\":0"));

        // An unknown method is answered with 404, not left waiting.
        fragment.getWebContainer().getBridge().handleCallNative(
            "{\"methodName\":\"noSuchMethod\",\"callbackId\":\"cb-2\",\"params\":{}}");
        d.idle();
        js = Shadows.shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("cb-2") && js.contains("404"));

        // showDialog answers with the button tapped: {"clickType":"ok"} or {"clickType":"cancel"}.
        for (String button : new String[] {"Leave", "Stay"}) {
            d.bridge("showDialog", "{\"title\":\"Leave?\",\"okBtn\":\"Leave\",\"cancelBtn\":\"Stay\"}");
            // The single-click guard is process-wide: an earlier tap must not hold it.
            com.pelneren.yingshi.common.util.ViewExtKt.setClickEnabled(true);
            d.tap(button);
            String answer = Shadows.shadowOf(webView).getLastEvaluatedJavascript();
            String data = button.equals("Leave") ? "{\\\"clickType\\\":\\\"ok\\\"}" : "{\\\"clickType\\\":\\\"cancel\\\"}";
            assertTrue(answer, answer.contains("\"data\":\"" + data + "\""));
        }
    }
}
