/*
 * Implements RemoteService by forwarding every interface method except getLoginState to the
 * matching RemoteService.DefaultImpls body, passing itself as the receiver. Each call therefore
 * returns that body's fixed result at once, without suspending. The only state is loginState, a
 * MutableLiveData created holding true and exposed as read-only LiveData; nothing in this class
 * posts a later value. Callers see the Rc feature off, no bound device, UNBOUND, empty lists,
 * false results and null responses.
 */
package app.remote.api;

import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model.GetSessionResp;
import app.model.ModelListItem;
import app.model.ModelThinkingSelection;
import app.model.SessionInfo;
import app.model.SkillInfo;

import app.rc.BroadcastEvent;
import app.rc.DesktopDevice;
import app.rc.GetConfigResp;
import app.rc.RcBindState;
import app.rc.RcGitBranchPickerResp;
import app.rc.RcListPermissionModeOptionsResp;
import app.rc.RcProjectDetail;
import app.rc.RcSessionStatusUpdate;
import app.rc.SelectModelResp;
import app.rc.SessionListResp;
import app.rc.SetConfigResp;
import app.rc.WorkspaceInfo;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import app.util.seq.ClassRef;

/**
 * implementation of the RemoteService interface.
 */
@ClassRef(RemoteService.class)
public final class RemoteServiceImpl implements RemoteService {

    /**
     * Typed as LiveData, so outside code can observe it but not set it without a cast; an active
     * observer first receives the initial true.
     */
    @NonNull
    public final LiveData<Boolean> loginState = new MutableLiveData<>(Boolean.TRUE);

    @Override
    public boolean isRcEnabled() {
        // False here, from the fallback body.
        return RemoteService.DefaultImpls.isRcEnabled(this);
    }

    @Override
    @NonNull
    public String getRcDownloadUrl() {
        return RemoteService.DefaultImpls.getRcDownloadUrl(this);
    }

    @Override
    @Nullable
    public DesktopDevice getRcBoundDevice() {
        // Null, matching getRcBindState reporting UNBOUND.
        return RemoteService.DefaultImpls.getRcBoundDevice(this);
    }

    @Override
    @NonNull
    public Map<String, String> getRcHeaders() {
        // An empty map, so callers that attach these headers add none.
        return RemoteService.DefaultImpls.getRcHeaders(this);
    }

    @Override
    @Nullable
    public Object getRcWorkspaces(@NonNull Continuation<? super List<WorkspaceInfo>> continuation) {
        // Returns the empty list itself rather than the suspension marker, so a suspend caller
        // resumes immediately.
        return RemoteService.DefaultImpls.getRcWorkspaces(this, continuation);
    }

    @Override
    @Nullable
    public Object getRcPermissionModeOptions(@NonNull Continuation<? super RcListPermissionModeOptionsResp> continuation) {
        return RemoteService.DefaultImpls.getRcPermissionModeOptions(this, continuation);
    }

    @Override
    @Nullable
    public Object getRcModelItems(@NonNull Continuation<? super List<ModelListItem>> continuation) {
        return RemoteService.DefaultImpls.getRcModelItems(this, continuation);
    }

    @Override
    @Nullable
    public Object getRcSkillList(@NonNull String query, int limit, @NonNull Continuation<? super List<SkillInfo>> continuation) {
        // The fallback ignores query and limit; callers using the $default helper still arrive
        // here with limit 100 when bit 2 is set.
        return RemoteService.DefaultImpls.getRcSkillList(this, query, limit, continuation);
    }

    @Override
    @Nullable
    public Object syncRcBindingState(@NonNull Continuation<? super Unit> continuation) {
        return RemoteService.DefaultImpls.syncRcBindingState(this, continuation);
    }

    @Override
    @NonNull
    public RcBindState getRcBindState() {
        // UNBOUND on every call, since no binding state is kept.
        return RemoteService.DefaultImpls.getRcBindState(this);
    }

    @Override
    @Nullable
    public Object setRcBrowserControl(boolean enabled, @NonNull Continuation<? super SetConfigResp> continuation) {
        return RemoteService.DefaultImpls.setRcBrowserControl(this, enabled, continuation);
    }

    @Override
    @Nullable
    public Object setRcPermissionMode(@NonNull String permissionMode, @NonNull Continuation<? super SetConfigResp> continuation) {
        return RemoteService.DefaultImpls.setRcPermissionMode(this, permissionMode, continuation);
    }

    @Override
    @Nullable
    public Object selectRcModel(@NonNull String sessionId, @NonNull String modelId, @Nullable String providerId, @Nullable String variant, @Nullable ModelThinkingSelection modelThinkingSelection, @Nullable Integer priority, @NonNull Continuation<? super SelectModelResp> continuation) {
        // The six values are forwarded as given, including null optional arguments.
        return RemoteService.DefaultImpls.selectRcModel(this, sessionId, modelId, providerId, variant, modelThinkingSelection, priority, continuation);
    }

    @Override
    @Nullable
    public Object getRcConfig(@NonNull Continuation<? super GetConfigResp> continuation) {
        return RemoteService.DefaultImpls.getRcConfig(this, continuation);
    }

    @Override
    @Nullable
    public Object deleteRcSession(@NonNull String sessionId, @NonNull Continuation<? super Boolean> continuation) {
        // Resolves to false for any id, so callers see no deletion.
        return RemoteService.DefaultImpls.deleteRcSession(this, sessionId, continuation);
    }

    @Override
    @Nullable
    public Object getRcSessionInfo(@NonNull String sessionId, @NonNull Continuation<? super GetSessionResp> continuation) {
        // Null session info for any id.
        return RemoteService.DefaultImpls.getRcSessionInfo(this, sessionId, continuation);
    }

    @Override
    @Nullable
    public Object pinRcSession(@NonNull String sessionId, boolean pinned, @NonNull Continuation<? super RcSessionStatusUpdate> continuation) {
        return RemoteService.DefaultImpls.pinRcSession(this, sessionId, pinned, continuation);
    }

    @Override
    @Nullable
    public Object renameRcSession(@NonNull String sessionId, @NonNull String title, @NonNull Continuation<? super SessionInfo> continuation) {
        return RemoteService.DefaultImpls.renameRcSession(this, sessionId, title, continuation);
    }

    @Override
    @Nullable
    public Object getRcGitBranches(@NonNull String workspaceDir, boolean fetch, @NonNull Continuation<? super RcGitBranchPickerResp> continuation) {
        // The fetch flag has no effect on the null result.
        return RemoteService.DefaultImpls.getRcGitBranches(this, workspaceDir, fetch, continuation);
    }

    @Override
    @Nullable
    public Object getRcGitBranchPicker(@NonNull String workspaceDir, @NonNull Continuation<? super RcGitBranchPickerResp> continuation) {
        return RemoteService.DefaultImpls.getRcGitBranchPicker(this, workspaceDir, continuation);
    }

    @Override
    @Nullable
    public Object getRcProjectList(@NonNull Continuation<? super List<RcProjectDetail>> continuation) {
        return RemoteService.DefaultImpls.getRcProjectList(this, continuation);
    }

    @Override
    @Nullable
    public Object checkoutRcGitBranch(@NonNull String workspaceDir, @NonNull String branch, @NonNull Continuation<? super Boolean> continuation) {
        // Returns false whatever branch is named.
        return RemoteService.DefaultImpls.checkoutRcGitBranch(this, workspaceDir, branch, continuation);
    }

    @Override
    @Nullable
    public Object logoutRc(@NonNull Continuation<? super Unit> continuation) {
        // Completes with Unit without touching loginState, which stays true.
        return RemoteService.DefaultImpls.logoutRc(this, continuation);
    }

    @Override
    @Nullable
    public Object resetRcState(@NonNull Continuation<? super Unit> continuation) {
        // Reset also leaves loginState and every other result unchanged.
        return RemoteService.DefaultImpls.resetRcState(this, continuation);
    }

    @Override
    @Nullable
    public Object refreshRcSession(@NonNull Continuation<? super Unit> continuation) {
        return RemoteService.DefaultImpls.refreshRcSession(this, continuation);
    }

    @Override
    @Nullable
    public Object getRcProjectSessionList(@Nullable String projectKey, @Nullable Long projectId, @Nullable String workspaceDir, @Nullable String cursor, int limit, @Nullable String agentName, @Nullable String excludePurposePrefix, @Nullable String includePurposePrefix, @NonNull Continuation<? super SessionListResp> continuation) {
        // Forwards all eight filters, limit included; the result is null, so callers receive no
        // session list.
        return RemoteService.DefaultImpls.getRcProjectSessionList(this, projectKey, projectId, workspaceDir, cursor, limit, agentName, excludePurposePrefix, includePurposePrefix, continuation);
    }

    @Override
    public void onRcEvent(@NonNull BroadcastEvent broadcastEvent) {
        // A null event is rejected by the fallback's Intrinsics check, since this method has no
        // check of its own.
        RemoteService.DefaultImpls.onRcEvent(this, broadcastEvent);
    }

    @Override
    @NonNull
    public Fragment createRcFragment(@NonNull String str) {
        // A new empty Fragment for any source string; the null check happens in the fallback.
        return RemoteService.DefaultImpls.createRcFragment(this, str);
    }

    @Override
    @NonNull
    public LiveData<Boolean> getLoginState() {
        // Returns the same LiveData instance on every call.
        return loginState;
    }
}
