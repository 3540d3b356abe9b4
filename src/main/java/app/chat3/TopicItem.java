/*
 * Holds one topic category string with its list of question strings, read by Gson from
 * "topicCategory" and "topicQuestion" and passable as a Parcelable. The parcel carries the
 * category string followed by the string list, and ParcelCreator reads them back in that order
 * with createStringArrayList. There is no no-arg constructor, so callers must supply both fields,
 * and the null checks reject either one being null. Three category string constants and a
 * memberless Companion sit alongside the data.
 */
package app.chat3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.parcelize.Parcelize;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Parcelize
public final class TopicItem implements Parcelable {

    @NotNull
    public static final String categoryExample = "示例";

    @NotNull
    public static final String categoryCapability = "能力";

    @NotNull
    public static final String categoryLimitation = "局限";

    /**
     * Companion has no members; its marker-taking constructor only forwards to the no-arg one.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final Parcelable.Creator<TopicItem> CREATOR = new ParcelCreator();

    @SerializedName("topicCategory")
    @NotNull
    private final String topicCategory;

    @SerializedName("topicQuestion")
    @NotNull
    private final List<String> topicQuestion;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {}
    }

    public static final class ParcelCreator implements Parcelable.Creator<TopicItem> {
        @Override
        public final TopicItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Fields are read in write order: the category string, then the list. A null from
            // either read fails the constructor's null checks.
            return new TopicItem(parcel.readString(), parcel.createStringArrayList());
        }

        @Override
        public final TopicItem[] newArray(int i11) {
            return new TopicItem[i11];
        }
    }

    public TopicItem(@NotNull String topicCategory, @NotNull List<String> topicQuestion) {
        Intrinsics.checkNotNullParameter(topicCategory, "topicCategory");
        Intrinsics.checkNotNullParameter(topicQuestion, "topicQuestion");
        this.topicCategory = topicCategory;
        this.topicQuestion = topicQuestion;
    }

    // Copies this item; each set bit in the mask keeps the current value of that field
    public static TopicItem copy$default(TopicItem topicItem, String topicCategory, List<String> topicQuestion, int mask, Object marker) {
        // With mask 2, for example, the current question list is kept and only the given category
        // is used.
        if ((mask & 1) != 0) {
            topicCategory = topicItem.topicCategory;
        }
        if ((mask & 2) != 0) {
            topicQuestion = topicItem.topicQuestion;
        }
        return topicItem.copy(topicCategory, topicQuestion);
    }

    @NotNull
    public final String component1() {
        return this.topicCategory;
    }

    @NotNull
    public final List<String> component2() {
        // This returns the stored list itself, not a copy, so changes to it show up in this item
        // and in any copy that shares it.
        return this.topicQuestion;
    }

    @NotNull
    public final TopicItem copy(@NotNull String topicCategory, @NotNull List<String> topicQuestion) {
        Intrinsics.checkNotNullParameter(topicCategory, "topicCategory");
        Intrinsics.checkNotNullParameter(topicQuestion, "topicQuestion");
        return new TopicItem(topicCategory, topicQuestion);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicItem)) {
            return false;
        }
        TopicItem topicItem = (TopicItem) obj;
        if (!Intrinsics.areEqual(this.topicCategory, topicItem.topicCategory)) {
            return false;
        }
        // The list comparison depends on order, so the same questions in a different sequence make
        // the items unequal.
        if (Intrinsics.areEqual(this.topicQuestion, topicItem.topicQuestion)) {
            return true;
        }
        return false;
    }

    @NotNull
    public final String getTopicCategoryValue() {
        return this.topicCategory;
    }

    @NotNull
    public final List<String> getQuestionList() {
        return this.topicQuestion;
    }

    @Override
    public int hashCode() {
        // The category is multiplied by 31 and the list hash is added. An empty category (hash 0)
        // with an empty list (hash 1) gives 1.
        return this.topicQuestion.hashCode() + (this.topicCategory.hashCode() * 31);
    }

    @Override
    @NotNull
    public String toString() {
        return "TopicItem(topicCategory=" + this.topicCategory + ", topicQuestion=" + this.topicQuestion + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int i11) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.topicCategory);
        // writeStringList writes the size followed by each string, which is the layout
        // createStringArrayList reads back.
        parcel.writeStringList(this.topicQuestion);
    }
}
