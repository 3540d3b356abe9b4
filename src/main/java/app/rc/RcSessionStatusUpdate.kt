package app.rc

import app.chat.model3.BaseResponse
import app.response.BaseRespHolder
import com.google.gson.annotations.SerializedName

/** Reply to `POST {rc}/session/{id}/pin`: the session as it stands after the change. */
class RcSessionStatusUpdate(
    @SerializedName("session") val session: RcSessionSummary? = null,
    @SerializedName("base_resp") private val baseRespValue: BaseResponse? = null,
) : BaseRespHolder(baseRespValue) {
    override fun getBaseResp(): BaseResponse? = baseRespValue
}
