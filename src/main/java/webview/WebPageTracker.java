/*
 * Reports web page lifecycle events (load start, load finish, page ready, page and console errors,
 * content termination) to the shared EventSender as named events. Each event builds a fresh
 * parameter map by copying commonParams and then the caller's params. It then adds event-specific
 * keys such as url, duration or error fields. pageStart records the SystemClock.elapsedRealtime
 * start that later durations measure from, so pageStart must run first for durations to be
 * nonzero. The fragment is only stored and returned here.
 */
package webview;

import app.multiplatform.EventSender;

import app.multiplatform.MultiplatformKt;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.os.SystemClock;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import kotlin.collections.MapsKt;

public class WebPageTracker implements WebTracker {

    @Nullable
    public Fragment fragment;
    /**
     * Zero until pageStart or setStartTime sets it; elapsedSinceStart treats zero or less as no
     * recorded start.
     */
    public long startTime;
    /**
     * Insertion-ordered and mutable; its entries seed every event's parameters and are overridden
     * by caller params with the same key.
     */
    @NotNull
    public final Map<String, Object> commonParams;
    public WebPageTracker() {
        // Passes mask 1, so the bridge constructor ignores its fragment argument and stores null.
        this(null, 1, null);
    }

    public WebPageTracker(@Nullable Fragment fragment) {
        this.fragment = fragment;
        commonParams = new LinkedHashMap<>();
    }

    public WebPageTracker(Fragment fragment, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : fragment);
    }

    // Default-argument bridge: bit 1 of mask means params was omitted.
    public static Map buildParams(WebPageTracker tracker, Map params, int mask, Object marker) {
        // A non-null marker is rejected with UnsupportedOperationException, so callers must pass
        // null.
        if ((marker != null)) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: buildParam");
        }
        return tracker.buildParams((mask & 1) != 0 ? null : params);
    }

    @Override
    public void webViewLoadFinish(@NotNull String pageUrl, @Nullable Map<String, ? extends Object> params) {
        Intrinsics.checkNotNullParameter(pageUrl, "pageUrl");
        EventSender eventSender = MultiplatformKt.getEventSender();
        Map<String, Object> buildParams = buildParams(params);
        // duration and url are put after the merge, so they replace any common or caller entries
        // with those keys.
        buildParams.put("duration", elapsedSinceStart());
        buildParams.put("url", pageUrl);
        Unit unit = Unit.INSTANCE;
        eventSender.sendEvent("rd_web_view_load_finish", buildParams, false);
    }

    @Override
    @Nullable
    public Fragment getFragment() {
        return this.fragment;
    }

    @Override
    public void setFragment(@Nullable Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void consoleError(@NotNull String errMsg, @Nullable Map<String, ? extends Object> params) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        EventSender eventSender = MultiplatformKt.getEventSender();
        Map<String, Object> buildParams = buildParams(params);
        // Like every event-specific key here, error_msg overwrites a same-named key from the
        // merged maps.
        buildParams.put("error_msg", errMsg);
        Unit unit = Unit.INSTANCE;
        eventSender.sendEvent("rd_web_console_error", buildParams, false);
    }

    @Override
    public void pageReady(@Nullable Map<String, ? extends Object> params) {
        EventSender eventSender = MultiplatformKt.getEventSender();
        Map<String, Object> buildParams = buildParams(params);
        // Duration is 0 when pageStart never ran; for example, a start at 1000 ms and ready at
        // 1450 ms gives 450.
        buildParams.put("duration", elapsedSinceStart());
        Unit unit = Unit.INSTANCE;
        eventSender.sendEvent("rd_web_page_ready", buildParams, false);
    }

    @Override
    public void webViewLoadStart(@NotNull String pageUrl, @Nullable Map<String, ? extends Object> params) {
        Intrinsics.checkNotNullParameter(pageUrl, "pageUrl");
        EventSender eventSender = MultiplatformKt.getEventSender();
        Map<String, Object> buildParams = buildParams(params);
        buildParams.put("url", pageUrl);
        Unit unit = Unit.INSTANCE;
        eventSender.sendEvent("rd_web_view_load_start", buildParams, false);
    }

    @Override
    @NotNull
    public Map<String, Object> getCommonParams() {
        return this.commonParams;
    }

    @Override
    public long getStartTime() {
        return this.startTime;
    }

    @Override
    public void pageStart(@NotNull String pageUrl, @Nullable Map<String, ? extends Object> params) {
        Intrinsics.checkNotNullParameter(pageUrl, "pageUrl");
        // Resets the start time on every call, so a second pageStart restarts duration measurement
        // for later events.
        setStartTime(SystemClock.elapsedRealtime());
        EventSender eventSender = MultiplatformKt.getEventSender();
        Map<String, Object> buildParams = buildParams(params);
        buildParams.put("url", pageUrl);
        Unit unit = Unit.INSTANCE;
        eventSender.sendEvent("rd_web_load_start", buildParams, false);
    }

    @Override
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public void pageError(@NotNull String url, int errorCode, @NotNull String errMsg, @Nullable Map<String, ? extends Object> params) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");

        EventSender eventSender = MultiplatformKt.getEventSender();
        Map<String, Object> buildParams = buildParams(params);
        // The int error code is boxed to an Integer value in the map.
        buildParams.put("error_code", errorCode);
        buildParams.put("error_msg", errMsg);
        buildParams.put("url", url);
        Unit unit = Unit.INSTANCE;
        eventSender.sendEvent("rd_web_load_error", buildParams, false);
    }

    @Override
    public void onContentTerminated(boolean visible, @NotNull String url, @Nullable Map<String, ? extends Object> params) {
        Intrinsics.checkNotNullParameter(url, "url");

        EventSender eventSender = MultiplatformKt.getEventSender();
        Map<String, Object> buildParams = buildParams(params);
        // visible is stored as a Boolean beside url and the duration since the last pageStart.
        buildParams.put("visible", visible);
        buildParams.put("url", url);
        buildParams.put("duration", elapsedSinceStart());
        Unit unit = Unit.INSTANCE;
        eventSender.sendEvent("rd_web_content_terminate", buildParams, false);
    }

    @NotNull
    public final Map<String, Object> buildParams(@Nullable Map<String, ? extends Object> params) {
        // A new map on each call, so adding event keys never changes commonParams or the caller's
        // map.
        Map<String, Object> dst   = new LinkedHashMap<String, Object>();
        dst.putAll(getCommonParams());
        // Caller params go second, so a key present in both maps takes the caller's value; common
        // {a=1} plus params {a=2} gives {a=2}.
        dst.putAll(params == null ? MapsKt.emptyMap() : params);
        return dst;
    }

    // Time since pageStart, or 0 if no start time was recorded.
    public final long elapsedSinceStart() {
        // A negative start time also yields 0.
        return getStartTime() > 0L ? SystemClock.elapsedRealtime() - getStartTime() : 0L;
    }
}
