/*
 * Base list screen that binds a RecyclerView to the view model's adapter, passes skeleton and
 * pull-to-refresh behaviour to two delegates, and starts the first load. onCreate registers both
 * delegates. onViewCreated then attaches the adapter, follows the view model's scroll position and
 * adds spacing at the list edges. After that it hands the adapter to the subclass's setupAdapter
 * and refreshes when flags.autoRefresh is set. If _needsRefresh is true, that refresh waits until
 * the fragment is resumed.
 */
package app.listing

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import log.Logger
import app.paging.LoadFragment
import app.util.LifecycleOwnerUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelneren.yingshi.common.ui.list.component.ListComponent
import com.pelneren.yingshi.common.ui.list.component.RefreshViewDelegate
import com.pelneren.yingshi.common.ui.view.ListSkeletonView
import com.pelneren.yingshi.common.util.R
import com.pelneren.yingshi.common.util.isFragmentActive
import com.pelneren.yingshi.common.util.runWhenResumed
import skeleton.SkeletonView
import skeleton.SkeletonViewDelegate

abstract class ListFragment : LoadFragment(), SkeletonView, ListComponent {
    var _rv: RecyclerView? = null
    /**
     * Only read in onViewCreated: true defers the automatic refresh until the fragment reaches the
     * resumed state, and false refreshes at once.
     */
    open var _needsRefresh = false

    /**
     * Both margins are read on every getItemOffsets call, so a new value applies on the next
     * layout pass without re-adding the decoration.
     */
    open var topMargin: Int = 0
    open var bottomMargin: Int = 0

    private val _vSkeleton = SkeletonViewDelegate()
    private val _vRefresh = RefreshViewDelegate()
    open val flags: RefreshStrategy = RefreshStrategy()

    abstract override val viewModel: ListViewModel

    override fun getSkeletonView(): ListSkeletonView? = _vSkeleton.getSkeletonView()

    override fun bindSkeletonView(fragment: ListFragment) = _vSkeleton.bindSkeletonView(fragment)

    override val headerEnabled: Boolean get() = _vRefresh.headerEnabled

    override val footerEnabled: Boolean get() = _vRefresh.footerEnabled

    override var refreshing: Boolean
        get() = _vRefresh.refreshing
        set(value) { _vRefresh.refreshing = value }

    override val autoLoadEnabled: Boolean get() = _vRefresh.autoLoadEnabled

    override val refreshLayout: SmartRefreshLayout? get() = _vRefresh.refreshLayout

    override fun getHeaderView() = _vRefresh.getHeaderView()

    override fun getFooterView() = _vRefresh.getFooterView()

    override fun showLoading() = _vRefresh.showLoading()

    override fun hideLoading() = _vRefresh.hideLoading()

    /**
     * The with block makes the delegate the dispatch receiver, so its own member extension runs on
     * this fragment.
     */
    override fun ListFragment.registerRefreshView() {
        with(_vRefresh) { this@registerRefreshView.registerRefreshView() }
    }

    override fun setLoadState(color: Int) = _vRefresh.setLoadState(color)

    /** The list itself (id recyclerView), once the view exists. */
    val recyclerView: RecyclerView? get() = _rv

    /** Whether the list page is registered on the EventBus while it exists (see [shouldRegisterEvents]). */
    open fun getShouldRegisterEvents(): Boolean = false

    override fun shouldRegisterEvents(): Boolean = getShouldRegisterEvents()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both observe the fragment's view lifecycle, so each view (also a recreated one) is wired.
        registerRefreshView()
        bindSkeletonView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _rv = view.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            adapter = viewModel.adapter
            // The adapter lives in the view model and outlives each view, so detaching it on view
            // destroy lets it drop its observer on the old RecyclerView.
            LifecycleOwnerUtils.runOnDestroyOnce(viewLifecycleOwner) {
                adapter = null
            }
            viewModel.scrollPosition.observe(viewLifecycleOwner) {
                // Positions emitted while the fragment is not active are skipped, not queued for
                // later.
                if (isFragmentActive()) {
                    Logger.log(TAG) { "scrollToPosition:$it,itemCount:${(adapter as ListAdapter).itemCount}" }
                    scrollToPosition(it)
                }
            }

            // Extra spacing above the first item and below the last one
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                @Deprecated("Deprecated in Java")
                override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                    // The branches are exclusive, so with a single item, position 0 gets topMargin
                    // only and bottomMargin is never applied.
                    if (itemPosition == 0) {
                        outRect.top = topMargin
                    } else if (parent.adapter?.run { itemPosition == itemCount - 1 } == true) {
                        outRect.bottom = bottomMargin
                    } else {
                        // Middle items get zero offsets on top and bottom.
                        outRect.top = 0
                        outRect.bottom = 0
                    }
                }
            })
        }
        // Runs even when no view with the recyclerView id exists, because it takes the adapter
        // from the view model and not from _rv.
        setupAdapter(viewModel.adapter)

        viewModel.apply {
            if (flags.autoRefresh) {
                if (_needsRefresh) {
                    runWhenResumed {
                        refresh(true)
                    }
                } else {
                    refresh(true)
                }
            }
        }
    }

    abstract fun setupAdapter(adapter: MultiTypeAdapter)

    companion object {
        const val TAG = "ListFragment"
    }
}
