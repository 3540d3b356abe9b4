/*
 * Stand-in for the SensorsData analytics SDK (not served by any package registry). Plain: track
 * merges the super properties, passes the event to the track-event callback (as the SDK does),
 * keeps the last events in memory and, once started, posts each event as JSON ({event,
 * distinct_id, time, properties}) to the report URL of its start options, one at a time in the
 * background; one that cannot be sent is dropped (no retry queue). A host in the reserved
 * `.example` domain never resolves: with the system property yingshi.base_url set (this machine's
 * backend stand-in), the event goes to that URL's host instead, as the app's own requests do.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataAPI {
    private static final int MAX_KEPT = 200;
    private static volatile SensorsDataAPI instance;
    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "sa-sender");
        t.setDaemon(true);
        return t;
    });

    private SAConfigOptions options;
    private final String anonymousId = UUID.randomUUID().toString();
    private String loginKey;
    private String loginId;
    private final JSONObject superProperties = new JSONObject();
    private SensorsDataTrackEventCallBack callBack;
    private final List<JSONObject> kept = new ArrayList<>();

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        sharedInstance().options = options;
    }

    public static SensorsDataAPI sharedInstance() {
        if (instance == null) {
            synchronized (SensorsDataAPI.class) {
                if (instance == null) {
                    instance = new SensorsDataAPI();
                }
            }
        }
        return instance;
    }

    public void trackFragmentAppViewScreen() {
    }

    public String getAnonymousId() {
        return anonymousId;
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        if (properties == null) return;
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                superProperties.put(key, properties.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }

    public void setTrackEventCallBack(SensorsDataTrackEventCallBack callBack) {
        this.callBack = callBack;
    }

    public void requestDeferredDeepLink(JSONObject params) {
    }

    public synchronized void loginWithKey(String key, String id) {
        loginKey = key;
        loginId = id;
    }

    public void trackAppInstall(JSONObject properties) {
        track("$AppInstall", properties);
    }

    public void track(String eventName, JSONObject properties) {
        JSONObject merged = new JSONObject();
        synchronized (this) {
            copy(superProperties, merged);
        }
        copy(properties, merged);
        SensorsDataTrackEventCallBack cb = callBack;
        if (cb != null && !cb.onTrackEvent(eventName, merged)) {
            return;
        }
        JSONObject event = new JSONObject();
        try {
            event.put("event", eventName);
            event.put("distinct_id", loginId != null ? loginId : anonymousId);
            event.put("time", System.currentTimeMillis());
            event.put("properties", merged);
        } catch (JSONException ignored) {
        }
        synchronized (this) {
            kept.add(event);
            if (kept.size() > MAX_KEPT) kept.remove(0);
        }
        SAConfigOptions o = options;
        if (o != null && o.reportUrl != null) SENDER.execute(() -> send(o.reportUrl, event));
    }

    private static void send(String url, JSONObject event) {
        try {
            URL target = new URL(url);
            String standIn = System.getProperty("yingshi.base_url");
            if (target.getHost().endsWith(".example")) {
                if (standIn == null || standIn.isEmpty()) return;
                URL base = new URL(standIn);
                target = new URL(base.getProtocol(), base.getHost(), base.getPort(), target.getFile());
            }
            HttpURLConnection c = (HttpURLConnection) target.openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(5000);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(event.toString().getBytes(StandardCharsets.UTF_8));
            }
            c.getResponseCode();
            c.disconnect();
        } catch (IOException e) {
            // Dropped: the stand-in keeps no queue to retry from.
        }
    }

    private static void copy(JSONObject from, JSONObject to) {
        if (from == null) return;
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                to.put(key, from.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }
}
