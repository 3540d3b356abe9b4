/*
 * Wraps a list of Task objects that may be null, which Gson reads from the "tasks" key and which
 * moves between components as a Parcelable. writeToParcel writes 0 for a null list, or else 1, the
 * size and each task in list order. TaskDataCreator reads the same layout and rebuilds each
 * element through Task.CREATOR. equals, hashCode and toString depend only on the list.
 */
package task;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.parcelize.Parcelize;

@Parcelize
public final class TaskData implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<TaskData> CREATOR = new TaskDataCreator();

    @SerializedName("tasks")
    @Nullable
    private final List<Task> tasks;

    public static final class TaskDataCreator implements Parcelable.Creator<TaskData> {
        @Override
        @NotNull
        public final TaskData createFromParcel(@NotNull Parcel parcel) {
            ArrayList list;
            // A leading 0 marks a null list.
            if (parcel.readInt() == 0) {
                list = null;
            } else {
                // Any nonzero flag means a list follows and the next int is its size. For example,
                // the ints 1 and 2 followed by two tasks give a list of two.
                int iReadInt = parcel.readInt();
                // A negative count makes the ArrayList constructor throw IllegalArgumentException.
                list = new ArrayList<>(iReadInt);
                for (int i = 0; i != iReadInt; i++) {
                    // Each task is read inline with no flag of its own, matching how writeToParcel
                    // writes it.
                    list.add(Task.CREATOR.createFromParcel(parcel));
                }
            }
            return new TaskData(list);
        }

        @Override
        @NotNull
        public final TaskData[] newArray(int size) {
            return new TaskData[size];
        }
    }

    public TaskData(@Nullable List<Task> list) {
        this.tasks = list;
    }

    @Nullable
    public final List<Task> component1() {
        return this.tasks;
    }

    @Nullable
    public final List<Task> getTasks() {
        return this.tasks;
    }

    @NotNull
    public final TaskData copy(@Nullable List<Task> nullable) {
        return new TaskData(nullable);
    }

    /**
     * Bit 0 of mask keeps the current list and ignores the passed one.
     */
    public static TaskData copyWithDefaults(TaskData taskData, List list, int mask, Object obj) {
        // obj is not read. A mask of 0 takes the passed list.
        return taskData.copy((mask & 1) != 0 ? taskData.tasks : list);
    }

    @Override
    public int hashCode() {
        List<Task> list = this.tasks;
        if (list == null) {
            // A null list hashes to 0, but an empty list hashes to 1 under List.hashCode, and
            // equals also tells the two apart.
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof TaskData) && Intrinsics.areEqual(this.tasks, ((TaskData) other).tasks);
    }

    @Override
    @NotNull
    public String toString() {
        return "TaskData(tasks=" + this.tasks + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        List<Task> list = this.tasks;
        if (list == null) {
            // Writes only the 0 flag, so the creator reads no size.
            out.writeInt(0);
            return;
        }
        // Flag 1 tells the creator that a size and that many tasks follow.
        out.writeInt(1);
        out.writeInt(list.size());
        Iterator<Task> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
    }
}
