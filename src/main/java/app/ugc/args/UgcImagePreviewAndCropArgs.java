/*
 * Bundles a nested UgcImagePreviewArgs with an optional output Uri, serializable through Gson keys
 * and through an Android Parcel. When parcelled, the nested args are written inline by calling
 * their own writeToParcel, and the creator reads them back with UgcImagePreviewArgs.CREATOR before
 * reading the Uri, so both sides depend on that nested layout staying unchanged. Equality and
 * hashing defer to the nested args' own equals and hashCode.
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
public final class UgcImagePreviewAndCropArgs implements Parcelable {
    @NonNull
    public static final android.os.Parcelable.Creator<UgcImagePreviewAndCropArgs> CREATOR = new UgcImagePreviewAndCropArgsCreator();
    @com.google.gson.annotations.SerializedName("ugc_image_preview_args")
    @NonNull
    private final UgcImagePreviewArgs inPreviewArgs;
    @com.google.gson.annotations.SerializedName("out_image_uri")
    @Nullable
    private final android.net.Uri outImageUri;

    /**
     * Returns the same field as getInPreviewArgs.
     */
    @NonNull
    public final UgcImagePreviewArgs getPreviewArgs() {
        return this.inPreviewArgs;
    }

    @Nullable
    public final android.net.Uri getOutputImageUri() {
        return this.outImageUri;
    }

    @NonNull
    public final UgcImagePreviewArgs getInPreviewArgs() {
        return this.inPreviewArgs;
    }

    @Nullable
    public final android.net.Uri getOutImageUri() {
        return this.outImageUri;
    }

    public UgcImagePreviewAndCropArgs(@NonNull UgcImagePreviewArgs ugcImagePreviewArgs, @Nullable android.net.Uri uri) {
        Intrinsics.checkNotNullParameter(ugcImagePreviewArgs, "inPreviewArgs");
        this.inPreviewArgs = ugcImagePreviewArgs;
        this.outImageUri = uri;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public UgcImagePreviewAndCropArgs(UgcImagePreviewArgs ugcImagePreviewArgs, android.net.Uri uri, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 builds default preview args through their mask-7 constructor, giving drawableRes 0
        // and empty URL strings; bit 2 leaves the Uri null. The no-arg constructor uses mask 3 for
        // both.
        this((mask & 1) != 0 ? new UgcImagePreviewArgs(0, null, null, 7, null) : ugcImagePreviewArgs, (mask & 2) != 0 ? null : uri);
    }

    public UgcImagePreviewAndCropArgs() {
        this(null, null, 3, null);
    }

    @NonNull
    public final UgcImagePreviewAndCropArgs copy(@NonNull UgcImagePreviewArgs ugcImagePreviewArgs, @Nullable android.net.Uri uri) {
        Intrinsics.checkNotNullParameter(ugcImagePreviewArgs, "inPreviewArgs");
        return new UgcImagePreviewAndCropArgs(ugcImagePreviewArgs, uri);
    }

    public static UgcImagePreviewAndCropArgs copy$default(UgcImagePreviewAndCropArgs ugcImagePreviewAndCropArgs, UgcImagePreviewArgs ugcImagePreviewArgs, android.net.Uri uri, int mask, Object marker) {
        // A set bit keeps this instance's field; mask 1 with a new Uri keeps the preview args and
        // swaps only the output Uri.
        if ((mask & 1) != 0) {
            ugcImagePreviewArgs = ugcImagePreviewAndCropArgs.inPreviewArgs;
        }
        if ((mask & 2) != 0) {
            uri = ugcImagePreviewAndCropArgs.outImageUri;
        }
        return ugcImagePreviewAndCropArgs.copy(ugcImagePreviewArgs, uri);
    }

    @Override
    @NonNull
    public String toString() {
        UgcImagePreviewArgs ugcImagePreviewArgs = this.inPreviewArgs;
        android.net.Uri uri = this.outImageUri;
        return "UgcImagePreviewAndCropArgs(inPreviewArgs=" + ugcImagePreviewArgs + ", outImageUri=" + uri + ")";
    }

    @Override
    public int hashCode() {
        // Mirrors equals over the same two fields; a null Uri adds 0, leaving 31 times the preview
        // args hash.
        return (this.inPreviewArgs.hashCode() * 31) + (this.outImageUri == null ? 0 : this.outImageUri.hashCode());
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (!(obj instanceof UgcImagePreviewAndCropArgs)) {
                return false;
            }
            UgcImagePreviewAndCropArgs ugcImagePreviewAndCropArgs = (UgcImagePreviewAndCropArgs) obj;
            // The preview args compare through UgcImagePreviewArgs.equals, which checks
            // drawableRes, imageUrl and thumbnailUrl.
            return Intrinsics.areEqual(this.inPreviewArgs, ugcImagePreviewAndCropArgs.inPreviewArgs) && Intrinsics.areEqual(this.outImageUri, ugcImagePreviewAndCropArgs.outImageUri);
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
        // Writes no type header for the nested args, only their int and two strings, so the reader
        // must know to expect UgcImagePreviewArgs here.
        this.inPreviewArgs.writeToParcel(parcel, flags);
        // The Uri may be null; writeParcelable records that, so readParcelable returns null on the
        // other side.
        parcel.writeParcelable(this.outImageUri, flags);
    }

    public static final class UgcImagePreviewAndCropArgsCreator implements android.os.Parcelable.Creator<UgcImagePreviewAndCropArgs> {
        @Override
        public final UgcImagePreviewAndCropArgs createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Argument order fixes read order: the nested int and two strings are consumed first,
            // then the Uri, matching writeToParcel.
            return new UgcImagePreviewAndCropArgs(UgcImagePreviewArgs.CREATOR.createFromParcel(parcel), (android.net.Uri) parcel.readParcelable(UgcImagePreviewAndCropArgs.class.getClassLoader()));
        }

        @Override
        public final UgcImagePreviewAndCropArgs[] newArray(int size) {
            return new UgcImagePreviewAndCropArgs[size];
        }
    }
}
