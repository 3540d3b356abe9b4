/*
 * Holds the facts about one picked file: its name, size, type string, optional uri, image height
 * and width, and an optional MD5. Instances are immutable and compare by all seven fields in
 * equals and hashCode. To cross process or component boundaries, writeToParcel writes the fields
 * in constructor order, and ChooseFileInfoCreator reads them back in that same order. The
 * mask-taking constructor and copy$default fill in default arguments: the constructor uses fixed
 * defaults, while copy$default reuses values from an existing instance.
 */
package app.attachment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.text.StringsKt;

@kotlinx.parcelize.Parcelize
public final class ChooseFileInfo implements Parcelable {

    /**
     * Also used directly by ImageAttachment and UriAttachment to read a nested ChooseFileInfo from
     * the middle of their own parcels.
     */
    @NotNull
    public static final Parcelable.Creator<ChooseFileInfo> CREATOR = new ChooseFileInfoCreator();
    /**
     * Both height and width are -1 when unknown. That is the default in the mask constructor, and
     * also what buildChooseFileInfo stores when the image bounds cannot be read.
     */
    public final int height;
    public final int width;

    @Nullable
    public final Uri uri;

    @Nullable
    public final String md5;

    @NotNull
    public final String fileName;

    public final long fileSize;

    /**
     * May be a MIME type, a bare extension, or empty, depending on what buildChooseFileInfo could
     * learn from the resolver, MimeTypeMap or the name.
     */
    @NotNull
    public final String fileType;

    public static final class ChooseFileInfoCreator implements Parcelable.Creator<ChooseFileInfo> {

        @Override
        public final ChooseFileInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The read order (string, long, string, Uri, int, int, string) must stay in step with
            // writeToParcel. The first int goes to height and the second to width, matching the
            // write order.
            return new ChooseFileInfo(parcel.readString(), parcel.readLong(), parcel.readString(), (Uri) parcel.readParcelable(ChooseFileInfo.class.getClassLoader()), parcel.readInt(), parcel.readInt(), parcel.readString());
        }

        @Override
        public final ChooseFileInfo[] newArray(int size) {
            return new ChooseFileInfo[size];
        }
    }

    public ChooseFileInfo(@NotNull String fileName, long fileSize, @NotNull String fileType, @Nullable Uri uri, int height, int width, @Nullable String md5) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileType = fileType;
        this.uri = uri;
        this.height = height;
        this.width = width;
        this.md5 = md5;
    }

    /**
     * Bits 8, 16, 32 and 64 replace uri, height, width and md5 with null, -1, -1 and an empty
     * string. The first three parameters have no defaults, so they are always taken as given. For
     * example, mask 120 yields (fileName, fileSize, fileType, null, -1, -1, "").
     */
    public ChooseFileInfo(String fileName, long fileSize, String fileType, Uri uri, int height, int width, String md5, int mask, DefaultConstructorMarker marker) {
        this(fileName, fileSize, fileType, (mask & 8) != 0 ? null : uri, (mask & 16) != 0 ? -1 : height, (mask & 32) != 0 ? -1 : width, (mask & 64) != 0 ? "" : md5);
    }

    /**
     * Each set bit keeps the source instance's field instead of the argument: 1 fileName, 2
     * fileSize, 4 fileType, 8 uri, 16 height, 32 width, 64 md5. For example, mask 65 keeps the old
     * fileName and md5 and takes the other five fields from the arguments.
     */
    public static ChooseFileInfo copy$default(ChooseFileInfo chooseFileInfo, String fileName, long fileSize, String fileType, Uri uri, int height, int width, String md5, int mask, Object marker) {
        if ((mask & 1) != 0) {
            fileName = chooseFileInfo.fileName;
        }
        if ((mask & 2) != 0) {
            fileSize = chooseFileInfo.fileSize;
        }
        if ((mask & 4) != 0) {
            fileType = chooseFileInfo.fileType;
        }
        if ((mask & 8) != 0) {
            uri = chooseFileInfo.uri;
        }
        if ((mask & 16) != 0) {
            height = chooseFileInfo.height;
        }
        if ((mask & 32) != 0) {
            width = chooseFileInfo.width;
        }
        if ((mask & 64) != 0) {
            md5 = chooseFileInfo.md5;
        }
        return chooseFileInfo.copy(fileName, fileSize, fileType, uri, height, width, md5);
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * The component1 to component7 accessors return the fields in constructor order, so
     * destructuring follows that same order.
     */
    @NotNull
    public final String component1() {
        return this.fileName;
    }

    public final long component2() {
        return this.fileSize;
    }

    @NotNull
    public final String component3() {
        return this.fileType;
    }

    @Nullable
    public final Uri component4() {
        return this.uri;
    }

    public final int component5() {
        return this.height;
    }

    public final int component6() {
        return this.width;
    }

    @Nullable
    public final String component7() {
        return this.md5;
    }

    @NotNull
    public final ChooseFileInfo copy(@NotNull String fileName, long fileSize, @NotNull String fileType, @Nullable Uri uri, int height, int width, @Nullable String md5) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        return new ChooseFileInfo(fileName, fileSize, fileType, uri, height, width, md5);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChooseFileInfo)) {
            return false;
        }
        ChooseFileInfo chooseFileInfo = (ChooseFileInfo) other;
        // Intrinsics.areEqual compares the nullable uri and md5 null-safely, so two instances that
        // both lack a uri or an md5 can still be equal.
        if (!Intrinsics.areEqual(this.fileName, chooseFileInfo.fileName) || this.fileSize != chooseFileInfo.fileSize || !Intrinsics.areEqual(this.fileType, chooseFileInfo.fileType) || !Intrinsics.areEqual(this.uri, chooseFileInfo.uri) || this.height != chooseFileInfo.height || this.width != chooseFileInfo.width || !Intrinsics.areEqual(this.md5, chooseFileInfo.md5)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the usual multiplier of 31, in constructor order. A null uri or
        // md5 contributes 0, which keeps the result consistent with equals.
        int partial = ((((this.fileName.hashCode() * 31) + Long.hashCode(this.fileSize)) * 31) + this.fileType.hashCode()) * 31;
        Uri uri = this.uri;
        int result = (((((partial + (uri == null ? 0 : uri.hashCode())) * 31) + Integer.hashCode(this.height)) * 31) + Integer.hashCode(this.width)) * 31;
        String md5 = this.md5;
        return result + (md5 != null ? md5.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "ChooseFileInfo(fileName=" + this.fileName + ", fileSize=" + this.fileSize + ", fileType=" + this.fileType + ", uri=" + this.uri + ", height=" + this.height + ", width=" + this.width + ", md5=" + this.md5 + ")";
    }

    @NotNull
    public final String getFileName() {
        return this.fileName;
    }

    public final long getFileSize() {
        return this.fileSize;
    }

    @NotNull
    public final String getFileType() {
        return this.fileType;
    }

    @Nullable
    public final Uri getUri() {
        return this.uri;
    }

    @Nullable
    public final String getMd5() {
        return this.md5;
    }

    @NotNull
    public final String getFileExtension() {
        // Returns the text after the last dot, or the whole name when there is no dot. For
        // example, "report.final.pdf" gives "pdf", "README" gives "README", and "archive." gives
        // "".
        return StringsKt.substringAfterLast(this.fileName, ".", this.fileName);
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order must match ChooseFileInfoCreator.createFromParcel field for field. A
        // nested reader in another class depends on it too.
        dest.writeString(this.fileName);
        dest.writeLong(this.fileSize);
        dest.writeString(this.fileType);
        // A null uri is written as a null parcelable, so readParcelable returns null on the
        // reading side.
        dest.writeParcelable(this.uri, flags);
        dest.writeInt(this.height);
        dest.writeInt(this.width);
        dest.writeString(this.md5);
    }
}
