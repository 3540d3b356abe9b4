/*
 * Part of the backend stand-in (see StubServer): the paths of part K, web pages, bridges and offline bundles.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class WebRoutes {
    private WebRoutes() {}

    /** The bundles the app always asks for (app/pelrelor/PelreLorImpl.fetchRemoteBundleInfo). */
    static final List<String> KNOWN_BUNDLES = List.of("chatcore_android", "dradavia_android");
    /** The version the stand-in serves; a client at or above it gets no update. */
    static final int SERVED_VERSION = 2;
    static final String ZIP_PREFIX = "/resource/offline/";

    static void register(StubServer s) {
        // Which offline bundles need an update: the client sends what it has, the answer lists
        // each bundle whose served version is newer, with its zip address and the zip's real md5.
        s.add("POST", "/resource/api/v1/settings/get_offline_bundle", r -> {
            JsonObject body = r.body.length == 0 ? new JsonObject() : r.json();
            Map<String, Integer> have = new LinkedHashMap<>();
            JsonElement meta = body.get("bundle_meta");
            if (meta != null && meta.isJsonArray()) {
                for (JsonElement e : meta.getAsJsonArray()) {
                    if (!e.isJsonObject()) continue;
                    JsonObject m = e.getAsJsonObject();
                    String name = str(m.get("name"));
                    if (name.isEmpty()) name = str(m.get("bundle_name"));
                    if (name.isEmpty()) continue;
                    String version = str(m.get("version"));
                    if (version.isEmpty()) version = str(m.get("bundle_version"));
                    have.put(name, parseInt(version));
                }
            }
            Set<String> names = new LinkedHashSet<>(KNOWN_BUNDLES);
            names.addAll(have.keySet());
            String base = baseUrl(r);
            List<Map<String, Object>> bundles = new ArrayList<>();
            for (String name : names) {
                if (!validName(name)) continue;
                if (have.getOrDefault(name, 0) >= SERVED_VERSION) continue;
                byte[] zip = bundleZip(name, SERVED_VERSION);
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("name", name);
                b.put("version", String.valueOf(SERVED_VERSION));
                b.put("url", base + ZIP_PREFIX + name + "-" + SERVED_VERSION + ".zip");
                b.put("md5", md5(zip));
                b.put("size", zip.length);
                // Plain bundles only: no patch is offered, so the app takes the full download.
                b.put("patch_url", "");
                bundles.add(b);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("client_app_id", body.has("client_app_id") ? body.get("client_app_id").getAsLong() : 0L);
            data.put("bundles", bundles);
            return StubServer.ok(data);
        });

        // The zip of one bundle: GET /resource/offline/<name>-<version>.zip, built from a small page.
        s.add("GET", ZIP_PREFIX + "*", r -> {
            String file = r.path.substring(ZIP_PREFIX.length());
            int dash = file.lastIndexOf('-');
            if (!file.endsWith(".zip") || dash <= 0) {
                return new StubServer.Reply(404, "text/plain", "no such bundle".getBytes(StandardCharsets.UTF_8));
            }
            String name = file.substring(0, dash);
            int version = parseInt(file.substring(dash + 1, file.length() - 4));
            if (!validName(name) || version <= 0) {
                return new StubServer.Reply(404, "text/plain", "no such bundle".getBytes(StandardCharsets.UTF_8));
            }
            return new StubServer.Reply(200, "application/zip", bundleZip(name, version));
        });
    }

    /** A plain bundle: index.html (a page that reports ready over the bridge) and a manifest. */
    static byte[] bundleZip(String name, int version) throws IOException {
        String page = "<!doctype html>\n<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head>\n"
            + "<body><h1 id=\"bundle\">" + name + " v" + version + "</h1>\n"
            + "<script>\nvar b = window.NativeBridge;\n"
            + "if (b) b.callNative(JSON.stringify({methodName: 'onPageReady', callbackId: '', params: null}));\n"
            + "</script></body></html>\n";
        String manifest = "{\"name\":\"" + name + "\",\"version\":\"" + version + "\",\"entry\":\"index.html\"}";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            put(zip, "index.html", page);
            put(zip, "manifest.json", manifest);
        }
        return out.toByteArray();
    }

    private static void put(ZipOutputStream zip, String entry, String text) throws IOException {
        ZipEntry e = new ZipEntry(entry);
        e.setTime(0L); // fixed time: the same bundle always gives the same bytes and md5
        zip.putNextEntry(e);
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    static String md5(byte[] data) throws NoSuchAlgorithmException {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    static boolean validName(String name) {
        return name.matches("[A-Za-z0-9_.]+") && !name.contains("..");
    }

    private static String baseUrl(StubServer.Request r) {
        String host = r.header("Host");
        return "http://" + (host == null || host.isEmpty() ? "127.0.0.1" : host);
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
