/*
 * Immutable value describing a page's offline settings: a required bundle name plus an optional
 * entry path, url and resource prefix. SpecifyBundleInterceptor uses its entry path as the second
 * choice, after the query parameter. getUriPrefix prefers its resource prefix over the bundle
 * loader's. Equality, hashing and toString cover all four fields.
 */
package webview.interceptor;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OfflineConfig {
    @NotNull
    public final String bundleName;
    @Nullable
    public final String entryPath;
    @Nullable
    public final String url;
    /**
     * When this is null, getUriPrefix falls back to the bundle loader's resource prefix.
     */
    @Nullable
    public final String resourcePrefix;

    public OfflineConfig(@NotNull String bundleName, @Nullable String entryPath, @Nullable String url,
            @Nullable String resourcePrefix) {
        this.bundleName = bundleName;
        this.entryPath = entryPath;
        this.url = url;
        this.resourcePrefix = resourcePrefix;
    }

    @NotNull
    public final String component1() {
        return bundleName;
    }

    @Nullable
    public final String component2() {
        return entryPath;
    }

    @Nullable
    public final String component3() {
        return url;
    }

    @Nullable
    public final String component4() {
        return resourcePrefix;
    }

    /**
     * Builds a fresh instance only from the given arguments; no field of this instance is carried
     * over.
     */
    @NotNull
    public final OfflineConfig copy(@NotNull String bundleName, @Nullable String entryPath, @Nullable String url,
            @Nullable String resourcePrefix) {
        return new OfflineConfig(bundleName, entryPath, url, resourcePrefix);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfflineConfig)) {
            return false;
        }
        OfflineConfig config = (OfflineConfig) other;
        // Fields are compared null-aware in declaration order, and the first difference returns
        // false.
        if (!Intrinsics.areEqual(bundleName, config.bundleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(entryPath, config.entryPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, config.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(resourcePrefix, config.resourcePrefix)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String getBundleName() {
        return bundleName;
    }

    @Nullable
    public final String getEntryPath() {
        return entryPath;
    }

    @Override
    public int hashCode() {
        // Each step computes (previous + fieldHash) * 31, starting from bundleName's hash and
        // counting null as 0. The result is bundleName*31^3 + entryPath*31^2 + url*31 +
        // resourcePrefix.
        int result = bundleName.hashCode() * 31;
        String entryPath = this.entryPath;
        result = (result + (entryPath == null ? 0 : entryPath.hashCode())) * 31;
        String url = this.url;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        String resourcePrefix = this.resourcePrefix;
        return result + (resourcePrefix != null ? resourcePrefix.hashCode() : 0);
    }

    @Nullable
    public final String getResourcePrefix() {
        return resourcePrefix;
    }

    @Nullable
    public final String getUrl() {
        return url;
    }

    @Override
    @NotNull
    public String toString() {
        return "OfflineConfig(bundleName=" + bundleName + ", entryPath=" + entryPath + ", url=" + url
                + ", resourcePrefix=" + resourcePrefix + ")";
    }
}
