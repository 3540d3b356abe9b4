/*
 * Handles the "launchImagePreivew" bridge call, which opens ChatImagePreviewActivity for a single
 * image URL. A URL that does not start with "data:" is opened directly. A data URL is first parsed
 * and written to a cache file on the IO dispatcher. The preview is then opened on the main thread
 * with that file's URI.
 */
package app.chat.bridge2

import androidx.lifecycle.lifecycleScope
import app.bridge.params2.ImagePreviewParams
import app.response.ImageModel
import bridge.BridgeCall
import bridge.BridgeContext
import chat.preview.ChatPreviewEventParam
import chat.preview.ChatPreviewImageArgs
import com.pelneren.yingshi.business.chat.impl.ui.preview.ChatImagePreviewActivity
import com.pelneren.yingshi.common.util.findActivity
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ImagePreviewBridge : BridgeCall<ImagePreviewParams> {
    override fun getMethodName(): String = "launchImagePreivew"
    override fun getResultClass(): KClass<ImagePreviewParams> = ImagePreviewParams::class
    override fun isEnabled(): Boolean = true

    override fun handle(bridgeContext: BridgeContext, params: ImagePreviewParams?) {
        val safeParams = params ?: return
        val imageUrl = safeParams.readImageUrl() ?: return
        // The check is case-sensitive, so only the exact lowercase "data:" prefix takes the cache
        // path.
        if (!imageUrl.startsWith("data:")) {
            openImagePreview(bridgeContext, imageUrl)
            return
        }
        // Data URLs are written to a cache file first and previewed from there.
        val activity = bridgeContext.context.findActivity() ?: return
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // If parsing fails or the cache write returns null, the coroutine ends without showing
            // anything to the user.
            val dataUrl = DataUrl.parse(imageUrl) ?: return@launch
            val cacheFile = dataUrl.writeToCache(bridgeContext.context, dataUrl.fileNameWithPrefix("preview-image")) ?: return@launch
            // Main.immediate does not dispatch again when the code is already on the main thread,
            // and the activity is started from here.
            withContext(Dispatchers.Main.immediate) {
                openImagePreview(bridgeContext, cacheFile.toURI().toString())
            }
        }
    }

    private fun openImagePreview(bridgeContext: BridgeContext, url: String) {
        // Both the URL-loaded and the cache-file case reach the screen through this method.
        ChatImagePreviewActivity.start(
            bridgeContext.context,
            // Only the large and oversize urls are the image; the first (and only) one is shown.
            ChatPreviewImageArgs(listOf(ImageModel("", "", url, url, 1.0f)), ChatPreviewEventParam(), 0, true)
        )
    }
}
