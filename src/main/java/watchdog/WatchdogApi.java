package watchdog;

import Li.l_2;
import Li.m_2;

import Oh.y_2;

import Tf.L_2;

import ag.f_2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.fps.FpsHost;
import app.fps.FpsTrackerManager;

import app.tracing.DurationTracker;

import monitor.WatchdogHelper;

import plugin.DefaultPlugin;

import Sf.a_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import coroutine.D_2;
import coroutine.F_2;

import wf.v_2;

/**
 * Process-wide singleton. config and eventListener are static, so init replaces them for every
 * caller.
 */
public final class WatchdogApi {
    @l_2
    public static final WatchdogApi INSTANCE = new WatchdogApi();

    @l_2
    public static final String TAG = "DemoWatchdogApi";

    @m_2
    public static WatchdogConfig config;

    @m_2
    public static WatchdogEventListener eventListener;

    public static final int minLevel = f_2.a.m(100);
    @l_2
    public static final D_2 mainHandler$delegate = F_2.a(WatchdogApi::createMainHandler);

    /**
     * The handler is bound to the main looper, so every scheduled check runs on the main thread.
     */
    public static final Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public final boolean isMonitoringEnabled() {
        WatchdogConfig config2 = config;
        if (config2 != null) {
            return config2.isMonitoringEnabled();
        }
        return false;
    }

    /**
     * With no config, the default level counts as enabled.
     */
    public final boolean isDefaultLevelEnabled() {
        WatchdogConfig config2 = config;
        return config2 != null ? config2.isDefaultEnabled() : true;
    }

    public final boolean isCrashLevelEnabled() {
        WatchdogConfig config2 = config;
        return isLevelEnabled(unboxOrZero(config2 != null ? Integer.valueOf(config2.getCrashLevel()) : null));
    }

    public final boolean isNetworkInfoEnabled() {
        WatchdogConfig config2 = config;
        return isLevelEnabled(unboxOrZero(config2 != null ? Integer.valueOf(config2.getNetworkLevel()) : null));
    }

    public final boolean isNetworkLevelEnabled() {
        WatchdogConfig config2 = config;
        return isLevelEnabled(unboxOrZero(config2 != null ? Integer.valueOf(config2.getLocalLevel()) : null));
    }

    public final boolean isRemoteLevelEnabled() {
        WatchdogConfig config2 = config;
        return isLevelEnabled(unboxOrZero(config2 != null ? Integer.valueOf(config2.getRemoteLevel()) : null));
    }

    public final int unboxOrZero(Integer num) {
        return num != null ? num.intValue() : 0;
    }

    /**
     * Levels at or above minLevel are always on. Level 0 and levels below minLevel are on only
     * while the default level is disabled. With no config, unboxOrZero gives 0 and the default is
     * enabled, so the result is false.
     */
    public final boolean isLevelEnabled(int i) {
        if (i == 0) {
            return !isDefaultLevelEnabled();
        }
        if (i >= minLevel) {
            return true;
        }
        return !isDefaultLevelEnabled();
    }

    public final Handler getMainHandler() {
        return (Handler) mainHandler$delegate.getValue();
    }

    public static final void runInitialCheck() {
        INSTANCE.performCheck();
    }

    /**
     * Runs the crash check only when enabled, then always reposts itself 1,800,000 ms (30 minutes)
     * later, so once started the chain never stops.
     */
    public final void performCheck() {
        if (isMonitoringEnabled() && isCrashLevelEnabled()) {
            WatchdogHelper.checkCrash(config != null ? config.getContext() : null);
        }
        getMainHandler().postDelayed(WatchdogApi::runPeriodicCheck, 1800000);
    }

    public static final void runPeriodicCheck() {
        INSTANCE.performCheck();
    }

    /**
     * The first check runs 600,000 ms (10 minutes) after this call. Each call starts another
     * independent chain, because Handler does not merge repeated posts.
     */
    public final void schedulePeriodicCheck() {
        getMainHandler().postDelayed(WatchdogApi::runInitialCheck, 600000);
    }

    /**
     * callback is invoked only when a config exists with logging enabled, so its cost is skipped
     * otherwise.
     */
    public final void logInternal(int i, @l_2 String str, @l_2 a_2<String> callback) {
        WatchdogConfig config2;
        L_2.p(str, "tag");
        L_2.p(callback, "msg");
        WatchdogConfig config3 = config;
        if (config3 != null && config3.isLogEnabled() && (config2 = config) != null) {
            config2.log(i, str, callback.t());
        }
    }

    public final void recordPhaseEnd(@l_2 String str, @l_2 String str2) {
        L_2.p(str, "eventName");
        L_2.p(str2, "phase");
        if (!isMonitoringEnabled() && isRemoteLevelEnabled()) {
            return;
        }
        DurationTracker.INSTANCE.endPhase(str, str2);
    }

    public final void clearEvent(@l_2 String str) {
        L_2.p(str, "eventName");
        DurationTracker.INSTANCE.cancelDuration(str);
    }

    public final void setConfig(@m_2 WatchdogConfig watchdogConfig) {
        config = watchdogConfig;
    }

    @m_2
    public final WatchdogEventListener getEventListener() {
        return eventListener;
    }

    @m_2
    public final WatchdogConfig getConfig() {
        return config;
    }

    public final void setEventListener(@m_2 WatchdogEventListener watchdogEventListener) {
        eventListener = watchdogEventListener;
    }

    /**
     * A new DefaultPlugin is created on every call.
     */
    @l_2
    public final List<y_2> getPlugins() {
        return v_2.k(new DefaultPlugin());
    }

    @l_2
    public final String getTag() {
        return TAG;
    }

    /**
     * Calling init again swaps config and listener but also schedules a second periodic chain.
     */
    public final void init(@l_2 WatchdogConfig watchdogConfig) {
        L_2.p(watchdogConfig, "initConfig");
        config = watchdogConfig;
        eventListener = watchdogConfig.getEventListener();
        schedulePeriodicCheck();
    }

    public final void log(@l_2 a_2<String> callback) {
        L_2.p(callback, "msg");
        logInternal(3, TAG, () -> resolveMessage(callback));
    }

    public static final String resolveMessage(a_2 callback) {
        L_2.p(callback, "$msg");
        return (String) callback.t();
    }

    public final void reportEvent(@l_2 String str, @l_2 Map<String, Object> map) {
        L_2.p(str, "eventName");
        L_2.p(map, "extraParams");
        if (!isMonitoringEnabled() && isRemoteLevelEnabled()) {
            return;
        }
        DurationTracker.INSTANCE.endDuration(str, map);
    }

    /**
     * Bit 2 of the mask means the map was omitted, so an empty LinkedHashMap is used.
     */
    public static /* synthetic */ void reportEvent$default(WatchdogApi watchdogApi, String str, Map map, int i, Object obj) {
        if ((i & 2) != 0) {
            map = new LinkedHashMap<>();
        }
        watchdogApi.reportEvent(str, map);
    }

    /**
     * Sends through the config's own listener, not the static eventListener. A null config or
     * listener drops the event.
     */
    public final void reportNetworkInfo(@l_2 Map<String, Object> map) {
        WatchdogConfig config2;
        WatchdogEventListener eventListener2;
        L_2.p(map, "params");
        if (!isMonitoringEnabled() || !isNetworkInfoEnabled() || (config2 = config) == null || (eventListener2 = config2.getEventListener()) == null) {
            return;
        }
        eventListener2.onEvent("tech_network_info", map);
    }

    public final void recordPhaseStart(@l_2 String str, @l_2 String str2) {
        L_2.p(str, "eventName");
        L_2.p(str2, "phase");
        if (!isMonitoringEnabled() && isRemoteLevelEnabled()) {
            return;
        }
        DurationTracker.INSTANCE.startPhase(str, str2);
    }

    /**
     * When tracking is skipped, the name is returned unchanged.
     */
    @l_2
    public final String resolveEventName(@l_2 String str) {
        L_2.p(str, "eventName");
        if (!isMonitoringEnabled() && isRemoteLevelEnabled()) {
            return str;
        }
        return DurationTracker.INSTANCE.startDuration(str);
    }

    /**
     * The sample rate falls back to 20 when config is null.
     */
    public final void startMonitor(@l_2 FpsHost fpsHost) {
        L_2.p(fpsHost, "host");
        if (!isMonitoringEnabled() && isNetworkLevelEnabled()) {
            return;
        }
        FpsTrackerManager.INSTANCE.registerHost(fpsHost, config != null ? config.getSampleRate() : 20);
    }

    public interface WatchdogConfig {
        @l_2
        ExecutorService getExecutor();

        public abstract int getLocalLevel();

        @l_2
        Context getContext();

        public abstract int getRemoteLevel();

        @l_2
        WatchdogEventListener getEventListener();

        public abstract int getSampleRate();

        void setEventListener(@l_2 WatchdogEventListener watchdogEventListener);

        boolean isLogEnabled();

        void log(int i, @l_2 String str, @l_2 String str2);

        public abstract int getNetworkLevel();

        public abstract int getCrashLevel();

        public abstract boolean isMonitoringEnabled();

        public abstract boolean isDefaultEnabled();
    }

    public interface WatchdogEventListener {
        void onEvent(@l_2 String str, @l_2 Map<String, Object> map);
    }
}
