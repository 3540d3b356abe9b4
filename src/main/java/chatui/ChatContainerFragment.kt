package chatui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import app.chat.event.ChatParams
import app.util.seq.ServiceLocator
import chat.ChatParamsReceiver
import com.pelneren.yingshi.business.chat.api.ChatApi
import com.pelneren.yingshi.business.chat.impl.R
import handler.ChatHandler

/**
 * The chat container that ChatApi.createChatContainer gives to a host screen (the home screen, the
 * float assistant): it shows one chat page, the ChatHandler fragment that ChatApi.createHandler
 * makes, and passes it the chats the host opens, the chat params a page back brings and the host's
 * swipes.
 */
class ChatContainerFragment : Fragment() {

    companion object {
        const val TAG = "ChatContainerFragment"
        private const val KEY_PARAMS = "INIT_CHAT_PARAMS"

        fun newInstance(chatParams: ChatParams): ChatContainerFragment = ChatContainerFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_PARAMS, chatParams) }
        }
    }

    /** The params of the chat shown, or to be shown once the view exists. */
    var chatParams: ChatParams? = null
        private set

    /** True when a new page waits for the container to resume, its state having been saved. */
    private var pendingPage = false

    /** The chat page now shown, null before the view exists. */
    val chatPage: Fragment?
        get() = if (isAdded) childFragmentManager.findFragmentById(R.id.chat_container_page) else null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val state = savedInstanceState ?: arguments
        chatParams = state?.let { BundleCompat.getParcelable(it, KEY_PARAMS, ChatParams::class.java) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = R.id.chat_container_page }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored page comes back by itself; only a first view adds one.
        if (chatPage == null) {
            chatParams?.let { showPage(it) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        chatParams?.let { outState.putParcelable(KEY_PARAMS, it) }
    }

    override fun onResume() {
        super.onResume()
        if (pendingPage && view != null) {
            pendingPage = false
            chatParams?.let { showPage(it) }
        }
    }

    /**
     * Shows the chat of params: the page shown takes them when it can (a new chat, or its own),
     * else a new page replaces it.
     */
    fun updateChatParams(params: ChatParams) {
        val page = chatPage
        if (page is ChatHandler && page is ChatParamsReceiver && page.canHandle(params)) {
            chatParams = params
            page.updateChatParams(params)
        } else {
            switchChat(params)
        }
    }

    /** Replaces the page shown with a new one for params. */
    fun switchChat(params: ChatParams) {
        chatParams = params
        // Before the view exists, onViewCreated shows the params kept.
        if (view == null) return
        // After the state is saved, onResume shows the params kept.
        pendingPage = childFragmentManager.isStateSaved
        if (pendingPage) return
        showPage(params)
    }

    /** True when the container took the params a page back brings (it shows their chat). */
    fun handlePageBack(params: ChatParams): Boolean {
        if (!isAdded) return false
        updateChatParams(params)
        return true
    }

    /** True when the chat page takes the swipe, so the host must not move its content. */
    fun handleSwipe(startY: Float, diffY: Float, isUp: Boolean): Boolean =
        (chatPage as? ChatHandler)?.interceptTouch(startY, diffY, isUp) ?: false

    private fun showPage(params: ChatParams) {
        val page = ServiceLocator.get(ChatApi::class.java).createHandler(params) as Fragment
        childFragmentManager.beginTransaction().replace(R.id.chat_container_page, page).commitNow()
    }
}
