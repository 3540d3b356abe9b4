/*
 * Describes a file to preview: a required URL plus an optional type and name. Gson maps the URL to
 * the JSON key "url". The no-argument constructor gives an empty URL with a null type and name,
 * and every construction path checks the URL for null. equals and hashCode compare all three
 * strings.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

/**
 * 预览文件
 *
 * @property fileUrl 文件地址
 * @property fileType 文件类型
 * @property fileName 文件名称
 */
public final class FilePreviewParams {

    @SerializedName("url")
    @org.jetbrains.annotations.NotNull
    private final String url;

    @SerializedName("fileType")
    @org.jetbrains.annotations.Nullable
    private final String fileType;

    @SerializedName("fileName")
    @org.jetbrains.annotations.Nullable
    private final String fileName;

    /**
     * Mask 7 replaces all three arguments: url becomes the empty string and both optional strings
     * stay null.
     */
    public FilePreviewParams() {
        this(null, null, null, 7, null);
    }

    /**
     * Bits 1, 2 and 4 keep the source url, fileType and fileName respectively, and obj is not
     * read. With mask 4, the new URL and type are used and the name is carried over.
     */
    public static FilePreviewParams copy(FilePreviewParams filePreviewParams, String url, String fileType, String fileName, int mask, Object obj) {
        if ((mask & 1) != 0) {
            url = filePreviewParams.url;
        }
        if ((mask & 2) != 0) {
            fileType = filePreviewParams.fileType;
        }
        if ((mask & 4) != 0) {
            fileName = filePreviewParams.fileName;
        }
        return filePreviewParams.copy(url, fileType, fileName);
    }

    @org.jetbrains.annotations.NotNull
    public final String getUrl() {
        return this.url;
    }

    @org.jetbrains.annotations.Nullable
    public final String getFileType() {
        return this.fileType;
    }

    @org.jetbrains.annotations.Nullable
    public final String getFileName() {
        return this.fileName;
    }

    @org.jetbrains.annotations.NotNull
    public final FilePreviewParams copy(@org.jetbrains.annotations.NotNull String url, @org.jetbrains.annotations.Nullable String fileType, @org.jetbrains.annotations.Nullable String fileName) {
        // The null check names the parameter fileUrl, so an exception raised here shows that name
        // rather than url.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "fileUrl");
        return new FilePreviewParams(url, fileType, fileName);
    }

    @org.jetbrains.annotations.Nullable
    public final String getFileNameValue() {
        return this.fileName;
    }

    @org.jetbrains.annotations.Nullable
    public final String getFileTypeValue() {
        return this.fileType;
    }

    @org.jetbrains.annotations.NotNull
    public final String getUrlValue() {
        return this.url;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilePreviewParams)) {
            return false;
        }
        FilePreviewParams filePreviewParams = (FilePreviewParams) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.url, filePreviewParams.url) && kotlin.jvm.internal.Intrinsics.areEqual(this.fileType, filePreviewParams.fileType) && kotlin.jvm.internal.Intrinsics.areEqual(this.fileName, filePreviewParams.fileName);
    }

    @Override
    public int hashCode() {
        // A null fileType or fileName counts as 0. For the default object all three parts are 0,
        // giving (0 * 31 + 0) * 31 + 0 = 0.
        int hashCode = this.url.hashCode() * 31;
        String str = this.fileType;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.fileName;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "FilePreviewParams(fileUrl=" + this.url + ", fileType=" + this.fileType + ", fileName=" + this.fileName + ')';
    }

    public FilePreviewParams(String url, String fileType, String fileName, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : url, (mask & 2) != 0 ? null : fileType, (mask & 4) != 0 ? null : fileName);
    }

    public FilePreviewParams(@org.jetbrains.annotations.NotNull String url, @org.jetbrains.annotations.Nullable String fileType, @org.jetbrains.annotations.Nullable String fileName) {
        // An empty URL passes this check; only null is rejected.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "fileUrl");
        this.url = url;
        this.fileType = fileType;
        this.fileName = fileName;
    }
}
