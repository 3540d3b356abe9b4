/*
 * Mutable record of one download: the source URL, the started, success and error flags, an integer
 * progress, the OkHttp Call carrying the transfer and the destination file. Setters change a task
 * in place, while copy and copy$default build a new task with some fields replaced. equals,
 * hashCode and toString cover all seven fields, so two tasks are equal only when the URL, every
 * flag, the progress, the call and the file all match.
 */
package download;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okhttp3.Call;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.File;

public final class DownloadTask {

    @NotNull
    public final String url;

    public boolean started;

    public boolean success;

    public boolean error;

    public int progress;

    @Nullable
    public Call rawCall;

    @Nullable
    public File file;

    public DownloadTask(@NotNull String url, boolean started, boolean success, boolean error, int progress, @Nullable Call rawCall, @Nullable File file) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.started = started;
        this.success = success;
        this.error = error;
        this.progress = progress;
        this.rawCall = rawCall;
        this.file = file;
    }

    public DownloadTask(String url, boolean started, boolean success, boolean error, int progress, Call rawCall, File file, int mask, DefaultConstructorMarker marker) {
        // Mask bits 32 and 64 replace rawCall and file with null. The other bits are ignored here,
        // so the first five arguments are used as given; e.g. mask 96 builds a task with no call
        // and no file.
        this(url, started, success, error, progress, (mask & 32) != 0 ? null : rawCall, (mask & 64) != 0 ? null : file);
    }

    public final boolean hasError() {
        return this.error;
    }

    @Nullable
    public final File getTargetFile() {
        return this.file;
    }

    public final int getProgressPercent() {
        return this.progress;
    }

    @Nullable
    public final Call getCall() {
        return this.rawCall;
    }

    public final boolean hasStarted() {
        return this.started;
    }

    public final boolean hasSuccess() {
        return this.success;
    }

    @NotNull
    public final String getSourceUrl() {
        return this.url;
    }

    /**
     * The componentN accessors return the fields in constructor order, which is the order
     * destructuring of this type relies on.
     */
    @NotNull
    public final String component1() {
        return this.url;
    }

    public final boolean component2() {
        return this.started;
    }

    public final boolean component3() {
        return this.success;
    }

    public final boolean component4() {
        return this.error;
    }

    public final int component5() {
        return this.progress;
    }

    @Nullable
    public final Call component6() {
        return this.rawCall;
    }

    @Nullable
    public final File component7() {
        return this.file;
    }

    @NotNull
    public final DownloadTask copy(@NotNull String url, boolean started, boolean success, boolean error, int progress, @Nullable Call rawCall, @Nullable File file) {
        Intrinsics.checkNotNullParameter(url, "url");
        return new DownloadTask(url, started, success, error, progress, rawCall, file);
    }

    /**
     * Each set bit keeps the existing task's value at that position: 1 url, 2 started, 4 success,
     * 8 error, 16 progress, 32 rawCall, 64 file. With mask 111, every bit except 16 is set, so the
     * result equals the task except that progress takes the passed value. The final Object
     * argument is never read.
     */
    public static DownloadTask copy$default(DownloadTask downloadTask, String url, boolean started, boolean success, boolean error, int progress, Call rawCall, File file, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            url = downloadTask.url;
        }
        if ((mask & 2) != 0) {
            started = downloadTask.started;
        }
        if ((mask & 4) != 0) {
            success = downloadTask.success;
        }
        if ((mask & 8) != 0) {
            error = downloadTask.error;
        }
        if ((mask & 16) != 0) {
            progress = downloadTask.progress;
        }
        if ((mask & 32) != 0) {
            rawCall = downloadTask.rawCall;
        }
        if ((mask & 64) != 0) {
            file = downloadTask.file;
        }
        return downloadTask.copy(url, started, success, error, progress, rawCall, file);
    }

    /**
     * The setters change fields that equals and hashCode read, so a task changed while it is
     * stored in a hash-based set, or used as a map key, may no longer be found there.
     */
    public final void setError(boolean error) {
        this.error = error;
    }

    public final void setFile(@Nullable File file) {
        this.file = file;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final void setRawCall(@Nullable Call rawCall) {
        this.rawCall = rawCall;
    }

    public final void setStarted(boolean started) {
        this.started = started;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadTask)) {
            return false;
        }
        DownloadTask downloadTask = (DownloadTask) obj;
        if (!Intrinsics.areEqual(this.url, downloadTask.url)) {
            return false;
        }
        if (this.started != downloadTask.started) {
            return false;
        }
        if (this.success != downloadTask.success) {
            return false;
        }
        if (this.error != downloadTask.error) {
            return false;
        }
        if (this.progress != downloadTask.progress) {
            return false;
        }
        // The call and the file are compared through their own equals methods; for File, that
        // compares path names, not file contents.
        if (!Intrinsics.areEqual(this.rawCall, downloadTask.rawCall)) {
            return false;
        }
        return Intrinsics.areEqual(this.file, downloadTask.file);
    }

    @Override
    @NotNull
    public String toString() {
        // The started field is printed under the label start.
        return "DownloadTask(url=" + this.url + ", start=" + this.started + ", success=" + this.success + ", error=" + this.error + ", progress=" + this.progress + ", rawCall=" + this.rawCall + ", file=" + this.file + ')';
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the fields in declaration order. A null call or file
        // contributes 0, and integer overflow simply wraps, which does not matter for a hash
        // value.
        int iHashCode = ((((((((((this.url.hashCode() * 31) + Boolean.hashCode(this.started)) * 31) + Boolean.hashCode(this.success)) * 31) + Boolean.hashCode(this.error)) * 31) + Integer.hashCode(this.progress)) * 31) + (this.rawCall == null ? 0 : this.rawCall.hashCode())) * 31;
        File file = this.file;
        return iHashCode + (file != null ? file.hashCode() : 0);
    }
}
