/*
 * Contract for request interceptors: return a result to serve the request from a bundle, or null
 * to leave it unhandled.
 */
package webview.interceptor;

import android.webkit.WebResourceRequest;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Interceptor {
    @Nullable
    InterceptResult intercept(@Nullable InterceptContext context, @NotNull WebResourceRequest request)
            throws IOException;
}
