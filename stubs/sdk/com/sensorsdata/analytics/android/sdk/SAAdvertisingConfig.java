/*
 * Stand-in for the SensorsData analytics SDK (not served by any package registry): advertising
 * options, kept as given; nothing is sent anywhere.
 */
package com.sensorsdata.analytics.android.sdk;

public class SAAdvertisingConfig {
    boolean remarketing;
    String wakeupUrl;

    public void enableRemarketing() {
        remarketing = true;
    }

    public void setWakeupUrl(String url) {
        wakeupUrl = url;
    }
}
