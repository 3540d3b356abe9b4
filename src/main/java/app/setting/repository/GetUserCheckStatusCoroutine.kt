/*
 * Requests the check status for one userID through a synchronous GET and returns the whole parsed
 * BaseResp without testing for success. It returns null only when an exception is thrown or no
 * body text exists.
 */
package app.setting.repository

import android.util.Log
import app.chat.model4.UserCheckStatus
import app.response.BaseResp
import com.google.gson.reflect.TypeToken
import network.NetworkManager

/** Calls `GET /v1/api/user/info/check_status?userID=...` and returns the parsed response. */
suspend fun getUserCheckStatusCoroutine(userId: String): BaseResp<UserCheckStatus>? = try {
    val url = "/v1/api/user/info/check_status"
    // userID is passed as an extra request parameter.
    val extra = mapOf("userID" to userId)
    val headers = emptyMap<String, String>()
    val response = NetworkManager.apiService.get(url, extra, headers, null).execute()
    val json = response.body() ?: response.errorBody()?.string()
    NetworkManager.gson.fromJson<BaseResp<UserCheckStatus>>(json, object : TypeToken<BaseResp<UserCheckStatus>>() {}.type)
} catch (e: Exception) {
    e.printStackTrace()
    if (!NetworkManager.config.isEnabled) NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
    null
}
