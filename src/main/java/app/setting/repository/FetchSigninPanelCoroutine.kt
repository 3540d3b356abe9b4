/*
 * Fetches the sign-in panel with a synchronous GET and returns its data only when the parsed
 * BaseResp reports success. An exception, an unsuccessful response or a missing body all give
 * null.
 */
package app.setting.repository

import android.util.Log
import app.response.BaseResp
import com.google.gson.reflect.TypeToken
import network.NetworkManager
import signin.SigninPanel

/** Calls `GET /minimax-cloud/api/v1/signin/status` and unwraps [SigninPanel]. */
suspend fun fetchSigninPanelCoroutine(): SigninPanel? = try {
    val url = "/minimax-cloud/api/v1/signin/status"
    val headers = emptyMap<String, String>()
    val response = NetworkManager.apiService.get(url, emptyMap(), headers, null).execute()
    // The error body is used when the successful body is absent, so server error payloads are
    // parsed too.
    val json = response.body() ?: response.errorBody()?.string()
    val resp = NetworkManager.gson.fromJson<BaseResp<SigninPanel>>(json, object : TypeToken<BaseResp<SigninPanel>>() {}.type)
    if (resp != null && resp.isSuccess()) resp.data else null
} catch (e: Exception) {
    e.printStackTrace()
    if (!NetworkManager.config.isEnabled) NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
    null
}
