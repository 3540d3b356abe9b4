/*
 * Helpers for Android activities, dialogs and windows: the system-bar look (status and navigation
 * bar colors, light-icon flags, fullscreen, showing and hiding the bars), content-view lookup,
 * fragment lookup, liveness checks and lifecycle hooks that remove themselves. Most Activity and
 * Dialog variants fetch the window or content frame and forward to the Window or FrameLayout
 * variant, so the flag logic lives in one place. The system-bar helpers read and write the decor
 * view's system UI visibility bits. Every one except applyStatusBarStyle ORs in or masks out
 * single bits, so other flags survive. The lifecycle hooks register on the Application obtained
 * from AppContext and unregister once their action returns true.
 */
package app.util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.context.AppContext;
import app.lifecycle.ActivityLifecycleListener;

import com.pelneren.yingshi.common.util.ThemeExtKt;

import kotlin.Unit;

@SourceDebugExtension("SMAP\nActivityExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityExt.kt\ncom/pelneren/yingshi/common/util/ActivityExtKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,262:1\n1#2:263\n*E\n")
public final class ActivityExt {

    /** Runs the action on every resumed activity until it returns true, then stops listening. */
    public static final void addResumeListenerOnce(@NotNull Function1<? super Activity, Boolean> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Each call registers a new listener, so two calls give two independent listeners. The
        // action runs on every resume of any activity until one invocation returns true.
        AppContext.instance.getAppInfo().getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleListener() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The other callbacks forward to the interface's default implementations; only the
                // resume callback drives the action.
                ActivityLifecycleListener.DefaultImpls.onActivityCreated(this, activity, savedInstanceState);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityLifecycleListener.DefaultImpls.onActivityDestroyed(this, activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                ActivityLifecycleListener.DefaultImpls.onActivityPaused(this, activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                if (((Boolean) action.invoke(activity)).booleanValue()) {
                    // The same listener instance is passed to unregister, so later resumes no
                    // longer reach the action.
                    AppContext.instance.getAppInfo().getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                ActivityLifecycleListener.DefaultImpls.onActivitySaveInstanceState(this, activity, outState);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                ActivityLifecycleListener.DefaultImpls.onActivityStarted(this, activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                ActivityLifecycleListener.DefaultImpls.onActivityStopped(this, activity);
            }
        });
    }

    /** Runs the action on every started activity until it returns true, then stops listening. */
    public static final void addStartListenerOnce(@NotNull Function1<? super Activity, Boolean> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // This is the same pattern as addResumeListenerOnce, but it is driven by
        // onActivityStarted, which the framework delivers before onActivityResumed for the same
        // activity.
        AppContext.instance.getAppInfo().getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleListener() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityLifecycleListener.DefaultImpls.onActivityCreated(this, activity, savedInstanceState);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityLifecycleListener.DefaultImpls.onActivityDestroyed(this, activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                ActivityLifecycleListener.DefaultImpls.onActivityPaused(this, activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityLifecycleListener.DefaultImpls.onActivityResumed(this, activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                ActivityLifecycleListener.DefaultImpls.onActivitySaveInstanceState(this, activity, outState);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                if (((Boolean) action.invoke(activity)).booleanValue()) {
                    AppContext.instance.getAppInfo().getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                ActivityLifecycleListener.DefaultImpls.onActivityStopped(this, activity);
            }
        });
    }

    /**
     * This overload fills in a default argument from a mask. When bit 2 is set, background is
     * replaced by -1, and the last parameter is ignored. Example: (activity, false, 0, 2, null)
     * ends as a status bar color of -1.
     */
    public static void setStatusBarColor(Activity activity, boolean statusFont, int background, int i, Object obj) {
        if ((i & 2) != 0) {
            background = -1;
        }
        setStatusBarColor(activity, statusFont, background);
    }

    /**
     * This is the Dialog form of the mask overload; it forwards to the Dialog variant, which skips
     * a dialog without a window.
     */
    public static void setStatusBarColor(Dialog dialog, boolean statusFont, int background, int i, Object obj) {
        if ((i & 2) != 0) {
            background = -1;
        }
        setStatusBarColor(dialog, statusFont, background);
    }

    public static final void setStatusBarColor(Window window, boolean statusFont, int background) {
        // When statusFont is true the color is always 0, fully transparent, and background is
        // ignored; only false applies background. Example: (window, true, 0xFF000000) gives
        // transparent, and (window, false, 0xFF000000) gives opaque black.
        window.setStatusBarColor(statusFont ? 0 : background);
    }

    /**
     * Mask overload for Window: bit 2 substitutes -1 for background before forwarding.
     */
    public static void setStatusBarColor(Window window, boolean statusFont, int background, int i, Object obj) {
        if ((i & 2) != 0) {
            background = -1;
        }
        setStatusBarColor(window, statusFont, background);
    }

    public static final void applyStatusBarStyle(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        // The activity's own theme is read, so the light or dark decision follows that activity's
        // theme attributes.
        Resources.Theme theme = activity.getTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "getTheme(...)");
        applyStatusBarStyle(window, theme);
    }

    /**
     * Sets the decor flags from the theme's light status bar and light navigation bar attributes,
     * then makes the status bar transparent. The new value replaces every earlier system UI
     * visibility bit instead of OR-ing into it, and the light navigation bar bit is added only on
     * API 26 and up.
     */
    public static final void applyStatusBarStyle(@NotNull Window window, @NotNull Resources.Theme theme) {
        Intrinsics.checkNotNullParameter(window, "<this>");
        Intrinsics.checkNotNullParameter(theme, "theme");
        // Layout behind the status bar; a light status bar adds dark status bar icons, a light navigation bar dark navigation bar icons
        window.getDecorView().setSystemUiVisibility((ThemeExtKt.isStatusBarLight(theme) ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) | (((ThemeExtKt.isNavigationBarLight(theme) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ? View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : 0)));
        // Translucent status must be cleared and system-bar backgrounds enabled before the window
        // paints its own status bar color, which the next call sets.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // statusFont true with the default background always ends in color 0, a transparent status
        // bar. The mask only fills in -1, which is then ignored.
        setStatusBarColor(window, true, 0, 2, null);
    }

    public static final void makeNavigationBarTransparent(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        makeNavigationBarTransparent(window);
    }

    /**
     * With overlap off, an entering transition waits for the exiting one to finish. Shared
     * elements are drawn in their own view hierarchy instead of the decor overlay.
     */
    public static final void disableWindowOverlap(@NotNull Window window) {
        Intrinsics.checkNotNullParameter(window, "<this>");
        window.setSharedElementsUseOverlay(false);
        window.setAllowReturnTransitionOverlap(false);
        window.setAllowEnterTransitionOverlap(false);
    }

    /**
     * The cast to T is unchecked because of erasure, so a wrong T fails with ClassCastException
     * only where the caller uses the result. Returns null when no fragment has that id.
     */
    public static final <T extends Fragment> T findFragmentById(FragmentActivity activity, int id) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(id);
        return (T) fragment;
    }

    /**
     * This uses the same unchecked cast as findFragmentById and returns null when no fragment
     * carries the tag.
     */
    public static final <T extends Fragment> T findFragmentByTag(FragmentActivity activity, String tag) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return (T) fragment;
    }

    /** Runs the action later on the main thread, through the queue of the activity's decor view. */
    public static final void post(@NotNull Activity activity, @NotNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // View.post runs the Runnable on the UI thread; the lambda only adapts the Kotlin function
        // to a Runnable.
        activity.getWindow().getDecorView().post(() -> action.invoke());
    }

    public static final boolean isActivityAlive(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // isFinishing turns true once finish has been called, before onDestroy, so a finishing
        // activity already counts as not alive.
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    @Nullable
    public static final View getFirstChildView(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        View child;
        // The content frame is the android.R.id.content container, and its first child is the root
        // added by setContentView.
        ViewGroup contentFrameLayout = getContentFrameLayout(activity);
        // An empty frame becomes null, so the single check below covers both "no children" and
        // "null child".
        if (contentFrameLayout.getChildCount() < 1) {
            contentFrameLayout = null;
        }
        if (contentFrameLayout == null || (child = contentFrameLayout.getChildAt(0)) == null) {
            return null;
        }
        return child;
    }

    @Nullable
    public static final View getFirstChildView(@NotNull Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        View child;
        ViewGroup contentFrameLayout = getContentFrameLayout(dialog);
        // The Dialog variant uses the same empty-to-null step as the Activity variant.
        if (contentFrameLayout.getChildCount() < 1) {
            contentFrameLayout = null;
        }
        if (contentFrameLayout == null || (child = contentFrameLayout.getChildAt(0)) == null) {
            return null;
        }
        return child;
    }

    public static final void hideSystemBars(@Nullable Activity activity) {
        if (activity == null) {
            return;
        }
        FrameLayout contentFrameLayout = getContentFrameLayout(activity);
        if (contentFrameLayout == null) {
            return;
        }
        // The insets controller is taken from the content frame and acts on the window hosting it.
        // systemBars covers the status, navigation and caption bars.
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(contentFrameLayout);
        if (controller == null) {
            return;
        }
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    public static final boolean isWindowTranslucent(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Resolves windowIsTranslucent from the activity's theme; a theme without the attribute
        // reads as false.
        TypedArray obtainStyledAttributes = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        boolean translucent = obtainStyledAttributes.getBoolean(0, false);
        // The value is read before recycle, because the TypedArray goes back to the framework's
        // pool and must not be used afterwards.
        obtainStyledAttributes.recycle();
        return translucent;
    }

    public static final void makeNavigationBarTransparent(@NotNull Window window) {
        Intrinsics.checkNotNullParameter(window, "<this>");
        // Contrast enforcement exists only from API 29. Left on, it lets the system draw a scrim
        // over the transparent navigation bar set below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false);
        }
        window.setNavigationBarColor(0);
        // Layout-fullscreen, layout-hide-navigation and layout-stable are
        // OR-ed in so existing flags survive, and content then lays out behind the transparent
        // navigation bar.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static final boolean isLightStatusBar(@Nullable Activity activity) {
        // A null activity or a null window both report false.
        if (activity != null) {
            Window window = activity.getWindow();
            // The light-status-bar flag means dark icons.
            return window != null && (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
        }
        return false;
    }

    /** True when the status bar is transparent and uses light icons. */
    public static final boolean hasTransparentDarkStatusBar(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Window window = activity.getWindow();
        // Example: after applyStatusBarStyle with a theme whose status bar is not light, the bit
        // is clear and the color is 0, so this returns true. After setLightStatusBar it returns
        // false.
        return window != null && (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == 0 && window.getStatusBarColor() == 0;
    }

    @NotNull
    public static final FrameLayout getContentFrameLayout(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The check throws NullPointerException when the lookup returns null, and the cast throws
        // ClassCastException if the container is not a FrameLayout.
        View findViewById = activity.findViewById(android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        return (FrameLayout) findViewById;
    }

    @NotNull
    public static final FrameLayout getContentFrameLayout(@NotNull Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        // This has the same null check and FrameLayout cast as the Activity variant, applied to
        // the dialog's window.
        View findViewById = dialog.findViewById(android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        return (FrameLayout) findViewById;
    }

    @Nullable
    public static final Intent getLaunchIntent(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Asks the package manager for this app's own launch entry. The result is null when the
        // package declares no launchable activity.
        Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage(activity.getApplicationContext().getPackageName());
        if (launchIntentForPackage != null) {
            // The LAUNCHER category is added only when it is missing, so it is never duplicated.
            if (!launchIntentForPackage.hasCategory("android.intent.category.LAUNCHER")) {
                launchIntentForPackage.addCategory("android.intent.category.LAUNCHER");
            }
            // Clearing the package leaves resolution to the component that
            // getLaunchIntentForPackage already set.
            launchIntentForPackage.setPackage(null);
            // NEW_TASK allows starting from a context that is not an activity.
            // RESET_TASK_IF_NEEDED brings an existing task forward, as a launcher tap would.
            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return launchIntentForPackage;
        }
        return null;
    }

    public static final void clearLightStatusBar(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        clearLightStatusBar(window);
    }

    public static final void clearLightStatusBar(@NotNull Window window) {
        Intrinsics.checkNotNullParameter(window, "<this>");
        // Only the light-status-bar bit is cleared and all other flags are
        // kept.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static final void clearLightNavigationBar(@NotNull Window window) {
        Intrinsics.checkNotNullParameter(window, "<this>");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Clears the light-navigation-bar bit. Below API 26 that flag does not exist
            // and nothing changes.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    public static final boolean isFullscreen(@Nullable Activity activity) {
        Window window;
        View decorView;
        int systemUiVisibility;
        // A null activity, window or decor view reads as flags 0, so the result is false. Bit 4 is
        // View.SYSTEM_UI_FLAG_FULLSCREEN.
        if (activity != null && (window = activity.getWindow()) != null && (decorView = window.getDecorView()) != null) {
            systemUiVisibility = decorView.getSystemUiVisibility();
        } else {
            systemUiVisibility = 0;
        }
        return (systemUiVisibility & 4) != 0;
    }

    public static final void setFullscreen(@NotNull Activity activity, boolean value) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Window window = activity.getWindow();
        // -5 equals ~4, so false clears only the fullscreen bit and true sets only that bit.
        // Example: flags 0x504 with false give 0x500.
        window.getDecorView().setSystemUiVisibility(!value ? window.getDecorView().getSystemUiVisibility() & -5 : window.getDecorView().getSystemUiVisibility() | 4);
    }

    public static final void setLightStatusBar(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        setLightStatusBar(window);
    }

    public static final void setLightStatusBar(@NotNull Window window) {
        Intrinsics.checkNotNullParameter(window, "<this>");
        // OR keeps every other flag. This pairs with clearLightStatusBar, which removes the same
        // bit.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static final void setStatusBarColor(@NotNull Activity activity, boolean statusFont, int background) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Window window = activity.getWindow();
        // A null window is skipped without effect.
        if (window != null) {
            setStatusBarColor(window, statusFont, background);
        }
    }

    public static final void setStatusBarColor(@NotNull Dialog dialog, boolean statusFont, int background) {
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        Window window = dialog.getWindow();
        if (window != null) {
            setStatusBarColor(window, statusFont, background);
        }
    }

    @Nullable
    public static final FragmentActivity takeIfAlive(@NotNull FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        if (activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        return activity;
    }

    public static final void runIfAlive(@NotNull FragmentActivity activity, @NotNull Function1<? super FragmentActivity, Unit> action) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // The action runs synchronously on the calling thread, and only when the activity is
        // neither finishing nor destroyed.
        FragmentActivity aliveActivity = takeIfAlive(activity);
        if (aliveActivity != null) {
            action.invoke(aliveActivity);
        }
    }

    public static final void showSystemBars(@Nullable Activity activity) {
        if (activity == null) {
            return;
        }
        FrameLayout contentFrameLayout = getContentFrameLayout(activity);
        if (contentFrameLayout == null) {
            return;
        }
        // This mirrors hideSystemBars: each null on the way returns without effect.
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(contentFrameLayout);
        if (controller == null) {
            return;
        }
        controller.show(WindowInsetsCompat.Type.systemBars());
    }
}
