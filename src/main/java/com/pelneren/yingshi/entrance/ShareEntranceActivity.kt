/*
 * Takes content that another app sends or asks to view, turns it into ChatParams and passes it on.
 * onCreate first checks privacy consent; without it, the share is dropped and the app is launched
 * through ActivityLauncher. Otherwise parseShareIntent builds text and attachments with
 * extractText, extractStreamUri and addAttachment. If the current top activity is a ChatActivity
 * that is not finishing, it gets the share; otherwise the home page is launched with the params
 * and a copy of the share data. This activity finishes on every path.
 */
package com.pelneren.yingshi.entrance

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.attachment.Attachment
import app.attachment.ImageAttachment
import app.attachment.UriAttachment
import app.chat.event.ChatListEventParams
import app.chat.event.ChatParams
import com.pelneren.yingshi.business.chat.impl.ui.list.ChatActivity
import com.pelneren.yingshi.common.ui.activity.BaseActivity
import log.Logger
import chat.message.MultimodalMessage
import privacy.PrivacyController
import app.util.AppFrontBackHelper
import app.util.ActivityLauncher
import app.util.ShareIntentKt.copyShareData
import app.util.seq.ServiceLocator
import com.pelneren.yingshi.common.util.isActivityAlive
import home.api.HomeApi

/**
 * Handles ACTION_SEND / ACTION_SEND_MULTIPLE / ACTION_VIEW from other apps.
 * If a ChatActivity is on top, routes content there; otherwise launches the main entrance with the content.
 */
class ShareEntranceActivity : BaseActivity() {

    companion object {
        const val TAG = "ShareEntranceActivity"
        const val MIME_TEXT_PREFIX = "text/"

        private fun describeAction(action: String?, type: String?): String =
            "action:${action}--type:${type}"

        private fun previousActivityMessage(activity: Activity?): String =
            "previousTopAct ? $activity"
    }

    override val isCustomFlag: Boolean
        get() = true

    override var jumpToMainOnFinish: Boolean = false

    /**
     * Each action fills the message differently: a text ACTION_SEND gives only text, any other
     * ACTION_SEND gives one stream URI, ACTION_SEND_MULTIPLE gives text plus every stream URI, and
     * ACTION_VIEW gives the data URI. Any other action yields nothing.
     */
    fun parseShareIntent(): ChatParams? {
        val action = intent.action
        val type = intent.type
        Logger.log(TAG) { describeAction(action, type) }

        var content: String = ""
        val attachments = mutableListOf<Attachment>()

        when (action) {
            Intent.ACTION_SEND -> {
                // A type of "text/plain" takes the text path; "image/png" or a null type takes the
                // stream path.
                if (isTextType(type)) {
                    content = extractText(intent)
                } else {
                    val uri = extractStreamUri(intent)
                    if (uri != null) addAttachment(uri, attachments)
                }
            }

            Intent.ACTION_SEND_MULTIPLE -> {
                content = extractText(intent)
                val list = intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
                list?.forEach { addAttachment(it, attachments) }
            }

            Intent.ACTION_VIEW -> {
                intent.data?.let { addAttachment(it, attachments) }
            }
        }
        // Returning null here makes onCreate finish without forwarding anything.
        if (content.isEmpty() && attachments.isEmpty()) {
            Logger.log(TAG) { "getShareChatParams empty content, skip forward" }
            return null
        }
        // fromPage is always "cold_start", whichever route the share takes afterwards.
        val chatParams = ChatParams(
            eventParams = ChatListEventParams(fromPage = "cold_start"),
            inputMsg = MultimodalMessage(content, attachments, null, "", null)
        )
        return chatParams
    }

    /**
     * Uses EXTRA_TEXT when it is non-empty, else the text of the first clip item, else "".
     */
    fun extractText(shareIntent: Intent): String {
        shareIntent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()?.takeIf { it.isNotEmpty() }
            ?.let { return it }
        return shareIntent.clipData?.let { clip ->
            if (clip.itemCount > 0) clip.getItemAt(0)?.text?.toString() else null
        }.orEmpty()
    }

    /**
     * Uses EXTRA_STREAM when present, else the URI of the first clip item, else null.
     */
    fun extractStreamUri(shareIntent: Intent): Uri? {
        shareIntent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.let { return it }
        return shareIntent.clipData?.let { clip ->
            if (clip.itemCount > 0) clip.getItemAt(0)?.uri else null
        }
    }

    fun addAttachment(uri: Uri, attachmentList: MutableList<Attachment>) {
        // The MIME type comes from the content resolver. "image/jpeg" becomes an ImageAttachment;
        // a null type or "video/mp4" becomes a UriAttachment.
        val mimeType = contentResolver.getType(uri)
        val isImage = (mimeType ?: "").startsWith("image")
        if (isImage) {
            attachmentList.add(
                ImageAttachment(uri, null)
            )
        } else {
            attachmentList.add(
                UriAttachment(uri, null)
            )
        }
    }

    /**
     * A null or empty type is false; "text/html" is true.
     */
    fun isTextType(type: String?): Boolean =
        !type.isNullOrEmpty() && type.startsWith(MIME_TEXT_PREFIX)

    /**
     * Forwards the shared content to the top ChatActivity or to the main entrance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 检查隐私协议是否已同意
        if (!PrivacyController.isPrivacyGranted()) {
            Logger.log(TAG) { "privacy not granted, launch splash, discard share intent" }
            ActivityLauncher.launch(this)
            // super.onCreate must run even on this early path, because Android throws when an
            // activity's onCreate returns without calling it.
            super.onCreate(savedInstanceState)
            finish()
            return
        }
        // This activity is later both the routing target for an open chat and the preferred
        // context for launching the home page.
        val topAct = AppFrontBackHelper.getCurrentActivity()
        super.onCreate(savedInstanceState)
        val chatParams = parseShareIntent()
        if (chatParams == null) {
            finish()
            return
        }

        Logger.log(TAG) { previousActivityMessage(topAct) }

        // 如果上一个 Activity 是 ChatActivity，则将分享内容传递给它
        val startedWithShare = (topAct as? ChatActivity)
            ?.let { return@let it.takeIf { !it.isFinishing } }
            ?.let {
                // The Boolean result of startWithShare decides whether the home page is still
                // launched; a null chain counts as false.
                it.startWithShare(chatParams, intent)
            } ?: false

        // 如果未处理分享内容，则启动主页并带上分享数据
        if (!startedWithShare) {
            // Falls back to this activity when the top one is missing, finishing or no longer
            // alive.
            val contextForMain = topAct
                ?.takeIf { !it.isFinishing && it.isActivityAlive() }
                ?: this
            // The params go in under "EXTRA_CHAT_PARAMS", and copyShareData copies the share data
            // of this activity's intent into the launch intent.
            ServiceLocator.get(HomeApi::class.java).launchHomePage(contextForMain) {
                it.putExtra("EXTRA_CHAT_PARAMS", chatParams)
                copyShareData(this@ShareEntranceActivity.intent, it)
            }
        }
        finish()
    }
}
