/*
 * Holds optional JSON-mapped settings: a ClawBannerConfig, a ClawSidebarConfig, three URL strings
 * and an integer create limit. Each reference field may be null. There is no no-argument
 * constructor, so every construction path ends in the six-argument constructor. The masked
 * constructor can null out the first five arguments but passes the limit straight through, while
 * copyWithDefaults uses six mask bits, including 32 for the limit. equals and hashCode accept null
 * fields, treating two nulls as equal and hashing null as 0.
 */
package app.config2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MaxClawConfig {

    /**
     * Stored as given with no null check, so callers must check each nullable getter's result
     * before use.
     */
    @SerializedName("banner")
    @Nullable
    private final ClawBannerConfig banner;

    @SerializedName("sidebar")
    @Nullable
    private final ClawSidebarConfig sidebar;

    @SerializedName("openUrl")
    @Nullable
    private final String openUrl;

    @SerializedName("iOSOpenUrl")
    @Nullable
    private final String iOSOpenUrl;

    @SerializedName("userGuideUrl")
    @Nullable
    private final String userGuideUrl;

    /**
     * Plain int with no default of its own; the masked constructor has no bit for it, so it always
     * takes the passed value.
     */
    @SerializedName("maxClawCreateLimit")
    private final int maxClawCreateLimit;

    public MaxClawConfig(@Nullable ClawBannerConfig clawBannerConfig, @Nullable ClawSidebarConfig clawSidebarConfig, @Nullable String openUrl, @Nullable String iOSOpenUrl, @Nullable String userGuideUrl, int maxClawCreateLimit) {
        this.banner = clawBannerConfig;
        this.sidebar = clawSidebarConfig;
        this.openUrl = openUrl;
        this.iOSOpenUrl = iOSOpenUrl;
        this.userGuideUrl = userGuideUrl;
        this.maxClawCreateLimit = maxClawCreateLimit;
    }

    public MaxClawConfig(ClawBannerConfig clawBannerConfig, ClawSidebarConfig clawSidebarConfig, String openUrl, String iOSOpenUrl, String userGuideUrl, int maxClawCreateLimit, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 4, 8 and 16 null out banner, sidebar, openUrl, iOSOpenUrl and userGuideUrl in
        // turn. No bit covers maxClawCreateLimit, so even mask 31 keeps the given limit.
        this((mask & 1) != 0 ? null : clawBannerConfig, (mask & 2) != 0 ? null : clawSidebarConfig, (mask & 4) != 0 ? null : openUrl, (mask & 8) != 0 ? null : iOSOpenUrl, (mask & 16) != 0 ? null : userGuideUrl, maxClawCreateLimit);
    }

    public static MaxClawConfig copyWithDefaults(MaxClawConfig config, ClawBannerConfig clawBannerConfig, ClawSidebarConfig clawSidebarConfig, String openUrl, String iOSOpenUrl, String userGuideUrl, int maxClawCreateLimit, int mask, Object marker) {
        // Here bit 32 does cover the limit. A set bit keeps the field from config, so mask 63
        // returns a copy equal to config.
        return config.copy((mask & 1) != 0 ? config.banner : clawBannerConfig, (mask & 2) != 0 ? config.sidebar : clawSidebarConfig, (mask & 4) != 0 ? config.openUrl : openUrl, (mask & 8) != 0 ? config.iOSOpenUrl : iOSOpenUrl, (mask & 16) != 0 ? config.userGuideUrl : userGuideUrl, (mask & 32) != 0 ? config.maxClawCreateLimit : maxClawCreateLimit);
    }

    @Nullable
    public final ClawBannerConfig getBanner() {
        return this.banner;
    }

    @Nullable
    public final ClawSidebarConfig getSidebar() {
        return this.sidebar;
    }

    @Nullable
    public final String getOpenUrl() {
        return this.openUrl;
    }

    @Nullable
    public final String getIOSOpenUrl() {
        return this.iOSOpenUrl;
    }

    @Nullable
    public final String getUserGuideUrl() {
        return this.userGuideUrl;
    }

    public final int getMaxClawCreateLimit() {
        return this.maxClawCreateLimit;
    }

    /**
     * Each Value-suffixed accessor, and getCreateLimit, returns the same field as the matching
     * plain getter above.
     */
    @Nullable
    public final ClawBannerConfig getBannerValue() {
        return this.banner;
    }

    @Nullable
    public final ClawSidebarConfig getSidebarValue() {
        return this.sidebar;
    }

    @Nullable
    public final String getOpenUrlValue() {
        return this.openUrl;
    }

    @Nullable
    public final String getIOSOpenUrlValue() {
        return this.iOSOpenUrl;
    }

    @Nullable
    public final String getUserGuideUrlValue() {
        return this.userGuideUrl;
    }

    public final int getCreateLimit() {
        return this.maxClawCreateLimit;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaxClawConfig)) {
            return false;
        }
        MaxClawConfig config = (MaxClawConfig) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so the nested configs' own equals decide these comparisons.
        if (!Intrinsics.areEqual(this.banner, config.banner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sidebar, config.sidebar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openUrl, config.openUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iOSOpenUrl, config.iOSOpenUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userGuideUrl, config.userGuideUrl)) {
            return false;
        }
        if (this.maxClawCreateLimit != config.maxClawCreateLimit) {
            return false;
        }
        return true;
    }

    @NonNull
    public final MaxClawConfig copy(@Nullable ClawBannerConfig clawBannerConfig, @Nullable ClawSidebarConfig clawSidebarConfig, @Nullable String openUrl, @Nullable String iOSOpenUrl, @Nullable String userGuideUrl, int maxClawCreateLimit) {
        return new MaxClawConfig(clawBannerConfig, clawSidebarConfig, openUrl, iOSOpenUrl, userGuideUrl, maxClawCreateLimit);
    }

    public int hashCode() {
        // Each step adds a field's hash, using 0 for null, then multiplies by 31. For example,
        // with every reference field null and a limit of 5, every term is 0 and the result is 5.
        int bannerResult = (this.banner == null ? 0 : this.banner.hashCode()) * 31;
        int sidebarResult = (bannerResult + (this.sidebar == null ? 0 : this.sidebar.hashCode())) * 31;
        int openUrlResult = (sidebarResult + (this.openUrl == null ? 0 : this.openUrl.hashCode())) * 31;
        int iOSOpenUrlResult = (openUrlResult + (this.iOSOpenUrl == null ? 0 : this.iOSOpenUrl.hashCode())) * 31;
        // This value is not multiplied here; the return line adds it and then multiplies by 31.
        int userGuideUrlResult = this.userGuideUrl == null ? 0 : this.userGuideUrl.hashCode();

        return (iOSOpenUrlResult + userGuideUrlResult) * 31 + Integer.hashCode(this.maxClawCreateLimit);
    }

    @NonNull
    public String toString() {
        return "MaxClawConfig(banner=" + this.banner + ", sidebar=" + this.sidebar + ", openUrl=" + this.openUrl + ", iOSOpenUrl=" + this.iOSOpenUrl + ", userGuideUrl=" + this.userGuideUrl + ", maxClawCreateLimit=" + this.maxClawCreateLimit + ")";
    }
}
