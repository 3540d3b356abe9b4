/*
 * Holds a form entry to send: a name, an int form type, a content string, a file ID, pixel height
 * and width, and a byte size. Gson maps it through the SerializedName keys. It moves between
 * Android components through writeToParcel and FormDataReqCreator, which handle the seven fields
 * in the same fixed order. The no-argument and mask constructors, copy and copy$default all end in
 * the seven-argument constructor. name and type are final, while the other five fields have
 * setters.
 */
package chat2;

@kotlinx.parcelize.Parcelize()
public final class FormDataReq implements android.os.Parcelable {
    @org.jetbrains.annotations.NotNull()
    @com.google.gson.annotations.SerializedName(value = "name")
    private final java.lang.String name;
    /**
     * Serialized under the JSON key formType rather than type.
     */
    @com.google.gson.annotations.SerializedName(value = "formType")
    private final int type;
    @org.jetbrains.annotations.NotNull()
    @com.google.gson.annotations.SerializedName(value = "content")
    private java.lang.String content;
    @org.jetbrains.annotations.NotNull()
    @com.google.gson.annotations.SerializedName(value = "fileID")
    private java.lang.String fileID;
    @com.google.gson.annotations.SerializedName(value = "height")
    private int height;
    @com.google.gson.annotations.SerializedName(value = "width")
    private int width;
    /**
     * Serialized under the key fileByte, unlike the file_size key that FormData uses for its size.
     */
    @com.google.gson.annotations.SerializedName(value = "fileByte")
    private long fileSize;
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<chat2.FormDataReq> CREATOR = new chat2.FormDataReq.FormDataReqCreator();
    
    public FormDataReq(@org.jetbrains.annotations.NotNull()
    java.lang.String name, int type, @org.jetbrains.annotations.NotNull()
    java.lang.String content, @org.jetbrains.annotations.NotNull()
    java.lang.String fileID, int height, int width, long fileByte) {
        super();
        this.name = name;
        this.type = type;
        this.content = content;
        this.fileID = fileID;
        this.height = height;
        this.width = width;
        this.fileSize = fileByte;
    }
    
    public FormDataReq() {
        // Mask 127 is 0x7F, all seven bits, so name, content and fileID become empty, type becomes
        // 0, height and width -1, and fileSize 0L.
        this(null, 0, null, null, 0, 0, 0L, 127, null);
    }
    
    // Each set bit of mask replaces the matching argument with its default value.
    public FormDataReq(java.lang.String name, int type, java.lang.String content, java.lang.String fileID,
    int height, int width, long fileByte, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bits follow argument order, from bit 0 for name to bit 6 (0x40) for fileByte. For
        // example, mask 0x30 with height 480 gives height -1 and width -1, while the other
        // arguments pass through unchanged.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? 0 : type, (mask & 4) != 0 ? "" : content,
                (mask & 8) != 0 ? "" : fileID, (mask & 0x10) != 0 ? -1 : height, (mask & 0x20) != 0 ? -1 : width,
                (mask & 0x40) != 0 ? 0L : fileByte);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getName() {
        return name;
    }
    
    public final int getType() {
        return type;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getContent() {
        return content;
    }
    
    /**
     * Setters change fields that equals and hashCode read, so change only instances that are not
     * being used as hash keys.
     */
    public final void setContent(@org.jetbrains.annotations.NotNull()
    java.lang.String content) {
        this.content = content;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getFileID() {
        return fileID;
    }
    
    public final void setFileID(@org.jetbrains.annotations.NotNull()
    java.lang.String fileID) {
        this.fileID = fileID;
    }
    
    public final int getHeight() {
        return height;
    }
    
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
    
    @java.lang.Override()
    public final int describeContents() {
        return 0;
    }
    
    @java.lang.Override()
    public final void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel dest, int flags) {
        // This order must match the reads in FormDataReqCreator because a Parcel is read back by
        // position: a string, an int, two strings, two ints, then a long.
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeString(content);
        dest.writeString(fileID);
        dest.writeInt(height);
        dest.writeInt(width);
        dest.writeLong(fileSize);
    }
    
    /**
     * Returns the same field as getName. Each accessor ending in 2 below mirrors its plain getter.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getName2() {
        return name;
    }
    
    public final int getType2() {
        return type;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getContent2() {
        return content;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getFileID2() {
        return fileID;
    }
    
    public final int getHeight2() {
        return height;
    }
    
    public final int getWidth2() {
        return width;
    }
    
    public final long getFileSize2() {
        return fileSize;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final chat2.FormDataReq copy(@org.jetbrains.annotations.NotNull()
    java.lang.String name, int type, @org.jetbrains.annotations.NotNull()
    java.lang.String content, @org.jetbrains.annotations.NotNull()
    java.lang.String fileID, int height, int width, long fileByte) {
        // Returns a new instance and leaves the receiver unchanged.
        return new chat2.FormDataReq(name, type, content, fileID, height, width, fileByte);
    }
    
    /**
     * A set bit keeps the value from source at that position. For example, mask 0x3F takes only
     * fileByte from the argument and every other field from source. The last argument is never
     * read.
     */
    public static chat2.FormDataReq copy$default(chat2.FormDataReq source, java.lang.String name, int type, java.lang.String content, java.lang.String fileID, int height, int width, long fileByte, int mask, java.lang.Object ignored) {
        return source.copy((mask & 1) != 0 ? source.name : name, (mask & 2) != 0 ? source.type : type,
                (mask & 4) != 0 ? source.content : content, (mask & 8) != 0 ? source.fileID : fileID,
                (mask & 0x10) != 0 ? source.height : height, (mask & 0x20) != 0 ? source.width : width,
                (mask & 0x40) != 0 ? source.fileSize : fileByte);
    }
    
    /**
     * Compares all seven fields, using Objects.equals for the strings and == for the numbers, and
     * returns false at the first difference.
     */
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof chat2.FormDataReq)) {
            return false;
        }
        chat2.FormDataReq that = (chat2.FormDataReq) other;
        if (!java.util.Objects.equals(name, that.name)) {
            return false;
        }
        if (type != that.type) {
            return false;
        }
        if (!java.util.Objects.equals(content, that.content)) {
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
        return fileSize == that.fileSize;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Combines the seven fields in the same order as equals, multiplying by 31 at each step,
        // so equal instances get equal hashes. It calls hashCode on each string field and so needs
        // them all to be non-null.
        return (((((name.hashCode() * 31 + java.lang.Integer.hashCode(type)) * 31 + content.hashCode()) * 31
                + fileID.hashCode()) * 31 + java.lang.Integer.hashCode(height)) * 31
                + java.lang.Integer.hashCode(width)) * 31 + java.lang.Long.hashCode(fileSize);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // Labels fileSize as fileByte, the name used by the constructor parameter and the JSON
        // key.
        return "FormDataReq(name=" + name + ", type=" + type + ", content=" + content + ", fileID=" + fileID
                + ", height=" + height + ", width=" + width + ", fileByte=" + fileSize + ")";
    }
    
    public static final class FormDataReqCreator implements android.os.Parcelable.Creator<chat2.FormDataReq> {
        
        public FormDataReqCreator() {
            super();
        }
        
        @java.lang.Override()
        public final chat2.FormDataReq createFromParcel(android.os.Parcel parcel) {
            // Reads in exactly the order writeToParcel writes and passes the values straight to
            // the seven-argument constructor.
            return new chat2.FormDataReq(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readInt(), parcel.readInt(), parcel.readLong());
        }
        
        @java.lang.Override()
        public final chat2.FormDataReq[] newArray(int size) {
            return new chat2.FormDataReq[size];
        }
    }
}
