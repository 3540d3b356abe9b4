/*
 * Serves WebView requests from one bundle, chosen by the "_bundleName_" query parameter and
 * remembered after the first successful lookup. intercept first resolves that bundle. It answers
 * entry requests, marked by "_entryPath_" or "_entryTag_=1", with the HTML entry page. Any other
 * request must start with the resource prefix from getUriPrefix. Past that check, file-like or
 * non-HTML requests load the file under the prefix, while extensionless HTML requests get the
 * entry page.
 */
package webview.interceptor;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import loader.BundleLoader;
import loader.BundleLoaders;
import manager.BundleManager;
import model.BundleInfo;
import util.StringUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpecifyBundleInterceptor implements Interceptor {
    /**
     * Wrapped loader found by resolveBundle; once set, it serves every later request, whatever
     * bundle name the query carries.
     */
    @Nullable
    public BundleLoader specifiedBundle;

    /**
     * Entry path from the query, then from the context's offline config, then the bundle's own.
     */
    private final String resolveEntryPath(Uri uri, InterceptContext context, BundleLoader loader) {
        String entryPath = uri.getQueryParameter("_entryPath_");
        if (entryPath == null) {
            if (context != null) {
                OfflineConfig config = context.getOfflineConfig();
                if (config != null) {
                    entryPath = config.getEntryPath();
                } else {
                    entryPath = null;
                }
            } else {
                entryPath = null;
            }
        }
        // Precedence example: "?_entryPath_=pages/a.html" wins over a config entry path, and when
        // neither is present the loader's own entry path is used.
        return entryPath == null ? loader.getEntryPath() : entryPath;
    }

    private final InterceptResult htmlResponse(Uri uri, WebResourceRequest request, InterceptContext context,
            BundleLoader loader) throws IOException {
        String entryPath = resolveEntryPath(uri, context, loader);
        if (!StringUtil.hasText(entryPath)) {
            return null;
        }
        return CreateResponseKt.loadResponse(loader, "text/html", entryPath, request,
                CreateResponseKt.DEFAULT_ENCODING);
    }

    @Override
    @Nullable
    public InterceptResult intercept(@Nullable InterceptContext context, @NotNull WebResourceRequest request)
            throws IOException {
        Uri uri = request.getUrl();
        String url = uri.toString();
        BundleLoader loader = resolveBundle(uri);
        // Without a resolvable bundle, nothing is served.
        if (loader == null) {
            return null;
        }
        if (isEntryRequest(uri)) {
            return htmlResponse(uri, request, context, loader);
        }
        String prefix = CreateResponseKt.getUriPrefix(url, context != null ? context.getOfflineConfig() : null,
                loader);
        if (prefix == null) {
            return null;
        }
        String lastPathSegment = uri.getLastPathSegment();
        InterceptResult result;
        // Read as (last segment has a dot) or (Accept lacks html). So "/app/a.js" loads a file
        // whatever the Accept header says, "/app/page" with Accept "text/html" gets the entry
        // page, and "/app/data" with Accept "application/json" loads a file.
        if (lastPathSegment != null && StringsKt.contains(lastPathSegment, ".", false)
                || !CreateResponseKt.isHtmlRequest(request)) {
            String path = StringsKt.substringBefore(url, "?", url);
            String fileName = uri.getLastPathSegment();
            String extension = null;
            if (fileName != null) {
                extension = StringsKt.substringAfterLast(fileName, ".", "");
            }
            String mimeType = CreateResponseKt.getMimeType(extension != null ? extension : "");
            // the resource path inside the bundle is what follows the matched prefix
            String resourcePath = path.substring(prefix.length());
            result = CreateResponseKt.loadResponse(loader, mimeType, resourcePath, request,
                    CreateResponseKt.DEFAULT_ENCODING);
        } else {
            result = htmlResponse(uri, request, context, loader);
        }
        return result;
    }

    /**
     * Returns the remembered bundle, or looks up the one named by the "_bundleName_" query parameter.
     */
    public final BundleLoader resolveBundle(Uri uri) {
        BundleLoader loader = specifiedBundle;
        if (loader == null) {
            // The name is looked up to an info, which is then loaded by its id. A missing manager,
            // an unknown name or a failed load leaves nothing remembered, so the next request
            // tries again.
            String bundleName = uri.getQueryParameter("_bundleName_");
            loader = null;
            if (bundleName != null) {
                BundleManager bundleManager = getBundleManager();
                BundleInfo info;
                if (bundleManager != null) {
                    info = bundleManager.findInfo(bundleName);
                } else {
                    info = null;
                }
                if (info != null) {
                    BundleManager bundleManager1 = getBundleManager();
                    BundleLoader found;
                    if (bundleManager1 != null) {
                        found = bundleManager1.loadBundle(info.getId());
                    } else {
                        found = null;
                    }
                    if (found != null) {
                        specifiedBundle = BundleLoaders.wrap(found);
                        loader = specifiedBundle;
                    }
                }
            }
        }
        return loader;
    }

    public final BundleManager getBundleManager() {
        return BundleManager.Companion.getInstance();
    }

    public final boolean hasEntryTag(Uri uri) {
        // Only the exact value "1" counts as an entry tag.
        return Intrinsics.areEqual(uri != null ? uri.getQueryParameter("_entryTag_") : null, "1");
    }

    public final boolean isEntryRequest(Uri uri) {
        if (uri == null) {
            return false;
        }
        // An entry path parameter counts when StringUtil.hasText accepts it; otherwise the entry
        // tag decides.
        return StringUtil.hasText(uri.getQueryParameter("_entryPath_")) || hasEntryTag(uri);
    }
}
