package watermark

import app.chat.model3.BaseResponse
import com.google.gson.annotations.SerializedName

/** GET /matrix/api/v1/user/get_water_mark_setting's answer: its status and the watermark switch. */
data class WatermarkSetting(
    @SerializedName("base_resp") val baseResp: BaseResponse? = null,
    @SerializedName("enable_water_mark") val watermarkEnabled: Boolean = false,
)
