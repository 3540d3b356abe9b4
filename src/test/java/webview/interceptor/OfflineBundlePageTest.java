/*
 * Robolectric tests for offline-bundle loading. Each test unpacks a small bundle into a temporary
 * folder and registers it with BundleManager as "demo_android". It then builds an MMWebView with
 * SpecifyBundleInterceptor and an OfflineConfig that points the bundle at BASE. Requests are made
 * directly through interceptRequest: a non-null response is content served from the bundle, and
 * null means the interceptor declines. tearDown unregisters the bundle so the next setUp registers
 * a fresh one.
 */
package webview.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.mm.uniapp.webview.container.MMWebView;

import interceptor.UrlBuilder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import manager.BundleManager;
import model.BundleInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An offline-bundle page: the web view's interceptor answers its requests from the unpacked bundle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfflineBundlePageTest {
    /**
     * Both hosts in OfflineConfig are BASE, so a request to any other host falls outside the
     * bundle.
     */
    private static final String BASE = "https://api.example.test";

    /**
     * The rule gives every test a new folder and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MMWebView webView;

    @Before
    public void setUp() throws IOException {
        File dir = tmp.newFolder("demo_android");
        Files.write(new File(dir, "index.html").toPath(), "<html>demo page</html>".getBytes(StandardCharsets.UTF_8));
        new File(dir, "assets").mkdirs();
        Files.write(new File(dir, "assets/app.js").toPath(), "var x = 1;".getBytes(StandardCharsets.UTF_8));
        // secret.txt sits in the temporary root, one level above the bundle folder, so it can only
        // be reached through "..".
        Files.write(tmp.newFile("secret.txt").toPath(), "secret".getBytes(StandardCharsets.UTF_8));
        BundleManager.Companion.getInstance().register(new BundleInfo("demo_android", 2, "", "", null, null), dir);

        webView = new MMWebView(RuntimeEnvironment.getApplication());
        webView.addInterceptor(new SpecifyBundleInterceptor());
        webView.setWebLoaderConfig(new InterceptContext(null, new OfflineConfig("demo_android", "index.html", BASE, BASE), null, null));
    }

    @After
    public void tearDown() {
        BundleManager.Companion.getInstance().unregister("demo_android");
    }

    /**
     * Only the URL and the main-frame flag vary; every request is a GET with no headers and no
     * redirect.
     */
    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * Reads the whole response stream as UTF-8 and closes it.
     */
    private static String body(WebResourceResponse response) throws IOException {
        try (InputStream in = response.getData()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void entryPageAndResourcesComeFromTheBundle() throws IOException {
        String pageUrl = UrlBuilder.build(webView.getWebLoaderConfig());
        // The entry URL is BASE with the bundle name and entry path carried as query parameters.
        assertTrue(pageUrl, pageUrl.startsWith(BASE + "?_bundleName_=demo_android&_entryPath_=index.html"));

        // Asking for the entry URL as a main-frame request is answered with index.html as
        // text/html.
        WebResourceResponse page = webView.interceptRequest(request(pageUrl, true));
        assertNotNull(page);
        assertEquals("text/html", page.getMimeType());
        assertEquals("<html>demo page</html>", body(page));

        WebResourceResponse script = webView.interceptRequest(request(BASE + "/assets/app.js", false));
        assertNotNull(script);
        assertEquals("var x = 1;", body(script));
        // A query that holds a "?" of its own is no part of the file's path.
        script = webView.interceptRequest(request(BASE + "/assets/app.js?v=2&from=/home?tab=1", false));
        assertNotNull(script);
        assertEquals("var x = 1;", body(script));
    }

    @Test
    public void pathsOutsideTheBundleAndOtherHostsAreNotServed() {
        // The entry page is requested first, as a page load would, before the escape attempts.
        webView.interceptRequest(request(BASE + "?_bundleName_=demo_android&_entryPath_=index.html", true));
        // A plain "../" that climbs one level above the bundle gets no response.
        assertNull(webView.interceptRequest(request(BASE + "/../secret.txt", false)));
        // Percent-encoded dots (%2e%2e) climbing two levels above assets are refused as well.
        assertNull(webView.interceptRequest(request(BASE + "/assets/%2e%2e/%2e%2e/secret.txt", false)));
        assertNull(webView.interceptRequest(request("https://other.example.test/assets/app.js", false)));
        // A path inside the bundle with no file behind it also gets null rather than an empty
        // response.
        assertNull(webView.interceptRequest(request(BASE + "/missing.js", false)));
    }
}
