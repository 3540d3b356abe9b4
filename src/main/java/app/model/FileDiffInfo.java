/*
 * Immutable value holding a file string, two int counts and a status string, each bound to a JSON
 * key by Gson's @SerializedName. Every construction path ends in the four-argument constructor,
 * which rejects null strings; the no-argument and mask constructors only pick defaults before
 * delegating. copy and copy$default build new instances instead of changing this one. equals,
 * hashCode and toString all cover the same four fields in declaration order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileDiffInfo {

    @SerializedName("file")
    @NotNull
    private final String file;

    @SerializedName("additions")
    private final int additions;

    @SerializedName("deletions")
    private final int deletions;

    @SerializedName("status")
    @NotNull
    private final String status;

    /**
     * Passes mask 15 (1|2|4|8), so every field takes its default: both strings become "" and both
     * counts 0.
     */
    public FileDiffInfo() {
        this(null, 0, 0, null, 15, null);
    }

    public FileDiffInfo(@NotNull String file, int additions, int deletions, @NotNull String status) {
        // The null checks run before any assignment, so a null file or status throws from
        // Intrinsics before any field is set.
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(status, "status");
        this.file = file;
        this.additions = additions;
        this.deletions = deletions;
        this.status = status;
    }

    /**
     * Each mask bit replaces one argument with its default: bit 1 file, bit 2 additions, bit 4
     * deletions, bit 8 status. For example, mask 4 keeps the given file, additions and status but
     * forces deletions to 0.
     */
    public FileDiffInfo(String file, int additions, int deletions, String status, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(
            (mask & 1) != 0 ? "" : file,
            (mask & 2) != 0 ? 0 : additions,
            (mask & 4) != 0 ? 0 : deletions,
            (mask & 8) != 0 ? "" : status);
    }

    @NotNull
    public final String getFile() {
        return this.file;
    }

    public final int getAdditions() {
        return this.additions;
    }

    public final int getDeletions() {
        return this.deletions;
    }

    @NotNull
    public final String getStatus() {
        return this.status;
    }

    /**
     * Returns the same field as getFile; getAdditionCount, getDeletionCount and getStatusValue
     * below likewise mirror getAdditions, getDeletions and getStatus.
     */
    @NotNull
    public final String getFileName() {
        return this.file;
    }

    public final int getAdditionCount() {
        return this.additions;
    }

    public final int getDeletionCount() {
        return this.deletions;
    }

    @NotNull
    public final String getStatusValue() {
        return this.status;
    }

    @NotNull
    public final FileDiffInfo copy(@NotNull String file, int additions, int deletions, @NotNull String status) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(status, "status");
        return new FileDiffInfo(file, additions, deletions, status);
    }

    /**
     * A set mask bit takes that field from the source instance instead of the argument. For
     * example, mask 9 (1|8) keeps the source's file and status and uses the passed additions and
     * deletions. The result still goes through copy, so a null string that reaches it is rejected.
     */
    public static FileDiffInfo copy$default(FileDiffInfo fileDiffInfo, String file, int additions, int deletions, String status, int mask, Object marker) {
        if ((mask & 1) != 0) {
            file = fileDiffInfo.file;
        }
        if ((mask & 2) != 0) {
            additions = fileDiffInfo.additions;
        }
        if ((mask & 4) != 0) {
            deletions = fileDiffInfo.deletions;
        }
        if ((mask & 8) != 0) {
            status = fileDiffInfo.status;
        }
        return fileDiffInfo.copy(file, additions, deletions, status);
    }

    @NotNull
    public String toString() {
        return "FileDiffInfo(file=" + this.file + ", additions=" + this.additions + ", deletions=" + this.deletions + ", status=" + this.status + ")";
    }

    /**
     * Uses a 31-based polynomial over file, additions, deletions and status in that order. These
     * are the same fields equals compares, so equal instances hash equally.
     */
    @Override
    public int hashCode() {
        int result = this.file.hashCode();
        return (((((result * 31) + Integer.hashCode(this.additions)) * 31) + Integer.hashCode(this.deletions)) * 31) + this.status.hashCode();
    }

    /**
     * The class is final, so the instanceof test never admits a subclass. Strings compare with
     * Intrinsics.areEqual (null-safe equals) and counts with !=, and the first mismatch returns
     * false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileDiffInfo)) {
            return false;
        }
        FileDiffInfo other = (FileDiffInfo) obj;
        if (!Intrinsics.areEqual(this.file, other.file)) {
            return false;
        }
        if (this.additions != other.additions) {
            return false;
        }
        if (this.deletions != other.deletions) {
            return false;
        }
        return Intrinsics.areEqual(this.status, other.status);
    }

}
