package app.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.chat.event.ChatParams
import app.chat2.ChatXViewModel
import app.rc.RcGitBranchPickerResp
import app.rc.RcProjectDetail

/**
 * The state of a remote (desktop agent) new topic: the workspace, the workspaces offered, and
 * where the topic runs (current branch or a new worktree from a branch). Declared in Kotlin so
 * its implementation can hold it in properties; WorktreeDialogContract.RcNewTopicModel names it.
 */
interface RcNewTopicSource {
    val rcEnabledLive: MutableLiveData<Boolean>
    val rcProjectLive: MutableLiveData<RcProjectDetail?>
    val rcWorkspaceNameLive: LiveData<String?>
    val rcWorkspaceIdLive: LiveData<String?>
    val rcItemsLive: MutableLiveData<List<WorktreeDialogContract.WorkspaceItem>>
    val rcLabelLive: MutableLiveData<String>
    val rcDialogModeLive: MutableLiveData<String>
    val rcSelectedBranchLive: MutableLiveData<String?>
    val rcTitleLive: MutableLiveData<String?>
    val rcSubtitleLive: MutableLiveData<String?>
    val rcGitStateLive: MutableLiveData<RcGitBranchPickerResp?>
    val rcLoadingLive: MutableLiveData<Boolean>

    fun resetRcDialogState()

    fun loadRcGitState(workspace: String)

    fun ChatXViewModel.registerRcNewTopicModel(chatParams: ChatParams)
}
