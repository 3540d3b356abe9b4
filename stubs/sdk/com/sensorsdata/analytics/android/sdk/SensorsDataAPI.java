/*
 * Stand-in for the SensorsData analytics SDK (not served by any package registry). Plain: it
 * records nothing remote. track merges the super properties, passes the event to the track-event
 * callback (as the SDK does) and keeps the last events in memory only.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataAPI {
    private static final int MAX_KEPT = 200;
    private static volatile SensorsDataAPI instance;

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
            event.put("properties", merged);
        } catch (JSONException ignored) {
        }
        synchronized (this) {
            kept.add(event);
            if (kept.size() > MAX_KEPT) kept.remove(0);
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
