/*
 * Immutable text configuration mapped from JSON: three nullable strings (homeWelcomeText,
 * messageInputPlaceholder, homeInputBannerText) and two nullable lists, bannerList of UiTextBanner
 * and starterList of StarterItem. Gson builds each list element from its own class, so a
 * UiTextConfig is the root of a small tree of these beans. Equality and hashing reach into the
 * lists, which compare element by element through the equals and hashCode of UiTextBanner and
 * StarterItem.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final /* data */ class UiTextConfig {

    /**
     * The list is stored by reference with no copy, so later changes to a mutable list passed in
     * show through this object and change its hashCode.
     */
    @SerializedName("bannerList")
    @Nullable
    private final List<UiTextBanner> bannerList;

    @SerializedName("homeInputBannerText")
    @Nullable
    private final String homeInputBannerText;

    @SerializedName("homeWelcomeText")
    @Nullable
    private final String homeWelcomeText;

    @SerializedName("messageInputPlaceholder")
    @Nullable
    private final String messageInputPlaceholder;

    /**
     * Null when the key is missing and an empty list when the JSON gives []; the two are not equal
     * under equals.
     */
    @SerializedName("starterList")
    @Nullable
    private final List<StarterItem> starterList;

    public UiTextConfig() {
        // Mask 31 sets all five bits, so every field defaults to null; Gson uses this constructor,
        // which leaves missing keys null.
        this(null, null, null, null, null, 31, null);
    }

    public UiTextConfig(@Nullable String homeWelcomeText, @Nullable String messageInputPlaceholder, @Nullable String homeInputBannerText, @Nullable List<UiTextBanner> bannerList, @Nullable List<StarterItem> starterList) {
        this.homeWelcomeText = homeWelcomeText;
        this.messageInputPlaceholder = messageInputPlaceholder;
        this.homeInputBannerText = homeInputBannerText;
        this.bannerList = bannerList;
        this.starterList = starterList;
    }

    public /* synthetic */ UiTextConfig(String homeWelcomeText, String messageInputPlaceholder, String homeInputBannerText, List bannerList, List starterList, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is homeWelcomeText, 2 messageInputPlaceholder, 4 homeInputBannerText, 8 bannerList
        // and 16 starterList; a set bit replaces that argument with null.
        this((mask & 1) != 0 ? null : homeWelcomeText, (mask & 2) != 0 ? null : messageInputPlaceholder, (mask & 4) != 0 ? null : homeInputBannerText, (mask & 8) != 0 ? null : bannerList, (mask & 16) != 0 ? null : starterList);
    }

    /**
     * Set bits keep the current field instead; for example mask 15 keeps the three texts and the
     * banner list while taking starterList from the argument.
     */
    public static /* synthetic */ UiTextConfig copy$default(UiTextConfig uiTextConfig, String homeWelcomeText, String messageInputPlaceholder, String homeInputBannerText, List bannerList, List starterList, int mask, Object obj) {
        if ((mask & 1) != 0) {
            homeWelcomeText = uiTextConfig.homeWelcomeText;
        }
        if ((mask & 2) != 0) {
            messageInputPlaceholder = uiTextConfig.messageInputPlaceholder;
        }
        if ((mask & 4) != 0) {
            homeInputBannerText = uiTextConfig.homeInputBannerText;
        }
        if ((mask & 8) != 0) {
            bannerList = uiTextConfig.bannerList;
        }
        if ((mask & 16) != 0) {
            starterList = uiTextConfig.starterList;
        }
        return uiTextConfig.copy(homeWelcomeText, messageInputPlaceholder, homeInputBannerText, bannerList, starterList);
    }

    @Nullable
    public final String component1() {
        return this.homeWelcomeText;
    }

    @Nullable
    public final String component2() {
        return this.messageInputPlaceholder;
    }

    @Nullable
    public final String component3() {
        return this.homeInputBannerText;
    }

    @Nullable
    public final List<UiTextBanner> component4() {
        return this.bannerList;
    }

    @Nullable
    public final List<StarterItem> component5() {
        return this.starterList;
    }

    @NotNull
    public final UiTextConfig copy(@Nullable String homeWelcomeText, @Nullable String messageInputPlaceholder, @Nullable String homeInputBannerText, @Nullable List<UiTextBanner> bannerList, @Nullable List<StarterItem> starterList) {
        return new UiTextConfig(homeWelcomeText, messageInputPlaceholder, homeInputBannerText, bannerList, starterList);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiTextConfig)) {
            return false;
        }
        UiTextConfig uiTextConfig = (UiTextConfig) other;
        // Lists compare through their own equals via Intrinsics.areEqual, so they need the same
        // elements in the same order; a null list never equals an empty one.
        return Intrinsics.areEqual(this.homeWelcomeText, uiTextConfig.homeWelcomeText) && Intrinsics.areEqual(this.messageInputPlaceholder, uiTextConfig.messageInputPlaceholder) && Intrinsics.areEqual(this.homeInputBannerText, uiTextConfig.homeInputBannerText) && Intrinsics.areEqual(this.bannerList, uiTextConfig.bannerList) && Intrinsics.areEqual(this.starterList, uiTextConfig.starterList);
    }

    @Nullable
    public final List<UiTextBanner> getBannerList() {
        return this.bannerList;
    }

    @Nullable
    public final String getHomeInputBannerText() {
        return this.homeInputBannerText;
    }

    @Nullable
    public final String getHomeWelcomeText() {
        return this.homeWelcomeText;
    }

    @Nullable
    public final String getMessageInputPlaceholder() {
        return this.messageInputPlaceholder;
    }

    @Nullable
    public final List<StarterItem> getStarterList() {
        return this.starterList;
    }

    public int hashCode() {
        String homeWelcomeText = this.homeWelcomeText;
        int result = (homeWelcomeText == null ? 0 : homeWelcomeText.hashCode()) * 31;
        String messageInputPlaceholder = this.messageInputPlaceholder;
        int result2 = (result + (messageInputPlaceholder == null ? 0 : messageInputPlaceholder.hashCode())) * 31;
        String homeInputBannerText = this.homeInputBannerText;
        int result3 = (result2 + (homeInputBannerText == null ? 0 : homeInputBannerText.hashCode())) * 31;
        List<UiTextBanner> bannerList = this.bannerList;
        // Folds in the same order as equals: the running total times 31 plus the next field's
        // hash, with null strings and lists counting as 0. An empty list hashes to 1, not 0, so
        // null and empty lists also hash differently.
        int result4 = (result3 + (bannerList == null ? 0 : bannerList.hashCode())) * 31;
        List<StarterItem> starterList = this.starterList;
        return result4 + (starterList != null ? starterList.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        // The lists print through their own toString, so the output grows with the number of
        // banners and starters.
        return "UiTextConfig(homeWelcomeText=" + this.homeWelcomeText + ", messageInputPlaceholder=" + this.messageInputPlaceholder + ", homeInputBannerText=" + this.homeInputBannerText + ", bannerList=" + this.bannerList + ", starterList=" + this.starterList + ")";
    }
}
