/*
 * Immutable value holding one download request: the data URL and an optional file name.
 * splitRequests counts the URL's length against its input budget, parses the URL, and passes the
 * file name unchanged to its save callback.
 */
package app.chat.bridge2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NativeArtifactDownloadRequest {

    /**
     * May be null; it goes to the save callback as is.
     */
    @Nullable
    public final String fileName;

    /**
     * Holds the full data URL text. Its character length is what splitRequests counts against
     * maxInputBytes.
     */
    @NotNull
    public final String url;

    public NativeArtifactDownloadRequest(@NotNull String url, @Nullable String fileName) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.fileName = fileName;
    }

    /**
     * Bit 1 keeps the current url and bit 2 keeps the current fileName, so copy$default(r, null,
     * "a.png", 1, null) changes only the name.
     */
    public static NativeArtifactDownloadRequest copy$default(NativeArtifactDownloadRequest nativeArtifactDownloadRequest, String url, String fileName, int mask, Object marker) {
        if ((mask & 1) != 0) {
            url = nativeArtifactDownloadRequest.url;
        }
        if ((mask & 2) != 0) {
            fileName = nativeArtifactDownloadRequest.fileName;
        }
        return nativeArtifactDownloadRequest.copy(url, fileName);
    }

    @NotNull
    public final String component1() {
        return this.url;
    }

    @Nullable
    public final String component2() {
        return this.fileName;
    }

    @NotNull
    public final NativeArtifactDownloadRequest copy(@NotNull String url, @Nullable String fileName) {
        Intrinsics.checkNotNullParameter(url, "url");
        return new NativeArtifactDownloadRequest(url, fileName);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeArtifactDownloadRequest)) {
            return false;
        }
        NativeArtifactDownloadRequest nativeArtifactDownloadRequest = (NativeArtifactDownloadRequest) other;
        // Two requests are equal only when both url and fileName match; two null names count as
        // equal.
        return Intrinsics.areEqual(this.url, nativeArtifactDownloadRequest.url) && Intrinsics.areEqual(this.fileName, nativeArtifactDownloadRequest.fileName);
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @Nullable
    public final String getFileName() {
        return this.fileName;
    }

    @Override
    public int hashCode() {
        // Combines as url.hashCode() × 31 + name hash, with a null name contributing 0, which
        // keeps it consistent with equals.
        int iHashCode = this.url.hashCode() * 31;
        String str = this.fileName;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "NativeArtifactDownloadRequest(url=" + this.url + ", fileName=" + this.fileName + ")";
    }
}
