/*
 * Stand-in for the app's backend, which is not here: a small HTTP server (the JDK's own) on this
 * machine that answers the paths the app's jobs call, computing each answer from the request.
 * Each area of the app keeps its paths in one file of routes beside this one (StartRoutes, ...), registered
 * in ROUTES below. Answers use the app's envelope: {"statusInfo":{"code":0,"message":""},
 * "base_resp":{"status_code":0,"status_msg":""},"data":...}. Started by the README's start
 * command and by the tests, on a free port of 127.0.0.1; the app finds it through the base URL
 * setting (see README).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StubServer {
    /** One request as a route sees it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, List<String>> headers;
        public final byte[] body;

        Request(String method, String path, Map<String, String> query, Map<String, List<String>> headers, byte[] body) {
            this.method = method; this.path = path; this.query = query; this.headers = headers; this.body = body;
        }

        public String text() { return new String(body, StandardCharsets.UTF_8); }

        /** The JSON body, or an empty object when there is none. */
        public JsonObject json() {
            String t = text().trim();
            if (t.isEmpty()) return new JsonObject();
            JsonElement e = JsonParser.parseString(t);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** A parameter from the query, the form body or the JSON body, in that order. */
        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            String ct = header("Content-Type");
            if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) {
                String v = parseQuery(text()).get(name);
                if (v != null) return v;
            }
            if (ct != null && ct.contains("json")) {
                JsonObject o = json();
                if (o.has(name) && !o.get(name).isJsonNull()) return o.get(name).getAsString();
            }
            return null;
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> h : headers.entrySet()) {
                if (h.getKey() != null && h.getKey().equalsIgnoreCase(name) && !h.getValue().isEmpty()) return h.getValue().get(0);
            }
            return null;
        }
    }

    /** A route's answer: the HTTP status, content type and body. */
    public static final class Reply {
        public final int code;
        public final String contentType;
        public final byte[] body;

        public Reply(int code, String contentType, byte[] body) { this.code = code; this.contentType = contentType; this.body = body; }
    }

    public interface Route { Reply handle(Request r) throws Exception; }

    public static final Gson GSON = new Gson();

    /** The app's envelope around data, success. */
    public static Reply ok(Object data) { return envelope(0, "", data); }

    /** The app's envelope with an error code and message, no data. */
    public static Reply fail(int code, String message) { return envelope(code, message, null); }

    static Reply envelope(int code, String message, Object data) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("code", code);
        status.put("message", message);
        Map<String, Object> base = new LinkedHashMap<>();
        base.put("status_code", code);
        base.put("status_msg", message);
        Map<String, Object> all = new LinkedHashMap<>();
        all.put("statusInfo", status);
        all.put("base_resp", base);
        all.put("data", data);
        return json(all);
    }

    public static Reply json(Object o) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    final HttpServer http;
    /** "METHOD /path" or "* /path" to route; a path ending in "/*" matches its prefix. */
    final Map<String, Route> routes = new ConcurrentHashMap<>();

    private StubServer(HttpServer http) { this.http = http; }

    public void add(String method, String path, Route route) { routes.put(method + " " + path, route); }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() { http.stop(0); }

    /** Starts on 127.0.0.1 at the port (0: a free one) with every area's routes. */
    public static StubServer start(int port) throws IOException {
        HttpServer h = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer s = new StubServer(h);
        h.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
        h.createContext("/", s::serve);
        Routes.registerAll(s);
        // The server's dispatcher thread takes the daemon flag of the thread that starts it, so a
        // test or the driver ends without stopping the server.
        Thread starter = new Thread(h::start, "stub-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return s;
    }

    Route find(String method, String path) {
        Route r = routes.get(method + " " + path);
        if (r == null) r = routes.get("* " + path);
        if (r != null) return r;
        String best = null;
        for (String k : routes.keySet()) {
            if (!k.endsWith("/*")) continue;
            String m = k.substring(0, k.indexOf(' '));
            String prefix = k.substring(k.indexOf(' ') + 1, k.length() - 1);
            if ((m.equals(method) || m.equals("*")) && path.startsWith(prefix) && (best == null || k.length() > best.length())) best = k;
        }
        return best == null ? null : routes.get(best);
    }

    void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getPath();
            Route r = find(ex.getRequestMethod(), path);
            if (r == null) {
                reply = new Reply(404, "text/plain", ("no route " + ex.getRequestMethod() + " " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                Request req = new Request(ex.getRequestMethod(), path, parseQuery(ex.getRequestURI().getRawQuery()),
                    ex.getRequestHeaders(), readAll(ex.getRequestBody()));
                reply = r.handle(req);
            }
        } catch (Throwable e) { // an Error in a handler must still answer, or the client waits forever
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(reply.body); }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        in.transferTo(b);
        return b.toByteArray();
    }

    static Map<String, String> parseQuery(String q) {
        Map<String, String> m = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) return m;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            m.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Runs the stand-in by itself: java ... stubs.server.StubServer [port] */
    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server on " + s.baseUrl());
    }
}
