/*
 * Carries a subscription response: an optional UserSubscription, three nullable flags and a
 * BaseResponse, each filled by Gson from its SerializedName key. The constructor hands the
 * BaseResponse to the BaseRespHolder superclass and also stores it in a field here, which the
 * overriding getBaseResp returns. copy, copy$default and the masked constructor build new values.
 * equals and hashCode work over all five fields of this class without calling the superclass
 * versions.
 */
package wallet;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.chat.model3.BaseResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.response.BaseRespHolder;

public final class UserSubscriptionResp extends BaseRespHolder {
    public UserSubscriptionResp() {
        // Mask 31 sets bits 1 through 16, so all five properties start as null, including the
        // baseResp handed to the superclass.
        this(null, null, null, null, null, 31, (DefaultConstructorMarker) null);
    }

    // Each set bit of mask keeps the current value of the matching property.
    public static UserSubscriptionResp copy$default(UserSubscriptionResp userSubscriptionResp, UserSubscription subscription, Boolean canBuyCredit, Boolean canManagePlan, Boolean isFree, BaseResponse baseResp, int mask, Object obj) {
        // Bit 1 is subscription, 2 canBuyCredit, 4 canManagePlan, 8 isFree and 16 baseResp. Mask
        // 17 keeps subscription and baseResp and takes the three flags from the arguments.
        return userSubscriptionResp.copy((mask & 1) != 0 ? userSubscriptionResp.subscription : subscription, (mask & 2) != 0 ? userSubscriptionResp.canBuyCredit : canBuyCredit, (mask & 4) != 0 ? userSubscriptionResp.canManagePlan : canManagePlan, (mask & 8) != 0 ? userSubscriptionResp.isFree : isFree, (mask & 16) != 0 ? userSubscriptionResp.baseResp : baseResp);
    }

    public UserSubscriptionResp(@Nullable UserSubscription subscription, @Nullable Boolean canBuyCredit, @Nullable Boolean canManagePlan, @Nullable Boolean isFree, @Nullable BaseResponse baseResp) {
        // super has to run first in a Java constructor, so the superclass receives baseResp before
        // any field here is assigned.
        super(baseResp);
        this.subscription = subscription;
        this.canBuyCredit = canBuyCredit;
        this.canManagePlan = canManagePlan;
        this.isFree = isFree;
        this.baseResp = baseResp;
    }

    @Nullable
    public final UserSubscription getSubscription() {
        return this.subscription;
    }

    @Nullable
    public final Boolean getCanBuyCredit() {
        return this.canBuyCredit;
    }

    @Nullable
    public final Boolean getCanManagePlan() {
        return this.canManagePlan;
    }

    @Nullable
    public final Boolean getIsFree() {
        return this.isFree;
    }

    /**
     * Returns this class's field, which holds the same reference the constructor passed to super.
     */
    @Override
    @Nullable
    public BaseResponse getBaseResp() {
        return this.baseResp;
    }

    @Nullable
    public final UserSubscription component1() {
        return this.subscription;
    }

    @Nullable
    public final Boolean component2() {
        return this.canBuyCredit;
    }

    @Nullable
    public final Boolean component3() {
        return this.canManagePlan;
    }

    @Nullable
    public final Boolean component4() {
        return this.isFree;
    }

    @Nullable
    public final BaseResponse component5() {
        return this.baseResp;
    }

    @NotNull
    public final UserSubscriptionResp copy(@Nullable UserSubscription subscription, @Nullable Boolean canBuyCredit, @Nullable Boolean canManagePlan, @Nullable Boolean isFree, @Nullable BaseResponse baseResp) {
        return new UserSubscriptionResp(subscription, canBuyCredit, canManagePlan, isFree, baseResp);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserSubscriptionResp)) {
            return false;
        }
        UserSubscriptionResp userSubscriptionResp = (UserSubscriptionResp) other;
        // The nested subscription compares through UserSubscription.equals field by field; two
        // null flags count as equal, but null and false do not.
        return Intrinsics.areEqual(this.subscription, userSubscriptionResp.subscription) && Intrinsics.areEqual(this.canBuyCredit, userSubscriptionResp.canBuyCredit) && Intrinsics.areEqual(this.canManagePlan, userSubscriptionResp.canManagePlan) && Intrinsics.areEqual(this.isFree, userSubscriptionResp.isFree) && Intrinsics.areEqual(this.baseResp, userSubscriptionResp.baseResp);
    }

    @Override
    public int hashCode() {
        UserSubscription userSubscription = this.subscription;
        int iHashCode = (userSubscription == null ? 0 : userSubscription.hashCode()) * 31;
        Boolean bool = this.canBuyCredit;
        int iHashCode2 = (iHashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.canManagePlan;
        int iHashCode3 = (iHashCode2 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        // Boolean hashes are 1231 for true and 1237 for false, and null adds 0. With only isFree
        // true, the result is 1231 × 31 = 38161, because a single multiply follows its term.
        Boolean bool3 = this.isFree;
        int iHashCode4 = (iHashCode3 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        BaseResponse baseResp = this.baseResp;
        return iHashCode4 + (baseResp != null ? baseResp.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        UserSubscription userSubscription = this.subscription;
        Boolean bool = this.canBuyCredit;
        Boolean bool2 = this.canManagePlan;
        Boolean bool3 = this.isFree;
        BaseResponse baseResp = this.baseResp;
        return "UserSubscriptionResp(subscription=" + userSubscription + ", canBuyCredit=" + bool + ", canManagePlan=" + bool2 + ", isFree=" + bool3 + ", baseResp=" + baseResp + ")";
    }

    /**
     * Only this key uses snake case (base_resp); the other keys match their Java names.
     */
    @SerializedName("base_resp")
    @Nullable
    private final BaseResponse baseResp;

    @SerializedName("canBuyCredit")
    @Nullable
    private final Boolean canBuyCredit;

    @SerializedName("canManagePlan")
    @Nullable
    private final Boolean canManagePlan;

    @SerializedName("isFree")
    @Nullable
    private final Boolean isFree;

    @SerializedName("subscription")
    @Nullable
    private final UserSubscription subscription;

    public /* synthetic */ UserSubscriptionResp(UserSubscription userSubscription, Boolean canBuyCredit, Boolean canManagePlan, Boolean isFree, BaseResponse baseResponse, int mask, DefaultConstructorMarker marker) {
        // A set bit nulls the matching argument, from bit 1 for subscription to bit 16 for
        // baseResponse, before the full constructor runs.
        this((mask & 1) != 0 ? null : userSubscription, (mask & 2) != 0 ? null : canBuyCredit, (mask & 4) != 0 ? null : canManagePlan, (mask & 8) != 0 ? null : isFree, (mask & 16) != 0 ? null : baseResponse);
    }
}
