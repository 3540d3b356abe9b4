/*
 * Handles sharing for a chat page by holding the fragment set in onShareItem, building share
 * sessions and handing link shares to the ShareController's URL panel. onShareItem must run before
 * the other methods, because it sets the lateinit fragment and shareData that onShareStart,
 * shareUrl and shareResult read. It also watches showShare and sets or clears the window's secure
 * flag to match. onShareStart fetches a share id in a coroutine, builds a link from it and passes
 * that link to shareUrl.
 */
package app.chat.container

import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.chat.bridge.ChatXFragment
import app.event2.Event
import app.page.PageContract
import app.util.observeUntilMatch
import app.util.orDefault
import app.util.seq.ServiceLocator
import app.chat2.restricted
import chat.mode.ChatXModeSelectContractKt.modeToId
import chat.mode.ChatXModeSelectContractKt.modeToName
import com.pelneren.yingshi.business.setting.api.SettingApi
import com.pelneren.yingshi.business.share.api.ShareController
import com.pelneren.yingshi.business.share.api.ShareRequest
import com.pelneren.yingshi.business.share.api.ShareSession
import com.pelneren.yingshi.business.share.api.LinkShare
import com.pelneren.yingshi.common.util.isFragmentActive
import com.pelneren.yingshi.common.util.isFragmentInactive
import log.Logger
import app.share.model.ImmutableShareEventParamsModel
import app.share.model.MutableShareEventParamsModel
import com.pelneren.yingshi.common.model.chat.message.ChatInputMode
import kotlinx.coroutines.launch
import network.NetworkManager

class ChatShareDelegate : PageContract.ShareContract {

    lateinit var fragment : ChatXFragment

    private var shareEnabled : Boolean = false

    /**
     * Reading this before onShareItem or setShareData assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shareData: ChatShareSession

    override fun getShareData(): ChatShareSession = shareData

    override fun setShareData(session: ChatShareSession) {
        shareData = session
    }

    override fun shareResult(result: (ShareRequest.ImageContent) -> Unit) {
        // The callback runs only when generateImageContent yields non-null content; a null result
        // is dropped without notice.
        shareData.generateImageContent("screenShot") { it?.let(result) }
    }

    override fun onShareStart() {
        // Sharing is blocked where the chat offers no share (project, team or restricted chats).
        if (fragment.viewModel.showShare.value != true) {
            return
        }
        val frag = fragment
        // The work runs in the fragment's lifecycleScope, so it is cancelled when the fragment's
        // lifecycle ends; the inactive check below still guards a fragment that is alive but no
        // longer active.
        frag.lifecycleScope.launch {
            // 上传分享信息
            val shareId = frag.viewModel.chatId?.let { ServiceLocator.get(ShareController::class.java).getShareChatId(it) }
            // A null chat id or share id falls back to orDefault's value, and only ids above zero
            // go on to produce a link.
            val shId = shareId.orDefault()
            if (shId > 0 && !frag.isFragmentInactive()) {
                // For example, id 42 with a mode id of 2 gives
                // "<webBaseUrl>/share/42?chat_type=2"; without a mapped mode there is no query.
                var link = "${NetworkManager.webBaseUrl}/share/$shId"
                frag.viewModel.currentMode.value?.let { chatMode ->
                    modeToId(chatMode)?.let { id ->
                        link += "?chat_type=$id"
                    }
                }
                shareUrl(link, null)
            }
        }
    }

    override fun onShareItem(holder: ChatXFragment) = with(holder) {
        this@ChatShareDelegate.fragment = this
        viewModel.inputModeLiveData.observeUntilMatch(
            viewLifecycleOwner,
            ::isSharing,
            true
        ) {
            sendPageView(this)
        }
        this@ChatShareDelegate.shareData = ChatShareSession(this)
        // Starts as null, so a first null emission is skipped and the first true or false is
        // applied. It updates even while the fragment is inactive, so a change seen then is not
        // applied later.
        var lastState: Boolean? = null
        viewModel.showShare.observe(this) {
            if (it == lastState) {
                return@observe
            }
            if (isFragmentActive()) {
                Logger.log(TAG) { enableShareMessage(it) }
                // Only true clears FLAG_SECURE; false or null sets it, which blocks screenshots
                // and screen recording of the window.
                if (it == true) {
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                } else {
                    activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
            }
            lastState = it
        }
    }

    override fun shareUrl(url: String, text: String?) {
        // The dismiss callback reads this captured fragment, while getShareEventParams reads the
        // delegate's field, which a later onShareItem can reassign.
        val fragment = this.fragment
        if (fragment.isFragmentInactive()) {
            return
        }
        val shareSession = object : ShareSession {
            // A link share: no image and no pending task.
            override fun setResultCallback(result: (ShareRequest.ImageContent) -> Unit) =
                ShareSession.ShareSessionKt.resultCallback(this, result)

            override fun getPendingTask() = null


            override fun setDismissCallback(result: (LinkShare.Content) -> Unit) {
                val title = fragment.viewModel.titleLiveData.value.orEmpty()
                // When text is null the digest is the URL itself; onShareStart always passes null,
                // so its shares use the link as the digest.
                val digest = text ?: url
                val shareContent =
                    LinkShare.Content(url, title, digest, "", url)
                result(shareContent)
            }

            // 分享事件回调参数
            override fun getShareEventParams(): MutableShareEventParamsModel {
                val chatId = this@ChatShareDelegate.fragment.viewModel.chatId
                val chatModelName = this@ChatShareDelegate.fragment.viewModel.currentMode.value?.let { chatMode ->
                    modeToName(chatMode)
                }
                // Zero or negative expert ids are reported as null instead of a number.
                val bindingAvatarId = this@ChatShareDelegate.fragment.viewModel.expertId.value?.takeIf { it > 0L }?.toString()
                // A missing chat id or mode name is sent as an empty string.
                return MutableShareEventParamsModel(chatId.orEmpty(), emptyList(), chatModelName.orEmpty(), bindingAvatarId)
            }
        }
        ServiceLocator.get(ShareController::class.java).showShareUrlPanel(
            shareSession,
            fragment.childFragmentManager,
            ImmutableShareEventParamsModel("", "", "chat_page", null, 1)
        )
    }

    override fun isSharing(): Boolean {
        // Only an exact true from the restricted setting turns sharing off; a null value counts as
        // not restricted.
        return ServiceLocator.get(SettingApi::class.java).restricted.value != true
    }
}

// region 分享

private const val TAG = "ChatShareDelegate"
/**
 * Only the SHARING mode matches; null and every other mode give false.
 */
private fun isSharing(state: ChatInputMode?) = state == ChatInputMode.SHARING

private fun sendPageView(fragment : ChatXFragment) {
    // Sends a page_view event for the share page, with an empty chat id when the view model has
    // none.
    Event("page_view", mapOf(
        "chat_id" to fragment.viewModel.chatId.orEmpty(),
        "page" to "chat_share_page"
    )).send()
}

private fun enableShareMessage(enabled: Boolean?) = "enableShare: $enabled"
// endregion
