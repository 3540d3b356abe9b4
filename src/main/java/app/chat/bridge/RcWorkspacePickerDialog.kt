/*
 * Shows a bottom sheet listing the view model's workspace items and switches the chat to the one
 * tapped. show() takes a snapshot of vm.items2 and installs a selection callback. onViewCreated
 * hands both to a data-bound adapter, and a row tap runs the callback and then dismisses. The
 * callback sends an analytics event, moves the selected flag onto the chosen item and pushes its
 * project into vm.projects. It calls vm.reset(), and vm.setName() for a non-blank directory, only
 * when the workspace directory differs from the previous one.
 */
package app.chat.bridge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.chat.WorktreeDialogContract
import app.dialog.BaseBottomSheetDialogFragment
import app.event2.Event
import util.orDefault
import app.util.setValueSafely
import chat.databinding.WorkspaceItemBinding
import chat.databinding.WorkspacePickerBinding
import com.pelneren.yingshi.business.chat.impl.R as ChatResources

class RcWorkspacePickerDialog : BaseBottomSheetDialogFragment() {

    /**
     * Filled by show() before display. The list holds the same item objects as vm.items2, so the
     * selection flags set in the callback change those shared objects.
     */
    private var workspaces: List<WorktreeDialogContract.WorkspaceItem> = emptyList()
    private var onWorkspaceSelected: ((WorktreeDialogContract.WorkspaceItem) -> Unit)? = null

    override fun getLayoutResId(): Int = ChatResources.layout.chat_rc_workspace_picker

    override fun getThemeResId(): Int = ChatResources.style.CommonDialog_Bottom_NoFloat

    override fun getViewBinding(): WorkspacePickerBinding? = super.getViewBinding() as? WorkspacePickerBinding

    override fun createBinding(view: View): ViewBinding = WorkspacePickerBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding neither the list nor the close handler is set up.
        val binding = getViewBinding() ?: return
        binding.apply {
            icon.setOnClickListener { dismiss() }
            list.layoutManager = LinearLayoutManager(context)
            // The selection callback runs before dismiss(), while the close icon dismisses without
            // calling it.
            list.adapter = WorkspaceAdapter(workspaces) { item ->
                onWorkspaceSelected?.invoke(item)
                dismiss()
            }
        }
    }

    private class WorkspaceAdapter(
        private val items: List<WorktreeDialogContract.WorkspaceItem>,
        private val onSelect: (WorktreeDialogContract.WorkspaceItem) -> Unit,
    ) : RecyclerView.Adapter<WorkspaceAdapter.WorkspaceViewHolder>() {

        override fun getItemCount(): Int = items.size

        class WorkspaceViewHolder(val binding: WorkspaceItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkspaceViewHolder {
            val binding = DataBindingUtil.inflate<WorkspaceItemBinding>(
                LayoutInflater.from(parent.context),
                ChatResources.layout.chat_rc_workspace_item,
                parent,
                false
            )
            return WorkspaceViewHolder(binding)
        }

        override fun onBindViewHolder(holder: WorkspaceViewHolder, position: Int) {
            val item = items[position]
            holder.binding.apply {
                // Assigns the layout's data binding variable. executePendingBindings() applies it
                // at once, so a recycled row does not briefly show the previous item's data.
                this.item = item
            }
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickListener { onSelect(item) }
        }
    }

    companion object {
        private const val TAG = "RcWorkspacePickerDialog"

        fun show(fragment: ChatXFragment) {
            val vm = fragment.viewModel
            val dialog = RcWorkspacePickerDialog().apply {
                // A null items2 value gives an empty sheet.
                workspaces = vm.items2.value ?: emptyList()
                onWorkspaceSelected = { item ->
                    Event(
                        "projectspace_popup_click",
                        mapOf(
                            "page" to fragment.pageName,
                            "project_name" to fragment.projectName.orDefault("default"),
                            "target_project_name" to (item.rcProject?.workspaceDir).orDefault("default")
                        )
                    ).send()
                    // 切换工作区：取消所有 selected，选中目标项，更新 projects
                    vm.items2.value?.forEach { it.selected = false }
                    item.selected = true
                    val previousProjectName = vm.projects.value?.workspaceDir
                    vm.projects.setValueSafely(item.rcProject)
                    val nextProjectName = item.rcProject?.workspaceDir.orEmpty()
                    if (nextProjectName != previousProjectName) {
                        vm.reset()
                        // A blank target directory resets the view model but sets no name.
                        if (nextProjectName.isNotBlank()) {
                            vm.setName(nextProjectName)
                        }
                    }
                }
            }
            dialog.show(fragment.childFragmentManager, TAG)
        }
    }
}
