/*
 * Declares the page-event reporting contract for a web container. It has lifecycle and error
 * callbacks that each take an optional extra parameter map, plus accessors for an attached
 * Fragment, a shared common-parameter map and a recorded start time. WebTrackerDefaults holds
 * static default-argument bridges that pass null for omitted params according to a bit mask.
 */
package webview;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import androidx.fragment.app.Fragment;

import java.util.Map;

public interface WebTracker {

    @Nullable
    Fragment getFragment();

    void setFragment(@Nullable Fragment fragment);

    void consoleError(@NotNull String errMsg, @Nullable Map<String, ? extends Object> params);

    void pageReady(@Nullable Map<String, ? extends Object> params);

    void webViewLoadStart(@NotNull String pageUrl, @Nullable Map<String, ? extends Object> params);

    /**
     * WebPageTracker copies these entries first into every event's parameters, so caller params
     * can override them.
     */
    @NotNull
    Map<String, Object> getCommonParams();

    /**
     * WebPageTracker sets this in pageStart and measures durations from it, treating 0 as unset.
     */
    long getStartTime();

    void pageStart(@NotNull String pageUrl, @Nullable Map<String, ? extends Object> params);

    void setStartTime(long startTime);

    void pageError(@NotNull String url, int errorCode, @NotNull String errMsg, @Nullable Map<String, ? extends Object> params);

    void onContentTerminated(boolean visible, @NotNull String url, @Nullable Map<String, ? extends Object> params);

    void webViewLoadFinish(@NotNull String pageUrl, @Nullable Map<String, ? extends Object> params);


    /**
     * Each bridge throws UnsupportedOperationException for a non-null marker and otherwise
     * forwards to the tracker.
     */
    public final class WebTrackerDefaults {
        public static void consoleError(WebTracker tracker, String errMsg, Map params,int mask, Object marker) {
            if ((marker != null)) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: consoleError");
            }
            // Mask bit 2 marks params, the second parameter, as omitted.
            tracker.consoleError(errMsg, (mask & 2) != 0 ? null : params);
        }

        public static void pageError(WebTracker tracker, String url, int errorCode, String errMsg, Map params,int mask, Object marker) {
            if ((marker != null)) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: pageError");
            }
            // params is the fourth parameter, so its omitted bit is 8; mask 8 forwards null, while
            // mask 0 forwards the given map.
            tracker.pageError(url, errorCode, errMsg, (mask & 8) != 0 ? null : params);
        }

        public static void pageReady(WebTracker tracker, Map params, int mask, Object marker) {
            if ((marker != null)) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: pageReady");
            }
            // params comes first here, so bit 1 marks it omitted.
            tracker.pageReady((mask & 1) != 0 ? null : params);
        }

        public static void pageStart(WebTracker tracker, String pageUrl, Map params, int mask, Object marker) {
            if ((marker != null)) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: pageStart");
            }
            // Bit 2 turns params into null; pageUrl is always forwarded as given.
            tracker.pageStart(pageUrl, (mask & 2) != 0 ? null : params);
        }

        public static void webViewLoadFinish(WebTracker tracker, String pageUrl, Map params, int mask, Object marker) {
            if ((marker != null)) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: webViewLoadFinish");
            }
            tracker.webViewLoadFinish(pageUrl, (mask & 2) != 0 ? null : params);
        }

        public static void webViewLoadStart(WebTracker tracker, String pageUrl, Map params, int mask, Object marker) {
            if ((marker != null)) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: webViewLoadStart");
            }
            tracker.webViewLoadStart(pageUrl, (mask & 2) != 0 ? null : params);
        }
    }
}
