/*
 * Immutable value holding a required app name and an optional set of custom user-agent strings
 * used to build a web container. Equality, hashing and toString cover both fields, so two configs
 * with equal names and equal sets, or both sets null, compare equal. The mask-taking constructor
 * and copy$default implement Kotlin default arguments.
 */
package webview;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class WebContainerConfig {
    @NotNull
    public final String appName;
    @Nullable
    public final Set<String> customUserAgent;

    public WebContainerConfig(@NotNull String appName, @Nullable Set<String> customUserAgent) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        this.appName = appName;
        this.customUserAgent = customUserAgent;
    }

    /**
     * Bit 2 of mask marks customUserAgent as omitted, so it defaults to null; mask 2 yields null
     * even when a set is passed.
     */
    public WebContainerConfig(String appName, Set customUserAgent, int mask, DefaultConstructorMarker marker) {
        this(appName, (mask & 2) != 0 ? null : customUserAgent);
    }

    @NotNull
    public final String getAppName() {
        return this.appName;
    }

    @Nullable
    public final Set<String> getCustomUserAgent() {
        return this.customUserAgent;
    }


    @NotNull
    public final WebContainerConfig copy(@NotNull String appName, @Nullable Set<String> customUserAgent) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        return new WebContainerConfig(appName, customUserAgent);
    }

    /**
     * Bit 1 keeps the existing appName and bit 2 the existing user-agent set; for example, mask 3
     * copies both fields unchanged and gives an equal config.
     */
    public static WebContainerConfig copy$default(WebContainerConfig config, String appName, Set customUserAgent, int mask, Object marker) {
        if ((mask & 1) != 0) {
            appName = config.appName;
        }

        if ((mask & 2) != 0) {
            customUserAgent = config.customUserAgent;
        }

        return config.copy(appName, customUserAgent);
    }

    /**
     * Returns the same appName field as getAppName.
     */
    @NotNull
    public final String getAppLabel() {
        return this.appName;
    }

    /**
     * Returns the same field as getCustomUserAgent.
     */
    @Nullable
    public final Set<String> getUserAgent() {
        return this.customUserAgent;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WebContainerConfig)) {
            return false;
        } else {
            WebContainerConfig that = (WebContainerConfig)other;
            if (!Intrinsics.areEqual(this.appName, that.appName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.customUserAgent, that.customUserAgent);
            }
        }
    }

    public int hashCode() {
        int appNameHash = this.appName.hashCode();
        Set userAgent = this.customUserAgent;
        int userAgentHash;
        if (userAgent == null) {
            userAgentHash = 0;
        } else {
            userAgentHash = userAgent.hashCode();
        }

        // A null set hashes to 0, so appName "a" (hash 97) with no set gives 97 * 31 + 0 = 3007.
        return appNameHash * 31 + userAgentHash;
    }

    @NotNull
    public String toString() {
        return "WebContainerConfig(appName=" + this.appName + ", customUserAgent=" + this.customUserAgent + ")";
    }
}
