/*
 * Fetches the data-contribution setting with a synchronous GET. When the embedded baseResp reports
 * success, it switches to the main dispatcher to update SettingRepository.dataContributionState
 * and call the optional callback. The parsed response is returned whether or not it succeeded.
 * Null comes only from an exception or an absent body.
 */
package app.setting.repository

import android.util.Log
import app.chat.model3.BaseResponseKt.isSuccess
import com.google.gson.reflect.TypeToken
import data.consent.DataContributionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkManager

/**
 * Calls `GET /matrix/api/v1/user/get_data_contribution_setting` and, on success,
 * mirrors the result into [SettingRepository.dataContributionState] on the main thread.
 */
suspend fun getDataContributionSettingCoroutine(
    callback: ((isOpen: Boolean) -> Unit)?
): DataContributionResponse? {
    val url = "/matrix/api/v1/user/get_data_contribution_setting"
    val extra = emptyMap<String, String>()
    val headers = emptyMap<String, String>()
    val response = try {
        val get = NetworkManager.apiService.get(url, extra, headers, null).execute()
        // When the successful body is null, the error body text is parsed instead.
        val json = get.body() ?: get.errorBody()?.string()
        NetworkManager.gson.fromJson<DataContributionResponse>(
            json,
            object : TypeToken<DataContributionResponse>() {}.type
        )
    } catch (exception: Exception) {
        exception.printStackTrace()
        // The stack trace reaches the config log only when isEnabled is false.
        if (!NetworkManager.config.isEnabled) {
            NetworkManager.config.log(
                Log.ERROR,
                "NetworkManager",
                Log.getStackTraceString(exception)
            )
        }
        null
    }

    val baseResp = response?.baseResp
    // On failure or a missing baseResp, neither the state nor the callback is touched.
    if (response != null && baseResp != null && isSuccess(baseResp)) {
        withContext(Dispatchers.Main) {
            // LiveData's value can only be set on the main thread. It is set only when it differs,
            // which avoids notifying observers again with the same flag.
            if (SettingRepository.dataContributionState.value != response.isDataContributionEnabled) SettingRepository.dataContributionState.value = response.isDataContributionEnabled
            callback?.invoke(response.isDataContributionEnabled)
        }
    }

    return response
}
