/*
 * Carries a nullable text string and a nullable text colour string. Gson fills them from "text"
 * and "textColor", and they can pass between Android components through a Parcel. writeToParcel
 * writes the two strings in field order, and the nested creator reads them back in that order into
 * the two-string constructor, so the field order is the Parcel format. equals, hashCode and copy
 * all work from those same two fields, and either may be null.
 */
package wallet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;

@Parcelize
public final class DurationTag implements Parcelable {
    @NotNull
        public static final Creator<DurationTag> CREATOR = new DurationTagCreator();
        @SerializedName("text")
    @Nullable
    private final String text;
        @SerializedName("textColor")
    @Nullable
    private final String textColor;

    public DurationTag() {
        // Mask 3 sets both bits, so both strings start as null.
        this(null, null, 3, null);
    }

    // Each set bit in i keeps the current value of the matching field.
    public static DurationTag copy$default(DurationTag durationTag, String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = durationTag.text;
        }
        if ((i & 2) != 0) {
            str2 = durationTag.textColor;
        }
        return durationTag.copy(str, str2);
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Nullable
    public final String getTextColor() {
        return this.textColor;
    }

    @NotNull
    public final DurationTag copy(@Nullable String str, @Nullable String str2) {
        return new DurationTag(str, str2);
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
        if (!(obj instanceof DurationTag)) {
            return false;
        }
        DurationTag durationTag = (DurationTag) obj;
        // Intrinsics.areEqual counts two nulls as equal, so two tags whose fields are all null are
        // equal.
        if (!Intrinsics.areEqual(this.text, durationTag.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, durationTag.textColor)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final String getText2() {
        // Returns the same field as getText.
        return this.text;
    }

    @Nullable
    public final String getTextColor2() {
        return this.textColor;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Null strings add 0; for example, text null and textColor null hash to 0 * 31 + 0 = 0.
        int hashCode = (this.text == null ? 0 : this.text.hashCode()) * 31;
        if (this.textColor != null) {
            i = this.textColor.hashCode();
        }
        return hashCode + i;
    }

    @Override
    @NotNull
    public String toString() {
        return "DurationTag(text=" + this.text + ", textColor=" + this.textColor + ")";
    }

    public DurationTag(@Nullable String str, @Nullable String str2) {
        this.text = str;
        this.textColor = str2;
    }

    // Each set bit in i replaces the matching argument with its default value.
    public DurationTag(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2);
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // writeString accepts null, so a null field travels through the Parcel and comes back as
        // null from readString.
        parcel.writeString(this.text);
        parcel.writeString(this.textColor);
    }
/**
 * Rebuilds instances for the CREATOR field; newArray only allocates an empty typed array.
 */
public static final class DurationTagCreator implements Creator<DurationTag> {
@Override
        public final DurationTag createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first string read becomes text and the second becomes textColor, matching the
            // write order.
            return new DurationTag(parcel.readString(), parcel.readString());
        }
@Override
        public final DurationTag[] newArray(int size) {
            return new DurationTag[size];
        }
    }
}
