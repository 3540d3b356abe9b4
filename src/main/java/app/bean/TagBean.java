/*
 * Immutable tag description with nullable text, text colour and background colour, mapped from the
 * JSON keys text, textColor and bgColor and passable through Android parcels. The parcel form is
 * the three strings in the order text, textColor, bgColor; writeToParcel and the creator must keep
 * that order, since readString returns values strictly in sequence. Equality, hashing and copying
 * compare all three strings, treating two nulls as equal.
 */
package app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlinx.parcelize.Parcelize
public final /* data */ class TagBean implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<TagBean> CREATOR = new TagBeanCreator();

    @SerializedName("bgColor")
    @Nullable
    private final String bgColor;

    @SerializedName("text")
    @Nullable
    private final String text;

    @SerializedName("textColor")
    @Nullable
    private final String textColor;

    public static final class TagBeanCreator implements Parcelable.Creator<TagBean> {
        @Override // android.os.Parcelable.Creator
        public final TagBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The read order matches the constructor's parameters (text, textColor, bgColor),
            // which is also the write order; swapping two reads would silently put values into the
            // wrong fields.
            return new TagBean(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final TagBean[] newArray(int size) {
            return new TagBean[size];
        }
    }

    public TagBean() {
        // Mask 7 sets bits 1, 2 and 4, so all three fields default to null.
        this(null, null, null, 7, null);
    }

    public TagBean(@Nullable String text, @Nullable String textColor, @Nullable String bgColor) {
        this.text = text;
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

    public /* synthetic */ TagBean(String text, String textColor, String bgColor, int mask, DefaultConstructorMarker marker) {
        // Bit 1 covers text, bit 2 textColor and bit 4 bgColor; a set bit replaces that argument
        // with null.
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : textColor, (mask & 4) != 0 ? null : bgColor);
    }

    /**
     * Here a set bit keeps the field from tagBean instead; mask 6 with text "x" yields a copy with
     * text "x" and both colours unchanged.
     */
    public static /* synthetic */ TagBean copy$default(TagBean tagBean, String text, String textColor, String bgColor, int mask, Object obj) {
        if ((mask & 1) != 0) {
            text = tagBean.text;
        }
        if ((mask & 2) != 0) {
            textColor = tagBean.textColor;
        }
        if ((mask & 4) != 0) {
            bgColor = tagBean.bgColor;
        }
        return tagBean.copy(text, textColor, bgColor);
    }

    @Nullable
    public final String component1() {
        return this.text;
    }

    @Nullable
    public final String component2() {
        return this.textColor;
    }

    @Nullable
    public final String component3() {
        return this.bgColor;
    }

    @NotNull
    public final TagBean copy(@Nullable String text, @Nullable String textColor, @Nullable String bgColor) {
        return new TagBean(text, textColor, bgColor);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TagBean)) {
            return false;
        }
        TagBean tagBean = (TagBean) other;
        return Intrinsics.areEqual(this.text, tagBean.text) && Intrinsics.areEqual(this.textColor, tagBean.textColor) && Intrinsics.areEqual(this.bgColor, tagBean.bgColor);
    }

    @Nullable
    public final String getBgColor() {
        return this.bgColor;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Nullable
    public final String getTextColor() {
        return this.textColor;
    }

    public int hashCode() {
        String text = this.text;
        // Folds the three hashes as (h(text) * 31 + h(textColor)) * 31 + h(bgColor), with null
        // counting as 0, so the order of the fields affects the result.
        int result = (text == null ? 0 : text.hashCode()) * 31;
        String textColor = this.textColor;
        int result2 = (result + (textColor == null ? 0 : textColor.hashCode())) * 31;
        String bgColor = this.bgColor;
        return result2 + (bgColor != null ? bgColor.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        return "TagBean(text=" + this.text + ", textColor=" + this.textColor + ", bgColor=" + this.bgColor + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Parcel.writeString accepts null and readString then returns null, so null fields survive
        // the round trip.
        dest.writeString(this.text);
        dest.writeString(this.textColor);
        dest.writeString(this.bgColor);
    }
}
