/*
 * Shows the remote-control session list for the bound desktop: a device-status header, a pinned
 * section, and a section of project groups with their sessions and load-more rows. The nested view
 * model loads pages through fetchPage. On refresh it fetches the device list, pinned sessions and
 * projects, keeps per-project paging state in projectStates and turns that state into list items.
 * EventBus subscribers in the fragment patch matching session items in place, trigger a refresh,
 * or splice a rebuilt project section into the adapter's items. While the fragment is resumed, a
 * repeating animator feeds a progress value to every connecting session item.
 */
package remote.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.action.OptionalFlag
import app.action.OptionalText
import app.action.PayloadHolder
import app.action.SessionHolder
import app.model.SessionInfo
import app.model.SessionStatusInfo
import app.model.copy
import app.rc.RcSessionSummary
import app.rc.RcProjectDetail
import app.rc.RcProjectListResp
import app.rc.RcSessionTreeNode
import app.response.Identifiable
import app.response.ResultUtils
import app.util.mainHandler
import app.util.LifecycleOwnerUtils
import app.util.seq.ServiceLocator
import app.util.setValueSafely
import app.chat.event.ChatListEventParams
import app.chat.event.ChatParams
import com.drakeet.multitype.MultiTypeAdapter
import com.pelneren.yingshi.business.chat.api.ChatApi
import com.pelneren.yingshi.business.remote.impl.R
import com.pelneren.yingshi.common.util.getStringWithArgs
import com.pelneren.yingshi.common.util.isFragmentActive
import app.ui.binding.SessionFragmentBinding
import app.ui.binding.SessionSkeletonViewBinding
import dialog.UikitDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listing.ListFragment
import app.listing.ListViewModel
import app.listing.PageData
import app.listing.RefreshState
import app.listing.RefreshStrategy
import app.listing.RequestState
import log.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import binding.RcBindingManager
import remoteevent.Flag
import rcevent.RcProjectsSectionRebuildEvent
import remoteevent.RcRefreshEvent
import remoteevent.SessionId
import remote.ui.SessionEmptyAdapter.EmptyItem as EmptyStateItem
import remote.ui.LoadMoreBinder.LoadMoreItem
import remote.ui.ProjectGroupBinder.ProjectGroupItem
import remote.ui.RcDeviceStatusBinder.DeviceStatusItem as HeaderItem
import remote.ui.SectionTitleBinder.SectionTitleItem
import remote.ui.RcSessionItemBinder.SessionItem
import remote.ui.RcSessionItemBinder.SessionViewHolder
import app.remote.control.RemoteControlRepository
import analytics.remote.RemoteSidebarTracker.INSTANCE as RemoteSidebarTracker

/** 远程控制会话列表页，使用通用 [ListFragment] 框架。
 */
class RcSessionFragment : ListFragment() {

    override val eventName: String = "rc_session"

    override val layoutResId: Int = R.layout.rc_session_fragment

    val topBarEnabled: Boolean = true

    override val flags: RefreshStrategy = RefreshStrategy(false, true)

    override val viewModel: RcSessionViewModel by viewModels()
    /**
     * Inflated on first access from the fragment's layoutInflater, so it can only be read while
     * the fragment is attached.
     */
    val shimmerView: View by lazy { SessionSkeletonViewBinding.inflate(layoutInflater).root }
    /**
     * Set in createBinding and read with safe calls, because it stays null until the view is
     * bound.
     */
    override var viewBinding: SessionFragmentBinding? = null

    override fun createBinding(itemView: View): ViewBinding {
        val binding = SessionFragmentBinding.bind(itemView)
        viewBinding = binding
        // Item animations are off, so in-place session updates and full notifyDataSetChanged
        // rebuilds redraw without change animations.
        binding.recyclerView.itemAnimator = null
        // The back button only posts OptionalFlag(true); what closing means is left to the event's
        // subscribers.
        binding.backButton.setOnClickListener { EventBus.getDefault().post(OptionalFlag(true)) }
        binding.gridButton.setOnClickListener { showMorePopup(it) }
        binding.newTaskFab.setOnClickListener { startNewSession() }
        // The initial visibility comes from the cached online value, and a null value counts as
        // offline. The observer in onViewCreated then keeps it in step with desktopOnlineFlow.
        binding.newTaskFab.visibility = if (RcBindingManager.desktopOnlineFlow.value == true) View.VISIBLE else View.GONE
        // The view model is handed to the layout as its data variable. Pending bindings are
        // flushed at once so the first frame already reflects it.
        binding.data = viewModel
        binding.executePendingBindings()
        return binding
    }

    override fun getShouldRegisterEvents(): Boolean = true

    /**
     * Each row type maps to one binder. Project rows get callbacks to open a project chat or
     * toggle collapse, and load-more rows route their clicks to onLoadMoreClick.
     */
    override fun setupAdapter(adapter: MultiTypeAdapter) {
        adapter.register(HeaderItem::class.java, RcDeviceStatusBinder(this))
        adapter.register(SectionTitleItem::class.java, SectionTitleBinder())
        adapter.register(
            ProjectGroupItem::class.java,
            ProjectGroupBinder({ openProjectChat(it) }, { onProjectToggle(it) })
        )
        adapter.register(SessionItem::class.java, RcSessionItemBinder(this))
        adapter.register(LoadMoreItem::class.java, LoadMoreBinder { onLoadMoreClick(it) })
        adapter.register(EmptyStateItem::class.java, SessionEmptyAdapter())
    }

    // 监听删除事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDradaviaSessionDeleteEvent(event: SessionHolder) {
        // Items are matched by their session's id against the event's session id. With no match, the
        // event is ignored.
        val item =
            viewModel.adapter.items.filterIsInstance<SessionItem>()
                .firstOrNull { it.session.value?.sessionId == event.sessionId } ?: return
        // Only the first item with a matching session id is deleted.
        viewModel.deleteSession(item)
    }

    // 监听刷新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDradaviaSessionRefreshEvent(event: OptionalText) {
        // The list reloads only while the fragment is active, so events that arrive in the
        // background do not reload it.
        if (isFragmentActive()) {
            viewModel.refresh(false)
        }
    }

    // 监听更新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDradaviaSessionUpdateEvent(event: PayloadHolder) {
        val payload = event.payload
        val item =
            viewModel.adapter.items.filterIsInstance<SessionItem>()
                .firstOrNull { it.session.value?.sessionId == payload.sessionId } ?: return

        // A field is applied only when present and different from the current value, and an empty
        // title is ignored. Every accepted field is a separate LiveData assignment, so observers
        // can see up to four updates for one event.
        payload.title?.takeIf { it.isNotEmpty() }?.let { title ->
            if (title != item.session.value?.title) {
                item.session.value = item.session.value?.copy(title = title)
            }
        }

        payload.teamMode?.let { teamMode ->
            if (teamMode != item.session.value?.teamMode) {
                item.session.value = item.session.value?.copy(teamMode = teamMode)
            }
        }

        payload.model?.let { model ->
            if (model != item.session.value?.model) {
                item.session.value = item.session.value?.copy(model = model)
            }
        }

        payload.status?.let { status ->
            if (status != item.session.value?.status) {
                item.session.value = item.session.value?.copy(status = status)
            }
        }

        // Runs after every matched update, even when no field changed, so the animator is
        // restarted or cancelled according to the current connecting items.
        viewModel.startShakeAnimation()
    }

    // 监听桌面状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcDesktopStatusEvent(event: Flag) {
        // Only logs. The new-task button follows desktopOnlineFlow through the observer set up in
        // onViewCreated.
        Logger.w("RcSessionFragment") { "[RCStatusDiag] desktop status event received online=${event.enabled}" }
    }

    /**
     * The view model's postProjectsRefresh posts this event, and the rebuild then runs in the
     * fragment's lifecycleScope.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcProjectsSectionRebuildEvent(event: RcProjectsSectionRebuildEvent) {
        rebuildProjectsSection()
    }

    // 监听会话刷新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcSessionRefreshEvent(event: RcRefreshEvent) {
        // Reloads unconditionally, unlike the OptionalText handler, which first checks
        // isFragmentActive.
        viewModel.refresh(false)
    }

    // 监听会话开始事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRcSessionStartEvent(event: SessionId) {
        // Every item with the started session's id gets status code 1, the same code toSessionInfo
        // gives a session that is not running. With no match, the list reloads to pick the session
        // up; with a match, the animation restarts only while resumed.
        var found = false
        viewModel.adapter.items.filterIsInstance<SessionItem>().forEach {
            if (it.session.value?.sessionId == event.sessionId) {
                it.session.value = it.session.value?.copy(status = SessionStatusInfo(1, ""))
                found = true
            }
        }
        if (!found) {
            viewModel.refresh(false)
        } else if (isResumed) {
            viewModel.startShakeAnimation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After the base setup, the header item added in the view model's init has its display
        // name bound to the bound-desktop detail. These observers use viewLifecycleOwner, so they
        // stop when the view is destroyed.
        super.onViewCreated(view, savedInstanceState)
        (viewModel.adapter.headers.firstOrNull() as? HeaderItem)?.let { header ->
            RcBindingManager.boundInfoFlow.observe(viewLifecycleOwner) { detail ->
                header.displayName.setValueSafely(detail?.getDisplayLabel())
            }
        }
        RcBindingManager.desktopOnlineFlow.observe(viewLifecycleOwner) { visible ->
            viewBinding?.newTaskFab?.visibility = if (visible == true) View.VISIBLE else View.GONE
        }
        // refreshingState is set true on each resume and false on each pause. onLoadResult reads
        // it so that loads restart the animation only while the list is visible.
        LifecycleOwnerUtils.runOnResume(this) {
            viewModel.refreshingState.value = true
            viewModel.startShakeAnimation()
        }
        LifecycleOwnerUtils.runOnPause(this) {
            viewModel.refreshingState.value = false
            viewModel.cancelShakeAnimator()
        }
    }

    /**
     * Launched in lifecycleScope, so a pending rebuild is cancelled when the fragment is
     * destroyed.
     */
    fun rebuildProjectsSection() {
        lifecycleScope.launch { viewModel.rebuildProjectsSection() }
    }

    /**
     * Returns when the fragment has no context. Otherwise it records the project's display name
     * and opens a new remote-control chat bound to the group's project.
     */
    private fun openProjectChat(item: ProjectGroupItem) {
        val ctx = context ?: return
        RemoteSidebarTracker.trackAddNewChat(item.project.displayName)
        ServiceLocator.get(ChatApi::class.java).open(
            ctx,
            ChatParams(
                eventParams = ChatListEventParams(fromPage = "rc_session"),
                isRemoteControl = true,
                rcProjectDetail = item.project,
            )
        )
    }

    /**
     * Flips the project's collapsed state, then splices a rebuilt section in place; a collapsed
     * project shows only its group row.
     */
    private fun onProjectToggle(item: ProjectGroupItem) {
        viewModel.toggleProjectCollapsed(item.project.key)
        rebuildProjectsSection()
    }

    /**
     * exhausted is set when the project has no further page, because LoadMoreItem receives
     * !hasMore. A click on an exhausted row therefore goes to expandProject instead of requesting
     * a page.
     */
    private fun onLoadMoreClick(item: LoadMoreItem) {
        if (!item.exhausted) {
            viewModel.loadMoreBy(item.projectKey)
        } else {
            viewModel.expandProject(item.projectKey)
        }
    }

    /** Unified bind item interaction — pin popup. */
    fun bindSessionHolder(holder: SessionViewHolder) {
        // Nothing is shown for a holder without an item or for an item whose session is null. The
        // popup gets item.expanded and three callbacks for the pin toggle, rename and delete.
        val item = holder.item ?: return
        if (item.session.value == null) return
        PinMenuPopup.INSTANCE.show(
            holder.itemView,
            item.expanded,
            { selected -> onToggleSelected(item, selected) },
            { onRenameAction(item) },
            { onDeleteAction(item) },
        )
    }

    private fun onToggleSelected(item: SessionItem, selected: Boolean) {
        // The tracker receives the title (empty when null), "1" for selecting or "0" for clearing,
        // and the workspace directory. The pin request itself is made by the view model.
        RemoteSidebarTracker.trackPinClick(item.title.value ?: "", if (selected) "1" else "0", item.session.value?.workspaceDir)
        viewModel.toggleSessionSelected(item, selected)
    }

    private fun onRenameAction(item: SessionItem) {
        RemoteSidebarTracker.trackRenameClick(item.title.value ?: "", item.session.value?.workspaceDir)
        showRenameDialog(item)
    }

    private fun onDeleteAction(item: SessionItem) {
        RemoteSidebarTracker.trackDeleteClick(item.title.value ?: "", item.session.value?.workspaceDir)
        showDeleteDialog(item)
    }

    /** 更多菜单 — 点击弹出解绑选项。 */
    fun showMorePopup(anchor: View) {
        DisconnectPopup.INSTANCE.show(anchor) { handleUnbindRequest() }
    }

    /**
     * Records the click, then asks for confirmation; nothing is unbound until the dialog's second
     * button is pressed.
     */
    private fun handleUnbindRequest() {
        RemoteSidebarTracker.trackUnbindClick()
        showDisconnectDialog()
    }

    fun showDisconnectDialog() {
        UikitDialog.create(
            parentFragmentManager,
            title = getString(R.string.minimax_code_disconnect_title),
            message = getString(R.string.minimax_code_disconnect_description),
            firstButtonText = getString(R.string.cancel_btn),
            firstButtonStyle = UikitDialog.ButtonStyle.SECONDARY,
            secondButtonText = getString(R.string.minimax_code_unbind_action),
            secondButtonStyle = UikitDialog.ButtonStyle.DESTRUCTIVE,
            buttonOrientation = UikitDialog.ButtonOrientation.HORIZONTAL,
        ) { which, _, _ ->
            val confirmed = which == UikitDialog.ButtonIndex.SECOND
            // Both buttons are recorded, with "1" only for the second, unbind button.
            RemoteSidebarTracker.trackUnbindConfirmClick(if (confirmed) "1" else "0")
            if (confirmed) {
                // The unbind runs in lifecycleScope, so it is cancelled if the fragment is
                // destroyed first.
                lifecycleScope.launch { RcBindingManager.unbind() }
            }
            false
        }
    }

    fun showDeleteDialog(item: SessionItem) {
        // No dialog opens for an item whose session is null, and deletion happens only on the
        // second button.
        if (item.session.value == null) return
        UikitDialog.create(
            parentFragmentManager,
            title = getString(R.string.chat_delete_alert_title),
            message = getString(R.string.text_delete_msg),
            firstButtonText = getString(R.string.cancel_btn),
            firstButtonStyle = UikitDialog.ButtonStyle.SECONDARY,
            secondButtonText = getString(R.string.general_delete),
            secondButtonStyle = UikitDialog.ButtonStyle.DESTRUCTIVE,
            buttonOrientation = UikitDialog.ButtonOrientation.HORIZONTAL,
        ) { which, _, _ ->
            if (which == UikitDialog.ButtonIndex.SECOND) {
                RemoteSidebarTracker.trackDeleteConfirmClick(item.title.value ?: "", item.session.value?.workspaceDir)
                viewModel.deleteSession(item)
            }
            false
        }
    }

    fun showRenameDialog(item: SessionItem) {
        val session = item.session.value ?: return
        // The input starts with the current title. A blank input or the first button leaves the
        // title unchanged, and a kept title is trimmed, so "  Foo " becomes "Foo".
        UikitDialog.create(
            parentFragmentManager,
            title = getString(R.string.rename),
            firstButtonText = getString(R.string.cancel_btn),
            firstButtonStyle = UikitDialog.ButtonStyle.SECONDARY,
            secondButtonText = getString(R.string.general_confirm),
            secondButtonStyle = UikitDialog.ButtonStyle.PRIMARY,
            inputCount = 1,
            inputText = session.title,
            buttonOrientation = UikitDialog.ButtonOrientation.HORIZONTAL,
        ) { which, input, _ ->
            if (which == UikitDialog.ButtonIndex.SECOND && !input.isBlank()) {
                RemoteSidebarTracker.trackRenameConfirmClick(item.title.value ?: "", item.session.value?.workspaceDir)
                viewModel.renameSession(item, input.trim())
            }
            false
        }
    }

    /**
     * Opens a remote-control chat with no chat id and no project, and the tracker records
     * "default" as the project name.
     */
    fun startNewSession() {
        val ctx = context ?: return
        RemoteSidebarTracker.trackAddNewChat("default")
        ServiceLocator.get(ChatApi::class.java).open(
            ctx,
            ChatParams(
                eventParams = ChatListEventParams(fromPage = "rc_session"),
                isRemoteControl = true,
            )
        )
    }

    /**
     * 跳转到 rc chat 入口。
     * - 已有 session：按 sessionId 进入。
     */
    fun startChatSession(
        session: SessionInfo,
        rcProjectDetail: RcProjectDetail? = null,
    ) {
        // An empty session id opens nothing. Otherwise the existing session is passed as
        // initSession alongside its id and optional project.
        val sessionId = session.sessionId
        if (sessionId.isEmpty()) return
        val ctx = context ?: return
        ServiceLocator.get(ChatApi::class.java).open(
            ctx, ChatParams(
                eventParams = ChatListEventParams(fromPage = "rc_session"),
                chatId = sessionId,
                initSession = session,
                isRemoteControl = true,
                rcProjectDetail = rcProjectDetail,
            )
        )
    }

    /**
     * Forwards both arguments to startChatSession unchanged.
     */
    fun startChatSessionWithDetail(session: SessionInfo, rcProjectDetail: RcProjectDetail? = null) =
        startChatSession(session, rcProjectDetail)

    class RcSessionViewModel : ListViewModel() {
        // Holds the paging state for one project: its session nodes, its cursors, whether more
        // pages exist and whether a page request is running. Entries are replaced wholesale by
        // updateProjectStates and read by the project-section builder and the load-more paths.
        data class ProjectSessionState(
            val projectKey: String,
            val nodes: MutableList<RcSessionTreeNode> = ArrayList(),
            var firstBatchNextCursor: String? = null,
            var nextCursor: String? = null,
            var hasMore: Boolean = false,
            var loading: Boolean = false,
            var project: RcProjectDetail? = null,
        )

        // At most one animator is kept, because every start first cancels the previous one through
        // cancelShakeAnimator.
        var shakeAnimator: ValueAnimator? = null

        private var initialLoad = false

        override val canLoadMore: Boolean = true
        override var isInitialLoad: Boolean
            get() = isRefreshEnabled
            set(value) { initialLoad = value }

        override fun getStartPage(): Int = -10

        // Starts false; the fragment sets it on resume and clears it on pause.
        val refreshingState = MutableLiveData(false)
        // Built once. rebuildProjectsSection finds the recent section by comparing titles with
        // recentItem's title.
        val pinnedItem = SectionTitleItem(getStringWithArgs(R.string.chat_pinned))
        val recentItem = SectionTitleItem(getStringWithArgs(R.string.chat_recent))

        // Keeps only the page's Identifiable entries and drops any other object.
        override suspend fun processLoadedData(pageData: PageData, loadType: RequestState): List<Identifiable> =
            withContext(Dispatchers.Main.immediate) {
                pageData.items.filterIsInstance<Identifiable>()
            }

        fun deleteSession(item: SessionItem) {
            // A null or empty session id is ignored.
            val sessionId = item.session.value?.sessionId ?: return
            if (sessionId.isEmpty()) return
            // Deleted on the desktop's side, then the list reloads; a failure shows the network toast.
            viewModelScope.launch { DeleteSessionItem(sessionId, this@RcSessionViewModel)() }
        }

        // 更新连接中会话的动画进度，返回是否仍有连接中的会话
        private fun updateShake(progress: Float): Boolean {
            // Non-connecting session items are reset to 0 on every call, so a row that stops
            // connecting loses its progress at the next frame.
            var running = false
            adapter.items.forEach {
                if (it is SessionItem) {
                    if (it.connecting.value == true) {
                        it.progress.value = progress
                        running = true
                    } else {
                        it.progress.value = 0f
                    }
                }
            }
            return running
        }

        // With no animator, this only clears the field. Cancelling a running animator triggers
        // onAnimationCancel, which resets every progress value to 0.
        fun cancelShakeAnimator() {
            shakeAnimator?.cancel()
            shakeAnimator = null
        }

        // Called on every animation frame. Once no item is connecting, the cancel is posted to the
        // main handler rather than run inside the animator's own update callback.
        private fun stopShake(value: Float) {
            if (!updateShake(value)) {
                mainHandler.post { cancelShakeAnimator() }
            }
        }

        /**
         * 构建置顶会话列表
         */
        suspend fun buildItemsFrom(sessionData: List<RcSessionSummary>): List<Any> =
            withContext(Dispatchers.Main) {
                // An empty input gives an empty list, so no pinned title appears without pinned
                // sessions. Pinned rows get an empty project key and true as the last argument,
                // where project rows pass their key and false.
                val items = mutableListOf<Any>()
                val sessions = sessionData.map { it.toSessionInfo() }
                if (sessions.isNotEmpty()) {
                    items.add(pinnedItem)
                    sessions.forEach { items.add(SessionItem(MutableLiveData(it), false, "", true)) }
                }
                return@withContext items
            }

        /**
         * 构建项目分组板块 items（包含项目头、会话节点、加载更多）。
         */
        suspend fun buildProjectsSectionItems(): List<Identifiable> {
            return withContext(Dispatchers.Main) {
                val items = mutableListOf<Identifiable>()
                // projectStates is a mutableMapOf, which keeps insertion order, so groups appear
                // in the order their projects were first stored since the last refresh. A state
                // without project detail gets a placeholder carrying only its key.
                projectStates.values.forEach { state ->
                    val project = state.project
                        ?: RcProjectDetail(state.projectKey, null, null, null, false, 0L, 0, null, null, 0L, 0L)
                    items += ProjectGroupItem(project)
                    if (state.projectKey !in collapsedProjectKeys) {
                        state.nodes.forEach { node ->
                            val session = node.session
                            // Only top-level sessions are listed. A session already in the pinned
                            // section (sessionIds) is left out so it does not appear twice.
                            if (session != null && session.parentSessionId.isNullOrEmpty() && session.sessionId !in sessionIds) {
                                items += SessionItem(MutableLiveData(session), false, state.projectKey, false)
                            }
                        }
                        // A load-more row appears while more pages exist, while a page is loading,
                        // or while any node is expanded; its exhausted flag is !hasMore. Example:
                        // hasMore false, not loading and no expanded node give no row, while
                        // hasMore true gives a row with exhausted false.
                        if (state.hasMore || state.loading || state.nodes.any { it.expanded() }) {
                            items += LoadMoreItem(state.projectKey, state.loading, !state.hasMore)
                        }
                    }
                }
                items
            }
        }

        // ── helpers: collapse / page ────────────────────────────────────────────

        fun toggleProjectCollapsed(projectKey: String) {
            // Collapsed keys live outside projectStates, so they survive a refresh that clears the
            // states.
            if (projectKey in collapsedProjectKeys) {
                collapsedProjectKeys.remove(projectKey)
            } else {
                collapsedProjectKeys.add(projectKey)
            }
        }

        /** 将 cloud project sessions 转换为 项目状态。*/
        fun updateProjectStates(refreshing: Boolean = false, projectSessions: RcProjectListResp?) {
            // A refresh starts from an empty map, while a load-more page only overwrites the
            // projects it contains. With a null response and refreshing true, the map ends empty.
            if (refreshing) projectStates.clear()
            projectSessions?.projects?.forEach { info ->
                val project = info.project ?: return@forEach
                // Projects without detail are skipped. A repeated key replaces the whole state,
                // including nodes loaded for it so far, and both cursors start at the response's
                // next-session cursor.
                val nodes = info.sessions.orEmpty().toMutableList()
                projectStates[project.key] = ProjectSessionState(
                    projectKey = project.key,
                    nodes = nodes,
                    nextCursor = info.nextSessionCursor,
                    firstBatchNextCursor = info.nextSessionCursor,
                    hasMore = info.hasMoreSessions,
                    project = project,
                )
            }
        }

        // ── side-effect helpers (mutating viewModel state) ───────────────────────

        fun expandProject(projectKey: String) {
            // Unknown projects and projects with a running page request are ignored;
            // FoldProjectSessions gets the state and this view model.
            val state = projectStates[projectKey] ?: return
            if (state.loading) return
            FoldProjectSessions(state, this)()
        }

        fun findProjectDetail(projectKey: String): RcProjectDetail? = projectStates[projectKey]?.project

        // Requests up to 20 projects after nextCursor; any thrown exception becomes a null
        // response through runCatching.
        suspend fun loadMore(bindingId: Long): PageData {
            val resp = runCatching {
                RemoteControlRepository.getProjectList(bindingId, limit = 20, cursor = nextCursor)
            }.getOrNull()
            // With a null response this call changes nothing, because refreshing is false.
            updateProjectStates(refreshing = false, projectSessions = resp)
            if (resp == null) {
                return PageData(success = false, hasMore = false, items = emptyList())
            }
            nextCursor = resp.nextCursor
            // The items are built from every stored project state, not only from the projects of
            // this page.
            val items = buildProjectsSectionItems()
            return PageData(success = true, hasMore = resp.hasMore, items = items)
        }

        /** Fetch one page: refresh or load more projects for the bound desktop. */
        override suspend fun fetchPage(loadType: RequestState, force: Boolean): PageData {
            // A binding id of 0 yields an unsuccessful, empty page without any request.
            val bindingId = RcBindingManager.currentBoundInfo()
            if (bindingId == 0L) {
                return PageData(success = false, hasMore = false, items = emptyList())
            }
            when (loadType) {
                is RefreshState -> {
                    // A refresh restarts project paging from the first page.
                    nextCursor = null
                    return loadRefresh(bindingId)
                }
                else -> return loadMore(bindingId)
            }
        }

        fun loadMoreBy(projectKey: String) {
            val state = projectStates[projectKey] ?: return
            // No request is made while one is running for the project or when it has no further
            // page.
            if (state.loading || !state.hasMore) return
            viewModelScope.launch { loadProjectPage(projectKey) }
        }

        suspend fun loadProjectPage(projectKey: String) {
            val state = projectStates[projectKey] ?: return
            LoadMoreProjectSessions(state, this, projectKey)()
        }

        /** Rebuilds the per-project section from the kept project states. */
        fun clearSelectionState() = postProjectsRefresh()

        /** Refresh bindings, pinned sessions and projects. */
        suspend fun loadRefresh(bindingId: Long): PageData {
            // A null device list skips the binding check, and the refresh continues with the
            // session requests.
            val bindings = RemoteControlRepository.getDeviceList()
            if (bindings != null) {
                val desktop = bindings.bindings.firstOrNull { it.bindingId == bindingId }
                // A binding the server no longer lists is dropped locally, and the page ends as a
                // success without items.
                if (desktop == null) {
                    RcBindingManager.unbindIfBound(bindingId)
                    return PageData(success = true)
                }
                // The desktop's reported online state replaces the cached one (the header's dot
                // and the new-task button follow it).
                if (desktop.isOnline != RcBindingManager.desktopOnlineFlow.value) {
                    RcBindingManager.updateDesktopOnline(desktop.isOnline)
                }
            }
            // Pinned sessions are requested with a limit of 50, and the project list with the
            // repository's defaults; either result may be null.
            val pinnedDeferred = coroutineScope { async { RemoteControlRepository.fetchSessionList(bindingId, 50) } }
            val projectsDeferred = coroutineScope { async { RemoteControlRepository.getProjectList(bindingId) } }
            val pinnedResp = pinnedDeferred.await()
            val projectsResp = projectsDeferred.await()
            // Project states are rebuilt before any items, so buildProjectsSectionItems below
            // reads this response.
            updateProjectStates(refreshing = true, projectSessions = projectsResp)
            // Store next cursor from the projects response
            projectsResp?.let {
                nextCursor = it.nextCursor
            }
            val combined = mutableListOf<Any>()
            // Only pinned sessions are kept. sessionIds is replaced only when the pinned response
            // exists; otherwise the previous set still filters the project rows.
            pinnedResp?.sessions?.filter { it.isPinned }?.let { list ->
                sessionIds.clear()
                sessionIds.addAll(list.map { it.sessionId }.toSet())
                combined.addAll(buildItemsFrom(list))
            }
            val recentItems = buildProjectsSectionItems()
            // The recent title is added only when there is at least one project item.
            if (recentItems.isNotEmpty()) combined.addAll(listOf(recentItem) + recentItems)
            // The page counts as successful when either request returned, and with nothing to show
            // it holds a single empty-state item. Example: a null pinned response and a project
            // list with no projects give success true and one EmptyStateItem.
            val pageSuccess = pinnedResp != null || projectsResp != null
            val pageItems =
                if (combined.isEmpty()) listOf(EmptyStateItem()) else combined
            return PageData(
                success = pageSuccess,
                hasMore = projectsResp?.hasMore ?: false,
                items = pageItems
            )
        }

        // After the base class applies the result, the animation restarts for newly loaded
        // connecting items, but only while the fragment is resumed.
        override fun onLoadResult(pageData: PageData?, result: List<Identifiable>, loadType: RequestState) {
            super.onLoadResult(pageData, result, loadType)
            if (refreshingState.value == true) startShakeAnimation()
        }

        fun postProjectsRefresh() {
            EventBus.getDefault().post(RcProjectsSectionRebuildEvent())
        }

        fun toggleSessionSelected(item: SessionItem, selected: Boolean) {
            // Null or empty ids are ignored. The list refreshes only when the repository reports
            // success, so a failed pin leaves the rows as they were.
            val sessionId = item.session.value?.sessionId ?: return
            if (sessionId.isEmpty()) return
            viewModelScope.launch {
                // The pinned section is rebuilt from the server's list once the pin is kept.
                if (ResultUtils.isSuccess(RemoteControlRepository.pinSession(sessionId, selected))) refresh(false)
            }
        }

        /**
         * Replace the project session area in the current list: keep the items before the section,
         * insert freshly built project groups and append anything after the section.
         */
        suspend fun rebuildProjectsSection() {
            // Works on a copy of the adapter's items. The section starts after the recent title,
            // or at the first project group when there is no such title; with neither, nothing
            // changes.
            val items = adapter.items.toMutableList()
            val recentItemIndex = items.indexOfFirst { it is SectionTitleItem && it.title == recentItem.title }
            val sectionStartIdx =
                if (recentItemIndex >= 0) recentItemIndex + 1 else items.indexOfFirst { it is ProjectGroupItem }
            if (sectionStartIdx < 0) return
            var endIdx = items.size
            // The section ends at the first item that is not a project group, load-more or session
            // row. Example: [Pinned, S1, Recent, G1, S2, LM] gives a start of 3 and an end of 6,
            // so the first three items are kept and nothing follows the section.
            for (idx in sectionStartIdx until items.size) {
                val item = items[idx]
                if (item !is ProjectGroupItem && item !is LoadMoreItem && item !is SessionItem) {
                    endIdx = idx
                    break
                }
            }

            val kept = items.subList(0, sectionStartIdx).toMutableList()

            Logger.d("zzz") { "rebuildProjectsSection sectionStartIdx: $sectionStartIdx, endIdx: $endIdx" }

            // The new items come from all project states, so collapse toggles, loaded pages and
            // the pinned filter all take effect. The adapter is then fully rebound.
            val newProjectItems = buildProjectsSectionItems()
            val after = items.subList(endIdx, items.size)
            adapter.items = kept + newProjectItems + after
            adapter.notifyDataSetChanged()
        }

        fun renameSession(item: SessionItem, title: String) {
            val sessionId = item.session.value?.sessionId ?: return
            if (sessionId.isEmpty()) return
            viewModelScope.launch {
                // The local title changes only when the repository returns a non-null result.
                if (RemoteControlRepository.renameSession(sessionId, title) != null) {
                    item.session.value = item.session.value?.copy(title = title)
                }
            }
        }

        fun startShakeAnimation() {
            // With no connecting session item, any running animator is stopped and none is
            // started.
            val hasConnecting = adapter.items.any { it is SessionItem && it.connecting.value == true }
            if (!hasConnecting) {
                cancelShakeAnimator()
                return
            }
            cancelShakeAnimator()
            // Each cycle runs 1500 ms from 0 to 1 and restarts forever. Each frame passes its
            // fraction to stopShake, and cancel or end resets every session item's progress to 0.
            val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 1500
                addUpdateListener { stopShake(it.animatedFraction) }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        updateShake(0f)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        updateShake(0f)
                    }
                })
                interpolator = AccelerateDecelerateInterpolator()
                repeatCount = ValueAnimator.INFINITE // infinite
                repeatMode = ValueAnimator.RESTART
                start()
            }
            shakeAnimator = animator
        }

        init {
            // The device-status header is added once, here, and the fragment reads it as the first
            // header in onViewCreated.
            adapter.headers.add(RcDeviceStatusBinder.createItem())
        }

        // Holds the cursor for the next page of the project list; it is reset on refresh and
        // advanced by each successful response.
        var nextCursor: String? = null
        // Holds the ids of the sessions in the pinned section, used to keep those sessions out of
        // the project groups.
        private val sessionIds = mutableSetOf<String>()
        private val collapsedProjectKeys = mutableSetOf<String>()
        private val projectStates = mutableMapOf<String, ProjectSessionState>()
    }
}

/** A sidebar session as the chat's session: status "running" is connected (2), else online (1). */
private fun RcSessionSummary.toSessionInfo(): SessionInfo = SessionInfo(
    sessionId, "", 0, title, "", false, if (isPinned) updatedAtMs else 0L,
    SessionStatusInfo(if (status == "running") 2 else 1, status), updatedAtMs, updatedAtMs,
    null, null, 0L, lastMessagePreview, workspace, model, null,
)
