/*
 * Startup task, marked asynchronous, that registers AppFrontBackHelper with the application and
 * attaches a tracker. The tracker sends app_launch each time the app comes to the foreground, and
 * app_leave with the time spent there each time it goes to the background.
 */
package app.startup2;

import android.app.Activity;
import android.app.Application;

import app.event2.Event;

import org.jetbrains.annotations.NotNull;

import init.InitTask;

import app.util.AppFrontBackHelper;

public final class AppLifecycleInitTask implements InitTask {
    
    @java.lang.Override
    public boolean isAsync() {
        return true;
    }
    
    @java.lang.Override
    public void onBeforeInit(@NotNull Application application) {
        InitTask.DefaultImpls.onBeforeInit(this, application);
    }
    
    @java.lang.Override
    public void init(@NotNull Application application) {
        AppFrontBackHelper helper = AppFrontBackHelper.INSTANCE;
        helper.register(application);
        helper.addListener(new ForegroundDurationTracker());
    }
    
    @java.lang.Override
    public void onAfterInit(@NotNull Application application) {
        InitTask.DefaultImpls.onAfterInit(this, application);
    }
    
    /**
     * The timestamp starts at construction time, so an onBack that arrives before any onFront
     * measures from when the tracker was built.
     */
    public static final class ForegroundDurationTracker implements AppFrontBackHelper.FrontBackListener {
        // -1 once the leave event for the current foreground period has been sent
        public long lastForegroundTime = System.currentTimeMillis();
        
        public final long getLastForegroundTime() {
            return lastForegroundTime;
        }
        
        public final void setLastForegroundTime(long value) {
            lastForegroundTime = value;
        }
        
        @java.lang.Override
        public void onFront(Activity activity) {
            lastForegroundTime = System.currentTimeMillis();
            new Event("app_launch", null, 2, null).send();
        }
        
        @java.lang.Override
        public void onBack(Activity activity) {
            if (lastForegroundTime != -1L) {
                // Example: onFront at 10,000 ms and onBack at 25,000 ms send duration 15000. A
                // second onBack before the next onFront sees -1 and sends nothing.
                long duration = System.currentTimeMillis() - lastForegroundTime;
                lastForegroundTime = -1L;
                new Event("app_leave", null, 2, null).putLong("duration", duration).send();
            }
        }
    }
}
