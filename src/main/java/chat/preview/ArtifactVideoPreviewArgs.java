/*
 * Carries the URI, MIME type and file name of a video to preview as one immutable value. The value
 * can travel in a Parcel, or through Gson under the snake_case keys on its fields. Instances come
 * from the constructor or from copy, and both reject null strings. writeToParcel and
 * Creator.createFromParcel share one string order: URI, MIME type, then file name. Equality and
 * hashing cover all three strings, so two instances with the same values are interchangeable as
 * map keys or when lists are compared.
 */
package chat.preview;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.parcelize.Parcelize;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Arguments for artifact video preview.
 *
 * @property videoUri The video URI to preview.
 * @property mimeType The mime type of the video.
 * @property fileName The name of the video file.
 */
@Parcelize
public final class ArtifactVideoPreviewArgs implements Parcelable {
    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel, so the name must stay as it is.
     */
    @NotNull
    public static final Parcelable.Creator<ArtifactVideoPreviewArgs> CREATOR = new Creator();
    /**
     * Gson reads and writes this field under the key video_uri rather than the field name; the two
     * fields below follow the same pattern with their own keys.
     */
    @NotNull
    @SerializedName("video_uri")
    private final String videoUri;
    @NotNull
    @SerializedName("mime_type")
    private final String mimeType;
    @NotNull
    @SerializedName("file_name")
    private final String fileName;

    /**
     * Throws on a null for any of the three arguments before any field is set, so every instance
     * holds three non-null strings.
     */
    public ArtifactVideoPreviewArgs(@NotNull String videoUri, @NotNull String mimeType, @NotNull String fileName) {
        Intrinsics.checkNotNullParameter(videoUri, "videoUri");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.videoUri = videoUri;
        this.mimeType = mimeType;
        this.fileName = fileName;
    }

    /**
     * Backs copy with optional arguments: each set bit of mask keeps the current value in place of
     * the passed one, with bit 1 for videoUri, 2 for mimeType and 4 for fileName. For example,
     * mask 5 keeps videoUri and fileName and takes only the given mimeType; marker is not read.
     */
    public static /* synthetic */ ArtifactVideoPreviewArgs copy$default(ArtifactVideoPreviewArgs artifactVideoPreviewArgs, String videoUri, String mimeType, String fileName, int mask, Object marker) {
        if ((mask & 1) != 0) {
            videoUri = artifactVideoPreviewArgs.videoUri;
        }
        if ((mask & 2) != 0) {
            mimeType = artifactVideoPreviewArgs.mimeType;
        }
        if ((mask & 4) != 0) {
            fileName = artifactVideoPreviewArgs.fileName;
        }
        return artifactVideoPreviewArgs.copy(videoUri, mimeType, fileName);
    }

    @NotNull
    public final String getVideoUri() {
        return this.videoUri;
    }

    @NotNull
    public final String getMimeType() {
        return this.mimeType;
    }

    @NotNull
    public final String getFileName() {
        return this.fileName;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtifactVideoPreviewArgs)) {
            return false;
        }
        ArtifactVideoPreviewArgs artifactVideoPreviewArgs = (ArtifactVideoPreviewArgs) obj;
        if (!Intrinsics.areEqual(this.videoUri, artifactVideoPreviewArgs.videoUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, artifactVideoPreviewArgs.mimeType)) {
            return false;
        }
        return Intrinsics.areEqual(this.fileName, artifactVideoPreviewArgs.fileName);
    }

    @NotNull
    public final ArtifactVideoPreviewArgs copy(@NotNull String videoUri, @NotNull String mimeType, @NotNull String fileName) {
        Intrinsics.checkNotNullParameter(videoUri, "videoUri");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return new ArtifactVideoPreviewArgs(videoUri, mimeType, fileName);
    }

    /**
     * Returns the same field as getFileName; each Value accessor below likewise mirrors its plain
     * getter.
     */
    @NotNull
    public final String getFileNameValue() {
        return this.fileName;
    }

    /**
     * Chains the three string hashes with 31 in wrapping int arithmetic, as (uri*31 + mime)*31 +
     * name, so swapping two values gives a different hash.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return (((this.videoUri.hashCode() * 31) + this.mimeType.hashCode()) * 31) + this.fileName.hashCode();
    }

    @NotNull
    public final String getMimeTypeValue() {
        return this.mimeType;
    }

    @NotNull
    public final String getVideoUriValue() {
        return this.videoUri;
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        return "ArtifactVideoPreviewArgs(videoUri=" + this.videoUri + ", mimeType=" + this.mimeType + ", fileName=" + this.fileName + ')';
    }

    /**
     * Writes the three strings in the exact order createFromParcel reads them; reordering either
     * side would swap fields on the receiving end. flags is not used.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.videoUri);
        dest.writeString(this.mimeType);
        dest.writeString(this.fileName);
    }

    public static final class Creator implements Parcelable.Creator<ArtifactVideoPreviewArgs> {
        @Override // android.os.Parcelable.Creator
        @NotNull
        public final ArtifactVideoPreviewArgs createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the strings back in write order; a null read from the parcel fails the
            // constructor's null check and throws.
            return new ArtifactVideoPreviewArgs(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        @NotNull
        public final ArtifactVideoPreviewArgs[] newArray(int size) {
            return new ArtifactVideoPreviewArgs[size];
        }
    }
}
