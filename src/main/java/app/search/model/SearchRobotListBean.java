/*
 * Holds one page of robot search results mapped by Gson: the robots found and whether more pages
 * exist. It is immutable, with value equality, componentN accessors for destructuring, and copy.
 * Its default-argument helpers pick which arguments use defaults or the source bean's values
 * through a bitmask. The no-argument constructor starts from an empty list and false.
 */
package app.search.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.feedback.RobotBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SearchRobotListBean {
    @SerializedName("robotList")
    @NotNull
    private final List<RobotBean> robotList;
    @SerializedName("hasMore")
    private final boolean hasMore;

    public SearchRobotListBean(@NotNull List<RobotBean> robotList, boolean hasMore) {
        Intrinsics.checkNotNullParameter(robotList, "robotList");
        this.robotList = robotList;
        this.hasMore = hasMore;
    }

    @NotNull
    public final List<RobotBean> component1() {
        return this.robotList;
    }

    public final boolean component2() {
        return this.hasMore;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    @NotNull
    public final List<RobotBean> getRobotList() {
        return this.robotList;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchRobotListBean)) {
            return false;
        }
        SearchRobotListBean other = (SearchRobotListBean) obj;
        // The lists compare element by element, so equality also depends on RobotBean.equals.
        return Intrinsics.areEqual(this.robotList, other.robotList) && this.hasMore == other.hasMore;
    }

    @Override
    public int hashCode() {
        // Consistent with equals; an empty list hashes to 1 and false to 1237, giving 31 + 1237 =
        // 1268.
        return (this.robotList.hashCode() * 31) + Boolean.hashCode(this.hasMore);
    }

    @Override
    @NotNull
    public String toString() {
        List<RobotBean> list = this.robotList;
        boolean hasMore = this.hasMore;
        return "SearchRobotListBean(robotList=" + list + ", hasMore=" + hasMore + ")";
    }

    // Bits of the mask select which arguments fall back to their defaults.
    public SearchRobotListBean(List robotList, boolean hasMore, int mask, DefaultConstructorMarker marker) {
        // Mask 2 keeps the given robotList and forces hasMore to false; mask 3 replaces both, as the
        // no-argument constructor does.
        this((mask & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : robotList, (mask & 2) != 0 ? false : hasMore);
    }

    /**
     * Returns a new bean and leaves this one unchanged.
     */
    @NotNull
    public final SearchRobotListBean copy(@NotNull List<RobotBean> robotList, boolean hasMore) {
        Intrinsics.checkNotNullParameter(robotList, "robotList");
        return new SearchRobotListBean(robotList, hasMore);
    }

    // Bits of the mask select which arguments are taken from the given bean.
    public static SearchRobotListBean copy$default(SearchRobotListBean bean, List list, boolean hasMore, int mask, Object obj) {
        // With mask 1 the bean's own list is kept and the given hasMore is used; mask 3 reproduces
        // the bean.
        if ((mask & 1) != 0) {
            list = bean.robotList;
        }
        if ((mask & 2) != 0) {
            hasMore = bean.hasMore;
        }
        // Going through copy means the list still passes its null check.
        return bean.copy(list, hasMore);
    }

    public SearchRobotListBean() {
        // Mask 3 sets both arguments to their defaults, so the null list passed here is never
        // used.
        this(null, false, 3, null);
    }
}
