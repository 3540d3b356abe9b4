/*
 * Posts the new data-contribution flag and turns the reply into a single Boolean. Unlike the
 * getter, it does not update SettingRepository.dataContributionState, so callers must do that
 * themselves.
 */
package app.setting.repository

import android.util.Log
import app.response.BaseRespValue
import app.response.ResultUtils
import app.util.GsonProvider
import com.google.gson.reflect.TypeToken
import network.NetworkManager

/**
 * Calls `POST /matrix/api/v1/user/update_data_contribution_setting` and returns
 * whether the server reported success.
 */
suspend fun updateDataContributionCoroutine(enabled: Boolean): Boolean {
    val url = "/matrix/api/v1/user/update_data_contribution_setting"
    // The flag goes in the JSON body under data_contribution_enabled.
    val body = GsonProvider.toJsonObject(
        "data_contribution_enabled" to enabled
    )
    val extra = emptyMap<String, String>()
    val headers = emptyMap<String, String>()
    val response = try {
        val post = NetworkManager.apiService.postJson(url, extra, body, headers, null).execute()
        val json = post.body() ?:
        post.errorBody()?.string()
        NetworkManager.gson.fromJson<BaseRespValue>(json, object : TypeToken<BaseRespValue>() {}.type)
    } catch (exception: Exception) {
        exception.printStackTrace()
        if (!NetworkManager.config.isEnabled) {
            NetworkManager.config.log(
                Log.ERROR,
                "NetworkManager",
                Log.getStackTraceString(exception)
            )
        }
        null
    }

    // Both an exception and an unsuccessful reply give false, so the two cannot be told apart.
    return response != null && ResultUtils.isSuccess(response)
}
