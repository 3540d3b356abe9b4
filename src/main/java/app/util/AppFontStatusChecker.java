package app.util;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;

/** Tells the analytics SDK whether the app is in front: at least one activity started. */
public final class AppFontStatusChecker implements SAConfigOptions.AppFontBackStatusChecker {
    @Override
    public boolean isAppInForeground() {
        return AppFrontBackHelper.INSTANCE.isFront();
    }
}
