/*
 * Declares three roles for a remote workspace dialog in a chat: a host bound by chat parameters,
 * actions that attach to a chat fragment and can retry, and a view model that attaches to the chat
 * view model and exposes live data for the enabled flag, visibility, refreshing, the permission
 * item list, the selected item and the fetched config.
 */
package app.chat;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.chat.bridge.ChatXFragment;
import app.chat.event.ChatParams;
import app.chat.permission.PermissionItemAdapter;
import app.chat2.ChatXViewModel;
import app.rc.GetConfigResp;

import java.util.List;

public interface RcWorkspaceDialogContract {

    /** The chat view model's side: it binds the workspace state of the chat it shows. */
    public interface Host {
        void bindRcWorkspace(@NotNull ChatParams chatParams);
    }

    public interface RcWorkspaceActions {
        void bindWorkspace(@NotNull ChatXFragment presenter);

        /**
         * Called to run the workspace load again.
         */
        void onRetry();
    }

    public interface RcWorkspaceViewModel {
        void bindPresenter(@NotNull ChatXViewModel presenter);

        @NotNull
        MutableLiveData<Boolean> getEnabled();

        @NotNull
        LiveData<Boolean> getShowRc();

        @NotNull
        LiveData<Boolean> isRefreshing();

        @NotNull
        MutableLiveData<List<PermissionItemAdapter.PermissionItem>> getItems();

        @NotNull
        LiveData<PermissionItemAdapter.PermissionItem> getSelectedItem();

        /**
         * Writable holder for the last config response.
         */
        @NotNull
        MutableLiveData<GetConfigResp> getState();
    }
}
