/*
 * Stand-in for the VasDolly channel reader (com.tencent.vasdolly:helper), which no registry
 * serves: only the member the app calls. The real one reads the channel written into the APK's
 * signing block; an app run here has no such APK, so there is no channel (null), and the app
 * uses its default channel.
 */
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {}

    public static String getChannel(Context context) {
        return null;
    }
}
