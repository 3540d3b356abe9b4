/*
 * Wraps the privilege response: privilege infos, subscription durations, a receipt string and the
 * base response, read from JSON by the serialized names. The base response is handed to
 * BaseRespHolder through super and is also kept in a field of this class, which getBaseResp
 * returns. All four fields are final; changed copies come from copyInPlace, and equals, hashCode
 * and toString cover the four fields in declaration order.
 */
package wallet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.chat.model3.BaseResponse;

import org.jetbrains.annotations.Nullable;

import app.response.BaseRespHolder;

/**
 * <P>Description: Response with the privilege infos, the subscription durations and the receipt.</P>
 */
public final class PrivilegeResp extends BaseRespHolder {

    @SerializedName("privilegeInfos")
    private final java.util.List<wallet.PrivilegeInfo> privilegeInfos;

    @SerializedName("subscriptionDurations")
    private final java.util.List<wallet.SubscriptionDuration> subscriptionDurations;

    @SerializedName("receipt")
    private final java.lang.String receipt;

    @SerializedName("base_resp")
    private final BaseResponse baseResp;

    public PrivilegeResp(@Nullable java.util.List<wallet.PrivilegeInfo> privilegeInfos, @Nullable java.util.List<wallet.SubscriptionDuration> subscriptionDurations, @Nullable java.lang.String receipt, @Nullable BaseResponse baseResp) {
        // super is handed the same baseResp reference that is stored below.
        super(baseResp);
        this.privilegeInfos = privilegeInfos;
        this.subscriptionDurations = subscriptionDurations;
        this.receipt = receipt;
        this.baseResp = baseResp;
    }

    // Uses null for the parameters whose bits are set in mask; baseResp is always taken as given.
    public PrivilegeResp(List<wallet.PrivilegeInfo> privilegeInfos, List<wallet.SubscriptionDuration> subscriptionDurations, java.lang.String receipt, BaseResponse baseResp, int mask, DefaultConstructorMarker marker) {
        // Only bits 1, 2 and 4 are read; mask 5 nulls privilegeInfos and receipt, and a bit of 8
        // has no effect here.
        this((mask&1)!=0 ? null : privilegeInfos, (mask&2)!=0 ? null : subscriptionDurations, (mask&4)!=0 ? null : receipt, baseResp);
    }

    /**
     * Returns the field of this class, not anything held in BaseRespHolder.
     */
    @Override
    public BaseResponse getBaseResp() { return this.baseResp; }

    public java.util.List<wallet.PrivilegeInfo> getPrivilegeInfos() { return this.privilegeInfos; }

    public java.util.List<wallet.SubscriptionDuration> getSubscriptionDurations() { return this.subscriptionDurations; }

    public java.lang.String getReceipt() { return this.receipt; }

    public java.util.List<wallet.PrivilegeInfo> component1() { return this.privilegeInfos; }

    public java.util.List<wallet.SubscriptionDuration> component2() { return this.subscriptionDurations; }

    public java.lang.String component3() { return this.receipt; }

    public BaseResponse component4() { return this.baseResp; }

    /**
     * The new instance goes through the four-argument constructor, so super also receives the
     * chosen baseResp.
     */
    public PrivilegeResp copyInPlace(@Nullable java.util.List<wallet.PrivilegeInfo> privilegeInfos, @Nullable java.util.List<wallet.SubscriptionDuration> subscriptionDurations, @Nullable java.lang.String receipt, @Nullable BaseResponse baseResp) { return new PrivilegeResp(privilegeInfos, subscriptionDurations, receipt, baseResp); }

    // Takes the values of origin for the parameters whose bits are set in changeMask.
    public static PrivilegeResp copyInPlace$default(PrivilegeResp origin, java.util.List<wallet.PrivilegeInfo> privilegeInfos, java.util.List<wallet.SubscriptionDuration> subscriptionDurations, java.lang.String receipt, BaseResponse baseResp, int changeMask, Object unused)
    {
        // changeMask 3 takes both lists from origin while receipt and baseResp come from the
        // arguments.
        if ((changeMask&1)!=0) { privilegeInfos = origin.getPrivilegeInfos(); }
        if ((changeMask&2)!=0) { subscriptionDurations = origin.getSubscriptionDurations(); }
        if ((changeMask&4)!=0) { receipt = origin.getReceipt(); }
        // Unlike in the masked constructor, bit 8 counts here: changeMask 8 keeps origin's base
        // response and takes the other three values from the arguments.
        if ((changeMask&8)!=0) { baseResp = origin.getBaseResp(); }

        return origin.copyInPlace(privilegeInfos, subscriptionDurations, receipt, baseResp);
    }

    @Override
    public int hashCode()
    {
        int result = 0;
        // Null fields add 0; the others fold as result*31 + hash in the order privilegeInfos,
        // subscriptionDurations, receipt, baseResp.
        result = result*31+(this.privilegeInfos==null?0:this.privilegeInfos.hashCode()); result = result*31+(this.subscriptionDurations==null?0:this.subscriptionDurations.hashCode()); result = result*31+(this.receipt==null?0:this.receipt.hashCode()); result = result*31+(this.baseResp==null?0:this.baseResp.hashCode());
        return result;
    }

    @Override
    public java.lang.String toString()
    {
      return "PrivilegeResp(privilegeInfos="+this.privilegeInfos+", subscriptionDurations="+this.subscriptionDurations+", receipt="+this.receipt+", baseResp="+this.baseResp+")";
    }

    @Override
    public boolean equals(@Nullable java.lang.Object that)
    {
        if (this==that) return true;
        if (!(that instanceof PrivilegeResp)) {
          return false;
        }
        PrivilegeResp _this = this;
        PrivilegeResp _that = (PrivilegeResp)that;
        // Null-safe: identical references, including two nulls, pass; otherwise this side must be
        // non-null and equal to the other.
        if (!(_this.privilegeInfos==_that.privilegeInfos||(_this.privilegeInfos!=null&&_this.privilegeInfos.equals(_that.privilegeInfos)))) return false;

        if (!(_this.subscriptionDurations==_that.subscriptionDurations||(_this.subscriptionDurations!=null&&_this.subscriptionDurations.equals(_that.subscriptionDurations)))) return false;

        if (!(_this.receipt==_that.receipt||(_this.receipt!=null&&_this.receipt.equals(_that.receipt)))) return false;

        // baseResp is compared through its own equals; nothing beyond these four fields is
        // checked.
        if (!(_this.baseResp==_that.baseResp||(_this.baseResp!=null&&_this.baseResp.equals(_that.baseResp)))) return false;

        return true;
    }
}
