/*
 * Posts only the third-party type to the unbind endpoint and returns the parsed BaseResp with an
 * untyped payload. The request runs synchronously through execute(), and any exception gives null.
 */
package app.setting.repository

import android.util.Log
import app.response.BaseResp
import app.util.GsonProvider.toJsonObject as buildJson
import com.google.gson.reflect.TypeToken
import network.NetworkManager

/** Calls `POST /v1/api/user/unbind/third` and returns the parsed response. */
suspend fun unbindThirdPartyUserInfoCoroutine(
    thirdPartyType: SettingRepository.ThirdPartyType
): BaseResp<Any>? = try {
    val url = "/v1/api/user/unbind/third"
    // The body is just {"type": ...}, taken from the ThirdPartyType's type value.
    val body = buildJson("type" to thirdPartyType.type)
    val extra = emptyMap<String, String>()
    val headers = emptyMap<String, String>()
    val response = NetworkManager.apiService.postJson(url, extra, body, headers, null).execute()
    // An error body is parsed when the normal body is absent.
    val json = response.body() ?: response.errorBody()?.string()
    NetworkManager.gson.fromJson<BaseResp<Any>>(json, object :
        TypeToken<BaseResp<Any>>() {}.type)
} catch (e: Exception) {
    e.printStackTrace()
    if (!NetworkManager.config.isEnabled) NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
    null
}
