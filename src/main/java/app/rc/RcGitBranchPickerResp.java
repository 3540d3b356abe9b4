/*
 * Holds a Gson-mapped reply that describes a repository's branches: a success flag, the current
 * branch, three branch lists, worktrees and an error text. Callers read the raw lists through the
 * getters. getUsableLocalBranches returns a cleaned local list. getAllBranches returns that list
 * followed by the remote names. Both drop blank entries and remove repeats, keeping the order in
 * which names first appear. Instances are immutable: copy and copy$default build new ones, and
 * equals and hashCode cover all seven fields.
 */
package app.rc;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nRcModels.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RcModels.kt\ncom/pelneren/yingshi/common/bean/remote_control/RcGitBranchPickerResp\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,631:1\n1#2:632\n774#3:633\n865#3,2:634\n774#3:636\n865#3,2:637\n*S KotlinDebug\n*F\n+ 1 RcModels.kt\ncom/pelneren/yingshi/common/bean/remote_control/RcGitBranchPickerResp\n*L\n233#1:633\n233#1:634,2\n238#1:636\n238#1:637,2\n*E\n")
public final class RcGitBranchPickerResp {

    /**
     * Primitive, so it can never be null; it reads false whenever nothing sets it, as after the
     * no-arg constructor.
     */
    @SerializedName("success")
    private final boolean success;

    @SerializedName("current")
    @Nullable
    private final String current;

    /**
     * getUsableLocalBranches reads this list only when local is null or empty.
     */
    @SerializedName("branches")
    @Nullable
    private final List<String> branches;

    /**
     * Wins over branches whenever it has at least one element. A list that holds only blank names,
     * such as [" "], still wins, so getUsableLocalBranches then returns an empty list and never
     * looks at branches.
     */
    @SerializedName("local")
    @Nullable
    private final List<String> local;

    /**
     * getAllBranches appends this list after the usable local branches; null counts as empty.
     */
    @SerializedName("remote")
    @Nullable
    private final List<String> remote;

    @SerializedName("worktrees")
    @Nullable
    private final List<RcGitWorktree> worktrees;

    @SerializedName("error")
    @Nullable
    private final String error;

    /**
     * Mask 127 sets all seven bits from 1 through 0x40, so every field takes its default of false
     * or null. When Gson builds an instance this way, those defaults stay for any keys the reply
     * lacks.
     */
    public RcGitBranchPickerResp() {
        this(false, null, null, null, null, null, null, 127, null);
    }

    /**
     * Each set bit in mask keeps the receiver's value for the matching parameter and ignores the
     * argument; bits follow parameter order from 1 for success to 0x40 for error. For example,
     * mask 0x7E keeps everything except success, so only success comes from the arguments. The
     * trailing Object is not read.
     */
    public static RcGitBranchPickerResp copy$default(RcGitBranchPickerResp resp, boolean success, String current,
            List branches, List local, List remote, List worktrees, String error, int mask, Object unused) {
        return resp.copy((mask & 1) != 0 ? resp.success : success, (mask & 2) != 0 ? resp.current : current,
                (mask & 4) != 0 ? resp.branches : branches, (mask & 8) != 0 ? resp.local : local,
                (mask & 0x10) != 0 ? resp.remote : remote, (mask & 0x20) != 0 ? resp.worktrees : worktrees,
                (mask & 0x40) != 0 ? resp.error : error);
    }

    public final boolean component1() {
        return this.success;
    }

    @Nullable
    public final String component2() {
        return this.current;
    }

    @Nullable
    public final List<String> component3() {
        return this.branches;
    }

    @Nullable
    public final List<String> component4() {
        return this.local;
    }

    @Nullable
    public final List<String> component5() {
        return this.remote;
    }

    /**
     * Compares the fields in declaration order with null-safe equality, so two lists match only
     * when they hold equal elements in the same order.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RcGitBranchPickerResp)) {
            return false;
        }
        final RcGitBranchPickerResp resp = (RcGitBranchPickerResp) other;
        if (this.success != resp.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.current, resp.current)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branches, resp.branches)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.local, resp.local)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remote, resp.remote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.worktrees, resp.worktrees)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, resp.error)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final List<RcGitWorktree> component6() {
        return this.worktrees;
    }

    @Nullable
    public final String component7() {
        return this.error;
    }

    @NotNull
    public final RcGitBranchPickerResp copy(boolean success, @Nullable String current, @Nullable List<String> branches,
            @Nullable List<String> local, @Nullable List<String> remote, @Nullable List<RcGitWorktree> worktrees,
            @Nullable String error) {
        return new RcGitBranchPickerResp(success, current, branches, local, remote, worktrees, error);
    }

    @Override
    public int hashCode() {
        // Starts from Boolean.hashCode, which is 1231 for true and 1237 for false, then multiplies
        // by 31 before adding each later field in order; a null field adds 0.
        int result = Boolean.hashCode(this.success) * 31;
        String current = this.current;
        result = (result + (current == null ? 0 : current.hashCode())) * 31;
        List<String> branches = this.branches;
        result = (result + (branches == null ? 0 : branches.hashCode())) * 31;
        List<String> local = this.local;
        result = (result + (local == null ? 0 : local.hashCode())) * 31;
        List<String> remote = this.remote;
        result = (result + (remote == null ? 0 : remote.hashCode())) * 31;
        List<RcGitWorktree> worktrees = this.worktrees;
        result = (result + (worktrees == null ? 0 : worktrees.hashCode())) * 31;
        String error = this.error;
        return result + (error != null ? error.hashCode() : 0);
    }

    /**
     * Concatenates the usable local branches with remote, then removes blank names and repeats,
     * keeping first-seen order. Example: usable local [main, dev] and remote [origin/main, dev, "
     * "] give [main, dev, origin/main].
     */
    @NotNull
    public final List<String> getAllBranches() {
        List<String> remote = this.remote;
        List<String> combined = CollectionsKt.plus(getUsableLocalBranches(),
                remote == null ? CollectionsKt.<String>emptyList() : remote);
        List<String> nonBlank = new ArrayList<>();
        for (String branch : combined) {
            if (!StringsKt.isBlank(branch)) {
                nonBlank.add(branch);
            }
        }
        return CollectionsKt.distinct(nonBlank);
    }

    /**
     * Picks local when it is non-null and non-empty, otherwise branches, otherwise nothing. It
     * then removes blank names and repeats, keeping first-seen order, so [dev, "", dev, main]
     * becomes [dev, main].
     */
    @NotNull
    public final List<String> getUsableLocalBranches() {
        // An empty or missing local list falls back to the full branch list.
        List<String> source = this.local;
        if (source != null) {
            // Turning an empty list into null lets the next check send it to branches by the same
            // route as a missing list.
            if (source.isEmpty()) {
                source = null;
            }
            if (source == null) {
                source = this.branches;
            }
        } else {
            source = this.branches;
        }
        List<String> nonBlank = new ArrayList<>();
        // A null branches list at this point gives an empty result rather than an exception.
        for (String branch : source == null ? CollectionsKt.<String>emptyList() : source) {
            if (!StringsKt.isBlank(branch)) {
                nonBlank.add(branch);
            }
        }
        return CollectionsKt.distinct(nonBlank);
    }

    @Nullable
    public final List<String> getBranches() {
        return this.branches;
    }

    @Nullable
    public final String getCurrent() {
        return this.current;
    }

    @Nullable
    public final String getError() {
        return this.error;
    }

    @Nullable
    public final List<String> getLocal() {
        return this.local;
    }

    @Nullable
    public final List<String> getRemote() {
        return this.remote;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    @Nullable
    public final List<RcGitWorktree> getWorktrees() {
        return this.worktrees;
    }

    @Override
    @NotNull
    public String toString() {
        return "RcGitBranchPickerResp(success=" + this.success + ", current=" + this.current + ", branches=" + this.branches + ", local=" + this.local + ", remote=" + this.remote + ", worktrees=" + this.worktrees + ", error=" + this.error + ")";
    }

    /**
     * Stores the lists exactly as passed, without copying, so a caller that later changes a passed
     * list changes what this object returns.
     */
    public RcGitBranchPickerResp(boolean success, @Nullable String current, @Nullable List<String> branches,
            @Nullable List<String> local, @Nullable List<String> remote, @Nullable List<RcGitWorktree> worktrees,
            @Nullable String error) {
        this.success = success;
        this.current = current;
        this.branches = branches;
        this.local = local;
        this.remote = remote;
        this.worktrees = worktrees;
        this.error = error;
    }

    /**
     * Each set bit in mask replaces the matching argument with its default: false for success and
     * null for the rest. Bit 1 is success, 2 is current and so on up to 0x40 for error. The marker
     * is not read.
     */
    public RcGitBranchPickerResp(boolean success, String current, List branches, List local, List remote,
            List worktrees, String error, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : success, (mask & 2) != 0 ? null : current, (mask & 4) != 0 ? null : branches,
                (mask & 8) != 0 ? null : local, (mask & 0x10) != 0 ? null : remote,
                (mask & 0x20) != 0 ? null : worktrees, (mask & 0x40) == 0 ? error : null);
    }
}
