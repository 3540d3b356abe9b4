/*
 * Startup task that reads the APM section of the app settings through the ServiceLocator, wraps it
 * in an ApmConfig and passes that to WatchdogApi.init. ApmConfig copies each rate and flag into
 * final fields in its constructor, so later changes to the settings object do not reach the
 * watchdog. It also maps the watchdog's int log levels onto Logger. It sends each watchdog event
 * into the app's Event pipeline through ApmEventReporter. The other lifecycle hooks only defer to
 * the InitTask defaults.
 */
package app.startup2;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import app.context.AppContext;

import com.pelneren.yingshi.business.setting.api.SettingApi;

import app.event2.Event;

import concurrency.Dispatchers;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import app.util.seq.ServiceLocator;

import log.Logger;

import org.jetbrains.annotations.NotNull;

import init.InitTask;

import watchdog.WatchdogApi;

public final class ApmInitTask implements InitTask {
    
    @java.lang.Override
    public boolean isAsync() {
        return InitTask.DefaultImpls.isAsync(this);
    }
    
    @java.lang.Override
    public void onBeforeInit(@NotNull Application application) {
        InitTask.DefaultImpls.onBeforeInit(this, application);
    }
    
    @java.lang.Override
    public void init(@NotNull Application application) {
        InitTask.DefaultImpls.init(this, application);
        // The ApmConfig type here is the settings model from app.config2, which is a different
        // class from the nested ApmConfig built on the next line.
        app.config2.ApmConfig apmConfig = ServiceLocator.get(SettingApi.class).getAppSetting().getApmConfig();
        WatchdogApi.INSTANCE.init(new ApmConfig(application, apmConfig));
    }
    
    @java.lang.Override
    public void onAfterInit(@NotNull Application application) {
        InitTask.DefaultImpls.onAfterInit(this, application);
    }
    
    /**
     * Apart from the copied settings, two members can change: eventListener can be swapped through
     * setEventListener, and the constructor leaves defaultEnabled at false. As a result,
     * isDefaultEnabled reports false unless a caller assigns the public field.
     */
    public static final class ApmConfig implements WatchdogApi.WatchdogConfig {
        public boolean defaultEnabled;
        public final Context context;
        public final boolean monitoringEnabled;
        public final boolean releaseBuild;
        public final int localLevel;
        public final int networkLevel;
        public final int remoteLevel;
        public final int crashLevel;
        public final int maxCacheSize;
        public final ExecutorService executor;
        public WatchdogApi.WatchdogEventListener eventListener;
        
        public ApmConfig(Application application, app.config2.ApmConfig config) {
            // The Application itself is kept as the Context, so the watchdog is given an
            // application-wide context and not one tied to an activity.
            context = application;
            // Monitoring is always on outside release builds
            monitoringEnabled = config.getEnable() || !AppContext.instance.getAppInfo().isRelease();
            // This reads the same flag as the line above, so releaseBuild is true exactly when
            // monitoring depends on config.getEnable().
            releaseBuild = AppContext.instance.getAppInfo().isRelease();
            // Each level is the sampling rate of what it gates in WatchdogApi: the local level the
            // FPS monitor, the remote level the duration events, the crash level the exit-reason
            // (crash, ANR, low-memory kill) check; the cache size is the FPS sample cache.
            localLevel = config.getFpsTrackRate();
            // The network rate is copied the same way and is returned by getNetworkLevel.
            networkLevel = config.getNetworkTrackRate();
            remoteLevel = config.getDurationTrackRate();
            crashLevel = config.getMemoryTrackRate();
            maxCacheSize = config.getFpsCacheCount();
            // The watchdog is given the shared background executor from Dispatchers rather than a
            // pool created here.
            executor = Dispatchers.getDefault().getExecutorService();
            // Each config starts with its own ApmEventReporter, which setEventListener can replace
            // later.
            eventListener = new ApmEventReporter();
        }
        
        private static String debugMessage(String msg) {
            return msg;
        }
        
        private static String infoMessage(String msg) {
            return msg;
        }
        
        private static String warnMessage(String msg) {
            return msg;
        }
        
        private static String errorMessage(String msg) {
            return msg;
        }
        
        /**
         * Maps Android Log priorities to Logger calls: DEBUG, INFO, WARN and ERROR each go to the
         * matching Logger method under the caller's tag. Any other value, such as Log.VERBOSE or
         * Log.ASSERT, is dropped without output. The message is wrapped in a lambda, so Logger
         * receives a supplier rather than a ready string.
         */
        @java.lang.Override
        public void log(int level, String tag, String msg) {
            switch (level) {
                case Log.DEBUG:
                    Logger.d$default(Logger.INSTANCE, tag, null, () -> debugMessage(msg), 2, null);
                    break;
                case Log.INFO:
                    Logger.i$default(Logger.INSTANCE, tag, null, () -> infoMessage(msg), 2, null);
                    break;
                case Log.WARN:
                    Logger.w$default(Logger.INSTANCE, tag, null, () -> warnMessage(msg), 2, null);
                    break;
                case Log.ERROR:
                    Logger.e$default(Logger.INSTANCE, tag, null, () -> errorMessage(msg), 2, null);
                    break;
                default:
                    break;
            }
        }
        
        @java.lang.Override
        public ExecutorService getExecutor() {
            return executor;
        }
        
        @java.lang.Override
        public int getRemoteLevel() {
            return remoteLevel;
        }
        
        @java.lang.Override
        public WatchdogApi.WatchdogEventListener getEventListener() {
            return eventListener;
        }
        
        @java.lang.Override
        public int getCrashLevel() {
            return crashLevel;
        }
        
        @java.lang.Override
        public void setEventListener(WatchdogApi.WatchdogEventListener listener) {
            this.eventListener = listener;
        }
        
        @java.lang.Override
        public int getMaxCacheSize() {
            return maxCacheSize;
        }
        
        @java.lang.Override
        public Context getContext() {
            return context;
        }
        
        @java.lang.Override
        public int getLocalLevel() {
            return localLevel;
        }
        
        @java.lang.Override
        public boolean isDefaultEnabled() {
            return defaultEnabled;
        }
        
        @java.lang.Override
        public boolean isMonitoringEnabled() {
            return monitoringEnabled;
        }
        
        @java.lang.Override
        public boolean isReleaseBuild() {
            return releaseBuild;
        }
        
        @java.lang.Override
        public int getNetworkLevel() {
            return networkLevel;
        }
        
        /**
         * Forwards each watchdog event to the app's Event pipeline. In non-release builds it also
         * logs the event at debug level under the watchdog's tag. For example, event fps with
         * params {avg=58} logs eventName:fps,eventParams:{avg=58}.
         */
        public static final class ApmEventReporter implements WatchdogApi.WatchdogEventListener {
            
            private static String buildEventMessage(String eventName, Map eventParams) {
                return "eventName:" + eventName + ",eventParams:" + eventParams;
            }
            
            @java.lang.Override
            public void onEvent(String eventName, Map<String, Object> eventParams) {
                // The event is sent before the release check, so release builds still report it
                // and only the debug log is skipped.
                new Event(eventName, eventParams).send();
                if (!AppContext.instance.getAppInfo().isRelease()) {
                    Logger.d$default(Logger.INSTANCE, WatchdogApi.INSTANCE.getTag(), null,
                            () -> buildEventMessage(eventName, eventParams), 2, null);
                }
            }
        }
    }
}
