package app.chat;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.S_2;
import androidx.lifecycle.Y_2;

import app.chat.bridge.Project;
import app.chat.permission.PermissionItemAdapter;
import app.chat2.ChatXViewModel;
import app.rc.GetConfigResp;

import java.util.List;

/**
 * Contract for the workspace dialog, made up of its action callbacks and the view model's holders.
 * It declares interfaces only and holds no state.
 */
public interface RcWorkspaceDialogContract {

    public interface RcWorkspaceActions {
        void bindWorkspace(@NotNull Project presenter);

        void onRetry();
    }

    public interface RcWorkspaceViewModel {
        /**
         * The presenter has to be bound before the holders below are read.
         */
        void bindPresenter(@NotNull ChatXViewModel presenter);

        @NotNull
        Y_2<Boolean> getEnabled();

        @NotNull
        Y_2<Boolean> getHasMore();

        @NotNull
        S_2<Boolean> getIsRefreshing();

        @NotNull
        Y_2<List<PermissionItemAdapter.PermissionItem>> getItems();

        @NotNull
        S_2<PermissionItemAdapter.PermissionItem> getSelectedItem();

        @NotNull
        Y_2<GetConfigResp> getState();
    }
}
