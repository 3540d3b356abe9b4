/*
 * Embeds a session list for the chat's current project and runs project rename and delete through
 * a popup menu and confirm dialogs. onAction stores the host fragment, which every other method
 * reads, so it must run first. The project value in the fragment's view model is the shared state:
 * it gates each entry point, is cleared when the open session leaves the project, and is replaced
 * after a rename. Rename and delete call ChatRepository in the view's lifecycle scope and report
 * results over EventBus or with a toast.
 */
package app.chat.container

import androidx.lifecycle.lifecycleScope
import app.action.ProjectHolder
import app.action.TimestampHolder
import app.chat.bridge.ChatXFragment
import app.chat.bridge2.SessionRemoveFromProjectParams
import app.chat.model.SessionInfo
import chat.repository.ChatRepository
import app.event2.Event
import app.model.ProjectInfo
import app.page.PageContract
import app.util.DisplayUtil.dpToPx
import app.util.setValueSafely
import chat.databinding.ChatxFragmentBinding
import chat.popup.ProjectMenuAction
import chat.popup.ChatMenuPopupKt.showChatMenu
import com.pelneren.yingshi.business.chat.impl.R
import toast.ToastUtil
import com.pelneren.yingshi.common.util.getStringWithArgs
import com.pelneren.yingshi.common.util.isFragmentInactive
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import project.sessions.ProjectSessionListFragment
import dialog.UikitDialog

/**
 * ChatContainer's delegate to handle Project
 */
internal class ChatProjectViewDelegate : PageContract.PanelContract {

    /**
     * Assigned only in onAction; any other override called before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragment: ChatXFragment

    /**
     * Set only when onAction adds a new list fragment; stays null if a fragment already filled the
     * container, so onCollapse then does nothing.
     */
    private var container: ProjectSessionListFragment? = null

    override fun showParams(params: SessionRemoveFromProjectParams) {

        val currentProject = fragment.viewModel.project.value

        // Acts only when the removed session belongs to the project shown here; e.g.
        // projectIdField 7 while the current id is 9 returns with no toast or reset.
        if (currentProject == null || params.projectIdField != currentProject.id) {
            return
        }

        // The name is read before the reset below, so the toast names the project being left.
        val msg = getStringWithArgs(
            R.string.native_toast_chat_moved_from_project,
            fragment.viewModel.project.value?.name.orEmpty()
        )
        ToastUtil.showToast(msg)
        // Reset current project to null
        fragment.viewModel.project.setValueSafely(null)
        // Posted after the project is cleared, carrying the session and project ids from the
        // params.
        EventBus.getDefault().post(
            SessionInfo(
                params.sessionIdField,
                params.projectIdField,
            )
        )
    }

    override fun onAction(holder: ChatXFragment) {
        fragment = holder
        val project = fragment.viewModel.project.value
        // An id of 0 is treated like no project, so no list is added.
        if (project == null || project.id == 0L) return

        // Get binding from fragment
        val binding = fragment.viewBinding as? ChatxFragmentBinding ?: return

        // Check if container is already added to prevent duplicate fragments
        val existingFragment = fragment.childFragmentManager.findFragmentById(
            binding.fragmentContainer.id
        )
        // A fragment already in the container ends the call, so repeated calls never stack a
        // second list.
        if (existingFragment != null) return

        val transaction = fragment.childFragmentManager.beginTransaction()
        // The also block records the new instance in container before the transaction is
        // committed.
        transaction.add(
            binding.fragmentContainer.id,
            ProjectSessionListFragment.newInstance(project).also { container = it }
        ).commit()
    }

    override fun onCollapse() {
        container?.viewModel?.refresh(false)
    }

    override fun isExpanded(): Boolean {
        // With no project it returns false and leaves the input alone; otherwise it clears draft
        // text, quote, attachments, bot, prompt, reference and extra info before returning true.
        if (fragment.viewModel.project.value == null) return false
        fragment.updateInputState(
            fragment.viewModel.inputState.copy(
                inputMsg = "",
                quoteMessage = null,
                imageAttachment = null,
                fileAttachment = null,
                selectedBot = null,
                selectedPrompt = null,
                referenceInfo = null,
                extraInfo = null,
            )
        )
        return true
    }

    override fun onExpand() {
        val binding = fragment.viewBinding as? ChatxFragmentBinding
        // The right icon anchors the popup; a binding of another type or a missing icon ends the
        // call.
        val rightIcon = binding?.rightIcon ?: return
        val project = fragment.viewModel.project.value
        if (project == null || project.id == 0L) return

        // The selection callback captures this project snapshot, so the dialogs act on the project
        // that was current when the menu opened.
        showChatMenu(
            rightIcon.context,
            rightIcon,
            listOf(
                ProjectMenuAction.Rename,
                ProjectMenuAction.Delete
            ),
            dpToPx(12f), 0, 0,
            { menuItem -> onMenuItemSelected(project, menuItem) }, {}
        )
    }

    private fun onMenuItemSelected(project: ProjectInfo, menuItem: ProjectMenuAction) {
        // The menu callback can arrive after the fragment has gone inactive, so it is ignored
        // then.
        if (fragment.isFragmentInactive()) return
        when (menuItem) {
            ProjectMenuAction.Rename -> showRenameDialog(project)
            ProjectMenuAction.Delete -> showDeleteDialog(project)
            else -> {
                // do nothing.
            }
        }
    }

    private fun showRenameDialog(project: ProjectInfo) {
        Event("rename_project_click", fragment.sessionCounters).send()
        UikitDialog.create(
            fragment.childFragmentManager,
            title = getStringWithArgs(R.string.project_rename_title),
            inputText = project.name,
            firstButtonText = getStringWithArgs(R.string.general_cancel),
            firstButtonStyle = UikitDialog.ButtonStyle.SECONDARY,
            secondButtonText = getStringWithArgs(R.string.general_confirm),
            secondButtonStyle = UikitDialog.ButtonStyle.PRIMARY,
            inputCount = 1,
            maxLength = 50,
            buttonOrientation = UikitDialog.ButtonOrientation.HORIZONTAL,
        ) { index, input1, _ ->
            if (index == UikitDialog.ButtonIndex.SECOND && input1.isNotBlank()) {
                // Blank input is ignored, and the name is trimmed, so "  Work  " is saved as
                // "Work".
                Event("rename_project_confirm_click", fragment.sessionCounters).send()
                renameProject(project, input1.trim())
            }
            false
        }
    }

    private fun renameProject(project: ProjectInfo, newName: String) {
        // The launch is tied to the view lifecycle, and the inactive check after the suspend call
        // skips UI work if the fragment went inactive meanwhile.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val updatedProject = ChatRepository.renameProject(project.id, newName)
            if (fragment.isFragmentInactive()) return@launch

            // A null result counts as failure; on success the new project replaces the shown one
            // and is broadcast in a ProjectHolder.
            if (updatedProject != null) {
                fragment.viewModel.project.value = updatedProject
                EventBus.getDefault().post(ProjectHolder(updatedProject))
            } else {
                ToastUtil.showToastRes(R.string.toast_network_error)
            }
        }
    }

    private fun showDeleteDialog(project: ProjectInfo) {
        Event("delete_project_click", fragment.sessionCounters).send()
        UikitDialog.create(
            fragment.childFragmentManager,
            title = getStringWithArgs(R.string.project_delete_title),
            message = getStringWithArgs(R.string.project_delete_message),
            firstButtonText = getStringWithArgs(R.string.general_cancel),
            firstButtonStyle = UikitDialog.ButtonStyle.SECONDARY,
            secondButtonText = getStringWithArgs(R.string.general_delete),
            secondButtonStyle = UikitDialog.ButtonStyle.DESTRUCTIVE,
            buttonOrientation = UikitDialog.ButtonOrientation.HORIZONTAL,
        ) { index, _, _ ->
            if (index == UikitDialog.ButtonIndex.SECOND) {
                Event("delete_project_confirm_click", fragment.sessionCounters).send()
                deleteProject(project)
            }
            false
        }
    }

    private fun deleteProject(project: ProjectInfo) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val success = ChatRepository.deleteProject(project.id)
            // Same post-suspend guard as in renameProject, so no event is posted and no toast is
            // shown for an inactive fragment.
            if (fragment.isFragmentInactive()) return@launch

            if (success) {
                // The deleted project's id is broadcast before the hosting activity is closed.
                EventBus.getDefault().post(TimestampHolder(project.id))
                // Finish activity since project is deleted
                fragment.activity?.finish()
            } else {
                // Show error toast
                ToastUtil.showToastRes(R.string.toast_network_error)
            }
        }
    }
}
