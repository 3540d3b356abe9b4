/*
 * Holds an optional share URL and description, both nullable and bound to JSON keys, and compares
 * and hashes them by value.
 */
package app.bridge.params2;

import org.jetbrains.annotations.Nullable;

/**
 * 分享参数
 */
public final class ShareParams {

    @com.google.gson.annotations.SerializedName(value = "shareUrl")
    @org.jetbrains.annotations.Nullable
    private final java.lang.String shareUrl;

    @com.google.gson.annotations.SerializedName(value = "description")
    @org.jetbrains.annotations.Nullable
    private final java.lang.String description;

    /**
     * Both arguments may be null; none of the methods dereferences a field without a null check
     * first.
     */
    public ShareParams(@Nullable
    java.lang.String shareUrl, @Nullable
    java.lang.String description) {
        super();
        this.shareUrl = shareUrl;
        this.description = description;
    }

    @org.jetbrains.annotations.Nullable
    public final java.lang.String component1() {
        return shareUrl;
    }

    @Nullable
    public final java.lang.String getShareUrl() {
        return shareUrl;
    }

    @org.jetbrains.annotations.Nullable
    public final java.lang.String component2() {
        return description;
    }

    @Nullable
    public final java.lang.String getDescription() {
        return description;
    }

    /**
     * Builds a new instance from both arguments; pass the current getter values to keep a field
     * unchanged.
     */
    @org.jetbrains.annotations.NotNull
    public final app.bridge.params2.ShareParams copy(@Nullable
    java.lang.String shareUrl, @Nullable
    java.lang.String description) {
        return new ShareParams(shareUrl, description);
    }

    @java.lang.Override()
    public boolean equals(@Nullable()
    java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareParams)) {
            return false;
        }
        ShareParams other = (ShareParams) obj;
        // Two instances with both fields null are equal.
        if (!java.util.Objects.equals(shareUrl, other.shareUrl)) {
            return false;
        }
        if (!java.util.Objects.equals(description, other.description)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public int hashCode() {
        // Null fields add 0, so a null shareUrl leaves the result equal to the description's own
        // hash, and two nulls give 0.
        int result = (shareUrl == null ? 0 : shareUrl.hashCode()) * 31;
        return result + (description == null ? 0 : description.hashCode());
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return "ShareParams(shareUrl=" + shareUrl + ", description=" + description + ")";
    }

    /**
     * Both fields default to null, so a missing key leaves its field null after Gson
     * deserialization.
     */
    public ShareParams() {
        this(null, null);
    }
}
