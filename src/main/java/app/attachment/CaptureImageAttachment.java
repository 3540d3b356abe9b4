/*
 * Image attachment created by capture, an ImageAttachment that keeps its own uri and file fields
 * and overrides getUri, setUri and getFile to use them. Equality, hashing, Kotlin-style copy and
 * componentN support, and Parcelable writing all work from just those two values. The nested
 * Creator reads the parcel back in the order writeToParcel wrote it.
 */
package app.attachment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.parcelize.Parcelize;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

@Parcelize
public final class CaptureImageAttachment extends ImageAttachment {
    @NotNull
    public static final Parcelable.Creator<CaptureImageAttachment> CREATOR = new Creator();
    @NotNull
    public Uri uri;
    @Nullable
    public final ChooseFileInfo file;

    public CaptureImageAttachment(@NotNull Uri uri, @Nullable ChooseFileInfo file) {
        super(uri, file, null, 4, null);
        this.uri = uri;
        this.file = file;
    }

    // Bit 1 of mask: keep the current uri, bit 2: keep the current file.
    public static CaptureImageAttachment copy$default(CaptureImageAttachment attachment, Uri uri, ChooseFileInfo file, int mask, Object marker) {
        // Example: mask 3 keeps both current values and returns a new instance equal to the
        // original.
        return attachment.copy((mask & 1) != 0 ? attachment.uri : uri, (mask & 2) != 0 ? attachment.file : file);
    }

    @Override
    @Nullable
    public ChooseFileInfo getFile() {
        return file;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The title is not compared, so two captures with the same uri and file are equal whatever
        // their titles.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptureImageAttachment)) {
            return false;
        }
        CaptureImageAttachment attachment = (CaptureImageAttachment) other;
        if (!Objects.equals(uri, attachment.uri)) {
            return false;
        }
        if (!Objects.equals(file, attachment.file)) {
            return false;
        }
        return true;
    }

    @Override
    @NotNull
    public Uri getUri() {
        return uri;
    }

    @Override
    public int hashCode() {
        // Uses the same two values as equals; for example a uri hash of 7 and no file give 7 * 31
        // + 0 = 217.
        int result = uri.hashCode() * 31;
        ChooseFileInfo file = this.file;
        return result + (file == null ? 0 : file.hashCode());
    }

    @Override
    public void setUri(@NotNull Uri uri) {
        // Writes only this class's uri field, which getUri reads; nothing passed to the superclass
        // constructor is updated.
        this.uri = uri;
    }

    @NotNull
    public final Uri component1() {
        return uri;
    }

    @Nullable
    public final ChooseFileInfo component2() {
        return file;
    }

    @NotNull
    public final CaptureImageAttachment copy(@NotNull Uri uri, @Nullable ChooseFileInfo file) {
        return new CaptureImageAttachment(uri, file);
    }

    @Override
    @NotNull
    public String toString() {
        // Gives "null" when there is no file info.
        return String.valueOf(getFile());
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        // Layout: the uri, then a presence int of 0 or 1, then the file's own fields when present.
        // The title is not written, so a parcelled copy gets whatever title the constructor gives
        // it.
        dest.writeParcelable(uri, flags);
        ChooseFileInfo file = this.file;
        if (file == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            file.writeToParcel(dest, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator<CaptureImageAttachment> {
        @Override
        public final CaptureImageAttachment createFromParcel(Parcel parcel) {
            // Reads in the same order writeToParcel wrote; a presence int of 0 restores a null
            // file.
            return new CaptureImageAttachment((Uri) parcel.readParcelable(CaptureImageAttachment.class.getClassLoader()),
                    parcel.readInt() == 0 ? null : ChooseFileInfo.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final CaptureImageAttachment[] newArray(int size) {
            return new CaptureImageAttachment[size];
        }
    }
}
