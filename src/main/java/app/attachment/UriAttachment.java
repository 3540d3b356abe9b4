/*
 * Attachment for a generic picked uri with optional ChooseFileInfo. equals and hashCode use both
 * fields, so calling setFileUri changes both results for that instance. It stores no title of its
 * own. Its parcel holds the uri, an int flag, and the nested ChooseFileInfo fields only when the
 * flag is 1.
 */
package app.attachment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

@kotlinx.parcelize.Parcelize
public final class UriAttachment extends Attachment {

    @NotNull
    public static final Parcelable.Creator<UriAttachment> CREATOR = new UriAttachmentCreator();

    @Nullable
    public final ChooseFileInfo fileInfo;

    @NotNull
    public Uri fileUri;

    public static final class UriAttachmentCreator implements Parcelable.Creator<UriAttachment> {

        @Override
        public final UriAttachment createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The nested ChooseFileInfo is read only when the flag is non-zero. This mirrors the 0
            // or 1 written by writeToParcel.
            return new UriAttachment((Uri) parcel.readParcelable(UriAttachment.class.getClassLoader()), parcel.readInt() == 0 ? null : ChooseFileInfo.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final UriAttachment[] newArray(int size) {
            return new UriAttachment[size];
        }
    }

    public UriAttachment(@NotNull Uri fileUri, @Nullable ChooseFileInfo fileInfo) {
        super(fileUri, null, fileInfo, 2, null);
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");
        this.fileUri = fileUri;
        this.fileInfo = fileInfo;
    }

    /**
     * Bit 1 keeps the existing fileUri and bit 2 keeps the existing fileInfo. Unset bits take the
     * arguments.
     */
    public static UriAttachment copy$default(UriAttachment uriAttachment, Uri uri, ChooseFileInfo chooseFileInfo, int mask, Object marker) {
        if ((mask & 1) != 0) {
            uri = uriAttachment.fileUri;
        }
        if ((mask & 2) != 0) {
            chooseFileInfo = uriAttachment.fileInfo;
        }
        return uriAttachment.copy(uri, chooseFileInfo);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    @Nullable
    public ChooseFileInfo getFile() {
        return this.fileInfo;
    }

    @NotNull
    public final Uri component1() {
        return this.fileUri;
    }

    @Nullable
    public final ChooseFileInfo component2() {
        return this.fileInfo;
    }

    @NotNull
    public final UriAttachment copy(@NotNull Uri fileUri, @Nullable ChooseFileInfo fileInfo) {
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");
        return new UriAttachment(fileUri, fileInfo);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UriAttachment)) {
            return false;
        }
        UriAttachment uriAttachment = (UriAttachment) other;
        // Both the uri and the file info must match. A null fileInfo equals only another null
        // fileInfo.
        return Intrinsics.areEqual(this.fileUri, uriAttachment.fileUri) && Intrinsics.areEqual(this.fileInfo, uriAttachment.fileInfo);
    }

    @NotNull
    public final Uri getFileUri() {
        return this.fileUri;
    }

    @Override
    public int hashCode() {
        // 31 times the uri hash, plus the fileInfo hash, or plus 0 when fileInfo is null.
        int partial = this.fileUri.hashCode() * 31;
        ChooseFileInfo chooseFileInfo = this.fileInfo;
        return partial + (chooseFileInfo == null ? 0 : chooseFileInfo.hashCode());
    }

    public final void setFileUri(@NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "<set-?>");
        this.fileUri = uri;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the ChooseFileInfo's toString, or "null" when there is none.
        return String.valueOf(getFile());
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Only the uri, the flag and the optional nested fields are written, in the order
        // UriAttachmentCreator reads them.
        dest.writeParcelable(this.fileUri, flags);
        ChooseFileInfo chooseFileInfo = this.fileInfo;
        if (chooseFileInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            chooseFileInfo.writeToParcel(dest, flags);
        }
    }
}
