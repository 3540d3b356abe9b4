/*
 * Holds one banner entry as three immutable strings, an icon URL, a title and a link, read from
 * JSON keys of the same names through the SerializedName annotations. Instances never change: copy
 * and copy$default build new ones. equals, hashCode and toString all walk the three fields in the
 * same order, so beans with equal fields can stand in for each other as map keys. getIcon,
 * getTitleText and getLinkUrl return the same fields as getIconUrl, getTitle and getLink.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BannerItemBean {
    @SerializedName("iconUrl")
    @NotNull
    private final String iconUrl;
    @SerializedName("title")
    @NotNull
    private final String title;
    @SerializedName("link")
    @NotNull
    private final String link;

    public BannerItemBean(@NotNull String iconUrl, @NotNull String title, @NotNull String link) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.link = link;
    }

    // Each set bit in mask replaces the matching argument with its default value; link has none.
    public BannerItemBean(String iconUrl, String title, String link, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3 builds BannerItemBean("", "", link). Setting bit 4 changes nothing,
        // because link is always passed through as given.
        this((mask & 1) != 0 ? "" : iconUrl, (mask & 2) != 0 ? "" : title, link);
    }

    @NotNull
    public final String getIconUrl() {
        return this.iconUrl;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getLink() {
        return this.link;
    }

    @NotNull
    public final BannerItemBean copy(@NotNull String iconUrl, @NotNull String title, @NotNull String link) {
        return new BannerItemBean(iconUrl, title, link);
    }

    // Each set bit in mask replaces the matching argument with this bean's current value.
    public static BannerItemBean copy$default(BannerItemBean bean, String iconUrl, String title, String link, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            iconUrl = bean.iconUrl;
        }

        if ((mask & 2) != 0) {
            title = bean.title;
        }

        if ((mask & 4) != 0) {
            link = bean.link;
        }

        // Example: mask 5 sets bits 1 and 4, so iconUrl and link come from bean and only title
        // comes from the argument.
        return bean.copy(iconUrl, title, link);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BannerItemBean)) {
            return false;
        } else {
            BannerItemBean that = (BannerItemBean)other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            // Intrinsics.areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual(this.iconUrl, that.iconUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.link, that.link);
            }
        }
    }

    @NotNull
    public final String getIcon() {
        return this.iconUrl;
    }

    @NotNull
    public final String getLinkUrl() {
        return this.link;
    }

    @NotNull
    public final String getTitleText() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Combines the three string hashes with multiplier 31, over the same fields equals
        // compares. With hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026. Overflow wraps
        // silently.
        return (this.iconUrl.hashCode() * 31 + this.title.hashCode()) * 31 + this.link.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        String iconUrl = this.iconUrl;
        String title = this.title;
        String link = this.link;
        return "BannerItemBean(iconUrl=" + iconUrl + ", title=" + title + ", link=" + link + ")";
    }
}
