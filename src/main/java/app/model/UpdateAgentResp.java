/*
 * Holds a response with a nullable base_resp and a boolean success flag, which Gson maps by
 * @SerializedName. Like the other response holders, the constructors pass the base response to
 * BaseRespHolder and keep their own copy, which getBaseResp returns. copy$default takes any field
 * whose mask bit is set from an existing instance and then calls copy. equals, hashCode and
 * toString cover both fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;

public final class UpdateAgentResp extends BaseRespHolder {

    @SerializedName("base_resp")
    @Nullable
    private final BaseResponse baseResp;
    @SerializedName("success")
    private final boolean success;

    public UpdateAgentResp() {
        // Mask 3 sets both bits, so the object starts with a null baseResp and a false success
        // flag.
        this(null, false, 3, null);
    }

    public UpdateAgentResp(@Nullable BaseResponse baseResponse, boolean success) {
        super(baseResponse);
        this.baseResp = baseResponse;
        this.success = success;
    }

    /**
     * Bit 1 keeps the instance's baseResp and bit 2 keeps its success flag. For example, mask 1
     * with success true copies the base response and sets success to true. The last argument is
     * never read.
     */
    public static UpdateAgentResp copy$default(UpdateAgentResp updateAgentResp, BaseResponse baseResponse, boolean success, int mask, Object obj) {
        if ((mask & 1) != 0) {
            baseResponse = updateAgentResp.baseResp;
        }
        if ((mask & 2) != 0) {
            success = updateAgentResp.success;
        }
        return updateAgentResp.copy(baseResponse, success);
    }

    @Nullable
    public final BaseResponse component1() {
        return this.baseResp;
    }

    public final boolean component2() {
        return this.success;
    }

    @NotNull
    public final UpdateAgentResp copy(@Nullable BaseResponse baseResp, boolean success) {
        return new UpdateAgentResp(baseResp, success);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateAgentResp)) {
            return false;
        }
        UpdateAgentResp updateAgentResp = (UpdateAgentResp) other;
        // Compares the base response with Intrinsics.areEqual, so two nulls match, and compares
        // the flag with ==.
        return Intrinsics.areEqual(this.baseResp, updateAgentResp.baseResp) && this.success == updateAgentResp.success;
    }

    @Override
    @Nullable
    public BaseResponse getBaseResp() {
        return this.baseResp;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    @Override
    public int hashCode() {
        BaseResponse baseResponse = this.baseResp;
        // Boolean.hashCode gives 1231 for true and 1237 for false. A null base response with
        // success true therefore gives 0 * 31 + 1231 = 1231.
        return Boolean.hashCode(this.success) + ((baseResponse == null ? 0 : baseResponse.hashCode()) * 31);
    }

    @Override
    @NotNull
    public String toString() {
        BaseResponse baseResponse = this.baseResp;
        boolean success = this.success;
        return "UpdateAgentResp(baseResp=" + baseResponse + ", success=" + success + ")";
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public UpdateAgentResp(BaseResponse baseResponse, boolean success, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit gives null for bit 1 and false for bit 2.
        this((mask & 1) != 0 ? null : baseResponse, (mask & 2) != 0 ? false : success);
    }
}
