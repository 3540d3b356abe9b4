/*
 * Carries an input image URI string and an optional output Uri, and can be written to JSON via
 * Gson keys and passed through an Android Parcel. writeToParcel and the nested creator must handle
 * fields in the same order: the string first, then the Uri. Instances are immutable; copy and
 * copy$default build new ones, and both getter pairs read the same two fields.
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
public final class UgcImageCropArgs implements Parcelable {
    @NonNull
    public static final android.os.Parcelable.Creator<UgcImageCropArgs> CREATOR = new UgcImageCropArgsCreator();
    @com.google.gson.annotations.SerializedName("in_image_uri")
    @NonNull
    private final String inImageUri;
    @com.google.gson.annotations.SerializedName("out_image_uri")
    @Nullable
    private final android.net.Uri outImageUri;

    /**
     * Returns the same field as getInImageUri.
     */
    @NonNull
    public final String getInputImageUri() {
        return this.inImageUri;
    }

    @Nullable
    public final android.net.Uri getOutputImageUri() {
        return this.outImageUri;
    }

    @NonNull
    public final String getInImageUri() {
        return this.inImageUri;
    }

    @Nullable
    public final android.net.Uri getOutImageUri() {
        return this.outImageUri;
    }

    public UgcImageCropArgs(@NonNull String inImageUri, @Nullable android.net.Uri uri) {
        Intrinsics.checkNotNullParameter(inImageUri, "inImageUri");
        this.inImageUri = inImageUri;
        this.outImageUri = uri;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public UgcImageCropArgs(String inImageUri, android.net.Uri uri, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 defaults inImageUri to an empty string and bit 2 defaults the Uri to null; the
        // no-arg constructor passes mask 3 to take both defaults.
        this((mask & 1) != 0 ? "" : inImageUri, (mask & 2) != 0 ? null : uri);
    }

    public UgcImageCropArgs() {
        this(null, null, 3, null);
    }

    @NonNull
    public final UgcImageCropArgs copy(@NonNull String inImageUri, @Nullable android.net.Uri uri) {
        Intrinsics.checkNotNullParameter(inImageUri, "inImageUri");
        return new UgcImageCropArgs(inImageUri, uri);
    }

    public static UgcImageCropArgs copy$default(UgcImageCropArgs ugcImageCropArgs, String inImageUri, android.net.Uri uri, int mask, Object marker) {
        // Each set bit keeps this instance's value; for example mask 2 takes the new inImageUri
        // but keeps the current outImageUri.
        if ((mask & 1) != 0) {
            inImageUri = ugcImageCropArgs.inImageUri;
        }
        if ((mask & 2) != 0) {
            uri = ugcImageCropArgs.outImageUri;
        }
        return ugcImageCropArgs.copy(inImageUri, uri);
    }

    @Override
    @NonNull
    public String toString() {
        return "UgcImageCropArgs(inImageUri=" + this.inImageUri + ", outImageUri=" + this.outImageUri + ")";
    }

    @Override
    public int hashCode() {
        // A null outImageUri adds 0, so the hash is then 31 times the inImageUri hash; using the
        // same fields as equals keeps the two consistent.
        return (this.inImageUri.hashCode() * 31) + (this.outImageUri == null ? 0 : this.outImageUri.hashCode());
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (!(obj instanceof UgcImageCropArgs)) {
                return false;
            }
            UgcImageCropArgs ugcImageCropArgs = (UgcImageCropArgs) obj;
            return Intrinsics.areEqual(this.inImageUri, ugcImageCropArgs.inImageUri) && Intrinsics.areEqual(this.outImageUri, ugcImageCropArgs.outImageUri);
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
        parcel.writeString(this.inImageUri);
        // The Uri is written as a Parcelable, which allows null; the creator reads it back after
        // the string, so this order must not change.
        parcel.writeParcelable(this.outImageUri, flags);
    }

    public static final class UgcImageCropArgsCreator implements android.os.Parcelable.Creator<UgcImageCropArgs> {
        @Override
        public final UgcImageCropArgs createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the string then the Uri in write order; if the parcel yields a null string the
            // constructor's null check throws.
            return new UgcImageCropArgs(parcel.readString(), (android.net.Uri) parcel.readParcelable(UgcImageCropArgs.class.getClassLoader()));
        }

        @Override
        public final UgcImageCropArgs[] newArray(int size) {
            return new UgcImageCropArgs[size];
        }
    }
}
