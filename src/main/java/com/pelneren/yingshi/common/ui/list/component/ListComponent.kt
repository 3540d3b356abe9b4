package com.pelneren.yingshi.common.ui.list.component

import android.view.View
import app.listing.ListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * ListComponent 协议: a list page's pull-to-refresh header and load-more footer on a
 * SmartRefreshLayout (id smartRefreshLyt).
 */
interface ListComponent {
    /** 是否支持下拉刷新 */
    val headerEnabled: Boolean

    /** 是否支持上拉加载更多 */
    val footerEnabled: Boolean

    /** 是否正在加载 */
    var refreshing: Boolean

    /** A refresh started by the page (not by a pull) shows the header too. */
    val autoLoadEnabled: Boolean

    /** 获取 SmartRefreshLayout */
    val refreshLayout: SmartRefreshLayout?

    /** The view shown as the refresh header. */
    fun getHeaderView(): View?

    /** The view shown as the load-more footer. */
    fun getFooterView(): View?

    /** 设置加载状态视图的背景色 */
    fun setLoadState(color: Int)

    /** 监听下拉刷新和上拉加载事件 */
    fun ListFragment.registerRefreshView()

    /** 上拉加载: loads the next page. */
    fun showLoading()

    /** 下拉刷新: a manual refresh. */
    fun hideLoading()
}
