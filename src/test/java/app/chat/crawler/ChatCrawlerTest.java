/*
 * Serves a short PDF body and a 404 from a local HTTP server on a free loopback port, and points
 * the app context at the Robolectric application through a proxy. It then hands chat text to
 * ChatCrawler and polls the cache directory for the downloaded file. The cache path is rebuilt
 * here from the URL's hash, so it must match how the crawler names its files. The download runs in
 * the background, so the test waits up to ten seconds.
 */
package app.chat.crawler;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.context.AppContext;
import app.context.AppInfo;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A link typed in the chat input is found, and the file it points at is preloaded into the cache;
 * a link whose server answers an error leaves no file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatCrawlerTest {

    private static final byte[] BODY = "%PDF-1.4 quarterly report".getBytes(StandardCharsets.UTF_8);
    private HttpServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The proxy returns the test application for getApplication and null for every other
        // AppInfo method.
        AppContext.instance.setAppInfo((AppInfo) Proxy.newProxyInstance(AppInfo.class.getClassLoader(),
                new Class<?>[]{AppInfo.class},
                (proxy, method, args) -> method.getName().equals("getApplication") ? app : null));
        // Port 0 lets the system choose a free port, which the test reads back through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/report.pdf", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/pdf");
            boolean head = exchange.getRequestMethod().equals("HEAD");
            // A HEAD request gets length -1, meaning no body, while any other method gets the
            // exact body length followed by the bytes.
            exchange.sendResponseHeaders(200, head ? -1 : BODY.length);
            if (!head) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(BODY);
                }
            }
            exchange.close();
        });
        server.createContext("/files/gone.pdf", exchange -> {
            // This answers 404 with length -1, so no body follows.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private File cached(String url) {
        // The file name is the URL's String.hashCode in lowercase hex plus ".pdf", under
        // chat_crawl. For example, a hash of 255 gives "ff.pdf", and a negative hash gives eight
        // hex digits.
        return new File(new File(app.getCacheDir(), "chat_crawl"), Integer.toHexString(url.hashCode()) + ".pdf");
    }

    @Test
    public void linkInInputIsPreloaded() throws Exception {
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/";
        String good = base + "report.pdf";
        String bad = base + "gone.pdf";
        // Only the URL is extracted, without the words around it.
        assertEquals(Collections.singletonList(good), ChatCrawler.INSTANCE.extractUrls("read " + good + " please"));

        ChatCrawler.INSTANCE.updateTasks("read " + good + " and " + bad);
        long end = System.currentTimeMillis() + 10_000;
        // Polls every 50 ms until the good file appears or ten seconds pass.
        while (!cached(good).exists() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        // The extra pause gives the download time to finish writing before the bytes are compared,
        // and gives the 404 request time to complete before its file is checked.
        Thread.sleep(300);
        assertTrue(cached(good).exists());
        assertArrayEquals(BODY, Files.readAllBytes(cached(good).toPath()));
        assertFalse(cached(bad).exists());
    }
}
