package app.logging;

import android.util.Log;

/** Logs a caught exception with its stack trace. */
public final class LogUtil {
    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    public static void logError(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
