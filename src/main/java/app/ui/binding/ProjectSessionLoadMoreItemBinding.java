package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelneren.yingshi.business.remote.impl.R;

import i.P_2;
import i.S_2;

import app.databinding.N_2;

import remote.ui.LoadMoreBinder;

/**
 * 项目场景详情之 [加载更多] 绑定类
 */
public abstract class ProjectSessionLoadMoreItemBinding extends N_2 {
    @P_2
    public final TextView label;
    @P_2
    public final ProgressBar progress;
    @y0.c_2
    public LoadMoreBinder.LoadMoreItem mLoadMore;

    /**
     * The argument order is progress, then label.
     */
    public ProjectSessionLoadMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ProgressBar progress, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.label = label;
    }

    /**
     * Bound through BR.item. Implementations read the loading and collapsed state only when this
     * is called.
     */
    public abstract void setLoadMore(@S_2 LoadMoreBinder.LoadMoreItem loadMore);

    @S_2
    public LoadMoreBinder.LoadMoreItem getLoadMore() {
        return mLoadMore;
    }

    @P_2
    public static ProjectSessionLoadMoreItemBinding inflate(@P_2 LayoutInflater inflater) {
        // Uses the default component from y0.m_2.i(), with no parent and no attaching.
        return ProjectSessionLoadMoreItemBinding.inflate(inflater, y0.m_2.i());
    }

    @P_2
    public static ProjectSessionLoadMoreItemBinding inflate(@P_2 LayoutInflater inflater,
                                                            @S_2 ViewGroup root, boolean attachToRoot) {
        return ProjectSessionLoadMoreItemBinding.inflate(inflater, root, attachToRoot, y0.m_2.i());
    }

    @Deprecated
    @P_2
    public static ProjectSessionLoadMoreItemBinding inflate(@P_2 LayoutInflater inflater,
                                                            @S_2 ViewGroup root, boolean attachToRoot, @S_2 Object component) {
        // The cast holds only while rc_project_session_load_more_item produces this binding type.
        return (ProjectSessionLoadMoreItemBinding) N_2.s0(inflater, R.layout.rc_project_session_load_more_item, root, attachToRoot, component);
    }

    @Deprecated
    @P_2
    public static ProjectSessionLoadMoreItemBinding inflate(@P_2 LayoutInflater inflater,
                                                            @S_2 Object component) {
        return (ProjectSessionLoadMoreItemBinding) N_2.s0(inflater, R.layout.rc_project_session_load_more_item, null, false, component);
    }

    public static ProjectSessionLoadMoreItemBinding bind(@P_2 View view) {
        return ProjectSessionLoadMoreItemBinding.bind(view, y0.m_2.i());
    }

    @Deprecated
    public static ProjectSessionLoadMoreItemBinding bind(@P_2 View view, @S_2 Object component) {
        // Wraps a view that is already inflated from this layout instead of inflating it again.
        return (ProjectSessionLoadMoreItemBinding) N_2.w(component, view, R.layout.rc_project_session_load_more_item);
    }
}
