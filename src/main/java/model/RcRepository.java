/*
 * Holds one server answer as Gson reads it: an on/off flag and the base response beside it.
 */
package model;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;

/**
 * The teen mode setting as GET /matrix/api/v1/user/get_teen_mode_setting answers it (base_resp beside
 * enable_teen_mode); welvomex.WelvoMexRepository caches it.
 */
public final class RcRepository extends BaseRespHolder {
    @SerializedName("enable_teen_mode")
    private final boolean enabled;

    @SerializedName("base_resp")
    @Nullable
    private final BaseResponse baseResp2;

    public RcRepository(boolean enabled, @Nullable BaseResponse baseResponse) {
        super(baseResponse);
        this.enabled = enabled;
        // The base response goes to the superclass and is also kept here, and getBaseResp returns
        // this copy, which Gson fills from base_resp.
        this.baseResp2 = baseResponse;
    }

    @Nullable
    @Override
    public BaseResponse getBaseResp() {
        return this.baseResp2;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Returns the same flag as isEnabled.
     */
    public boolean isWelvoMexEnabled() {
        return this.enabled;
    }
}
