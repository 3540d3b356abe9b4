/*
 * Handles the "launchFilePreview" bridge call by choosing between video playback and a general
 * file preview. A data URL is first written on the IO dispatcher to a cache file whose name comes
 * from the supplied name. Back on the main thread, the code makes the choice with isVideoFile. Any
 * other URL is parsed into a Uri and goes through the same choice, using its last path segment as
 * the fallback name.
 */
package app.chat.bridge2

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.bridge.params2.FilePreviewParams
import app.chat.bridge2.LaunchFilePreviewBridgeKt.isVideoFile
import app.chat.bridge2.LaunchFilePreviewBridgeKt.openFilePreview
import bridge.BridgeCall
import bridge.BridgeContext
import chat.preview.ArtifactVideoPreviewArgs
import com.pelneren.yingshi.business.chat.impl.ui.preview.ArtifactVideoPreviewActivity
import com.pelneren.yingshi.common.util.findActivity
import com.pelneren.yingshi.common.util.runSafely
import java.io.File
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LaunchFilePreviewBridge : BridgeCall<FilePreviewParams> {
    override fun getMethodName(): String = "launchFilePreview"
    override fun getResultClass(): KClass<FilePreviewParams> = FilePreviewParams::class
    override fun isEnabled(): Boolean = true

    override fun handle(bridgeContext: BridgeContext, params: FilePreviewParams?) {
        val safeParams = params ?: return
        val fileUrl = safeParams.urlValue ?: return
        if (fileUrl.startsWith("data:")) {
            // Data URLs are written to a cache file first and previewed from there.
            val activity = bridgeContext.context.findActivity() ?: return
            activity.lifecycleScope.launch(Dispatchers.IO) {
                val dataUrl = DataUrl.parse(fileUrl) ?: return@launch
                // cacheFileName can return null, for example for an empty name, and null is then
                // passed on to writeToCache.
                val cacheFile = dataUrl.writeToCache(bridgeContext.context, cacheFileName(safeParams.fileNameValue)) ?: return@launch
                withContext(Dispatchers.Main.immediate) {
                    // The cache file's actual name is passed as the third argument, the one the
                    // Uri path below fills with the last path segment.
                    if (isVideoFile(safeParams.fileTypeValue, safeParams.fileNameValue, cacheFile.name)) {
                        ArtifactVideoPreviewActivity.start(
                            bridgeContext.context,
                            ArtifactVideoPreviewArgs(Uri.fromFile(cacheFile).toString(), safeParams.fileTypeValue.orEmpty(), safeParams.fileNameValue.orEmpty())
                        )
                        // Returning here skips openFilePreview, so each request opens only one
                        // screen.
                        return@withContext
                    }
                    openFilePreview(bridgeContext.context, Uri.fromFile(cacheFile), safeParams.fileTypeValue, safeParams.fileNameValue)
                }
            }
            return
        }
        // A null from runSafely ends the call silently.
        val fileUri = runSafely { Uri.parse(fileUrl) } ?: return

        // lastPathSegment is null for a URI with no path, so the decision then rests on the type
        // and name alone.
        if (isVideoFile(safeParams.fileTypeValue, safeParams.fileNameValue, fileUri.lastPathSegment)) {
            ArtifactVideoPreviewActivity.start(
                bridgeContext.context,
                ArtifactVideoPreviewArgs(fileUri.toString(), safeParams.fileTypeValue.orEmpty(), safeParams.fileNameValue.orEmpty())
            )
            return
        }
        openFilePreview(bridgeContext.context, fileUri, safeParams.fileTypeValue, safeParams.fileNameValue)
    }

    /**
     * Only the last path component of the name is kept, so "../docs/a.pdf" becomes "a.pdf". A null
     * name, or one that reduces to "", "." or "..", gives null.
     */
    private fun cacheFileName(name: String?): String? {
        val baseName = name?.let { File(it).name } ?: return null
        return baseName.takeIf { it.isNotEmpty() && it != "." && it != ".." }
    }
}
