/*
 * Holds one project's details as parsed from JSON, with Gson mapping the snake_case keys onto
 * final fields, and carries them between Android components as a Parcelable. writeToParcel and
 * RcProjectDetailCreator.createFromParcel must agree field by field on one layout. In that layout
 * the nullable projectId and state are each preceded by an int presence flag. The mask constructor
 * and copy$default fill in omitted arguments by bit. equals, hashCode and toString cover all
 * eleven fields in declaration order, and copy builds a new instance rather than changing this
 * one.
 */
package app.rc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.Deprecated;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class RcProjectDetail implements Parcelable {
    /**
     * Must not be null: the defaults give it an empty string, and hashCode calls key.hashCode()
     * without a null check.
     */
    @NotNull
    @SerializedName("key")
    private final String key;
    /**
     * Boxed so the JSON can leave it out; in a parcel it takes an int flag, followed by a long
     * only when a value is present.
     */
    @Nullable
    @SerializedName("project_id")
    private final Long projectId;
    @Nullable
    @SerializedName("workspace_dir")
    private final String workspaceDir;
    @Nullable
    @SerializedName("display_name")
    private final String displayName;
    @SerializedName("archived")
    private final boolean archived;
    @SerializedName("latest_activity_at")
    private final long latestActivityAt;
    @SerializedName("session_count")
    private final int sessionCount;
    /**
     * Nested Parcelable written inline after a presence flag and read back through its own
     * CREATOR.
     */
    @Nullable
    @SerializedName("state")
    private final ProjectUserState state;
    @Nullable
    @SerializedName("extra_data_json")
    private final String extraDataJson;
    @SerializedName("created_at")
    private final long createdAt;
    @SerializedName("updated_at")
    private final long updatedAt;
    /**
     * Android looks up this static field by name to rebuild instances from a parcel, so it must
     * stay public, static and named CREATOR.
     */
    @NotNull
    public static final Creator<RcProjectDetail> CREATOR = new RcProjectDetailCreator();

    public static final class RcProjectDetailCreator implements Creator<RcProjectDetail> {

        @Override
        public final RcProjectDetail createFromParcel(Parcel parcel) {
            // Reads run in exactly the order writeToParcel writes; swapping any two reads would
            // shift every later field.
            String key = parcel.readString();
            // A 0 flag means projectId was null and no long follows; any other flag means the next
            // long is the id.
            Long projectId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            String workspaceDir = parcel.readString();
            String displayName = parcel.readString();
            // archived travels as an int, 1 for true and 0 for false.
            boolean archived = parcel.readInt() != 0;
            long latestActivityAt = parcel.readLong();
            int sessionCount = parcel.readInt();
            // Java evaluates arguments left to right, so the state flag and state body are read
            // before extraDataJson, createdAt and updatedAt, matching the write order.
            return new RcProjectDetail(key, projectId, workspaceDir, displayName, archived, latestActivityAt, sessionCount, parcel.readInt() == 0 ? null : ProjectUserState.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readLong(), parcel.readLong());
        }

        @Override
        public final RcProjectDetail[] newArray(int size) {
            return new RcProjectDetail[size];
        }
    }

    /**
     * Mask 2047 sets all eleven bits from 1 to 1024, so every field takes its default: key an
     * empty string, the nullable fields null, archived false and the numbers zero.
     */
    public RcProjectDetail() {
        this(null, null, null, null, false, 0L, 0, null, null, 0L, 0L, 2047, null);
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public RcProjectDetail(String key, Long projectId, String workspaceDir, String displayName, boolean archived, long latestActivityAt, int sessionCount, ProjectUserState state, String extraDataJson, long createdAt, long updatedAt, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit values follow argument order: 1 key, 2 projectId, 4 workspaceDir, 8 displayName, on
        // up to 1024 for updatedAt; mask 3 (1 + 2), for example, replaces only key and projectId.
        this((mask & 1) != 0 ? "" : key, (mask & 2) != 0 ? null : projectId, (mask & 4) != 0 ? null : workspaceDir, (mask & 8) != 0 ? null : displayName, (mask & 16) != 0 ? false : archived, (mask & 32) != 0 ? 0L : latestActivityAt, (mask & 64) != 0 ? 0 : sessionCount, (mask & 128) != 0 ? null : state, (mask & 256) != 0 ? null : extraDataJson, (mask & 512) != 0 ? 0L : createdAt, (mask & 1024) != 0 ? 0L : updatedAt);
    }

    /**
     * component1 to component11 return the fields by declaration position, which is the order
     * destructuring relies on; component10 and component11 are createdAt and updatedAt.
     */
    @NotNull
    public final String component1() {
        return this.key;
    }

    public final long component10() {
        return this.createdAt;
    }

    public final long component11() {
        return this.updatedAt;
    }

    @Nullable
    public final Long component2() {
        return this.projectId;
    }

    @Nullable
    public final String component3() {
        return this.workspaceDir;
    }

    @Nullable
    public final String component4() {
        return this.displayName;
    }

    public final boolean component5() {
        return this.archived;
    }

    public final long component6() {
        return this.latestActivityAt;
    }

    public final int component7() {
        return this.sessionCount;
    }

    @Nullable
    public final ProjectUserState component8() {
        return this.state;
    }

    @Nullable
    public final String component9() {
        return this.extraDataJson;
    }

    /**
     * Builds a fresh instance from all eleven values and leaves this one unchanged.
     */
    @NotNull
    public final RcProjectDetail copy(@NotNull String key, @Nullable Long projectId, @Nullable String workspaceDir, @Nullable String displayName, boolean archived, long latestActivityAt, int sessionCount, @Nullable ProjectUserState state, @Nullable String extraDataJson, long createdAt, long updatedAt) {
        return new RcProjectDetail(key, projectId, workspaceDir, displayName, archived, latestActivityAt, sessionCount, state, extraDataJson, createdAt, updatedAt);
    }

    // Copies the detail, keeping the current value for every argument whose bit is set in the mask.
    public static RcProjectDetail copy$default(RcProjectDetail rcProjectDetail, String str, Long l2, String str2, String str3, boolean z, long j, int i, ProjectUserState projectUserState, String str4, long j2, long j3, int i2, Object obj) {
        // For example, mask 1023 sets bits 1 to 512, so with j3 = 500 the first ten fields come
        // from the source and the copy's updatedAt is 500; the trailing Object is not read.
        if ((i2 & 1) != 0) {
            str = rcProjectDetail.key;
        }
        if ((i2 & 2) != 0) {
            l2 = rcProjectDetail.projectId;
        }
        if ((i2 & 4) != 0) {
            str2 = rcProjectDetail.workspaceDir;
        }
        if ((i2 & 8) != 0) {
            str3 = rcProjectDetail.displayName;
        }
        if ((i2 & 16) != 0) {
            z = rcProjectDetail.archived;
        }
        if ((i2 & 32) != 0) {
            j = rcProjectDetail.latestActivityAt;
        }
        if ((i2 & 64) != 0) {
            i = rcProjectDetail.sessionCount;
        }
        if ((i2 & 128) != 0) {
            projectUserState = rcProjectDetail.state;
        }
        if ((i2 & 256) != 0) {
            str4 = rcProjectDetail.extraDataJson;
        }
        if ((i2 & 512) != 0) {
            j2 = rcProjectDetail.createdAt;
        }
        if ((i2 & 1024) != 0) {
            j3 = rcProjectDetail.updatedAt;
        }
        long j4 = j2;
        long j5 = j3;
        return rcProjectDetail.copy(str, l2, str2, str3, z, j, i, projectUserState, str4, j4, j5);
    }

    @Nullable
    public final String getDisplayName() {
        return this.displayName;
    }

    @Nullable
    public final String getExtraDataJson() {
        return this.extraDataJson;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    @Nullable
    public final Long getProjectId() {
        return this.projectId;
    }

    public final int getSessionCount() {
        return this.sessionCount;
    }

    @Nullable
    public final ProjectUserState getState() {
        return this.state;
    }

    @Nullable
    public final String getWorkspaceDir() {
        return this.workspaceDir;
    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares all eleven fields and stops at the first mismatch; Intrinsics.areEqual treats two
     * nulls as equal, and state is compared through its own equals.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RcProjectDetail)) {
            return false;
        }
        RcProjectDetail rcProjectDetail = (RcProjectDetail) other;
        if (!Intrinsics.areEqual(this.key, rcProjectDetail.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectId, rcProjectDetail.projectId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workspaceDir, rcProjectDetail.workspaceDir)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, rcProjectDetail.displayName)) {
            return false;
        }
        if (this.archived != rcProjectDetail.archived) {
            return false;
        }
        if (this.latestActivityAt != rcProjectDetail.latestActivityAt) {
            return false;
        }
        if (this.sessionCount != rcProjectDetail.sessionCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, rcProjectDetail.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraDataJson, rcProjectDetail.extraDataJson)) {
            return false;
        }
        if (this.createdAt != rcProjectDetail.createdAt) {
            return false;
        }
        return this.updatedAt == rcProjectDetail.updatedAt;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    /**
     * Folds each field into a running total multiplied by 31, in the same field order as equals,
     * with a null field adding 0, so equal details hash equally. The first step is key.hashCode()
     * * 31; projectId's hash, or 0, is then added and the sum multiplied by 31 again. Int overflow
     * simply wraps.
     */
    @Override
    public int hashCode() {
        int iHashCode = this.key.hashCode() * 31;
        Long l2 = this.projectId;
        int iHashCode2 = (iHashCode + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str = this.workspaceDir;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.displayName;
        int iHashCode4 = (((((((iHashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31) + Boolean.hashCode(this.archived)) * 31) + Long.hashCode(this.latestActivityAt)) * 31) + Integer.hashCode(this.sessionCount)) * 31;
        ProjectUserState projectUserState = this.state;
        int iHashCode5 = (iHashCode4 + (projectUserState == null ? 0 : projectUserState.hashCode())) * 31;
        String str3 = this.extraDataJson;
        return ((((iHashCode5 + (str3 != null ? str3.hashCode() : 0)) * 31) + Long.hashCode(this.createdAt)) * 31) + Long.hashCode(this.updatedAt);
    }

    @Override
    @NotNull
    public String toString() {
        // Names every field, including extraDataJson, in declaration order.
        return "RcProjectDetail(key=" + this.key + ", projectId=" + this.projectId + ", workspaceDir=" + this.workspaceDir + ", displayName=" + this.displayName + ", archived=" + this.archived + ", latestActivityAt=" + this.latestActivityAt + ", sessionCount=" + this.sessionCount + ", state=" + this.state + ", extraDataJson=" + this.extraDataJson + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }

    /**
     * Exists only to carry the Deprecated annotation for projectId; its body is empty.
     */
    @Deprecated(message = "")
    public static void getProjectId$annotations() {
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * Stores the arguments as given without checks, so a caller must pass a non-null key.
     */
    public RcProjectDetail(@NotNull String key, @Nullable Long projectId, @Nullable String workspaceDir, @Nullable String displayName, boolean archived, long latestActivityAt, int sessionCount, @Nullable ProjectUserState state, @Nullable String extraDataJson, long createdAt, long updatedAt) {
        this.key = key;
        this.projectId = projectId;
        this.workspaceDir = workspaceDir;
        this.displayName = displayName;
        this.archived = archived;
        this.latestActivityAt = latestActivityAt;
        this.sessionCount = sessionCount;
        this.state = state;
        this.extraDataJson = extraDataJson;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Writes fields in declaration order, and createFromParcel reads them back in that same order,
     * so adding a field means changing both in step.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        dest.writeString(this.key);
        Long l2 = this.projectId;
        // The 0/1 flag lets the reader tell a null projectId from a stored value such as 0L.
        if (l2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(l2.longValue());
        }
        dest.writeString(this.workspaceDir);
        dest.writeString(this.displayName);
        // Written as 1 or 0 to match the readInt() != 0 test on the reading side.
        dest.writeInt(this.archived ? 1 : 0);
        dest.writeLong(this.latestActivityAt);
        dest.writeInt(this.sessionCount);
        ProjectUserState projectUserState = this.state;
        // Uses the same flag scheme as projectId, and the caller's flags are passed on to state's
        // own writeToParcel.
        if (projectUserState == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            projectUserState.writeToParcel(dest, flags);
        }
        dest.writeString(this.extraDataJson);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
    }

    public final boolean getArchived() {
        return this.archived;
    }

    public final long getLatestActivityAt() {
        return this.latestActivityAt;
    }
}
