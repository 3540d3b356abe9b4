/*
 * Describes one file entry with its storage path, URL, file type, ID, pixel size, byte size and
 * status, plus a name, an int type and a local path. Gson maps it through the SerializedName keys,
 * and Android passes it between components through writeToParcel and FormDataCreator, which must
 * use the same field order. The no-argument and mask constructors, copy and copy$default all end
 * in the eleven-argument constructor. localPath stays outside that path: it starts empty and is
 * left out of equality, hashing, text and parcels.
 */
package chat2;

@kotlinx.parcelize.Parcelize()
public final class FormData implements android.os.Parcelable {
    @org.jetbrains.annotations.NotNull()
    @com.google.gson.annotations.SerializedName(value = "fileName")
    private java.lang.String fileName;
    @org.jetbrains.annotations.NotNull()
    @com.google.gson.annotations.SerializedName(value = "ossPath")
    private java.lang.String ossPath;
    @org.jetbrains.annotations.NotNull()
    @com.google.gson.annotations.SerializedName(value = "fileUrl")
    private final java.lang.String fileUrl;
    /**
     * Read and written under the JSON key file_type, with an underscore unlike the fileName and
     * fileID keys.
     */
    @org.jetbrains.annotations.NotNull()
    @com.google.gson.annotations.SerializedName(value = "file_type")
    private java.lang.String fileType;
    @org.jetbrains.annotations.NotNull()
    @com.google.gson.annotations.SerializedName(value = "fileID")
    private java.lang.String fileID;
    @com.google.gson.annotations.SerializedName(value = "height")
    private int height;
    @com.google.gson.annotations.SerializedName(value = "width")
    private int width;
    /**
     * Uses the JSON key file_size, while the constructor, copy and toString call the same value
     * fileByte.
     */
    @com.google.gson.annotations.SerializedName(value = "file_size")
    private long fileSize;
    @com.google.gson.annotations.SerializedName(value = "status")
    private int status;
    /**
     * Expose with both flags false keeps name out of Gson input and output only when the Gson
     * instance is built to honor Expose; otherwise the field is handled like any other.
     */
    @org.jetbrains.annotations.NotNull()
    @com.google.gson.annotations.Expose(deserialize = false, serialize = false)
    public final java.lang.String name;
    @com.google.gson.annotations.Expose(deserialize = false, serialize = false)
    public final int type;
    /**
     * Not a constructor argument and mutable. Any value set here is lost on a parcel round trip or
     * a copy, since writeToParcel and copy skip it and every constructor resets it.
     */
    @org.jetbrains.annotations.NotNull()
    @com.google.gson.annotations.Expose(deserialize = false, serialize = false)
    public java.lang.String localPath;
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<chat2.FormData> CREATOR = new chat2.FormData.FormDataCreator();
    
    public FormData(@org.jetbrains.annotations.NotNull()
    java.lang.String name, int type, @org.jetbrains.annotations.NotNull()
    java.lang.String fileName, @org.jetbrains.annotations.NotNull()
    java.lang.String ossPath, @org.jetbrains.annotations.NotNull()
    java.lang.String fileUrl, @org.jetbrains.annotations.NotNull()
    java.lang.String fileType, @org.jetbrains.annotations.NotNull()
    java.lang.String fileID, int height, int width, long fileByte, int status) {
        super();
        this.name = name;
        this.type = type;
        this.fileName = fileName;
        this.ossPath = ossPath;
        this.fileUrl = fileUrl;
        this.fileType = fileType;
        this.fileID = fileID;
        this.height = height;
        this.width = width;
        this.fileSize = fileByte;
        this.status = status;
        // Starts empty, so getLocalPath never returns null on a newly built instance.
        this.localPath = "";
    }
    
    public FormData() {
        // Mask 2047 is 0x7FF, with all eleven bits set, so every argument is replaced. The
        // strings, fileUrl included, become empty, type and status 0, height and width -1, and
        // fileSize 0L.
        this(null, 0, null, null, null, null, null, 0, 0, 0L, 0, 2047, null);
    }
    
    // Each set bit of mask replaces the matching argument with its default value.
    public FormData(java.lang.String name, int type, java.lang.String fileName, java.lang.String ossPath,
    java.lang.String fileUrl, java.lang.String fileType, java.lang.String fileID, int height, int width,
    long fileByte, int status, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bits follow argument order, from bit 0 for name to bit 10 (0x400) for status. For
        // example, mask 0x180 gives height and width -1 whatever was passed, and mask 0x10 with
        // ossPath "a/b" gives fileUrl "a/b".
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? 0 : type, (mask & 4) != 0 ? "" : fileName,
                (mask & 8) != 0 ? "" : ossPath,
                // fileUrl defaults to the resolved ossPath
                (mask & 0x10) != 0 ? ((mask & 8) != 0 ? "" : ossPath) : fileUrl,
                (mask & 0x20) != 0 ? "" : fileType, (mask & 0x40) != 0 ? "" : fileID,
                (mask & 0x80) != 0 ? -1 : height, (mask & 0x100) != 0 ? -1 : width,
                (mask & 0x200) != 0 ? 0L : fileByte, (mask & 0x400) != 0 ? 0 : status);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getName() {
        return name;
    }
    
    /**
     * component1 through component11 return the fields in constructor order, which is the same
     * order the mask bits use in the mask constructor and in copy$default.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component1() {
        return name;
    }
    
    public final int component2() {
        return type;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component3() {
        return fileName;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getFileName() {
        return fileName;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component4() {
        return ossPath;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getOssPath() {
        return ossPath;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component5() {
        return fileUrl;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component6() {
        return fileType;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component7() {
        return fileID;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getFileID() {
        return fileID;
    }
    
    public final int component8() {
        return height;
    }
    
    public final int component9() {
        return width;
    }
    
    public final long component10() {
        return fileSize;
    }
    
    public final int component11() {
        return status;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final chat2.FormData copy(@org.jetbrains.annotations.NotNull()
    java.lang.String name, int type, @org.jetbrains.annotations.NotNull()
    java.lang.String fileName, @org.jetbrains.annotations.NotNull()
    java.lang.String ossPath, @org.jetbrains.annotations.NotNull()
    java.lang.String fileUrl, @org.jetbrains.annotations.NotNull()
    java.lang.String fileType, @org.jetbrains.annotations.NotNull()
    java.lang.String fileID, int height, int width, long fileByte, int status) {
        // Builds a new instance through the eleven-argument constructor, so the result has an
        // empty localPath even if the receiver had one set.
        return new chat2.FormData(name, type, fileName, ossPath, fileUrl, fileType, fileID, height, width, fileByte, status);
    }
    
    /**
     * Unlike the mask constructor, a set bit here keeps the value from source instead of a fixed
     * default. For example, mask 0x6FF keeps every field of source except width, which comes from
     * the width argument. The ignored argument is never read.
     */
    public static chat2.FormData copy$default(chat2.FormData source, java.lang.String name, int type,
    java.lang.String fileName, java.lang.String ossPath, java.lang.String fileUrl, java.lang.String fileType,
    java.lang.String fileID, int height, int width, long fileByte, int status, int mask, java.lang.Object ignored) {
        return source.copy((mask & 1) != 0 ? source.name : name, (mask & 2) != 0 ? source.type : type,
                (mask & 4) != 0 ? source.fileName : fileName, (mask & 8) != 0 ? source.ossPath : ossPath,
                (mask & 0x10) != 0 ? source.fileUrl : fileUrl, (mask & 0x20) != 0 ? source.fileType : fileType,
                (mask & 0x40) != 0 ? source.fileID : fileID, (mask & 0x80) != 0 ? source.height : height,
                (mask & 0x100) != 0 ? source.width : width, (mask & 0x200) != 0 ? source.fileSize : fileByte,
                (mask & 0x400) != 0 ? source.status : status);
    }
    
    public static void noOp() {
    }
    
    /**
     * Compares the eleven constructor fields in order and returns false at the first difference.
     * localPath is not compared, so two entries that differ only there are equal.
     */
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof chat2.FormData)) {
            return false;
        }
        chat2.FormData that = (chat2.FormData) other;
        // Objects.equals lets two null strings compare equal without throwing.
        if (!java.util.Objects.equals(name, that.name)) {
            return false;
        }
        if (type != that.type) {
            return false;
        }
        if (!java.util.Objects.equals(fileName, that.fileName)) {
            return false;
        }
        if (!java.util.Objects.equals(ossPath, that.ossPath)) {
            return false;
        }
        if (!java.util.Objects.equals(fileUrl, that.fileUrl)) {
            return false;
        }
        if (!java.util.Objects.equals(fileType, that.fileType)) {
            return false;
        }
        if (!java.util.Objects.equals(fileID, that.fileID)) {
            return false;
        }
        if (height != that.height) {
            return false;
        }
        if (width != that.width) {
            return false;
        }
        if (fileSize != that.fileSize) {
            return false;
        }
        return status == that.status;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Folds the same eleven fields as equals, multiplying by 31 at each step, so equal
        // instances hash alike. It calls hashCode on each string directly and so needs every
        // string field to be non-null, as the NotNull annotations declare.
        return (((((((((name.hashCode() * 31 + java.lang.Integer.hashCode(type)) * 31 + fileName.hashCode()) * 31
                + ossPath.hashCode()) * 31 + fileUrl.hashCode()) * 31 + fileType.hashCode()) * 31
                + fileID.hashCode()) * 31 + java.lang.Integer.hashCode(height)) * 31
                + java.lang.Integer.hashCode(width)) * 31 + java.lang.Long.hashCode(fileSize)) * 31
                + java.lang.Integer.hashCode(status);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // Lists the eleven constructor fields but not localPath, and labels fileSize as fileByte.
        return "FormData(name=" + name + ", type=" + type + ", fileName=" + fileName + ", ossPath=" + ossPath
                + ", fileUrl=" + fileUrl + ", fileType=" + fileType + ", fileID=" + fileID + ", height=" + height
                + ", width=" + width + ", fileByte=" + fileSize + ", status=" + status + ")";
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getFileUrl() {
        return fileUrl;
    }
    
    public final int getHeight() {
        return height;
    }
    
    /**
     * Setters change fields that equals and hashCode read. An instance changed while it is held in
     * a hash set or used as a map key stays filed under its old hash.
     */
    public final void setHeight(int height) {
        this.height = height;
    }
    
    public final int getWidth() {
        return width;
    }
    
    public final void setWidth(int width) {
        this.width = width;
    }
    
    public final long getFileSize() {
        return fileSize;
    }
    
    public final void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
    
    public final int getStatus() {
        return status;
    }
    
    public final void setStatus(int status) {
        this.status = status;
    }
    
    public final int getType() {
        return type;
    }
    
    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @java.lang.Override()
    public final int describeContents() {
        return 0;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getLocalPath() {
        return localPath;
    }
    
    public final void setLocalPath(@org.jetbrains.annotations.NotNull()
    java.lang.String localPath) {
        this.localPath = localPath;
    }
    
    @java.lang.Override()
    public final void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel dest, int flags) {
        // Writes name, type, the five strings, height, width, fileSize and status in this fixed
        // order. FormDataCreator reads them back by position, so reordering or adding a field
        // means changing both places. localPath is not written.
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeString(fileName);
        dest.writeString(ossPath);
        dest.writeString(fileUrl);
        dest.writeString(fileType);
        dest.writeString(fileID);
        dest.writeInt(height);
        dest.writeInt(width);
        dest.writeLong(fileSize);
        dest.writeInt(status);
    }
    
    public final void setFileName(@org.jetbrains.annotations.NotNull()
    java.lang.String fileName) {
        this.fileName = fileName;
    }
    
    public final void setOssPath(@org.jetbrains.annotations.NotNull()
    java.lang.String ossPath) {
        this.ossPath = ossPath;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getFileType() {
        return fileType;
    }
    
    public final void setFileType(@org.jetbrains.annotations.NotNull()
    java.lang.String fileType) {
        this.fileType = fileType;
    }
    
    public final void setFileID(@org.jetbrains.annotations.NotNull()
    java.lang.String fileID) {
        this.fileID = fileID;
    }
    
    /**
     * The Creator that Android reaches through CREATOR to rebuild FormData instances and arrays of
     * them.
     */
    public static final class FormDataCreator implements android.os.Parcelable.Creator<chat2.FormData> {
        
        public FormDataCreator() {
            super();
        }
        
        @java.lang.Override()
        public final chat2.FormData createFromParcel(android.os.Parcel parcel) {
            // Reads values in the exact order writeToParcel wrote them and passes them to the
            // eleven-argument constructor, so a rebuilt instance always has an empty localPath.
            return new chat2.FormData(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(),
                    parcel.readLong(), parcel.readInt());
        }
        
        @java.lang.Override()
        public final chat2.FormData[] newArray(int size) {
            // Returns a new array of the given size with every slot null.
            return new chat2.FormData[size];
        }
    }
}
