/*
 * Holds a project's pinned and hidden flags, an order index and a recent-at long as an immutable
 * value. Gson fills it from the JSON keys pinned, hidden, order_index and recent_at, and Android
 * can pass it in a Parcel. Values change only by building new instances through copy or the
 * mask-based copyWithDefaults. The nested creator rebuilds an instance by reading the four values
 * in the same order writeToParcel writes them.
 */
package app.rc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class ProjectUserState implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<ProjectUserState> CREATOR = new ProjectUserStateCreator();

    @SerializedName("pinned")
    private final boolean pinned;

    @SerializedName("hidden")
    private final boolean hidden;

    @SerializedName("order_index")
    private final int orderIndex;

    @SerializedName("recent_at")
    private final long recentAt;

    public ProjectUserState() {
        // Mask 15 is binary 1111, so all four arguments are replaced: pinned and hidden become
        // false, orderIndex 0 and recentAt 0. When Gson uses this constructor, these values stay
        // for any key missing from the JSON.
        this(false, false, 0, 0L, 15, null);
    }

    // Each set bit in the mask keeps the current value of the matching field.
    public static ProjectUserState copyWithDefaults(ProjectUserState self, boolean z, boolean z2, int i, long j, int i2, Object obj) {
        // For example, mask 5 (binary 0101) keeps pinned and orderIndex from self and takes hidden
        // and recentAt from the arguments; mask 0 uses every argument. The trailing Object is not
        // read.
        return self.copy((i2 & 1) != 0 ? self.pinned : z, (i2 & 2) != 0 ? self.hidden : z2, (i2 & 4) != 0 ? self.orderIndex : i, (i2 & 8) != 0 ? self.recentAt : j);
    }

    public final boolean isPinned() {
        return this.pinned;
    }

    public final boolean isHidden() {
        return this.hidden;
    }

    public final int getOrderIndex() {
        return this.orderIndex;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProjectUserState)) {
            return false;
        }
        ProjectUserState that = (ProjectUserState) other;
        // All four fields are compared, the same fields that hashCode mixes, so equal values hash
        // alike.
        return this.pinned == that.pinned && this.hidden == that.hidden && this.orderIndex == that.orderIndex && this.recentAt == that.recentAt;
    }

    public final long getRecentAt() {
        return this.recentAt;
    }

    @NotNull
    public final ProjectUserState copy(boolean z, boolean z2, int i, long j) {
        return new ProjectUserState(z, z2, i, j);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; int overflow simply wraps,
        // which does no harm to a hash.
        return (((((Boolean.hashCode(this.pinned) * 31) + Boolean.hashCode(this.hidden)) * 31) + Integer.hashCode(this.orderIndex)) * 31) + Long.hashCode(this.recentAt);
    }

    public final boolean isHiddenValue() {
        return this.hidden;
    }

    public final int getOrderIndexValue() {
        return this.orderIndex;
    }

    public final boolean isPinnedValue() {
        return this.pinned;
    }

    public final long getRecentAtValue() {
        return this.recentAt;
    }

    @Override
    @NotNull
    public String toString() {
        boolean z = this.pinned;
        boolean z2 = this.hidden;
        int i = this.orderIndex;
        long j = this.recentAt;
        return "RcProjectUserState(pinned=" + z + ", hidden=" + z2 + ", orderIndex=" + i + ", recentAt=" + j + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Booleans are written as int 1 or 0. This write order must match the read order in
        // createFromParcel, or values would land in the wrong fields.
        dest.writeInt(this.pinned ? 1 : 0);
        dest.writeInt(this.hidden ? 1 : 0);
        dest.writeInt(this.orderIndex);
        dest.writeLong(this.recentAt);
    }

    public ProjectUserState(boolean pinned, boolean hidden, int orderIndex, long recentAt) {
        this.pinned = pinned;
        this.hidden = hidden;
        this.orderIndex = orderIndex;
        this.recentAt = recentAt;
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public ProjectUserState(boolean pinned, boolean hidden, int orderIndex, long recentAt, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? false : pinned, (mask & 2) != 0 ? false : hidden, (mask & 4) != 0 ? 0 : orderIndex, (mask & 8) != 0 ? 0 : recentAt);
    }

    public static final class ProjectUserStateCreator implements Parcelable.Creator<ProjectUserState> {
        @Override
        public final ProjectUserState createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Java evaluates arguments left to right, so the reads run pinned, hidden, orderIndex,
            // recentAt, mirroring writeToParcel; any nonzero int reads back as true.
            return new ProjectUserState(in.readInt() != 0, in.readInt() != 0, in.readInt(), in.readLong());
        }

        @Override
        public final ProjectUserState[] newArray(int newSize) {
            return new ProjectUserState[newSize];
        }
    }
}
