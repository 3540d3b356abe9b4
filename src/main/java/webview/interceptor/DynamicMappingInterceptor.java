/*
 * Serves WebView requests from whichever bundle's offline mapping has a url prefix that matches
 * the request. intercept treats a request as a file when its last path segment contains a dot.
 * findLoader then picks a loader and the longest matching prefix. The request is answered either
 * with the bundle's HTML entry page or with the file found under the part of the path that follows
 * that prefix. The first loader that matches is wrapped and kept in cachedLoader, and from then on
 * only that loader is consulted.
 */
package webview.interceptor;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import loader.BundleLoader;
import loader.BundleLoaders;
import manager.BundleManager;
import model.BundleInfo;
import offline.OfflineMapping;
import util.StringUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DynamicMappingInterceptor implements Interceptor {
    /**
     * Set by findLoader on its first successful match; once it is set, other bundles are no longer
     * searched.
     */
    @Nullable
    public BundleLoader cachedLoader;
    /**
     * Names of the bundles to search; null means every bundle the BundleManager knows.
     */
    @Nullable
    public final List<String> bundleNames;

    public DynamicMappingInterceptor() {
        this(null);
    }

    public DynamicMappingInterceptor(@Nullable List<String> bundleNames) {
        this.bundleNames = bundleNames;
    }

    @Override
    @Nullable
    public InterceptResult intercept(@Nullable InterceptContext context, @NotNull WebResourceRequest request)
            throws IOException {
        Uri uri = request.getUrl();
        if (uri == null) {
            return null;
        }
        String url = request.getUrl().toString();
        String lastPathSegment = request.getUrl().getLastPathSegment();
        boolean isFile = false;
        // A dot anywhere in the last segment marks a file request, for example "main.js" or
        // "v1.2". This flag also decides whether prefixes must match as whole directories.
        if (lastPathSegment != null && StringsKt.contains(lastPathSegment, ".", false)) {
            isFile = true;
        }
        Pair<BundleLoader, String> match = findLoader(url, isFile);
        BundleLoader loader = match.component1();
        String prefix = match.component2();
        if (loader != null && prefix != null) {
            InterceptResult result;
            // Requests without a dot in the last segment whose Accept header mentions HTML get the
            // bundle's entry page instead of a resource lookup.
            if (!isFile && CreateResponseKt.isHtmlRequest(request)) {
                result = htmlResponse(uri, request, context, loader);
            } else {
                String path = StringsKt.substringBefore(url, "?", url);
                String fileName = uri.getLastPathSegment();
                String extension = null;
                if (fileName != null) {
                    extension = StringsKt.substringAfterLast(fileName, ".", "");
                }
                // A missing segment, or one with no dot, gives an empty extension, which
                // getMimeType still looks up; a null mime type makes loadResponse return null.
                String mimeType = CreateResponseKt.getMimeType(extension != null ? extension : "");
                // the resource path inside the bundle is what follows the matched prefix
                String resourcePath = path.substring(prefix.length());
                result = CreateResponseKt.loadResponse(loader, mimeType, resourcePath, request,
                        CreateResponseKt.DEFAULT_ENCODING);
            }
            return result;
        }
        return null;
    }

    /**
     * Loaders of the configured bundles, or of every known bundle when none are configured.
     */
    public final List<BundleLoader> resolveLoaders() {
        // Without a BundleManager instance there is nothing to search. Configured names with no
        // matching info or id are skipped, and so are ids for which loadBundle returns null. The
        // list keeps the order of the names or infos, minus those misses.
        BundleManager bundleManager = BundleManager.Companion.getInstance();
        if (bundleManager == null) {
            return CollectionsKt.emptyList();
        }
        List<String> names = bundleNames;
        ArrayList<String> ids;
        if (names != null) {
            ids = new ArrayList<>();
            for (String name : names) {
                BundleInfo info = bundleManager.findInfo(name);
                String id;
                if (info != null) {
                    id = info.getId();
                } else {
                    id = null;
                }
                if (id != null) {
                    ids.add(id);
                }
            }
        } else {
            Iterable<BundleInfo> infos = bundleManager.getInfos();
            ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(infos, 10));
            for (BundleInfo info : infos) {
                ids.add(info.getId());
            }
        }
        ArrayList<BundleLoader> loaders = new ArrayList<>();
        Iterator<String> iterator = ids.iterator();
        while (iterator.hasNext()) {
            BundleLoader loader = bundleManager.loadBundle(iterator.next());
            if (loader != null) {
                loaders.add(loader);
            }
        }
        return loaders;
    }

    public final String resolveEntryPath(Uri uri, InterceptContext context, BundleLoader loader) {
        // Ignores the uri and the context and always uses the loader's own entry path.
        return loader.getEntryPath();
    }

    public final InterceptResult htmlResponse(Uri uri, WebResourceRequest request, InterceptContext context,
            BundleLoader loader) throws IOException {
        String entryPath = resolveEntryPath(uri, context, loader);
        // When StringUtil.hasText rejects the entry path, the request is not intercepted.
        if (!StringUtil.hasText(entryPath)) {
            return null;
        }
        return CreateResponseKt.loadResponse(loader, "text/html", entryPath, request,
                CreateResponseKt.DEFAULT_ENCODING);
    }

    /**
     * Finds the loader whose offline mapping has a prefix matching the url; the first match is cached.
     */
    public final Pair<BundleLoader, String> findLoader(String url, boolean isFile) {
        BundleLoader cached = cachedLoader;
        if (cached != null) {
            // With a cached loader the prefix may be null; intercept then returns null instead of
            // searching other bundles.
            return TuplesKt.to(cached, findLongestPrefix(cached, UrlUtils.normalize(url), isFile));
        }
        for (BundleLoader loader : resolveLoaders()) {
            // Loaders are tried in resolveLoaders order, and the first one with a prefix that
            // passes hasText wins, even if a later loader has a longer prefix.
            String prefix = findLongestPrefix(loader, UrlUtils.normalize(url), isFile);
            if (StringUtil.hasText(prefix)) {
                // The loader is stored wrapped by BundleLoaders.wrap, and that wrapped loader is
                // what later calls reuse.
                return TuplesKt.to(cachedLoader = BundleLoaders.wrap(loader), prefix);
            }
        }
        return TuplesKt.to(null, null);
    }

    public final String findLongestPrefix(BundleLoader loader, String url, boolean isFile) {
        // Returns null when the loader has no offline mapping, the mapping has no prefix list, or
        // no prefix matches.
        OfflineMapping mapping = loader.getOfflineMapping();
        if (mapping == null) {
            return null;
        }
        List<String> prefixes = mapping.getPrefixes();
        if (prefixes == null) {
            return null;
        }
        ArrayList<String> matches = new ArrayList<>();
        for (String prefix : prefixes) {
            String candidate = prefix;
            // file requests only match a prefix as a whole directory
            if (isFile && !StringsKt.endsWith(candidate, "/", false)) {
                candidate = candidate + "/";
            }
            if (StringsKt.startsWith(url, candidate, false)) {
                matches.add(prefix);
            }
        }
        Iterator<String> iterator = matches.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        String longest = iterator.next();
        int length = longest.length();
        while (iterator.hasNext()) {
            String next = iterator.next();
            int nextLength = next.length();
            if (length < nextLength) {
                longest = next;
                length = nextLength;
            }
        }
        return longest;
    }

    /**
     * Value holder pairing a url prefix with an app name; equality, hashing and toString cover
     * both fields, and either may be null.
     */
    public static final class H5OfflineEntry {
        @Nullable
        public final String urlPrefix;
        @Nullable
        public final String app;

        public H5OfflineEntry() {
            this(null, null);
        }

        public H5OfflineEntry(@Nullable String urlPrefix, @Nullable String app) {
            this.urlPrefix = urlPrefix;
            this.app = app;
        }

        @Nullable
        public final String component1() {
            return urlPrefix;
        }

        @Nullable
        public final String component2() {
            return app;
        }

        @NotNull
        public final H5OfflineEntry copy(@Nullable String urlPrefix, @Nullable String app) {
            return new H5OfflineEntry(urlPrefix, app);
        }

        @Nullable
        public final String getApp() {
            return app;
        }

        @Nullable
        public final String getUrlPrefix() {
            return urlPrefix;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof H5OfflineEntry)) {
                return false;
            }
            H5OfflineEntry entry = (H5OfflineEntry) other;
            if (!Intrinsics.areEqual(urlPrefix, entry.urlPrefix)) {
                return false;
            }
            if (!Intrinsics.areEqual(app, entry.app)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String urlPrefix = this.urlPrefix;
            // Combines the two field hashes as prefixHash * 31 + appHash, counting null as 0.
            int result = (urlPrefix == null ? 0 : urlPrefix.hashCode()) * 31;
            String app = this.app;
            return result + (app != null ? app.hashCode() : 0);
        }

        @Override
        @NotNull
        public String toString() {
            return "H5OfflineEntry(urlPrefix=" + urlPrefix + ", app=" + app + ")";
        }
    }
}
