/*
 * Carries a server reply made of a base response and a data-contribution flag; both are fixed in
 * the constructor and read back through getters, with Gson mapping the JSON keys onto the fields.
 */
package data.consent;

import org.jetbrains.annotations.NotNull;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * base_resp is handed to the superclass and also kept for getBaseResp. data_contribution_enabled
 * maps to the flag.
 */
public final class DataContributionResponse extends BaseRespHolder {

    @SerializedName(value = "base_resp")
    @NotNull
    private final BaseResponse baseResp;

    @SerializedName(value = "data_contribution_enabled")
    private final boolean dataContributionEnabled;

    public DataContributionResponse(boolean dataContributionEnabled, @NotNull BaseResponse baseResp) {
        super(baseResp);
        // Runs after super(baseResp) because Java requires the superclass call first, so a null
        // baseResp reaches the superclass constructor before this check throws.
        Intrinsics.checkNotNullParameter(baseResp, "basResp");
        this.dataContributionEnabled = dataContributionEnabled;
        this.baseResp = baseResp;
    }

    public final boolean isDataContributionEnabled() {
        return this.dataContributionEnabled;
    }

    @Override
    @NotNull
    public final BaseResponse getBaseResp() {
        return this.baseResp;
    }
}
