/*
 * Holds three share texts read from JSON: a URL, a title and a description, each required to be
 * non-null. Unlike the other beans here, it is not Parcelable and has no no-argument constructor,
 * so code that builds one must supply all three strings.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShareAppBean {

    @SerializedName("shareUrl")
    @NotNull
    private final String shareUrl;

    @SerializedName("shareTitle")
    @NotNull
    private final String shareTitle;

    @SerializedName("shareDes")
    @NotNull
    private final String shareDes;

    public ShareAppBean(@NotNull String shareUrl, @NotNull String shareTitle, @NotNull String shareDes) {
        // The arguments are checked in order, and the first null one throws with that parameter's
        // name; no field is assigned until all three pass.
        Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
        Intrinsics.checkNotNullParameter(shareTitle, "shareTitle");
        Intrinsics.checkNotNullParameter(shareDes, "shareDes");
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareDes = shareDes;
    }

    /**
     * Bits 1, 2 and 4 keep the current shareUrl, shareTitle and shareDes, so mask 7 returns a copy
     * equal to the original.
     */
    public static ShareAppBean copy$default(ShareAppBean shareAppBean, String shareUrl, String shareTitle, String shareDes, int mask, Object obj) {
        if ((mask & 1) != 0) {
            shareUrl = shareAppBean.shareUrl;
        }
        if ((mask & 2) != 0) {
            shareTitle = shareAppBean.shareTitle;
        }
        if ((mask & 4) != 0) {
            shareDes = shareAppBean.shareDes;
        }
        return shareAppBean.copy(shareUrl, shareTitle, shareDes);
    }

    @NotNull
    public final String component1() {
        return this.shareUrl;
    }

    @NotNull
    public final String component2() {
        return this.shareTitle;
    }

    @NotNull
    public final String component3() {
        return this.shareDes;
    }

    @NotNull
    public final String getShareUrl() {
        return this.shareUrl;
    }

    @NotNull
    public final String getShareTitle() {
        return this.shareTitle;
    }

    @NotNull
    public final String getShareDes() {
        return this.shareDes;
    }

    @Override
    public int hashCode() {
        // The fields are checked non-null at construction, so no null guards are used. Each
        // running hash is multiplied by 31 before the next field's hash is added.
        return (((this.shareUrl.hashCode() * 31) + this.shareTitle.hashCode()) * 31) + this.shareDes.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        String shareUrl = this.shareUrl;
        String shareTitle = this.shareTitle;
        String shareDes = this.shareDes;
        return "ShareAppBean(shareUrl=" + shareUrl + ", shareTitle=" + shareTitle + ", shareDes=" + shareDes + ")";
    }

    @NotNull
    public final ShareAppBean copy(@NotNull String shareUrl, @NotNull String shareTitle, @NotNull String shareDes) {
        Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
        Intrinsics.checkNotNullParameter(shareTitle, "shareTitle");
        Intrinsics.checkNotNullParameter(shareDes, "shareDes");
        return new ShareAppBean(shareUrl, shareTitle, shareDes);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof ShareAppBean) {
                ShareAppBean shareAppBean = (ShareAppBean) obj;
                // Returns true only when all three strings match. Any mismatch, or an object that
                // is not a ShareAppBean, falls through to false.
                if (Intrinsics.areEqual(this.shareUrl, shareAppBean.shareUrl) && Intrinsics.areEqual(this.shareTitle, shareAppBean.shareTitle) && Intrinsics.areEqual(this.shareDes, shareAppBean.shareDes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
