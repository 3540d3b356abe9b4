/*
 * Wraps a list of CreditBean entries together with a BaseResponse, which Gson reads from
 * "creditComboList" and "base_resp". The BaseResponse goes both to the BaseRespHolder superclass
 * and into this class's own field, and the overriding getBaseResp answers from that field. Either
 * value may be null; equals and hashCode treat two nulls as equal and hash a null as 0.
 */
package wallet;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreditResp extends BaseRespHolder {
        @SerializedName("creditComboList")
    @Nullable
    private final List<CreditBean> creditComboList;
        @SerializedName("base_resp")
    @Nullable
    private final BaseResponse baseResp48;

    // Each set bit in i replaces the matching argument with its default value.
    public CreditResp(List list, BaseResponse baseResponse, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 1 is tested here; the BaseResponse argument is passed through whatever the mask
        // says.
        this((i & 1) != 0 ? null : list, baseResponse);
    }

    // Each set bit in i keeps the current value of the matching field.
    public static CreditResp copy$default(CreditResp creditResp, List list, BaseResponse baseResponse, int i, Object obj) {
        if ((i & 1) != 0) {
            list = creditResp.creditComboList;
        }
        if ((i & 2) != 0) {
            baseResponse = creditResp.baseResp48;
        }
        return creditResp.copy(list, baseResponse);
    }

    @Override
    @Nullable
    public BaseResponse getBaseResp() {
        // Answers from the field assigned in this class's constructor rather than deferring to the
        // superclass implementation.
        return this.baseResp48;
    }

    @Nullable
    public final List<CreditBean> getCreditComboList() {
        return this.creditComboList;
    }

    @Nullable
    public final BaseResponse getBaseResp14() {
        // Returns the same field as getBaseResp.
        return this.baseResp48;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditResp)) {
            return false;
        }
        CreditResp creditResp = (CreditResp) obj;
        if (!Intrinsics.areEqual(this.creditComboList, creditResp.creditComboList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseResp48, creditResp.baseResp48)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final CreditResp copy(@Nullable List<CreditBean> list, @Nullable BaseResponse baseResponse) {
        return new CreditResp(list, baseResponse);
    }

    @Nullable
    public final List<CreditBean> getCreditComboList2() {
        return this.creditComboList;
    }

    @Override
    public int hashCode() {
        List<CreditBean> list = this.creditComboList;
        int i = 0;
        // Null parts count as 0; for example, a null list and a null BaseResponse give 0 * 31 + 0
        // = 0.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        BaseResponse baseResp = this.baseResp48;
        if (baseResp != null) {
            i = baseResp.hashCode();
        }
        return hashCode + i;
    }

    @Override
    @NotNull
    public String toString() {
        return "CreditResp(creditComboList=" + this.creditComboList + ", baseResp=" + this.baseResp48 + ")";
    }

    public CreditResp(@Nullable List<CreditBean> list, @Nullable BaseResponse baseResponse) {
        // The superclass receives the same BaseResponse before this class's own fields are
        // assigned.
        super(baseResponse);
        this.creditComboList = list;
        this.baseResp48 = baseResponse;
    }
}
