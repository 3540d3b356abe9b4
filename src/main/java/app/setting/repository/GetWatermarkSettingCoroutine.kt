/*
 * Fetches the watermark setting with a synchronous GET. When its baseResp reports success, it sets
 * SettingRepository.watermarkState and calls the optional callback on the main dispatcher. The
 * parsed response is returned either way, and null comes from an exception or an empty body.
 */
package app.setting.repository

import android.util.Log
import app.chat.model3.BaseResponseKt.isSuccess
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkManager
import watermark.WatermarkSetting

/**
 * Calls `GET /matrix/api/v1/user/get_water_mark_setting` and, on success,
 * mirrors the result into [SettingRepository.watermarkState] on the main thread.
 */
suspend fun getWatermarkSettingCoroutine(
    callback: ((watermarkOpen: Boolean) -> Unit)?
): WatermarkSetting? {
    val url = "/matrix/api/v1/user/get_water_mark_setting"
    val extra = emptyMap<String, String>()
    val headers = emptyMap<String, String>()
    val response = try {
        val get = NetworkManager.apiService.get(url, extra, headers, null).execute()
        val json = get.body() ?: get.errorBody()?.string()
        NetworkManager.gson.fromJson<WatermarkSetting>(json, object : TypeToken<WatermarkSetting>() {}.type)
    } catch (exception: Exception) {
        exception.printStackTrace()
        // This logging is gated on isOnlineEnv being false.
        if (!NetworkManager.config.isOnlineEnv) {
            NetworkManager.config.log(
                Log.ERROR,
                "NetworkManager",
                Log.getStackTraceString(exception)
            )
        }
        null
    }

    val baseResp = response?.baseResp
    // A failed or missing baseResp leaves the state and the callback untouched.
    if (response != null && baseResp != null && isSuccess(baseResp)) {
        withContext(Dispatchers.Main) {
            // The value is assigned only when it changes, so observers are not re-notified, and it
            // is set on Main as LiveData requires.
            if (SettingRepository.watermarkState.value != response.watermarkEnabled) SettingRepository.watermarkState.value = response.watermarkEnabled
            callback?.invoke(response.watermarkEnabled)
        }
    }

    return response
}
