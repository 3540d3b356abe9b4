/*
 * Shows a bottom sheet that lists non-archived projects so a chat topic can be moved into one of
 * them, or a new project can be created. The companion's show reuses any sheet already added under
 * TAG and only changes its target. A nested view model loads the list once and holds a saving flag
 * that the click handling checks. Creating the binding wires up the list adapter and its observer
 * and starts the load. Moves and project creation go through the nearest ancestor fragment that is
 * a BaseProjectSheetHost.
 */
package app.home.drawer

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.pelneren.yingshi.business.home.impl.R
import com.pelneren.yingshi.common.util.isFragmentInactive
import com.pelneren.yingshi.common.util.screenHeight
import com.pelneren.yingshi.common.util.stringWithArgs
import app.dialog.BaseBottomSheetDialogFragment
import app.event2.Event
import app.util.ActivityExt
import app.util.ValueFormats
import app.util.setValueSafely
import app.home.drawer.DradaviaTopicItemBinder.DradaviaTopicItem
import app.home.drawer.ProjectItemBinder.ProjectItem
import app.home.binding.HomeMoveToProjectSheetBindingImpl
import app.home.binding.HomeMoveToProjectSheetBinding
import app.home.event.HomeEventUtil
import app.dradavia.repository.DradaviaRepository
import app.model.ProjectInfo
import app.action.OptionalTimestamp
import toast.ToastUtil
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch

class MoveToProjectBottomSheet : BaseBottomSheetDialogFragment() {

    companion object {
        const val TAG = "MoveToProjectBottomSheet"

        /**
         * Returns the sheet already registered under TAG if there is one, setting only its target;
         * otherwise it creates, targets and shows a new sheet. With a null target, project clicks
         * do nothing, because onProjectClick returns early.
         */
        fun show(fm: FragmentManager, target: DradaviaTopicItem? = null): MoveToProjectBottomSheet {
            val existing = fm.findFragmentByTag(TAG) as? MoveToProjectBottomSheet
            if (existing != null) {
                existing.target = target
                return existing
            }
            val sheet = MoveToProjectBottomSheet()
            sheet.target = target
            sheet.show(fm, TAG)
            return sheet
        }
    }

    /**
     * Lives past view recreation, so the list and flags outlive the binding; loaded and loading
     * stop overlapping fetches, and saving blocks a second move while one is running.
     */
    class SheetViewModel : ViewModel() {
        val projects = MutableLiveData<List<ProjectInfo>>(emptyList())
        private var loaded = false
        private var loading = false
        var saving = false

        /**
         * Skips the fetch once a load has finished or while one is running, so recreating the
         * binding does not reload.
         */
        fun refreshIfNeeded() {
            if (loaded || loading) return
            refresh()
        }

        /**
         * Unlike refreshIfNeeded, this reloads even after a finished load; onProjectCreated uses
         * it to show a new project.
         */
        fun refresh() {
            if (loading) return
            loading = true

            viewModelScope.launch {
                // Fetches at most 100 projects, archived ones left out. A null result becomes an
                // empty list, still counts as loaded, and shows the empty text.
                val result = DradaviaRepository.listProjects(100, includeArchived = false)
                val list = result?.projects ?: emptyList()
                projects.setValueSafely(list)
                loaded = true
                loading = false
            }
        }
    }

    private val viewModel by viewModels<SheetViewModel>()
    private var target: DradaviaTopicItem? = null
    override fun getLayoutId(): Int = R.layout.home_move_to_project_sheet

    // Three quarters of the screen height
    private val sheetWidth by lazy {
        (requireContext().screenHeight() * 0.75).toInt()
    }

    /**
     * The dialog height comes from sheetWidth, so a 2000 px screen gives 1500.
     */
    override fun getDialogHeight(): Int = sheetWidth

    fun getBinding(): HomeMoveToProjectSheetBinding? {
        return getViewBinding() as? HomeMoveToProjectSheetBinding
    }

    override fun createBinding(view: View): ViewBinding {
        return HomeMoveToProjectSheetBinding.bind(view).apply {
            closeIcon.setOnClickListener { onCloseClick(it) }
            addIcon.setOnClickListener { onNewProjectClick(it) }

            projectsList.layoutManager = LinearLayoutManager(context)
            val adapter = MultiTypeAdapter().apply {
                // Each binder click passes this adapter along so onProjectClick can reset the
                // selection across all items.
                register(ProjectItem::class, ProjectItemBinder { onProjectClick(this, it) })
            }
            projectsList.adapter = adapter

            // The observer is tied to viewLifecycleOwner, so updates stop when the view is
            // destroyed; the current value arrives at once and stays empty until the first load
            // ends.
            viewModel.projects.observe(viewLifecycleOwner) {
                updateProjects(this, it)
            }

            viewModel.refreshIfNeeded()
        }
    }

    override fun getThemeResId(): Int {
        return R.style.CommonDialog_Bottom_NoFloat
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            it.setGravity(Gravity.BOTTOM)
            // -1 is MATCH_PARENT, so the window fills both width and height.
            it.setLayout(-1, -1)
            ActivityExt.applyStatusBarStyle(it, it.context.theme)
        }

        // 埋点
        Event("move_to_project_popup_view", mapOf(
            "page" to "sidebar_page",
            "chat_id" to (target?.session?.value?.sessionId ?: ""),
            "project_id" to (target?.session?.value?.projectId ?: 0L).toString()
        )).send()
    }

    private fun onCloseClick(item: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Walks up the parent fragments to the first BaseProjectSheetHost; the click is ignored if
     * there is no host, no target or a save in progress.
     */
    private fun onProjectClick(adapter: MultiTypeAdapter, project: ProjectItem) {
        var host = parentFragment
        while (host != null && host !is BaseProjectSheetHost) {
            host = host.parentFragment
        }
        if (host !is BaseProjectSheetHost) return
        if (viewModel.saving) return
        val target = target ?: return

        HomeEventUtil.INSTANCE.reportMoveToProjectClick(target.topicName, target.session.value?.projectId ?: 0L, project.project.idAlias)

        // expanded stays true while the host performs the move, and the callback clears it.
        project.expanded.value = true

        // 写操作: 走 host
        val projectId = project.project.idAlias
        viewModel.saving = true
        host.sessionsHost.moveToProject(target, projectId) { success ->
            if (success) {
                // On success only the chosen project is marked selected: moving to id 7 sets item
                // 7 true and every other item false.
                adapter.items.forEach { item ->
                    if (item is ProjectItem) {
                        item.selected.value = item.project.idAlias == projectId
                    }
                }
                ToastUtil.showToast(stringWithArgs(R.string.chat_move_to_project_success, project.name.value ?: ""))
            }
            project.expanded.value = false
            viewModel.saving = false
            // The sheet closes after both success and failure.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Rebuilds every item from the list and preselects the one whose idAlias equals the target
     * session's projectId; a null projectId selects none.
     */
    private fun updateProjects(pvm: HomeMoveToProjectSheetBinding, projects: List<ProjectInfo>) {
        val adapter = pvm.projectsList.adapter as? MultiTypeAdapter ?: return
        val currentProjectId = target?.session?.value?.projectId
        val items = projects.map { project ->
            ProjectItem(project).also { item ->
                item.selected.value = currentProjectId != null && item.project.idAlias == currentProjectId
            }
        }
        adapter.items = items
        adapter.notifyDataSetChanged()

        // The subtitle shows only when the list is empty, and only if the binding is the Impl type
        // that exposes it.
        val showEmpty = items.isEmpty()
        (pvm as? HomeMoveToProjectSheetBindingImpl)?.subtitleText?.isVisible = showEmpty
    }

    private fun onNewProjectClick(item: View) {
        // Ignores taps once the fragment is no longer active.
        if (isFragmentInactive()) return

        HomeEventUtil.INSTANCE.reportAddNewProjectClick("sidebar_moveto")

        // The create dialog uses this sheet's child fragment manager, so it belongs to the sheet.
        DradaviaDrawerFragmentKt.showCreateDialog(childFragmentManager) { name ->
            onNewProjectNamed(name)
        }
    }

    /**
     * Uses the same ancestor search as onProjectClick; with no host, the name is dropped.
     */
    private fun onNewProjectNamed(name: String) {
        var host = parentFragment
        while (host != null && host !is BaseProjectSheetHost) {
            host = host.parentFragment
        }
        if (host is BaseProjectSheetHost) {
            host.sessionsHost.createProject(name) { project ->
                onProjectCreated(project)
            }
        }
    }

    private fun onProjectCreated(project: ProjectInfo?) {
        // A null project changes nothing; otherwise the new id is posted on EventBus and the list
        // is reloaded so the project appears.
        if (project == null) return
        EventBus.getDefault().post(OptionalTimestamp(project.idAlias))
        viewModel.refresh()
    }
}
