/*
 * Holds the LiveData state behind a remote-control new-topic dialog: the chosen project, the
 * workspace list, the bound device label and the git branch picker state. registerRcNewTopicModel
 * must run first, because it stores the ChatXViewModel whose scope runs every async load. It fills
 * the label and project, and for remote-control chats it fetches workspaces, may pick a project
 * from them, then calls loadRcGitState. loadRcGitState merges two remote responses into
 * rcGitStateLive and keeps the selected branch inside the options allowed by the dialog mode.
 */
package app.chat.model2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.chat.WorktreeDialogContract
import app.chat.event.ChatParams
import app.chat2.ChatXViewModel
import app.remote.api.RemoteService
import app.rc.RcBindState
import app.rc.RcGitBranchPickerResp
import app.rc.RcProjectDetail
import app.util.isNotEmpty
import app.util.seq.ServiceLocator
import app.util.setValueSafely
import kotlinx.coroutines.launch

class ChatRcNewTopicModelDelegate : WorktreeDialogContract.RcNewTopicModel {

    override val rcEnabledLive = MutableLiveData(false)
    override val rcProjectLive = MutableLiveData<RcProjectDetail?>(null)

    /**
     * Derived from rcProjectLive, so the name and id change only when the project is set, and both
     * are null while no project is chosen.
     */
    override val rcWorkspaceNameLive: LiveData<String?> = rcProjectLive.map { it?.displayName }
    override val rcWorkspaceIdLive: LiveData<String?> = rcProjectLive.map { it?.workspaceDir }

    override val rcItemsLive = MutableLiveData<List<WorktreeDialogContract.WorkspaceItem>>(emptyList())

    override val rcLabelLive = MutableLiveData("")

    //-------------------------------- 弹起框相关 ---------------------

    override val rcDialogModeLive = MutableLiveData("current")
    override val rcSelectedBranchLive = MutableLiveData<String?>(null)
    override val rcTitleLive = MutableLiveData<String?>(null)
    override val rcSubtitleLive = MutableLiveData<String?>(null)

    override val rcGitStateLive = MutableLiveData<RcGitBranchPickerResp?>(null)

    override val rcLoadingLive = MutableLiveData(false)

    /**
     * While this is null, loadRcGitState launches nothing because of the safe-call chain.
     */
    var session: ChatXViewModel? = null

    /**
     * Restores the dialog fields to their initial values; project, items, label and enabled state
     * are left alone.
     */
    override fun resetRcDialogState() {
        rcDialogModeLive.setValueSafely("current")
        rcSelectedBranchLive.setValueSafely(null)
        rcTitleLive.setValueSafely(null)
        rcSubtitleLive.setValueSafely(null)
        rcGitStateLive.setValueSafely(null)
        rcLoadingLive.setValueSafely(false)
    }

    override fun loadRcGitState(workspace: String) {
        if (workspace.isBlank()) {
            resetRcDialogState()
            return
        }
        session?.viewModelScope?.launch {
            val api = ServiceLocator.require<RemoteService>()
            // The two requests run one after the other inside the same coroutine, and the second
            // passes true.
            val picker = api.getRcGitBranchPicker(workspace)
            val refreshed = api.getRcGitBranches(workspace, true)
            // 项目已切换，丢弃过期结果
            if (rcProjectLive.value?.workspaceDir != workspace) {
                return@launch
            }
            // The picker response is used only if it reports success, otherwise the refreshed one;
            // if neither succeeded the state, branch and title are cleared, while the subtitle,
            // mode and loading flag stay as they are.
            val base = picker?.takeIf { it.success } ?: refreshed?.takeIf { it.success }
            if (base == null) {
                rcGitStateLive.setValueSafely(null)
                rcSelectedBranchLive.setValueSafely(null)
                rcTitleLive.setValueSafely(null)
                return@launch
            }
            // 优先使用 picker 结果，缺失字段用刷新结果补齐
            val currentBranch = base.current ?: refreshed?.current
            // The fallback order is picker base (local) branches, then refreshed local branches,
            // then refreshed plain branches. Empty lists count as missing.
            val baseBranches = base.local?.takeIf { it.isNotEmpty() }
                ?: refreshed?.local?.takeIf { it.isNotEmpty() }
                ?: refreshed?.branches
            // For example, if the picker's branches list is empty and the refreshed list is
            // ["main"], the merged branches become ["main"].
            val branches = base.branches?.takeIf { it.isNotEmpty() } ?: refreshed?.branches
            // The worktrees always come from the refreshed result, even when base is the picker
            // result.
            val merged = base.copy(
                base.success, currentBranch, branches, baseBranches,
                base.remote?.takeIf { it.isNotEmpty() } ?: refreshed?.remote,
                refreshed?.worktrees, base.error
            )
            rcGitStateLive.setValueSafely(merged)
            // Any mode other than "new-worktree" uses the current-branch (usable local) options.
            val options = if (rcDialogModeLive.value == "new-worktree") {
                merged.allBranches
            } else {
                merged.usableLocalBranches
            }
            // 当前选中分支不在可选列表中时，重新选择
            if (rcSelectedBranchLive.value !in options) {
                // With options ["main","dev"], selected "feature" and current "dev", the result is
                // "dev"; if current is not an option, "main" is chosen; empty options give null.
                rcSelectedBranchLive.setValueSafely(merged.current?.takeIf { it in options } ?: options.firstOrNull())
            }
        }
    }

    override fun ChatXViewModel.registerRcNewTopicModel(chatParams: ChatParams) {
        // The receiver view model becomes session, which later coroutines need.
        session = this
        // 已绑定远端设备时填充 label（设备名称）
        val remote = ServiceLocator.require<RemoteService>()
        // When no device is bound the label keeps its previous value, initially "".
        if (remote.rcBindState == RcBindState.BOUND) {
            rcLabelLive.setValueSafely(remote.rcBoundDevice?.normalizedName ?: "")
        }

        rcProjectLive.setValueSafely(chatParams.rcProjectDetail)

        val isRemoteControl = chatParams.isRemoteControl
        if (isRemoteControl) {
            // 异步刷新远端项目列表
            viewModelScope.launch {
                val model = remote.getRcWorkspaces()
                val newItems = model.orEmpty().mapNotNull {
                    // Entries with a null or blank path are dropped, and a blank name falls back
                    // to the path, so path "/a" with name "" gives name "/a".
                    val dir = it.pathValue.takeIf { path -> !path.isNullOrBlank() } ?: return@mapNotNull null
                    val name = it.nameValue.takeIf { projectName -> !projectName.isNullOrBlank() } ?: dir
                    WorktreeDialogContract.WorkspaceItem(
                        RcProjectDetail(dir, null, dir, name, false, it.lastUsedTime, 0, null, null, 0L, 0L),
                        dir == chatParams.rcProjectDetail?.workspaceDir
                    )
                }.toMutableList()
                // A project-less item is always appended last and is selected only when the chat
                // params carried no project.
                newItems += WorktreeDialogContract.WorkspaceItem(
                    null,
                    chatParams.rcProjectDetail == null
                )
                rcItemsLive.setValueSafely(newItems)
                // Only without a project does the init session's workspace act as fallback; if no
                // item matches it, the project stays null.
                if(rcProjectLive.value == null){
                    val newWs = chatParams.initSession?.workspaceDir
                    if(newWs.isNotEmpty()){
                        newItems.firstOrNull { it.project?.workspaceDir == newWs }?.project?.let {
                            rcProjectLive.setValueSafely(it)
                            rcItemsLive.setValueSafely(newItems.map { item ->
                                WorktreeDialogContract.WorkspaceItem(item.project, item.project?.workspaceDir == newWs)
                            })
                        }
                    }
                }
                // Read after the fallback, so a project picked there also gets its git state
                // loaded.
                val ws = rcProjectLive.value?.workspaceDir
                if (!ws.isNullOrBlank()) {
                    loadRcGitState(ws)
                }

            }
        }

        // Set synchronously, before the workspace fetch finishes.
        rcEnabledLive.setValueSafely(isRemoteControl)

    }

}
