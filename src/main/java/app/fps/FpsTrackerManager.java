/*
 * Keeps one FpsTracker per registered host and drives it from the host's lifecycle. registerHost
 * starts a tracker and stores it under a key built from the host's identity hash and scene name.
 * Pause and resume events look the tracker up by that same key, and the destroy event stops the
 * tracker and removes its entry. registerHost, pauseHost and resumeHost are synchronized on the
 * singleton.
 */
package app.fps;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;

import app.util.LifecycleOwnerUtils;

import watchdog.WatchdogApi;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

public final class FpsTrackerManager {
    @NotNull
    public static final FpsTrackerManager instance = new FpsTrackerManager();

    /**
     * Trackers keyed by hostKey, shared by all callers through this static field.
     */
    @NotNull
    public static final Map<String, FpsTracker> trackers = new LinkedHashMap<String, FpsTracker>();

    // Identifies a host by its identity and its scene name
    public final String hostKey(FpsHost host) {
        // The key is recomputed on every lookup, so a host whose scene name changes after
        // registering no longer finds its tracker.
        return System.identityHashCode(host) + "-" + host.getSceneName();
    }

    /**
     * If a host's key already has an entry, the new tracker replaces the stored one in the map.
     */
    public final synchronized void registerHost(@NotNull final FpsHost host, int sampleSize) {
        Intrinsics.checkNotNullParameter(host, "host");
        final FpsTracker fpsTracker = new FpsTracker();
        fpsTracker.start(host, sampleSize);
        LifecycleOwner lifecycle = host.getLifecycle();
        // On destroy, the tracker's frame listener is removed and its map entry dropped.
        LifecycleOwnerUtils.runOnDestroy(lifecycle, () -> registerHost$lambda$0(fpsTracker, host));
        // Pause and resume go through the singleton by key instead of holding on to this tracker.
        LifecycleOwnerUtils.runOnPause(lifecycle, () -> onPauseCallback$lambda$0(host));
        LifecycleOwnerUtils.runOnResume(lifecycle, () -> onResumeCallback$lambda$1(host));
        FpsTrackerManager.trackers.put(hostKey(host), fpsTracker);
    }

    public static final Unit onPauseCallback$lambda$0(FpsHost fpsHost) {
        instance.pauseHost(fpsHost);
        return Unit.INSTANCE;
    }

    public static final Unit onResumeCallback$lambda$1(FpsHost fpsHost) {
        instance.resumeHost(fpsHost);
        return Unit.INSTANCE;
    }

    public final synchronized void pauseHost(@NotNull final FpsHost host) {
        Intrinsics.checkNotNullParameter(host, "host");
        WatchdogApi.INSTANCE.log(() -> pauseHost$lambda$2(host));
        FpsTracker fpsTracker = FpsTrackerManager.trackers.get(hostKey(host));
        if (fpsTracker != null) {
            fpsTracker.pause();
        }
    }

    public static final String pauseHost$lambda$2(FpsHost fpsHost) {
        return "pauseFpsTracker:" + instance.hostKey(fpsHost);
    }

    public final synchronized void resumeHost(@NotNull final FpsHost host) {
        Intrinsics.checkNotNullParameter(host, "host");
        WatchdogApi.INSTANCE.log(() -> resumeHost$lambda$3(host));
        FpsTracker fpsTracker = FpsTrackerManager.trackers.get(hostKey(host));
        if (fpsTracker != null) {
            fpsTracker.resume();
        }
    }

    public static final String resumeHost$lambda$3(FpsHost fpsHost) {
        return "resumeFpsTracker:" + instance.hostKey(fpsHost);
    }

    public static final Unit registerHost$lambda$0(FpsTracker fpsTracker, FpsHost fpsHost) {
        WatchdogApi.INSTANCE.log(() -> registerHost$lambda$0$lambda$0(fpsHost));
        fpsTracker.stop(fpsHost);
        FpsTrackerManager.trackers.remove(instance.hostKey(fpsHost));
        return Unit.INSTANCE;
    }

    public static final String registerHost$lambda$0$lambda$0(FpsHost fpsHost) {
        return "unRegister:" + instance.hostKey(fpsHost);
    }
}
