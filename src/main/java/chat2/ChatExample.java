/*
 * Holds chat suggestion content as an immutable value: a title, a body text, a required category
 * list and two optional lists, each bound to a JSON key through @SerializedName. It can also
 * travel through an Android Parcel. writeToParcel and ChatExampleCreator.createFromParcel must
 * keep the same field order: title, content, categories, then the speech-title list and the banner
 * list, each behind a presence flag. copyWith and the mask-based copy and constructor build new
 * instances rather than changing one. equals, hashCode and toString cover all five fields.
 */
package chat2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class ChatExample implements Parcelable {

    /**
     * Required list. The constructor and copyWith reject null, and the parcel writes it with no
     * presence flag, so a parcel always reads it back as a list.
     */
    @SerializedName("categoryList")
    @NotNull
    private final List<ChatSugBean> categoryList;

    /**
     * Optional list. The default-argument constructor puts an empty list here, so null comes only
     * from an explicit null argument or from a parcel whose flag is 0.
     */
    @SerializedName("banner_list")
    @Nullable
    private final List<ChatSugBannerBean> bannerList;

    @SerializedName("speechContent")
    @NotNull
    private final String speechContent;

    @SerializedName("speechTitle")
    @NotNull
    private final String speechTitle;

    @SerializedName("speechTitleList")
    @Nullable
    private final List<GreetingItemBean> speechTitleList;

    /**
     * Android finds this static field by name when it rebuilds a ChatExample from a Parcel.
     */
    @NotNull
    public static final Parcelable.Creator<ChatExample> CREATOR = new ChatExampleCreator();

    public static final class ChatExampleCreator implements Parcelable.Creator<ChatExample> {
        @Override // android.os.Parcelable.Creator
        @NotNull
        public final ChatExample createFromParcel(@NotNull Parcel parcel) {
            ArrayList speechTitleList;
            ArrayList bannerList;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String speechTitle = parcel.readString();
            String speechContent = parcel.readString();
            int categoryCount = parcel.readInt();
            // The count read just before sets the initial capacity. A negative count makes the
            // ArrayList constructor throw.
            ArrayList categoryList = new ArrayList(categoryCount);
            // The loop stops on equality with the count, so a count of 0 reads no beans.
            for (int i = 0; i != categoryCount; i++) {
                categoryList.add(ChatSugBean.CREATOR.createFromParcel(parcel));
            }
            // Each nullable list is preceded by a presence flag
            if (parcel.readInt() == 0) {
                speechTitleList = null;
            } else {
                // This count exists in the parcel only when the flag just read was nonzero.
                int speechTitleCount = parcel.readInt();
                ArrayList titles = new ArrayList(speechTitleCount);
                for (int i = 0; i != speechTitleCount; i++) {
                    titles.add(GreetingItemBean.CREATOR.createFromParcel(parcel));
                }
                speechTitleList = titles;
            }
            if (parcel.readInt() == 0) {
                bannerList = null;
            } else {
                int bannerCount = parcel.readInt();
                ArrayList banners = new ArrayList(bannerCount);
                for (int i = 0; i != bannerCount; i++) {
                    banners.add(ChatSugBannerBean.CREATOR.createFromParcel(parcel));
                }
                bannerList = banners;
            }
            // Passes the values in constructor order (title, content, categories, speech titles,
            // banners), which differs from the field declaration order.
            return new ChatExample(speechTitle, speechContent, categoryList, speechTitleList, bannerList);
        }

        @Override // android.os.Parcelable.Creator
        @NotNull
        public final ChatExample[] newArray(int i) {
            // Returns an array of the given length with every slot null, as the Parcelable
            // contract expects.
            return new ChatExample[i];
        }
    }

    public ChatExample() {
        // Mask 31 is binary 11111, so all five parameters take their defaults. Both optional lists
        // therefore start empty, not null.
        this(null, null, null, null, null, 31, null);
    }

    // Copies this instance, replacing only the values whose bit is not set in the mask
    public static ChatExample copy$default(ChatExample chatExample, String speechTitle, String speechContent, List categoryList, List speechTitleList, List bannerList, int mask, Object marker) {
        // Bits 1, 2, 4, 8 and 16 follow the parameter order. For example, mask 6 keeps this
        // instance's speechContent and categoryList and takes the passed title, speechTitleList
        // and bannerList.
        if ((mask & 1) != 0) {
            speechTitle = chatExample.speechTitle;
        }
        if ((mask & 2) != 0) {
            speechContent = chatExample.speechContent;
        }
        if ((mask & 4) != 0) {
            categoryList = chatExample.categoryList;
        }
        if ((mask & 8) != 0) {
            speechTitleList = chatExample.speechTitleList;
        }
        if ((mask & 16) != 0) {
            bannerList = chatExample.bannerList;
        }
        // Goes through copyWith, so a null title, content or category list still fails its
        // not-null check here.
        return chatExample.copyWith(speechTitle, speechContent, categoryList, speechTitleList, bannerList);
    }

    @NotNull
    public final String getSpeechTitle$yingshi_common_release() {
        return this.speechTitle;
    }

    @NotNull
    public final String getSpeechContent$yingshi_common_release() {
        return this.speechContent;
    }

    @NotNull
    public final List<ChatSugBean> getCategoryList$yingshi_common_release() {
        return this.categoryList;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatExample)) {
            return false;
        }
        ChatExample chatExample = (ChatExample) obj;
        // Intrinsics.areEqual is null-safe, and lists compare element by element through
        // List.equals. A null optional list is therefore never equal to an empty one.
        return Intrinsics.areEqual(this.speechTitle, chatExample.speechTitle) && Intrinsics.areEqual(this.speechContent, chatExample.speechContent) && Intrinsics.areEqual(this.categoryList, chatExample.categoryList) && Intrinsics.areEqual(this.speechTitleList, chatExample.speechTitleList) && Intrinsics.areEqual(this.bannerList, chatExample.bannerList);
    }

    @Nullable
    public final List<GreetingItemBean> getSpeechTitleList() {
        return this.speechTitleList;
    }

    @Nullable
    public final List<ChatSugBannerBean> getBannerList() {
        return this.bannerList;
    }

    @NotNull
    public final ChatExample copyWith(@NotNull String speechTitle, @NotNull String speechContent, @NotNull List<ChatSugBean> categoryList, @Nullable List<GreetingItemBean> speechTitleList, @Nullable List<ChatSugBannerBean> bannerList) {
        Intrinsics.checkNotNullParameter(speechTitle, "speechTitle");
        Intrinsics.checkNotNullParameter(speechContent, "speechContent");
        Intrinsics.checkNotNullParameter(categoryList, "categoryList");
        return new ChatExample(speechTitle, speechContent, categoryList, speechTitleList, bannerList);
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier of 31. A null optional list adds 0, while
        // an empty list adds its List.hashCode of 1, so the two hash differently.
        int hashCode = ((this.speechTitle.hashCode() * 31 + this.speechContent.hashCode()) * 31 + this.categoryList.hashCode()) * 31;
        List<GreetingItemBean> list = this.speechTitleList;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        List<ChatSugBannerBean> list2 = this.bannerList;
        return hashCode2 + (list2 != null ? list2.hashCode() : 0);
    }

    @Nullable
    public final List<ChatSugBannerBean> getBanners() {
        return this.bannerList;
    }

    @NotNull
    public final List<ChatSugBean> getCategories() {
        return this.categoryList;
    }

    @NotNull
    public final String getContent() {
        return this.speechContent;
    }

    @Nullable
    public final List<GreetingItemBean> getSpeechItems() {
        return this.speechTitleList;
    }

    @NotNull
    public final String getTitle() {
        return this.speechTitle;
    }

    @Override
    @NotNull
    public String toString() {
        // The output labels speechTitleList as speechItems, not by its field name.
        String str = this.speechTitle;
        String str2 = this.speechContent;
        List<ChatSugBean> list = this.categoryList;
        List<GreetingItemBean> list2 = this.speechTitleList;
        List<ChatSugBannerBean> list3 = this.bannerList;
        StringBuilder t = new StringBuilder("ChatExample(speechTitle=");
        t.append(str);
        t.append(", speechContent=");
        t.append(str2);
        t.append(", categoryList=");
        t.append(list);
        t.append(", speechItems=");
        t.append(list2);
        t.append(", bannerList=");
        t.append(list3);
        t.append(")");
        return t.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NotNull Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.speechTitle);
        dest.writeString(this.speechContent);
        List<ChatSugBean> list = this.categoryList;
        dest.writeInt(list.size());
        for (ChatSugBean sugBean : list) {
            sugBean.writeToParcel(dest, i);
        }
        List<GreetingItemBean> list2 = this.speechTitleList;
        if (list2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(list2.size());
            for (GreetingItemBean greetingItemBean : list2) {
                greetingItemBean.writeToParcel(dest, i);
            }
        }
        List<ChatSugBannerBean> list3 = this.bannerList;
        if (list3 == null) {
            dest.writeInt(0);
            // Returns early because nothing follows the banner flag when the list is null.
            return;
        }
        dest.writeInt(1);
        dest.writeInt(list3.size());
        for (ChatSugBannerBean chatSugBannerBean : list3) {
            chatSugBannerBean.writeToParcel(dest, i);
        }
    }

    /**
     * Stores the given list references directly, without copying them.
     */
    public ChatExample(@NotNull String speechTitle, @NotNull String speechContent, @NotNull List<ChatSugBean> categoryList, @Nullable List<GreetingItemBean> speechTitleList, @Nullable List<ChatSugBannerBean> bannerList) {
        Intrinsics.checkNotNullParameter(speechTitle, "speechTitle");
        Intrinsics.checkNotNullParameter(speechContent, "speechContent");
        Intrinsics.checkNotNullParameter(categoryList, "categoryList");
        this.speechTitle = speechTitle;
        this.speechContent = speechContent;
        this.categoryList = categoryList;
        this.speechTitleList = speechTitleList;
        this.bannerList = bannerList;
    }

    // Uses the default value for every parameter whose bit is set in the mask
    public ChatExample(String speechTitle, String speechContent, List categoryList, List speechTitleList, List bannerList, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit replaces its argument with a default: an empty string for the two texts and
        // an empty list for each of the three lists.
        this((mask & 1) != 0 ? "" : speechTitle, (mask & 2) != 0 ? "" : speechContent, (mask & 4) != 0 ? CollectionsKt.emptyList() : categoryList, (mask & 8) != 0 ? CollectionsKt.emptyList() : speechTitleList, (mask & 16) != 0 ? CollectionsKt.emptyList() : bannerList);
    }
}
