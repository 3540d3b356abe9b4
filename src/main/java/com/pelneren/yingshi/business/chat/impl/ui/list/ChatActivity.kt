/*
 * Hosts the chat fragment and hands it a ChatParams stored in the intent under "INIT_CHAT_PARAMS".
 * handleColdStart runs before super.onCreate. It sends users without privacy consent to the
 * privacy page. Otherwise it turns a PDF received by a send or view intent into params with that
 * file attached. createFragment copies intent.extras into the fragment's arguments. Params that
 * arrive later through onNewIntent go straight to the live fragment.
 */
package com.pelneren.yingshi.business.chat.impl.ui.list

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.attachment.UriAttachment
import app.attachment.ChooseFileInfoKt.buildChooseFileInfo
import app.chat.bridge.ChatXFragment
import chat.ChatParamsReceiver
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import app.chat.event.ChatListEventParams
import app.chat.event.ChatParams
import app.keyboard.EventParamsKt
import app.paging.BaseFragment
import privacy.PrivacyController
import app.util.ActivityLauncher
import app.util.ShareIntentKt.copyShareData
import watchdog.WatchdogApi

class ChatActivity : ContainerActivity<BaseFragment>() {
    override val isCustomFlag: Boolean = true

    override fun createFragment(): BaseFragment {
        return ChatXFragment().apply {
            arguments = intent.extras
        }
    }

    /**
     * Returns false without launching if this activity is finishing. Because of
     * FLAG_ACTIVITY_SINGLE_TOP, when this activity is already on top the new params reach it
     * through onNewIntent instead of a second instance.
     */
    fun startWithShare(chatParams: ChatParams, shareIntent: Intent): Boolean {
        if (isFinishing) {
            return false
        }
        val chatIntent = Intent(this, ChatActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("INIT_CHAT_PARAMS", chatParams)
            copyShareData(shareIntent, this)
        }
        startActivity(chatIntent)
        return true
    }

    /**
     * Only the exact type "application/pdf" counts. ACTION_SEND yields EXTRA_STREAM and
     * ACTION_VIEW yields data. A null intent, or any other type or action, yields null.
     */
    fun getPdfUriFromIntent(shareIntent: Intent?): Uri? {
        val action = shareIntent?.action
        if ("application/pdf" == shareIntent?.type) {
            if (Intent.ACTION_SEND == action) {
                return shareIntent?.getParcelableExtra(Intent.EXTRA_STREAM)
            } else if (Intent.ACTION_VIEW == action) {
                return shareIntent?.data
            }
        }
        return null
    }

    /**
     * Puts initial chat params for a PDF that was shared or opened from outside the app.
     */
    fun handleColdStart() {
        // Without consent the intent is left untouched, but onCreate still goes on to
        // super.onCreate.
        if (!PrivacyController.isPrivacyGranted()) {
            ActivityLauncher.launchPrivacyPage(this)
            return
        }
        val pdfUri = getPdfUriFromIntent(intent)
        if (pdfUri == null) {
            return
        }
        // Replaces any params already in the intent, so a shared PDF opens as the single initial
        // attachment with fromPage "cold_start".
        intent.putExtra(
            "INIT_CHAT_PARAMS",
            ChatParams(eventParams = ChatListEventParams(fromPage = "cold_start"),
                initChatAttachment = listOf(UriAttachment(pdfUri,
                    buildChooseFileInfo(pdfUri, "")))))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        handleColdStart()
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so later reads of intent see it. The params go to the fragment
        // only if it is a ChatParamsReceiver; otherwise nothing is forwarded.
        setIntent(intent)
        intent?.getParcelableExtra<ChatParams>("INIT_CHAT_PARAMS")?.let {
            (fragment as? ChatParamsReceiver)?.updateChatParams(it)
        }
    }

    companion object {
        const val TAG4 = "ChatActivity"

        fun start(context: Context, chatParams: ChatParams) {
            // Starts the first launch phase before the activity is started.
            WatchdogApi.INSTANCE.startPhase("tech_page_launch", "phase1_duration")

            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("INIT_CHAT_PARAMS", chatParams)
            EventParamsKt.putEventParams(intent, chatParams.eventParamsModel)
            context.startActivity(intent)
        }
    }
}
