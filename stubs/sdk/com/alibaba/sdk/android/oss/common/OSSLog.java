/*
 * Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk), which no registry
 * this build uses serves: only the members the app calls. A plain service: it keeps the settings
 * it is given and does no network transfer.
 */
package com.alibaba.sdk.android.oss.common;

import android.util.Log;

public class OSSLog {
    private static boolean enabled;

    public static void enableLog() { enabled = true; }
    public static void disableLog() { enabled = false; }
    public static boolean isEnableLog() { return enabled; }

    public static void logDebug(String msg, boolean write) { if (enabled) Log.d("OSS-Android-SDK", msg); }
    public static void logDebug(String msg) { logDebug(msg, true); }
}
