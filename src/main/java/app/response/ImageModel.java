/*
 * Immutable, Parcelable holder of four image strings at named sizes plus a float aspectRatio,
 * which Gson reads from the keys small, medium, large, oversize and aspectRatio. Constructors and
 * copy reject null strings. The defaults are "" for each string and 1.0f for the ratio.
 * writeToParcel and ImageModelCreator.createFromParcel form one positional format, so their field
 * order must stay in step.
 */
package app.response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@kotlinx.parcelize.Parcelize
public final class ImageModel implements Parcelable {
    /**
     * Android finds this static CREATOR by name when reading an ImageModel back from a parcel.
     */
    @NotNull
    public static final Parcelable.Creator<ImageModel> CREATOR = new ImageModelCreator();
    @SerializedName("small")
    @NotNull
    private final String small;
    @SerializedName("medium")
    @NotNull
    private final String medium;
    @SerializedName("large")
    @NotNull
    private final String large;

    /**
     * Mask 31 sets all five bits, so every string becomes "" and the ratio becomes 1.0f. The 0.0f
     * passed here is ignored.
     */
    public ImageModel() {
        this(null, null, null, null, 0.0f, 31, null);
    }

    @SerializedName("oversize")
    @NotNull
    private final String oversize;
    @SerializedName("aspectRatio")
    private final float aspectRatio;

    /**
     * Any null string fails checkNotNullParameter at once, and the error names the argument as
     * avatarSmall, avatarMedium, avatarLarge or avatarOversize rather than by its field name.
     */
    public ImageModel(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull String str4, float f) {
        Intrinsics.checkNotNullParameter(str, "avatarSmall");
        Intrinsics.checkNotNullParameter(str2, "avatarMedium");
        Intrinsics.checkNotNullParameter(str3, "avatarLarge");
        Intrinsics.checkNotNullParameter(str4, "avatarOversize");
        this.small = str;
        this.medium = str2;
        this.large = str3;
        this.oversize = str4;
        this.aspectRatio = f;
    }

    // Default-argument constructor: each set bit in i selects the default for that argument.
    public ImageModel(String str, String str2, String str3, String str4, float f, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: i = 16 keeps the four strings and forces the ratio to 1.0f, which fromSingleUrl
        // relies on. A slot whose bit is set never reaches the null checks, so null may be passed
        // there.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? 1.0f : f);
    }

    /**
     * Each set bit in i reuses that value from imageModel. For example, i = 15 keeps all four
     * strings and applies only the new ratio f. obj is not read.
     */
    public static ImageModel copy$default(ImageModel imageModel, String str, String str2, String str3, String str4, float f, int i, Object obj) {
        if ((i & 1) != 0) {
            str = imageModel.small;
        }
        if ((i & 2) != 0) {
            str2 = imageModel.medium;
        }
        if ((i & 4) != 0) {
            str3 = imageModel.large;
        }
        if ((i & 8) != 0) {
            str4 = imageModel.oversize;
        }
        if ((i & 16) != 0) {
            f = imageModel.aspectRatio;
        }
        return imageModel.copy(str, str2, str3, str4, f);
    }

    @NotNull
    public final String component1() {
        return this.small;
    }

    @NotNull
    public final String component2() {
        return this.medium;
    }

    @NotNull
    public final String component3() {
        return this.large;
    }

    @NotNull
    public final String component4() {
        return this.oversize;
    }

    public final float component5() {
        return this.aspectRatio;
    }

    @NotNull
    public final ImageModel copy(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull String str4, float f) {
        Intrinsics.checkNotNullParameter(str, "avatarSmall");
        Intrinsics.checkNotNullParameter(str2, "avatarMedium");
        Intrinsics.checkNotNullParameter(str3, "avatarLarge");
        Intrinsics.checkNotNullParameter(str4, "avatarOversize");
        return new ImageModel(str, str2, str3, str4, f);
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageModel)) {
            return false;
        }
        ImageModel imageModel = (ImageModel) obj;
        // Float.compare treats two NaN ratios as equal and tells 0.0f from -0.0f, unlike ==. This
        // keeps equals consistent with the Float.hashCode used in hashCode.
        return Intrinsics.areEqual(this.small, imageModel.small) && Intrinsics.areEqual(this.medium, imageModel.medium) && Intrinsics.areEqual(this.large, imageModel.large) && Intrinsics.areEqual(this.oversize, imageModel.oversize) && Float.compare(this.aspectRatio, imageModel.aspectRatio) == 0;
    }

    @NotNull
    public final String getLarge() {
        return this.large;
    }

    @NotNull
    public final String getMedium() {
        return this.medium;
    }

    @NotNull
    public final String getOversize() {
        return this.oversize;
    }

    @NotNull
    public final String getSmall() {
        return this.small;
    }

    public int hashCode() {
        return (((((((this.small.hashCode() * 31) + this.medium.hashCode()) * 31) + this.large.hashCode()) * 31) + this.oversize.hashCode()) * 31) + Float.hashCode(this.aspectRatio);
    }

    @NotNull
    public String toString() {
        return "ImageModel(avatarSmall=" + this.small + ", avatarMedium=" + this.medium + ", avatarLarge=" + this.large + ", avatarOversize=" + this.oversize + ", ratio=" + this.aspectRatio + ')';
    }

    /**
     * Writes the four strings, then the float. The parcel has no field names, so this order must
     * match createFromParcel exactly. The flags argument i is unused.
     */
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.small);
        parcel.writeString(this.medium);
        parcel.writeString(this.large);
        parcel.writeString(this.oversize);
        parcel.writeFloat(this.aspectRatio);
    }

    /**
     * Returns the same value as component5.
     */
    public final float getRatio() {
        return this.aspectRatio;
    }

    public static final class ImageModelCreator implements Parcelable.Creator<ImageModel> {
        @Override
        public final ImageModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in write order: small, medium, large, oversize, then aspectRatio.
            return new ImageModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readFloat());
        }

        @Override
        public final ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    }
}
