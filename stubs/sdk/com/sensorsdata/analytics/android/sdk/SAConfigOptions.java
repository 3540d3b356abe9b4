/*
 * Stand-in for the SensorsData analytics SDK (not served by any package registry): start options,
 * kept as given. Events go to the report URL (SensorsDataAPI.track); the server URL is not called.
 */
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    /** Tells the SDK whether the app is in front (used for its start/end events). */
    public interface AppFontBackStatusChecker {
        boolean isAppInForeground();
    }

    final String serverUrl;
    final String reportUrl;
    boolean trackPageLeave;
    boolean logEnabled;
    boolean trackAppCrash;
    int autoTrackEventType;
    boolean autoAddChannelCallbackEvent;
    AppFontBackStatusChecker statusChecker;
    String customAdChannelUrl;
    SAAdvertisingConfig advertConfig;

    public SAConfigOptions(String serverUrl, String reportUrl) {
        this.serverUrl = serverUrl;
        this.reportUrl = reportUrl;
    }

    public SAConfigOptions enableTrackPageLeave(boolean enable, boolean fragmentEnable) {
        trackPageLeave = enable;
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        logEnabled = enable;
        return this;
    }

    public SAConfigOptions enableTrackAppCrash() {
        trackAppCrash = true;
        return this;
    }

    public SAConfigOptions setAutoTrackEventType(int type) {
        autoTrackEventType = type;
        return this;
    }

    public SAConfigOptions enableAutoAddChannelCallbackEvent(boolean enable) {
        autoAddChannelCallbackEvent = enable;
        return this;
    }

    public SAConfigOptions setAppFontBackStatusChecker(AppFontBackStatusChecker checker) {
        statusChecker = checker;
        return this;
    }

    public SAConfigOptions setCustomAdChannelUrl(String url) {
        customAdChannelUrl = url;
        return this;
    }

    public SAConfigOptions setAdvertConfig(SAAdvertisingConfig config) {
        advertConfig = config;
        return this;
    }
}
