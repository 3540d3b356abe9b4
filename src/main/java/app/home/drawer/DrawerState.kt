/*
 * Builds the rows of the home drawer list and runs the per-row actions behind it. The list view
 * model turns loaded pages into pinned, project and session rows, and subclasses supply the data
 * sources, the way the groups are combined and the way a row is removed. Each action object calls
 * DradaviaRepository in the caller's coroutine, then switches to the main dispatcher to update row
 * LiveData, show a toast on most failures and invoke callbacks. The provider classes are function
 * objects that resolve a ViewModelStoreOwner lazily and take its store, creation extras and
 * factory from it, falling back to the fragment.
 */
package app.home.drawer

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers.Main as uiDispatcher
import app.listing.PageData
import app.listing.RequestState
import app.dradavia.repository.DradaviaRepository
import app.home.drawer.DradaviaProjectItemBinder.Item as ProjectListItem
import app.home.drawer.DradaviaTopicItemBinder.DradaviaTopicItem as SessionListItem
import app.model.PinnedItemRef
import app.model.ProjectInfo
import app.model.SessionInfo
import app.listing.ListViewModel
import app.response.Identifiable
import app.response.ResultUtils
import toast.ToastUtil
import app.util.reemitValue
import app.util.setValueSafely
import com.pelneren.yingshi.business.home.impl.R
import com.pelneren.yingshi.common.util.getStringWithArgs
import kotlinx.coroutines.withContext

// region 列表项模型与状态控制器

class DrawerScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

    }
}

/**
 * Returns the same fragment instance on every call, so a fixed fragment can be passed where a ()
 * -> Fragment producer is expected.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

/**
 * Calls ownerProducer again on every invoke and caches nothing; wrap it in a Lazy when the owner
 * must be resolved only once.
 */
class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

/**
 * The first call forces the lazy owner to resolve, and later calls reuse that same owner's store.
 */
class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * Tries three sources in order: the explicit producer, then the owner's default extras if it
     * implements HasDefaultViewModelProviderFactory, and otherwise CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Uses the owner's default factory when the owner provides one; any other owner falls back to
     * the fragment's default factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}

/**
 * Dradavia 首页抽屉 ViewModel
 */
abstract class DradaviaDrawerFragmentViewModel : ListViewModel() {

    /** The session open in the home page; its row shows as selected. */
    open val currentSessionId: String? = null

    /**
     * Does nothing in the base class; actions call it after removing a row whose selected value is
     * true, so a subclass can react when the open session leaves the list.
     */
    open fun onCurrentSessionRemoved() = Unit

    /**
     * 删除列表项
     *
     * @param item 列表项
     */
    open fun removeItem(item: Identifiable) = Unit

    /**
     * 构建并返回列表使用的数据，分页有多种场景需要构建列表数据，这里统一处理
     *
     * @param request 请求配置
     * @param pageData 数据列表
     */
    override suspend fun processLoadedData(pageData: PageData, request: RequestState): List<Identifiable> {
        // 判断是否为下拉刷新，如果是下拉刷新，使用单独拼装逻辑进行
        return if (request.isRefresh) {
            // 获取置顶会话/项目
            val pinnedItems = pinnedItems().mapNotNull {
                // Pinned refs with an unknown type or a missing payload are skipped by mapNotNull.
                // Pinned sessions are built with expandable = true, while sessions from the list use
                // false.
                when (it.type) {
                    "session" -> it.session?.let { session -> SessionListItem(MutableLiveData(session), currentSessionId == session.sessionId, true) }
                    "project" -> it.projectValue?.let { project -> ProjectListItem(MutableLiveData(project)) }
                    else -> null
                }
            }
            // On refresh the rows come from the overridable sources below, not from pageData, so
            // the base class yields an empty list here.
            val projectItems = projects().map {
                ProjectListItem(MutableLiveData(it))
            }
            // Selection is an id match; for example, with currentSessionId "a" and sessions "a"
            // and "b", only the first row is selected.
            val sessionItems = sessions().map {
                SessionListItem(MutableLiveData(it), currentSessionId == it.sessionId, false)
            }
            combineItems(
                pinnedItems = pinnedItems,
                projectItems = projectItems,
                sessionItems = sessionItems,
            )
        } else {
            // On later pages only SessionInfo entries become rows, and pinned or project rows are
            // not added again; for example, items [session a, project p, session b] give two
            // session rows.
            val sessionItems = pageData.items.mapNotNull { item ->
                (item as? SessionInfo)?.let {
                    SessionListItem(MutableLiveData(it), currentSessionId == it.sessionId, false)
                }
            }
            sessionItems
        }
    }

    /**
     * The base version keeps only sessionItems and drops the pinned and project rows, so a
     * subclass must override it to show them and to set their order.
     */
    open fun combineItems(
        pinnedItems: List<Identifiable>,
        projectItems: List<Identifiable>,
        sessionItems: List<Identifiable>,
    ): List<Identifiable> {
        return sessionItems
    }

    /** 置顶区数据来源，基类默认空 */
    open fun pinnedItems(): List<PinnedItemRef> = emptyList()

    /** 项目区数据来源，基类默认空 */
    open fun projects(): List<ProjectInfo> = emptyList()

    /** 会话区数据来源，基类默认空 */
    open fun sessions(): List<SessionInfo> = emptyList()

    open class CreateProjectAction(
        private val name: String,
        private val onResult: (ProjectInfo?) -> Unit,
    ) {

        suspend operator fun invoke() {
            val resp = DradaviaRepository.createProject(name)
            withContext(uiDispatcher) {
                if (!ResultUtils.isSuccess(resp)) {
                    // Shows the server's statusMsg when there is one; a null response or a null
                    // message falls back to the localized retry text.
                    ToastUtil.showToast(resp?.baseResp?.statusMsg ?: getStringWithArgs(R.string.toast_request_failed_retry))
                }
                // Runs on success and on failure alike, and gets null when the response itself is
                // null.
                onResult(resp?.project)
            }
        }
    }

    open class MoveSessionToProjectAction(
        private val item: SessionListItem,
        private val projectId: Long,
        private val onResult: (Boolean) -> Unit,
        private val viewModel: DradaviaDrawerFragmentViewModel,
    ) {
        suspend operator fun invoke() {
            // The session is looked up by topicName, and a null result is treated as failure.
            val session = DradaviaRepository.updateProject(item.topicName, projectId)

            withContext(uiDispatcher) {
                onResult(session != null)

                if (session != null) {
                    // Pushes the updated session into the row's LiveData so that views bound to
                    // this row show the new value.
                    item.session.setValueSafely(session)

                    // Only rows whose isExpandable() is false are removed; expandable rows, such
                    // as pinned sessions built with true, stay in place with their updated data.
                    if (item.isExpandable().not()) {
                        // 从列表中删除元素
                        viewModel.removeItem(item)

                        // 如果删除的是当前会话
                        if (item.selected.value == true) {
                            // The selected flag is read after removeItem, which works because the
                            // row's LiveData still holds its last value.
                            viewModel.onCurrentSessionRemoved()
                        }
                    }
                } else {
                    ToastUtil.showToast(R.string.toast_network_error)
                }
            }
        }
    }

    open class MoveSessionOutOfProjectAction(
        private val item: SessionListItem,
        private val onDone: () -> Unit,
        private val viewModel: DradaviaDrawerFragmentViewModel,
    ) {
        suspend operator fun invoke() {
            // Passes 0 as the project id to the same updateProject call used for moving a session
            // into a project.
            val session = DradaviaRepository.updateProject(item.topicName, 0)

            withContext(uiDispatcher) {
                // Runs before the result is checked, so the caller's UI is released whether or not
                // the request succeeded.
                onDone()

                if (session != null) {
                    // 从列表中删除元素
                    viewModel.removeItem(item)

                    // 如果删除的是当前会话
                    if (item.selected.value == true) {
                        viewModel.onCurrentSessionRemoved()
                    }
                } else {
                    ToastUtil.showToast(R.string.toast_network_error)
                }
            }
        }
    }

    open class PinProjectAction(
        private val item: ProjectListItem,
        private val pinned: Boolean,
        private val viewModel: DradaviaDrawerFragmentViewModel,
        private val onResult: (ProjectInfo?) -> Unit,
    ) {
        suspend operator fun invoke() {
            val project = DradaviaRepository.setProjectArchived(item.projectId, pinned)

            withContext(uiDispatcher) {
                if (project != null) {
                    // Asks the list to refresh rather than editing this row, because pinned rows
                    // are assembled only in the refresh branch of processLoadedData.
                    viewModel.refresh(false)
                } else {
                    ToastUtil.showToast(R.string.toast_network_error)
                }


                // Runs after any refresh or toast, and gets null on failure.
                onResult(project)
            }
        }
    }
    open class PinSessionAction(
        private val item: SessionListItem,
        private val pinned: Boolean,
        private val onDone: () -> Unit,
        private val viewModel: DradaviaDrawerFragmentViewModel,
    ) {

        suspend operator fun invoke() {
            // The pinned flag goes to the repository keyed by topicName, and a non-null session
            // means success.
            val session = DradaviaRepository.updateAgentStatus(item.topicName, pinned)

            withContext(uiDispatcher) {
                // Called first on both outcomes, as in the other session actions.
                onDone()

                if (session != null) {
                    // 整个刷新列表
                    viewModel.refresh(false)
                } else {
                    ToastUtil.showToast(R.string.toast_network_error)
                }
            }
        }
    }


    open class RenameProjectAction(
        private val item: ProjectListItem,
        private val name: String,
        private val onResult: (ProjectInfo?) -> Unit,
    ) {

        suspend operator fun invoke() {
            val project = DradaviaRepository.fetchProjectDetail(item.projectId, name)
            withContext(uiDispatcher) {
                if (project != null) {
                    item.project.value?.let {
                        // Builds the replacement from the current ProjectInfo with the new name;
                        // when the row holds no value, nothing is changed.
                        item.project.value = ProjectInfo.copyDefault(it, 0, name, false, false, null, 0, 0, 0x7F and 2.inv(), null)
                        // Called right after the assignment, so observers are notified once more
                        // about the renamed project.
                        item.project.reemitValue()
                    }
                } else {
                    ToastUtil.showToast(R.string.toast_network_error)
                }

                onResult(project)
            }
        }
    }

    open class RenameSessionAction(
        private val item: SessionListItem,
        private val name: String,
    ) {

        suspend operator fun invoke() {
            val session = DradaviaRepository.fetchSession(item.topicName, name)
            withContext(uiDispatcher) {
                if (session != null) {
                    // Replaces the value with a copy that carries the new name; a null current
                    // value stays null.
                    item.session.value = item.session.value?.let { SessionInfo.`copy$default`(it, null, null, 0, name, null, false, 0, null, 0, 0, null, null, 0, null, null, null, null, 0x1FFFF and 8.inv(), null) }
                } else {
                    ToastUtil.showToast(R.string.toast_network_error)
                }
            }
        }
    }

    open class DeleteSessionAction(
        private val item: SessionListItem,
        private val onDone: () -> Unit,
        private val  viewModel: DradaviaDrawerFragmentViewModel,
    ) {

        suspend operator fun invoke() {
            // A false result only triggers onDone below, and the row stays in the list.
            val success = DradaviaRepository.deleteSession(item.topicName)

            withContext(uiDispatcher) {
                onDone()

                if (success) {
                    // 从列表中删除元素
                    viewModel.removeItem(item)

                    // 如果删除的是当前会话
                    if (item.selected.value == true) {
                        viewModel.onCurrentSessionRemoved()
                    }
                }
            }
        }
    }

    open class DeleteProjectAction(
        private val item: ProjectListItem,
        private val onResult: (Boolean) -> Unit,
    ) {

        suspend operator fun invoke() {
            val success = DradaviaRepository.removeProject(item.projectId)
            withContext(uiDispatcher) {
                if (!success) {
                    ToastUtil.showToast(R.string.toast_network_error)
                }
                // Runs after any toast so the caller sees the final outcome; true means the
                // project was removed.
                onResult(success)
            }
        }
    }
}
// endregion
