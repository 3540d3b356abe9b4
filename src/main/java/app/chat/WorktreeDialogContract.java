/*
 * Declares the roles in a worktree picker for a chat. A host binds the choice, the actions open
 * the workspace and run-location pickers and report whether submission can happen, and the view
 * model exposes titles, hints, errors, loading, search text and the list of WorkspaceItem rows,
 * ending in submit with the chat view model and parameters. WorkspaceItem is the one concrete row:
 * it pairs an optional project with a mutable selected flag and derives its label and missing-name
 * flag from the project when built. WorktreeModes fixes the mode names as plain strings.
 */
package app.chat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import util.BridgeJson;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bridge.model.RcRunLocationParams;
import app.chat.bridge.ChatXFragment;
import app.chat.event.ChatParams;
import app.chat2.ChatXViewModel;
import app.rc.RcGitBranchPickerResp;
import app.rc.RcProjectDetail;

import java.util.List;

public interface WorktreeDialogContract {

    /** The chat view model's side: it binds the worktree choice of the chat it shows. */
    public interface Host {
        void bindWorktree();
    }

    public interface WorktreeActions {
        void showWorkspacePicker();

        void showRunLocationPicker();

        void bindProject(@NotNull ChatXFragment presenter);

        /**
         * Tells the dialog whether submitting is allowed in its current state.
         */
        boolean canSubmit();

        @Nullable
        RcRunLocationParams getBranch();

        @Nullable
        String getWorkspaceDir();

        boolean isBusy();
    }

    /** The chat view model's remote new-topic state (see RcNewTopicSource). */
    public interface RcNewTopicModel extends RcNewTopicSource {
    }

    /**
     * Holds the three mode strings as constants; the INSTANCE singleton carries no state.
     */
    public static final class WorktreeModes {
        @NotNull
        public static final String MODE_CURRENT = "current";
        @NotNull
        public static final String MODE_NEW_WORKTREE = "new-worktree";
        @NotNull
        public static final String MODE_EXISTING_WORKTREE = "existing-worktree";
        public static final WorktreeModes INSTANCE = new WorktreeModes();
    }

    public interface WorktreeViewModel {
        @NotNull
        MutableLiveData<String> getError();

        @NotNull
        MutableLiveData<String> getHint();

        @NotNull
        MutableLiveData<RcProjectDetail> getProjects();

        @NotNull
        MutableLiveData<RcGitBranchPickerResp> getSelectedProject();

        @NotNull
        MutableLiveData<String> getStatus();

        @NotNull
        MutableLiveData<String> getSubtitle();

        @NotNull
        MutableLiveData<String> getTitle();

        @NotNull
        MutableLiveData<Boolean> getLoading();

        @NotNull
        MutableLiveData<List<WorkspaceItem>> getItems();

        @NotNull
        MutableLiveData<Boolean> getCanCreate();

        @NotNull
        LiveData<String> getSearchText();

        @NotNull
        LiveData<String> getWorkspaceName();

        void reset();

        void setName(@NotNull String name);

        void submit(@NotNull ChatXViewModel presenter, @NotNull ChatParams params);
    }

    /**
     * Equality and hash use only project and selected; label and nameMissing are derived from
     * project, so they agree whenever project does.
     */
    public static final class WorkspaceItem {
        @Nullable
        public final RcProjectDetail project;
        public boolean selected;
        @NotNull
        public final String label;
        public final boolean nameMissing;

        public WorkspaceItem() {
            // Mask 3 sets both bits, so this builds an item with a null project and selected
            // false, which gives nameMissing true.
            this(null, false, 3, null);
        }

        /**
         * Bit 1 keeps the source project and bit 2 keeps the source selected flag. For example,
         * mask = 2 takes the project from the argument and selected from workspaceItem.
         */
        public static WorkspaceItem copy$default(WorkspaceItem workspaceItem, RcProjectDetail rcProjectDetail, boolean selected, int mask, Object obj) {
            if ((mask & 1) != 0) {
                rcProjectDetail = workspaceItem.project;
            }
            if ((mask & 2) != 0) {
                selected = workspaceItem.selected;
            }
            return workspaceItem.copy(rcProjectDetail, selected);
        }

        public WorkspaceItem(@Nullable RcProjectDetail rcProjectDetail, boolean selected) {
            this.project = rcProjectDetail;
            this.selected = selected;
            // A project without a workspace directory counts as missing
            CharSequence workspaceDir = rcProjectDetail != null ? rcProjectDetail.getWorkspaceDir() : null;
            // An empty workspace directory counts as missing too, besides null; a null project
            // also yields true.
            this.nameMissing = workspaceDir == null || workspaceDir.length() == 0;
            // The label comes from BridgeJson.orDefault given the display name, or null when there
            // is no project, with "No Project" as the fallback argument.
            this.label = BridgeJson.orDefault(rcProjectDetail != null ? rcProjectDetail.getDisplayName() : null, "No Project");
        }

        @Nullable
        public final RcProjectDetail getProject() {
            return this.project;
        }

        public final boolean isSelected() {
            return this.selected;
        }

        @NotNull
        public final WorkspaceItem copy(@Nullable RcProjectDetail project, boolean selected) {
            // Goes through the constructor, so label and nameMissing are derived again from
            // project and not copied.
            return new WorkspaceItem(project, selected);
        }

        public WorkspaceItem(RcProjectDetail rcProjectDetail, boolean selected, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 forces project to null and bit 2 forces selected to false; for example mask 2
            // with a project keeps that project and sets selected false.
            this((mask & 1) != 0 ? null : rcProjectDetail, (mask & 2) != 0 ? false : selected);
        }

        @NotNull
        public final String getLabel() {
            return this.label;
        }

        public final boolean hasNoName() {
            return this.nameMissing;
        }

        @Nullable
        public final RcProjectDetail getRcProject() {
            // Returns the same field as getProject.
            return this.project;
        }

        public final boolean getSelectedValue() {
            // Returns the same field as isSelected.
            return this.selected;
        }

        /**
         * Because selected is part of equals and hashCode, calling this on an item held in a
         * hash-based collection changes its hash while it sits there.
         */
        public final void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WorkspaceItem)) {
                return false;
            }
            WorkspaceItem workspaceItem = (WorkspaceItem) other;
            if (!Intrinsics.areEqual((Object) this.project, (Object) workspaceItem.project) || this.selected != workspaceItem.selected) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            RcProjectDetail rcProjectDetail = this.project;
            // For example, a null project with selected true gives 0 * 31 + 1231 = 1231, and with
            // selected false gives 1237.
            return (rcProjectDetail == null ? 0 : rcProjectDetail.hashCode()) * 31 + Boolean.hashCode(this.selected);
        }

        @Override
        @NotNull
        public String toString() {
            return "RcWorkspaceItem(rcProjectDetail=" + ((Object) this.project) + ", selected=" + this.selected + ')';
        }
    }
}
