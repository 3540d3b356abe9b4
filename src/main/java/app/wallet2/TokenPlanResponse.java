package app.wallet2;

import Li.l_2;
import Li.m_2;

import Tf.L_2;
import Tf.w_2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.chat.model3.BaseResponse;

import app.response.BaseRespHolder;

/**
 * base_resp is stored here and also passed to BaseRespHolder, so both see the same object.
 */
public final class TokenPlanResponse extends BaseRespHolder {

    @SerializedName("model_remains")
    @l_2
    private final List<TokenPlanModelRemains> modelRemains;

    @SerializedName("base_resp")
    @m_2
    private final BaseResponse baseResp;

    /**
     * Mask 3 sets both default bits: the list from wf.w_2.H() and a null baseResp.
     */
    public TokenPlanResponse() {
        this(null, null, 3, null);
    }

    /**
     * Bit 1 replaces the list and bit 2 replaces baseResponse.
     */
    public TokenPlanResponse(List list, BaseResponse baseResponse, int mask, w_2 marker) {
        this((mask & 1) != 0 ? wf.w_2.H() : list, (mask & 2) != 0 ? null : baseResponse);
    }

    /**
     * Overrides the holder's accessor with the field Gson fills from base_resp.
     */
    @Override
    @m_2
    public BaseResponse getBaseResp() {
        return this.baseResp;
    }

    @l_2
    public final List<TokenPlanModelRemains> getModelRemains() {
        return this.modelRemains;
    }

    public TokenPlanResponse(@l_2 List<TokenPlanModelRemains> modelRemains, @m_2 BaseResponse baseResponse) {
        super(baseResponse);
        L_2.p(modelRemains, "modelRemains");
        this.modelRemains = modelRemains;
        this.baseResp = baseResponse;
    }
}
