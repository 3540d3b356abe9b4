/*
 * A process-wide watchdog, used through INSTANCE and static state, gates timing, FPS, network and
 * crash monitoring on a WatchdogConfig and a random threshold. init stores the config and listener
 * and starts a crash-check cycle on the main thread: the first check comes after 10 minutes, then
 * one every 30 minutes. Phase and event calls go to DurationTracker and FPS hosts go to
 * FpsTrackerManager, each behind a level check from isLevelEnabled. That check compares a
 * configured level with minLevel. Network info goes to the config's own listener.
 */
package watchdog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okhttp3.Interceptor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.fps.FpsHost;
import app.fps.FpsTrackerManager;

import app.tracing.DurationTracker;

import monitor.WatchdogHelper;

import plugin.DefaultPlugin;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

public final class WatchdogApi {
    @NotNull
    public static final WatchdogApi INSTANCE = new WatchdogApi();

    @NotNull
    public static final String TAG = "DemoWatchdogApi";

    @Nullable
    public static WatchdogConfig config;

    @Nullable
    public static WatchdogEventListener eventListener;

    /**
     * Drawn once from 0 to 99 when the class loads, so each process has its own threshold. A level
     * of 100 or more always clears it; a level of 1 clears it only when 0 or 1 is drawn.
     */
    public static final int minLevel = Random.Default.nextInt(100);
    @NotNull
    public static final Lazy mainHandler$delegate = LazyKt.lazy(WatchdogApi::createMainHandler);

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

    public final boolean isDefaultLevelEnabled() {
        WatchdogConfig config2 = config;
        // With no config the default counts as enabled, which makes isLevelEnabled return false
        // for level 0 and for any level below minLevel.
        return config2 != null ? config2.isDefaultEnabled() : true;
    }

    public final boolean isCrashLevelEnabled() {
        WatchdogConfig config2 = config;
        // A missing config becomes level 0 through unboxOrZero, and level 0 is judged by the
        // default flag alone.
        return isLevelEnabled(unboxOrZero(config2 != null ? Integer.valueOf(config2.getCrashLevel()) : null));
    }

    public final boolean isNetworkInfoEnabled() {
        WatchdogConfig config2 = config;
        return isLevelEnabled(unboxOrZero(config2 != null ? Integer.valueOf(config2.getNetworkLevel()) : null));
    }

    public final boolean isLocalLevelEnabled() {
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
     * Example with minLevel 40: level 55 gives true, while level 30 or 0 gives true only if the
     * default flag is off. A non-zero level below the threshold is treated like level 0.
     */
    public final boolean isLevelEnabled(int level) {
        if (level == 0) {
            return !isDefaultLevelEnabled();
        }
        if (level >= minLevel) {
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

    public final void performCheck() {
        // This can only be true when a config is set, since isMonitoringEnabled is false without
        // one.
        if (isMonitoringEnabled() && isCrashLevelEnabled()) {
            WatchdogHelper.checkCrash(config != null ? config.getContext() : null);
        }
        // The next check is queued whatever happened above, so the cycle repeats every 1800000 ms
        // (30 minutes) even while monitoring is off.
        getMainHandler().postDelayed(WatchdogApi::runPeriodicCheck, 1800000);
    }

    public static final void runPeriodicCheck() {
        INSTANCE.performCheck();
    }

    public final void schedulePeriodicCheck() {
        // The first check runs 600000 ms (10 minutes) after this call, and each call queues its
        // own cycle.
        getMainHandler().postDelayed(WatchdogApi::runInitialCheck, 600000);
    }

    public final void logInternal(int level, @NotNull String tag, @NotNull Function0<String> callback) {
        WatchdogConfig config2;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(callback, "msg");
        WatchdogConfig config3 = config;
        // The message callback runs only when a config exists and logging is on, so the string is
        // never built otherwise.
        if (config3 != null && config3.isLogEnabled() && (config2 = config) != null) {
            config2.log(level, tag, callback.invoke());
        }
    }

    /** Marks where the phase begins. */
    public final void startPhase(@NotNull String eventName, @NotNull String phase) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(phase, "phase");
        // Returns early only when monitoring is off and the remote level passes. Traced with no
        // config: monitoring is off but level 0 fails, so the phase is still recorded. The same
        // test guards endPhase, reportEvent and resolveEventName.
        if (!isMonitoringEnabled() && isRemoteLevelEnabled()) {
            return;
        }
        DurationTracker.INSTANCE.startPhase(eventName, phase);
    }

    /** Ends the event as a whole (all its phases) and reports it, as reportEvent with no extra params. */
    public final void endEvent(@NotNull String eventName) {
        reportEvent(eventName, new LinkedHashMap<>());
    }

    public final void clearEvent(@NotNull String eventName) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        // Cancels without any level check, so it acts even when the other calls are skipped.
        DurationTracker.INSTANCE.cancelDuration(eventName);
    }

    public final void setConfig(@Nullable WatchdogConfig watchdogConfig) {
        config = watchdogConfig;
    }

    @Nullable
    public final WatchdogEventListener getEventListener() {
        return eventListener;
    }

    @Nullable
    public final WatchdogConfig getConfig() {
        return config;
    }

    public final void setEventListener(@Nullable WatchdogEventListener watchdogEventListener) {
        eventListener = watchdogEventListener;
    }

    @NotNull
    public final List<Interceptor> getPlugins() {
        // Each call builds a new list holding a new DefaultPlugin.
        return CollectionsKt.listOf(new DefaultPlugin());
    }

    @NotNull
    public final String getTag() {
        return TAG;
    }

    public final void init(@NotNull WatchdogConfig watchdogConfig) {
        Intrinsics.checkNotNullParameter(watchdogConfig, "initConfig");
        config = watchdogConfig;
        // The listener is read from the config once here; reportNetworkInfo asks the config again
        // instead of using this field.
        eventListener = watchdogConfig.getEventListener();
        schedulePeriodicCheck();
    }

    public final void log(@NotNull Function0<String> callback) {
        Intrinsics.checkNotNullParameter(callback, "msg");
        // Uses level 3 with the class tag; the lambda delays calling the caller's message until
        // logInternal decides to log.
        logInternal(3, TAG, () -> resolveMessage(callback));
    }

    public static final String resolveMessage(Function0 callback) {
        Intrinsics.checkNotNullParameter(callback, "$msg");
        return (String) callback.invoke();
    }

    public final void reportEvent(@NotNull String eventName, @NotNull Map<String, Object> extraParams) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(extraParams, "extraParams");
        if (!isMonitoringEnabled() && isRemoteLevelEnabled()) {
            return;
        }
        DurationTracker.INSTANCE.endDuration(eventName, extraParams);
    }

    public static /* synthetic */ void reportEvent$default(WatchdogApi watchdogApi, String eventName, Map extraParams, int mask, Object obj) {
        // Bit 2 marks extraParams as omitted, and a new empty map takes its place.
        if ((mask & 2) != 0) {
            extraParams = new LinkedHashMap<>();
        }
        watchdogApi.reportEvent(eventName, extraParams);
    }

    public final void reportNetworkInfo(@NotNull Map<String, Object> params) {
        WatchdogConfig config2;
        WatchdogEventListener eventListener2;
        Intrinsics.checkNotNullParameter(params, "params");
        // Unlike the timing calls, this needs monitoring on and the network level passing. It
        // sends to the config's listener, not the static eventListener.
        if (!isMonitoringEnabled() || !isNetworkInfoEnabled() || (config2 = config) == null || (eventListener2 = config2.getEventListener()) == null) {
            return;
        }
        eventListener2.onEvent("tech_network_info", params);
    }

    /** Marks where the phase ends. */
    public final void endPhase(@NotNull String eventName, @NotNull String phase) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(phase, "phase");
        if (!isMonitoringEnabled() && isRemoteLevelEnabled()) {
            return;
        }
        DurationTracker.INSTANCE.endPhase(eventName, phase);
    }

    @NotNull
    public final String resolveEventName(@NotNull String eventName) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        if (!isMonitoringEnabled() && isRemoteLevelEnabled()) {
            return eventName;
        }
        // When gated, the name comes back unchanged and no duration is started; otherwise the
        // result is what DurationTracker returns.
        return DurationTracker.INSTANCE.startDuration(eventName);
    }

    public final void startMonitor(@NotNull FpsHost fpsHost) {
        Intrinsics.checkNotNullParameter(fpsHost, "host");
        // The gate uses the local level. The sample rate is the config's, or 20 when there is no
        // config.
        if (!isMonitoringEnabled() && isLocalLevelEnabled()) {
            return;
        }
        FpsTrackerManager.instance.registerHost(fpsHost, config != null ? config.getSampleRate() : 20);
    }

    /**
     * Supplies the switches and the levels that isLevelEnabled compares with minLevel, plus the
     * log sink and the event listener.
     */
    public interface WatchdogConfig {
        @NotNull
        ExecutorService getExecutor();

        public abstract int getLocalLevel();

        @NotNull
        Context getContext();

        public abstract int getRemoteLevel();

        @NotNull
        WatchdogEventListener getEventListener();

        /** FPS sample rate; 20 unless a config says otherwise. */
        default int getSampleRate() {
            return 20;
        }

        int getMaxCacheSize();

        boolean isReleaseBuild();

        void setEventListener(@NotNull WatchdogEventListener watchdogEventListener);

        /** The watchdog logs outside release builds. */
        default boolean isLogEnabled() {
            return !isReleaseBuild();
        }

        void log(int level, @NotNull String tag, @NotNull String msg);

        public abstract int getNetworkLevel();

        public abstract int getCrashLevel();

        public abstract boolean isMonitoringEnabled();

        public abstract boolean isDefaultEnabled();
    }

    public interface WatchdogEventListener {
        void onEvent(@NotNull String eventName, @NotNull Map<String, Object> params);
    }
}
