/*
 * Holds one page of robots created by a user, with paging and quota fields: whether more pages
 * exist, whether another robot may be created, and the current and maximum counts. hasMore and
 * canCreate can change after construction, but the list and the counts cannot. Equality, hashing
 * and toString cover all five fields. The parcel is written in the order list, hasMore, canCreate,
 * currentCount, maxCount, and the creator reads it back in that order.
 */
package app.chat.model4;

import android.os.Parcel;
import android.os.Parcelable;

import app.feedback.RobotBean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class UserCreatedAiList implements Parcelable {
    @SerializedName(value = "robotList")
    private final @Nullable
    List<RobotBean> robotList;
    @SerializedName(value = "hasMore")
    private boolean hasMore;

    public final boolean getHasMore() {
        return hasMore;
    }

    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @SerializedName(value = "canCreate")
    private boolean canCreate;

    public final boolean getCanCreate() {
        return canCreate;
    }

    public final void setCanCreate(boolean canCreate) {
        this.canCreate = canCreate;
    }

    @SerializedName(value = "currentCount")
    private final int currentCount;

    public UserCreatedAiList(@Nullable List<RobotBean> robotList, boolean hasMore, boolean canCreate, int currentCount, int maxCount) {
        this.robotList = robotList;
        this.hasMore = hasMore;
        this.canCreate = canCreate;
        this.currentCount = currentCount;
        this.maxCount = maxCount;
    }

    // mask 中置位的参数使用默认值
    public UserCreatedAiList(List robotList, boolean hasMore, boolean canCreate, int currentCount, int maxCount, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 16 reset robotList, hasMore, canCreate, currentCount and maxCount,
        // in that order. For example, mask 5 nulls the list and clears canCreate but keeps the
        // other three. The last test is phrased the other way round but means the same thing.
        this((mask & 1) != 0 ? null : robotList,
                (mask & 2) != 0 ? false : hasMore,
                (mask & 4) != 0 ? false : canCreate,
                (mask & 8) != 0 ? 0 : currentCount,
                (mask & 16) == 0 ? maxCount : 0);
    }

    public UserCreatedAiList() {
        // Mask 31 sets all five bits, giving a null list, two false flags and two zero counts.
        this((List) null, false, false, 0, 0, 31, (DefaultConstructorMarker) null);
    }


    /**
     * Returns the same list reference as getRobotList.
     */
    @Nullable
    public final List<RobotBean> getRobotListOrNull() {
        return robotList;
    }

    @Nullable
    public final List<RobotBean> getRobotList() {
        return robotList;
    }

    public final boolean isHasMore() {
        return hasMore;
    }

    public final boolean isCanCreate() {
        return canCreate;
    }

    public final int getCount() {
        return currentCount;
    }

    /**
     * Returns the same value as getCount.
     */
    public final int getCurrentCount() {
        return currentCount;
    }

    @NotNull
    public final UserCreatedAiList copy(@Nullable List<RobotBean> robotList, boolean hasMore, boolean canCreate, int currentCount, int maxCount) {
        return new UserCreatedAiList(robotList, hasMore, canCreate, currentCount, maxCount);
    }

    /**
     * Each set bit keeps this instance's field; for example, mask 30 (2+4+8+16) takes only the new
     * list and keeps both flags and both counts.
     */
    public static UserCreatedAiList copy$default(UserCreatedAiList self, List robotList, boolean hasMore, boolean canCreate, int currentCount, int maxCount, int mask, Object marker) {
        if ((mask & 1) != 0) {
            robotList = self.robotList;
        }

        if ((mask & 2) != 0) {
            hasMore = self.hasMore;
        }

        if ((mask & 4) != 0) {
            canCreate = self.canCreate;
        }

        if ((mask & 8) != 0) {
            currentCount = self.currentCount;
        }

        if ((mask & 16) != 0) {
            maxCount = self.maxCount;
        }

        return self.copy(robotList, hasMore, canCreate, currentCount, maxCount);
    }

    @Override
    @NotNull
    public String toString() {
        List robots = robotList;
        boolean more = hasMore;
        boolean creatable = canCreate;
        int current = currentCount;
        int max = maxCount;
        return "UserCreatedAiListBean(robotList=" + robots + ", hasMore=" + more + ", canCreate=" + creatable + ", currentCount=" + current + ", maxCount=" + max + ")";
    }

    @Override
    public int hashCode() {
        int result = robotList == null ? 0 : robotList.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, and each step multiplies the
        // running result by 31 before adding.
        result = result * 31 + Boolean.hashCode(hasMore);
        result = result * 31 + Boolean.hashCode(canCreate);
        result = result * 31 + Integer.hashCode(currentCount);
        result = result * 31 + Integer.hashCode(maxCount);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserCreatedAiList)) {
            return false;
        } else {
            UserCreatedAiList that = (UserCreatedAiList) other;
            if (!Intrinsics.areEqual(robotList, that.robotList)) {
                return false;
            } else if (hasMore != that.hasMore) {
                return false;
            } else if (canCreate != that.canCreate) {
                return false;
            } else if (currentCount != that.currentCount) {
                return false;
            } else {
                return maxCount == that.maxCount;
            }
        }
    }

    /**
     * Declared after the methods but still included in equals, hashCode and the parcel; it can be
     * read through getLimit or getMaxCount.
     */
    @SerializedName(value = "maxCount")
    private final int maxCount;

    public final int getLimit() {
        return maxCount;
    }

    public final int getMaxCount() {
        return maxCount;
    }

    @NotNull
    public static final Parcelable.Creator<UserCreatedAiList> CREATOR = new UserCreatedAiListCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        List<RobotBean> robots = robotList;
        if (robots == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(robots.size());
            Iterator<RobotBean> iterator = robots.iterator();

            while (iterator.hasNext()) {
                RobotBean robot = iterator.next();
                robot.writeToParcel(dest, flags);
            }
        }

        // Each boolean goes out as a full int of 0 or 1 through a byte, and the creator treats any
        // nonzero int as true.
        byte flag = (byte) (hasMore ? 1 : 0);
        dest.writeInt(flag);
        flag = (byte) (canCreate ? 1 : 0);
        dest.writeInt(flag);
        // The counts are written last, currentCount before maxCount, and must be read in that
        // order.
        dest.writeInt(currentCount);
        dest.writeInt(maxCount);
    }

    public static final class UserCreatedAiListCreator implements Parcelable.Creator<UserCreatedAiList> {
        @Override
        @NotNull
        public final UserCreatedAiList[] newArray(int size) {
            return new UserCreatedAiList[size];
        }

        @Override
        @NotNull
        public final UserCreatedAiList createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList robotList = null;
            // A flag of 0 means the list was null, so no count follows and robotList stays null.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                robotList = new ArrayList<RobotBean>(size);
                // Loops exactly size times; a size of 0 gives an empty, non-null list.
                for (int i = 0; i != size; ++i) {
                    RobotBean robot = (RobotBean) RobotBean.CREATOR.createFromParcel(parcel);
                    robotList.add(robot);
                }
            }

            boolean hasMore = parcel.readInt() != 0;
            boolean canCreate = parcel.readInt() != 0;
            int currentCount = parcel.readInt();
            int maxCount = parcel.readInt();
            return new UserCreatedAiList(robotList, hasMore, canCreate, currentCount, maxCount);
        }
    }
}
