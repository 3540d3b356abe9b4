/*
 * Holds a workspace record of ids, a name, times, counts and flags as an immutable value that Gson
 * maps from snake_case JSON keys and Android passes as a Parcelable. fetchFromServer is transient,
 * so Gson leaves it out, yet the parcel methods still carry it as the final int. writeToParcel and
 * createFromParcel handle the eleven values in one fixed order, with booleans as ints, so both
 * must change together. Defaults come from the masked constructor: zeros, an empty name, false for
 * the plan flag and true for fetchFromServer.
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
public final class WorkspaceDetail implements Parcelable, AccountInfo {
    public WorkspaceDetail() {
        // Mask 2047 sets all eleven bits from 1 to 1024. The null passed for the name is swapped
        // for an empty string before the non-null check, fetchFromServer becomes true, and the
        // rest become zero or false.
        this(0L, null, 0L, false, 0L, 0, 0, 0, 0, 0, false, 2047, null);
    }

    public WorkspaceDetail(long workspaceId, @NotNull String workspaceName, long nextRenewalTime, boolean isPlanCancelled, long remainCredits, int totalSeats, int inUsedSeats, int inPendingSeats, int role, int status, boolean fetchFromServer) {
        // A null name throws before any field is set; the numeric values are stored without range
        // checks.
        Intrinsics.checkNotNullParameter(workspaceName, "workspaceName");
        this.workspaceId = workspaceId;
        this.workspaceName = workspaceName;
        this.nextRenewalTime = nextRenewalTime;
        this.isPlanCancelled = isPlanCancelled;
        this.remainCredits = remainCredits;
        this.totalSeats = totalSeats;
        this.inUsedSeats = inUsedSeats;
        this.inPendingSeats = inPendingSeats;
        this.role = role;
        this.status = status;
        this.fetchFromServer = fetchFromServer;
    }

    public final long getWorkspaceId() {
        return this.workspaceId;
    }

    @NotNull
    public final String getWorkspaceName() {
        return this.workspaceName;
    }

    public final long getNextRenewalTime() {
        return this.nextRenewalTime;
    }

    public final boolean getIsPlanCancelled() {
        return this.isPlanCancelled;
    }

    public final long getRemainCredits() {
        return this.remainCredits;
    }

    public final int getTotalSeats() {
        return this.totalSeats;
    }

    public final int getInUsedSeats() {
        return this.inUsedSeats;
    }

    public final int getInPendingSeats() {
        return this.inPendingSeats;
    }

    public final int getRole() {
        return this.role;
    }

    public final int getStatus() {
        return this.status;
    }

    /**
     * Holds only what the constructor or a parcel supplied, never JSON, because the field is
     * transient.
     */
    public final boolean getFetchFromServer() {
        return this.fetchFromServer;
    }

    /**
     * componentN returns the properties in constructor order, one to eleven, which is the order
     * Kotlin destructuring uses.
     */
    public final long component1() {
        return this.workspaceId;
    }

    @NotNull
    public final String component2() {
        return this.workspaceName;
    }

    public final long component3() {
        return this.nextRenewalTime;
    }

    public final boolean component4() {
        return this.isPlanCancelled;
    }

    public final long component5() {
        return this.remainCredits;
    }

    public final int component6() {
        return this.totalSeats;
    }

    public final int component7() {
        return this.inUsedSeats;
    }

    public final int component8() {
        return this.inPendingSeats;
    }

    public final int component9() {
        return this.role;
    }

    public final int component10() {
        return this.status;
    }

    public final boolean component11() {
        return this.fetchFromServer;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public static final class WorkspaceDetailCreator implements Parcelable.Creator<WorkspaceDetail> {
        @Override // android.os.Parcelable.Creator
        public final WorkspaceDetail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in writeToParcel's order: a long, a string, a long, an int as a boolean (any
            // non-zero is true), a long, five ints, then the int for fetchFromServer. The name
            // then passes the constructor's non-null check.
            return new WorkspaceDetail(parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readInt() != 0, parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final WorkspaceDetail[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new WorkspaceDetail[size];
        }
    }

    // Each set bit of mask keeps the current value of the matching property.
    public static WorkspaceDetail copy$default(WorkspaceDetail workspaceDetail, long workspaceId, String workspaceName, long nextRenewalTime, boolean isPlanCancelled, long remainCredits, int totalSeats, int inUsedSeats, int inPendingSeats, int role, int status, boolean fetchFromServer, int mask, Object obj) {
        // Bit values double per property: 1 workspaceId, 2 name, 4 renewal time, 8 cancel flag, 16
        // credits, 32 to 128 the three seat counts, 256 role, 512 status and 1024 fetchFromServer.
        // For example, mask 2031 (2047 − 16) keeps everything except remainCredits, which comes
        // from the argument.
        return workspaceDetail.copy((mask & 1) != 0 ? workspaceDetail.workspaceId : workspaceId, (mask & 2) != 0 ? workspaceDetail.workspaceName : workspaceName, (mask & 4) != 0 ? workspaceDetail.nextRenewalTime : nextRenewalTime, (mask & 8) != 0 ? workspaceDetail.isPlanCancelled : isPlanCancelled, (mask & 16) != 0 ? workspaceDetail.remainCredits : remainCredits, (mask & 32) != 0 ? workspaceDetail.totalSeats : totalSeats, (mask & 64) != 0 ? workspaceDetail.inUsedSeats : inUsedSeats, (mask & 128) != 0 ? workspaceDetail.inPendingSeats : inPendingSeats, (mask & 256) != 0 ? workspaceDetail.role : role, (mask & 512) != 0 ? workspaceDetail.status : status, (mask & 1024) != 0 ? workspaceDetail.fetchFromServer : fetchFromServer);
    }

    @NotNull
    public final WorkspaceDetail copy(long workspaceId, @NotNull String workspaceName, long nextRenewalTime, boolean isPlanCancelled, long remainCredits, int totalSeats, int inUsedSeats, int inPendingSeats, int role, int status, boolean fetchFromServer) {
        Intrinsics.checkNotNullParameter(workspaceName, "workspaceName");
        return new WorkspaceDetail(workspaceId, workspaceName, nextRenewalTime, isPlanCancelled, remainCredits, totalSeats, inUsedSeats, inPendingSeats, role, status, fetchFromServer);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkspaceDetail)) {
            return false;
        }
        WorkspaceDetail workspaceDetail = (WorkspaceDetail) other;
        // Numbers and booleans compare with ==, and the name with areEqual. fetchFromServer counts
        // too, so two records with identical JSON data but different flags are unequal.
        return this.workspaceId == workspaceDetail.workspaceId && Intrinsics.areEqual(this.workspaceName, workspaceDetail.workspaceName) && this.nextRenewalTime == workspaceDetail.nextRenewalTime && this.isPlanCancelled == workspaceDetail.isPlanCancelled && this.remainCredits == workspaceDetail.remainCredits && this.totalSeats == workspaceDetail.totalSeats && this.inUsedSeats == workspaceDetail.inUsedSeats && this.inPendingSeats == workspaceDetail.inPendingSeats && this.role == workspaceDetail.role && this.status == workspaceDetail.status && this.fetchFromServer == workspaceDetail.fetchFromServer;
    }

    @Override
    public int hashCode() {
        // Chains eleven terms with factor 31; term k is multiplied 11 − k times. Booleans add 1231
        // for true and 1237 for false, so the default object hashes to 1237 × 31^7 + 1231, wrapped
        // by int overflow.
        return (((((((((((((((((((Long.hashCode(this.workspaceId) * 31) + this.workspaceName.hashCode()) * 31) + Long.hashCode(this.nextRenewalTime)) * 31) + Boolean.hashCode(this.isPlanCancelled)) * 31) + Long.hashCode(this.remainCredits)) * 31) + Integer.hashCode(this.totalSeats)) * 31) + Integer.hashCode(this.inUsedSeats)) * 31) + Integer.hashCode(this.inPendingSeats)) * 31) + Integer.hashCode(this.role)) * 31) + Integer.hashCode(this.status)) * 31) + Boolean.hashCode(this.fetchFromServer);
    }

    @Override
    @NotNull
    public String toString() {
        return "WorkspaceDetail(workspaceId=" + this.workspaceId + ", workspaceName=" + this.workspaceName + ", nextRenewalTime=" + this.nextRenewalTime + ", isPlanCancelled=" + this.isPlanCancelled + ", remainCredits=" + this.remainCredits + ", totalSeats=" + this.totalSeats + ", inUsedSeats=" + this.inUsedSeats + ", inPendingSeats=" + this.inPendingSeats + ", role=" + this.role + ", status=" + this.status + ", fetchFromServer=" + this.fetchFromServer + ")";
    }

    /**
     * The keys are snake_case while the Java names are camelCase, so the SerializedName values,
     * not the field names, have to match the JSON.
     */
    @SerializedName("workspace_id")
    private final long workspaceId;

    @SerializedName("workspace_name")
    @NotNull
    private final String workspaceName;

    @SerializedName("next_renewal_time")
    private final long nextRenewalTime;

    @SerializedName("is_plan_cancelled")
    private final boolean isPlanCancelled;

    @SerializedName("remain_credits")
    private final long remainCredits;

    @SerializedName("total_seats")
    private final int totalSeats;

    @SerializedName("in_used_seats")
    private final int inUsedSeats;

    @SerializedName("in_pending_seats")
    private final int inPendingSeats;

    @SerializedName("role")
    private final int role;

    @SerializedName("status")
    private final int status;

    /**
     * transient makes Gson skip this field both when reading and when writing JSON, but
     * writeToParcel still includes it. Unlike the other fields, it is public.
     */
    public final transient boolean fetchFromServer;

    public /* synthetic */ WorkspaceDetail(long workspaceId, String workspaceName, long nextRenewalTime, boolean isPlanCancelled, long remainCredits, int totalSeats, int inUsedSeats, int inPendingSeats, int role, int status, boolean fetchFromServer, int mask, DefaultConstructorMarker marker) {
        // A set bit swaps in the default: 0, an empty name, false, or true for bit 1024. Bits 16
        // and 512 are tested with == 0 and swapped branches, which gives the same rule.
        this((mask & 1) != 0 ? 0L : workspaceId, (mask & 2) != 0 ? "" : workspaceName, (mask & 4) != 0 ? 0L : nextRenewalTime, (mask & 8) != 0 ? false : isPlanCancelled, (mask & 16) == 0 ? remainCredits : 0L, (mask & 32) != 0 ? 0 : totalSeats, (mask & 64) != 0 ? 0 : inUsedSeats, (mask & 128) != 0 ? 0 : inPendingSeats, (mask & 256) != 0 ? 0 : role, (mask & 512) == 0 ? status : 0, (mask & 1024) != 0 ? true : fetchFromServer);
    }

    /**
     * Booleans go out as 1 or 0 because the read side treats any non-zero int as true. Each write
     * type and position must match createFromParcel, or later values would be read from the wrong
     * bytes.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.workspaceId);
        dest.writeString(this.workspaceName);
        dest.writeLong(this.nextRenewalTime);
        dest.writeInt(this.isPlanCancelled ? 1 : 0);
        dest.writeLong(this.remainCredits);
        dest.writeInt(this.totalSeats);
        dest.writeInt(this.inUsedSeats);
        dest.writeInt(this.inPendingSeats);
        dest.writeInt(this.role);
        dest.writeInt(this.status);
        dest.writeInt(this.fetchFromServer ? 1 : 0);
    }

    /**
     * Android looks up this exact public static name to unmarshal the class from a parcel.
     */
    @NotNull
    public static final Parcelable.Creator<WorkspaceDetail> CREATOR = new WorkspaceDetailCreator();
}
