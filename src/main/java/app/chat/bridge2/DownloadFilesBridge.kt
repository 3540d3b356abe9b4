package app.chat.bridge2

import toast.ToastUtil
import android.content.Context
import androidx.lifecycle.lifecycleScope
import bridge.BridgeCall
import bridge.BridgeContext
import app.bridge.params2.DownloadFilesParams
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.common.util.findActivity
import log.Logger
import storage.StorageHelper
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DownloadFilesBridge : BridgeCall<DownloadFilesParams> {
    override fun getMethodName(): String = "downloadFiles"
    override fun getResultClass(): KClass<DownloadFilesParams> = DownloadFilesParams::class
    override fun isEnabled(): Boolean = true

    override fun handle(bridgeContext: BridgeContext, params: DownloadFilesParams?) {
        val safeParams = params ?: return
        // A null or empty URL list ends the call before logging or asking for permission.
        val urls = safeParams.urlsValue?.takeIf { it.isNotEmpty() } ?: return
        val fileNames = safeParams.fileNamesValue
        Logger.w("JsBridge") { "downloadFiles, fileCount: ${urls.size}" }

        val context = bridgeContext.context
        val activity = context.findActivity() ?: return
        StorageHelper.requestStoragePermission(context) { granted ->
            if (!granted) return@requestStoragePermission

            // Remote URLs go to the system downloader; everything else is saved locally.
            val nativeFileRequests = mutableListOf<NativeArtifactDownloadRequest>()
            urls.forEachIndexed { index, url ->
                val fileName = fileNames?.getOrNull(index)
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    StorageHelper.download(
                        context = context,
                        url = url,
                        fileName = fileName
                    )
                    // This works like a continue, so a remote URL is never added to the local
                    // batch.
                    return@forEachIndexed
                }
                nativeFileRequests += NativeArtifactDownloadRequest(url, fileName)
            }
            // When every URL was remote, no coroutine starts and no toast is shown.
            if (nativeFileRequests.isEmpty()) return@requestStoragePermission

            // The work is tied to the activity's lifecycle; the { isActive } lambda below lets
            // splitRequests see when that scope has been cancelled.
            activity.lifecycleScope.launch {
                val result = withContext(Dispatchers.IO) {
                    ArtifactBatchKt.splitRequests(
                        nativeFileRequests, ArtifactBatchKt.DEFAULT_MAX_COUNT, ArtifactBatchKt.MAX_WRITE_BYTES,
                        ArtifactBatchKt.MAX_INPUT_BYTES,
                        { isActive },
                        { dataUrl, fileName ->
                            dataUrl.saveToDownloads(context, fileName)
                        }
                    )
                }
                // For example, 3 saved and 0 failed shows success, while 2 saved and 1 failed, or
                // 0 and 0, shows failure.
                ToastUtil.show(
                    if (result.failureCount == 0 && result.successCount > 0) {
                        R.string.toast_download_success
                    } else {
                        R.string.toast_download_fail
                    }
                )
            }
        }
    }
}
