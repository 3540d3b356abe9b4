/*
 * Lifecycle listener that NightModeManager.setUp registers on the application, so night mode is
 * reapplied as activities come and go. Creation reapplies the app-wide mode, and resume adjusts
 * the resuming activity's own resources. Every other event falls through to the listener's default
 * methods.
 */
package app.util;

import android.app.Activity;
import android.os.Bundle;

import app.lifecycle.ActivityLifecycleListener;

import com.pelneren.yingshi.common.ui.activity.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final
class NightModeCallbacks implements ActivityLifecycleListener {

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Activities that are not BaseActivity have no theme mode to read and are left untouched.
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            NightModeManager.INSTANCE.applyNightModeTo(baseActivity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Runs for every created activity, BaseActivity or not, ahead of the per-activity
        // adjustment made on resume.
        NightModeManager.applyCurrentMode(NightModeManager.INSTANCE);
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
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        ActivityLifecycleListener.DefaultImpls.onActivitySaveInstanceState(this, activity, bundle);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ActivityLifecycleListener.DefaultImpls.onActivityStarted(this, activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ActivityLifecycleListener.DefaultImpls.onActivityStopped(this, activity);
    }
}
