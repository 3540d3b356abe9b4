/*
 * Shows a draggable bottom sheet that lists workspaces and lets the user switch to one. The
 * companion show must be used to open it, because it fills workspaceItems before the sheet is
 * displayed. The binding takes the dialog itself as its viewModel and lifecycle owner. A tap on a
 * row reaches switchWorkspace through the adapter's binder. switchWorkspace updates the check
 * marks and hands the switch to the parent SettingFragment's viewModel, whose callback closes the
 * sheet.
 */
package app.setting.workspace

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import app.listing.ListAdapter
import app.setting.binding.WorkspaceListDialogBinding
import app.setting.workspace.WorkspaceItemBinder.WorkspaceItem
import com.pelneren.yingshi.business.setting.impl.R
import com.pelneren.yingshi.business.setting.impl.ui.SettingFragment
import app.dialog.BaseBottomSheetDialogFragment
import com.pelneren.yingshi.common.util.dismissDialogIfAdded
import com.pelneren.yingshi.common.util.getFragmentDrawable
import kotlinx.coroutines.launch
import wallet.WorkspaceMeta

class WorkspaceListDialog : BaseBottomSheetDialogFragment() {

    /**
     * Built on first access, which registers the binder that routes row taps into switchWorkspace.
     */
    val adapter by lazy { createAdapter() }

    val workspaceItems = mutableListOf<WorkspaceItem>()

    override fun getLayoutResId(): Int = R.layout.setting_workspace_list_dialog
    override fun isDraggable(): Boolean = true
    override fun createBinding(view: View): WorkspaceListDialogBinding {
        return WorkspaceListDialogBinding.bind(view).apply {
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                ).apply {
                    // Throws if the divider drawable cannot be resolved.
                    setDrawable(this@WorkspaceListDialog.getFragmentDrawable(R.drawable.setting_workspace_list_dv)!!)
                }
            )
            // The layout binds against this dialog, and the lifecycle owner lets the binding
            // observe lifecycle-aware values.
            viewModel = this@WorkspaceListDialog
            lifecycleOwner = this@WorkspaceListDialog
        }
    }

    private fun createAdapter(): ListAdapter {
        return ListAdapter().apply {
            register(WorkspaceItem::class.java, WorkspaceItemBinder {
                switchWorkspace(it)
            })
        }
    }

    fun switchWorkspace(currentWorkspace: WorkspaceItem) {
        lifecycleScope.launch {
            // Only the item equal to the tapped one ends up checked; all the others are cleared.
            workspaceItems.forEach { it.checked.value = it == currentWorkspace }
            // Without a SettingFragment parent that has a viewModel, only the check marks change
            // and the sheet stays open.
            val host = parentFragment as? SettingFragment
            host?.viewModel?.let {
                with(host) { showLoadingDialog() }
                // The loading dialog is hidden and the sheet dismissed only when the refresh calls
                // back.
                it.updateWorkspaceIdAndRefresh(currentWorkspace.meta.getWorkspaceId()) {
                    with(host) { hideLoadingDialog() }
                    dismissDialogIfAdded()
                }
            }
        }
    }

    companion object {
        fun show(fm: FragmentManager, items: List<WorkspaceMeta>) {
            WorkspaceListDialog().apply {
                workspaceItems.clear()
                // Wraps each WorkspaceMeta in order, so rows follow the order of the given list.
                workspaceItems.addAll(items.map { WorkspaceItem(it) })
                show(fm, "WorkspaceListDialog")
            }
        }
    }

    override fun getThemeResId(): Int {
        return R.style.CommonDialog_Bottom_NoFloat
    }
}
