/*
 * Posts an empty JSON object to the sign-in claim endpoint and returns the unwrapped
 * SigninClaimData. The request runs synchronously through execute(). Error bodies are parsed the
 * same way as success bodies.
 */
package app.setting.repository

import android.util.Log
import app.response.BaseResp
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import network.NetworkManager
import signin.SigninClaimData

/** Calls `POST /minimax-cloud/api/v1/signin/claim` and unwraps [SigninClaimData]. */
suspend fun claimSigninCoroutine(): SigninClaimData? = try {
    val url = "/minimax-cloud/api/v1/signin/claim"
    val body = JsonObject()
    val headers = emptyMap<String, String>()
    val response = NetworkManager.apiService.postJson(url, emptyMap<String, String>(), body, headers, null).execute()
    val json = response.body() ?: response.errorBody()?.string()
    val resp = NetworkManager.gson.fromJson<BaseResp<SigninClaimData>>(json, object : TypeToken<BaseResp<SigninClaimData>>() {}.type)
    // A response that parses but does not report success also gives null, so callers see the same
    // result as for an exception.
    if (resp != null && resp.isSuccess()) resp.data else null
} catch (e: Exception) {
    e.printStackTrace()
    if (!NetworkManager.config.isEnabled) NetworkManager.config.log(Log.ERROR, "NetworkManager", Log.getStackTraceString(e))
    null
}
