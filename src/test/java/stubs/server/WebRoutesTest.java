package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The offline-bundle stand-in: which bundles need an update, and their zips with real md5s. */
public class WebRoutesTest {
    private StubServer server;

    @Before
    public void start() throws IOException {
        server = StubServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private HttpURLConnection open(String url, String method) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        return c;
    }

    private JsonArray offlineBundles(String body) throws IOException {
        HttpURLConnection c = open(server.baseUrl() + "/resource/api/v1/settings/get_offline_bundle", "POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            JsonObject all = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(0, all.getAsJsonObject("base_resp").get("status_code").getAsInt());
            return all.getAsJsonObject("data").getAsJsonArray("bundles");
        }
    }

    @Test
    public void listedBundleZipHasItsMd5AndAPage() throws Exception {
        JsonArray bundles = offlineBundles("{\"bundle_meta\":[],\"client_app_id\":1}");
        assertEquals(WebRoutes.KNOWN_BUNDLES.size(), bundles.size());
        JsonObject first = bundles.get(0).getAsJsonObject();
        assertEquals("chatcore_android", first.get("name").getAsString());
        assertEquals("", first.get("patch_url").getAsString());

        HttpURLConnection c = open(first.get("url").getAsString(), "GET");
        assertEquals(200, c.getResponseCode());
        byte[] zip;
        try (InputStream in = c.getInputStream()) {
            zip = in.readAllBytes();
        }
        assertEquals(first.get("md5").getAsString(), WebRoutes.md5(zip));
        assertEquals(first.get("size").getAsInt(), zip.length);

        Set<String> entries = new HashSet<>();
        try (ZipInputStream z = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry e = z.getNextEntry(); e != null; e = z.getNextEntry()) {
                entries.add(e.getName());
            }
        }
        assertTrue(entries.contains("index.html"));
    }

    @Test
    public void upToDateBundlesAreNotListedAndUnknownNamesAreChecked() throws Exception {
        JsonArray bundles = offlineBundles("{\"bundle_meta\":[{\"name\":\"chatcore_android\",\"version\":\"2\"},"
            + "{\"name\":\"dradavia_android\",\"version\":\"1\"},{\"name\":\"../etc\",\"version\":\"0\"},"
            + "{\"name\":\"extra_page\",\"version\":\"0\"}]}");
        Set<String> names = new HashSet<>();
        bundles.forEach(b -> names.add(b.getAsJsonObject().get("name").getAsString()));
        assertEquals(Set.of("dradavia_android", "extra_page"), names);

        assertEquals(404, open(server.baseUrl() + "/resource/offline/nozip", "GET").getResponseCode());
    }
}
