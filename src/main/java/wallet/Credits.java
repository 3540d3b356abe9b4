/*
 * Groups four lists of RemainCredit, each filled by Gson from a numeric JSON key ("1" to "4"), and
 * offers running totals for three of them. Each total walks its list and adds every entry's
 * getRemainAmount into a long, so an empty list totals 0. There is no total for the daily list;
 * callers read that list directly.
 */
package wallet;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Credits {

    @SerializedName("1")
    @NotNull
    private final List<RemainCredit> bonusCredit;

    @SerializedName("4")
    @NotNull
    private final List<RemainCredit> dailyCredit;

    @SerializedName("2")
    @NotNull
    private final List<RemainCredit> membershipCredit;

    @SerializedName("3")
    @NotNull
    private final List<RemainCredit> valueAddedCredit;

    public Credits() {
        // Mask 15 sets all four bits, so each list starts as its own new empty ArrayList rather
        // than null.
        this(null, null, null, null, 15, null);
    }

    /**
     * Each list must be non-null; a null argument makes Intrinsics throw before any field is set.
     */
    public Credits(@NotNull List<RemainCredit> list, @NotNull List<RemainCredit> list2, @NotNull List<RemainCredit> list3, @NotNull List<RemainCredit> list4) {
        Intrinsics.checkNotNullParameter(list, "bonusCredit");
        Intrinsics.checkNotNullParameter(list2, "membershipCredit");
        Intrinsics.checkNotNullParameter(list3, "valueAddedCredit");
        Intrinsics.checkNotNullParameter(list4, "dailyCredit");
        this.bonusCredit = list;
        this.membershipCredit = list2;
        this.valueAddedCredit = list3;
        this.dailyCredit = list4;
    }

    // Each set bit in i replaces the matching list with a new empty one.
    public Credits(List list, List list2, List list3, List list4, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new ArrayList() : list, (i & 2) != 0 ? new ArrayList() : list2, (i & 4) != 0 ? new ArrayList() : list3, (i & 8) != 0 ? new ArrayList() : list4);
    }

    @NotNull
    public final List<RemainCredit> getBonusCredit() {
        return this.bonusCredit;
    }

    public final long getBonusTotal() {
        Iterator<RemainCredit> it = this.bonusCredit.iterator();
        long j = 0;
        while (it.hasNext()) {
            // Example: entries with remaining amounts 5 and 7 give a total of 12.
            j += it.next().getRemainAmount();
        }
        return j;
    }

    @NotNull
    public final List<RemainCredit> getDailyCredit() {
        return this.dailyCredit;
    }

    @NotNull
    public final List<RemainCredit> getMembershipCredit() {
        return this.membershipCredit;
    }

    public final long getMembershipTotal() {
        Iterator<RemainCredit> it = this.membershipCredit.iterator();
        long j = 0;
        while (it.hasNext()) {
            // Same summation as getBonusTotal, over the membership list.
            j += it.next().getRemainAmount();
        }
        return j;
    }

    @NotNull
    public final List<RemainCredit> getValueAddedCredit() {
        return this.valueAddedCredit;
    }

    public final long getValueAddedTotal() {
        Iterator<RemainCredit> it = this.valueAddedCredit.iterator();
        long j = 0;
        while (it.hasNext()) {
            // Same summation, over the value-added list.
            j += it.next().getRemainAmount();
        }
        return j;
    }
}
