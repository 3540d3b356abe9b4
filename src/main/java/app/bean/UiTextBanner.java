/*
 * Immutable banner entry mapped from JSON: nine nullable strings (title, description, imageUrl,
 * openUrl, iOSOpenUrl, type, titleColor, descriptionColor, bgColor) plus a long updateTime and an
 * int minVersion. UiTextConfig holds a list of these. Instances come from the eleven-argument
 * constructor or the mask constructor, and copy, equals, hashCode and toString all cover the
 * eleven fields in that same order. The class only stores values; nothing here checks minVersion
 * or updateTime or interprets the colour and URL strings.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final /* data */ class UiTextBanner {

    @SerializedName("bgColor")
    @Nullable
    private final String bgColor;

    @SerializedName("description")
    @Nullable
    private final String description;

    @SerializedName("descriptionColor")
    @Nullable
    private final String descriptionColor;

    @SerializedName("imageUrl")
    @Nullable
    private final String imageUrl;

    /**
     * Kept separate from openUrl; both are stored and compared, but nothing here chooses between
     * them.
     */
    @SerializedName("iOSOpenUrl")
    @Nullable
    private final String iOSOpenUrl;

    @SerializedName("minVersion")
    private final int minVersion;

    @SerializedName("openUrl")
    @Nullable
    private final String openUrl;

    @SerializedName("title")
    @Nullable
    private final String title;

    @SerializedName("titleColor")
    @Nullable
    private final String titleColor;

    @SerializedName("type")
    @Nullable
    private final String type;

    /**
     * Kept as a long and compared by exact value; nothing here converts it to a date or compares
     * it with the current time.
     */
    @SerializedName("updateTime")
    private final long updateTime;

    /**
     * Mask 2047 is 2^11 - 1, so all eleven bits are set and every field takes its default: null
     * for the strings, 0L for updateTime and 0 for minVersion. Gson uses a no-argument constructor
     * when one exists, so a key missing from the JSON leaves its field at these defaults.
     */
    public UiTextBanner() {
        this(null, null, null, null, null, null, null, null, null, 0L, 0, 2047, null);
    }

    /**
     * Assigns each argument as given with no null or range checks, so minVersion may be negative
     * and any string may be null.
     */
    public UiTextBanner(@Nullable String title, @Nullable String description, @Nullable String imageUrl, @Nullable String openUrl, @Nullable String iOSOpenUrl, @Nullable String type, @Nullable String titleColor, @Nullable String descriptionColor, @Nullable String bgColor, long updateTime, int minVersion) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.openUrl = openUrl;
        this.iOSOpenUrl = iOSOpenUrl;
        this.type = type;
        this.titleColor = titleColor;
        this.descriptionColor = descriptionColor;
        this.bgColor = bgColor;
        this.updateTime = updateTime;
        this.minVersion = minVersion;
    }

    /**
     * Bit values 1, 2, 4 up to 1024 stand for the parameters in declaration order, from title up
     * to minVersion; a set bit replaces that argument with null or 0. For example mask 1536 (512 +
     * 1024) keeps the nine strings as given and zeroes updateTime and minVersion.
     */
    public /* synthetic */ UiTextBanner(String title, String description, String imageUrl, String openUrl, String iOSOpenUrl, String type, String titleColor, String descriptionColor, String bgColor, long updateTime, int minVersion, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : description, (mask & 4) != 0 ? null : imageUrl, (mask & 8) != 0 ? null : openUrl, (mask & 16) != 0 ? null : iOSOpenUrl, (mask & 32) != 0 ? null : type, (mask & 64) != 0 ? null : titleColor, (mask & 128) != 0 ? null : descriptionColor, (mask & 256) != 0 ? null : bgColor, (mask & 512) != 0 ? 0L : updateTime, (mask & 1024) != 0 ? 0 : minVersion);
    }

    /**
     * Same bit layout as the mask constructor, but a set bit keeps the field from uiTextBanner
     * rather than defaulting it; mask 2047 therefore yields an equal copy, while mask 2046
     * replaces only the title.
     */
    public static /* synthetic */ UiTextBanner copy$default(UiTextBanner uiTextBanner, String title, String description, String imageUrl, String openUrl, String iOSOpenUrl, String type, String titleColor, String descriptionColor, String bgColor, long updateTime, int minVersion, int mask, Object obj) {
        return uiTextBanner.copy((mask & 1) != 0 ? uiTextBanner.title : title, (mask & 2) != 0 ? uiTextBanner.description : description, (mask & 4) != 0 ? uiTextBanner.imageUrl : imageUrl, (mask & 8) != 0 ? uiTextBanner.openUrl : openUrl, (mask & 16) != 0 ? uiTextBanner.iOSOpenUrl : iOSOpenUrl, (mask & 32) != 0 ? uiTextBanner.type : type, (mask & 64) != 0 ? uiTextBanner.titleColor : titleColor, (mask & 128) != 0 ? uiTextBanner.descriptionColor : descriptionColor, (mask & 256) != 0 ? uiTextBanner.bgColor : bgColor, (mask & 512) != 0 ? uiTextBanner.updateTime : updateTime, (mask & 1024) != 0 ? uiTextBanner.minVersion : minVersion);
    }

    @Nullable
    public final String component1() {
        return this.title;
    }

    /**
     * component10 and component11 follow the constructor order, returning updateTime and
     * minVersion; component1 through component9 return the nine strings in that same order.
     */
    public final long component10() {
        return this.updateTime;
    }

    public final int component11() {
        return this.minVersion;
    }

    @Nullable
    public final String component2() {
        return this.description;
    }

    @Nullable
    public final String component3() {
        return this.imageUrl;
    }

    @Nullable
    public final String component4() {
        return this.openUrl;
    }

    @Nullable
    public final String component5() {
        return this.iOSOpenUrl;
    }

    @Nullable
    public final String component6() {
        return this.type;
    }

    @Nullable
    public final String component7() {
        return this.titleColor;
    }

    @Nullable
    public final String component8() {
        return this.descriptionColor;
    }

    @Nullable
    public final String component9() {
        return this.bgColor;
    }

    /**
     * Stores the given values directly with no checks; each call builds a new instance and leaves
     * this one unchanged.
     */
    @NotNull
    public final UiTextBanner copy(@Nullable String title, @Nullable String description, @Nullable String imageUrl, @Nullable String openUrl, @Nullable String iOSOpenUrl, @Nullable String type, @Nullable String titleColor, @Nullable String descriptionColor, @Nullable String bgColor, long updateTime, int minVersion) {
        return new UiTextBanner(title, description, imageUrl, openUrl, iOSOpenUrl, type, titleColor, descriptionColor, bgColor, updateTime, minVersion);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiTextBanner)) {
            return false;
        }
        UiTextBanner uiTextBanner = (UiTextBanner) other;
        // Strings compare through Intrinsics.areEqual, so two nulls are equal; updateTime and
        // minVersion compare by value, and the && chain stops at the first differing field.
        return Intrinsics.areEqual(this.title, uiTextBanner.title) && Intrinsics.areEqual(this.description, uiTextBanner.description) && Intrinsics.areEqual(this.imageUrl, uiTextBanner.imageUrl) && Intrinsics.areEqual(this.openUrl, uiTextBanner.openUrl) && Intrinsics.areEqual(this.iOSOpenUrl, uiTextBanner.iOSOpenUrl) && Intrinsics.areEqual(this.type, uiTextBanner.type) && Intrinsics.areEqual(this.titleColor, uiTextBanner.titleColor) && Intrinsics.areEqual(this.descriptionColor, uiTextBanner.descriptionColor) && Intrinsics.areEqual(this.bgColor, uiTextBanner.bgColor) && this.updateTime == uiTextBanner.updateTime && this.minVersion == uiTextBanner.minVersion;
    }

    @Nullable
    public final String getBgColor() {
        return this.bgColor;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final String getDescriptionColor() {
        return this.descriptionColor;
    }

    @Nullable
    public final String getIOSOpenUrl() {
        return this.iOSOpenUrl;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getMinVersion() {
        return this.minVersion;
    }

    @Nullable
    public final String getOpenUrl() {
        return this.openUrl;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getTitleColor() {
        return this.titleColor;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public int hashCode() {
        String title = this.title;
        // Each step multiplies the running total by 31 and adds the next field's hash, with null
        // counting as 0, in constructor order; int overflow simply wraps, which does not matter
        // for hashing.
        int result = (title == null ? 0 : title.hashCode()) * 31;
        String description = this.description;
        int result2 = (result + (description == null ? 0 : description.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int result3 = (result2 + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String openUrl = this.openUrl;
        int result4 = (result3 + (openUrl == null ? 0 : openUrl.hashCode())) * 31;
        String iOSOpenUrl = this.iOSOpenUrl;
        int result5 = (result4 + (iOSOpenUrl == null ? 0 : iOSOpenUrl.hashCode())) * 31;
        String type = this.type;
        int result6 = (result5 + (type == null ? 0 : type.hashCode())) * 31;
        String titleColor = this.titleColor;
        int result7 = (result6 + (titleColor == null ? 0 : titleColor.hashCode())) * 31;
        String descriptionColor = this.descriptionColor;
        int result8 = (result7 + (descriptionColor == null ? 0 : descriptionColor.hashCode())) * 31;
        String bgColor = this.bgColor;
        // The last step folds in bgColor, then updateTime through Long.hashCode (its high and low
        // 32 bits XORed), then minVersion through Integer.hashCode, which is the int itself.
        return ((((result8 + (bgColor != null ? bgColor.hashCode() : 0)) * 31) + Long.hashCode(this.updateTime)) * 31) + Integer.hashCode(this.minVersion);
    }

    @NotNull
    public String toString() {
        // Prints all eleven fields in constructor order, showing null for missing strings.
        return "UiTextBanner(title=" + this.title + ", description=" + this.description + ", imageUrl=" + this.imageUrl + ", openUrl=" + this.openUrl + ", iOSOpenUrl=" + this.iOSOpenUrl + ", type=" + this.type + ", titleColor=" + this.titleColor + ", descriptionColor=" + this.descriptionColor + ", bgColor=" + this.bgColor + ", updateTime=" + this.updateTime + ", minVersion=" + this.minVersion + ")";
    }
}
