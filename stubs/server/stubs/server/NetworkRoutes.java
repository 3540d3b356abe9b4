/*
 * Part of the backend stand-in (see StubServer): the network, config and data paths.
 * The remote config it holds and the A/B groups worked out from the caller's device (token
 * renewal is AccountRoutes', which knows the sessions).
 */
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

final class NetworkRoutes {
    private NetworkRoutes() {}

    static void register(StubServer s) {
        // The app's common config (category "common_config"): the values this stand-in holds;
        // the page addresses point at the host the app called. "keys" (comma list) narrows it.
        s.add("GET", "/v1/api/config/app/common_config", r -> {
            Map<String, Object> all = commonConfig(r);
            String keys = r.param("keys");
            if (keys == null || keys.isEmpty()) return StubServer.ok(all);
            Map<String, Object> some = new LinkedHashMap<>();
            for (String k : keys.split(",")) {
                if (all.containsKey(k.trim())) some.put(k.trim(), all.get(k.trim()));
            }
            return StubServer.ok(some);
        });
        // A/B results (category "abtest"): each experiment's group from the caller's device id
        // (or its token when it sends no device id), so one device always lands in one group;
        // a caller that names neither is in group 0 everywhere.
        s.add("GET", "/v1/api/ab/getABResult", r -> {
            String who = firstNonEmpty(r.param("device_id"), r.param("deviceId"), r.header("device_id"), r.header("token"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("registerABResult", who == null ? 0 : bucket(who, "registerABResult", 2));
            data.put("enable_unlogin_phone", who == null ? 0 : bucket(who, "enable_unlogin_phone", 2));
            return StubServer.ok(data);
        });
        // The growth SDK's app-active report: the first report of a device is answered with the
        // deferred deep link this install is attributed to (system property
        // stub.growth.deeplink, none unless set); later reports of the same device get none.
        s.add("POST", "/meerkat-reporter/api/report/app-active", r -> {
            com.google.gson.JsonObject body = r.json();
            String device = body != null && body.has("deviceId") ? body.get("deviceId").getAsString() : "";
            if (device.isEmpty()) return StubServer.json(relink(1001, "deviceId missing", null));
            boolean first = activeDevices.add(device);
            String link = System.getProperty("stub.growth.deeplink", "");
            return StubServer.json(relink(0, "ok", first && !link.isEmpty() ? link : null));
        });
    }

    /** Devices that have reported app-active. */
    static final java.util.Set<String> activeDevices = java.util.concurrent.ConcurrentHashMap.newKeySet();

    static Map<String, Object> relink(int code, String msg, String deepLink) {
        Map<String, Object> data = new LinkedHashMap<>();
        if (deepLink != null) data.put("deepLink", deepLink);
        Map<String, Object> all = new LinkedHashMap<>();
        all.put("code", code);
        all.put("msg", msg);
        all.put("requestId", Long.toHexString(System.nanoTime()));
        all.put("data", data);
        return all;
    }

    static Map<String, Object> commonConfig(StubServer.Request r) {
        String host = r.header("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1");
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("enable_phone_mode", true);
        c.put("feedback_to_pm", 1);
        c.put("inputMaxCount", 100000);
        c.put("imageQuality", 0.6);
        c.put("enableSensorData", false);
        c.put("modelName", "stub-model");
        c.put("docsUrl", base + "/docs");
        c.put("creditRulesUrl", base + "/credit_rules");
        c.put("serverAgreementUrl", base + "/agreement");
        c.put("reportURL", base + "/report");
        c.put("mobileQRCodeURL", "");
        // The version intro (key "newFeatureIntroduction"): dated today, version 0, so no new
        // features are announced.
        Map<String, Object> intro = new LinkedHashMap<>();
        intro.put("content", new java.util.ArrayList<>());
        intro.put("date", Integer.parseInt(java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE)));
        intro.put("version", 0);
        c.put("newFeatureIntroduction", intro);
        Map<String, Object> claw = new LinkedHashMap<>();
        claw.put("openUrl", base + "/maxclaw");
        claw.put("userGuideUrl", base + "/maxclaw/guide");
        claw.put("maxClawCreateLimit", 3);
        c.put("maxClawConfig", claw);
        Map<String, Object> texts = new LinkedHashMap<>();
        texts.put("homeWelcomeText", "Hi, how can I help?");
        texts.put("messageInputPlaceholder", "Ask anything");
        texts.put("bannerList", new java.util.ArrayList<>());
        texts.put("starterList", new java.util.ArrayList<>());
        c.put("uiTextConfig", texts);
        // No app version is in store review here.
        Map<String, Object> review = new LinkedHashMap<>();
        review.put("android", new java.util.ArrayList<>());
        review.put("ios", new java.util.ArrayList<>());
        review.put("payInNative", false);
        c.put("appInReview", review);
        Map<String, Object> remote = new LinkedHashMap<>();
        remote.put("show", true);
        c.put("remoteControlConfig", remote);
        // The attachment limits (key "multimodalConfig"), which the app reads before it takes a
        // picked photo or file: 10 MB a file, 20 MB a picture.
        Map<String, Object> multimodal = new LinkedHashMap<>();
        multimodal.put("fileSize", 10485760);
        multimodal.put("picSize", 20971520);
        c.put("multimodalConfig", multimodal);
        c.put("looog_config", BlackboxRoutes.logConfig());
        return c;
    }

    static String firstNonEmpty(String... values) {
        for (String v : values) if (v != null && !v.isEmpty()) return v;
        return null;
    }

    static int bucket(String who, String experiment, int groups) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest((experiment + ":" + who).getBytes(StandardCharsets.UTF_8));
        return (d[0] & 0xff) % groups;
    }
}
