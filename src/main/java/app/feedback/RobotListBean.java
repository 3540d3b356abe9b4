/*
 * Describes a list of robots with two boolean flags, hasMore and canCreate, read from JSON through
 * Gson field names and passed between components as a Parcelable. Instances are immutable, and bit
 * masks in the defaults constructor and copy$default choose which arguments are replaced. The
 * parcel layout is the list size, then each robot's own parcel data, then hasMore and canCreate as
 * 1 or 0 ints, and createFromParcel reads the same sequence back.
 */
package app.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class RobotListBean implements Parcelable {
    /**
     * Gson fills this from either the robotList key or the alternate robots key.
     */
    @SerializedName(alternate = {"robots"}, value = "robotList")
    @NotNull
    private final List<RobotBean> robotList;
    @SerializedName("hasMore")
    private final boolean hasMore;
    @SerializedName("canCreate")
    private final boolean canCreate;
    /**
     * Mask 7 sets all three bits, giving an empty list and two false flags.
     */
    public RobotListBean() {
        this(null, false, false, 7, null);
    }
    public RobotListBean(@NotNull List<RobotBean> robotList, boolean hasMore, boolean canCreate) {
        Intrinsics.checkNotNullParameter(robotList, "robotList");
        this.robotList = robotList;
        this.hasMore = hasMore;
        this.canCreate = canCreate;
    }
    /**
     * Bit 1 swaps in an empty list, bit 2 sets hasMore to false and bit 4 sets canCreate to false;
     * each cleared bit keeps the passed value.
     */
    public RobotListBean(List list, boolean hasMore, boolean canCreate, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : list, (mask & 2) != 0 ? false : hasMore, (mask & 4) != 0 ? false : canCreate);
    }
    @NotNull
    public final RobotListBean copy(@NotNull List<RobotBean> robotList, boolean hasMore, boolean canCreate) {
        Intrinsics.checkNotNullParameter(robotList, "robotList");
        return new RobotListBean(robotList, hasMore, canCreate);
    }
    /**
     * Set mask bits keep this instance's values: mask 6 with a new list replaces only the list and
     * keeps both flags.
     */
    public static RobotListBean copy$default(RobotListBean robotListBean, List list, boolean hasMore, boolean canCreate, int mask, Object marker) {
        if ((mask & 1) != 0) {
            list = robotListBean.robotList;
        }
        if ((mask & 2) != 0) {
            hasMore = robotListBean.hasMore;
        }
        if ((mask & 4) != 0) {
            canCreate = robotListBean.canCreate;
        }
        return robotListBean.copy(list, hasMore, canCreate);
    }
    @NotNull
    public final List<RobotBean> component1() {
        return this.robotList;
    }
    public final boolean component2() {
        return this.hasMore;
    }
    public final boolean component3() {
        return this.canCreate;
    }
    @NotNull
    public final List<RobotBean> getRobotList() {
        return this.robotList;
    }
    public final boolean isHasMore() {
        return this.hasMore;
    }
    public final boolean isCanCreate() {
        return this.canCreate;
    }
    @Override
    @NotNull
    public String toString() {
        List list = this.robotList;
        boolean hasMore = this.hasMore;
        return "RobotListBean(robotList=" + list + ", hasMore=" + hasMore + ", canCreate=" + this.canCreate + ")";
    }
    @Override
    public int hashCode() {
        // Folds the list hash, hasMore and canCreate with factor 31 in field order, consistent
        // with equals comparing those three.
        return (((this.robotList.hashCode() * 31) + Boolean.hashCode(this.hasMore)) * 31) + Boolean.hashCode(this.canCreate);
    }
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RobotListBean)) {
            return false;
        }
        RobotListBean robotListBean = (RobotListBean) other;
        if (!Intrinsics.areEqual(this.robotList, robotListBean.robotList)) {
            return false;
        }
        if (this.hasMore != robotListBean.hasMore) {
            return false;
        }
        if (this.canCreate != robotListBean.canCreate) {
            return false;
        }
        return true;
    }
    @Override
    public final int describeContents() {
        return 0;
    }
    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        List<RobotBean> list = this.robotList;
        // The size goes first so the reader knows how many robots follow; each robot then writes
        // its own fields with the same flags.
        dest.writeInt(list.size());
        Iterator<RobotBean> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(dest, flags);
        }
        dest.writeInt(this.hasMore ? 1 : 0);
        dest.writeInt(this.canCreate ? 1 : 0);
    }
    @NotNull
    public static final Parcelable.Creator<RobotListBean> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<RobotListBean> {
        @Override // android.os.Parcelable.Creator
        public final RobotListBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Example: two robots with hasMore true and canCreate false arrive as 2, robot, robot,
            // 1, 0.
            int iterations = parcel.readInt();
            ArrayList robotItems = new ArrayList(iterations);
            for (int i = 0; i != iterations; i++) {
                robotItems.add(RobotBean.CREATOR.createFromParcel(parcel));
            }
            // The two readInt calls run left to right, so hasMore is read before canCreate,
            // matching the write order; any nonzero int counts as true.
            return new RobotListBean(robotItems, parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final RobotListBean[] newArray(int size) {
            return new RobotListBean[size];
        }
    }
}
