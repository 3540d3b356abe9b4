/*
 * Holds one file record (identifiers, names, storage paths, sizes, status codes, a summary, a
 * question list and timestamps), filled from JSON through Gson keys and passed between Android
 * components as a Parcelable. The constructor checks that every String and the list are non-null.
 * The mask constructor turns skipped arguments into empty strings, an empty list or zero.
 * writeToParcel and FileBeanCreator.createFromParcel must handle the seventeen values in the same
 * order and with the same types, because a Parcel carries no field names. copy and copy$default
 * build changed copies, and equals and hashCode cover all seventeen fields.
 */
package app.file;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.parcelize.Parcelize;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

@Parcelize
public final class FileBean implements Parcelable {
    /**
     * Android looks up the Parcelable.Creator through this static field named CREATOR when it
     * rebuilds a FileBean from a Parcel, so the field's name and its static modifier must stay as
     * they are.
     */
    @NotNull
    public static final Parcelable.Creator<FileBean> CREATOR = new FileBeanCreator();
    @SerializedName("createTime")
    private final long createTime;
    @SerializedName("fileCreateDate")
    @NotNull
    private final String fileCreateDate;
    @SerializedName("fileIndex")
    @NotNull
    private final String fileIndex;
    @SerializedName("fileName")
    @NotNull
    private final String fileName;
    @SerializedName("fileOriginTextOssPath")
    @NotNull
    private final String fileOriginTextOssPath;
    /**
     * The constructor stores whatever List it receives without copying it, and the mask
     * constructor's default is CollectionsKt.emptyList().
     */
    @SerializedName("fileQuestionList")
    @NotNull
    private final List<String> fileQuestionList;
    /**
     * fileSize and fileSizeInt come from two separate JSON keys, and nothing in this class derives
     * one from the other.
     */
    @SerializedName("fileSize")
    @NotNull
    private final String fileSize;
    @SerializedName("fileSizeInt")
    private final long fileSizeInt;
    @SerializedName("fileStatus")
    private final int fileStatus;
    @SerializedName("fileSummary")
    @NotNull
    private final String fileSummary;
    @SerializedName("fileType")
    @NotNull
    private final String fileType;
    @SerializedName("fileUrl")
    @NotNull
    private final String fileUrl;
    @SerializedName("ID")
    @NotNull
    private final String fileId;
    @SerializedName("ossPath")
    @NotNull
    private final String ossPath;
    @SerializedName("partitionID")
    private final int partitionId;
    @SerializedName("processStatus")
    private final int processStatus;
    @SerializedName("updateTime")
    private final long updateTime;

    /**
     * Mask 131071 is 2^17 - 1, so all seventeen bits are set and every field takes its default:
     * empty strings, an empty list and zeros. Gson can start from this instance and overwrite only
     * the keys it finds.
     */
    public FileBean() {
        this(null, 0L, null, null, null, null, null, null, 0L, 0, null, null, null, null, 0, 0, 0L, 131071, null);
    }

    /**
     * Rebuilds a FileBean by reading values in exactly the order writeToParcel wrote them.
     */
    public static final class FileBeanCreator implements Parcelable.Creator<FileBean> {
        @Override // android.os.Parcelable.Creator
        public FileBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // fileId is read first because writeToParcel writes it first, even though it is
            // declared near the end of the field list.
            String fileId = parcel.readString();
            long createTime = parcel.readLong();
            String fileCreateDate = parcel.readString();
            String fileIndex = parcel.readString();
            String fileName = parcel.readString();
            String fileOriginTextOssPath = parcel.readString();
            // createStringArrayList pairs with writeStringList in writeToParcel and returns an
            // ArrayList.
            ArrayList<String> fileQuestionList = parcel.createStringArrayList();
            String fileSize = parcel.readString();
            long fileSizeInt = parcel.readLong();
            int fileStatus = parcel.readInt();
            String fileSummary = parcel.readString();
            String fileType = parcel.readString();
            String fileUrl = parcel.readString();
            String ossPath = parcel.readString();
            // Java evaluates arguments left to right, so the three inline reads take partitionId,
            // processStatus and updateTime in that order, matching the last three writes. A null
            // string read from the parcel makes the constructor's null check throw.
            return new FileBean(fileId, createTime, fileCreateDate, fileIndex, fileName, fileOriginTextOssPath, fileQuestionList, fileSize, fileSizeInt, fileStatus, fileSummary, fileType, fileUrl, ossPath, parcel.readInt(), parcel.readInt(), parcel.readLong());
        }

        @Override // android.os.Parcelable.Creator
        public FileBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null, for use when a typed
            // array of FileBean is unparcelled.
            return new FileBean[size];
        }
    }

    // Bits set in mask keep the current value of the matching field
    public static FileBean copy$default(FileBean fileBean, String fileId, long createTime, String fileCreateDate, String fileIndex, String fileName, String fileOriginTextOssPath, List fileQuestionList, String fileSize, long fileSizeInt, int fileStatus, String fileSummary, String fileType, String fileUrl, String ossPath, int partitionId, int processStatus, long updateTime, int mask, Object unused) {
        // Bit n selects the n-th constructor parameter, counting from zero. For example, mask
        // 65535 keeps the first sixteen fields from fileBean and takes only updateTime from the
        // arguments. The trailing Object is never read.
        String newFileId = (mask & 1) != 0 ? fileBean.fileId : fileId;
        long newCreateTime = (mask & 2) != 0 ? fileBean.createTime : createTime;
        String newFileCreateDate = (mask & 4) != 0 ? fileBean.fileCreateDate : fileCreateDate;
        String newFileIndex = (mask & 8) != 0 ? fileBean.fileIndex : fileIndex;
        String newFileName = (mask & 16) != 0 ? fileBean.fileName : fileName;
        String newFileOriginTextOssPath = (mask & 32) != 0 ? fileBean.fileOriginTextOssPath : fileOriginTextOssPath;
        List newFileQuestionList = (mask & 64) != 0 ? fileBean.fileQuestionList : fileQuestionList;
        String newFileSize = (mask & 128) != 0 ? fileBean.fileSize : fileSize;
        long newFileSizeInt = (mask & 256) != 0 ? fileBean.fileSizeInt : fileSizeInt;
        int newFileStatus = (mask & 512) != 0 ? fileBean.fileStatus : fileStatus;
        String newFileSummary = (mask & 1024) != 0 ? fileBean.fileSummary : fileSummary;
        String newFileType = (mask & 2048) != 0 ? fileBean.fileType : fileType;
        String newFileUrl = (mask & 4096) != 0 ? fileBean.fileUrl : fileUrl;
        String newOssPath = (mask & 8192) != 0 ? fileBean.ossPath : ossPath;
        int newPartitionId = (mask & 16384) != 0 ? fileBean.partitionId : partitionId;
        // The chosen values pass through copy, so its null checks still run on any String or list
        // taken from the arguments.
        return fileBean.copy(newFileId, newCreateTime, newFileCreateDate, newFileIndex, newFileName, newFileOriginTextOssPath, newFileQuestionList, newFileSize, newFileSizeInt, newFileStatus, newFileSummary, newFileType, newFileUrl, newOssPath, newPartitionId, (mask & 32768) != 0 ? fileBean.processStatus : processStatus, (mask & 65536) != 0 ? fileBean.updateTime : updateTime);
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    @NotNull
    public final String getFileCreateDate() {
        return this.fileCreateDate;
    }

    @NotNull
    public final String getFileIndex() {
        return this.fileIndex;
    }

    @NotNull
    public final String getFileName() {
        return this.fileName;
    }

    @NotNull
    public final String getFileOriginTextOssPath() {
        return this.fileOriginTextOssPath;
    }

    /**
     * Returns the stored list itself, so callers share it with this instance.
     */
    @NotNull
    public final List<String> getFileQuestionList() {
        return this.fileQuestionList;
    }

    @NotNull
    public final String getFileSize() {
        return this.fileSize;
    }

    public final long getFileSizeInt() {
        return this.fileSizeInt;
    }

    public final int getFileStatus() {
        return this.fileStatus;
    }

    @NotNull
    public final String getFileSummary() {
        return this.fileSummary;
    }

    @NotNull
    public final String getFileType() {
        return this.fileType;
    }

    @NotNull
    public final String getFileUrl() {
        return this.fileUrl;
    }

    @NotNull
    public final String getFileId() {
        return this.fileId;
    }

    @NotNull
    public final String getOssPath() {
        return this.ossPath;
    }

    public final int getPartitionId() {
        return this.partitionId;
    }

    public final int getProcessStatus() {
        return this.processStatus;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    /**
     * componentN accessors follow constructor order, from component1 (fileId) to component17
     * (updateTime), and back positional destructuring. They are listed here in text order.
     */
    @NotNull
    public final String component1() {
        return this.fileId;
    }

    public final int component10() {
        return this.fileStatus;
    }

    @NotNull
    public final String component11() {
        return this.fileSummary;
    }

    @NotNull
    public final String component12() {
        return this.fileType;
    }

    @NotNull
    public final String component13() {
        return this.fileUrl;
    }

    @NotNull
    public final String component14() {
        return this.ossPath;
    }

    public final int component15() {
        return this.partitionId;
    }

    public final int component16() {
        return this.processStatus;
    }

    public final long component17() {
        return this.updateTime;
    }

    public final long component2() {
        return this.createTime;
    }

    @NotNull
    public final String component3() {
        return this.fileCreateDate;
    }

    @NotNull
    public final String component4() {
        return this.fileIndex;
    }

    @NotNull
    public final String component5() {
        return this.fileName;
    }

    @NotNull
    public final String component6() {
        return this.fileOriginTextOssPath;
    }

    @NotNull
    public final List<String> component7() {
        return this.fileQuestionList;
    }

    @NotNull
    public final String component8() {
        return this.fileSize;
    }

    public final long component9() {
        return this.fileSizeInt;
    }

    /**
     * Checks the same eleven references as the constructor before building, so a null String or
     * list fails at once with an exception naming the parameter; the name reported for fileId is
     * ID.
     */
    @NotNull
    public final FileBean copy(@NotNull String fileId, long createTime, @NotNull String fileCreateDate, @NotNull String fileIndex, @NotNull String fileName, @NotNull String fileOriginTextOssPath, @NotNull List<String> fileQuestionList, @NotNull String fileSize, long fileSizeInt, int fileStatus, @NotNull String fileSummary, @NotNull String fileType, @NotNull String fileUrl, @NotNull String ossPath, int partitionId, int processStatus, long updateTime) {
        Intrinsics.checkNotNullParameter(fileId, "ID");
        Intrinsics.checkNotNullParameter(fileCreateDate, "fileCreateDate");
        Intrinsics.checkNotNullParameter(fileIndex, "fileIndex");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(fileOriginTextOssPath, "fileOriginTextOssPath");
        Intrinsics.checkNotNullParameter(fileQuestionList, "fileQuestionList");
        Intrinsics.checkNotNullParameter(fileSize, "fileSize");
        Intrinsics.checkNotNullParameter(fileSummary, "fileSummary");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");
        Intrinsics.checkNotNullParameter(ossPath, "ossPath");
        return new FileBean(fileId, createTime, fileCreateDate, fileIndex, fileName, fileOriginTextOssPath, fileQuestionList, fileSize, fileSizeInt, fileStatus, fileSummary, fileType, fileUrl, ossPath, partitionId, processStatus, updateTime);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // By the Parcelable contract, 0 means the written data holds no file descriptors or other
        // special objects.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof FileBean)) {
            return false;
        }
        FileBean fileBean = (FileBean) obj;
        // Primitive fields compare with ==, and Strings and the list with Intrinsics.areEqual,
        // which calls their equals. The question list therefore matches only with the same
        // elements in the same order.
        return Intrinsics.areEqual(this.fileId, fileBean.fileId) && this.createTime == fileBean.createTime && Intrinsics.areEqual(this.fileCreateDate, fileBean.fileCreateDate) && Intrinsics.areEqual(this.fileIndex, fileBean.fileIndex) && Intrinsics.areEqual(this.fileName, fileBean.fileName) && Intrinsics.areEqual(this.fileOriginTextOssPath, fileBean.fileOriginTextOssPath) && Intrinsics.areEqual(this.fileQuestionList, fileBean.fileQuestionList) && Intrinsics.areEqual(this.fileSize, fileBean.fileSize) && this.fileSizeInt == fileBean.fileSizeInt && this.fileStatus == fileBean.fileStatus && Intrinsics.areEqual(this.fileSummary, fileBean.fileSummary) && Intrinsics.areEqual(this.fileType, fileBean.fileType) && Intrinsics.areEqual(this.fileUrl, fileBean.fileUrl) && Intrinsics.areEqual(this.ossPath, fileBean.ossPath) && this.partitionId == fileBean.partitionId && this.processStatus == fileBean.processStatus && this.updateTime == fileBean.updateTime;
    }

    @Override
    public int hashCode() {
        // Folds the seventeen field hashes with multiplier 31 in equals order, using Long.hashCode
        // and Integer.hashCode for primitives and the list's element-based hash; int overflow
        // wraps. In a default FileBean, only the empty list contributes a non-zero hash (1), so
        // the result is 31^10 wrapped to int.
        return (((((((((((((((((((((((((((((((this.fileId.hashCode() * 31) + Long.hashCode(this.createTime)) * 31) + this.fileCreateDate.hashCode()) * 31) + this.fileIndex.hashCode()) * 31) + this.fileName.hashCode()) * 31) + this.fileOriginTextOssPath.hashCode()) * 31) + this.fileQuestionList.hashCode()) * 31) + this.fileSize.hashCode()) * 31) + Long.hashCode(this.fileSizeInt)) * 31) + Integer.hashCode(this.fileStatus)) * 31) + this.fileSummary.hashCode()) * 31) + this.fileType.hashCode()) * 31) + this.fileUrl.hashCode()) * 31) + this.ossPath.hashCode()) * 31) + Integer.hashCode(this.partitionId)) * 31) + Integer.hashCode(this.processStatus)) * 31) + Long.hashCode(this.updateTime);
    }

    @Override
    @NotNull
    public String toString() {
        // The labels for fileId and partitionId are ID and partitionID, matching the JSON keys
        // rather than the field names.
        return "FileBean(ID=" + this.fileId + ", createTime=" + this.createTime + ", fileCreateDate=" + this.fileCreateDate + ", fileIndex=" + this.fileIndex + ", fileName=" + this.fileName + ", fileOriginTextOssPath=" + this.fileOriginTextOssPath + ", fileQuestionList=" + this.fileQuestionList + ", fileSize=" + this.fileSize + ", fileSizeInt=" + this.fileSizeInt + ", fileStatus=" + this.fileStatus + ", fileSummary=" + this.fileSummary + ", fileType=" + this.fileType + ", fileUrl=" + this.fileUrl + ", ossPath=" + this.ossPath + ", partitionID=" + this.partitionId + ", processStatus=" + this.processStatus + ", updateTime=" + this.updateTime + ')';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        // Writes in a fixed order that createFromParcel mirrors, so adding, removing or reordering
        // a write needs the same change there. flags is not used.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.fileId);
        dest.writeLong(this.createTime);
        dest.writeString(this.fileCreateDate);
        dest.writeString(this.fileIndex);
        dest.writeString(this.fileName);
        dest.writeString(this.fileOriginTextOssPath);
        // writeStringList stores the list's length and then each string, which
        // createStringArrayList reads back.
        dest.writeStringList(this.fileQuestionList);
        dest.writeString(this.fileSize);
        dest.writeLong(this.fileSizeInt);
        dest.writeInt(this.fileStatus);
        dest.writeString(this.fileSummary);
        dest.writeString(this.fileType);
        dest.writeString(this.fileUrl);
        dest.writeString(this.ossPath);
        dest.writeInt(this.partitionId);
        dest.writeInt(this.processStatus);
        dest.writeLong(this.updateTime);
    }

    /**
     * All eleven reference parameters are checked before any field is set, so a failed check
     * throws before any field is assigned.
     */
    public FileBean(@NotNull String fileId, long createTime, @NotNull String fileCreateDate, @NotNull String fileIndex, @NotNull String fileName, @NotNull String fileOriginTextOssPath, @NotNull List<String> fileQuestionList, @NotNull String fileSize, long fileSizeInt, int fileStatus, @NotNull String fileSummary, @NotNull String fileType, @NotNull String fileUrl, @NotNull String ossPath, int partitionId, int processStatus, long updateTime) {
        Intrinsics.checkNotNullParameter(fileId, "ID");
        Intrinsics.checkNotNullParameter(fileCreateDate, "fileCreateDate");
        Intrinsics.checkNotNullParameter(fileIndex, "fileIndex");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(fileOriginTextOssPath, "fileOriginTextOssPath");
        Intrinsics.checkNotNullParameter(fileQuestionList, "fileQuestionList");
        Intrinsics.checkNotNullParameter(fileSize, "fileSize");
        Intrinsics.checkNotNullParameter(fileSummary, "fileSummary");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");
        Intrinsics.checkNotNullParameter(ossPath, "ossPath");
        this.fileId = fileId;
        this.createTime = createTime;
        this.fileCreateDate = fileCreateDate;
        this.fileIndex = fileIndex;
        this.fileName = fileName;
        this.fileOriginTextOssPath = fileOriginTextOssPath;
        this.fileQuestionList = fileQuestionList;
        this.fileSize = fileSize;
        this.fileSizeInt = fileSizeInt;
        this.fileStatus = fileStatus;
        this.fileSummary = fileSummary;
        this.fileType = fileType;
        this.fileUrl = fileUrl;
        this.ossPath = ossPath;
        this.partitionId = partitionId;
        this.processStatus = processStatus;
        this.updateTime = updateTime;
    }

    // Bits set in mask fall back to the default value of the matching field
    public FileBean(String fileId, long createTime, String fileCreateDate, String fileIndex, String fileName, String fileOriginTextOssPath, List fileQuestionList, String fileSize, long fileSizeInt, int fileStatus, String fileSummary, String fileType, String fileUrl, String ossPath, int partitionId, int processStatus, long updateTime, int mask, DefaultConstructorMarker marker) {
        // Defaults are empty strings, CollectionsKt.emptyList() and zeros. For example, mask 64
        // replaces only fileQuestionList with an empty list. The marker argument is not read.
        this((mask & 1) != 0 ? "" : fileId, (mask & 2) != 0 ? 0L : createTime, (mask & 4) != 0 ? "" : fileCreateDate, (mask & 8) != 0 ? "" : fileIndex, (mask & 16) != 0 ? "" : fileName, (mask & 32) != 0 ? "" : fileOriginTextOssPath, (mask & 64) != 0 ? CollectionsKt.emptyList() : fileQuestionList, (mask & 128) != 0 ? "" : fileSize, (mask & 256) != 0 ? 0L : fileSizeInt, (mask & 512) != 0 ? 0 : fileStatus, (mask & 1024) != 0 ? "" : fileSummary, (mask & 2048) != 0 ? "" : fileType, (mask & 4096) != 0 ? "" : fileUrl, (mask & 8192) != 0 ? "" : ossPath, (mask & 16384) != 0 ? 0 : partitionId, (mask & 32768) != 0 ? 0 : processStatus, (mask & 65536) != 0 ? 0L : updateTime);
    }
}
