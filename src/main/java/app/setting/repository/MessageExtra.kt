package app.setting.repository

import androidx.lifecycle.MutableLiveData
import app.update.CheckVersionResp
import download.DownloadTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import network.NetworkManager
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The app-update side of the settings repository: the version check (GET
 * /v1/api/app/check_version with the installed version) and the APK download, whose state is
 * SettingRepository.downloadState (ApkDownloadCallback writes it, UpdateDialog observes it); and
 * the two switches of the preferences page, kept on the server: the watermark
 * (get/update_water_mark_setting) and the data contribution (get/update_data_contribution_setting),
 * whose flow holds the opposite of the server's data_contribution_enabled, the value the page's
 * binding negates for its "Data contribution" switch.
 */
object MessageExtra {
    const val CHECK_VERSION_PATH = "/v1/api/app/check_version"

    private val downloadClient by lazy { OkHttpClient() }

    val updateTask: MutableLiveData<DownloadTask>
        get() = SettingRepository.downloadState

    /** The server's answer for this install, or null when the request or its status failed. */
    fun checkVersion(): CheckVersionResp? {
        val context = NetworkManager.context
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        @Suppress("DEPRECATION")
        val params = mapOf("version_code" to info.versionCode, "version_name" to (info.versionName ?: ""), "platform" to "android")
        val response = NetworkManager.executeGet(CHECK_VERSION_PATH, params, emptyMap(), null) ?: return null
        val body = response.body() ?: response.errorBody()?.string() ?: return null
        val resp = NetworkManager.gson.fromJson(body, SettingTypeToken.type) as app.response.BaseResp<CheckVersionResp>?
        return if (resp != null && resp.isSuccess()) resp.data else null
    }

    /** Starts downloading [url] unless that same download is already running or done. */
    fun startDownload(url: String) {
        val current = updateTask.value
        if (current != null && current.url == url && (current.hasSuccess() || (current.hasStarted() && !current.hasError()))) {
            return
        }
        val call = downloadClient.newCall(Request.Builder().url(url).build())
        val task = DownloadTask(url, true, false, false, 0, call, null)
        updateTask.postValue(task)
        call.enqueue(ApkDownloadCallback(task, url))
    }

    private val enableWatermark = MutableStateFlow(SettingRepository.watermarkState.value ?: false)
    private val downloadWatermark = MutableStateFlow(!(SettingRepository.dataContributionState.value ?: true))

    /** The watermark switch as last read from or saved to the server. */
    fun enableWatermarkFlow(): StateFlow<Boolean> = enableWatermark

    /** The data contribution switch as last read from or saved to the server, negated. */
    fun downloadWatermarkFlow(): StateFlow<Boolean> = downloadWatermark

    /** Reads the watermark switch from the server and hands it to [block]; nothing when the call fails. */
    suspend fun collectEnableWatermark(block: (Boolean) -> Unit) {
        var value: Boolean? = null
        getWatermarkSettingCoroutine { value = it }
        val enabled = value ?: return
        enableWatermark.value = enabled
        block(enabled)
    }

    /** Reads the data contribution switch from the server and hands it, negated, to [block]; nothing when the call fails. */
    suspend fun collectDownloadWatermark(block: (Boolean) -> Unit) {
        var value: Boolean? = null
        getDataContributionSettingCoroutine { value = it }
        val enabled = !(value ?: return)
        downloadWatermark.value = enabled
        block(enabled)
    }

    /** Saves the watermark switch on the server; the flow follows only when the server took it. */
    suspend fun setEnableWatermark(enabled: Boolean) {
        if (updateWatermarkCoroutine(enabled)) {
            enableWatermark.value = enabled
            SettingRepository.watermarkState.postValue(enabled)
        }
    }

    /** Saves the negation of [disabled] as the data contribution switch on the server; the flow follows only when the server took it. */
    suspend fun setDownloadWatermark(disabled: Boolean) {
        if (updateDataContributionCoroutine(!disabled)) {
            downloadWatermark.value = disabled
            SettingRepository.dataContributionState.postValue(!disabled)
        }
    }

    /** This object, under the name the check-in dialog reads it by. */
    val instance: MessageExtra
        get() = this

    /** The daily check-in panel last fetched (see [SigninRepository]). */
    fun signinPanelLiveData(): androidx.lifecycle.LiveData<signin.SigninPanel> = SigninRepository.getPanel()

    /** Claims today's check-in (POST signin/claim); on success the panel is fetched again. */
    suspend fun claimSignin(): signin.SigninClaimData? {
        val result = claimSigninCoroutine() ?: return null
        SigninRepository.fetchPanel()
        return result
    }
}
