package app.chat.container

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.lifecycleScope
import app.chat.bridge.ChatXFragment
import app.chat.model4.UserAiChatMessages
import app.coroutine.ioDispatcher
import app.coroutine.uiDispatcher
import app.paging.LoadFragment
import app.paging.LoadingState
import app.share.model.MutableShareEventParamsModel
import app.bridge.params2.GenerateShareContentBean
import app.bridge.params2.GenerateShareContentParams
import app.bridge.params2.GenerateShareContentResult
import app.util.isNotEmpty
import app.util.seq.ServiceLocator
import bridge.BridgeCallback
import chat.preview.saveImageToCache
import chat2.ChatMessage
import chat2.ChatMessageShareUrl
import chat2.getShareUrlOrEmpty
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.business.share.api.LinkShare
import com.pelneren.yingshi.business.share.api.ShareController
import com.pelneren.yingshi.business.share.api.ShareRequest
import com.pelneren.yingshi.business.share.api.ShareSession
import com.pelneren.yingshi.common.util.getStringWithArgs
import com.pelneren.yingshi.common.util.runSafely
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ChatShareDelegate2(fragment: ChatXFragment) : ShareSession {
    private var imageList: List<String>? = null
    val fragment = fragment

    private fun decodeImage(data: String): Bitmap? {
        // Only the JPEG data-URI prefix is stripped. Spaces are turned back into '+', since a
        // space is not a Base64 character.
        val base64Image = data.replace("data:image/jpeg;base64,", "").replace(" ", "+")
        return try {
            // Malformed Base64 throws and ends up as null. Bytes that are not an image make
            // decodeByteArray return null.
            val imageBytes = Base64.decode(base64Image, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 生成分享图片内容
     * */
    private fun generateImageContent(type: String, cb: (ShareRequest.ImageContent?) -> Unit) {
        // The fragment must be a LoadFragment or this cast throws. The dialog is hidden again at
        // both ends of onResult.
        with(fragment as LoadFragment) { showLoadingDialog(LoadingState()) }
        fragment.bridgeManager?.callJsWithCallBack(
            method = "generateShareContent",
            params = GenerateShareContentParams(type = type, width = 375),
            cb = object : BridgeCallback<GenerateShareContentResult> {
                override var cancelRunnable: Runnable? = null

                override fun getResultClass() = GenerateShareContentResult::class

                override fun onResult(result: GenerateShareContentResult?) {
                    val bean = result?.data
                    // With no url, only the dialog is hidden and cb is not invoked.
                    if (bean?.url.isNotEmpty()) {
                        // The link is built first so its share URL can go with the image. The
                        // bean's url holds the Base64 image data, not a link.
                        generateUrlContent(bean!!) { shareContent ->
                            val imageData = bean.url!!
                            // Decoding and the cache write run on the IO dispatcher. The callback
                            // and dialog hiding run on the UI dispatcher.
                            CoroutineScope(uiDispatcher).launch {
                                val file = withContext(ioDispatcher) {
                                    runSafely { decodeImage(imageData).saveImageToCache() }
                                }
                                if (file == null) {
                                    cb.invoke(null)
                                } else {
                                    val content = ShareRequest.ImageContent(
                                        imageFile = file,
                                        url = shareContent?.url ?: ""
                                    )
                                    cb.invoke(content)
                                }
                                with(fragment as LoadFragment) { hideLoadingDialog() }
                            }
                        }
                    } else {
                        with(fragment as LoadFragment) { hideLoadingDialog() }
                    }
                }
            },
        )
    }

    /**
     * 生成分享链接内容
     * */
    private fun generateUrlContent(
        contentBean: GenerateShareContentBean?,
        callback: (LinkShare.Content?) -> Unit
    ) {
        // This is cleared on every attempt and set only after a share URL comes back. That way
        // event params never carry ids from an earlier share.
        imageList = null
        if (contentBean == null) {
            callback(null)
            return
        }
        fragment.lifecycleScope.launch {
            val shareController = ServiceLocator.get<ShareController>()
            shareController.runImageTask(
                chat = UserAiChatMessages(
                    messages = contentBean.readMsgIds()?.toList()?.map { ChatMessage(msgID = it) } ?: emptyList()
                ),
                sharePlatform = 0,
                postAction = { buildUrlShareResult(callback, contentBean, it) })
        }
    }

    private fun buildUrlShareResult(callback: (LinkShare.Content?) -> Unit, contentBean: GenerateShareContentBean, shareResult: ChatMessageShareUrl?) {
        if (shareResult?.shareUrlText.isNullOrEmpty()) {
            callback.invoke(null)
            return
        }
        imageList = contentBean.readMsgIds()?.toList()
        val shareContent = LinkShare.Content(
            url = shareResult?.shareUrlText ?: "",
            title = getStringWithArgs(
                R.string.share_link_title,
                getStringWithArgs(R.string.general_hailuo_name),
                contentBean.readTitle()
            ),
            description = getShareDesc(contentBean),
            thumb = "",
            urlHashTags = shareResult?.getShareUrlOrEmpty()
        )
        callback(shareContent)
    }

    /**
     * 获取分享链接的描述
     * */
    private fun getShareDesc(contentBean: GenerateShareContentBean): String {

        // A last message of subtype 10 gets the image-response description. Otherwise its
        // non-empty text is used, or else the generic link description.
        return contentBean.readLastMsg()
            ?.takeIf { lastMsg -> lastMsg.getMsgSubtypeValue() == 10 }
            ?.let { getStringWithArgs(R.string.image_resp_share_desc) }
            ?: contentBean.readLastMsg()?.contentText?.takeIf { it.isNotEmpty() }
            ?: getStringWithArgs(R.string.share_link_desc)
    }

    override fun getShareEventParams(): MutableShareEventParamsModel {
        // This is an empty list unless the last link generation succeeded.
        return MutableShareEventParamsModel(fragment.viewModel.chatId, imageList ?: listOf())
    }


    override fun setResultCallback(callback: (ShareRequest.ImageContent?) -> Unit) {
        generateImageContent("shareImage", callback)
    }

    override fun setDismissCallback(callback: (LinkShare.Content?) -> Unit) {
        // The default params are used here, unlike the image flow's type and width of 375. Nothing
        // happens when bridgeManager is null.
        fragment.bridgeManager?.callJsWithCallBack(
            method = "generateShareContent",
            params = GenerateShareContentParams(),
            cb = object : BridgeCallback<GenerateShareContentResult> {
                override var cancelRunnable: Runnable? = null

                override fun getResultClass() = GenerateShareContentResult::class

                override fun onResult(result: GenerateShareContentResult?) {
                    generateUrlContent(result?.data) { shareContent ->
                        callback.invoke(shareContent)
                    }
                }
            }
        )
    }
}
