package app.chat.model2

import androidx.lifecycle.MutableLiveData
import app.chat.RcWorkspaceDialogContract
import app.chat.SettingPanelContract
import app.chat.WorktreeDialogContract
import app.chat.event.ChatParams
import app.rc.RcProjectDetail

/** Holds the remote-control project of the chat shown; bound again whenever the chat changes. */
class RcWorkspaceDialogViewModelDelegate : RcWorkspaceDialogContract.Host {
    val rcProject = MutableLiveData<RcProjectDetail?>(null)

    override fun bindRcWorkspace(chatParams: ChatParams) {
        rcProject.value = chatParams.rcProjectDetail
    }
}

/** The worktree choice of a remote chat; binding starts again from the current worktree. */
class WorktreeDialogViewModelDelegate : WorktreeDialogContract.Host {
    val worktreeMode = MutableLiveData(WorktreeDialogContract.WorktreeModes.MODE_CURRENT)

    override fun bindWorktree() {
        worktreeMode.value = WorktreeDialogContract.WorktreeModes.MODE_CURRENT
    }
}
