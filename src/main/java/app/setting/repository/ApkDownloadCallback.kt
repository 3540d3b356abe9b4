/*
 * Streams an update APK from an OkHttp response into a local file and reports each stage by
 * posting a new copy of the given DownloadTask to SettingRepository.downloadState. OkHttp calls
 * either onFailure or onResponse for the call. Both failure paths only set the error flag. The
 * success path sets progress to 100 and the file.
 */
package app.setting.repository

import app.util.AppFrontBackHelper
import app.util.ActivityLauncher
import download.DownloadTask
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import log.Logger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import update.ApkInstaller.installApk

class ApkDownloadCallback(
    private val task: DownloadTask,
    private val url: String
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // The fourth copy argument is set to true to flag the error, and progress and file keep
        // their earlier values.
        SettingRepository.downloadState.postValue(task.copy(task.url, task.started, task.success, true, task.progress, task.rawCall, task.file))
    }

    override fun onResponse(call: Call, response: Response) {
        val buf = ByteArray(4096)
        var len: Int
        var total: Long = 0
        var ins: InputStream? = null
        var stream: FileOutputStream? = null
        try {
            ins = response.body!!.byteStream()
            // contentLength() is -1 when the length is unknown, which turns off the progress
            // updates below.
            val fileSize = response.body!!.contentLength()
            val outFile = File(SettingRepository.apkPath(url))
            val outDir = outFile.parentFile
            if (outDir != null && !outDir.exists()) {
                outDir.mkdirs()
            }
            // Every file already in the target folder is deleted, so only the new APK is left
            // there.
            outDir?.listFiles()?.forEach { it.delete() }
            if (outFile.exists()) {
                outFile.delete()
            }
            stream = FileOutputStream(outFile)

            while (ins.read(buf).also { len = it } != -1) {
                stream.write(buf, 0, len)
                total += len
                if (fileSize > 0) {
                    // This is the share of bytes written. For example, 2048 of 8192 bytes gives
                    // 25.
                    val progress = total * 1.0f / fileSize * 100
                    // postValue is used because this runs on an OkHttp worker thread, and LiveData
                    // may merge rapid posts into one.
                    SettingRepository.downloadState.postValue(task.copy(task.url, task.started, task.success, task.error, progress.toInt(), task.rawCall, task.file))
                }
            }
            stream.flush()
            Logger.log("SettingRepository") { "finish download $url" }
            SettingRepository.downloadState.postValue(task.copy(task.url, task.started, true, task.error, 100, task.rawCall, outFile))
            // With no active observer, nothing on screen reacts to the finished state, so
            // installation starts from here.
            if (!SettingRepository.downloadState.hasActiveObservers()) {
                installApk(outFile) { open ->
                    if (!open) {
                        val activity = AppFrontBackHelper.getCurrentActivity()
                        if (activity != null) {
                            val state = SettingRepository.downloadState.value
                            // This url is the current state's sourceUrl and hides the
                            // constructor's url.
                            val url = state?.sourceUrl
                            if (url != null) {
                                ActivityLauncher.openUrl(activity, url)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger.log("SettingRepository") { "download err $e" }
            // Any exception, including a missing body, lands here and only flags the error.
            SettingRepository.downloadState.postValue(task.copy(task.url, task.started, task.success, true, task.progress, task.rawCall, task.file))
            e.printStackTrace()
        } finally {
            // Each close is wrapped in runCatching so that a failing close cannot throw out of the
            // callback.
            runCatching { ins?.close() }
            runCatching { stream?.close() }
        }
    }
}
