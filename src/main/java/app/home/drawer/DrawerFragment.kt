package app.home.drawer

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.action.ChatRequest
import app.chat.event.ChatListEventParams
import app.chat.event.ChatParams
import app.chat.model3.Chat
import app.dradavia.repository.DradaviaRepository
import app.expert.ExpertItem
import app.home.binding.HomeDrawerListFragmentBinding
import app.home3.HomeFragment
import app.model.SessionInfo
import app.response.Identifiable
import app.util.seq.ServiceLocator
import home.api.HomeApi
import app.paging.BaseFragment
import chat.message.TextMessage
import com.drakeet.multitype.MultiTypeAdapter
import impression.ImpressionManager
import com.pelneren.yingshi.business.home.impl.R
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The home drawer's history list (the drawer HomeDrawer places when the settings' version code is
 * not 1): the user's recent chats from the sidebar session list, the open one marked; a tap opens
 * that chat in the home page.
 */
class DrawerFragment : BaseFragment() {

    /** State of the history list as its layouts show it. */
    class HistoryState {
        enum class Phase { Normal, Empty, Logout, Error }
    }

    class ViewModel : androidx.lifecycle.ViewModel() {
        /** The chat open in the home page, null for a new chat. */
        var chatId: String? = null
            private set
        private var pendingChatId: String? = null
        /** The list's rows: the state row (HeaderItemBinder's, first on every refresh), then the chats. */
        val items: MutableLiveData<List<Identifiable>> = MutableLiveData(emptyList())
        /** The sessions behind the items, by chat id, for the long-press menu. */
        val sessions: MutableMap<String, SessionInfo> = mutableMapOf()
        /** Whether the last refresh ran for a signed-in user; null before the first. */
        var loadedLoggedIn: Boolean? = null

        /** Reloads the list from the server's sidebar sessions. */
        fun refresh() {
            val loggedIn = ServiceLocator.get(robot.LoginStateProvider::class.java).isLoggedIn()
            loadedLoggedIn = loggedIn
            viewModelScope.launch {
                val header = HeaderItemBinder.HeaderItem()
                val resp = DradaviaRepository.listHistory()
                if (resp == null) {
                    header.state.value = HistoryState.Phase.Error
                    items.value = listOf(header)
                    return@launch
                }
                sessions.clear()
                resp.sessions.orEmpty().forEach { sessions[it.sessionId ?: ""] = it }
                val chats = resp.sessions.orEmpty().map { s ->
                    Chat(s.sessionId?.toLongOrNull() ?: 0L, s.title, 0, s.createdAt, 0, 0L, 0, emptyMap<String, Any>(), null, null, null, 0, false, null)
                }
                // No chats: a signed-in user's empty history, else the logged-out row.
                header.state.value = when {
                    chats.isNotEmpty() -> HistoryState.Phase.Normal
                    loggedIn -> HistoryState.Phase.Empty
                    else -> HistoryState.Phase.Logout
                }
                items.value = listOf(header) + chats.map { DrawerTopicItemBinder.TopicItem(MutableLiveData(it), it.chatId.toString() == chatId, false) }
            }
        }

        /** Drops a chat selected but not yet shown. */
        fun clearPendingTask() {
            pendingChatId = null
        }

        /** Marks the chat with this id as the open one. */
        fun onTaskSelected(id: String) {
            pendingChatId = id
            chatId = id
            items.value?.filterIsInstance<DrawerTopicItemBinder.TopicItem>()?.forEach { it.checked.value = it.chatId.toString() == id }
        }

        /** Starts a new chat with this expert in the home page and closes the drawer. */
        fun selectExpert(expert: ExpertItem?) {
            reset()
            EventBus.getDefault().post(ChatRequest(ChatParams(ChatListEventParams("sidebar_page", "", "", "chat_page"), "", false, null, TextMessage.DEFAULT.create(), null, null, null, null, null, null, null, null, false, null, null, null, expert, null, false, null, null, null)))
            DrawerUtils.postRefresh()
        }

        /** The history header's button (HeaderItemBinder's, Retry after a failure): load again. */
        fun onSettingsClick() = refresh()

        /** Back to a new chat: nothing selected. */
        fun reset() {
            pendingChatId = null
            chatId = null
            items.value?.filterIsInstance<DrawerTopicItemBinder.TopicItem>()?.forEach { it.checked.value = false }
        }
    }

    override val layoutResId: Int = R.layout.home_drawer_list_fragment

    override val viewModel: ViewModel by viewModels()

    private val adapter = MultiTypeAdapter()

    /** The view model under the name the history header (HeaderItemBinder) reads it by. */
    val drawerViewModel: ViewModel get() = viewModel

    /** A tap on the history header: the user's profile, as the home drawer's avatar opens it. */
    fun onHeaderClick() {
        (parentFragment as? HomeFragment)?.onProfileClick()
    }

    /** Reports which chats of the list were seen. */
    val impressionTracker: ImpressionManager by lazy { ImpressionManager(this) }

    override fun bindView(view: View): HomeDrawerListFragmentBinding {
        return HomeDrawerListFragmentBinding.bind(view).apply {
            setViewModel(this@DrawerFragment)
            lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun onViewBound(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewBound(view, savedInstanceState)
        adapter.register(HeaderItemBinder.HeaderItem::class.java, HeaderItemBinder(this))
        adapter.register(DrawerTopicItemBinder.TopicItem::class.java, DrawerTopicItemBinder(this))
        val binding = binding as? HomeDrawerListFragmentBinding ?: return
        binding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(view.context)
        binding.recyclerView.adapter = adapter
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        viewModel.refresh()
    }

    /** The user signed in or out since the last load: load again. */
    override fun onResume() {
        super.onResume()
        if (viewModel.loadedLoggedIn != ServiceLocator.get(robot.LoginStateProvider::class.java).isLoggedIn()) viewModel.refresh()
    }

    /** Opens a new chat in the home page and clears the selection. */
    fun createNewChat() {
        viewModel.reset()
        EventBus.getDefault().post(ChatRequest(HomeFragment.createColdStartParams()))
    }

    /** Opens the tapped chat in the home page and closes the drawer. */
    fun onTopicClick(item: DrawerTopicItemBinder.TopicItem) {
        viewModel.onTaskSelected(item.chatId.toString())
        EventBus.getDefault().post(ChatRequest(ChatParams(ChatListEventParams("sidebar_page", "", "", "chat_page"), item.chatId.toString(), false, null, TextMessage.DEFAULT.create(), null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, null)))
        DrawerUtils.postRefresh()
    }

    /** Long press on a chat: the session menu at the touch point. */
    fun showTopicMenu(x: Int, y: Int, holder: DrawerTopicItemBinder.TopicViewHolder) {
        val item = holder.item ?: return
        val session = viewModel.sessions[item.chatId.toString()] ?: return
        ServiceLocator.get(HomeApi::class.java).bindItemView(holder.itemView, session, session.pinnedAt > 0) { _, _, _ ->
            viewModel.refresh()
        }
    }
}
