/*
 * Runs BootUtil.checkFirstLaunch at startup, then watches the first activity created and may end
 * the tech_app_launch watchdog event. The main-thread hook registers a FirstLaunchTracker bound to
 * the application so the tracker can remove itself. The other hooks and isEnabled use InitTask's
 * defaults.
 */
package app.startup2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.util.BootUtil;
import app.context.ActivityGate;
import init.InitTask;
import app.lifecycle.ActivityLifecycleListener;
import app.util.seq.ServiceLocator;
import watchdog.WatchdogApi;

import java.util.Objects;

public final class BootInitTask implements InitTask {
    
    public BootInitTask() {
        super();
    }
    
    @Override
    public void onApplicationCreateMainThread(Application application) {
        // Called before the tracker is registered, so it runs ahead of any activity callback this
        // task installs.
        BootUtil.INSTANCE.checkFirstLaunch();
        // The tracker needs the application to call unregisterActivityLifecycleCallbacks from
        // inside its own callback.
        application.registerActivityLifecycleCallbacks(new FirstLaunchTracker(application));
    }
    
    @Override
    public void onApplicationCreate(Application application) {
        InitTask.DefaultImpls.onApplicationCreate(this, application);
    }
    
    @Override
    public void onApplicationCreateAsync(Application application) {
        InitTask.DefaultImpls.onApplicationCreateAsync(this, application);
    }
    
    @Override
    public boolean isEnabled() {
        return InitTask.DefaultImpls.isEnabled(this);
    }
    
    // Watches only the first created activity, then unregisters itself.
    public static final class FirstLaunchTracker implements ActivityLifecycleListener {
        public final Application application;
        
        public FirstLaunchTracker(Application application) {
            this.application = application;
        }
        
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            // "tech_app_launch" is recorded and reported here only when the first activity is not
            // the launch activity named by ActivityGate; when the names match, nothing is recorded.
            if (!Objects.equals(activity.getClass().getName(), ServiceLocator.get(ActivityGate.class).getActivityClassName())) {
                WatchdogApi.INSTANCE.endEvent("tech_app_launch");
            }
            // Unregisters after the first onActivityCreated whatever the name check found, so
            // later activities never reach this tracker.
            application.unregisterActivityLifecycleCallbacks(this);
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
}
