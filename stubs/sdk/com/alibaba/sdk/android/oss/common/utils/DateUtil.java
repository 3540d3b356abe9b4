/*
 * Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk), which no registry
 * this build uses serves: only the members the app calls. A plain service: it keeps the settings
 * it is given and does no network transfer.
 */
package com.alibaba.sdk.android.oss.common.utils;

public class DateUtil {
    private static volatile long amendTimeSkewed;

    /** Keeps the offset between the server's clock and this device's. */
    public static synchronized void setCurrentServerTime(long serverTime) {
        amendTimeSkewed = serverTime - System.currentTimeMillis();
    }

    public static long getFixedSkewedTimeMillis() { return System.currentTimeMillis() + amendTimeSkewed; }
}
