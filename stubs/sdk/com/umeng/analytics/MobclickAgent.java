/*
 * Stand-in for the Umeng analytics SDK (com.umeng.analytics), which no package registry serves:
 * only the members the app calls. Nothing is sent anywhere; the most recent events are kept in
 * memory so a test can see what the app reported.
 */
package com.umeng.analytics;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    private static final int KEPT = 100;
    private static final List<Map.Entry<String, Map<String, String>>> events = new ArrayList<>();

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        synchronized (events) {
            if (events.size() == KEPT) {
                events.remove(0);
            }
            events.add(new java.util.AbstractMap.SimpleImmutableEntry<>(eventId,
                    params == null ? Collections.<String, String>emptyMap() : new HashMap<>(params)));
        }
    }

    /** The events reported so far (oldest first), as (event id, params). */
    public static List<Map.Entry<String, Map<String, String>>> recentEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
