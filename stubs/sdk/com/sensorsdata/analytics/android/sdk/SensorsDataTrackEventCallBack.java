/*
 * Stand-in for the SensorsData analytics SDK (not served by any package registry): the
 * track-event callback. Returning false drops the event.
 */
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

public interface SensorsDataTrackEventCallBack {
    boolean onTrackEvent(String eventName, JSONObject eventProperties);
}
