/*
 * Declares the binding for the rc_project_session_load_more_item layout, with a progress bar and a
 * label. It holds the load-more item variable behind getLoadMore and the abstract setLoadMore.
 * Each inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The overloads without a component use DataBindingUtil's default.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelneren.yingshi.business.remote.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import remote.ui.LoadMoreBinder;

/**
 * 项目场景详情之 [加载更多] 绑定类
 */
public abstract class ProjectSessionLoadMoreItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public LoadMoreBinder.LoadMoreItem mLoadMore;

    /**
     * Arguments come progress first, then label; the subclass must keep this order.
     */
    public ProjectSessionLoadMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ProgressBar progress, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.label = label;
    }

    /**
     * getLoadMore returns mLoadMore as stored, so an implementation keeps the value there.
     */
    public abstract void setLoadMore(@Nullable LoadMoreBinder.LoadMoreItem loadMore);

    @Nullable
    public LoadMoreBinder.LoadMoreItem getLoadMore() {
        return mLoadMore;
    }

    @NonNull
    public static ProjectSessionLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from androidx.databinding.DataBindingUtil.getDefaultComponent(), with no parent and no attaching.
        return ProjectSessionLoadMoreItemBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProjectSessionLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return ProjectSessionLoadMoreItemBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProjectSessionLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds while the layout id maps to a binding of this class; root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return (ProjectSessionLoadMoreItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rc_project_session_load_more_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProjectSessionLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Inflated without a parent, so the root element's layout params are not applied until the
        // view is added to one.
        return (ProjectSessionLoadMoreItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rc_project_session_load_more_item, null, false, component);
    }

    public static ProjectSessionLoadMoreItemBinding bind(@NonNull View view) {
        return ProjectSessionLoadMoreItemBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProjectSessionLoadMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ProjectSessionLoadMoreItemBinding) ViewDataBinding.bind(component, view, R.layout.rc_project_session_load_more_item);
    }
}
