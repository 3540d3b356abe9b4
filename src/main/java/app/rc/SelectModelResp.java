/*
 * Carries a success flag, an optional error text and the base response block, all read by Gson
 * from the keys success, error and base_resp. The constructor hands the base response to
 * BaseRespHolder and also keeps it in its own field, which getBaseResp returns. With no arguments,
 * success is false and both other fields are null.
 */
package app.rc;

import com.google.gson.annotations.SerializedName;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectModelResp extends BaseRespHolder {

    @SerializedName("success")
    private final boolean success;

    @SerializedName("error")
    @Nullable
    private final String error;

    @SerializedName("base_resp")
    @Nullable
    private final BaseResponse baseResp;

    public SelectModelResp() {
        // Mask 7 is binary 111, so success becomes false and error and baseResp become null.
        this(false, null, null, 7, null);
    }

    // Each set bit in the mask keeps the current value of the matching field.
    public static SelectModelResp copyWithDefaults(SelectModelResp self, boolean z, String str, BaseResponse baseResponse, int i, Object obj) {
        return self.copy((i & 1) != 0 ? self.success : z, (i & 2) != 0 ? self.error : str, (i & 4) != 0 ? self.baseResp : baseResponse);
    }

    @Override
    @Nullable
    public BaseResponse getBaseResp() {
        return this.baseResp;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    @Nullable
    public final String getError() {
        return this.error;
    }

    @Nullable
    public final String getErrorMessage() {
        // Returns the same field as getError.
        return this.error;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectModelResp)) {
            return false;
        }
        SelectModelResp that = (SelectModelResp) other;
        // The nullable fields go through Intrinsics.areEqual, so null matches null without
        // throwing.
        return this.success == that.success && Intrinsics.areEqual(this.error, that.error) && Intrinsics.areEqual(this.baseResp, that.baseResp);
    }

    @Nullable
    public final BaseResponse getBaseRespValue() {
        return this.baseResp;
    }

    @NotNull
    public final SelectModelResp copy(boolean z, @Nullable String str, @Nullable BaseResponse baseResponse) {
        return new SelectModelResp(z, str, baseResponse);
    }

    @Override
    public int hashCode() {
        int hashCode = Boolean.hashCode(this.success) * 31;
        String str = this.error;
        // Each nullable field adds 0 when null, which keeps hashCode consistent with equals.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        BaseResponse baseResponse = this.baseResp;
        return hashCode2 + (baseResponse != null ? baseResponse.hashCode() : 0);
    }

    public final boolean isSuccessValue() {
        return this.success;
    }

    @Override
    @NotNull
    public String toString() {
        boolean z = this.success;
        String str = this.error;
        BaseResponse baseResponse = this.baseResp;
        return "RcSelectModelResp(success=" + z + ", error=" + str + ", baseResp=" + baseResponse + ")";
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public SelectModelResp(boolean success, String error, BaseResponse baseResponse, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 2 keeps the given success and baseResp but sets error to null.
        this((mask & 1) != 0 ? false : success, (mask & 2) != 0 ? null : error, (mask & 4) != 0 ? null : baseResponse);
    }

    public SelectModelResp(boolean success, @Nullable String error, @Nullable BaseResponse baseResp) {
        // Java requires the super call before the field assignments; the same baseResp is then
        // stored here as well.
        super(baseResp);
        this.success = success;
        this.error = error;
        this.baseResp = baseResp;
    }
}
