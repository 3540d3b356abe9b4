/*
 * Holds one suggestion entry with five final fields and a settable link. Gson fills it from the
 * JSON keys named in the SerializedName annotations, and Android passes it between components
 * through a Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order. equals, hashCode and toString all cover the same six fields. The masked constructor and
 * copy$default choose between defaults or current values and the caller's arguments.
 */
package app.feedback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@kotlinx.parcelize.Parcelize
public final class SuggestionBean implements Parcelable {
    
    @SerializedName("sugId")
    @Nullable
    private final String sugId;
    /**
     * Both constructors reject a null sugText through checkNotNullParameter, so it is the one
     * field callers may rely on being non-null.
     */
    @SerializedName("sugText")
    @NotNull
    private final String sugText;
    @SerializedName("sugType")
    @Nullable
    private final String sugType;
    @SerializedName("backgroundImg")
    @Nullable
    private final String backgroundImg;
    @SerializedName("dismissible")
    @Nullable
    private final Integer dismissible;
    /**
     * The only non-final field. setLink replaces it, which also changes the results of equals,
     * hashCode and toString for this bean.
     */
    @SerializedName("link")
    @Nullable
    private String link;
    /**
     * Android finds this static field by name to rebuild beans from a Parcel.
     */
    @NotNull
    public static final Parcelable.Creator<SuggestionBean> CREATOR = new Creator();
    
    public SuggestionBean() {
        // Mask 63 (binary 111111) sets all six bits, so the masked constructor puts "" in the four
        // strings, 0 in dismissible and null in link, not the nulls passed here. Gson uses a
        // no-argument constructor when a class has one, so these are the values left for keys
        // absent from the JSON.
        this(null, null, null, null, null, null, 63, null);
    }
    
    // Copies the bean, taking this bean's value for every argument whose bit is set in the mask.
    public static SuggestionBean copy$default(SuggestionBean suggestionBean, String sugId, String sugText, String sugType, String backgroundImg, Integer dismissible, String link, int mask, Object marker) {
        // Bits 1, 2, 4, 8, 16 and 32 select sugId, sugText, sugType, backgroundImg, dismissible
        // and link. For example, mask 2 keeps the bean's sugText and takes every other field from
        // the arguments.
        return suggestionBean.copy((mask & 1) != 0 ? suggestionBean.sugId : sugId, (mask & 2) != 0 ? suggestionBean.sugText : sugText, (mask & 4) != 0 ? suggestionBean.sugType : sugType, (mask & 8) != 0 ? suggestionBean.backgroundImg : backgroundImg, (mask & 16) != 0 ? suggestionBean.dismissible : dismissible, (mask & 32) != 0 ? suggestionBean.link : link);
    }
    
    @Nullable
    public final String getSugId() {
        return this.sugId;
    }
    
    @NotNull
    public final String getSugText() {
        return this.sugText;
    }
    
    @Nullable
    public final String getSugType() {
        return this.sugType;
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
        if (!(obj instanceof SuggestionBean)) {
            return false;
        }
        SuggestionBean suggestionBean = (SuggestionBean) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null fields
        // compare without throwing.
        if (!Intrinsics.areEqual(this.sugId, suggestionBean.sugId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sugText, suggestionBean.sugText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sugType, suggestionBean.sugType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundImg, suggestionBean.backgroundImg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dismissible, suggestionBean.dismissible)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, suggestionBean.link)) {
            return false;
        }
        return true;
    }
    
    @Nullable
    public final String getBackgroundImg() {
        return this.backgroundImg;
    }
    
    @Nullable
    public final Integer getDismissible() {
        return this.dismissible;
    }
    
    @Nullable
    public final String getLink() {
        return this.link;
    }
    
    @Override
    public int hashCode() {
        int sugIdHash;
        
        String sugId = this.sugId;
        // Each field is folded in as h * 31 + fieldHash, with 0 for a null field. The no-argument
        // bean has only empty strings, Integer 0 and a null link, and it hashes to 0.
        int linkHash = 0;
        if (sugId == null) {
            sugIdHash = 0;
        } else {
            sugIdHash = sugId.hashCode();
        }
        int iHashCode = ((sugIdHash * 31) + this.sugText.hashCode()) * 31;
        String sugType = this.sugType;
        int iHashCode2 = (iHashCode + (sugType == null ? 0 : sugType.hashCode())) * 31;
        String backgroundImg = this.backgroundImg;
        int iHashCode3 = (iHashCode2 + (backgroundImg == null ? 0 : backgroundImg.hashCode())) * 31;
        Integer dismissible = this.dismissible;
        int iHashCode4 = (iHashCode3 + (dismissible == null ? 0 : dismissible.hashCode())) * 31;
        String link = this.link;
        if (link != null) {
            linkHash = link.hashCode();
        }
        return iHashCode4 + linkHash;
    }
    
    @NotNull
    public final SuggestionBean copy(@Nullable String sugId, @NotNull String sugText, @Nullable String sugType, @Nullable String backgroundImg, @Nullable Integer dismissible, @Nullable String link) {
        Intrinsics.checkNotNullParameter(sugText, "sugText");
        return new SuggestionBean(sugId, sugText, sugType, backgroundImg, dismissible, link);
    }
    
    /**
     * The ...Value getters return the same fields as the plain getters above.
     */
    @Nullable
    public final String getBackgroundImgValue() {
        return this.backgroundImg;
    }
    
    @Nullable
    public final Integer getDismissibleValue() {
        return this.dismissible;
    }
    
    @Nullable
    public final String getLinkValue() {
        return this.link;
    }
    
    @Nullable
    public final String getSugIdValue() {
        return this.sugId;
    }
    
    @NotNull
    public final String getSugTextValue() {
        return this.sugText;
    }
    
    @Override
    @NotNull
    public String toString() {
        return "SugBean(sugId=" + this.sugId + ", sugText=" + this.sugText + ", sugType=" + this.sugType + ", backgroundImg=" + this.backgroundImg + ", dismissible=" + this.dismissible + ", link=" + this.link + ")";
    }
    
    @Nullable
    public final String getSugTypeValue() {
        return this.sugType;
    }
    
    public final void setLink(@Nullable String link) {
        this.link = link;
    }
    
    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Fields go out in the order sugId, sugText, sugType, backgroundImg, dismissible, link. If
        // only one side is reordered, every later field is misread.
        parcel.writeString(this.sugId);
        parcel.writeString(this.sugText);
        parcel.writeString(this.sugType);
        parcel.writeString(this.backgroundImg);
        // The nullable Integer is written as a presence flag. Null writes a single 0, and a value
        // writes 1 then the value, so dismissible 5 becomes 1, 5. The flags parameter i is reused
        // to hold the int written, so its incoming value is ignored.
        Integer num = this.dismissible;
        if (num == null) {
            i = 0;
        } else {
            parcel.writeInt(1);
            i = num.intValue();
        }
        parcel.writeInt(i);
        parcel.writeString(this.link);
    }
    
    public SuggestionBean(@Nullable String sugId, @NotNull String sugText, @Nullable String sugType, @Nullable String backgroundImg, @Nullable Integer dismissible, @Nullable String link) {
        // The masked constructor, copy and Creator all end here, so every path rejects a null
        // sugText.
        Intrinsics.checkNotNullParameter(sugText, "sugText");
        this.sugId = sugId;
        this.sugText = sugText;
        this.sugType = sugType;
        this.backgroundImg = backgroundImg;
        this.dismissible = dismissible;
        this.link = link;
    }
    
    // Fills in defaults for every argument whose bit is set in the mask.
    public SuggestionBean(String sugId, String sugText, String sugType, String backgroundImg, Integer dismissible, String link, int mask, DefaultConstructorMarker marker) {
        // A set bit picks the default: "" for the four strings, 0 for dismissible and null for
        // link. The backgroundImg test is written with == 0 and its branches swapped, so it picks
        // the same way as the others.
        this((mask & 1) != 0 ? "" : sugId, (mask & 2) != 0 ? "" : sugText, (mask & 4) != 0 ? "" : sugType, (mask & 8) == 0 ? backgroundImg : "", (mask & 16) != 0 ? Integer.valueOf(0) : dismissible, (mask & 32) != 0 ? null : link);
    }
    
    public static final class Creator implements Parcelable.Creator<SuggestionBean> {
        @Override // android.os.Parcelable.Creator
        @NotNull
        public final SuggestionBean createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow writeToParcel's order.
            // The first readInt is the presence flag, and the second readInt runs only when that
            // flag is non-zero. A null sugText read from the parcel fails the constructor's check.
            return new SuggestionBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
        }
        
        @Override // android.os.Parcelable.Creator
        @NotNull
        public final SuggestionBean[] newArray(int size) {
            return new SuggestionBean[size];
        }
    }
}
