/*
 * Base for dialog fragments that show empty, error and loading state views and a loading dialog.
 * The three state views are inflated lazily from shared layouts. The host interface's loading and
 * error calls are forwarded to one PageStateContext held by each fragment. The view model is
 * scoped to the hosting activity, so it is shared with anything else that asks that activity for a
 * LoadViewModel.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.keyboard.LoadingDialogHost
import app.keyboard.PageStateContext
import app.paging.LoadFragment
import app.paging.UiState.StateStyle
import app.paging.LoadViewModel
import app.paging.ContentState
import com.pelneren.yingshi.common.util.R

abstract class LoadDialogFragment : BaseDialogFragment(), LoadingDialogHost {
    private val pageStateContext = PageStateContext()
    open val emptyView: View by lazy { createEmptyView() }
    open val errorView: View by lazy { createErrorView() }
    open val loadingView: View by lazy { createLoadingView() }
    /**
     * Subclasses override this. The default is one StateStyle instance per fragment.
     */
    open val config: StateStyle
        get() = defaultConfig

    val stateContainer: ViewGroup? by lazy { findStateContainer() }

    private val defaultConfig = StateStyle()

    /**
     * Inflated with no parent, so the root's XML layout params are not applied until the view is
     * added to a container.
     */
    private fun createEmptyView(): View {
        return LayoutInflater.from(context).inflate(R.layout.common_empty_view, null)
    }

    private fun createErrorView(): View {
        return LayoutInflater.from(context).inflate(R.layout.common_error_view, null)
    }

    private fun createLoadingView(): View {
        return LayoutInflater.from(context).inflate(R.layout.common_loading_view, null)
    }

    // Looked up once; stays null if the view does not exist yet.
    private fun findStateContainer():ViewGroup? {
        return view?.findViewById(R.id.stateViewContainer)
    }

    /**
     * These extension overrides only delegate, each forwarding to the same-named call inside
     * pageStateContext with the same receiver.
     */
    override fun Fragment.hideLoadingDialog() {
        pageStateContext.run { hideLoadingDialog() }
    }

    override fun Fragment.showLoadingDialog(loading: ContentState) {
        pageStateContext.run { showLoadingDialog(loading) }
    }

    override fun getViewModel(): LoadViewModel {
        return sharedViewModel
    }

    override fun LoadDialogFragment.showErrorDialog(config: StateStyle) {
       pageStateContext.run { showErrorDialog(config) }
    }

    override fun LoadFragment.showDialog(
        config: StateStyle,
    ) {
        pageStateContext.run { showDialog(config) }
    }

    /**
     * Applies config through showErrorDialog before the base class's own view setup runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showErrorDialog(config)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Owner, extras and factory all come from the activity, so the instance outlives this dialog
     * and is the same one the activity hands out for LoadViewModel.
     */
    private val sharedViewModel: LoadViewModel by viewModels(
        ownerProducer = { requireActivity() },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }

    )
}
