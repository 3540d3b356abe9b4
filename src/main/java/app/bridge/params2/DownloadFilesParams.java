/*
 * Holds a pair of optional string lists, one for URLs and one for file names, with value equality
 * over both. Nothing here checks that the two lists are the same length or pairs their entries,
 * and either list may be null.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DownloadFilesParams {

    @SerializedName("urls")
    @org.jetbrains.annotations.Nullable
    private final List<String> urls;

    @SerializedName("fileNames")
    @org.jetbrains.annotations.Nullable
    private final List<String> fileNames;

    /**
     * Mask 3 replaces both arguments, so both lists start null.
     */
    public DownloadFilesParams() {
        this(null, null, 3, null);
    }

    /**
     * Bit 1 keeps the source urls and bit 2 keeps the source fileNames, and obj is not read.
     * Whichever lists are chosen are stored by reference in the new object, not copied.
     */
    public static DownloadFilesParams copy(DownloadFilesParams downloadFilesParams, List urls, List fileNames, int mask, Object obj) {
        if ((mask & 1) != 0) {
            urls = downloadFilesParams.urls;
        }
        if ((mask & 2) != 0) {
            fileNames = downloadFilesParams.fileNames;
        }
        return downloadFilesParams.copy(urls, fileNames);
    }

    @org.jetbrains.annotations.Nullable
    public final List<String> getUrls() {
        return this.urls;
    }

    @org.jetbrains.annotations.Nullable
    public final List<String> getFileNames() {
        return this.fileNames;
    }

    @org.jetbrains.annotations.NotNull
    public final DownloadFilesParams copy(@org.jetbrains.annotations.Nullable List<String> urls, @org.jetbrains.annotations.Nullable List<String> fileNames) {
        return new DownloadFilesParams(urls, fileNames);
    }

    @org.jetbrains.annotations.Nullable
    public final List<String> getFileNamesValue() {
        return this.fileNames;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadFilesParams)) {
            return false;
        }
        DownloadFilesParams downloadFilesParams = (DownloadFilesParams) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.urls, downloadFilesParams.urls) && kotlin.jvm.internal.Intrinsics.areEqual(this.fileNames, downloadFilesParams.fileNames);
    }

    @org.jetbrains.annotations.Nullable
    public final List<String> getUrlsValue() {
        return this.urls;
    }

    @Override
    public int hashCode() {
        // Each null list counts as 0. With urls null and fileNames ["a"], the list hash is 31 + 97
        // = 128, so the result is 0 * 31 + 128 = 128.
        List<String> list = this.urls;
        int i = 0;
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        List<String> list2 = this.fileNames;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "DownloadFilesParams(urls=" + this.urls + ", fileNames=" + this.fileNames + ')';
    }

    public DownloadFilesParams(List urls, List fileNames, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : urls, (mask & 2) != 0 ? null : fileNames);
    }

    public DownloadFilesParams(@org.jetbrains.annotations.Nullable List<String> urls, @org.jetbrains.annotations.Nullable List<String> fileNames) {
        this.urls = urls;
        this.fileNames = fileNames;
    }
}
