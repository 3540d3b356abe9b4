/*
 * Immutable record of a project: a numeric id, a required name, pinned and archived flags,
 * optional extra JSON text and two long timestamps, mapped to JSON keys by Gson. It is also
 * Parcelable: writeToParcel writes the seven fields in a fixed order, and the nested Creator reads
 * them back in that same order to rebuild the object. Defaults and copies follow a bit-mask
 * scheme, in which copyDefault fills masked fields from an existing instance before delegating to
 * copy.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class ProjectInfo implements Parcelable {

    /**
     * Android looks up a static field with this exact name to recreate instances from a parcel, so
     * renaming it breaks unparcelling.
     */
    @NotNull
    public static final Parcelable.Creator<ProjectInfo> CREATOR = new Creator();

    @SerializedName("id")
    private final long id;

    @SerializedName("name")
    @NotNull
    private final String name;

    @SerializedName("pinned")
    private final boolean pinned;

    @SerializedName("archived")
    private final boolean archived;

    /**
     * The only nullable field. It may be absent from JSON and travels through the parcel as a
     * possibly-null string.
     */
    @SerializedName("extra_data_json")
    @Nullable
    private final String extraDataJson;

    @SerializedName("created_at")
    private final long createdAt;

    @SerializedName("updated_at")
    private final long updatedAt;

    /**
     * Only name is null-checked; the primitive fields cannot be null, and extraDataJson is allowed
     * to be.
     */
    public ProjectInfo(long id, @NotNull String name, boolean pinned, boolean archived, @Nullable String extraDataJson, long createdAt, long updatedAt) {
        Intrinsics.checkNotNullParameter(name, "name");

        this.id = id;
        this.name = name;
        this.pinned = pinned;
        this.archived = archived;
        this.extraDataJson = extraDataJson;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    // Every argument whose bit is set in mask is replaced by its default.
    public ProjectInfo(long id, String name, boolean pinned, boolean archived, String extraDataJson, long createdAt, long updatedAt, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1 to 64 follow parameter order. A set bit gives 0L for id and the timestamps, ""
        // for name, false for both flags and null for extraDataJson. The archived and updatedAt
        // tests are written the other way round but pick the same value: mask 8, for example,
        // makes archived false whatever was passed.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? false : pinned, (mask & 8) == 0 ? archived : false, (mask & 16) != 0 ? null : extraDataJson, (mask & 32) != 0 ? 0L : createdAt, (mask & 64) == 0 ? updatedAt : 0L);
    }

    // Every argument whose bit is set in mask is taken from projectInfo.
    public static ProjectInfo copyDefault(ProjectInfo projectInfo, long id, String name, boolean pinned, boolean archived, String extraDataJson, long createdAt, long updatedAt, int mask, Object marker) {
        // To change only the pinned flag, a caller clears bit 4 in 127, giving 123, and every
        // other field is read from projectInfo. marker is never read.
        if ((mask & 1) != 0) {
            id = projectInfo.id;
        }
        if ((mask & 2) != 0) {
            name = projectInfo.name;
        }
        if ((mask & 4) != 0) {
            pinned = projectInfo.pinned;
        }
        if ((mask & 8) != 0) {
            archived = projectInfo.archived;
        }
        if ((mask & 16) != 0) {
            extraDataJson = projectInfo.extraDataJson;
        }
        if ((mask & 32) != 0) {
            createdAt = projectInfo.createdAt;
        }
        if ((mask & 64) != 0) {
            updatedAt = projectInfo.updatedAt;
        }
        return projectInfo.copy(id, name, pinned, archived, extraDataJson, createdAt, updatedAt);
    }

    public final long getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final boolean isPinned() {
        return this.pinned;
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel holds no file descriptors, which matches writeToParcel
        // writing only longs, ints and strings.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectInfo)) {
            return false;
        }
        ProjectInfo projectInfo = (ProjectInfo) obj;
        if (this.id != projectInfo.id || !Intrinsics.areEqual(this.name, projectInfo.name) || this.pinned != projectInfo.pinned || this.archived != projectInfo.archived || !Intrinsics.areEqual(this.extraDataJson, projectInfo.extraDataJson) || this.createdAt != projectInfo.createdAt || this.updatedAt != projectInfo.updatedAt) {
            return false;
        }
        return true;
    }

    public final boolean isArchived() {
        return this.archived;
    }

    @Nullable
    public final String getExtraDataJson() {
        return this.extraDataJson;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public int hashCode() {
        // Booleans and longs go through their boxed-type hash helpers, and a null extraDataJson
        // adds 0. This matches equals, which compares the same seven fields.
        int iHashCode = ((((((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + Boolean.hashCode(this.pinned)) * 31) + Boolean.hashCode(this.archived)) * 31;
        String str = this.extraDataJson;
        return ((((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + Long.hashCode(this.createdAt)) * 31) + Long.hashCode(this.updatedAt);
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    @NotNull
    public final ProjectInfo copy(long id, @NotNull String name, boolean pinned, boolean archived, @Nullable String extraDataJson, long createdAt, long updatedAt) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new ProjectInfo(id, name, pinned, archived, extraDataJson, createdAt, updatedAt);
    }

    public final boolean isArchivedAlias() {
        return this.archived;
    }

    public final long getCreatedAtAlias() {
        return this.createdAt;
    }

    @Nullable
    public final String getExtraDataJsonAlias() {
        return this.extraDataJson;
    }

    public final long getIdAlias() {
        return this.id;
    }

    @Override
    @NotNull
    public String toString() {
        return "ProjectInfo(" + ("id=" + this.id + ", name=" + this.name + ", pinned=" + this.pinned + ", archived=" + this.archived + ", extraDataJson=" + this.extraDataJson + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt) + ")";
    }

    @NotNull
    public final String getNameAlias() {
        return this.name;
    }

    public final boolean isPinnedAlias() {
        return this.pinned;
    }

    public final long getUpdatedAtAlias() {
        return this.updatedAt;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order long, string, int, int, string, long, long must match createFromParcel's
        // reads exactly. Adding or reordering a field here without the same change there misaligns
        // every value after it.
        dest.writeLong(this.id);
        dest.writeString(this.name);
        // Booleans travel as the ints 1 or 0, and any non-zero value read back means true.
        dest.writeInt(this.pinned ? 1 : 0);
        dest.writeInt(this.archived ? 1 : 0);
        dest.writeString(this.extraDataJson);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
    }

    public ProjectInfo() {
        // Mask 127 covers all seven bits, so a default project has id 0, name "", both flags
        // false, no extra data and zero timestamps. Gson can start from this object when keys are
        // missing.
        this(0L, (String) null, false, false, (String) null, 0L, 0L, 127, (DefaultConstructorMarker) null);
    }

    public static final class Creator implements android.os.Parcelable.Creator<ProjectInfo> {
        @Override
        public final ProjectInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ProjectInfo projectInfo;
            // Java evaluates constructor arguments left to right, which is what lines these reads
            // up with the write order. The two readInt calls rebuild pinned and then archived.
            projectInfo = new ProjectInfo(parcel.readLong(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readLong(), parcel.readLong());
            return projectInfo;
        }

        @Override
        public final ProjectInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size for the Parcelable machinery to
            // fill.
            return new ProjectInfo[size];
        }
    }
}
