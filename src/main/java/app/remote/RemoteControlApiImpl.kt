/*
 * Implements RemoteService by handing work to two collaborators: RcBindingManager, which holds
 * binding and desktop-online state, and RemoteControlRepository, which makes the remote calls.
 * Most suspend methods first get the binding id through getBindingId. If that id is 0 they return
 * an empty result (null, an empty list or false) without calling the repository. The
 * permission-mode options, session info, headers and event forwarding skip that check. The class
 * keeps no state of its own, and refreshRcSession announces finished syncs to listeners through
 * the default EventBus.
 */
package app.remote

import org.greenrobot.eventbus.EventBus
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.model.GetSessionResp
import app.model.ModelListItem
import app.model.ModelThinkingSelection
import app.model.SessionInfo
import app.model.SkillInfo
import app.rc.BroadcastEvent
import app.rc.DesktopDevice
import app.rc.GetConfigResp
import app.rc.RcBindState
import app.rc.RcGitBranchPickerResp
import app.rc.RcListPermissionModeOptionsResp
import app.rc.RcProjectDetail
import app.rc.RcSessionStatusUpdate
import app.rc.SelectModelResp
import app.rc.SessionListResp
import app.rc.SetConfigResp
import app.rc.WorkspaceInfo
import app.remote.api.RemoteService
import app.remote.control.RemoteControlRepository
import app.response.ResultUtils
import app.util.seq.ClassValue
import binding.RcBindingManager
import remote.session.RcSessionListManager
import remote.ui.RcContainerFragment
import remoteevent.RcRefreshEvent

/**
 * 远程控制API实现
 */
@ClassValue(RemoteService::class)
class RemoteControlApiImpl : RemoteService {

    /**
     * For example, a stored id of 42 comes back as 42, while 0 and -7 both come back as 0, so
     * callers only need to compare with 0L.
     */
    private fun getBindingId(): Long {
        // 未绑定（id 不大于 0）时返回 0
        return RcBindingManager.getBindingId().takeIf { it > 0L } ?: 0L
    }

    /**
     * A null flow value, meaning no online state is known yet, reads as offline.
     */
    override fun isRcEnabled(): Boolean = RcBindingManager.desktopOnlineFlow.value ?: false

    /**
     * 获取当前绑定设备信息
     */
    override fun getRcBoundDevice(): DesktopDevice? {
        // Reads the current value of the flow without suspending, so this is null whenever nothing
        // is stored there.
        return RcBindingManager.boundInfoFlow.value
    }

    override suspend fun getRcWorkspaces(): List<WorkspaceInfo> {
        val bindingId = getBindingId()
        // An unbound client and a null repository response both give an empty list, so callers
        // cannot tell the two cases apart.
        if (bindingId == 0L) return emptyList()
        val resp = RemoteControlRepository.getWorkspaceInfo(bindingId)
        return resp?.workspaces ?: emptyList()
    }

    /**
     * 选择模型（关联特定会话）
     */
    override suspend fun selectRcModel(
        sessionId: String,
        modelId: String,
        providerId: String?,
        variant: String?,
        thinking: ModelThinkingSelection?,
        priority: Int?
    ): SelectModelResp? {
        val id = getBindingId()
        if (id == 0L) return null
        // orEmpty turns a null providerId into an empty string before it is sent. The other
        // optional arguments pass through as given.
        return RemoteControlRepository.selectRcModel(id, providerId.orEmpty(), modelId, sessionId, variant, thinking, priority)
    }

    override suspend fun getRcPermissionModeOptions(): RcListPermissionModeOptionsResp {
        // No binding check is made here, and a null response is replaced by a default-built
        // object, so callers never receive null.
        return RemoteControlRepository.getPermissionModeOptions() ?: RcListPermissionModeOptionsResp()
    }

    override suspend fun getRcSkillList(query: String, limit: Int): List<SkillInfo> {
        val bindingId = getBindingId()
        if (bindingId == 0L) return emptyList()
        return RemoteControlRepository.searchSkills(bindingId, query, limit) ?: emptyList()
    }

    override suspend fun getRcConfig(): GetConfigResp? {
        val id = getBindingId()
        if (id == 0L) return null
        return RemoteControlRepository.getRemoteConfig(id)
    }

    override fun getLoginState(): LiveData<Boolean> {
        return RcBindingManager.getDesktopOnlineLive()
    }

    override fun getRcHeaders(): Map<String, String> {
        // This reads the raw id straight from RcBindingManager instead of going through
        // getBindingId, so an id of 0 or below reaches buildHeaders unchanged.
        val projectId = RcBindingManager.getBindingId()
        return RemoteControlRepository.buildHeaders(projectId)
    }

    override suspend fun getRcProjectSessionList(
        projectKey: String?,
        projectId: Long?,
        workspaceDir: String?,
        cursor: String?,
        limit: Int,
        agentName: String?,
        excludePurposePrefix: String?,
        includePurposePrefix: String?
    ): SessionListResp? {
        val bindingId = getBindingId()
        if (bindingId == 0L) return null
        return RemoteControlRepository.getRcProjectSessionList(
            limit, cursor, projectKey, projectId, workspaceDir, agentName, excludePurposePrefix, includePurposePrefix, bindingId
        )
    }

    override suspend fun renameRcSession(sessionId: String, title: String): SessionInfo? {
        val bindingId = getBindingId()
        if (bindingId == 0L) return null
        val resp = RemoteControlRepository.renameSession(sessionId, title, bindingId)
        // Only the session inside the response is returned, so a null response yields null.
        return resp?.session
    }

    override fun getRcBindState(): RcBindState {
        // A null state value falls back to UNBOUND.
        return RcBindingManager.getBindingState().value ?: RcBindState.UNBOUND
    }

    override suspend fun getRcSessionInfo(sessionId: String): GetSessionResp? {
        // The session id is passed as given and no binding is required.
        return RemoteControlRepository.getRcSessionInfo(sessionId)
    }

    override suspend fun logoutRc() {
        RcBindingManager.unbind()
    }

    override suspend fun pinRcSession(sessionId: String, pinned: Boolean): RcSessionStatusUpdate? {
        val bindingId = getBindingId()
        if (bindingId == 0L) return null
        // The response is kept only when ResultUtils.isSuccess accepts it, so an unbound client, a
        // null response and a rejected pin all give null.
        return RemoteControlRepository.pinSession(sessionId, pinned, bindingId)?.takeIf { ResultUtils.isSuccess(it) }
    }

    override suspend fun setRcPermissionMode(permissionMode: String): SetConfigResp? {
        val bindingId = getBindingId()
        if (bindingId == 0L) return null
        // The mode string is forwarded as given, with no check against the options from
        // getRcPermissionModeOptions.
        return RemoteControlRepository.updateRemoteConfig(bindingId, permissionMode)
    }

    override suspend fun syncRcBindingState() {
        // 重新同步远程绑定状态
        RcBindingManager.syncBindingStateLocked()
    }

    override suspend fun setRcBrowserControl(enabled: Boolean): SetConfigResp? {
        val id = getBindingId()
        if (id == 0L) return null
        return RemoteControlRepository.setBrowserControl(id, enabled)
    }

    override suspend fun resetRcState() {
        RcBindingManager.reconcileBindingState()
    }

    override fun getRcDownloadUrl(): String {
        // 桌面端下载地址
        return "https://agent.example/download"
    }

    override suspend fun getRcGitBranches(workspaceDir: String, remote: Boolean): RcGitBranchPickerResp? {
        val bindingId = getBindingId()
        if (bindingId == 0L) return null
        return RemoteControlRepository.getGitBranches(bindingId, workspaceDir, remote)
    }

    override suspend fun refreshRcSession() {
        RcBindingManager.syncBindingStateLocked()
        // The sync is awaited first, so RcRefreshEvent is posted only after it returns, and
        // subscribers that react to the event read the re-synced binding state.
        EventBus.getDefault().post(RcRefreshEvent())
    }

    override fun onRcEvent(event: BroadcastEvent) {
        // Only the event type and payload map are forwarded, and no binding check is made, so
        // events are handed on even while unbound.
        RcSessionListManager.onRcEvent(type = event.type, payload = event.payloadMap)
    }

    override suspend fun getRcModelItems(): List<ModelListItem> {
        // This reads the id through getBindingId, so any id of 0 or below returns early here.
        val bindingId = getBindingId()
        if (bindingId == 0L) return emptyList()
        val resp = RemoteControlRepository.getModelList(bindingId)
        return resp?.models ?: emptyList()
    }

    override fun createRcFragment(source: String): Fragment {
        // Each call builds a new fragment from the source string, so the caller owns the returned
        // instance.
        return RcContainerFragment.newInstance(source)
    }

    override suspend fun checkoutRcGitBranch(workspaceDir: String, branch: String): Boolean {
        val bindingId = getBindingId()
        if (bindingId == 0L) return false
        val resp = RemoteControlRepository.checkoutGitBranch(bindingId, workspaceDir, branch)
        // A null response and a null success flag both count as a failed checkout.
        return resp?.success == true
    }

    override suspend fun getRcProjectList(): List<RcProjectDetail> {
        val bindingId = getBindingId()
        if (bindingId == 0L) return emptyList()
        val resp = RemoteControlRepository.getProjectList(bindingId)
        // Entries whose project is null are dropped, so the list can be shorter than the projects
        // in the response.
        return resp?.projects?.mapNotNull { it.project } ?: emptyList()
    }

    override suspend fun getRcGitBranchPicker(workspaceDir: String): RcGitBranchPickerResp? {
        val bindingId = getBindingId()
        if (bindingId == 0L) return null
        return RemoteControlRepository.getGitBranchPicker(bindingId, workspaceDir)
    }

    override suspend fun deleteRcSession(sessionId: String): Boolean {
        val bindingId = getBindingId()
        if (bindingId == 0L) return false
        val resp = RemoteControlRepository.deleteSessionOf(bindingId, sessionId)
        // As with checkout, a null response or a missing success flag is reported as false, the
        // same result as being unbound.
        return resp?.success == true
    }
}
