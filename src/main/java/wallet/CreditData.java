/*
 * Gson-mapped response body holding an optional total, an optional list of SubCredit entries and a
 * BaseResponse, which the constructor also hands to the BaseRespHolder superclass.
 * getCreditForType1 to getCreditForType4 scan subCredits for the first entry with a given type
 * number and return that entry's credit value. They return null when the list is missing or has no
 * such entry. Several getter pairs return the very same field. equals, hashCode and toString cover
 * totalCredits, subCredits and baseResp, and the class is not Parcelable.
 */
package wallet;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;

import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreditData extends BaseRespHolder {

    /**
     * This field is stored here as well as passed to the superclass constructor, so getBaseResp,
     * equals, hashCode and toString read it directly.
     */
    @SerializedName("base_resp")
    @Nullable
    private final BaseResponse baseResp;

    @SerializedName("sub_credits")
    @Nullable
    private final List<SubCredit> subCredits;

    @SerializedName("total_credit")
    @Nullable
    private final Long totalCredits;

    // Each set bit in mask replaces the matching argument with null.
    public CreditData(Long totalCredits, List list, BaseResponse baseResponse, int mask, DefaultConstructorMarker marker) {
        // Only bits 1 and 2 are tested here, so baseResponse is always passed through unchanged
        // whatever the mask holds.
        this((mask & 1) != 0 ? null : totalCredits, (mask & 2) != 0 ? null : list, baseResponse);
    }

    // Each set bit in mask takes the value from creditData instead of the matching argument.
    public static CreditData copy$default(CreditData creditData, Long totalCredits, List list, BaseResponse baseResponse, int mask, Object ignored) {
        // Unlike the mask constructor, bit 4 exists here and takes baseResp from creditData.
        // Example: mask 6 keeps creditData's list and baseResp and uses the passed totalCredits.
        if ((mask & 1) != 0) {
            totalCredits = creditData.totalCredits;
        }
        if ((mask & 2) != 0) {
            list = creditData.subCredits;
        }
        if ((mask & 4) != 0) {
            baseResponse = creditData.baseResp;
        }
        return creditData.copy(totalCredits, list, baseResponse);
    }

    @Nullable
    public final Long getTotalCredits() {
        return this.totalCredits;
    }

    @Nullable
    public final Long getTotalCreditsValue() {
        return this.totalCredits;
    }

    @Nullable
    public final List<SubCredit> getSubCredits() {
        return this.subCredits;
    }

    @Nullable
    public final List<SubCredit> getSubCreditsValue() {
        return this.subCredits;
    }

    /**
     * Overrides the superclass accessor to return this class's own field, which holds the
     * reference also given to super.
     */
    @Override
    @Nullable
    public BaseResponse getBaseResp() {
        return this.baseResp;
    }

    @Nullable
    public final BaseResponse getBaseRespValue() {
        return this.baseResp;
    }

    @NotNull
    public final CreditData copy(@Nullable Long totalCredits, @Nullable List<SubCredit> subCredits, @Nullable BaseResponse baseRespValue) {
        return new CreditData(totalCredits, subCredits, baseRespValue);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditData)) {
            return false;
        }
        CreditData that = (CreditData) other;
        if (!Intrinsics.areEqual(this.totalCredits, that.totalCredits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subCredits, that.subCredits)) {
            return false;
        }
        return Intrinsics.areEqual(this.baseResp, that.baseResp);
    }

    @Override
    public int hashCode() {
        // A null field contributes 0; the list's share comes from the List implementation's
        // hashCode over its entries.
        int result = this.totalCredits == null ? 0 : this.totalCredits.hashCode();
        int result2 = ((result * 31) + (this.subCredits == null ? 0 : this.subCredits.hashCode())) * 31;
        return result2 + (this.baseResp != null ? this.baseResp.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "CreditData(totalCredits=" + this.totalCredits + ", subCredits=" + this.subCredits + ", baseResp=" + this.baseResp + ")";
    }

    public CreditData(@Nullable Long totalCredits, @Nullable List<SubCredit> subCredits, @Nullable BaseResponse baseResp) {
        // The same baseResp reference goes to BaseRespHolder and to this class's field.
        super(baseResp);
        this.totalCredits = totalCredits;
        this.subCredits = subCredits;
        this.baseResp = baseResp;
    }

    /**
     * Stops at the first SubCredit whose type value is 1 and returns its credit value, so later
     * entries of that type are ignored. Example: entries (type 2, credit 50), (type 1, credit 10)
     * and (type 1, credit 99) give 10. A null list, an empty list or no type-1 entry gives null.
     */
    @Nullable
    public final Long getCreditForType1() {
        List<SubCredit> list = this.subCredits;
        if (list == null) {
            return null;
        }
        Iterator<SubCredit> it = list.iterator();
        SubCredit credit = null;
        while (it.hasNext()) {
            SubCredit subCredit = it.next();
            if (subCredit.getCreditTypeValue() == 1L) {
                credit = subCredit;
                break;
            }
        }
        if (credit != null) {
            return credit.getCreditValue();
        }
        return null;
    }

    /**
     * Same first-match search as getCreditForType1, but comparing against type 2.
     */
    @Nullable
    public final Long getCreditForType2() {
        List<SubCredit> list = this.subCredits;
        if (list == null) {
            return null;
        }
        Iterator<SubCredit> it = list.iterator();
        SubCredit credit = null;
        while (it.hasNext()) {
            SubCredit subCredit = it.next();
            if (subCredit.getCreditTypeValue() == 2L) {
                credit = subCredit;
                break;
            }
        }
        if (credit != null) {
            return credit.getCreditValue();
        }
        return null;
    }

    /**
     * Type 3 version of the same search. A null result can mean a missing list or no matching
     * entry, and callers cannot tell which from the result alone.
     */
    @Nullable
    public final Long getCreditForType3() {
        List<SubCredit> list = this.subCredits;
        if (list == null) {
            return null;
        }
        Iterator<SubCredit> it = list.iterator();
        SubCredit credit = null;
        while (it.hasNext()) {
            SubCredit subCredit = it.next();
            if (subCredit.getCreditTypeValue() == 3L) {
                credit = subCredit;
                break;
            }
        }
        if (credit != null) {
            return credit.getCreditValue();
        }
        return null;
    }

    /**
     * Type 4 version of the same search. Each entry's type is read through a method call, so the
     * loop expects non-null entries.
     */
    @Nullable
    public final Long getCreditForType4() {
        List<SubCredit> list = this.subCredits;
        if (list == null) {
            return null;
        }
        Iterator<SubCredit> it = list.iterator();
        SubCredit credit = null;
        while (it.hasNext()) {
            SubCredit subCredit = it.next();
            if (subCredit.getCreditTypeValue() == 4L) {
                credit = subCredit;
                break;
            }
        }
        if (credit != null) {
            return credit.getCreditValue();
        }
        return null;
    }
}
