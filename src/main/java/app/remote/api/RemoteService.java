/*
 * Declares the Rc service contract. Synchronous getters cover enablement, download address, bound
 * device, headers and bind state. Suspend-style calls cover workspaces, models, skills, sessions,
 * projects and git branches, alongside an event sink, a fragment factory and a login-state
 * LiveData. Each suspend-style method takes a Continuation and returns Object, which is either the
 * result or the coroutine suspension marker. The nested DefaultImpls class holds fallback bodies
 * that an implementation can forward to. It also holds $default helpers that replace the arguments
 * picked by a bit mask with their defaults and then call back into the implementation.
 */
package app.remote.api;

import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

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

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.Boxing;

public interface RemoteService {
    boolean isRcEnabled();

    @NonNull
    String getRcDownloadUrl();

    @Nullable
    DesktopDevice getRcBoundDevice();

    @NonNull
    Map<String, String> getRcHeaders();

    @Nullable
    Object getRcWorkspaces(@NonNull Continuation<? super List<WorkspaceInfo>> continuation);

    @Nullable
    Object getRcPermissionModeOptions(@NonNull Continuation<? super RcListPermissionModeOptionsResp> continuation);

    @Nullable
    Object getRcModelItems(@NonNull Continuation<? super List<ModelListItem>> continuation);

    /**
     * Through getRcSkillList$default, query and limit can be omitted; the default limit is 100.
     */
    @Nullable
    Object getRcSkillList(@NonNull String query, int limit, @NonNull Continuation<? super List<SkillInfo>> continuation);

    @Nullable
    Object syncRcBindingState(@NonNull Continuation<? super Unit> continuation);

    /**
     * Plain getter with no Continuation, so an implementation must answer without suspending.
     */
    @NonNull
    RcBindState getRcBindState();

    @Nullable
    Object setRcBrowserControl(boolean enabled, @NonNull Continuation<? super SetConfigResp> continuation);

    @Nullable
    Object setRcPermissionMode(@NonNull String permissionMode, @NonNull Continuation<? super SetConfigResp> continuation);

    /**
     * sessionId and modelId are required; the four values after them may be null, and
     * selectRcModel$default sets each to null when its mask bit (4, 8, 16 or 32) is set.
     */
    @Nullable
    Object selectRcModel(@NonNull String sessionId, @NonNull String modelId, @Nullable String providerId, @Nullable String variant, @Nullable ModelThinkingSelection modelThinkingSelection, @Nullable Integer priority, @NonNull Continuation<? super SelectModelResp> continuation);

    @Nullable
    Object getRcConfig(@NonNull Continuation<? super GetConfigResp> continuation);

    @Nullable
    Object deleteRcSession(@NonNull String sessionId, @NonNull Continuation<? super Boolean> continuation);

    @Nullable
    Object getRcSessionInfo(@NonNull String sessionId, @NonNull Continuation<? super GetSessionResp> continuation);

    @Nullable
    Object pinRcSession(@NonNull String sessionId, boolean pinned, @NonNull Continuation<? super RcSessionStatusUpdate> continuation);

    @Nullable
    Object renameRcSession(@NonNull String sessionId, @NonNull String title, @NonNull Continuation<? super SessionInfo> continuation);

    /**
     * Through getRcGitBranches$default, fetch defaults to true.
     */
    @Nullable
    Object getRcGitBranches(@NonNull String workspaceDir, boolean fetch, @NonNull Continuation<? super RcGitBranchPickerResp> continuation);

    @Nullable
    Object getRcGitBranchPicker(@NonNull String workspaceDir, @NonNull Continuation<? super RcGitBranchPickerResp> continuation);

    @Nullable
    Object getRcProjectList(@NonNull Continuation<? super List<RcProjectDetail>> continuation);

    @Nullable
    Object checkoutRcGitBranch(@NonNull String workspaceDir, @NonNull String branch, @NonNull Continuation<? super Boolean> continuation);

    @Nullable
    Object logoutRc(@NonNull Continuation<? super Unit> continuation);

    @Nullable
    Object resetRcState(@NonNull Continuation<? super Unit> continuation);

    @Nullable
    Object refreshRcSession(@NonNull Continuation<? super Unit> continuation);

    /**
     * Every filter may be null; through the $default helper each is nulled by its own bit and
     * limit becomes 20.
     */
    @Nullable
    Object getRcProjectSessionList(@Nullable String projectKey, @Nullable Long projectId, @Nullable String workspaceDir, @Nullable String cursor, int limit, @Nullable String agentName, @Nullable String excludePurposePrefix, @Nullable String includePurposePrefix, @NonNull Continuation<? super SessionListResp> continuation);

    void onRcEvent(@NonNull BroadcastEvent event);

    /**
     * Must return a non-null Fragment; the fallback builds a new empty one.
     */
    @NonNull
    Fragment createRcFragment(@NonNull String source);

    /**
     * The only member with no fallback in DefaultImpls, so every implementer supplies its own
     * LiveData.
     */
    @NonNull
    LiveData<Boolean> getLoginState();

    // Default bodies; the $default variants fill in the arguments whose bits are set in the mask.
    final class DefaultImpls {
        /**
         * Fallback bodies return fixed values and ignore the receiver; this one reports the
         * feature as off.
         */
        public static boolean isRcEnabled(@NonNull RemoteService remoteService) {
            return false;
        }

        @NonNull
        public static String getRcDownloadUrl(@NonNull RemoteService remoteService) {
            // An empty string rather than null, keeping the NonNull contract.
            return "";
        }

        @Nullable
        public static DesktopDevice getRcBoundDevice(@NonNull RemoteService remoteService) {
            // No bound device, so callers must handle null.
            return null;
        }

        @NonNull
        public static Map<String, String> getRcHeaders(@NonNull RemoteService remoteService) {
            // An empty read-only map, so callers can iterate headers without a null check.
            return MapsKt.emptyMap();
        }

        @Nullable
        public static Object getRcWorkspaces(@NonNull RemoteService remoteService, @NonNull Continuation<? super List<WorkspaceInfo>> continuation) {
            // Returns the empty list directly instead of the suspension marker, so a suspend
            // caller gets the value on the first call and the continuation is never resumed later.
            return CollectionsKt.emptyList();
        }

        @Nullable
        public static Object getRcPermissionModeOptions(@NonNull RemoteService remoteService, @NonNull Continuation<? super RcListPermissionModeOptionsResp> continuation) {
            // Null stands for no options; as in the other suspend-style fallbacks, the
            // continuation is unused.
            return null;
        }

        @Nullable
        public static Object getRcModelItems(@NonNull RemoteService remoteService, @NonNull Continuation<? super List<ModelListItem>> continuation) {
            return CollectionsKt.emptyList();
        }

        public static Object getRcSkillList$default(RemoteService remoteService, String query, int limit, Continuation continuation, int i2, Object obj) {
            // A non-null trailing argument marks a super call with default arguments, which this
            // target rejects with UnsupportedOperationException; every $default helper here opens
            // with the same guard.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRcSkillList");
            }
            // Bit 1 replaces query with its default and bit 2 replaces limit. For example, mask
            // 2 keeps the given query and sends limit 100.
            if ((i2 & 1) != 0) {
                query = "";
            }
            if ((i2 & 2) != 0) {
                limit = 100;
            }
            // Calls through the interface, so an overriding implementation receives the filled-in
            // values.
            return remoteService.getRcSkillList(query, limit, continuation);
        }

        @Nullable
        public static Object getRcSkillList(@NonNull RemoteService remoteService, @NonNull String query, int limit, @NonNull Continuation<? super List<SkillInfo>> continuation) {
            // Ignores query and limit and returns an empty list.
            return CollectionsKt.emptyList();
        }

        @Nullable
        public static Object syncRcBindingState(@NonNull RemoteService remoteService, @NonNull Continuation<? super Unit> continuation) {
            // Completes at once with Unit; no binding state is read or written.
            return Unit.INSTANCE;
        }

        @NonNull
        public static RcBindState getRcBindState(@NonNull RemoteService remoteService) {
            // Reports UNBOUND, consistent with getRcBoundDevice returning null.
            return RcBindState.UNBOUND;
        }

        @Nullable
        public static Object setRcBrowserControl(@NonNull RemoteService remoteService, boolean enabled, @NonNull Continuation<? super SetConfigResp> continuation) {
            // Null response whatever the enabled flag is.
            return null;
        }

        @Nullable
        public static Object setRcPermissionMode(@NonNull RemoteService remoteService, @NonNull String permissionMode, @NonNull Continuation<? super SetConfigResp> continuation) {
            return null;
        }

        @Nullable
        public static Object selectRcModel(@NonNull RemoteService remoteService, @NonNull String sessionId, @NonNull String modelId, @Nullable String providerId, @Nullable String variant, @Nullable ModelThinkingSelection modelThinkingSelection, @Nullable Integer priority, @NonNull Continuation<? super SelectModelResp> continuation) {
            // Returns null for any model choice.
            return null;
        }

        public static Object selectRcModel$default(RemoteService remoteService, String sessionId, String modelId, String providerId, String variant, ModelThinkingSelection modelThinkingSelection, Integer priority, Continuation continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: selectRcModel");
            }
            // Bits 1 and 2 (sessionId, modelId) have no defaults and pass through unchanged. For
            // example, mask 48 (16 plus 32) nulls the thinking selection and priority but keeps
            // the given provider and variant.
            if ((i & 4) != 0) {
                providerId = null;
            }
            if ((i & 8) != 0) {
                variant = null;
            }
            if ((i & 16) != 0) {
                modelThinkingSelection = null;
            }
            if ((i & 32) != 0) {
                priority = null;
            }
            return remoteService.selectRcModel(sessionId, modelId, providerId, variant, modelThinkingSelection, priority, continuation);
        }

        @Nullable
        public static Object getRcConfig(@NonNull RemoteService remoteService, @NonNull Continuation<? super GetConfigResp> continuation) {
            return null;
        }

        @Nullable
        public static Object deleteRcSession(@NonNull RemoteService remoteService, @NonNull String sessionId, @NonNull Continuation<? super Boolean> continuation) {
            // Reports false through the boxed Boolean that the Object return type needs.
            return Boxing.boxBoolean(false);
        }

        @Nullable
        public static Object getRcSessionInfo(@NonNull RemoteService remoteService, @NonNull String sessionId, @NonNull Continuation<? super GetSessionResp> continuation) {
            return null;
        }

        @Nullable
        public static Object pinRcSession(@NonNull RemoteService remoteService, @NonNull String sessionId, boolean pinned, @NonNull Continuation<? super RcSessionStatusUpdate> continuation) {
            return null;
        }

        @Nullable
        public static Object renameRcSession(@NonNull RemoteService remoteService, @NonNull String sessionId, @NonNull String title, @NonNull Continuation<? super SessionInfo> continuation) {
            return null;
        }

        public static Object getRcGitBranches$default(RemoteService remoteService, String workspaceDir, boolean fetch, Continuation continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRcGitBranches");
            }
            // Only fetch has a default. For example, mask 2 with fetch false still calls with
            // fetch true, while workspaceDir is passed as given.
            if ((i & 2) != 0) {
                fetch = true;
            }
            return remoteService.getRcGitBranches(workspaceDir, fetch, continuation);
        }

        @Nullable
        public static Object getRcGitBranches(@NonNull RemoteService remoteService, @NonNull String workspaceDir, boolean fetch, @NonNull Continuation<? super RcGitBranchPickerResp> continuation) {
            // Ignores both arguments and returns null.
            return null;
        }

        @Nullable
        public static Object getRcGitBranchPicker(@NonNull RemoteService remoteService, @NonNull String workspaceDir, @NonNull Continuation<? super RcGitBranchPickerResp> continuation) {
            return null;
        }

        @Nullable
        public static Object getRcProjectList(@NonNull RemoteService remoteService, @NonNull Continuation<? super List<RcProjectDetail>> continuation) {
            return CollectionsKt.emptyList();
        }

        @Nullable
        public static Object checkoutRcGitBranch(@NonNull RemoteService remoteService, @NonNull String workspaceDir, @NonNull String branch, @NonNull Continuation<? super Boolean> continuation) {
            // Boxed false for any directory and branch.
            return Boxing.boxBoolean(false);
        }

        @Nullable
        public static Object logoutRc(@NonNull RemoteService remoteService, @NonNull Continuation<? super Unit> continuation) {
            // The logout, reset and refresh fallbacks each complete immediately with Unit and
            // change no state.
            return Unit.INSTANCE;
        }

        @Nullable
        public static Object resetRcState(@NonNull RemoteService remoteService, @NonNull Continuation<? super Unit> continuation) {
            return Unit.INSTANCE;
        }

        @Nullable
        public static Object refreshRcSession(@NonNull RemoteService remoteService, @NonNull Continuation<? super Unit> continuation) {
            return Unit.INSTANCE;
        }

        @Nullable
        public static Object getRcProjectSessionList(@NonNull RemoteService remoteService, @Nullable String projectKey, @Nullable Long projectId, @Nullable String workspaceDir, @Nullable String cursor, int limit, @Nullable String agentName, @Nullable String excludePurposePrefix, @Nullable String includePurposePrefix, @NonNull Continuation<? super SessionListResp> continuation) {
            // Returns null whatever filters are given.
            return null;
        }

        public static Object getRcProjectSessionList$default(RemoteService remoteService, String projectKey, Long projectId, String workspaceDir, String cursor, int limit, String agentName, String excludePurposePrefix, String includePurposePrefix, Continuation continuation, int i2, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRcProjectSessionList");
            }
            // Each of the eight parameters has its own bit, from 1 to 128 in declaration order,
            // and only limit defaults to something other than null. For example, mask 24 (8 plus
            // 16) drops the cursor and sends limit 20, keeping the other six arguments as given.
            return remoteService.getRcProjectSessionList((i2 & 1) != 0 ? null : projectKey, (i2 & 2) != 0 ? null : projectId, (i2 & 4) != 0 ? null : workspaceDir, (i2 & 8) != 0 ? null : cursor, (i2 & 16) != 0 ? 20 : limit, (i2 & 32) != 0 ? null : agentName, (i2 & 64) != 0 ? null : excludePurposePrefix, (i2 & 128) != 0 ? null : includePurposePrefix, continuation);
        }

        public static void onRcEvent(@NonNull RemoteService remoteService, @NonNull BroadcastEvent event) {
            // Beyond rejecting a null event, the fallback does nothing.
            Intrinsics.checkNotNullParameter(event, "event");
        }

        @NonNull
        public static Fragment createRcFragment(@NonNull RemoteService remoteService, @NonNull String source) {
            Intrinsics.checkNotNullParameter(source, "source");
            // A new blank Fragment on each call; source is not used to configure it.
            return new Fragment();
        }
    }
}
