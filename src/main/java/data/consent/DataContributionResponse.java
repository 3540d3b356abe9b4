package data.consent;

import Li.l_2;

import app.chat.model3.BaseResponse;
import app.response.BaseRespHolder;

import Tf.L_2;

import com.google.gson.annotations.SerializedName;

/**
 * base_resp is handed to the superclass and also kept for getBaseResp3. data_contribution_enabled
 * maps to the flag.
 */
public final class DataContributionResponse extends BaseRespHolder {

    @SerializedName(value = "base_resp")
    @l_2
    private final BaseResponse baseResp;

    @SerializedName(value = "data_contribution_enabled")
    private final boolean dataContributionEnabled;

    public DataContributionResponse(boolean dataContributionEnabled, @l_2 BaseResponse baseResp) {
        super(baseResp);
        L_2.p(baseResp, "basResp");
        this.dataContributionEnabled = dataContributionEnabled;
        this.baseResp = baseResp;
    }

    public final boolean isDataContributionEnabled() {
        return this.dataContributionEnabled;
    }

    @Override
    @l_2
    public final BaseResponse getBaseResp3() {
        return this.baseResp;
    }
}
