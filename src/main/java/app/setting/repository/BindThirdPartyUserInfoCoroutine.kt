/*
 * Sends a union ID, a third-party type and a nickname/avatar profile to the bind endpoint. It
 * returns the parsed BaseResp, or null if anything throws. execute() runs the request
 * synchronously on whatever thread calls this suspend function.
 */
package app.setting.repository

import android.util.Log
import app.model2.BindThirdPartyUserInfoResp
import app.model2.WechatAuthInfoBean
import app.response.BaseResp
import app.util.GsonProvider.toJsonObject as buildJson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import network.NetworkManager

/** Calls `POST /v1/api/user/bind/third` and returns the parsed response. */
suspend fun bindThirdPartyUserInfoCoroutine(
    authInfo: WechatAuthInfoBean,
    thirdPartyType: SettingRepository.ThirdPartyType
): BaseResp<BindThirdPartyUserInfoResp>? = try {
    val url = "/v1/api/user/bind/third"
    // The union ID is sent twice: once as a string extra parameter and once inside the JSON body.
    val extra = mapOf("unionID" to authInfo.unionIdValue)
    val body = buildJson(
        "unionID" to authInfo.unionIdValue,
        "type" to thirdPartyType.type,
        "userInfo" to JsonObject().apply {
            // A missing nickname or avatar is sent as an empty string rather than left out.
            addProperty("nickname", authInfo.nickNameValue ?: "")
            addProperty("headimagurl", authInfo.userAvatarValue ?: "")
        }
    )
    val headers = emptyMap<String, String>()
    val response = NetworkManager.apiService.postJson(url, extra.mapValues { it.value.toString() }, body, headers, null).execute()
    // An error response's body is parsed as well, so an HTTP failure status can still produce a
    // BaseResp.
    val json = response.body() ?: response.errorBody()?.string()
    NetworkManager.gson.fromJson<BaseResp<BindThirdPartyUserInfoResp>>(json, object :
        TypeToken<BaseResp<BindThirdPartyUserInfoResp>>() {}.type)
} catch (e: Exception) {
    e.printStackTrace()
    // The stack trace is always printed, and it is also written to the config log when isEnabled
    // is false.
    if (!NetworkManager.config.isEnabled) NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
    null
}
