package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Carries urls and fileNames as two separate lists. Nothing here checks that they have the same
 * length or pair up by index.
 */
public final class DownloadFilesParams {

    @SerializedName("urls")
    @Li.m_2
    private final List<String> urls;

    @SerializedName("fileNames")
    @Li.m_2
    private final List<String> fileNames;

    /**
     * Mask 3 leaves both lists null.
     */
    public DownloadFilesParams() {
        this(null, null, 3, null);
    }

    public static DownloadFilesParams copy(DownloadFilesParams downloadFilesParams, List list, List list2, int i, Object obj) {
        if ((i & 1) != 0) {
            list = downloadFilesParams.urls;
        }
        if ((i & 2) != 0) {
            list2 = downloadFilesParams.fileNames;
        }
        return downloadFilesParams.copy(list, list2);
    }

    @Li.m_2
    public final List<String> getUrls() {
        return this.urls;
    }

    @Li.m_2
    public final List<String> getFileNames() {
        return this.fileNames;
    }

    @Li.l_2
    public final DownloadFilesParams copy(@Li.m_2 List<String> list, @Li.m_2 List<String> list2) {
        return new DownloadFilesParams(list, list2);
    }

    @Li.m_2
    public final List<String> getFileNamesValue() {
        return this.fileNames;
    }

    @Override
    public boolean equals(@Li.m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadFilesParams)) {
            return false;
        }
        DownloadFilesParams downloadFilesParams = (DownloadFilesParams) obj;
        return Tf.L_2.g(this.urls, downloadFilesParams.urls) && Tf.L_2.g(this.fileNames, downloadFilesParams.fileNames);
    }

    /**
     * Returns the same list as getUrls.
     */
    @Li.m_2
    public final List<String> getUrlsValue() {
        return this.urls;
    }

    @Override
    public int hashCode() {
        // Each null list counts as 0. With urls null and a fileNames list whose hash is 5, the
        // result is 0 * 31 + 5 = 5.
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
    @Li.l_2
    public String toString() {
        return "DownloadFilesParams(urls=" + this.urls + ", fileNames=" + this.fileNames + ')';
    }

    public DownloadFilesParams(List list, List list2, int i, Tf.w_2 defaultConstructorMarker) {
        this((i & 1) != 0 ? null : list, (i & 2) != 0 ? null : list2);
    }

    public DownloadFilesParams(@Li.m_2 List<String> list, @Li.m_2 List<String> list2) {
        this.urls = list;
        this.fileNames = list2;
    }
}
