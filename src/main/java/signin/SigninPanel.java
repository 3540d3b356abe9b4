/*
 * Holds an immutable sign-in panel read from JSON: a scene code and the ordered list of day
 * entries. Three queries scan that list by status. getClaimableDayCount counts entries with status
 * 3, hasClaimableDay looks for any entry with status SigninStatus.CLAIMABLE (2), and
 * hasClaimedToday looks for an entry marked today with status 3. Equality and hashing cover scene
 * and the list. With no arguments or JSON values the panel has scene 0 and an empty list.
 */
package signin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

@SourceDebugExtension("SMAP\nSigninBean.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SigninBean.kt\ncom/pelneren/yingshi/common/bean/signin/SigninPanel\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,120:1\n1755#2,3:121\n1755#2,3:124\n1782#2,4:127\n*S KotlinDebug\n*F\n+ 1 SigninBean.kt\ncom/pelneren/yingshi/common/bean/signin/SigninPanel\n*L\n86#1:121,3\n90#1:124,3\n94#1:127,4\n*E\n")
/**
 * 签到面板数据。
 */
public final class SigninPanel {

    @SerializedName("scene")
    private final int scene;

    /**
     * Checked non-null by the constructors; the list is stored as given, not copied.
     */
    @SerializedName("days")
    @NotNull
    private final List<SigninDayItem> days;

    /**
     * Mask 3 gives scene 0 and an empty immutable list.
     */
    public SigninPanel() {
        this(0, null, 3, null);
    }

    public static /* synthetic */ SigninPanel copy$default(SigninPanel signinPanel, int scene, List<SigninDayItem> list, int mask, Object obj) {
        if ((mask & 1) != 0) {
            scene = signinPanel.scene;
        }
        if ((mask & 2) != 0) {
            list = signinPanel.days;
        }
        return signinPanel.copy(scene, list);
    }

    /**
     * 统计状态为 3 的天数。
     */
    public final int getClaimableDayCount() {
        Iterable<SigninDayItem> list = this.days;
        boolean isCollection = list instanceof Collection;
        int count = 0;
        // An empty collection returns 0 without iterating; any other iterable is walked once.
        if (!isCollection || !((Collection) list).isEmpty()) {
            for (SigninDayItem item : list) {
                // Counts only status 3: statuses [3, 1, 3] give 2. The pre-increment would turn
                // negative past Integer.MAX_VALUE, which throwCountOverflow turns into an
                // exception.
                if (item.getStatus() == 3 && ++count < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        }
        return count;
    }

    public final int component1() {
        return this.scene;
    }

    @NotNull
    public final List<SigninDayItem> component2() {
        return this.days;
    }

    @NotNull
    public final SigninPanel copy(int scene, @NotNull List<SigninDayItem> days) {
        Intrinsics.checkNotNullParameter(days, "days");
        return new SigninPanel(scene, days);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SigninPanel)) {
            return false;
        }
        SigninPanel signinPanel = (SigninPanel) other;
        // List equality compares days element by element in order, so the same days in another
        // order are not equal.
        return this.scene == signinPanel.scene && Intrinsics.areEqual(this.days, signinPanel.days);
    }

    @NotNull
    public final List<SigninDayItem> getDays() {
        return this.days;
    }

    public final int getScene() {
        return this.scene;
    }

    /**
     * Returns true on the first day with status 2 (CLAIMABLE). An empty list gives false.
     */
    public final boolean hasClaimableDay() {
        Iterable iterable = this.days;
        // Stops at the first match; statuses [1, 2, 3] return true at the second entry.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (((SigninDayItem) it.next()).getStatus() == SigninStatus.CLAIMABLE) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        return (Integer.hashCode(this.scene) * 31) + this.days.hashCode();
    }

    /**
     * True only when one entry has both isToday set and status 3; an entry marked today with
     * another status is skipped and the scan goes on.
     */
    public final boolean hasClaimedToday() {
        Iterable iterable = this.days;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            SigninDayItem dayItem = (SigninDayItem) it.next();
            if (dayItem.isToday() && dayItem.getStatus() == 3) {
                return true;
            }
        }
        return false;
    }

    @NotNull
    public String toString() {
        return "SigninPanel(scene=" + this.scene + ", days=" + this.days + ')';
    }

    public SigninPanel(int scene, @NotNull List<SigninDayItem> days) {
        Intrinsics.checkNotNullParameter(days, "days");
        this.scene = scene;
        this.days = days;
    }

    public /* synthetic */ SigninPanel(int scene, List list, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 gives scene 0 and bit 2 an empty list; for example mask 2 with scene 5 yields
        // scene 5 and no days.
        this((mask & 1) != 0 ? 0 : scene, (mask & 2) != 0 ? CollectionsKt.emptyList() : list);
    }
}
