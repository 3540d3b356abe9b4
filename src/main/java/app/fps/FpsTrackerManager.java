package app.fps;

import Li.l_2;

import Tf.L_2;

import androidx.lifecycle.M_2;

import lifecycle.LifecycleExtKt;

import watchdog.WatchdogApi;

import java.util.LinkedHashMap;
import java.util.Map;

import coroutine.S0_2;

/**
 * Keeps one FpsTracker per registered host and forwards the host's lifecycle pause, resume and
 * destroy events to it.
 */
public final class FpsTrackerManager {
    @l_2
    public static final FpsTrackerManager instance = new FpsTrackerManager();

    /**
     * Keyed by hostKey. Entries are added in registerHost and removed only by the destroy
     * callback.
     */
    @l_2
    public static final Map<String, FpsTracker> trackers = new LinkedHashMap<String, FpsTracker>();

    // Identifies a host by its identity and its scene name
    public final String hostKey(FpsHost host) {
        // The scene name is part of the key, so it must stay the same from registration until
        // destroy. If it changes, pause, resume and removal find no tracker and do nothing.
        return System.identityHashCode(host) + "-" + host.getSceneName();
    }

    /**
     * Registering the same host again replaces the map entry with the new tracker. The earlier
     * tracker keeps its own destroy callback, which stops it.
     */
    public final synchronized void registerHost(@l_2 final FpsHost host, int sampleSize) {
        L_2.p(host, "host");
        final FpsTracker fpsTracker = new FpsTracker();
        fpsTracker.start(host, sampleSize);
        M_2 lifecycle = host.getLifecycle();
        LifecycleExtKt.doOnDestroy(lifecycle, () -> registerHost$lambda$0(fpsTracker, host));
        LifecycleExtKt.doOnPause(lifecycle, () -> onPauseCallback$lambda$0(host));
        LifecycleExtKt.doOnResume(lifecycle, () -> onResumeCallback$lambda$1(host));
        FpsTrackerManager.trackers.put(hostKey(host), fpsTracker);
    }

    public static final S0_2 onPauseCallback$lambda$0(FpsHost fpsHost) {
        instance.pauseHost(fpsHost);
        return S0_2.a;
    }

    public static final S0_2 onResumeCallback$lambda$1(FpsHost fpsHost) {
        instance.resumeHost(fpsHost);
        return S0_2.a;
    }

    public final synchronized void pauseHost(@l_2 final FpsHost host) {
        L_2.p(host, "host");
        WatchdogApi.INSTANCE.log(() -> pauseHost$lambda$2(host));
        // A host that was never registered, or is already destroyed, has no entry, so the call
        // only logs.
        FpsTracker fpsTracker = FpsTrackerManager.trackers.get(hostKey(host));
        if (fpsTracker != null) {
            fpsTracker.pause();
        }
    }

    public static final String pauseHost$lambda$2(FpsHost fpsHost) {
        return "pauseFpsTracker:" + instance.hostKey(fpsHost);
    }

    public final synchronized void resumeHost(@l_2 final FpsHost host) {
        L_2.p(host, "host");
        WatchdogApi.INSTANCE.log(() -> resumeHost$lambda$3(host));
        FpsTracker fpsTracker = FpsTrackerManager.trackers.get(hostKey(host));
        if (fpsTracker != null) {
            fpsTracker.resume();
        }
    }

    public static final String resumeHost$lambda$3(FpsHost fpsHost) {
        return "resumeFpsTracker:" + instance.hostKey(fpsHost);
    }

    public static final S0_2 registerHost$lambda$0(FpsTracker fpsTracker, FpsHost fpsHost) {
        WatchdogApi.INSTANCE.log(() -> registerHost$lambda$0$lambda$0(fpsHost));
        fpsTracker.stop(fpsHost);
        // Stops frame reporting before dropping the entry.
        FpsTrackerManager.trackers.remove(instance.hostKey(fpsHost));
        return S0_2.a;
    }

    public static final String registerHost$lambda$0$lambda$0(FpsHost fpsHost) {
        return "unRegister:" + instance.hostKey(fpsHost);
    }
}
