package app.attachment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Attachment identified by a file id. Parcel layout: the uri, an int flag (0 means no info), the
 * ChooseFileInfo fields, then fileId last.
 */
public class FileIdAttachment extends Attachment {

    @NotNull
    public static final Parcelable.Creator<FileIdAttachment> CREATOR = new FileIdAttachmentCreator();

    @Nullable
    public final ChooseFileInfo fileInfo;

    @NotNull
    public String fileId;

    @NotNull
    public Uri uri;

    public static final class FileIdAttachmentCreator implements Parcelable.Creator<FileIdAttachment> {

        @Override
        public final FileIdAttachment createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in write order, with fileId after the optional info. Moving fileId in one
            // method only would corrupt the info.
            return new FileIdAttachment((Uri) parcel.readParcelable(FileIdAttachment.class.getClassLoader()), parcel.readInt() == 0 ? null : ChooseFileInfo.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        @Override
        public final FileIdAttachment[] newArray(int size) {
            return new FileIdAttachment[size];
        }
    }

    /**
     * Mask bit 4 defaults fileId to "".
     */
    public FileIdAttachment(Uri uri, ChooseFileInfo fileInfo, String fileId, int mask, DefaultConstructorMarker marker) {
        this(uri, fileInfo, (mask & 4) != 0 ? "" : fileId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    @NotNull
    public String getTitle() {
        // The title is the fileId itself, so setTitle replaces the id that gets parcelled.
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
        return String.valueOf(getFile());
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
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

    public FileIdAttachment(@NotNull Uri uri, @Nullable ChooseFileInfo fileInfo, @NotNull String fileId) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(fileId, "fileId");
        // fileId is also passed to Attachment as its second argument.
        super(uri, fileId, fileInfo, null);
        this.uri = uri;
        this.fileInfo = fileInfo;
        this.fileId = fileId;
    }
}
