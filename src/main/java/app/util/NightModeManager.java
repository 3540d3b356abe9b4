/*
 * Drives night mode for the whole app by combining AppCompat's default night mode with direct
 * writes to the uiMode of resource configurations. setUp sets the starting mode and registers
 * NightModeCallbacks, which calls applyAppNightMode on activity creation and applyNightModeTo on
 * resume. setNightMode stores the mode in AppCompatDelegate and rewrites the application
 * configuration. applyNightModeTo lets a BaseActivity's own ThemeMode override that setting on its
 * resources.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;

import app.context.AppContext;
import theme.ThemeMode;

import com.pelneren.yingshi.common.ui.activity.BaseActivity;
import com.pelneren.yingshi.common.util.ContextExtKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final
class NightModeManager {
    @NotNull
    public static final NightModeManager INSTANCE = new NightModeManager();

    public static final void applyCurrentMode(NightModeManager manager) {
        manager.applyAppNightMode();
    }

    /**
     * The mode is set before the callbacks are registered, so the first activity created already
     * sees it.
     */
    public final void setUp(int defaultMode, @NotNull android.app.Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        setNightMode(defaultMode);
        application.registerActivityLifecycleCallbacks(new NightModeCallbacks());
    }


    // uiMode 32 is night, 16 is day
    public final void applyNightModeTo(@NotNull BaseActivity activity) {
        // Compares the activity's ThemeMode with its current configuration. Night while the
        // configuration is day writes 32, and Light while it is night writes 16. FollowAppSetting
        // writes whatever isDarkMode reports, when that disagrees with the configuration.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Configuration configuration = activity.getResources().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
        boolean isNight = ContextExtKt.isNightMode(configuration);
        int uiMode = 0;
        boolean nightMode = false;

        if (activity.getThemeMode() == ThemeMode.Night && !isNight) {
            nightMode = true;
        }
        if (activity.getThemeMode() == ThemeMode.Light && isNight) {
            uiMode = 16;
            nightMode = true;
        } else {
            // This 32 reaches the configuration only in the Night case, because the write happens
            // only when nightMode was set. A Light activity already in day mode, for instance, is
            // left as it is.
            uiMode = 32;
        }
        if (activity.getThemeMode() == ThemeMode.FollowAppSetting && ContextExtKt.isDarkMode() != isNight) {
            uiMode = ContextExtKt.isDarkMode() ? 32 : 16;
            nightMode = true;
        }
        // updateConfiguration must follow the field change so the activity's resources load values
        // for the new mode.
        if (nightMode) {
            activity.getResources().getConfiguration().uiMode = uiMode;
            android.content.res.Resources resources = activity.getResources();
            resources.updateConfiguration(activity.getResources().getConfiguration(), activity.getResources().getDisplayMetrics());
        }
    }

    /**
     * Copies the system's night state onto the application configuration only when the two differ,
     * so a matching state costs nothing.
     */
    public final void syncWithSystemMode() {
        Configuration configurationSystem = Resources.getSystem().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configurationSystem, "getConfiguration(...)");
        boolean nightMode = ContextExtKt.isNightMode(configurationSystem);
        Context application = AppContext.instance.getAppInfo().getApplication();
        Configuration configuration = application.getResources().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
        boolean nightMode2 = ContextExtKt.isNightMode(configuration);
        if (nightMode2 == nightMode) {
            return;
        }
        int uiMode = nightMode ? 32 : 16;
        Context context = AppContext.instance.getAppInfo().getApplication();
        context.getResources().getConfiguration().uiMode = uiMode;
        context.getResources().updateConfiguration(context.getResources().getConfiguration(), context.getResources().getDisplayMetrics());
    }

    public final void setNightMode(int mode) {
        // -1 is AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM. The application configuration is first
        // brought in line with the system, because applyAppNightMode skips that mode.
        if (mode == -1) {
            syncWithSystemMode();
        }
        AppCompatDelegate.setDefaultNightMode(mode);
        applyAppNightMode();
    }
    public final void applyAppNightMode() {
        int defaultMode = AppCompatDelegate.getDefaultNightMode();
        // Follow-system mode leaves the configuration alone here. 2 (MODE_NIGHT_YES) maps to
        // night, and any other mode, such as 1, maps to day.
        if (defaultMode == -1) {
            return;
        }
        Context application = AppContext.instance.getAppInfo().getApplication();
        int uiMode = (defaultMode == 2) ? 32 : 16;
        application.getResources().getConfiguration().uiMode = uiMode;
        application.getResources().updateConfiguration(application.getResources().getConfiguration(), application.getResources().getDisplayMetrics());
    }
}
