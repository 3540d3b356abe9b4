package app.chat.container

import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.chat.bridge.ChatXFragment
import app.chat.model3.ShareIdResponse
import app.coroutine.AppDispatchers
import app.event2.Event
import app.page.PageContract
import app.util.jsonObjectOf
import app.util.observeUntilMatch
import app.util.orDefault
import app.util.seq.ServiceLocator
import app.context.AppContext
import chat.message.ShareState
import chat.mode.modeToId
import chat.mode.modeToName
import com.pelneren.yingshi.business.share.api.ShareController
import com.pelneren.yingshi.business.share.api.ShareRequest
import com.pelneren.yingshi.business.share.api.ShareSession
import com.pelneren.yingshi.business.share.api.LinkShare
import com.pelneren.yingshi.common.util.isFragmentActive
import com.pelneren.yingshi.common.util.isFragmentInactive
import log.Logger
import app.share.model.ImmutableShareEventParamsModel
import app.share.model.MutableShareEventParamsModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkManager

class ChatShareDelegate : PageContract.ShareContract {

    lateinit var fragment : ChatXFragment

    private var shareEnabled : Boolean = false

    override lateinit var generator: ScreenshotGenerator

    override fun shareResult(result: (ShareRequest.ImageContent) -> Unit) {
        generator.generateImageContent("screenShot", result)
    }

    override fun onShareStart() {
        if (fragment.isShareBlocked()) {
            return
        }
        val frag = fragment
        frag.lifecycleScope.launch {
            // 上传分享信息
            val shareId = withContext(AppDispatchers.io()) {
                NetworkManager
                    .post<ShareIdResponse>(
                        url = "matrix/api/v1/chat/share_chat",
                        body = jsonObjectOf("chat_id" to frag.viewModel.chatId)
                    )?.id
            }
            // Non-positive results, like a missing response, never produce a link.
            val shId = shareId.orDefault()
            // The fragment may have gone inactive during the network call, so a link is shared
            // only for a positive id on a still-active fragment.
            if (shId > 0 && !frag.isFragmentInactive) {
                // For example, id 42 with a mode id of 3 gives
                // "<webBaseUrl>/share/42?chat_type=3"; without a mapped mode there is no query.
                var link = "${NetworkManager.webBaseUrl}/share/$shId"
                frag.viewModel.chatMode.value?.let { chatMode ->
                    modeToId(chatMode)?.let { id ->
                        link += "?chat_type=$id"
                    }
                }
                frag.shareUrl(link)
            }
        }
    }

    override fun ChatXFragment.onShareItem() {
        // Set before anything else here, because onShareStart and shareUrl read the lateinit
        // fragment and throw if it was never assigned.
        this@ChatShareDelegate.fragment = this
        viewModel.shareState.observeUntilMatch(
            viewLifecycleOwner,
            ::isSharing,
            true
        ) {
            sendPageView(this)
        }
        this.generator = ScreenshotGenerator(this)
        // Starts as null, so the first non-null value always applies, while a leading null is
        // skipped.
        var lastState: Boolean? = null
        viewModel.enableShare.observe(this) {
            if (it == lastState) {
                return@observe
            }
            if (isFragmentActive) {
                Logger.log(TAG) { enableShareMessage(it) }
                // Only an explicit true lifts FLAG_SECURE; false or null keeps screenshots and
                // screen capture blocked.
                if (it == true) {
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                } else {
                    activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
            }
            // Recorded even while the fragment is inactive, so repeating the same value later will
            // not reapply the window flag.
            lastState = it
        }
    }

    override fun shareUrl(url: String, text: String?) {
        val fragment = this.fragment
        if (fragment.isFragmentInactive) {
            return
        }
        val shareSession = object : ShareSession {

            override fun setDismissCallback(result: (LinkShare.Content) -> Unit) {
                val title = fragment.viewModel.chatTitle.value.orEmpty()
                // Falls back to the link itself when no text is given.
                val digest = text ?: url
                val shareContent =
                    LinkShare.Content(link = url, title = title, digest = digest, imageUrl = "", heat = url)
                result(shareContent)
            }

            // 分享事件回调参数
            override fun getShareEventParams(): MutableShareEventParamsModel {
                val chatId = this@ChatShareDelegate.fragment.viewModel.chatId
                val chatModelName = this@ChatShareDelegate.fragment.viewModel.agentMode.value?.let { chatMode ->
                    modeToName(chatMode)
                }
                // Zero or negative avatar ids are reported as null instead of a number.
                val bindingAvatarId = this@ChatShareDelegate.fragment.viewModel.bindingAvatarId.value?.takeIf { it > 0L }?.toString()
                return MutableShareEventParamsModel(
                    chatId = chatId,
                    agentName = chatModelName.orEmpty(),
                    bindingAvatarId = bindingAvatarId
                )
            }
        }
        ServiceLocator.get(ShareController::class.java).show(
            session = shareSession,
            fragmentManager = fragment.childFragmentManager,
            eventParams = ImmutableShareEventParamsModel(
                pageName = "chat_page"
            )
        )
    }

    override fun isSharing(): Boolean {
        return !AppContext.instance.isRestricted()
    }
}

// region 分享

private const val TAG = "ChatShareDelegate"
private fun isSharing(state: ShareState) = state == ShareState.SHARING

private fun sendPageView(fragment : ChatXFragment) {
    Event("page_view", mapOf(
        "chat_id" to fragment.viewModel.chatId,
        "page" to "chat_share_page"
    )).send()
}

private fun enableShareMessage(enabled: Boolean?) = "enableShare: $enabled"
// endregion
