/*
 * Holds a drawable resource int plus image and thumbnail URL strings, with Gson keys for JSON and
 * a Parcelable form for Android. writeToParcel writes int, imageUrl, thumbnailUrl in that order
 * and the nested creator reads them back in the same order, a layout that
 * UgcImagePreviewAndCropArgs also depends on because it embeds these fields inline. copy and
 * copy$default build new instances; equals, hashCode and toString all cover the three fields.
 */
package app.ugc.args;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.parcelize.Parcelize;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

@Parcelize
public final class UgcImagePreviewArgs implements Parcelable {
    @NonNull
    public static final android.os.Parcelable.Creator<UgcImagePreviewArgs> CREATOR = new UgcImagePreviewArgsCreator();
    /**
     * Stored as a plain int with no range check; the defaults use 0.
     */
    @com.google.gson.annotations.SerializedName("drawable_res")
    private final int drawableRes;
    @com.google.gson.annotations.SerializedName("image_url")
    @NonNull
    private final String imageUrl;
    @com.google.gson.annotations.SerializedName("thumbnail_url")
    @NonNull
    private final String thumbnailUrl;

    /**
     * Returns the same field as getDrawableRes.
     */
    public final int getDrawableResId() {
        return this.drawableRes;
    }

    /**
     * component2 and component3 return imageUrl and thumbnailUrl, the second and third constructor
     * arguments, for destructuring.
     */
    @NonNull
    public final String component2() {
        return this.imageUrl;
    }

    @NonNull
    public final String component3() {
        return this.thumbnailUrl;
    }

    public final int getDrawableRes() {
        return this.drawableRes;
    }

    @NonNull
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @NonNull
    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public UgcImagePreviewArgs(int drawableRes, @NonNull String imageUrl, @NonNull String thumbnailUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        this.drawableRes = drawableRes;
        this.imageUrl = imageUrl;
        this.thumbnailUrl = thumbnailUrl;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public UgcImagePreviewArgs(int drawableRes, String imageUrl, String thumbnailUrl, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 sets drawableRes to 0, bits 2 and 4 set the two URLs to empty strings; the no-arg
        // constructor and UgcImagePreviewAndCropArgs pass mask 7 to take all three.
        this((mask & 1) != 0 ? 0 : drawableRes, (mask & 2) != 0 ? "" : imageUrl, (mask & 4) != 0 ? "" : thumbnailUrl);
    }

    public UgcImagePreviewArgs() {
        this(0, null, null, 7, null);
    }

    @NonNull
    public final UgcImagePreviewArgs copy(int drawableRes, @NonNull String imageUrl, @NonNull String thumbnailUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        return new UgcImagePreviewArgs(drawableRes, imageUrl, thumbnailUrl);
    }

    public static UgcImagePreviewArgs copy$default(UgcImagePreviewArgs ugcImagePreviewArgs, int drawableRes, String imageUrl, String thumbnailUrl, int mask, Object marker) {
        // A set bit keeps the current field; for example mask 6 takes a new drawableRes and keeps
        // both URLs.
        if ((mask & 1) != 0) {
            drawableRes = ugcImagePreviewArgs.drawableRes;
        }
        if ((mask & 2) != 0) {
            imageUrl = ugcImagePreviewArgs.imageUrl;
        }
        if ((mask & 4) != 0) {
            thumbnailUrl = ugcImagePreviewArgs.thumbnailUrl;
        }
        return ugcImagePreviewArgs.copy(drawableRes, imageUrl, thumbnailUrl);
    }

    @Override
    @NonNull
    public String toString() {
        return "UgcImagePreviewArgs(drawableRes=" + this.drawableRes + ", imageUrl=" + this.imageUrl + ", thumbnailUrl=" + this.thumbnailUrl + ")";
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so drawableRes 5 contributes 5 × 961 before the
        // two string hashes are folded in with factor 31; overflow wraps.
        return (((Integer.hashCode(this.drawableRes) * 31) + this.imageUrl.hashCode()) * 31) + this.thumbnailUrl.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (!(obj instanceof UgcImagePreviewArgs)) {
                return false;
            }
            UgcImagePreviewArgs ugcImagePreviewArgs = (UgcImagePreviewArgs) obj;
            // The int compares by value first, so a mismatched drawableRes returns false before
            // any string comparison.
            return this.drawableRes == ugcImagePreviewArgs.drawableRes && Intrinsics.areEqual(this.imageUrl, ugcImagePreviewArgs.imageUrl) && Intrinsics.areEqual(this.thumbnailUrl, ugcImagePreviewArgs.thumbnailUrl);
        }
        return true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.drawableRes);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.thumbnailUrl);
    }

    public static final class UgcImagePreviewArgsCreator implements android.os.Parcelable.Creator<UgcImagePreviewArgs> {
        @Override
        public final UgcImagePreviewArgs createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the int and the two strings are read in
            // write order; a null string from the parcel makes the constructor's null check throw.
            return new UgcImagePreviewArgs(parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public final UgcImagePreviewArgs[] newArray(int size) {
            return new UgcImagePreviewArgs[size];
        }
    }
}
