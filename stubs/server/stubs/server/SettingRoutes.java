/*
 * Part of the backend stand-in (see StubServer): the settings, update and push paths.
 * The version check compares the caller's version_code with the latest and the lowest supported
 * version this stand-in holds (system properties stub.app.latest_version_code and
 * stub.app.min_version_code, both 0 unless set: then no update); the download path serves bytes
 * made from the file name it is asked for. Teen mode: each caller's switch and its 4-digit password;
 * turning it on asks for a password (unless it is on already), turning it off asks for the same one.
 */
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class SettingRoutes {
    private SettingRoutes() {}

    static final String DOWNLOAD_PREFIX = "/v1/api/app/download/";

    /** The watermark switch of each caller (its token, or its device id), off until set. */
    static final Map<String, Boolean> watermark = new java.util.concurrent.ConcurrentHashMap<>();

    /** The data contribution (personalised AI) switch of each caller, on until turned off. */
    static final Map<String, Boolean> dataContribution = new java.util.concurrent.ConcurrentHashMap<>();

    /** The teen mode password of each caller while teen mode is on (absent: off). */
    static final Map<String, String> teenPassword = new java.util.concurrent.ConcurrentHashMap<>();

    /** The callers (tokens) whose appeal against a restriction is under review. */
    static final java.util.Set<String> appeals = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** Registered devices: (android id / uuid) -> device id. */
    static final Map<String, String> devices = new java.util.concurrent.ConcurrentHashMap<>();

    static String caller(StubServer.Request r) {
        String token = r.header("token");
        if (token != null && !token.isEmpty()) return token;
        String device = r.param("device_id");
        return device != null ? device : "";
    }

    static void register(StubServer s) {
        s.add("GET", "/v1/api/app/check_version", r -> {
            int code;
            try {
                code = Integer.parseInt(r.param("version_code"));
            } catch (NumberFormatException | NullPointerException e) {
                return StubServer.fail(1001, "version_code missing");
            }
            int latest = Integer.getInteger("stub.app.latest_version_code", 0);
            int min = Integer.getInteger("stub.app.min_version_code", 0);
            Map<String, Object> data = new LinkedHashMap<>();
            int type = code < min ? 2 : code < latest ? 1 : 0;
            data.put("update_type", type);
            if (type != 0) {
                String host = r.header("Host");
                String base = "http://" + (host != null ? host : "127.0.0.1");
                data.put("download_url", base + DOWNLOAD_PREFIX + "app-" + latest + ".apk");
                data.put("version_name", "1." + latest);
                data.put("description", type == 2
                        ? "Version " + code + " is no longer supported; please update to " + latest + "."
                        : "Version " + latest + " is available.");
                data.put("mute_range", 24L * 60 * 60 * 1000);
            }
            return StubServer.ok(data);
        });
        // The watermark setting is read flat (base_resp beside enable_water_mark), so the switch
        // stands both at the top and in data.
        s.add("GET", "/matrix/api/v1/user/get_water_mark_setting", r -> {
            boolean on = watermark.getOrDefault(caller(r), false);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("enable_water_mark", on);
            Map<String, Object> all = StubServer.GSON.fromJson(
                    new String(StubServer.ok(data).body, StandardCharsets.UTF_8), Map.class);
            all.put("enable_water_mark", on);
            return StubServer.json(all);
        });
        s.add("POST", "/matrix/api/v1/user/update_water_mark_setting", r -> {
            com.google.gson.JsonObject body = r.json();
            if (body == null || !body.has("enable_water_mark")) return StubServer.fail(1001, "enable_water_mark missing");
            watermark.put(caller(r), body.get("enable_water_mark").getAsBoolean());
            return StubServer.ok(null);
        });
        s.add("GET", "/matrix/api/v1/user/get_data_contribution_setting", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data_contribution_enabled", dataContribution.getOrDefault(caller(r), true));
            return flat(data);
        });
        s.add("POST", "/matrix/api/v1/user/update_data_contribution_setting", r -> {
            com.google.gson.JsonObject body = r.json();
            if (!body.has("data_contribution_enabled")) return StubServer.fail(1001, "data_contribution_enabled missing");
            dataContribution.put(caller(r), body.get("data_contribution_enabled").getAsBoolean());
            return StubServer.ok(null);
        });
        s.add("GET", "/matrix/api/v1/user/get_teen_mode_setting", r -> {
            boolean on = teenPassword.containsKey(caller(r));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("enable_teen_mode", on);
            return flat(data);
        });
        s.add("POST", "/matrix/api/v1/user/update_teen_mode_setting", r -> {
            com.google.gson.JsonObject body = r.json();
            if (!body.has("enable_teen_mode")) return StubServer.fail(1001, "enable_teen_mode missing");
            boolean on = body.get("enable_teen_mode").getAsBoolean();
            String given = body.has("teen_mode_password") ? body.get("teen_mode_password").getAsString() : null;
            String who = caller(r);
            String held = teenPassword.get(who);
            if (on) {
                if (held != null) return StubServer.ok(null);
                if (given == null || !given.matches("\\d{4}")) return StubServer.fail(1002, "The password must be 4 digits");
                teenPassword.put(who, given);
                return StubServer.ok(null);
            }
            if (held == null) return StubServer.ok(null);
            if (!held.equals(given)) return StubServer.fail(1003, "Wrong password");
            teenPassword.remove(who);
            return StubServer.ok(null);
        });
        // The ban notice's appeal: a signed-in caller's appeal is taken once and kept under review.
        s.add("POST", "/v1/api/safety/user/appeal", r -> {
            String token = r.header("token");
            if (token == null || token.isEmpty()) return StubServer.fail(1401, "Not logged in");
            if (!appeals.add(token)) return StubServer.fail(1004, "Your appeal is under review");
            return StubServer.ok(null);
        });
        // Device registration: one id per (android id, uuid) pair, made from them; new the first
        // time the pair registers.
        s.add("POST", "/v1/api/device/register", r -> {
            com.google.gson.JsonObject body = r.json();
            String android = body != null && body.has("android_id") ? body.get("android_id").getAsString() : "";
            String uuid = body != null && body.has("uuid") ? body.get("uuid").getAsString() : "";
            if (android.isEmpty() && uuid.isEmpty()) return StubServer.fail(1001, "android_id or uuid missing");
            String key = android + "/" + uuid;
            boolean isNew = !devices.containsKey(key);
            String id = devices.computeIfAbsent(key, k -> Long.toString(Math.abs((long) k.hashCode()) * 7919L + k.length()));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("deviceID", id);
            data.put("isNewDevice", isNew ? 1 : 0);
            return StubServer.ok(data);
        });
        s.add("GET", DOWNLOAD_PREFIX + "*", r -> {
            String name = r.path.substring(DOWNLOAD_PREFIX.length());
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < 64; i++) body.append(name).append('\n');
            return new StubServer.Reply(200, "application/vnd.android.package-archive",
                    body.toString().getBytes(StandardCharsets.UTF_8));
        });
    }

    /** The envelope with the data's fields also at the top level, for responses read flat. */
    static StubServer.Reply flat(Map<String, Object> data) {
        Map<String, Object> all = StubServer.GSON.fromJson(
                new String(StubServer.ok(data).body, StandardCharsets.UTF_8), Map.class);
        all.putAll(data);
        return StubServer.json(all);
    }
}
