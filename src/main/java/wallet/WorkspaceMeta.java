/*
 * Immutable Gson-mapped record of nine properties of one workspace, passed between Android
 * components as a Parcelable. Only workspaceName is a required object; personalPlanType, role and
 * opGroupId may be null, and the rest are primitives. The no-argument constructor relies on the
 * mask constructor to fill defaults, and copy$default merges a mask with an existing instance
 * before calling copy. Most fields have two getters that return the same value. writeToParcel and
 * Creator.createFromParcel follow constructor parameter order rather than field declaration order,
 * so the two must change together.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class WorkspaceMeta implements Parcelable {

    /**
     * Must stay public, static and named CREATOR, because Android looks up this field to recreate
     * instances from a Parcel.
     */
    @NotNull
    public static final Parcelable.Creator<WorkspaceMeta> CREATOR = new Creator();

    @Nullable
    @SerializedName("op_group_id")
    private final String opGroupId;

    @Nullable
    @SerializedName("personal_plan_type")
    private final Integer personalPlanType;

    @Nullable
    @SerializedName("role")
    private final Integer role;

    /**
     * Serialized under the key selected, printed by toString as isSelected, and returned by both
     * isSelected and isSelectedValue.
     */
    @SerializedName("selected")
    private final boolean selected;

    @SerializedName("status")
    private final int status;

    @SerializedName("total_remains_credit")
    private final long totalRemainsCredit;

    @SerializedName("workspace_id")
    private final long workspaceId;

    @NotNull
    @SerializedName("workspace_name")
    private final String workspaceName;

    @SerializedName("workspace_type")
    private final int workspaceType;

    public WorkspaceMeta() {
        // Mask 511 is 2^9 - 1, setting all nine bits, so every field takes the mask constructor's
        // default. personalPlanType and role become 0 rather than null, and only opGroupId becomes
        // null.
        this(0L, null, 0, 0, false, null, null, 0L, null, 511, null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public WorkspaceMeta(long workspaceId, String workspaceName, int workspaceType, int status, boolean isSelected, Integer personalPlanType, Integer role, long totalRemainsCredit, String opGroupId, int mask, DefaultConstructorMarker marker) {
        // Defaults are 0L, "", 0, 0, false, Integer 0, Integer 0, 0L and null. Bit 128 tests == 0
        // with the branches swapped, which gives the same outcome as the other bits. Example: mask
        // 34 sets bits 2 and 32, giving an empty name and personalPlanType 0 while keeping the
        // other arguments.
        this((mask & 1) != 0 ? 0L : workspaceId, (mask & 2) != 0 ? "" : workspaceName, (mask & 4) != 0 ? 0 : workspaceType, (mask & 8) != 0 ? 0 : status, (mask & 16) != 0 ? false : isSelected, (mask & 32) != 0 ? Integer.valueOf(0) : personalPlanType, (mask & 64) != 0 ? Integer.valueOf(0) : role, (mask & 128) == 0 ? totalRemainsCredit : 0L, (mask & 256) != 0 ? null : opGroupId);
    }

    public WorkspaceMeta(long workspaceId, @NotNull String workspaceName, int workspaceType, int status, boolean isSelected, @Nullable Integer personalPlanType, @Nullable Integer role, long totalRemainsCredit, @Nullable String opGroupId) {
        // Throws a NullPointerException naming workspaceName when it is null; the three nullable
        // object fields accept null.
        Intrinsics.checkNotNullParameter(workspaceName, "workspaceName");
        this.workspaceId = workspaceId;
        this.workspaceName = workspaceName;
        this.workspaceType = workspaceType;
        this.status = status;
        this.selected = isSelected;
        this.personalPlanType = personalPlanType;
        this.role = role;
        this.totalRemainsCredit = totalRemainsCredit;
        this.opGroupId = opGroupId;
    }

    // Each set bit in mask takes the value from workspaceMeta instead of the matching argument.
    public static WorkspaceMeta copy$default(WorkspaceMeta workspaceMeta, long workspaceId, String workspaceName, int workspaceType, int status, boolean selected, Integer personalPlanType, Integer role, long totalRemainsCredit, String opGroupId, int mask, Object ignored) {
        // Example: mask 384 sets bits 128 and 256, so totalRemainsCredit and opGroupId come from
        // workspaceMeta and the other seven values come from the arguments. A null workspaceName
        // with bit 2 clear makes copy throw.
        return workspaceMeta.copy((mask & 1) != 0 ? workspaceMeta.workspaceId : workspaceId, (mask & 2) != 0 ? workspaceMeta.workspaceName : workspaceName, (mask & 4) != 0 ? workspaceMeta.workspaceType : workspaceType, (mask & 8) != 0 ? workspaceMeta.status : status, (mask & 16) != 0 ? workspaceMeta.selected : selected, (mask & 32) != 0 ? workspaceMeta.personalPlanType : personalPlanType, (mask & 64) != 0 ? workspaceMeta.role : role, (mask & 128) != 0 ? workspaceMeta.totalRemainsCredit : totalRemainsCredit, (mask & 256) != 0 ? workspaceMeta.opGroupId : opGroupId);
    }

    /**
     * This and isSelected return the same field. Likewise, each getX below and its Local or Value
     * twin read one shared field, so either can be used.
     */
    public final boolean isSelectedValue() {
        return this.selected;
    }

    public final long getWorkspaceId() {
        return this.workspaceId;
    }

    public final long getWorkspaceIdLocal() {
        return this.workspaceId;
    }

    @NotNull
    public final String getWorkspaceName() {
        return this.workspaceName;
    }

    @NotNull
    public final String getWorkspaceNameLocal() {
        return this.workspaceName;
    }

    public final int getWorkspaceType() {
        return this.workspaceType;
    }

    public final int getWorkspaceTypeLocal() {
        return this.workspaceType;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getStatusCodeValue() {
        return this.status;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @Nullable
    public final Integer getPersonalPlanType() {
        return this.personalPlanType;
    }

    @Nullable
    public final Integer getPersonalPlanTypeValue() {
        return this.personalPlanType;
    }

    @Nullable
    public final Integer getRole() {
        return this.role;
    }

    @Nullable
    public final Integer getRoleValueLocal() {
        return this.role;
    }

    public final long getTotalRemainsCredit() {
        return this.totalRemainsCredit;
    }

    public final long getTotalRemainsCreditLocal() {
        return this.totalRemainsCredit;
    }

    @Nullable
    public final String getOpGroupId() {
        return this.opGroupId;
    }

    @Nullable
    public final String getOpGroupIdValue() {
        return this.opGroupId;
    }

    /**
     * Validates workspaceName before construction; personalPlanType, role and opGroupId may be
     * null.
     */
    @NotNull
    public final WorkspaceMeta copy(long workspaceId, @NotNull String workspaceName, int workspaceType, int status, boolean selected, @Nullable Integer personalPlanType, @Nullable Integer role, long totalRemainsCredit, @Nullable String opGroupId) {
        Intrinsics.checkNotNullParameter(workspaceName, "workspaceName");
        return new WorkspaceMeta(workspaceId, workspaceName, workspaceType, status, selected, personalPlanType, role, totalRemainsCredit, opGroupId);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Primitive fields are compared with != and object fields with null-tolerant equality, in
     * constructor order, returning false at the first difference.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkspaceMeta)) {
            return false;
        }
        WorkspaceMeta that = (WorkspaceMeta) other;
        if (this.workspaceId != that.workspaceId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workspaceName, that.workspaceName)) {
            return false;
        }
        if (this.workspaceType != that.workspaceType) {
            return false;
        }
        if (this.status != that.status) {
            return false;
        }
        if (this.selected != that.selected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.personalPlanType, that.personalPlanType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.role, that.role)) {
            return false;
        }
        if (this.totalRemainsCredit != that.totalRemainsCredit) {
            return false;
        }
        return Intrinsics.areEqual(this.opGroupId, that.opGroupId);
    }

    /**
     * Chains the nine field hashes with multiplier 31 in constructor order, and overflow wraps. A
     * null nullable field contributes 0, and Integer 0 also hashes to 0, so a null and a zero role
     * hash alike even though equals tells them apart.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.workspaceId);
        int result2 = (((((result * 31) + this.workspaceName.hashCode()) * 31) + Integer.hashCode(this.workspaceType)) * 31) + Integer.hashCode(this.status);
        int result3 = (result2 * 31) + Boolean.hashCode(this.selected);
        int result4 = result3 * 31;
        Integer num = this.personalPlanType;
        int result5 = result4 + (num != null ? num.hashCode() : 0);
        int result6 = result5 * 31;
        Integer num2 = this.role;
        int result7 = result6 + (num2 != null ? num2.hashCode() : 0);
        int result8 = result7 * 31;
        int result9 = result8 + Long.hashCode(this.totalRemainsCredit);
        int result10 = result9 * 31;
        String str = this.opGroupId;
        return result10 + (str != null ? str.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        long workspaceId = this.workspaceId;
        String str = this.workspaceName;
        int i = this.workspaceType;
        int i2 = this.status;
        return "WorkspaceMeta(workspaceId=" + workspaceId + ", workspaceName=" + str + ", workspaceType=" + i + ", status=" + i2 + ", isSelected=" + this.selected + ", personalPlanType=" + this.personalPlanType + ", role=" + this.role + ", totalRemainsCredit=" + this.totalRemainsCredit + ", opGroupId=" + this.opGroupId + ")";
    }

    /**
     * Writes in constructor order: workspaceId, workspaceName, workspaceType, status, then
     * selected as int 1 or 0. Each nullable Integer follows as a flag, 0 for null, or 1 followed
     * by its value, so role 3 becomes int 1 then int 3. totalRemainsCredit and opGroupId come
     * last.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.workspaceId);
        dest.writeString(this.workspaceName);
        dest.writeInt(this.workspaceType);
        dest.writeInt(this.status);
        dest.writeInt(this.selected ? 1 : 0);
        if (this.personalPlanType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.personalPlanType);
        }
        if (this.role == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.role);
        }
        dest.writeLong(this.totalRemainsCredit);
        dest.writeString(this.opGroupId);
    }

    /**
     * Rebuilds a WorkspaceMeta by reading the parcel in the layout writeToParcel produced.
     */
    public static final class Creator implements Parcelable.Creator<WorkspaceMeta> {
        @Override // android.os.Parcelable.Creator
        public final WorkspaceMeta createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in writeToParcel's order, and any nonzero int becomes selected true. A null
            // workspaceName string makes the constructor throw.
            return new WorkspaceMeta(parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readLong(), parcel.readString());
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        @Override // android.os.Parcelable.Creator
        public final WorkspaceMeta[] newArray(int size) {
            return new WorkspaceMeta[size];
        }
    }
}
