/*
 * Base fragment that shows page-state views (empty, loading and error) and loading or error
 * dialogs by forwarding each dialog call to its own PageStateContext. Its LoadViewModel is scoped
 * to the host activity, and the view model's refreshing flag gates work passed to runWhenLoaded.
 * Subclasses may override config and the three state views.
 */
package app.paging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.dialog.LoadDialogFragment
import app.keyboard.LoadingDialogHost
import app.keyboard.PageStateContext
import app.util.observeIf
import com.pelneren.yingshi.common.util.R

abstract class LoadFragment : BaseFragment(), LoadingDialogHost {

    private val loadDelegate = PageStateContext()

    /**
     * Activity-scoped, so fragments in the same activity share this instance and its refreshing
     * flag.
     */
    override val viewModel: LoadViewModel by activityViewModels()

    open val config = UiState.StateStyle()

    /**
     * Looked up once on first access, and the result, including null if no view exists yet, is
     * kept afterwards.
     */
    val stateContainer: ViewGroup? by lazy {
        view?.findViewById<ViewGroup>(R.id.stateViewContainer) as? ViewGroup
    }

    open val emptyView: View by lazy {
        // Inflated without a parent, so the root's layout attributes apply only once a container
        // adds it.
        LayoutInflater.from(context).inflate(R.layout.common_empty_view, null)
    }

    open val loadingView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.common_loading_view, null)
    }

    open val errorView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.common_error_view, null)
    }

    // Runs the action now if refreshing is already true, otherwise once it becomes true.
    fun runWhenLoaded(action: () -> Unit) {
        if (viewModel.refreshing.value == true) {
            action()
        } else {
            // Observes through viewLifecycleOwner, so this needs the fragment's view to exist.
            viewModel.refreshing.observeIf(viewLifecycleOwner, { it == true }) {
                action()
            }
        }
    }

    override fun Fragment.hideLoadingDialog() {
        // Inside run the delegate is the innermost receiver, so this call goes to its member
        // extension rather than back into this override.
        loadDelegate.run {
            hideLoadingDialog()
        }
    }

    override fun Fragment.showLoadingDialog(loading: ContentState) {
        loadDelegate.run {
            showLoadingDialog(loading)
        }
    }

    override fun LoadDialogFragment.showErrorDialog(config: UiState.StateStyle) {
        loadDelegate.run {
            showErrorDialog(config)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Shows the dialog for the possibly overridden config before base view setup runs.
        showDialog(config)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun LoadFragment.showDialog(config: UiState.StateStyle) {
        loadDelegate.run {
            showDialog(config)
        }
    }

}
