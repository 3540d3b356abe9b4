package app.listing

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import adapter.RecyclerAdapter
import log.Logger
import app.paging.LoadFragment
import app.state.LoadState
import app.util.runOnDestroyOnce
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
    open var _needsRefresh = false

    open var topMargin: Int = 0
    open var bottomMargin: Int = 0

    private val _vSkeleton = SkeletonViewDelegate()
    private val _vRefresh = RefreshViewDelegate()
    open val flags: RefreshStrategy = RefreshStrategy()

    override val viewModel: ListViewModel by viewModels()

    override fun getSkeletonView(): ListSkeletonView? = _vSkeleton.getSkeletonView()

    override fun getRefreshLayout(): SmartRefreshLayout? = _vRefresh.getRefreshLayout()

    override fun getEmptyView() = _vRefresh.getEmptyView()

    override fun getErrorView() = _vRefresh.getErrorView()

    override fun isRefreshEnabled() = _vRefresh.isRefreshEnabled()

    override fun isLoadMoreEnabled() = _vRefresh.isLoadMoreEnabled()

    override fun isLoading() = _vRefresh.isLoading()

    override fun isEmpty() = _vRefresh.isEmpty()

    override fun showLoading() = _vRefresh.showLoading()

    override fun hideLoading() = _vRefresh.hideLoading()

    override fun bindEmptyState(tips: TextView?, state: LoadState) = _vRefresh.bindEmptyState(tips, state)

    override fun bindErrorState(tips: TextView?, state: LoadState) = _vRefresh.bindErrorState(tips, state)

    override fun ListFragment.setLoadMoreListener() = with(_vRefresh) { this@setLoadMoreListener.setLoadMoreListener() }

    override fun setRefreshColor(color: Int) = _vRefresh.setRefreshColor(color)

    override fun ListFragment.bind() = with(_vSkeleton) { this@bind.bind() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the layout has no recyclerView id, _rv stays null and no adapter, scroll observer or
        // spacing is set up.
        _rv = view.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            adapter = viewModel.adapter
            // The adapter belongs to the view model and outlives this view, so it is detached once
            // the view is destroyed.
            runOnDestroyOnce(viewLifecycleOwner) {
                adapter = null
            }
            // Scrolls to each emitted position, but only while the fragment is active.
            viewModel.pageState.observe(viewLifecycleOwner) {
                if (isFragmentActive()) {
                    Logger.log(TAG) { "scrollToPosition:$it,itemCount:${(adapter as ListAdapter).itemCount}" }
                    scrollToPosition(it)
                }
            }

            // Extra spacing above the first item and below the last one
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                @Deprecated("Deprecated in Java")
                override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                    // With a single item, position 0 takes this branch, so bottomMargin is not
                    // applied.
                    if (itemPosition == 0) {
                        outRect.top = topMargin
                    } else if (parent.adapter?.run { itemPosition == itemCount - 1 } == true) {
                        outRect.bottom = bottomMargin
                    } else {
                        outRect.top = 0
                        outRect.bottom = 0
                    }
                }
            })
        }
        // Called even when no RecyclerView was found, always with the view model's adapter.
        setupAdapter(viewModel.adapter)

        viewModel.apply {
            if (flags.autoRefresh) {
                // With _needsRefresh the first load waits until the fragment is resumed; otherwise
                // it starts during view creation.
                if (_needsRefresh) {
                    runWhenResumed {
                        refresh(true)
                    }
                } else {
                    refresh(true)
                }
            }
        }
        // Runs last, after autoRefresh may already have started a refresh.
        setLoadMoreListener()
    }

    abstract fun setupAdapter(adapter: RecyclerAdapter)

    companion object {
        const val TAG = "ListFragment"
    }
}
