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
     * Starts as TRUE, and nothing in this class sets it afterwards. The field is declared as
     * LiveData, so callers using it can only observe it.
     */
    @NonNull
    public final LiveData<Boolean> loginState = new MutableLiveData<>(Boolean.TRUE);

    /**
     * Every method here except getLoginState forwards to the matching DefaultImpls body with this
     * as the receiver. Changing a default there changes this class's behavior too.
     */
    @Override
    public boolean isRcEnabled() {
        return RemoteService.DefaultImpls.isRcEnabled(this);
    }

    @Override
    @NonNull
    public String getRcVersion() {
        return RemoteService.DefaultImpls.getRcVersion(this);
    }

    @Override
    @Nullable
    public DesktopDevice getRcCurrentModel() {
        return RemoteService.DefaultImpls.getRcCurrentModel(this);
    }

    @Override
    @NonNull
    public Map<String, String> getRcHeaders() {
        return RemoteService.DefaultImpls.getRcHeaders(this);
    }

    @Override
    @Nullable
    public Object getRcModels(@NonNull Continuation<? super List<WorkspaceInfo>> continuation) {
        return RemoteService.DefaultImpls.getRcModels(this, continuation);
    }

    @Override
    @Nullable
    public Object getRcSettings(@NonNull Continuation<? super RcListPermissionModeOptionsResp> continuation) {
        return RemoteService.DefaultImpls.getRcSettings(this, continuation);
    }

    @Override
    @Nullable
    public Object getRcProjects(@NonNull Continuation<? super List<ModelListItem>> continuation) {
        return RemoteService.DefaultImpls.getRcProjects(this, continuation);
    }

    @Override
    @Nullable
    public Object getRcSkillList(@NonNull String str, int i, @NonNull Continuation<? super List<SkillInfo>> continuation) {
        // The string and limit are forwarded as given. The default of 100 applies only when the
        // call goes through getRcSkillList$default.
        return RemoteService.DefaultImpls.getRcSkillList(this, str, i, continuation);
    }

    @Override
    @Nullable
    public Object clearRcCache(@NonNull Continuation<? super Unit> continuation) {
        return RemoteService.DefaultImpls.clearRcCache(this, continuation);
    }

    @Override
    @NonNull
    public RcBindState getRcBindState() {
        return RemoteService.DefaultImpls.getRcBindState(this);
    }

    @Override
    @Nullable
    public Object fetchRcUserStatus(boolean z, @NonNull Continuation<? super SetConfigResp> continuation) {
        return RemoteService.DefaultImpls.fetchRcUserStatus(this, z, continuation);
    }

    @Override
    @Nullable
    public Object getRcSessionStatus(@NonNull String str, @NonNull Continuation<? super SetConfigResp> continuation) {
        return RemoteService.DefaultImpls.getRcSessionStatus(this, str, continuation);
    }

    @Override
    @Nullable
    public Object selectRcModel(@NonNull String str, @NonNull String str2, @Nullable String str3, @Nullable String str4, @Nullable ModelThinkingSelection modelThinkingSelection, @Nullable Integer num, @NonNull Continuation<? super SelectModelResp> continuation) {
        // Nulls are forwarded unchanged. Defaults are filled in only by selectRcModel$default, not
        // here.
        return RemoteService.DefaultImpls.selectRcModel(this, str, str2, str3, str4, modelThinkingSelection, num, continuation);
    }

    @Override
    @Nullable
    public Object getRcAccount(@NonNull Continuation<? super GetConfigResp> continuation) {
        return RemoteService.DefaultImpls.getRcAccount(this, continuation);
    }

    @Override
    @Nullable
    public Object isRcFileExists(@NonNull String str, @NonNull Continuation<? super Boolean> continuation) {
        return RemoteService.DefaultImpls.isRcFileExists(this, str, continuation);
    }

    @Override
    @Nullable
    public Object getRcFileInfo(@NonNull String str, @NonNull Continuation<? super GetSessionResp> continuation) {
        return RemoteService.DefaultImpls.getRcFileInfo(this, str, continuation);
    }

    @Override
    @Nullable
    public Object getRcProjectInfo(@NonNull String str, boolean z, @NonNull Continuation<? super RcSessionStatusUpdate> continuation) {
        return RemoteService.DefaultImpls.getRcProjectInfo(this, str, z, continuation);
    }

    @Override
    @Nullable
    public Object getRcSessionConfig(@NonNull String str, @NonNull String str2, @NonNull Continuation<? super SessionInfo> continuation) {
        return RemoteService.DefaultImpls.getRcSessionConfig(this, str, str2, continuation);
    }

    @Override
    @Nullable
    public Object getRcGitBranches(@NonNull String workspaceDir, boolean fetch, @NonNull Continuation<? super RcGitBranchPickerResp> continuation) {
        // fetch is forwarded as given. The default of true applies only through
        // getRcGitBranches$default.
        return RemoteService.DefaultImpls.getRcGitBranches(this, workspaceDir, fetch, continuation);
    }

    @Override
    @Nullable
    public Object getRcProjectDetail(@NonNull String str, @NonNull Continuation<? super RcGitBranchPickerResp> continuation) {
        return RemoteService.DefaultImpls.getRcProjectDetail(this, str, continuation);
    }

    @Override
    @Nullable
    public Object getRcLocalRepos(@NonNull Continuation<? super List<RcProjectDetail>> continuation) {
        return RemoteService.DefaultImpls.getRcLocalRepos(this, continuation);
    }

    @Override
    @Nullable
    public Object checkRcPermission(@NonNull String str, @NonNull String str2, @NonNull Continuation<? super Boolean> continuation) {
        return RemoteService.DefaultImpls.checkRcPermission(this, str, str2, continuation);
    }

    @Override
    @Nullable
    public Object logoutRc(@NonNull Continuation<? super Unit> continuation) {
        return RemoteService.DefaultImpls.logoutRc(this, continuation);
    }

    @Override
    @Nullable
    public Object resetRcState(@NonNull Continuation<? super Unit> continuation) {
        return RemoteService.DefaultImpls.resetRcState(this, continuation);
    }

    @Override
    @Nullable
    public Object refreshRcSession(@NonNull Continuation<? super Unit> continuation) {
        return RemoteService.DefaultImpls.refreshRcSession(this, continuation);
    }

    @Override
    @Nullable
    public Object getRcProjectSessionList(@Nullable String str, @Nullable Long l, @Nullable String str2, @Nullable String str3, int i, @Nullable String str4, @Nullable String str5, @Nullable String str6, @NonNull Continuation<? super SessionListResp> continuation) {
        // The int is forwarded as given. The default of 20 applies only through
        // getRcProjectSessionList$default.
        return RemoteService.DefaultImpls.getRcProjectSessionList(this, str, l, str2, str3, i, str4, str5, str6, continuation);
    }

    @Override
    public void onRcEvent(@NonNull BroadcastEvent broadcastEvent) {
        // A null event throws inside the DefaultImpls check; otherwise the event is dropped.
        RemoteService.DefaultImpls.onRcEvent(this, broadcastEvent);
    }

    @Override
    @NonNull
    public Fragment createRcFragment(@NonNull String str) {
        // Callers get a fresh, empty Fragment on every call, so holding on to one instance is up
        // to them.
        return RemoteService.DefaultImpls.createRcFragment(this, str);
    }

    @Override
    @NonNull
    public LiveData<Boolean> getLoginState() {
        // The same instance is returned on every call, so all observers share one login state.
        return loginState;
    }
}
