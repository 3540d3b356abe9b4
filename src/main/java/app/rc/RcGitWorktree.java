/*
 * Holds one Gson-mapped worktree entry: its path, branch, head and two optional flags. The flags
 * are boxed Booleans, so a caller sees null when the reply omits them and must treat null
 * separately from false. Like the reply types, it is immutable, and copy, copy$default, equals,
 * hashCode and toString cover all five fields.
 */
package app.rc;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RcGitWorktree {

    @SerializedName("path")
    @Nullable
    private final String path;

    @SerializedName("branch")
    @Nullable
    private final String branch;

    @SerializedName("head")
    @Nullable
    private final String head;

    /**
     * Gson fills this field from either isMain or is_main in the input, and writes it out as
     * isMain.
     */
    @SerializedName(value = "isMain", alternate = {"is_main"})
    @Nullable
    private final Boolean isMain;

    /**
     * Accepts isLocked or is_locked on input in the same way, and writes isLocked.
     */
    @SerializedName(value = "isLocked", alternate = {"is_locked"})
    @Nullable
    private final Boolean isLocked;

    /**
     * Mask 31 sets the five bits from 1 through 0x10, leaving every field null.
     */
    public RcGitWorktree() {
        this(null, null, null, null, null, 31, null);
    }

    /**
     * Set bits keep the receiver's values in parameter order, from 1 for path to 0x10 for
     * isLocked. Mask 0x1E, for example, changes only path.
     */
    public static RcGitWorktree copy$default(RcGitWorktree worktree, String path, String branch, String head,
            Boolean isMain, Boolean isLocked, int mask, Object unused) {
        return worktree.copy((mask & 1) != 0 ? worktree.path : path, (mask & 2) != 0 ? worktree.branch : branch,
                (mask & 4) != 0 ? worktree.head : head, (mask & 8) != 0 ? worktree.isMain : isMain,
                (mask & 0x10) != 0 ? worktree.isLocked : isLocked);
    }

    @Nullable
    public final String component1() {
        return this.path;
    }

    @Nullable
    public final String component2() {
        return this.branch;
    }

    @Nullable
    public final String component3() {
        return this.head;
    }

    @Nullable
    public final Boolean component4() {
        return this.isMain;
    }

    @Nullable
    public final Boolean component5() {
        return this.isLocked;
    }

    /**
     * The flags are compared by boxed value, so null, false and true are three distinct states
     * here.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RcGitWorktree)) {
            return false;
        }
        final RcGitWorktree worktree = (RcGitWorktree) other;
        if (!Intrinsics.areEqual(this.path, worktree.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branch, worktree.branch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.head, worktree.head)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isMain, worktree.isMain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isLocked, worktree.isLocked)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final RcGitWorktree copy(@Nullable String path, @Nullable String branch, @Nullable String head,
            @Nullable Boolean isMain, @Nullable Boolean isLocked) {
        return new RcGitWorktree(path, branch, head, isMain, isLocked);
    }

    @Nullable
    public final String getBranch() {
        return this.branch;
    }

    @Override
    public int hashCode() {
        // Starts directly from the path hash, with no flag term ahead of it. Each null field
        // contributes 0 before the multiply by 31.
        String path = this.path;
        int result = (path == null ? 0 : path.hashCode()) * 31;
        String branch = this.branch;
        result = (result + (branch == null ? 0 : branch.hashCode())) * 31;
        String head = this.head;
        result = (result + (head == null ? 0 : head.hashCode())) * 31;
        Boolean isMain = this.isMain;
        result = (result + (isMain == null ? 0 : isMain.hashCode())) * 31;
        Boolean isLocked = this.isLocked;
        return result + (isLocked != null ? isLocked.hashCode() : 0);
    }

    @Nullable
    public final String getHead() {
        return this.head;
    }

    @Nullable
    public final String getPath() {
        return this.path;
    }

    /**
     * Returns the boxed value; unboxing a null result into a boolean throws, so check for null
     * first.
     */
    @Nullable
    public final Boolean isLocked() {
        return this.isLocked;
    }

    @Nullable
    public final Boolean isMain() {
        return this.isMain;
    }

    @Override
    @NotNull
    public String toString() {
        return "RcGitWorktree(path=" + this.path + ", branch=" + this.branch + ", head=" + this.head + ", isMain=" + this.isMain + ", isLocked=" + this.isLocked + ")";
    }

    public RcGitWorktree(@Nullable String path, @Nullable String branch, @Nullable String head,
            @Nullable Boolean isMain, @Nullable Boolean isLocked) {
        this.path = path;
        this.branch = branch;
        this.head = head;
        this.isMain = isMain;
        this.isLocked = isLocked;
    }

    /**
     * Each set bit replaces the matching argument with null; the marker is not read.
     */
    public RcGitWorktree(String path, String branch, String head, Boolean isMain, Boolean isLocked, int mask,
            DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : path, (mask & 2) != 0 ? null : branch, (mask & 4) != 0 ? null : head,
                (mask & 8) != 0 ? null : isMain, (mask & 0x10) != 0 ? null : isLocked);
    }
}
