/*
 * Carries the result of a payment request as read by Gson: a charge id, a product id, an offer id,
 * a jump URL string and the base_resp block. The base response is handed both to the
 * BaseRespHolder constructor and to this class's own field, and getBaseResp returns the field.
 * equals, hashCode, toString, copy and the componentN accessors all cover the same five fields. No
 * field can change after construction.
 */
package wallet;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;

import com.google.gson.annotations.SerializedName;

public final class PayResp extends BaseRespHolder {

    @SerializedName("aliJumpUrl")
    @Nullable
    private final String aliJumpUrl;

    @SerializedName("base_resp")
    @Nullable
    private final BaseResponse baseResp;

    @SerializedName("chargeID")
    @Nullable
    private final String chargeId;

    @SerializedName("offerID")
    @Nullable
    private final String offerId;

    @SerializedName("productID")
    @Nullable
    private final String productId;

    public PayResp(@Nullable String str, @Nullable String str2, @Nullable String str3, @Nullable String str4, @Nullable BaseResponse baseResponse) {
        // super receives the same object that is stored in baseResp below, so both hold one shared
        // reference.
        super(baseResponse);
        this.chargeId = str;
        this.productId = str2;
        this.offerId = str3;
        this.aliJumpUrl = str4;
        this.baseResp = baseResponse;
    }

    // Each set bit of i replaces the matching string argument with null.
    public PayResp(String str, String str2, String str3, String str4, BaseResponse baseResponse, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // baseResponse has no default bit and always passes through, so mask 15 nulls all four
        // strings but keeps the base response.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, baseResponse);
    }

    @Nullable
    public final String getChargeId() {
        return this.chargeId;
    }

    @Nullable
    public final String getProductId() {
        return this.productId;
    }

    @Nullable
    public final String getOfferId() {
        return this.offerId;
    }

    @Nullable
    public final String getAliJumpUrl() {
        return this.aliJumpUrl;
    }

    /**
     * Overrides the holder's accessor so that it returns this class's own field.
     */
    @Override // app.response.BaseRespHolder
    @Nullable
    public BaseResponse getBaseResp() {
        return this.baseResp;
    }

    @Nullable
    public final String component1() {
        return this.chargeId;
    }

    @Nullable
    public final String component2() {
        return this.productId;
    }

    @Nullable
    public final String component3() {
        return this.offerId;
    }

    @Nullable
    public final String component4() {
        return this.aliJumpUrl;
    }

    @Nullable
    public final BaseResponse component5() {
        return this.baseResp;
    }

    @NonNull
    public final PayResp copy(@Nullable String str, @Nullable String str2, @Nullable String str3, @Nullable String str4, @Nullable BaseResponse baseResponse) {
        return new PayResp(str, str2, str3, str4, baseResponse);
    }

    // Each set bit of i keeps the current value of the matching field.
    public static PayResp copy$default(PayResp payResp, String str, String str2, String str3, String str4, BaseResponse baseResponse, int i, Object obj) {
        // Here bit 16 also covers baseResponse, unlike the constructor mask. For example, mask 30
        // keeps every current field except the charge id, which takes str.
        if ((i & 1) != 0) {
            str = payResp.chargeId;
        }
        if ((i & 2) != 0) {
            str2 = payResp.productId;
        }
        if ((i & 4) != 0) {
            str3 = payResp.offerId;
        }
        if ((i & 8) != 0) {
            str4 = payResp.aliJumpUrl;
        }
        if ((i & 16) != 0) {
            baseResponse = payResp.baseResp;
        }
        return payResp.copy(str, str2, str3, str4, baseResponse);
    }

    @NonNull
    public String toString() {
        String str = this.chargeId;
        String str2 = this.productId;
        String str3 = this.offerId;
        String str4 = this.aliJumpUrl;
        // The labels use the JSON names chargeID, productID and offerID rather than the field
        // names.
        return "PayResp(chargeID=" + str + ", productID=" + str2 + ", offerID=" + str3 + ", aliJumpUrl=" + str4 + ", baseResp=" + this.baseResp + ")";
    }

    /**
     * Uses the same 31-based fold as ModelSetting. With only chargeId set, the result is its hash
     * times 31^4 = 923521.
     */
    public int hashCode() {
        String str = this.chargeId;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.productId;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.offerId;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.aliJumpUrl;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        BaseResponse baseResponse = this.baseResp;
        return iHashCode4 + (baseResponse != null ? baseResponse.hashCode() : 0);
    }

    /**
     * Includes baseResp, so equality also depends on BaseResponse's own equals.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayResp)) {
            return false;
        }
        PayResp payResp = (PayResp) obj;
        return Intrinsics.areEqual(this.chargeId, payResp.chargeId) && Intrinsics.areEqual(this.productId, payResp.productId) && Intrinsics.areEqual(this.offerId, payResp.offerId) && Intrinsics.areEqual(this.aliJumpUrl, payResp.aliJumpUrl) && Intrinsics.areEqual(this.baseResp, payResp.baseResp);
    }
}
