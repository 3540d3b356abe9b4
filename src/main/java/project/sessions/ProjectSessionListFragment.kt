/*
 * Shows the sessions of one project as a paged list with a long-press menu to pin, rename, remove
 * from the project or delete each one, and animates the progress of items that report themselves
 * temporary. The fragment reads the project from its arguments and hands it to
 * ProjectSessionViewModel through ViewModelFactory. It registers ChatProjectSessionItemBinder so
 * that taps open the chat and long presses open the menu. The view model loads pages from
 * ChatRepository by cursor and wraps each SessionInfo in an Item holding session and pinned
 * LiveData. Menu actions run as coroutines whose results update the adapter and post EventBus
 * events, while PayloadHolder events are copied into the matching Item and re-run
 * updateLoadingAnimation, which keeps at most one repeating ValueAnimator.
 */
package project.sessions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.chat.container.ChatProjectSessionItemBinder
import app.chat.container.ChatProjectSessionItemBinder.Item
import app.chat.bridge.ChatXFragment
import com.drakeet.multitype.MultiTypeAdapter
import com.pelneren.yingshi.business.chat.impl.R
import com.pelneren.yingshi.common.util.getStringWithArgs
import com.pelneren.yingshi.common.util.isFragmentInactive
import app.response.Identifiable
import app.response.ResultUtils
import app.coroutine.AppDispatchers
import chat.databinding.SessionListFragmentBinding
import dialog.UikitDialog
import app.chat.event.ChatListEventParams
import app.chat.event.ChatParams
import app.event2.Event
import app.action.OptionalText
import app.action.PayloadHolder
import app.action.SessionHolder
import home.api.HomeApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listing.ListFragment
import app.listing.ListViewModel
import app.listing.PageData
import app.listing.RefreshState
import app.listing.RequestState
import chat.popup.ProjectMenuAction
import chat.popup.ChatMenuPopupKt.showChatMenu
import app.model.copy
import app.model.ProjectInfo as Project
import app.model.SessionInfo
import app.model.SessionInfoPayload
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import chat.repository.ChatRepository
import app.util.seq.ServiceLocator
import toast.ToastUtil
import app.util.LifecycleOwnerUtils
import app.util.mainHandler
import app.util.setValueSafely as setOrPost

/**
 * List screen for one project's sessions; the list paging and adapter come from ListFragment, and
 * this class adds the item binder, the menu, the dialogs and the EventBus subscription.
 */
class ProjectSessionListFragment : ListFragment() {

    /**
     * Inflated only when first read, without a parent, from the empty-list layout.
     */
    override val emptyView: View by lazy { buildEmptyView() }

    override val layoutResId: Int = R.layout.chat_project_session_list_fragment

    /**
     * The factory is needed because the view model takes the project as a constructor argument,
     * which the default factory cannot supply.
     */
    override val viewModel: ProjectSessionViewModel by viewModels {
        createViewModelFactory()
    }

    // ---- ListFragment overrides ----

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        super.onViewBound(view, savedInstanceState)
        // The loading flag is raised on create and on resume, and lowered on pause. While it is
        // false, load results do not restart the animation.
        LifecycleOwnerUtils.runOnCreate(this) {
            onRefreshStarted()
        }
        LifecycleOwnerUtils.runOnPause(this) {
            onRefreshStopped()
        }
    }

    /**
     * Raises the loading flag again on every resume, because pause lowers it and cancels the
     * animator.
     */
    override fun onResume() {
        super.onResume()
        onRefreshStarted()
    }

    /**
     * Binds each Item row; the long-click lambda returns true from onSessionLongClick, so every
     * long press is reported as handled.
     */
    override fun setupAdapter(adapter: MultiTypeAdapter) {
        adapter.register(
            Item::class.java,
            ChatProjectSessionItemBinder(
                { session -> onSessionClicked(session) },
                { holder -> onSessionLongClick(holder) },
            )
        )
    }

    override fun createBinding(view: View): SessionListFragmentBinding = SessionListFragmentBinding.bind(view)

    /**
     * Runs on the main thread, so each LiveData value set below is visible at once to the next
     * copy, and several changed fields in one payload accumulate instead of overwriting each
     * other.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSessionInfoUpdateEvent(event: PayloadHolder) {
        val payload = event.payload
        // Only an Item whose current session id matches is updated; if none is in the list, the
        // event is ignored.
        val item = viewModel.adapter.items
            .filterIsInstance<Item>()
            .firstOrNull { it.session.value?.sessionId == payload.sessionId } ?: return
        val title = payload.title
        // A null or empty title is treated as "no change", so the payload cannot blank a title;
        // each later field is applied only when non-null and different.
        if (!title.isNullOrEmpty() && title != item.session.value?.title) {
            item.session.value = item.session.value?.copy(title = title)
        }
        val teamMode = payload.teamMode
        if (teamMode != null && item.session.value?.teamMode != teamMode) {
            item.session.value = item.session.value?.copy(teamMode = teamMode)
        }
        val model = payload.model
        if (model != null && item.session.value?.model != model) {
            item.session.value = item.session.value?.copy(model = model)
        }

        val status = payload.status
        if (status != null && item.session.value?.status != status) {
            item.session.value = item.session.value?.copy(status = status)
        }

        val query = payload.query
        if (query != null && item.session.value?.query != query) {
            item.session.value = item.session.value?.copy(query = query)
        }
        // A status change can make an item temporary or not, so the animator is re-evaluated after
        // every matched payload.
        viewModel.updateLoadingAnimation()
    }

    /**
     * Makes ListFragment register this fragment with EventBus, which onSessionInfoUpdateEvent
     * needs in order to receive anything.
     */
    override fun getShouldRegisterEvents(): Boolean {
        return true
    }

    // ---- Private helpers ----

    private fun buildEmptyView(): View {
        val inflater = LayoutInflater.from(context)
        return inflater.inflate(R.layout.chat_project_session_list_empty, null)
    }

    /**
     * Reads the project stored by newInstance; if no arguments were set, the view model gets null
     * and its project id becomes 0.
     */
    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return ProjectSessionViewModel.ViewModelFactory(
            arguments?.getParcelable(ARG_PROJECT)
        )
    }

    /**
     * The flag is set before the animation update so that onLoadResult, which checks the same
     * flag, also restarts the animation for loads finishing while visible.
     */
    private fun onRefreshStarted() {
        viewModel.getLoadingState().value = true
        viewModel.updateLoadingAnimation()
    }

    private fun onRefreshStopped() {
        viewModel.getLoadingState().value = false
        viewModel.cancelAnimation()
    }

    private fun onSessionClicked(session: SessionInfo) {
        openSessionChat(session)
    }

    private fun onSessionLongClick(holder: ChatProjectSessionItemBinder.ViewHolder): Boolean {
        showItemMenu(holder)
        return true
    }

    /**
     * Only the second button, which showDeleteDialog labels as delete, logs the event and deletes;
     * the inputs are unused here and false is returned in both cases.
     */
    private fun onDeleteConfirmed(session: SessionInfo, which: UikitDialog.ButtonIndex, input1: String, input2: String): Boolean {
        if (which == UikitDialog.ButtonIndex.SECOND) {
            val params = createEventParams()
            params["chat_id"] = session.sessionId
            Event("delete_confirm_click", params).send()
            viewModel.deleteSession(session)
        }
        return false
    }

    private fun onRenameConfirmed(session: SessionInfo, which: UikitDialog.ButtonIndex, input1: String, input2: String): Boolean {
        // A blank entry such as "   " is ignored; otherwise the text is trimmed, so "  Draft " is
        // sent as "Draft".
        if (which == UikitDialog.ButtonIndex.SECOND && !input1.isBlank()) {
            val params = createEventParams()
            params["chat_id"] = session.sessionId
            Event("rename_confirm_click", params).send()
            viewModel.renameSession(session, input1.trim())
        }
        return false
    }

    private fun onMenuItemClick(
        item: Item,
        session: SessionInfo,
        menuItem: ProjectMenuAction,
    ) {
        // The menu callback can fire after the fragment has left its active state, and in that
        // case nothing is logged or changed.
        if (isFragmentInactive()) return
        when (menuItem) {
            ProjectMenuAction.Pin, ProjectMenuAction.Unpin -> {
                // True when the item is not pinned yet, so clk_type is "1" for pinning and "0" for
                // unpinning; a null pinned value counts as not pinned.
                val myBoolean = item.pinned.value != true
                val params = createEventParams()
                params["chat_id"] = session.sessionId
                params["clk_type"] = if (myBoolean) "1" else "0"
                Event("pin_click", params).send()
                // The view model re-reads pinned itself and flips it only after the server call
                // returns a result.
                viewModel.pinSession(item)
            }

            ProjectMenuAction.Rename -> {
                val params = createEventParams()
                params["chat_id"] = session.sessionId
                Event("rename_click", params).send()
                // Only the dialog's confirm button calls renameSession; this branch just logs and
                // shows it.
                showRenameDialog(session)
            }

            ProjectMenuAction.RemoveFromProject -> {
                val params = createEventParams()
                params["chat_id"] = session.sessionId
                Event("remove_from_project_click", params).send()
                // Unlike rename and delete, this acts right away without a confirmation dialog.
                viewModel.removeFromProject(session)
            }

            ProjectMenuAction.Delete -> {
                val params = createEventParams()
                params["chat_id"] = session.sessionId
                Event("delete_click", params).send()
                showDeleteDialog(session)
            }
        }
    }

    /**
     * Clears the highlight that showItemMenu set on the same holder.
     */
    private fun onMenuDismissed(holder: ChatProjectSessionItemBinder.ViewHolder) {
        holder.selected.value = false
    }

    private fun showDeleteDialog(session: SessionInfo) {
        UikitDialog.create(
            fragmentManager = childFragmentManager,
            title = getStringWithArgs(R.string.chat_delete_alert_title),
            message = getStringWithArgs(R.string.text_delete_msg),
            firstButtonText = getStringWithArgs(R.string.general_cancel),
            firstButtonStyle = UikitDialog.ButtonStyle.SECONDARY,
            secondButtonText = getStringWithArgs(R.string.general_delete),
            secondButtonStyle = UikitDialog.ButtonStyle.DESTRUCTIVE,
            buttonOrientation = UikitDialog.ButtonOrientation.HORIZONTAL,
            onButtonClick = { which, input1, input2 ->
                onDeleteConfirmed(session, which, input1, input2)
            },
        )
    }

    /**
     * Opens with one input prefilled with the current title, so confirming unchanged text still
     * sends a rename.
     */
    private fun showRenameDialog(session: SessionInfo) {
        UikitDialog.create(
            fragmentManager = childFragmentManager,
            title = getStringWithArgs(R.string.rename),
            inputCount = 1,
            inputText = session.title,
            firstButtonText = getStringWithArgs(R.string.general_cancel),
            firstButtonStyle = UikitDialog.ButtonStyle.SECONDARY,
            secondButtonText = getStringWithArgs(R.string.general_confirm),
            secondButtonStyle = UikitDialog.ButtonStyle.PRIMARY,
            buttonOrientation = UikitDialog.ButtonOrientation.HORIZONTAL,
            onButtonClick = { which, input1, input2 ->
                onRenameConfirmed(session, which, input1, input2)
            },
        )
    }

    private fun showItemMenu(holder: ChatProjectSessionItemBinder.ViewHolder) {
        // A holder without a bound item or session shows no menu.
        val item = holder.item ?: return
        val session = item.session.value ?: return
        // The first menu entry reflects the current state: Unpin for a pinned item, Pin otherwise,
        // including when pinned is null.
        val menuItem = if (item.pinned.value == true) {
            ProjectMenuAction.Unpin
        } else {
            ProjectMenuAction.Pin
        }
        val view = holder.itemView
        // Highlights the row while the menu is open; onMenuDismissed resets it.
        holder.selected.value = true
        showChatMenu(
            view.context, view,
            listOf(
                menuItem,
                ProjectMenuAction.Rename,
                ProjectMenuAction.RemoveFromProject,
                ProjectMenuAction.Delete,
            ),
            0, 0, 0,
            { menuAction ->
                onMenuItemClick(item, session, menuAction)
            },
            {
                onMenuDismissed(holder)
            },
        )
    }

    private fun openSessionChat(session: SessionInfo) {
        val params = createEventParams()
        params["chat_id"] = session.sessionId
        // Sessions with teamMode true are logged as agent_team; false or null count as chat.
        params["chat_type"] = if (session.teamMode == true) {
            "agent_team"
        } else {
            "chat"
        }
        Event("history_task_click", params).send()
        val parent = parentFragment
        // The click event is already sent above, but the chat opens only when this fragment is
        // hosted inside a ChatXFragment.
        if (parent !is ChatXFragment) return
        // The parent's current project is passed along with the tapped SessionInfo as the initial
        // session.
        parent.openChat(
            ChatParams(
                chatId = session.sessionId,
                initSession = session,
                eventParams = ChatListEventParams(fromPage = ""),
                project = parent.viewModel.project.value,
            ),
        )
    }

    /**
     * Shared base for every analytics event here; the project id is sent as a string, "0" when no
     * project was given.
     */
    private fun createEventParams(): MutableMap<String, Any> {
        return mutableMapOf(
            "page" to "project_page",
            "project_id" to viewModel.getProjectId().toString(),
        )
    }

    // ---- ViewModel ----

    class ProjectSessionViewModel(
        private val project: Project?,
    ) : ListViewModel() {

        /**
         * Falls back to 0 when the fragment was created without a project.
         */
        private val projectId: Long = project?.id ?: 0L

        // Cursor for pagination
        private var cursor: String? = null

        // Pinned sessions tracking
        private var pinnedIds: MutableList<String>? = null

        // Loading animation
        private var animator: ValueAnimator? = null
        /**
         * Loading flag read by onLoadResult and written by the fragment through getLoadingState;
         * it starts false until the fragment raises it on create.
         */
        val loadingState2 = MutableLiveData(false)

        fun getLoadingState(): MutableLiveData<Boolean> {
            return loadingState2
        }

        fun getProject(): Project? {
            return project
        }

        fun getProjectId(): Long {
            return projectId
        }

        /**
         * Returns one page of sessions, starting from the first page on refresh and otherwise
         * continuing from the cursor of the previous response.
         */
        public override suspend fun fetchPage(
            loadType: RequestState,
            forceRefresh: Boolean,
        ): PageData {
            // Any refresh drops the cursor, so the request starts at the first page.
            if (loadType is RefreshState) {
                cursor = null
            }

            // Fetch the pinned session IDs on first load
            if (pinnedIds == null) {
                // Asked only while pinnedIds is null; a null response becomes an empty list, so
                // the pinned ids are fetched once per view model and later kept in step by
                // pinSession.
                val result = ServiceLocator.resolve(HomeApi::class.java).fetchRecentSessions()
                pinnedIds = result
                    ?.filter { it.type == "session" }
                    ?.mapNotNull { it.session?.sessionId }
                    ?.toMutableList()
                    ?: mutableListOf()
            }

            // Any exception from the repository is turned into null and handled as a failed, empty
            // page.
            val result = runCatching {
                ChatRepository.fetchMessagePage(
                    projectId,
                    PAGE_SIZE,
                    cursor,
                )
            }.getOrNull()

            // Update cursor from response
            if (result != null) {
                // The cursor moves only on a non-null response, so after a failure the next load
                // asks for the same page again.
                cursor = result.next_cursor
            }

            val success = ResultUtils.isSuccess(result)
            // Without a response the page reports no more data and no items.
            val hasMore = result?.has_more ?: false
            val sessions = result?.sessions ?: emptyList()

            return PageData(
                success = success,
                hasMore = hasMore,
                items = sessions,
            )
        }

        override suspend fun processLoadedData(
            pageData: PageData,
            loadType: RequestState,
        ): List<Identifiable> {
            // Each SessionInfo becomes an Item with its own session and pinned LiveData, and
            // pinned is true only when its id is in pinnedIds; items of any other type are
            // dropped.
            return withContext(AppDispatchers.main()) {
                val sessions = pageData.items
                sessions.filterIsInstance<SessionInfo>().map { session ->
                    ChatProjectSessionItemBinder.Item(
                        MutableLiveData<SessionInfo?>(session),
                        MutableLiveData<Boolean?>(
                            pinnedIds?.contains(session.sessionId) == true,
                        ),
                    )
                }
            }
        }

        override fun onLoadResult(
            pageData: PageData?,
            result: List<Identifiable>,
            loadType: RequestState,
        ) {
            // Runs the base handling first so the adapter already holds the new items when the
            // animator looks for temporary ones.
            super.onLoadResult(pageData, result, loadType)
            // Restarts the animation only while loadingState2 is true. The fragment sets it on
            // create and resume and clears it on pause, so loads finishing while paused start nothing.
            if (loadingState2.value == true) {
                updateLoadingAnimation()
            }
        }

        /**
         * On success the row is removed and SessionHolder is posted with the id; on failure only a
         * network toast is shown and the list is left as it was.
         */
        fun deleteSession(session: SessionInfo) {
            viewModelScope.launch {
                val success = ChatRepository.deleteSessionById(session.sessionId)
                withContext(AppDispatchers.main()) {
                    if (success) {
                        removeSessionFromList(session.sessionId)
                        EventBus.getDefault().post(SessionHolder(session.sessionId))
                    } else {
                        ToastUtil.showToast(R.string.toast_network_error)
                    }
                }
            }
        }

        fun pinSession(item: Item) {
            viewModelScope.launch {
                val session = item.session.value ?: return@launch
                // Here a null pinned value gives false, so it is sent as an unpin request.
                val myBoolean = item.pinned.value == false
                val result = ChatRepository.submitPin(session.sessionId, myBoolean)
                withContext(AppDispatchers.main()) {
                    if (result != null) {
                        // pinnedIds is updated too, so items built from later pages get the new
                        // pinned state.
                        item.pinned.setOrPost(myBoolean)
                        if (myBoolean) {
                            pinnedIds?.add(session.sessionId)
                        } else {
                            pinnedIds?.remove(session.sessionId)
                        }
                        EventBus.getDefault().post(OptionalText())
                    } else {
                        ToastUtil.showToast(R.string.toast_network_error)
                    }
                }
            }
        }

        /**
         * Sends fetchChatDetail with the session id and 0; a non-null result removes the row and
         * shows a toast naming the project, or an empty name when there is none.
         */
        fun removeFromProject(session: SessionInfo) {
            viewModelScope.launch {
                val result = ChatRepository.fetchChatDetail(session.sessionId, 0L)
                withContext(AppDispatchers.main()) {
                    if (result != null) {
                        removeSessionFromList(session.sessionId)
                        EventBus.getDefault().post(OptionalText())
                        ToastUtil.showTextToast(
                            getStringWithArgs(
                                R.string.native_toast_chat_moved_from_project,
                                getProject()?.name ?: "",
                            ),
                        )
                    } else {
                        ToastUtil.showToast(R.string.toast_network_error)
                    }
                }
            }
        }

        /**
         * On a non-null result, the matching row takes the returned SessionInfo, and a
         * PayloadHolder with the new title is posted, which also reaches onSessionInfoUpdateEvent
         * in this fragment.
         */
        fun renameSession(session: SessionInfo, title: String) {
            viewModelScope.launch {
                val result = ChatRepository.updateChatName(session.sessionId, title)
                withContext(AppDispatchers.main()) {
                    if (result != null) {
                        val list = adapter.items.filterIsInstance<Item>()
                        val item = list.find { it.session.value?.sessionId == session.sessionId }
                        if (item != null) {
                            val index = adapter.items.indexOf(item)
                            // The session is updated and the event is posted only while the row is
                            // still in the adapter.
                            if (index >= 0) {
                                item.session.setOrPost(result)
                                EventBus.getDefault().post(
                                    PayloadHolder(
                                        SessionInfoPayload(
                                            session.sessionId,
                                            title, null, null, null, null,
                                        ),
                                    ),
                                )
                            }
                        }
                    } else {
                        ToastUtil.showToast(R.string.toast_network_error)
                    }
                }
            }
        }

        /**
         * Removes the first Item with this id from a copied list and notifies that single
         * position; for items [A, B], removing A notifies index 0 and leaves [B].
         */
        fun removeSessionFromList(sessionId: String) {
            val currentList = adapter.items.toMutableList()
            val index = currentList.indexOfFirst {
                it is Item && it.session.value?.sessionId == sessionId
            }
            if (index >= 0) {
                currentList.removeAt(index)
                adapter.items = currentList
                adapter.notifyItemRemoved(index)
                // No session item left, so reload the list
                if (currentList.none { it is Item }) {
                    refresh(false)
                }
            }
        }

        /**
         * Keeps exactly one animator while at least one temporary item is present: with none it
         * cancels, otherwise it cancels any running animator and starts a new one, so repeated
         * calls never stack animators.
         */
        fun updateLoadingAnimation() {
            val hasTemporary = adapter.items.any {
                it is Item && it.isTemporary()
            }
            if (!hasTemporary) {
                cancelAnimation()
                return
            }
            animator?.cancel()
            animator = null
            // Goes from 0 to 1 over 1500 ms with acceleration and deceleration, then restarts from
            // 0 without end, so it stops only through cancelAnimation.
            val newAnimator = ValueAnimator.ofFloat(0f, 1f)
            newAnimator.setDuration(1500L)
            newAnimator.addUpdateListener { onAnimatorUpdate(it) }
            newAnimator.addListener(object : AnimatorListenerAdapter() {
                // Cancelling or ending writes 0 to every item's progress, so no row is left partly
                // drawn.
                override fun onAnimationCancel(animation: Animator) {
                    applyAnimationFraction(0f)
                }

                override fun onAnimationEnd(animation: Animator) {
                    applyAnimationFraction(0f)
                }
            })
            newAnimator.setInterpolator(AccelerateDecelerateInterpolator())
            newAnimator.repeatCount = ValueAnimator.INFINITE
            newAnimator.repeatMode = ValueAnimator.RESTART
            newAnimator.start()
            animator = newAnimator
        }

        private fun onAnimatorUpdate(valueAnimator: ValueAnimator) {
            // When no temporary item remains, the stop is posted to the main handler instead of
            // cancelling inside the animator's own update callback.
            if (!applyAnimationFraction(valueAnimator.animatedFraction)) {
                mainHandler.post { stopAnimationOnUi() }
            }
        }

        private fun stopAnimationOnUi() {
            cancelAnimation()
        }

        // Returns whether any temporary item is still being animated
        private fun applyAnimationFraction(f: Float): Boolean {
            var running = false
            for (item in adapter.items) {
                if (item is Item) {
                    if (item.isTemporary()) {
                        item.progress.value = f
                        running = true
                    } else {
                        item.progress.value = 0f
                    }
                }
            }
            return running
        }

        fun cancelAnimation() {
            animator?.cancel()
            animator = null
        }

        /**
         * Builds a ProjectSessionViewModel for any requested class, casting it without a check.
         */
        class ViewModelFactory(val project: Project?) : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ProjectSessionViewModel(project) as T
            }
        }
    }

    companion object {
        const val ARG_PROJECT = "project"
        const val PAGE_SIZE = 50
        /**
         * Stores the project under ARG_PROJECT, where createViewModelFactory reads it back.
         */
        fun newInstance(project: Project): ProjectSessionListFragment {
            return ProjectSessionListFragment().apply {
                arguments = android.os.Bundle().apply {
                    putParcelable(ARG_PROJECT, project)
                }
            }
        }
    }
}
