package app.keyboard;

import org.jetbrains.annotations.NotNull;

import app.dialog.LoadDialogFragment;

import app.paging.ContentState;
import app.paging.LoadFragment;
import app.paging.UiState.StateStyle;

import androidx.fragment.app.Fragment;

public interface LoadingDialogHost {
    void showLoadingDialog(@NotNull Fragment fragment, @NotNull ContentState contentState);

    void hideLoadingDialog(@NotNull Fragment fragment);

    void showDialog(@NotNull LoadFragment loadFragment, @NotNull StateStyle stateStyle);

    void showErrorDialog(@NotNull LoadDialogFragment loadDialogFragment, @NotNull StateStyle stateStyle);

    final class LoadingDialogDefaults {
        /**
         * A non-null obj throws. Bit 1 in mask i means contentState was omitted. A new
         * ContentState(null, false, 3, null) is then built on every call, so no instance is shared
         * between calls.
         */
        public static void showLoadingDialogDefaults(LoadingDialogHost loadingDialogHost, Fragment fragment, ContentState contentState, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showLoadingDialog");
            }
            if ((i & 1) != 0) {
                contentState = new ContentState(null, false, 3, null);
            }
            loadingDialogHost.showLoadingDialog(fragment, contentState);
        }
    }
}
