package app.home.drawer

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.action.ChatRequest
import app.action.OptionalText
import app.action.PayloadHolder
import app.action.ProjectHolder
import app.action.SessionHolder
import app.action.TimestampHolder
import app.chat.event.ChatListEventParams
import app.chat.event.ChatParams
import app.context.AppContext
import app.dradavia.repository.DradaviaRepository
import app.home.binding.HomeDradaviaDrawerListFragmentBinding
import app.home3.HomeFragment
import app.listing.PageData
import app.listing.RequestState
import app.model.PinnedItemRef
import app.model.ProjectInfo
import app.model.SessionInfo
import app.paging.BaseFragment
import app.response.Identifiable
import app.util.seq.ServiceLocator
import robot.LoginStateProvider
import chat.message.TextMessage
import com.pelneren.yingshi.business.home.impl.R
import com.pelneren.yingshi.common.util.getStringWithArgs
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.popup.ExpertMenuAction
import ui.popup.MenuPopupKt

/**
 * The home drawer HomeDrawer places when the settings' version code is 1: pinned items, projects
 * and sessions from the sidebar endpoints, with the project and session menus. It keeps the chat
 * open in the home page and starts a new chat.
 */
class DrawerState : BaseFragment(), BaseProjectSheetHost {

    /** The drawer's list: the first commit's DradaviaDrawerFragmentViewModel, fed from the server. */
    class DradaviaDrawerFragmentViewModel : app.home.drawer.DradaviaDrawerFragmentViewModel() {
        /** What the drawer's state row shows. */
        enum class LoginState { Normal, Empty, Logout, Error }

        /** The chat open in the home page; empty for a new chat. */
        var chatId: CharSequence = ""

        override val currentSessionId: String? get() = chatId.toString()

        override val canLoadMore: Boolean = true

        /** The state row at the list's end (empty, logged out, failed). */
        val stateItem = DradaviaDrawerHeaderAdapter.HeaderItem()

        private var pinned: List<PinnedItemRef> = emptyList()
        private var projectList: List<ProjectInfo> = emptyList()
        private var sessionList: List<SessionInfo> = emptyList()
        private var cursor: String? = null

        /** Whether the last refresh ran for a logged-in user; null before the first. */
        var loadedLoggedIn: Boolean? = null

        init {
            addFooter(stateItem)
        }

        override fun pinnedItems(): List<PinnedItemRef> = pinned
        override fun projects(): List<ProjectInfo> = projectList
        override fun sessions(): List<SessionInfo> = sessionList

        /** A refresh reads the pinned order, the projects and the first page of sessions; load-more the next page. */
        override suspend fun fetchPage(loadType: RequestState, forDays: Boolean): PageData {
            if (loadType.isRefresh) {
                cursor = null
                pinned = DradaviaRepository.listAgents().orEmpty()
                projectList = DradaviaRepository.listProjects(100, includeArchived = false)?.projects.orEmpty()
            }
            val resp = DradaviaRepository.listHistory(cursor = cursor)
            if (resp == null) {
                stateItem.drawerState.postValue(LoginState.Error)
                return PageData()
            }
            cursor = resp.next_cursor
            sessionList = resp.sessions.orEmpty()
            val empty = loadType.isRefresh && pinned.isEmpty() && projectList.isEmpty() && sessionList.isEmpty()
            stateItem.drawerState.postValue(if (empty) LoginState.Empty else LoginState.Normal)
            return PageData(success = true, hasMore = resp.has_more, items = sessionList)
        }

        override fun combineItems(
            pinnedItems: List<Identifiable>,
            projectItems: List<Identifiable>,
            sessionItems: List<Identifiable>,
        ): List<Identifiable> {
            val items = mutableListOf<Identifiable>()
            if (pinnedItems.isNotEmpty()) {
                items += SectionTitleBinder.SectionTitleItem(getStringWithArgs(R.string.chat_pinned))
                items += pinnedItems
            }
            items += ProjectSectionTitleBinder.ProjectSectionTitleItem(getStringWithArgs(R.string.drawer_projects))
            items += projectItems
            if (sessionItems.isNotEmpty()) {
                items += SectionTitleBinder.SectionTitleItem(getStringWithArgs(R.string.chat_recent))
                items += sessionItems
            }
            return items
        }

        /** A heading goes with its section's last row, as combineItems gives an empty section none. */
        override fun removeItem(item: Identifiable) {
            removeItemById(item.id)
            val items = adapter.items
            items.filterIndexed { i, it -> it is SectionTitleBinder.SectionTitleItem && items.getOrNull(i + 1).let { next -> next !is DradaviaTopicItemBinder.DradaviaTopicItem && next !is DradaviaProjectItemBinder.Item } }
                .forEach { removeItem(it) }
        }

        /** The state row's action (retry after a failure): load again. */
        fun onHeaderAction() = refresh(false)

        /** A chat removed while open: the home page goes back to a new chat. */
        override fun onCurrentSessionRemoved() {
            chatId = ""
            EventBus.getDefault().post(ChatRequest(HomeFragment.createColdStartParams()))
        }
    }

    override val layoutResId: Int = R.layout.home_dradavia_drawer_list_fragment

    override val viewModel: DradaviaDrawerFragmentViewModel by viewModels()

    override fun bindView(view: View) = HomeDradaviaDrawerListFragmentBinding.bind(view)

    override fun onViewBound(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewBound(view, savedInstanceState)
        val adapter = viewModel.adapter
        adapter.register(DradaviaTopicItemBinder.DradaviaTopicItem::class.java, DradaviaTopicItemBinder(this))
        adapter.register(DradaviaProjectItemBinder.Item::class.java, DradaviaProjectItemBinder(this))
        adapter.register(SectionTitleBinder.SectionTitleItem::class.java, SectionTitleBinder())
        adapter.register(ProjectSectionTitleBinder.ProjectSectionTitleItem::class.java, ProjectSectionTitleBinder { onCreateProjectClick() })
        adapter.register(DradaviaDrawerHeaderAdapter.HeaderItem::class.java, DradaviaDrawerHeaderAdapter(this))
        val list = (binding as HomeDradaviaDrawerListFragmentBinding).recyclerView
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = adapter
        ServiceLocator.resolve(LoginStateProvider::class.java).observeLoginState(viewLifecycleOwner, false) { _, _ ->
            // The login callback may come on a background thread; the list loads from the main one.
            viewLifecycleOwner.lifecycleScope.launch { reloadIfLoginChanged() }
        }
    }

    override fun onResume() {
        super.onResume()
        reloadIfLoginChanged()
    }

    /** Loads on the first show and again whenever the user logged in or out since the last load. */
    private fun reloadIfLoginChanged() {
        val loggedIn = AppContext.instance.appInfo.isLoggedIn
        if (viewModel.loadedLoggedIn != loggedIn) {
            viewModel.loadedLoggedIn = loggedIn
            viewModel.refresh(true)
        }
    }

    /** Opens a new chat in the home page and clears the open chat. */
    fun createNewChat() {
        viewModel.chatId = ""
        EventBus.getDefault().post(ChatRequest(HomeFragment.createColdStartParams()))
    }

    /** Opens the tapped session in the home page. */
    fun onTopicClick(item: DradaviaTopicItemBinder.DradaviaTopicItem) {
        viewModel.chatId = item.topicName
        EventBus.getDefault().post(ChatRequest(ChatParams(ChatListEventParams("sidebar_page", "", "", "chat_page"), item.topicName, false, null, TextMessage.DEFAULT.create(), null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, null)))
        DrawerUtils.postRefresh()
    }

    /** The session menu at the touch point: pin or unpin, rename, move to a project, delete. */
    fun onTopicLongClick(x: Int, y: Int, holder: DradaviaTopicItemBinder.DradaviaTopicViewHolder) {
        val item = holder.item ?: return
        val session = item.session.value ?: return
        val pinned = session.pinnedAt > 0
        showMenu(holder.itemView, x, y, listOf(if (pinned) ExpertMenuAction.Unpin else ExpertMenuAction.Pin, ExpertMenuAction.Rename, ExpertMenuAction.MoveToProject, ExpertMenuAction.Delete)) { action ->
            when (action) {
                ExpertMenuAction.MoveToProject -> MoveToProjectBottomSheet.show(childFragmentManager, item)
                ExpertMenuAction.Pin, ExpertMenuAction.Unpin -> launchAction { app.home.drawer.DradaviaDrawerFragmentViewModel.PinSessionAction(item, !pinned, {}, viewModel)() }
                ExpertMenuAction.Rename -> DradaviaDrawerFragmentKt.showRenameChatDialog(childFragmentManager, session) { name ->
                    launchAction { app.home.drawer.DradaviaDrawerFragmentViewModel.RenameSessionAction(item, name)() }
                }
                ExpertMenuAction.Delete -> DradaviaDrawerFragmentKt.showDeleteChatDialog(childFragmentManager, session) {
                    launchAction { app.home.drawer.DradaviaDrawerFragmentViewModel.DeleteSessionAction(item, {}, viewModel)() }
                }
                else -> Unit
            }
        }
    }

    /** A project opens its page: a chat page with the project (ChatParams.project), which lists the project's chats. */
    fun onProjectClick(item: DradaviaProjectItemBinder.Item) {
        val project = item.project.value ?: return
        val params = ChatParams(eventParams = ChatListEventParams("sidebar_page", "", "", "project_page"), project = project)
        ServiceLocator.get(com.pelneren.yingshi.business.chat.api.ChatApi::class.java).open(requireContext(), params)
    }

    /** The project menu at the touch point: pin or unpin, rename, delete. */
    fun onProjectLongClick(x: Int, y: Int, holder: DradaviaProjectItemBinder.ProjectItemViewHolder) {
        val item = holder.item ?: return
        val project = item.project.value ?: return
        showMenu(holder.itemView, x, y, listOf(if (project.isPinned) ExpertMenuAction.Unpin else ExpertMenuAction.Pin, ExpertMenuAction.Rename, ExpertMenuAction.Delete)) { action ->
            when (action) {
                ExpertMenuAction.Pin, ExpertMenuAction.Unpin -> launchAction { app.home.drawer.DradaviaDrawerFragmentViewModel.PinProjectAction(item, !project.isPinned, viewModel) {}() }
                ExpertMenuAction.Rename -> DradaviaDrawerFragmentKt.showRenameProjectDialog(childFragmentManager, project) { name ->
                    launchAction { app.home.drawer.DradaviaDrawerFragmentViewModel.RenameProjectAction(item, name) {}() }
                }
                ExpertMenuAction.Delete -> DradaviaDrawerFragmentKt.showDeleteProjectDialog(childFragmentManager, project) {
                    launchAction { app.home.drawer.DradaviaDrawerFragmentViewModel.DeleteProjectAction(item) { ok -> if (ok) viewModel.refresh(false) }() }
                }
                else -> Unit
            }
        }
    }

    /** A project renamed on its page (ChatProjectViewDelegate): reload the list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProjectRenamed(event: ProjectHolder) = viewModel.refresh(false)

    /** A project deleted on its page (the event carries its id): reload the list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProjectDeleted(event: TimestampHolder) = viewModel.refresh(false)

    /** A chat pinned or taken out of a project on its page (ProjectSessionListFragment): reload the list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSessionRefresh(event: OptionalText) = viewModel.refresh(false)

    /** A chat renamed on a project's page: reload the list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSessionUpdated(event: PayloadHolder) = viewModel.refresh(false)

    /** A chat deleted on a project's page: reload the list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSessionDeleted(event: SessionHolder) = viewModel.refresh(false)

    /** The projects section's add button: name a new project, then reload the list. */
    fun onCreateProjectClick() {
        DradaviaDrawerFragmentKt.showCreateDialog(childFragmentManager) { name ->
            launchAction { app.home.drawer.DradaviaDrawerFragmentViewModel.CreateProjectAction(name) { project -> if (project != null) viewModel.refresh(false) }() }
        }
    }

    /** The project picker's writes: they run the drawer's actions, which update this list. */
    override val sessionsHost = object : BaseProjectSheetHost.SessionsHost {
        override fun moveToProject(item: DradaviaTopicItemBinder.DradaviaTopicItem, projectId: Long, onResult: (Boolean) -> Unit) {
            launchAction { app.home.drawer.DradaviaDrawerFragmentViewModel.MoveSessionToProjectAction(item, projectId, onResult, viewModel)() }
        }

        override fun createProject(name: String, onResult: (ProjectInfo?) -> Unit) {
            launchAction {
                app.home.drawer.DradaviaDrawerFragmentViewModel.CreateProjectAction(name) { project ->
                    onResult(project)
                    if (project != null) viewModel.refresh(false)
                }()
            }
        }
    }

    private fun launchAction(action: suspend () -> Unit) {
        lifecycleScope.launch { action() }
    }

    private fun showMenu(anchor: View, x: Int, y: Int, actions: List<ExpertMenuAction>, onAction: (ExpertMenuAction) -> Unit) {
        MenuPopupKt.showMenuPopup(anchor.context, anchor, actions, x, y - anchor.height, { onAction(it) }, {})
    }
}
