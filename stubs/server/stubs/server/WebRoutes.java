/*
 * Part of the backend stand-in (see StubServer): the paths of web pages, bridges and offline bundles.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.apache.commons.compress.compressors.bzip2.BZip2CompressorOutputStream;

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
    static final String PATCH_PREFIX = ZIP_PREFIX + "patch/";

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
                // A client that has an older version is offered a bsdiff patch from it as well.
                int from = have.getOrDefault(name, 0);
                b.put("patch_url", from > 0 ? base + PATCH_PREFIX + name + "-" + from + "-" + SERVED_VERSION + ".patch" : "");
                bundles.add(b);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("client_app_id", body.has("client_app_id") ? body.get("client_app_id").getAsLong() : 0L);
            data.put("bundles", bundles);
            return StubServer.ok(data);
        });

        // A plain web page the app opens in its web view (yingshi://web?url=...): GET /h5/page/<name>,
        // titled from the query's title (else the name), saying which path and query it was asked for.
        s.add("GET", "/h5/page/*", r -> {
            String name = r.path.substring("/h5/page/".length());
            if (name.isEmpty() || !name.matches("[A-Za-z0-9_.-]+")) {
                return new StubServer.Reply(404, "text/plain", "no such page".getBytes(StandardCharsets.UTF_8));
            }
            String title = r.query.get("title");
            String page = "<!doctype html>\n<html><head><meta charset=\"utf-8\"><title>" + escape(title == null || title.isEmpty() ? name : title)
                + "</title></head>\n<body><h1 id=\"page\">" + escape(name) + "</h1>\n<p id=\"query\">" + escape(new java.util.TreeMap<>(r.query).toString()) + "</p></body></html>\n";
            return new StubServer.Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        });

        // The zip of one bundle: GET /resource/offline/<name>-<version>.zip, built from a small page.
        s.add("GET", ZIP_PREFIX + "*", r -> {
            if (r.path.startsWith(PATCH_PREFIX)) return patchReply(r.path.substring(PATCH_PREFIX.length()));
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

    /** GET /resource/offline/patch/<name>-<from>-<to>.patch: the bsdiff patch from one served zip to another. */
    private static StubServer.Reply patchReply(String file) throws IOException {
        String[] parts = file.endsWith(".patch") ? file.substring(0, file.length() - 6).split("-") : new String[0];
        if (parts.length != 3 || !validName(parts[0]) || parseInt(parts[1]) <= 0 || parseInt(parts[2]) <= 0) {
            return new StubServer.Reply(404, "text/plain", "no such patch".getBytes(StandardCharsets.UTF_8));
        }
        byte[] patch = bsdiff(bundleZip(parts[0], parseInt(parts[1])), bundleZip(parts[0], parseInt(parts[2])));
        return new StubServer.Reply(200, "application/octet-stream", patch);
    }

    /**
     * A bsdiff patch (BSDIFF40 layout, bzip2-compressed blocks) from old to new: one control entry
     * that adds the byte differences over the common length and copies the rest of new as extra.
     */
    static byte[] bsdiff(byte[] old, byte[] neu) throws IOException {
        int add = Math.min(old.length, neu.length);
        byte[] diff = new byte[add];
        for (int i = 0; i < add; i++) diff[i] = (byte) (neu[i] - old[i]);
        byte[] extra = java.util.Arrays.copyOfRange(neu, add, neu.length);
        ByteArrayOutputStream ctrl = new ByteArrayOutputStream();
        offt(ctrl, add);
        offt(ctrl, extra.length);
        offt(ctrl, 0);
        byte[] c = bzip2(ctrl.toByteArray()), d = bzip2(diff), x = bzip2(extra);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("BSDIFF40".getBytes(StandardCharsets.US_ASCII));
        offt(out, c.length);
        offt(out, d.length);
        offt(out, neu.length);
        out.write(c);
        out.write(d);
        out.write(x);
        return out.toByteArray();
    }

    private static void offt(ByteArrayOutputStream out, long v) {
        long m = Math.abs(v);
        for (int i = 0; i < 8; i++) {
            int b = (int) ((m >>> (8 * i)) & 0xff);
            if (i == 7 && v < 0) b |= 0x80;
            out.write(b);
        }
    }

    private static byte[] bzip2(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (BZip2CompressorOutputStream bz = new BZip2CompressorOutputStream(out)) {
            bz.write(data);
        }
        return out.toByteArray();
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

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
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
