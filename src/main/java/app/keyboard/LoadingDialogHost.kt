package app.keyboard

import androidx.fragment.app.Fragment
import app.dialog.LoadDialogFragment
import app.paging.ContentState
import app.paging.LoadFragment
import app.paging.UiState.StateStyle

/**
 * A page that shows the loading dialog and the empty/error/loading state views; fragments
 * implement it by delegating to a [PageStateContext] and call it on themselves
 * (`showLoadingDialog()`, `hideLoadingDialog()`).
 */
interface LoadingDialogHost {
    /** With no state given, a new empty [ContentState] is shown. */
    fun Fragment.showLoadingDialog(loading: ContentState = ContentState())

    fun Fragment.hideLoadingDialog()

    fun LoadFragment.showDialog(config: StateStyle)

    fun LoadDialogFragment.showErrorDialog(config: StateStyle)
}
