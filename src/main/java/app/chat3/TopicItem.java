package app.chat3;

import Li.l_2;
import Li.m_2;

import Nh.d_2;

import Tf.L_2;
import Tf.w_2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@d_2
public final class TopicItem implements Parcelable {

    /**
     * Compile-time constants: callers inline these literals, so changing one needs every user
     * rebuilt.
     */
    @l_2
    public static final String categoryExample = "示例";

    @l_2
    public static final String categoryCapability = "能力";

    @l_2
    public static final String categoryLimitation = "局限";

    @l_2
    public static final Companion Companion = new Companion(null);

    @l_2
    public static final Parcelable.Creator<TopicItem> CREATOR = new ParcelCreator();

    @SerializedName("topicCategory")
    @l_2
    private final String topicCategory;

    @SerializedName("topicQuestion")
    @l_2
    private final List<String> topicQuestion;

    /**
     * Holds no state; both constructors produce the same empty object.
     */
    public static final class Companion {
        public Companion(w_2 defaultConstructorMarker) {
            this();
        }

        public Companion() {}
    }

    public static final class ParcelCreator implements Parcelable.Creator<TopicItem> {
        @Override
        public final TopicItem createFromParcel(Parcel parcel) {
            L_2.p(parcel, "parcel");
            // Reads category then questions, the same order writeToParcel writes them.
            return new TopicItem(parcel.readString(), parcel.createStringArrayList());
        }

        @Override
        public final TopicItem[] newArray(int i11) {
            return new TopicItem[i11];
        }
    }

    /**
     * The list is stored by reference; later changes by the caller show through and change
     * hashCode.
     */
    public TopicItem(@l_2 String str, @l_2 List<String> list) {
        L_2.p(str, "topicCategory");
        L_2.p(list, "topicQuestion");
        this.topicCategory = str;
        this.topicQuestion = list;
    }

    // Copies this item; each set bit in the mask keeps the current value of that field
    public static TopicItem copy$default(TopicItem topicItem, String str, List<String> list, int i11, Object obj) {
        if ((i11 & 1) != 0) {
            str = topicItem.topicCategory;
        }
        if ((i11 & 2) != 0) {
            list = topicItem.topicQuestion;
        }
        return topicItem.copy(str, list);
    }

    @l_2
    public final String component1() {
        return this.topicCategory;
    }

    @l_2
    public final List<String> component2() {
        return this.topicQuestion;
    }

    @l_2
    public final TopicItem copy(@l_2 String str, @l_2 List<String> list) {
        L_2.p(str, "topicCategory");
        L_2.p(list, "topicQuestion");
        return new TopicItem(str, list);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicItem)) {
            return false;
        }
        TopicItem topicItem = (TopicItem) obj;
        if (!L_2.g(this.topicCategory, topicItem.topicCategory)) {
            return false;
        }
        if (L_2.g(this.topicQuestion, topicItem.topicQuestion)) {
            return true;
        }
        return false;
    }

    @l_2
    public final String getTopicCategoryValue() {
        return this.topicCategory;
    }

    @l_2
    public final List<String> getQuestionList() {
        return this.topicQuestion;
    }

    @Override
    public int hashCode() {
        // Equals category hash times 31 plus list hash, consistent with equals on both fields.
        return this.topicQuestion.hashCode() + (this.topicCategory.hashCode() * 31);
    }

    @Override
    @l_2
    public String toString() {
        return "TopicItem(topicCategory=" + this.topicCategory + ", topicQuestion=" + this.topicQuestion + ")";
    }

    @Override
    public final void writeToParcel(@l_2 Parcel parcel, int i11) {
        L_2.p(parcel, "dest");
        parcel.writeString(this.topicCategory);
        // Must stay after writeString so createFromParcel reads the category first.
        parcel.writeStringList(this.topicQuestion);
    }
}
