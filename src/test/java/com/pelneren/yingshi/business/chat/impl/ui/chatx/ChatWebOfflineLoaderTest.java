/*
 * Tests ChatWebOfflineLoader's request handling using WebResourceRequest objects built as dynamic
 * proxies. setUp points AppContext at the Robolectric application and makes a fresh loader for
 * each test. Each test passes a URL to interceptRequest or handlePreflight. The result is either
 * null, meaning the request goes to the network, or a response whose mime type, status, header or
 * first byte is checked.
 */
package com.pelneren.yingshi.business.chat.impl.ui.chatx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import app.attachment.ChooseFileInfo;
import app.context.AppContext;
import app.context.AppInfo;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * What the chat page's web view gets from the app instead of the network: the chat API paths always
 * go to the server, the page's recorded voice is served from the voice directory (and nothing
 * outside it), a picked image is served under the URL the page uses, and agent-stream preflights
 * are answered locally.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatWebOfflineLoaderTest {
    ChatWebOfflineLoader loader;
    Application app;

    static WebResourceRequest request(String url, Map<String, String> headers) {
        Uri uri = Uri.parse(url);
        // The proxy answers getUrl, getRequestHeaders, getMethod and isForMainFrame. Any other
        // method gets false, which fits boolean getters such as isRedirect and hasGesture.
        // getMethod reports OPTIONS only when an Access-Control-Request-Method header is present,
        // as in a CORS preflight.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getUrl": return uri;
                        case "getRequestHeaders": return headers;
                        case "getMethod": return headers.containsKey("Access-Control-Request-Method") ? "OPTIONS" : "GET";
                        case "isForMainFrame": return false;
                        default: return false;
                    }
                });
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Only getApplication returns a value, the Robolectric application; every other AppInfo
        // method gives null.
        AppContext.instance.setAppInfo((AppInfo) Proxy.newProxyInstance(AppInfo.class.getClassLoader(),
                new Class<?>[]{AppInfo.class},
                (proxy, method, args) -> method.getName().equals("getApplication") ? app : null));
        // A new loader per test keeps a file registered with cacheLocalFile in one test from being
        // served in another.
        loader = new ChatWebOfflineLoader();
    }

    @Test
    public void theChatApiPathsAlwaysGoToTheServer() throws Exception {
        // Each skipped path still gets null with a query string appended, so "?x=1" does not stop
        // the path from matching.
        for (String path : ChatWebOfflineLoader.SKIPPED_API_PATHS) {
            assertNull(loader.interceptRequest(request("https://host/" + path + "?x=1", new HashMap<>())));
        }
    }

    @Test
    public void recordedVoiceIsServedFromTheVoiceDirectoryOnly() throws Exception {
        File dir = new File(ChatWebOfflineLoader.VOICE_DIR);
        // The voice directory may not exist yet in a fresh run.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "v1.wav"))) {
            // Writing "RIFF" means a first byte of 'R' read back proves the file's own bytes were
            // served.
            out.write("RIFF".getBytes(StandardCharsets.US_ASCII));
        }
        // The id v1 resolves to v1.wav inside the voice directory.
        WebResourceResponse voice = loader.interceptRequest(request("https://host/hailuo_bridge/voice?id=v1", new HashMap<>()));
        assertNotNull(voice);
        assertEquals("audio/wav", voice.getMimeType());
        assertEquals('R', voice.getData().read());
        // An id that leaves the voice directory, or a missing file, is not served.
        new File(dir.getParentFile(), "secret.wav").createNewFile();
        assertNull(loader.interceptRequest(request("https://host/hailuo_bridge/voice?id=../secret", new HashMap<>())));
        // An id with no matching file in the directory gives null.
        assertNull(loader.interceptRequest(request("https://host/hailuo_bridge/voice?id=none", new HashMap<>())));
    }

    @Test
    public void aPickedImageIsServedUnderThePagesUrl() throws Exception {
        // The image's three bytes start with 1, which is read back from the response.
        File image = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{1, 2, 3});
        }
        // Registers the local file's Uri and mime type under the remote URL the page will request.
        loader.cacheLocalFile("https://cdn/img/1.png",
                new ChooseFileInfo("picked.png", 3L, "image/png", Uri.fromFile(image), 1, 1, null));
        WebResourceResponse served = loader.interceptRequest(request("https://cdn/img/1.png", new HashMap<>()));
        assertNotNull(served);
        assertEquals("image/png", served.getMimeType());
        // The first byte 1 shows the local file's bytes were served under the remote URL.
        assertEquals(1, served.getData().read());
        // A URL that was never registered gives null.
        assertNull(loader.interceptRequest(request("https://cdn/img/2.png", new HashMap<>())));
    }

    @Test
    public void agentStreamPreflightsAreAnsweredLocally() {
        Map<String, String> headers = new HashMap<>();
        // These headers make the proxy report OPTIONS, with the Origin to be echoed back.
        headers.put("Access-Control-Request-Method", "POST");
        headers.put("Origin", "https://page");
        // A preflight to the agent-stream host gets a 204 whose Access-Control-Allow-Origin echoes
        // the request's Origin.
        WebResourceResponse preflight = loader.handlePreflight(request("https://agent-stream.host/run", headers));
        assertNotNull(preflight);
        assertEquals(204, preflight.getStatusCode());
        assertEquals("https://page", preflight.getResponseHeaders().get("Access-Control-Allow-Origin"));
        // The same preflight to another host gets null and is left to the network.
        assertNull(loader.handlePreflight(request("https://other.host/run", headers)));
    }
}
