package monitor;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import watchdog.WatchdogApi;

/**
 * Launch and ANR watch for WatchdogApi: reads the system's record of how the app's past processes
 * ended and reports each crash, native crash or ANR not reported before.
 */
public final class WatchdogHelper {
    public static final String PREFS_NAME = "watchdog_exit_info";
    public static final String KEY_LAST_CHECKED = "last_checked";
    public static final String EVENT_NAME = "tech_app_exit";
    public static final int MAX_RECORDS = 16;

    private WatchdogHelper() {
    }

    /**
     * Returns how many new abnormal exits were reported. Needs Android 11 (the exit records) and a
     * context; the time of the newest exit seen is kept so each exit is reported once.
     */
    public static int checkCrash(Context context) {
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return 0;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        long lastChecked = prefs.getLong(KEY_LAST_CHECKED, 0L);
        long newest = lastChecked;
        int reported = 0;
        List<ApplicationExitInfo> exits = am.getHistoricalProcessExitReasons(context.getPackageName(), 0, MAX_RECORDS);
        for (ApplicationExitInfo info : exits) {
            if (info.getTimestamp() <= lastChecked) {
                continue;
            }
            newest = Math.max(newest, info.getTimestamp());
            String kind = kindOf(info.getReason());
            if (kind == null) {
                continue;
            }
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("type", kind);
            params.put("timestamp", info.getTimestamp());
            params.put("description", String.valueOf(info.getDescription()));
            params.put("importance", info.getImportance());
            WatchdogApi.WatchdogEventListener listener = WatchdogApi.INSTANCE.getEventListener();
            if (listener != null) {
                listener.onEvent(EVENT_NAME, params);
            }
            reported++;
        }
        if (newest != lastChecked) {
            prefs.edit().putLong(KEY_LAST_CHECKED, newest).apply();
        }
        return reported;
    }

    /** "anr", "crash", "native_crash", or null for an ordinary exit. */
    public static String kindOf(int reason) {
        switch (reason) {
            case ApplicationExitInfo.REASON_ANR:
                return "anr";
            case ApplicationExitInfo.REASON_CRASH:
                return "crash";
            case ApplicationExitInfo.REASON_CRASH_NATIVE:
                return "native_crash";
            default:
                return null;
        }
    }
}
