package app.chat.container

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.lifecycleScope
import app.chat.bridge.ChatXFragment
import app.chat.model4.UserAiChatMessages
import app.coroutine.ioDispatcher
import kotlinx.coroutines.Dispatchers.Main as uiDispatcher
import app.keyboard.LoadingDialogHost
import app.paging.ContentState
import app.share.model.MutableShareEventParamsModel
import app.bridge.params2.GenerateShareContentBean
import app.bridge.params2.GenerateShareContentParams
import app.bridge.params2.GenerateShareContentResult
import app.util.StringExtKt.isNotEmpty
import app.model2.UserBean
import app.util.saveShareImage
import app.util.seq.ServiceLocator
import bridge.BridgeCallback
import chat2.ChatMessage
import chat2.ChatMessageShareUrl
import chat2.ChatMessageShareUrlKt
import app.feedback.RobotBean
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

/**
 * Shares a chat as an image or a link: it asks the page's JavaScript bridge for share content,
 * then turns the returned message ids into a share URL through the ShareController.
 */
class ChatShareSession(fragment: ChatXFragment) : ShareSession {
    /**
     * Message ids of the latest link build. Each build clears it first and fills it only once a
     * non-empty share URL comes back, so share events report an empty list until then.
     */
    private var imageList: List<String>? = null
    val fragment = fragment

    /**
     * Turns a JPEG data URL into a bitmap. The prefix is stripped, spaces are turned back into
     * '+', and any decoding exception yields null instead of propagating.
     */
    private fun decodeImage(data: String): Bitmap? {
        val base64Image = data.replace("data:image/jpeg;base64,", "").replace(" ", "+")
        return try {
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
    fun generateImageContent(type: String, cb: (ShareRequest.ImageContent?) -> Unit) {
        // Without a bridge there is nothing to ask, so the callback gets null at once and no
        // loading dialog is shown.
        if (fragment.bridgeManager == null) {
            cb.invoke(null)
            return
        }
        // The dialog shown here is hidden either after the image has been saved or when the bridge
        // returns no URL.
        with(fragment as LoadingDialogHost) { fragment.showLoadingDialog(ContentState()) }
        fragment.bridgeManager?.callJsWithCallBack(
            "generateShareContent",
            GenerateShareContentParams(type, 375),
            object : BridgeCallback<GenerateShareContentResult> {
                private var cancel: Runnable? = null
                override fun getCancelRunnable(): Runnable? = cancel
                override fun setCancelRunnable(runnable: Runnable?) { cancel = runnable }

                override fun getResultClass() = GenerateShareContentResult::class

                override fun onResult(result: GenerateShareContentResult?) {
                    val bean = result?.data
                    // The bean's url carries the image data itself. The link is built first so
                    // that its text can be attached to the saved image.
                    if (isNotEmpty(bean?.url)) {
                        generateUrlContent(bean!!) { shareContent ->
                            val imageData = bean.url!!
                            // Decoding and saving run on the IO dispatcher. The callback and the
                            // dialog hiding happen back on the main dispatcher.
                            CoroutineScope(uiDispatcher).launch {
                                val file = withContext(ioDispatcher) {
                                    runSafely { saveShareImage(decodeImage(imageData)) }
                                }
                                // When no file comes back, the callback receives null rather than
                                // content without an image.
                                if (file == null) {
                                    cb.invoke(null)
                                } else {
                                    val content = ShareRequest.ImageContent(
                                        file,
                                        shareContent?.link ?: ""
                                    )
                                    cb.invoke(content)
                                }
                                with(fragment as LoadingDialogHost) { fragment.hideLoadingDialog() }
                            }
                        }
                    } else {
                        with(fragment as LoadingDialogHost) { fragment.hideLoadingDialog() }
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
        // The reset happens before any early return, so a null or failed build never leaves ids
        // from an earlier share.
        imageList = null
        if (contentBean == null) {
            callback(null)
            return
        }
        // The task runs in the fragment's lifecycle scope, so it is tied to the fragment's
        // lifecycle.
        fragment.lifecycleScope.launch {
            val shareController = ServiceLocator.get<ShareController>()
            // Each message id is wrapped in an otherwise empty ChatMessage under a blank UserBean.
            // The controller's result is passed to buildUrlShareResult; missing ids give an empty
            // list.
            shareController.runImageTask(
                UserAiChatMessages(UserBean(),
                    contentBean.readMsgIds()?.toList()?.map { ChatMessage().apply { msgID = it } } ?: emptyList()
                ),
                0,
                { buildUrlShareResult(callback, contentBean, it) })
        }
    }

    /**
     * Builds link content only when the share URL text is non-empty. Otherwise the callback gets
     * null and imageList stays cleared.
     */
    private fun buildUrlShareResult(callback: (LinkShare.Content?) -> Unit, contentBean: GenerateShareContentBean, shareResult: ChatMessageShareUrl?) {
        if (shareResult?.shareUrlText.isNullOrEmpty()) {
            callback.invoke(null)
            return
        }
        imageList = contentBean.readMsgIds()?.toList()
        // The title formats share_link_title with the app-name string and the bean's title. The
        // description comes from getShareDesc.
        val shareContent = LinkShare.Content(
            shareResult?.shareUrlText ?: "",
            getStringWithArgs(
                R.string.share_link_title,
                getStringWithArgs(R.string.general_hailuo_name),
                contentBean.readTitle()
            ),
            getShareDesc(contentBean),
            "",
            ChatMessageShareUrlKt.orEmpty(shareResult)
        )
        callback(shareContent)
    }

    /**
     * 获取分享链接的描述
     * */
    private fun getShareDesc(contentBean: GenerateShareContentBean): String {

        // Picks the first description that applies. For example, a last message with msgSubtype 10
        // gives the image-response text. With subtype 3 and content "hi" the description is "hi".
        // With subtype 3 and empty content, or no last message, it falls back to share_link_desc.
        return contentBean.readLastMsg()
            ?.takeIf { lastMsg -> lastMsg.msgSubtype == 10 }
            ?.let { getStringWithArgs(R.string.image_resp_share_desc) }
            ?: contentBean.readLastMsg()?.content?.takeIf { it.isNotEmpty() }
            ?: getStringWithArgs(R.string.share_link_desc)
    }

    override fun getShareEventParams(): MutableShareEventParamsModel {
        // Combines the chat id from the view model with the ids stored by the latest successful
        // link build, or an empty list.
        return MutableShareEventParamsModel(fragment.viewModel.getChatIdValue(), imageList ?: listOf(), "", null)
    }


    override fun getPendingTask(): RobotBean? = null

    override fun setResultCallback(callback: (ShareRequest.ImageContent?) -> Unit) {
        // Each call starts a fresh image generation of type "shareImage", with its own loading
        // dialog.
        generateImageContent("shareImage", callback)
    }

    override fun setDismissCallback(callback: (LinkShare.Content?) -> Unit) {
        // Asks the bridge with default params and forwards whatever link content results, null
        // included.
        fragment.bridgeManager?.callJsWithCallBack(
            "generateShareContent",
            GenerateShareContentParams(),
            object : BridgeCallback<GenerateShareContentResult> {
                private var cancel: Runnable? = null
                override fun getCancelRunnable(): Runnable? = cancel
                override fun setCancelRunnable(runnable: Runnable?) { cancel = runnable }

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
