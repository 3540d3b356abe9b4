/*
 * Decides where a new topic runs, either the current workspace or a git worktree, by reading and
 * writing the fragment view model's worktree mode, selected branch, new branch name and existing
 * worktree dir. bindProject must run first; until then each method returns its fallback value or
 * does nothing. showRunLocationPicker opens a mode dialog whose choice goes through
 * onRunLocationSelected, which sets the mode and picks a branch. getBranch later turns that state
 * into RcRunLocationParams.
 */
package app.chat.container;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.lifecycle.MutableLiveData;

import app.bridge.model.RcRunLocationParams;
import app.chat.WorktreeDialogContract;
import app.chat.bridge.ChatXFragment;
import app.chat.bridge.RcTextOptionPickerDialog;
import app.chat.bridge.RcWorkspacePickerDialog;
import app.chat.event.ChatParams;
import app.chat.event.PageRouteKt;
import app.event2.Event;
import app.rc.RcGitBranchPickerResp;
import app.rc.RcProjectDetail;
import app.util.ValueFormats;

import toast.ToastUtil;

import app.model.SessionInfo;

import kotlin.TuplesKt;
import kotlin.Unit;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * View delegate for where a new topic runs: the current workspace or a new worktree.
 */
@SourceDebugExtension("SMAP\nChatRcNewTopicViewDelegate.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChatRcNewTopicViewDelegate.kt\ncom/pelneren/yingshi/business/chat/impl/contract/delegate/view/container/ChatRcNewTopicViewDelegate\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,182:1\n1#2:183\n*E\n")
public final class ChatRcNewTopicViewDelegate implements WorktreeDialogContract.WorktreeActions {

    /**
     * Set by bindProject; each method checks it for null first.
     */
    @Nullable
    public ChatXFragment fragment;

    /**
     * Returns true only when the worktree flag is exactly TRUE, after replacing the chat params. A
     * null or false flag leaves the params untouched and returns false.
     */
    @Override
    public boolean canSubmit() {
        ChatXFragment fragment = this.fragment;
        if (fragment != null && Intrinsics.areEqual(fragment.getViewModel().getWorktreeEnabled().getValue(), Boolean.TRUE)) {
            // Replace the chat params with a copy whose masked fields are reset to their defaults
            fragment.updateChatParams(ChatParams.copy$default(fragment.getViewModel().getChatParams(), null, "", false, null, null, null, null, null, null, null, null, null, null,
                    false, null, null, null, null, null, false, null, null, null, 7895541, null));
            return true;
        }
        return false;
    }

    @Override
    public void bindProject(@NonNull ChatXFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        this.fragment = fragment;
    }

    /**
     * Yields null with no fragment, for an existing chat (a valid chat id), or when the project
     * workspace dir is blank or missing.
     */
    @Override
    @Nullable
    public RcRunLocationParams getBranch() {
        RcRunLocationParams rcRunLocationParams;
        String dir;
        ChatXFragment chatXFragment = this.fragment;
        if (chatXFragment == null) {
            return null;
        }
        if (PageRouteKt.isValidId(chatXFragment.getViewModel().getChatId())) {
            return null;
        }
        RcProjectDetail projectDetail = chatXFragment.getViewModel().getProjectDetail().getValue();
        String workspaceDir = projectDetail != null ? projectDetail.getWorkspaceDir() : null;
        if (StringsKt.isBlank(workspaceDir != null ? workspaceDir : "")) {
            return null;
        }
        String mode = chatXFragment.getViewModel().getWorktreeMode().getValue();
        if (mode != null && mode.hashCode() == -1394804804 && mode.equals("new-worktree")) {
            String selectedBranch = chatXFragment.getViewModel().getSelectedBranch().getValue();
            if (selectedBranch != null) {
                if (!StringsKt.isBlank(selectedBranch)) {
                    String newBranch = chatXFragment.getViewModel().getNewWorktreeBranch().getValue();
                    // A blank new branch name is filled with "feat/auto-", the current date as
                    // yyyyMMdd in the US locale, a dash, and the last 8 characters of a random
                    // UUID. The name is written back to the view model, so later calls reuse it
                    // until it is cleared.
                    if (newBranch == null || StringsKt.isBlank(newBranch)) {
                        String dateStamp = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
                        String uuid = UUID.randomUUID().toString();
                        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                        newBranch = "feat/auto-" + dateStamp + "-" + StringsKt.takeLast(uuid, 8);
                        chatXFragment.getViewModel().getNewWorktreeBranch().setValue(newBranch);
                    }
                    // Carries the selected branch as the base and the typed or generated name as
                    // the new branch.
                    return new RcRunLocationParams("new-worktree", selectedBranch, newBranch, null, null, 24, null);
                }
            }
            // new-worktree mode with a null or blank selected branch yields null.
            return null;
        }
        // Any other mode, including null or "current", falls back to an existing worktree dir. A
        // blank or missing dir gives null; otherwise the result is existing-worktree params with
        // that dir and the selected branch.
        String existingDir = chatXFragment.getViewModel().getExistingWorktreeDir().getValue();
        if (existingDir == null || StringsKt.isBlank(existingDir)) {
            dir = null;
        } else {
            dir = existingDir;
        }
        if (dir == null) {
            rcRunLocationParams = null;
        } else {
            rcRunLocationParams = new RcRunLocationParams("existing-worktree", null, null, dir, chatXFragment.getViewModel().getSelectedBranch().getValue(), 6, null);
        }
        return rcRunLocationParams;
    }

    /**
     * Returns true with no fragment, for an existing chat, or in any mode other than new-worktree.
     * It returns false with a toast while a branch switch runs. In new-worktree mode it returns
     * false with a toast unless the selected branch is in the loaded branch list, and an unloaded
     * list counts as empty.
     */
    @Override
    public boolean isBusy() {
        List<String> branches;
        boolean ready = true;
        ChatXFragment fragment = this.fragment;
        if (fragment == null) {
            return true;
        }
        if (PageRouteKt.isValidId(fragment.getViewModel().getChatId())) {
            return true;
        }
        if (Intrinsics.areEqual(fragment.getViewModel().getBranchSwitching().getValue(), Boolean.TRUE)) {
            ToastUtil.show(R.string.minimax_code_branch_switching);
            return false;
        }
        if (!Intrinsics.areEqual(fragment.getViewModel().getWorktreeMode().getValue(), "new-worktree")) {
            return true;
        }
        String selectedBranch = fragment.getViewModel().getSelectedBranch().getValue();
        if (selectedBranch != null) {
            RcGitBranchPickerResp branchResp = fragment.getViewModel().getGitBranchResp().getValue();
            if (branchResp != null) {
                branches = branchResp.getAllBranches();
            } else {
                branches = null;
            }
            if (branches == null) {
                branches = CollectionsKt.emptyList();
            }
            if (!branches.contains(selectedBranch)) {
                ready = false;
            }
        } else {
            ready = false;
        }
        if (!ready) {
            ToastUtil.show(R.string.minimax_code_worktree_requires_branch);
        }
        return ready;
    }

    /**
     * Sends the popup-view event with the page name and the project name, with "default"
     * substituted by orDefaultString, before the dialog opens.
     */
    @Override
    public void showWorkspacePicker() {
        ChatXFragment fragment = this.fragment;
        if (fragment == null) {
            return;
        }
        new Event("projectspace_popup_view", MapsKt.mapOf(TuplesKt.to("page", fragment.getPageName()), TuplesKt.to("project_name", ValueFormats.orDefaultString(fragment.getProjectName(), "default")))).send();
        RcWorkspacePickerDialog.Companion.show(fragment);
    }

    /**
     * Null unless the worktree flag is exactly TRUE. In that case the session's workspace dir wins
     * when a session exists, and the project detail's is used otherwise; either may itself be
     * null.
     */
    @Override
    @Nullable
    public String getWorkspaceDir() {
        String workspaceDir = null;
        ChatXFragment fragment = this.fragment;
        if (fragment == null) {
            return null;
        }
        if (Intrinsics.areEqual(fragment.getViewModel().getWorktreeEnabled().getValue(), Boolean.TRUE)) {
            if (fragment.getViewModel().getSession().getValue() != null) {
                SessionInfo sessionInfo = (SessionInfo) fragment.getViewModel().getSession().getValue();
                if (sessionInfo != null) {
                    workspaceDir = sessionInfo.getWorkspaceDir();
                }
            } else {
                RcProjectDetail projectDetail = fragment.getViewModel().getProjectDetail().getValue();
                if (projectDetail != null) {
                    workspaceDir = projectDetail.getWorkspaceDir();
                }
            }
            return workspaceDir;
        }
        return null;
    }

    /**
     * A blank or missing workspace dir opens the workspace picker instead of the mode dialog.
     */
    @Override
    public void showRunLocationPicker() {
        ChatXFragment fragment = this.fragment;
        if (fragment == null) {
            return;
        }
        RcProjectDetail projectDetail = fragment.getViewModel().getProjectDetail().getValue();
        String workspaceDir = projectDetail != null ? projectDetail.getWorkspaceDir() : null;
        if (workspaceDir == null) {
            workspaceDir = "";
        }
        if (StringsKt.isBlank(workspaceDir)) {
            showWorkspacePicker();
            return;
        }
        RcGitBranchPickerResp rcBranches = fragment.getViewModel().getGitBranchResp().getValue();
        // onRunLocationSelected needs the branch response, so with none loaded the dialog is
        // skipped: the dir goes to setWorkspaceDir and a retry toast appears.
        if (rcBranches == null) {
            fragment.getViewModel().setWorkspaceDir(workspaceDir);
            ToastUtil.show(R.string.toast_please_try_again);
            return;
        }
        String mode = fragment.getViewModel().getWorktreeMode().getValue();
        // Offers current and new-worktree, each marked selected when it equals the current mode.
        // The selection handler uses the branch response captured here, even if the view model's
        // copy changes while the dialog is open.
        RcTextOptionPickerDialog.Companion.show(fragment, ContextExtKt.getStringWithArgs(R.string.minimax_code_startup_mode), CollectionsKt.listOf(new RcTextOptionPickerDialog.Option[]{new RcTextOptionPickerDialog.Option("current", ContextExtKt.getStringWithArgs(R.string.minimax_code_run_location_current), "", Intrinsics.areEqual(mode, "current"), "current", null), new RcTextOptionPickerDialog.Option("new-worktree", ContextExtKt.getStringWithArgs(R.string.minimax_code_run_location_new_worktree), "", Intrinsics.areEqual(mode, "new-worktree"), "new-worktree", null)}), option -> onRunLocationSelected(fragment, rcBranches, option));
    }

    /**
     * Ignores the choice while a branch switch runs, and refuses new-worktree with a toast when no
     * branch exists. Otherwise it stores the mode and clears both the existing worktree dir and
     * the new branch name, so getBranch generates a fresh name next time.
     */
    public static final Unit onRunLocationSelected(ChatXFragment fragment, RcGitBranchPickerResp rcBranches, RcTextOptionPickerDialog.Option option) {
        Intrinsics.checkNotNullParameter(fragment, "$f");
        Intrinsics.checkNotNullParameter(option, "option");
        if (Intrinsics.areEqual(fragment.getViewModel().getBranchSwitching().getValue(), Boolean.TRUE)) {
            return Unit.INSTANCE;
        }
        if (Intrinsics.areEqual(option.getId(), "new-worktree") && rcBranches.getAllBranches().isEmpty()) {
            ToastUtil.show(R.string.minimax_code_worktree_requires_branch);
            return Unit.INSTANCE;
        }
        fragment.getViewModel().getWorktreeMode().setValue(option.getId());
        MutableLiveData<String> existingWorktreeDir = fragment.getViewModel().getExistingWorktreeDir();
        String branch = null;
        existingWorktreeDir.setValue(null);
        fragment.getViewModel().getNewWorktreeBranch().setValue(null);
        List<String> list;
        // new-worktree picks from all branches; the current option picks only from usable local
        // ones.
        if (Intrinsics.areEqual(option.getId(), "new-worktree")) {
            list = rcBranches.getAllBranches();
        } else {
            list = rcBranches.getUsableLocalBranches();
        }
        MutableLiveData<String> selectedBranch = fragment.getViewModel().getSelectedBranch();
        String currentBranch = rcBranches.getCurrent();
        // Keep the current branch if the chosen list has it, else take the first one
        if (currentBranch != null) {
            if (list.contains(currentBranch)) {
                branch = currentBranch;
            }
            if (branch == null) {
                branch = CollectionsKt.firstOrNull(list);
            }
        } else {
            branch = CollectionsKt.firstOrNull(list);
        }
        // With current "main" and list [dev, main], main is selected. With current "x" not in the
        // list, dev is selected, and an empty list selects null.
        selectedBranch.setValue(branch);
        return Unit.INSTANCE;
    }
}
