/*
 * Builds WebView responses that are served from a bundle. loadResponse first checks that the
 * requested path cannot climb out of the bundle root. It then opens the path through the
 * BundleLoader, wraps the stream with createResponse (which attaches the shared CORS header map),
 * and turns the result into an InterceptResult with carriedResponse. The remaining helpers supply
 * the interceptors' inputs: the mime type of an extension, whether the Accept header asks for
 * HTML, and which resource prefix a url starts with.
 */
package webview.interceptor;

import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import kotlin.text.StringsKt;

import loader.BundleLoader;
import model.BundleInfo;
import util.StringUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreateResponseKt {
    @NotNull
    public static final String DEFAULT_ENCODING = "UTF-8";
    @NotNull
    public static final HashMap<String, String> CORS_HEADERS;

    static {
        // A single map instance is attached to every response that createResponse builds, so a
        // change to it, including one made through getCorsHeaders, shows up on later responses.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Access-Control-Allow-Origin", "*");
        headers.put("Access-Control-Allow-Methods", "GET, POST, PUT, DELETE, OPTIONS");
        headers.put("Access-Control-Allow-Headers", "Content-Type, Authorization");
        CORS_HEADERS = headers;
    }

    @Nullable
    public static final InterceptResult loadResponse(@NotNull BundleLoader bundleLoader, @Nullable String mimeType,
            @NotNull String path, @NotNull WebResourceRequest originRequest, @NotNull String encoding)
            throws IOException {
        // A path that walks above the bundle root yields null before anything is opened, so the
        // loader never sees it.
        if (!staysInsideBundle(path)) {
            return null;
        }
        InputStream stream = bundleLoader.open(path);
        WebResourceResponse response = createResponse(stream, mimeType, encoding);
        // When no response can be built (no mime type or no stream), the opened stream is closed
        // here, because nothing else will own it.
        if (response == null && stream != null) {
            stream.close();
        }
        return carriedResponse(response, originRequest,
                bundleLoader.getBundleInfo());
    }

    /**
     * Tracks directory depth over the percent-decoded path, split on both slash and backslash,
     * skipping empty and "." segments. For "a/../../b" the depth goes 1, 0, then -1 at the second
     * "..", so the result is false; "%2E%2E/x" decodes to "../x" and is rejected too.
     */
    private static boolean staysInsideBundle(@NotNull String path) {
        int depth = 0;
        for (String segment : Uri.decode(path).split("[/\\\\]")) {
            if (segment.equals("..")) {
                if (--depth < 0) {
                    return false;
                }
            } else if (!segment.isEmpty() && !segment.equals(".")) {
                depth++;
            }
        }
        return true;
    }

    @Nullable
    public static final WebResourceResponse createResponse(@Nullable InputStream stream, @Nullable String mimeType,
            @NotNull String encoding) {
        // Both the mime type and the stream are required; if either is null the result is null,
        // which loadResponse treats as nothing to serve.
        if (mimeType != null && stream != null) {
            WebResourceResponse response = new WebResourceResponse(mimeType, encoding, stream);
            response.setResponseHeaders(CORS_HEADERS);
            return response;
        }
        return null;
    }

    @NotNull
    public static final HashMap<String, String> getCorsHeaders() {
        return CORS_HEADERS;
    }

    /**
     * Resolves the mime type of a file extension, falling back to the bundled table
     * when the platform does not know it.
     */
    @Nullable
    public static final String getMimeType(@NotNull String extension) {
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (StringUtil.hasText(mimeType)) {
            return mimeType;
        }
        return MimeTypeTable.Companion.lookup(extension);
    }

    public static final boolean isHtmlRequest(@NotNull WebResourceRequest request) {
        Map<String, String> requestHeaders = request.getRequestHeaders();
        if (requestHeaders != null) {
            String accept = requestHeaders.get("Accept");
            if (accept != null) {
                return StringsKt.contains(accept, "html", true);
            }
        }
        return false;
    }

    /**
     * Returns the resource prefix of the config (or of the bundle when the config has none)
     * if the url without its query starts with it, otherwise null.
     */
    @Nullable
    public static final String getUriPrefix(@NotNull String url, @Nullable OfflineConfig config,
            @NotNull BundleLoader bundleLoader) {
        String path = StringsKt.substringBefore(url, "?", url);
        String prefix;
        if (config == null || (prefix = config.getResourcePrefix()) == null) {
            prefix = bundleLoader.getResourcePrefix();
            if (prefix == null) {
                return null;
            }
        }
        return StringsKt.startsWith(path, prefix, false) ? prefix : null;
    }

    @Nullable
    public static final InterceptResult carriedResponse(@Nullable WebResourceResponse response,
            @NotNull WebResourceRequest originRequest, @Nullable BundleInfo bundleInfo) {
        if (response == null) {
            return null;
        }
        return new InterceptResult(response, originRequest.isForMainFrame(), bundleInfo);
    }
}
