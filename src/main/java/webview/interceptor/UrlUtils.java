package webview.interceptor;

import org.jetbrains.annotations.NotNull;

/** Address helpers of the request interceptors. */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** The address without its query and fragment, so it can be matched against path prefixes. */
    @NotNull
    public static String normalize(@NotNull String url) {
        int end = url.length();
        int q = url.indexOf('?');
        if (q >= 0) end = q;
        int f = url.indexOf('#');
        if (f >= 0 && f < end) end = f;
        return url.substring(0, end);
    }
}
