/*
 * Keeps its own uri, optional ChooseFileInfo and mutable fileId, and also passes them to the
 * Attachment constructor. getTitle, getUri and getFile read the fields of this class, and the
 * setters change those fields. The parcel reader and writer nest ChooseFileInfo by calling its
 * creator and writeToParcel directly.
 */
package app.attachment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked photo (the title is its file id). Parcel layout: the uri, an int flag (0 means no info), the
 * ChooseFileInfo fields, then fileId last.
 */
public class ImageAttachment extends Attachment {

    @NotNull
    public static final Parcelable.Creator<ImageAttachment> CREATOR = new ImageAttachmentCreator();

    @Nullable
    public final ChooseFileInfo fileInfo;

    /**
     * Empty unless a file id is given to the three-argument constructor or set later through
     * setTitle.
     */
    @NotNull
    public String fileId;

    @NotNull
    public Uri uri;

    public static final class ImageAttachmentCreator implements Parcelable.Creator<ImageAttachment> {

        @Override
        public final ImageAttachment createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The flag must be read before the nested ChooseFileInfo fields, and fileId is read
            // last. Reordering either side would shift every later field.
            return new ImageAttachment((Uri) parcel.readParcelable(ImageAttachment.class.getClassLoader()), parcel.readInt() == 0 ? null : ChooseFileInfo.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        @Override
        public final ImageAttachment[] newArray(int size) {
            return new ImageAttachment[size];
        }
    }

    public ImageAttachment(Uri uri, ChooseFileInfo fileInfo, String fileId, int mask, DefaultConstructorMarker marker) {
        // Only bit 4 has a default here, and it replaces fileId with an empty string.
        this(uri, fileInfo, (mask & 4) != 0 ? "" : fileId);
    }

    public ImageAttachment(@NotNull Uri uri, @Nullable ChooseFileInfo fileInfo) {
        this(uri, fileInfo, "");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    @NotNull
    public String getTitle() {
        return this.fileId;
    }

    @Override
    @Nullable
    public ChooseFileInfo getFile() {
        return this.fileInfo;
    }

    @Override
    @NotNull
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public void setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        // Updates the field that getTitle returns.
        this.fileId = title;
    }

    @Override
    public void setUri(@NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "<set-?>");
        this.uri = uri;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the ChooseFileInfo's toString, or "null" when there is none.
        return String.valueOf(getFile());
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The uri, the flag, the nested fields and fileId are written in the same order as
        // ImageAttachmentCreator reads them.
        dest.writeParcelable(this.uri, flags);
        ChooseFileInfo chooseFileInfo = this.fileInfo;
        if (chooseFileInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            chooseFileInfo.writeToParcel(dest, flags);
        }
        dest.writeString(this.fileId);
    }

    public ImageAttachment(@NotNull Uri uri, @Nullable ChooseFileInfo fileInfo, @NotNull String fileId) {
        // The parameter null checks run after the super call, and the fields are then stored on
        // this class.
        super(uri, fileId, fileInfo, null);
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(fileId, "fileId");
        this.uri = uri;
        this.fileInfo = fileInfo;
        this.fileId = fileId;
    }
}
