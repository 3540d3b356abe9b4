/*
 * Keeps a second copy of the BaseResponse in its own field, bound to the JSON key base_resp, and
 * overrides getBaseResp to return that copy instead of the holder's.
 */
package app.response;

import org.jetbrains.annotations.Nullable;

import app.chat.model3.BaseResponse;

import com.google.gson.annotations.SerializedName;

public final class BaseRespValue extends BaseRespHolder {

    @SerializedName("base_resp")
    @Nullable
    private final BaseResponse baseResp2;

    public BaseRespValue(
            @Nullable BaseResponse baseResponse) {
        super(baseResponse);
        this.baseResp2 = baseResponse;
    }

    @Nullable
    public BaseResponse getBaseResp() {
        return this.baseResp2;
    }
}
