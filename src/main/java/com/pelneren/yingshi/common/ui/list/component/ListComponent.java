package com.pelneren.yingshi.common.ui.list.component;

import app.listing.ListFragment;

import android.view.View;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.state.LoadState;

/**
 * ListComponent 协议
 */
public interface ListComponent {

    /**
     * 获取 SmartRefreshLayout
     */
    public SmartRefreshLayout getRefreshLayout();

    /**
     * 是否支持下拉刷新
     */
    public boolean isRefreshEnabled();

    /**
     * 是否支持上拉加载更多
     */
    public boolean isLoadMoreEnabled();

    /**
     * 是否正在加载
     */
    public boolean isLoading();

    /**
     * 监听上拉加载事件
     */
    public void setLoadMoreListener(ListFragment listener);

    /**
     * 是否列表为空
     * @return: 是否列表为空
     */
    public boolean isEmpty2();

    /**
     * 获取完整的空状态视图
     */
    public View getEmptyView();

    /**
     * 设置加载状态
     */
    public void setLoadState(int state);

    /**
     * bind state 到空状态视图
     */
    public void bindEmptyState(TextView view, LoadState state);

    /**
     * bind state 到错误状态视图
     */
    public void bindErrorState(TextView view, LoadState state);

    /**
     * 显示加载的空状态
     */
    public void showLoading();

    /**
     * 隐藏加载的空状态
     */
    public void hideLoading();

    /**
     * 获取完整的错误状态视图
     */
    public View getErrorView();

    /**
     * 默认实现
     */
    final class ListComponentDefaults {

        /**
         * The default does nothing, so an implementation that forwards here leaves the given
         * TextView unchanged for an empty state.
         */
        public static void bindEmptyState(ListComponent $this, TextView view, LoadState state) {
        }

        /**
         * The default does nothing, so an implementation that forwards here leaves the given
         * TextView unchanged for an error state.
         */
        public static void bindErrorState(ListComponent $this, TextView view, LoadState state) {
        }
    }
}
