/*
 * Connects a SmartRefreshLayout in a ListFragment's view to the fragment's view model, so pulling
 * down requests a refresh and pulling up requests the next page. registerRefreshView stores the
 * fragment and watches for its view lifecycle owner. When one arrives, ViewCreatedListener
 * installs the header, footer, listeners and LiveData observers on the layout. The observers then
 * finish the refresh or load-more animation and turn load-more on or off as pageState and hasNext
 * change.
 */
package com.pelneren.yingshi.common.ui.list.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.listing.ListFragment
import app.listing.LoadMoreState
import app.listing.UiState
import app.util.throttleFirstNoArg
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper
import com.pelneren.yingshi.common.util.R
import com.pelneren.yingshi.common.util.dp
import com.pelneren.yingshi.common.util.getStringWithArgs
import kotlin.math.pow

class RefreshViewDelegate: ListComponent {
    /**
     * These lazies cache their first result, so if they are read before registerRefreshView runs
     * or before the fragment's view exists, they keep returning null.
     */
    private val refreshLayoutLazy: Lazy<SmartRefreshLayout?> = lazy { findRefreshLayout() }
    private val headerViewLazy: Lazy<View?> = lazy { createHeaderView() }
    private val footerViewLazy: Lazy<View?> = lazy { createFooterView() }

    val tag = "RefreshViewDelegate"

    override val headerEnabled: Boolean = true

    override val footerEnabled: Boolean = true
    override var refreshing = false

    override val autoLoadEnabled: Boolean = true
    override val refreshLayout: SmartRefreshLayout? by refreshLayoutLazy

    override fun getHeaderView(): View? = headerViewLazy.value

    override fun getFooterView(): View? = footerViewLazy.value

    /**
     * Only the header gets the color; the footer view keeps its own background.
     */
    override fun setLoadState(color: Int) {
        getHeaderView()?.setBackgroundColor(color)
    }

    private var fragment: ListFragment? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Must run before the fragment's view is created, or the first non-null view lifecycle owner
     * is missed and the layout is never configured.
     */
    override fun ListFragment.registerRefreshView() {
        this@RefreshViewDelegate.fragment = this
        this@RefreshViewDelegate.recyclerView = this.recyclerView
        // Fires on every view creation, so a recreated view gets its own configuration and
        // observers bound to the new view lifecycle.
        viewLifecycleOwnerLiveData.observe(this, Observer(ViewCreatedListener(this)))
    }

    private class ViewCreatedListener(private val listFragment: ListFragment) :
        (LifecycleOwner?) -> Unit {
        override fun invoke(value: LifecycleOwner?) = onViewCreated(value)

        internal fun onViewCreated(value: LifecycleOwner?) {
            // A null owner means the view was destroyed, so nothing is configured.
            value ?: return
            val refreshLayout = listFragment.view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLyt) ?: return
            refreshLayout.setEnableOverScrollDrag(false)

            val recyclerView = listFragment.recyclerView
            if (recyclerView != null) {
                // Each view creation adds a new listener to whatever RecyclerView the fragment
                // exposes at that moment.
                recyclerView.addOnScrollListener(ScrollListener(listFragment, refreshLayout, recyclerView))
            }
            val errorView = listFragment.getHeaderView()

            // Both the fragment's flag and a non-null view are required. Otherwise pull-to-refresh
            // is disabled entirely.
            if (listFragment.headerEnabled && errorView != null) {
                refreshLayout.setRefreshHeader(LoadingHeaderWrapper(errorView))
                refreshLayout.setOnRefreshListener(RefreshListener(listFragment))
                // The rate of 2 limits how far the header can be dragged, as a multiple of its
                // height.
                refreshLayout.setHeaderMaxDragRate(2f)
                listFragment.viewModel.pageState
                    .observe(listFragment.viewLifecycleOwner, Observer(LoadingStateObserver(refreshLayout, listFragment)))
            } else {
                refreshLayout.setEnableRefresh(false)
            }

            val emptyView = listFragment.getFooterView()

            // When load-more is configured, pageState gets a second observer here, alongside the
            // one for the header.
            if (listFragment.footerEnabled && emptyView != null) {
                refreshLayout.setRefreshFooter(LoadingFooterWrapper(emptyView))
                refreshLayout.setOnLoadMoreListener(LoadMoreListener(listFragment))
                refreshLayout.setFooterMaxDragRate(2f)
                listFragment.viewModel.pageState.observe(listFragment.viewLifecycleOwner, Observer(ResultObserver(refreshLayout)))
                listFragment.viewModel.hasNext
                    .observe(listFragment.viewLifecycleOwner, Observer(RefreshEnabledObserver(refreshLayout)))
                // Auto load-more is off, so loading starts only when the user drags the footer up
                // and releases it.
                refreshLayout.setEnableAutoLoadMore(false)
            } else {
                refreshLayout.setEnableLoadMore(false)
            }
        }
    }

    private class ResultObserver(private val layout: SmartRefreshLayout) : (UiState?) -> Unit {
        override fun invoke(value: UiState?) = onResult(value)

        internal fun onResult(result: UiState?) {
            result ?: return
            // Only a LoadMoreState stops the footer animation. Other states leave it running.
            if (result is LoadMoreState) {
                layout.finishLoadMore()
            }
        }
    }

    private class RefreshEnabledObserver(private val layout: SmartRefreshLayout) : (Boolean) -> Unit {
        override fun invoke(value: Boolean) = onRefreshEnabledChanged(value)

        internal fun onRefreshEnabledChanged(enabled: Boolean) {
            // It is hasNext
            layout.setEnableLoadMore(enabled)
        }
    }

    private class ScrollListener(
        listFragment: ListFragment,
        layout: SmartRefreshLayout,
        recyclerView: RecyclerView
    ) : RecyclerView.OnScrollListener() {
        /**
         * Throttled so that a burst of idle scroll states triggers this check at most once per
         * throttle window.
         */
        val scrollJoob: () -> Unit = throttleFirstNoArg {
            if (!listFragment.refreshing) {
                return@throttleFirstNoArg
            }
            val result = listFragment.viewModel.pageState.value ?: return@throttleFirstNoArg
            // Plays the refresh animation without calling the refresh listener, and only while the
            // list can still scroll downward. Refresh is then disabled, and nothing in this class
            // turns it back on.
            if (result.isLoadBefore && !layout.isRefreshing) {
                if (recyclerView.canScrollVertically(1)) {
                    layout.autoRefreshAnimationOnly()
                    layout.setEnableRefresh(false)
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                scrollJoob.invoke()
            }
        }
    }

    private class RefreshListener(private val listFragment: ListFragment): OnRefreshListener {
        /**
         * Calls the fragment's hideLoading, which is declared on ListFragment, not this delegate's
         * method of the same name.
         */
        override fun onRefresh(it: RefreshLayout) {
            listFragment.hideLoading()
        }
    }

    private class LoadingStateObserver(private val layout: SmartRefreshLayout, private val listFragment: ListFragment): (UiState?) -> Unit {
        override fun invoke(value: UiState?) = onLoadStateChanged(value)

        internal fun onLoadStateChanged(result: UiState?) {
            result ?: return
            if (result.isResult) {
                // The delay passed to finishRefresh evaluates to 450 × 65536 = 29,491,200.
                layout.finishRefresh(450 * 2.0.pow(16).toInt())
            }

            // This shows the spinner without invoking onRefresh, so no second request is issued
            // for a refresh that is already manual.
            if (result.isManualRefreshState && listFragment.autoLoadEnabled) {
                layout.autoRefreshAnimationOnly()
            }
        }
    }

    private class LoadMoreListener(private val listFragment: ListFragment): OnLoadMoreListener {
        override fun onLoadMore(it: RefreshLayout) {
            // Calls the fragment's showLoading for each pull-up release.
            listFragment.showLoading()
        }
    }

    private class LoadingFooterWrapper(view: View): RefreshFooterWrapper(view) {
        private var footerText: TextView? = null
        /**
         * With the Translate style, the footer moves together with the list content instead of
         * staying fixed behind it.
         */
        override fun getSpinnerStyle() = SpinnerStyle.Translate

        override fun getView(): View {
            // footerText stays null until the layout first calls getView, and the state text
            // updates below are skipped until then.
            return super.getView().apply { footerText = findViewById(R.id.commonLoadingTv) }
        }

        override fun onStateChanged(
            refreshLayout: RefreshLayout,
            oldState: RefreshState,
            newState: RefreshState
        ) {
            // Only these two states change the label. In every other state, the text from the last
            // change remains.
            when (newState) {
                RefreshState.ReleaseToLoad -> footerText?.text = R.string.release_to_load_more.getStringWithArgs()
                RefreshState.Loading -> footerText?.text = R.string.list_loading.getStringWithArgs()
                else -> {}
            }
        }
    }

    private class LoadingHeaderWrapper(header: View): RefreshHeaderWrapper(header) {
        override fun getSpinnerStyle() = SpinnerStyle.Translate
    }

    override fun showLoading() {
        // Does nothing when no fragment has been registered or its view model is absent.
        fragment?.viewModel?.requestLoadMore()
    }

    override fun hideLoading() {
        // The false argument is passed straight to the view model's pullToRefresh.
        fragment?.viewModel?.pullToRefresh(false)
    }

    private fun findRefreshLayout() = fragment?.view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLyt)

    private fun createHeaderView(): View? {
        // Returns null when the fragment's root view is missing or is not a ViewGroup. The root is
        // used only for inflation parameters and is not attached to.
        val view = fragment?.view as? ViewGroup ?: return null
        return LayoutInflater.from(view.context).inflate(R.layout.common_list_loading_layout, view, false).apply {
            setPadding(0, dp(16f), 0, dp(16f))
        }
    }

    /**
     * Inflates the same layout and padding as the header, so the footer's commonLoadingTv exists
     * for LoadingFooterWrapper to find.
     */
    private fun createFooterView(): View? {
        val view = fragment?.view as? ViewGroup ?: return null
        return LayoutInflater.from(view.context).inflate(R.layout.common_list_loading_layout, view, false).apply {
            setPadding(0, dp(16f), 0, dp(16f))
        }
    }
}
