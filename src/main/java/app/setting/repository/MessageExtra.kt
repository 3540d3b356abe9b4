package app.setting.repository

import androidx.lifecycle.MutableLiveData
import app.update.CheckVersionResp
import download.DownloadTask
import network.NetworkManager
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The app-update side of the settings repository: the version check (GET
 * /v1/api/app/check_version with the installed version) and the APK download, whose state is
 * SettingRepository.downloadState (ApkDownloadCallback writes it, UpdateDialog observes it).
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
}
