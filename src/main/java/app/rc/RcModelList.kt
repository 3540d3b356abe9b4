package app.rc

import app.chat.model3.BaseResponse
import app.model.ModelListItem
import app.response.BaseRespHolder
import com.google.gson.annotations.SerializedName

/** Reply to `GET {rc}/models`: the models the desktop agent offers. */
class RcModelList(
    @SerializedName("models") val models: List<ModelListItem>? = null,
    @SerializedName("base_resp") private val baseRespValue: BaseResponse? = null,
) : BaseRespHolder(baseRespValue) {
    override fun getBaseResp(): BaseResponse? = baseRespValue
}
