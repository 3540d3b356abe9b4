/*
 * Holds three strings read from JSON through Gson field names and passes them across Android
 * Parcels as an immutable value whose equality covers all three fields. Every instance is built by
 * the three-argument constructor, which rejects nulls. The no-argument and mask constructors fill
 * any omitted field with an empty string before that constructor runs. The Creator reads the
 * strings back in the exact order writeToParcel writes them.
 */
package chat2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ChatSugBannerImgBean implements Parcelable {
    @SerializedName("img")
    @NonNull
    private final String img;
    @NonNull
    public static final Parcelable.Creator<ChatSugBannerImgBean> CREATOR = new Creator();
    @SerializedName("darkColors")
    @NonNull
    private final String darkColors;
    @SerializedName("normalColors")
    @NonNull
    private final String normalColors;

    public ChatSugBannerImgBean() {
        // Mask 7 sets bits 1, 2 and 4, so the mask constructor replaces all three null arguments
        // with empty strings before the null checks run.
        this((String) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    @NonNull
    public final String getImg() {
        return this.img;
    }

    @NonNull
    public final String component1() {
        return this.img;
    }

    @NonNull
    public final String getDarkColors() {
        return this.darkColors;
    }

    @NonNull
    public final String component2() {
        return this.darkColors;
    }

    @NonNull
    public final String getNormalColors() {
        return this.normalColors;
    }

    @NonNull
    public final String component3() {
        return this.normalColors;
    }

    @NonNull
    public final ChatSugBannerImgBean copy(@NonNull String img, @NonNull String darkColors, @NonNull String normalColors) {
        Intrinsics.checkNotNullParameter(img, "img");
        Intrinsics.checkNotNullParameter(darkColors, "darkColors");
        Intrinsics.checkNotNullParameter(normalColors, "normalColors");
        return new ChatSugBannerImgBean(img, darkColors, normalColors);
    }

    /**
     * Each set mask bit takes that field from the source bean instead of the argument: bit 1 is
     * img, bit 2 is darkColors and bit 4 is normalColors. With mask 6 and img "x", the result has
     * img "x" and the source's two colour strings. The marker argument is never read.
     */
    public static ChatSugBannerImgBean copy$default(ChatSugBannerImgBean chatSugBannerImgBean, String img, String darkColors, String normalColors, int mask, Object marker) {
        if ((mask & 1) != 0) {
            img = chatSugBannerImgBean.img;
        }
        if ((mask & 2) != 0) {
            darkColors = chatSugBannerImgBean.darkColors;
        }
        if ((mask & 4) != 0) {
            normalColors = chatSugBannerImgBean.normalColors;
        }
        return chatSugBannerImgBean.copy(img, darkColors, normalColors);
    }

    @NonNull
    public String toString() {
        return "ChatSugBannerImgBean(img=" + this.img + ", darkColors=" + this.darkColors + ", normalColors=" + this.normalColors + ")";
    }

    public int hashCode() {
        // Uses the usual 31-multiplier fold over the three fields in order, and int overflow wraps
        // silently. It covers the same fields as equals, so equal beans get equal hashes.
        return (((this.img.hashCode() * 31) + this.darkColors.hashCode()) * 31) + this.normalColors.hashCode();
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatSugBannerImgBean)) {
            return false;
        }
        ChatSugBannerImgBean chatSugBannerImgBean = (ChatSugBannerImgBean) obj;
        if (!Intrinsics.areEqual((Object) this.img, (Object) chatSugBannerImgBean.img)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.darkColors, (Object) chatSugBannerImgBean.darkColors)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.normalColors, (Object) chatSugBannerImgBean.normalColors)) {
            return false;
        }
        return true;
    }

    public static final class Creator implements Parcelable.Creator<ChatSugBannerImgBean> {
        @NonNull
        public final ChatSugBannerImgBean createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the three strings in the order writeToParcel writes them. A null string read
            // from the parcel fails the constructor's parameter check.
            return new ChatSugBannerImgBean(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @NonNull
        public final ChatSugBannerImgBean[] newArray(int size) {
            return new ChatSugBannerImgBean[size];
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The write order img, darkColors, normalColors is the wire format, so it must stay in
        // step with createFromParcel.
        parcel.writeString(this.img);
        parcel.writeString(this.darkColors);
        parcel.writeString(this.normalColors);
    }

    public ChatSugBannerImgBean(@NonNull String img, @NonNull String darkColors, @NonNull String normalColors) {
        Intrinsics.checkNotNullParameter(img, "img");
        Intrinsics.checkNotNullParameter(darkColors, "darkColors");
        Intrinsics.checkNotNullParameter(normalColors, "normalColors");
        this.img = img;
        this.darkColors = darkColors;
        this.normalColors = normalColors;
    }

    public ChatSugBannerImgBean(String img, String darkColors, String normalColors, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2 and 4 of mask put an empty string in place of img, darkColors and normalColors
        // respectively. Arguments whose bit is clear pass through unchanged to the null-checked
        // constructor.
        this((mask & 1) != 0 ? "" : img, (mask & 2) != 0 ? "" : darkColors, (mask & 4) != 0 ? "" : normalColors);
    }
}
