/*
 * Measures a screen's frame rate from Android frame metrics and reports averaged samples as an
 * event. start reads the display refresh rate and registers a frame metrics listener on the main
 * looper. Each frame the listener passes through goes to recordFrame, which adds that frame's
 * duration to running totals and takes an fps sample once at least 200 ms of summed frame time has
 * built up. When the sample list grows past sampleSize, the rounded average goes to the watchdog
 * event listener with the host's extras, and the list is emptied. pause makes the listener ignore
 * frames, resume lets them through again, and stop removes the listener.
 */
package app.fps;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.math.MathKt;

import kotlin.ranges.RangesKt;

import watchdog.WatchdogApi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.FrameMetrics;
import android.view.Window;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class FpsTracker {

    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_SAMPLE_SIZE = 20;
    /**
     * Latest sampled frame rate; as set by recordFrame it is never above refreshRate.
     */
    public int fps;
    @NotNull
    public final List<Integer> fpsSamples;
    /**
     * Length of one refresh interval in nanoseconds, set by start; it stays 0 when start finds no
     * activity, and then recordFrame adds no time and never samples.
     */
    public float frameDurationNanos;
    @Nullable
    public Window.OnFrameMetricsAvailableListener frameListener;
    @Nullable
    public FpsHost host;
    /**
     * Totals as of the last sample, used as the baseline for the next 200 ms window.
     */
    public long lastTotalFrameTime;
    public long lastTotalFrames;
    /**
     * While true, the frame listener drops frames before they reach recordFrame; totals are kept,
     * so sampling picks up where it stopped after resume.
     */
    public boolean paused;
    /**
     * Display refresh rate in Hz, 60 until start reads the real value; it also caps each sample.
     */
    public float refreshRate;
    public int refreshRateHz;
    /**
     * Samples to hold before reporting; an event fires only when the list grows past it, so with
     * the default 20 the 21st sample triggers it.
     */
    public int sampleSize;
    /**
     * Running sums since creation: frame time in whole milliseconds, and frame count. Time is
     * summed from frame durations rather than read from a clock, so gaps while paused add nothing.
     */
    public long totalFrameTime;
    public long totalFrames;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public FpsTracker() {
        this.refreshRate = 60.0f;
        this.refreshRateHz = (int) 60.0f;
        this.fpsSamples = new ArrayList<Integer>();
        this.sampleSize = DEFAULT_SAMPLE_SIZE;
    }

    /**
     * Listener body, called on the main looper: it skips frames while paused and otherwise turns
     * the frame's lateness into whole refresh intervals. Example at 60 Hz: 20 ms late gives
     * 20,000,000 / 16,666,667 = 1.2, truncated to 1, so recordFrame counts two intervals for this
     * frame.
     */
    public static final void frameListener$lambda$0(FpsTracker fpsTracker, Window window, FrameMetrics frameMetrics, int dropCount) {
        if (fpsTracker.paused) {
            return;
        }
        FrameMetrics frameMetrics2 = new FrameMetrics(frameMetrics);
        // Vsync delay of the frame, measured in frame durations
        fpsTracker.recordFrame((long) ((frameMetrics2.getMetric(11) - frameMetrics2.getMetric(10)) / fpsTracker.frameDurationNanos));
    }

    /**
     * Adds one frame lasting (delayFrames + 1) refresh intervals, truncated to whole milliseconds.
     * At 60 Hz an on-time frame is 16.67 ms and counts as 16, and a one-interval delay counts as
     * 33; this truncation is why the sample ratio can exceed the refresh rate.
     */
    public final void recordFrame(long delayFrames) {
        this.totalFrameTime += (long) ((delayFrames + 1) * this.frameDurationNanos / 1000000);
        this.totalFrames++;
        // Time and frames elapsed since the last sample.
        long totalTime = this.totalFrameTime;
        long lastTime = this.lastTotalFrameTime;
        long elapsedMs = totalTime - lastTime;
        long frames = this.totalFrames;
        long elapsedFrames = frames - this.lastTotalFrames;
        // Take an fps sample once at least 200 ms of frame time have passed
        if (elapsedMs >= 200) {
            // Example at 60 Hz with no delay: 13 frames give 208 ms, and 13 * 1000 / 208 = 62.5.
            // That is above the refresh rate because of the truncation. This ratio is passed to
            // RangesKt.coerceAtMost along with refreshRate.
            this.fps = MathKt.roundToInt(RangesKt.coerceAtMost(this.refreshRate, elapsedFrames * 1000.0F / elapsedMs));
            // coerceAtMost keeps the smaller of refreshRate and the ratio, so the example above
            // stores 60.
            WatchdogApi watchdogInstance = WatchdogApi.INSTANCE;
            watchdogInstance.log(() -> recordFrame$lambda$0(this));
            // Each sample covers at least 200 ms of frame time, so with the default size a report
            // comes after at least 21 samples, about 4.2 s.
            this.fpsSamples.add(Integer.valueOf(this.fps));
            if (this.fpsSamples.size() > this.sampleSize) {
                WatchdogApi.WatchdogEventListener eventListener = watchdogInstance.getEventListener();
                if (eventListener != null) {
                    // The event holds scene_name, the rounded average of all held samples as fps,
                    // and the rounded refresh rate. Host extras are added afterward, so an extra
                    // using one of these keys replaces it.
                    Map mutableMap = MapsKt.mapOf(TuplesKt.to("scene_name", getSceneName()), TuplesKt.to("fps", MathKt.roundToInt(CollectionsKt.averageOfInt(this.fpsSamples))), TuplesKt.to("refresh_rate", Integer.valueOf(this.refreshRateHz)));
                    FpsHost fpsHost = this.host;
                    Map extras = fpsHost != null ? fpsHost.getExtras() : null;
                    // A missing host or null extras falls back to an empty map.
                    if (extras == null) {
                        extras = new LinkedHashMap();
                    }
                    eventListener.onEvent("tech_scene_fps", MapsKt.toMutableMap(MapsKt.plus(mutableMap, extras)));
                }
                // The samples are cleared even when no event listener is set, so each report is
                // built from a fresh set.
                this.fpsSamples.clear();
            }
            // The baseline moves only when a sample is taken; until then, frames keep adding to
            // the current window.
            this.lastTotalFrames = frames;
            this.lastTotalFrameTime = this.totalFrameTime;
        }
    }

    public static final String recordFrame$lambda$0(FpsTracker fpsTracker) {
        return fpsTracker.getSceneName() + ">>>>>>>fps->" + fpsTracker.fps + ",";
    }

    public static final String resume$lambda$1(FpsTracker fpsTracker) {
        return "fpstracker -> resumeFpsTracker:" + fpsTracker.getSceneName();
    }

    public final int getFps() {
        return this.fps;
    }

    public final int getSampleSize() {
        return this.sampleSize;
    }

    @Nullable
    public final FpsHost getHost() {
        return this.host;
    }

    @Nullable
    public final Window.OnFrameMetricsAvailableListener getFrameListener() {
        return this.frameListener;
    }

    public final boolean isPaused() {
        return this.paused;
    }

    /**
     * Returns the host's scene name, or an empty string when no host is set.
     */
    public final String getSceneName() {
        FpsHost fpsHost = this.host;
        String sceneName;
        if (fpsHost != null) {
            sceneName = fpsHost.getSceneName();
        } else {
            sceneName = null;
        }
        return sceneName == null ? "" : sceneName;
    }

    public final void setFps(int fps) {
        this.fps = fps;
    }

    public final void setFrameListener(@Nullable Window.OnFrameMetricsAvailableListener onFrameMetricsAvailableListener) {
        this.frameListener = onFrameMetricsAvailableListener;
    }

    public final void setHost(@Nullable FpsHost fpsHost) {
        this.host = fpsHost;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    public final void setSampleSize(int sampleSize) {
        this.sampleSize = sampleSize;
    }

    public final void pause() {
        this.paused = true;
        WatchdogApi.INSTANCE.log(() -> pause$lambda$2(this));
    }

    public static final String pause$lambda$2(FpsTracker fpsTracker) {
        return "fpstracker -> pauseFpsTracker:" + fpsTracker.getSceneName();
    }

    public final void resume() {
        WatchdogApi.INSTANCE.log(() -> resume$lambda$1(this));
        this.paused = false;
    }

    /**
     * Host and sample size are stored before the activity check, so they are set even when there
     * is no activity. In that case refreshRate stays 60, frameDurationNanos stays 0, and no
     * listener is registered.
     */
    public final void start(@NotNull FpsHost host, int sampleSize) {
        Intrinsics.checkNotNullParameter(host, "host");
        this.host = host;
        this.sampleSize = sampleSize;
        Activity activity = host.getActivity2();
        if (activity == null) {
            return;
        }
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        this.refreshRate = defaultDisplay.getRefreshRate();
        this.refreshRateHz = MathKt.roundToInt(this.refreshRate);
        // Example: at 60 Hz this is about 16,666,667 ns, and at 120 Hz about 8,333,333 ns.
        this.frameDurationNanos = 1 / this.refreshRate * 1000000000;
        this.frameListener = (w, frameMetrics, dropCount) -> frameListener$lambda$0(this, w, frameMetrics, dropCount);
        Window window = activity.getWindow();
        Window.OnFrameMetricsAvailableListener onFrameMetricsAvailableListener = this.frameListener;
        Intrinsics.checkNotNull(onFrameMetricsAvailableListener);
        // The listener is called through a handler on the main looper, so recordFrame and the
        // sample list are touched on the main thread.
        window.addOnFrameMetricsAvailableListener(onFrameMetricsAvailableListener, new Handler(Looper.getMainLooper()));
    }

    /**
     * Removes the listener that start stored from the host activity's window. It does nothing when
     * the host has no activity or window.
     */
    public final void stop(@NotNull FpsHost host) {
        Intrinsics.checkNotNullParameter(host, "host");
        Activity activity = host.getActivity2();
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window != null) {
            window.removeOnFrameMetricsAvailableListener(this.frameListener);
        }
    }
}
