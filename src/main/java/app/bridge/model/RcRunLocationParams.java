/*
 * Carries a run-location choice made of a required mode string and four optional worktree and
 * branch strings, read from JSON under snake_case keys and passed between Android components as a
 * Parcelable. writeToParcel and the nested creator form a pair that must stay in step: fields are
 * written in declaration order and read back in the same order straight into the constructor. copy
 * and copy$default derive changed instances, while equals, hashCode and toString cover all five
 * fields.
 */
package app.bridge.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@kotlinx.parcelize.Parcelize
public final class RcRunLocationParams implements Parcelable {

    /**
     * Android looks up this public static field to rebuild instances from a Parcel, and it
     * delegates to the nested creator class below.
     */
    @NotNull
    public static final Parcelable.Creator<RcRunLocationParams> CREATOR = new RcRunLocationParamsCreator();

    /**
     * mode is the only non-null field: the constructor and copy reject null for it, and that check
     * also applies to values arriving from a Parcel.
     */
    @SerializedName("mode")
    @NotNull
    private final String mode;

    /**
     * The JSON keys are snake_case and differ from the camelCase field names, so changing a
     * SerializedName value changes which key Gson reads and writes.
     */
    @SerializedName("new_worktree_base")
    @Nullable
    private final String newWorktreeBase;

    @SerializedName("new_worktree_branch")
    @Nullable
    private final String newWorktreeBranch;

    @SerializedName("worktree_dir")
    @Nullable
    private final String worktreeDir;

    @SerializedName("branch")
    @Nullable
    private final String branch;

    public RcRunLocationParams(@NotNull String mode, @Nullable String newWorktreeBase, @Nullable String newWorktreeBranch, @Nullable String worktreeDir, @Nullable String branch) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.mode = mode;
        this.newWorktreeBase = newWorktreeBase;
        this.newWorktreeBranch = newWorktreeBranch;
        this.worktreeDir = worktreeDir;
        this.branch = branch;
    }

    @NotNull
    public final String getMode() {
        return this.mode;
    }

    @Nullable
    public final String getNewWorktreeBase() {
        return this.newWorktreeBase;
    }

    @Nullable
    public final String getNewWorktreeBranch() {
        return this.newWorktreeBranch;
    }

    @Nullable
    public final String getWorktreeDir() {
        return this.worktreeDir;
    }

    @Nullable
    public final String getBranch() {
        return this.branch;
    }

    /**
     * mode has no default and is always passed through, while bits 2, 4, 8 and 16 null
     * newWorktreeBase, newWorktreeBranch, worktreeDir and branch respectively. Mask 6 on (m, b, n,
     * d, r) yields (m, null, null, d, r).
     */
    public /* synthetic */ RcRunLocationParams(String mode, String newWorktreeBase, String newWorktreeBranch, String worktreeDir, String branch, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(mode, (mask & 2) != 0 ? null : newWorktreeBase, (mask & 4) != 0 ? null : newWorktreeBranch, (mask & 8) != 0 ? null : worktreeDir, (mask & 16) != 0 ? null : branch);
    }

    @NotNull
    public final RcRunLocationParams copy(@NotNull String mode, @Nullable String newWorktreeBase, @Nullable String newWorktreeBranch, @Nullable String worktreeDir, @Nullable String branch) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        return new RcRunLocationParams(mode, newWorktreeBase, newWorktreeBranch, worktreeDir, branch);
    }

    /**
     * Each set bit keeps this instance's field instead of the argument, with bit 1 for mode and
     * the same bits as the constructor for the rest. Mask 31 returns a field-for-field duplicate,
     * and mask 0 uses only the arguments.
     */
    public static /* synthetic */ RcRunLocationParams copy$default(RcRunLocationParams rcRunLocationParams, String mode, String newWorktreeBase, String newWorktreeBranch, String worktreeDir, String branch, int mask, Object obj) {
        if ((mask & 1) != 0) {
            mode = rcRunLocationParams.mode;
        }
        if ((mask & 2) != 0) {
            newWorktreeBase = rcRunLocationParams.newWorktreeBase;
        }
        if ((mask & 4) != 0) {
            newWorktreeBranch = rcRunLocationParams.newWorktreeBranch;
        }
        if ((mask & 8) != 0) {
            worktreeDir = rcRunLocationParams.worktreeDir;
        }
        if ((mask & 16) != 0) {
            branch = rcRunLocationParams.branch;
        }
        return rcRunLocationParams.copy(mode, newWorktreeBase, newWorktreeBranch, worktreeDir, branch);
    }

    @NotNull
    public final String getModeValue() {
        return this.mode;
    }

    @Nullable
    public final String getNewWorktreeBaseValue() {
        return this.newWorktreeBase;
    }

    @Nullable
    public final String getNewWorktreeBranchValue() {
        return this.newWorktreeBranch;
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Nullable
    public final String getWorktreeDirValue() {
        return this.worktreeDir;
    }

    @Nullable
    public final String getBranchValue() {
        return this.branch;
    }

    /**
     * Writes the five strings in a fixed order, nulls included. createFromParcel reads them in
     * that exact order, so adding, removing or reordering a field must change both methods
     * together.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.mode);
        dest.writeString(this.newWorktreeBase);
        dest.writeString(this.newWorktreeBranch);
        dest.writeString(this.worktreeDir);
        dest.writeString(this.branch);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof RcRunLocationParams)) {
                return false;
            }
            RcRunLocationParams rcRunLocationParams = (RcRunLocationParams) other;
            if (!Intrinsics.areEqual(this.mode, rcRunLocationParams.mode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.newWorktreeBase, rcRunLocationParams.newWorktreeBase)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.newWorktreeBranch, rcRunLocationParams.newWorktreeBranch)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.worktreeDir, rcRunLocationParams.worktreeDir)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.branch, rcRunLocationParams.branch)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // mode is hashed directly because it cannot be null, while each optional string counts as
        // 0 when null. Each step multiplies the running sum by 31.
        int iHashCode = ((this.mode.hashCode() * 31) + (this.newWorktreeBase == null ? 0 : this.newWorktreeBase.hashCode())) * 31;
        String str = this.newWorktreeBranch;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.worktreeDir;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.branch;
        return iHashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "RcRunLocationParams(mode=" + this.mode + ", newWorktreeBase=" + this.newWorktreeBase + ", newWorktreeBranch=" + this.newWorktreeBranch + ", worktreeDir=" + this.worktreeDir + ", branch=" + this.branch + ')';
    }

    public static final class RcRunLocationParamsCreator implements Parcelable.Creator<RcRunLocationParams> {
        @Override // android.os.Parcelable.Creator
        public final RcRunLocationParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so each readString call consumes the next
            // string in writeToParcel's order. A null first string makes the constructor's mode
            // check throw.
            return new RcRunLocationParams(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final RcRunLocationParams[] newArray(int size) {
            return new RcRunLocationParams[size];
        }
    }
}
