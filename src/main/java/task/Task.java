/*
 * Holds one task record that Gson reads from JSON through the @SerializedName keys and that moves
 * between Android components as a Parcelable. writeToParcel and TaskCreator.createFromParcel write
 * and read the thirteen fields in the same order: five strings, three longs, creator, three more
 * longs and the int status. A change to one side must be matched in the other. equals, hashCode,
 * toString, the componentN accessors and copy follow Kotlin data class conventions, and the mask
 * constructor and copyWithDefaults use one bit per field to choose between a default or current
 * value and the passed one.
 */
package task;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class Task implements Parcelable {

    /**
     * The framework calls this creator, and TaskData's creator also uses it, to rebuild each task
     * from a parcel.
     */
    @NotNull
    public static final Parcelable.Creator<Task> CREATOR = new TaskCreator();
    @SerializedName("task_id")
    @NotNull
    private final String taskId;
    @SerializedName("task_name")
    @NotNull
    private final String taskName;
    @SerializedName("task_type")
    @NotNull
    private final String taskType;
    @SerializedName("device_id")
    @NotNull
    private final String deviceId;
    @SerializedName("os")
    @NotNull
    private final String os;
    /**
     * The time fields are kept exactly as received, and this class never converts or compares
     * them.
     */
    @SerializedName("start_time")
    private final long startTime;
    @SerializedName("end_time")
    private final long endTime;
    @SerializedName("client_app_id")
    private final long clientAppId;
    @SerializedName("creator")
    @NotNull
    private final String creator;
    @SerializedName("created_at")
    private final long createdAt;
    @SerializedName("updated_at")
    private final long updatedAt;
    @SerializedName("create_time")
    private final long createTime;
    /**
     * TaskState defines codes 1 to 3, but this class stores whatever int arrives and does not
     * check it against them.
     */
    @SerializedName("status")
    private final int status;

    @NotNull
    public final String getDeviceId() {
        return this.deviceId;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    @NotNull
    public final String getOs() {
        return this.os;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final int getStatus() {
        return this.status;
    }

    @NotNull
    public final String getTaskId() {
        return this.taskId;
    }

    @NotNull
    public final String getTaskName() {
        return this.taskName;
    }

    @NotNull
    public final String getTaskType() {
        return this.taskType;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public Task() {
        // 8191 is 2^13 - 1, which sets all thirteen bits, so every argument is replaced by its
        // default: empty strings, taskType "log" and zeros.
        this(null, null, null, null, null, 0L, 0L, 0L, null, 0L, 0L, 0L, 0, 8191, null);
    }

    /**
     * All other creation paths end here: the mask constructor, copy and createFromParcel.
     */
    public Task(@NotNull String taskId, @NotNull String taskName, @NotNull String taskType, @NotNull String deviceId, @NotNull String os, long startTime, long endTime, long clientAppId, @NotNull String creator, long createdAt, long updatedAt, long createTime, int status) {
        this.taskId = taskId;
        this.taskName = taskName;
        this.taskType = taskType;
        this.deviceId = deviceId;
        this.os = os;
        this.startTime = startTime;
        this.endTime = endTime;
        this.clientAppId = clientAppId;
        this.creator = creator;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.createTime = createTime;
        this.status = status;
    }

    /**
     * The componentN accessors return the fields in constructor order for Kotlin destructuring.
     * component10 to component13 return createdAt through status.
     */
    @NotNull
    public final String component1() {
        return this.taskId;
    }

    public final long component10() {
        return this.createdAt;
    }

    public final long component11() {
        return this.updatedAt;
    }

    public final long component12() {
        return this.createTime;
    }

    public final int component13() {
        return this.status;
    }

    @NotNull
    public final String component2() {
        return this.taskName;
    }

    @NotNull
    public final String component3() {
        return this.taskType;
    }

    @NotNull
    public final String component4() {
        return this.deviceId;
    }

    @NotNull
    public final String component5() {
        return this.os;
    }

    public final long component6() {
        return this.startTime;
    }

    public final long component7() {
        return this.endTime;
    }

    public final long component8() {
        return this.clientAppId;
    }

    @NotNull
    public final String component9() {
        return this.creator;
    }

    public final long getClientAppId() {
        return this.clientAppId;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    @NotNull
    public final String getCreator() {
        return this.creator;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // The parcel has no field names, so this order must match the read order in
        // createFromParcel exactly, or values shift into the wrong fields.
        out.writeString(this.taskId);
        out.writeString(this.taskName);
        out.writeString(this.taskType);
        out.writeString(this.deviceId);
        out.writeString(this.os);
        out.writeLong(this.startTime);
        out.writeLong(this.endTime);
        out.writeLong(this.clientAppId);
        out.writeString(this.creator);
        out.writeLong(this.createdAt);
        out.writeLong(this.updatedAt);
        out.writeLong(this.createTime);
        out.writeInt(this.status);
    }

    /**
     * Takes every value from the arguments and nothing from this instance. copyWithDefaults is the
     * path that keeps current values.
     */
    @NotNull
    public final Task copy(@NotNull String taskId, @NotNull String taskName, @NotNull String taskType, @NotNull String deviceId, @NotNull String os, long startTime, long endTime, long clientAppId, @NotNull String creator, long createdAt, long updatedAt, long createTime, int status) {
        return new Task(taskId, taskName, taskType, deviceId, os, startTime, endTime, clientAppId, creator, createdAt, updatedAt, createTime, status);
    }

    /**
     * Bit n of mask keeps the current value of the n-th constructor field and ignores the passed
     * argument. For example, mask = 4095 keeps the first twelve fields and takes only status as
     * the new status.
     */
    public static Task copyWithDefaults(Task task, String taskId, String taskName, String taskType, String deviceId, String os, long startTime, long endTime, long clientAppId, String creator, long createdAt, long updatedAt, long createTime, int status, int mask, Object obj) {
        // obj is not read. A mask of 0 uses every passed argument, and a mask of 96 (32 + 64)
        // keeps only startTime and endTime.
        return task.copy((mask & 1) != 0 ? task.taskId : taskId, (mask & 2) != 0 ? task.taskName : taskName, (mask & 4) != 0 ? task.taskType : taskType, (mask & 8) != 0 ? task.deviceId : deviceId, (mask & 16) != 0 ? task.os : os, (mask & 32) != 0 ? task.startTime : startTime, (mask & 64) != 0 ? task.endTime : endTime, (mask & 128) != 0 ? task.clientAppId : clientAppId, (mask & 256) != 0 ? task.creator : creator, (mask & 512) != 0 ? task.createdAt : createdAt, (mask & 1024) != 0 ? task.updatedAt : updatedAt, (mask & 2048) != 0 ? task.createTime : createTime, (mask & 4096) != 0 ? task.status : status);
    }

    @Override
    @NotNull
    public String toString() {
        return "Task(taskId=" + this.taskId + ", taskName=" + this.taskName + ", taskType=" + this.taskType + ", deviceId=" + this.deviceId + ", os=" + this.os + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", clientAppId=" + this.clientAppId + ", creator=" + this.creator + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", createTime=" + this.createTime + ", status=" + this.status + ")";
    }

    // Bits of mask mark which arguments take their default value.
    public Task(String taskId, String taskName, String taskType, String deviceId, String os, long startTime, long endTime, long clientAppId, String creator, long createdAt, long updatedAt, long createTime, int status, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // taskType defaults to TaskDefaults.DEFAULT_TASK_TYPE ("log"). The other
        // strings default to "" and the numbers to 0. A mask of 4 defaults only taskType.
        this((mask & 1) != 0 ? "" : taskId, (mask & 2) != 0 ? "" : taskName, (mask & 4) != 0 ? TaskDefaults.DEFAULT_TASK_TYPE : taskType, (mask & 8) != 0 ? "" : deviceId, (mask & 16) != 0 ? "" : os, (mask & 32) != 0 ? 0L : startTime, (mask & 64) != 0 ? 0L : endTime, (mask & 128) != 0 ? 0L : clientAppId, (mask & 256) != 0 ? "" : creator, (mask & 512) != 0 ? 0L : createdAt, (mask & 1024) != 0 ? 0L : updatedAt, (mask & 2048) != 0 ? 0L : createTime, (mask & 4096) != 0 ? 0 : status);
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31, so tasks that are equal under
        // equals, which compares the same thirteen fields, get the same hash.
        return (((((((((((((((((((((((this.taskId.hashCode() * 31) + this.taskName.hashCode()) * 31) + this.taskType.hashCode()) * 31) + this.deviceId.hashCode()) * 31) + this.os.hashCode()) * 31) + Long.hashCode(this.startTime)) * 31) + Long.hashCode(this.endTime)) * 31) + Long.hashCode(this.clientAppId)) * 31) + this.creator.hashCode()) * 31) + Long.hashCode(this.createdAt)) * 31) + Long.hashCode(this.updatedAt)) * 31) + Long.hashCode(this.createTime)) * 31) + Integer.hashCode(this.status);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Task)) {
            return false;
        }
        Task task = (Task) other;
        // Strings are compared with Intrinsics.areEqual, which allows null, and the numbers are
        // compared with ==.
        return Intrinsics.areEqual(this.taskId, task.taskId) && Intrinsics.areEqual(this.taskName, task.taskName) && Intrinsics.areEqual(this.taskType, task.taskType) && Intrinsics.areEqual(this.deviceId, task.deviceId) && Intrinsics.areEqual(this.os, task.os) && this.startTime == task.startTime && this.endTime == task.endTime && this.clientAppId == task.clientAppId && Intrinsics.areEqual(this.creator, task.creator) && this.createdAt == task.createdAt && this.updatedAt == task.updatedAt && this.createTime == task.createTime && this.status == task.status;
    }

    public static final class TaskCreator implements Parcelable.Creator<Task> {
        @Override
        @NotNull
        public final Task createFromParcel(@NotNull Parcel parcel) {
            // Reads in writeToParcel's order. A string written as null comes back as null and goes
            // to the constructor unchanged.
            return new Task(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readInt());
        }

        @Override
        @NotNull
        public final Task[] newArray(int size) {
            // The array's entries start as null.
            return new Task[size];
        }
    }
}
