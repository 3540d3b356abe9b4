/*
 * Holds a credit breakdown that Gson reads from snake_case keys: bonus, membership and value-added
 * credit, an overdrawn point count, a remaining total, and an optional BaseResponse. All five
 * counts are plain longs stored as received; remainingTotal is its own field and is not computed
 * from the others here. The class is not Parcelable, and equals, hashCode, toString and copy all
 * cover the same six fields in one fixed order. Each count has two getters that return the same
 * value.
 */
package wallet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

import app.chat.model3.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetCreditDetailsResp {
        @SerializedName("bonus_credit")
    private final long bonusCredit;
        @SerializedName("membership_credit")
    private final long membershipCredit;
        @SerializedName("overdrawn_point")
    private final long overdrawnPoint;
        @SerializedName("remaining_total")
    private final long remainingTotal;
        @SerializedName("value_added_credit")
    private final long valueAddedCredit;
        @SerializedName("base_resp")
    @Nullable
    private final BaseResponse baseResp;

    public GetCreditDetailsResp() {
        // Mask 63 sets all six bits (1+2+4+8+16+32), so every count becomes 0 and baseResp becomes
        // null.
        this(0L, 0L, 0L, 0L, 0L, null, 63, null);
    }

    public GetCreditDetailsResp(long j, long j2, long j3, long j4, long j5, @Nullable BaseResponse baseResponse) {
        // Values are stored exactly as given, with no range check, so negative counts pass through
        // unchanged.
        this.bonusCredit = j;
        this.membershipCredit = j2;
        this.overdrawnPoint = j3;
        this.remainingTotal = j4;
        this.valueAddedCredit = j5;
        this.baseResp = baseResponse;
    }

    // Each set bit in i replaces the matching argument with its default value.
    public GetCreditDetailsResp(long j, long j2, long j3, long j4, long j5, BaseResponse baseResponse, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The fifth test is written the other way round, with (i & 16) == 0 keeping j5, yet it
        // follows the same rule: a set bit 16 gives 0.
        this((i & 1) != 0 ? 0 : j, (i & 2) != 0 ? 0 : j2, (i & 4) != 0 ? 0 : j3, (i & 8) != 0 ? 0 : j4, (i & 16) == 0 ? j5 : 0, (i & 32) != 0 ? null : baseResponse);
    }

    // Each set bit in i keeps the current value of the matching field.
    public static GetCreditDetailsResp copy$default(GetCreditDetailsResp getCreditDetailsResp, long j, long j2, long j3, long j4, long j5, BaseResponse baseResponse, int i, Object obj) {
        if ((i & 1) != 0) {
            j = getCreditDetailsResp.bonusCredit;
        }
        if ((i & 2) != 0) {
            j2 = getCreditDetailsResp.membershipCredit;
        }
        if ((i & 4) != 0) {
            j3 = getCreditDetailsResp.overdrawnPoint;
        }
        if ((i & 8) != 0) {
            j4 = getCreditDetailsResp.remainingTotal;
        }
        if ((i & 16) != 0) {
            j5 = getCreditDetailsResp.valueAddedCredit;
        }
        if ((i & 32) != 0) {
            baseResponse = getCreditDetailsResp.baseResp;
        }
        // j6 only carries j5 forward unchanged; the argument order into copy matches the
        // constructor's field order.
        long j6 = j5;
        return getCreditDetailsResp.copy(j, j2, j3, j4, j6, baseResponse);
    }

    public final long getBonusCredit() {
        return this.bonusCredit;
    }

    public final long getMembershipCredit() {
        return this.membershipCredit;
    }

    public final long getOverdrawnPoint() {
        return this.overdrawnPoint;
    }

    public final long getRemainingTotal() {
        return this.remainingTotal;
    }

    public final long getValueAddedCredit() {
        return this.valueAddedCredit;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetCreditDetailsResp)) {
            return false;
        }
        GetCreditDetailsResp getCreditDetailsResp = (GetCreditDetailsResp) obj;
        // The counts are compared first as primitives, and the nullable baseResp last through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.bonusCredit != getCreditDetailsResp.bonusCredit) {
            return false;
        }
        if (this.membershipCredit != getCreditDetailsResp.membershipCredit) {
            return false;
        }
        if (this.overdrawnPoint != getCreditDetailsResp.overdrawnPoint) {
            return false;
        }
        if (this.remainingTotal != getCreditDetailsResp.remainingTotal) {
            return false;
        }
        if (this.valueAddedCredit != getCreditDetailsResp.valueAddedCredit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseResp, getCreditDetailsResp.baseResp)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final BaseResponse getBaseResp() {
        return this.baseResp;
    }

    @NotNull
    public final GetCreditDetailsResp copy(long j, long j2, long j3, long j4, long j5, @Nullable BaseResponse baseResponse) {
        return new GetCreditDetailsResp(j, j2, j3, j4, j5, baseResponse);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, so field
        // order changes the result. For example, all counts 0 give 0 at every step, and a null
        // baseResp adds 0, so the default instance hashes to 0.
        int hashCode = ((((((((Long.hashCode(this.bonusCredit) * 31) + Long.hashCode(this.membershipCredit)) * 31) + Long.hashCode(this.overdrawnPoint)) * 31) + Long.hashCode(this.remainingTotal)) * 31) + Long.hashCode(this.valueAddedCredit)) * 31;
        BaseResponse baseResponse = this.baseResp;
        return hashCode + (baseResponse == null ? 0 : baseResponse.hashCode());
    }

    @Nullable
    public final BaseResponse getBaseResp2() {
        // Returns the same field as getBaseResp.
        return this.baseResp;
    }

    public final long getBonusCredit2() {
        return this.bonusCredit;
    }

    public final long getMembershipCredit2() {
        return this.membershipCredit;
    }

    public final long getOverdrawnPoint2() {
        return this.overdrawnPoint;
    }

    public final long getRemainingTotal2() {
        return this.remainingTotal;
    }

    public final long getValueAddedCredit2() {
        return this.valueAddedCredit;
    }

    @Override
    @NotNull
    public String toString() {
        // Lists the fields in constructor order, with a null baseResp printed as "null".
        return "GetCreditDetailsResp(bonusCredit=" + this.bonusCredit + ", membershipCredit=" + this.membershipCredit + ", overdrawnPoint=" + this.overdrawnPoint + ", remainingTotal=" + this.remainingTotal + ", valueAddedCredit=" + this.valueAddedCredit + ", baseResp=" + this.baseResp + ")";
    }
}
