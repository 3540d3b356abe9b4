/*
 * Builds and binds the footer row of a project's session list that asks for more sessions. The
 * binder hands its click callback to every holder it creates. Each bind pushes the LoadMoreItem
 * into the data-binding layout and installs a click listener that passes the item to that callback
 * only while more can be loaded. The item carries mutable loading and exhausted flags that callers
 * update in place, while its id depends only on the project key.
 */
package remote.ui;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.response.Identifiable;
import app.ui.binding.ProjectSessionLoadMoreItemBinding;

import com.pelneren.yingshi.business.remote.impl.R;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

/**
 * "加载更多"按钮的绑定器。
 * 会话列表底部"加载更多"按钮的创建和展示。
 */
public final class LoadMoreBinder extends ScopedItemBinder<LoadMoreBinder.LoadMoreItem, LoadMoreBinder.LoadMoreViewHolder> {
    /** 处理"加载更多"按钮点击事件的回调函数。 */
    @NotNull
    public final Function1<LoadMoreItem, Unit> onItemClick;

    /**
     * 构造函数。
     *
     * @param onItemClick 加载更多按钮点击回调
     */
    public LoadMoreBinder(@NotNull Function1<? super LoadMoreItem, Unit> onItemClick) {
        super();
        // The cast narrows the wildcard type to the field's type; the callback is only ever given
        // LoadMoreItem values.
        this.onItemClick = (Function1)onItemClick;
    }

    /**
     * 创建并返回一个LoadMoreViewHolder实例。
     *
     * @param inflater LayoutInflater对象
     * @param parent ViewGroup对象
     * @return 创建的LoadMoreViewHolder实例
     */
    @Override
    @NotNull
    public LoadMoreViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        // The row is inflated with attachToRoot false, leaving the list to attach it.
        return new LoadMoreViewHolder(inflater.inflate(R.layout.rc_project_session_load_more_item, parent, false), this.onItemClick);
    }

    /**
     * 项目会话加载更多项目项。
     *
     * 表示会话列表中的"加载更多"按钮。
     *
     * @param projectKey 项目键值
     */
    public static final class LoadMoreItem implements Identifiable {
        /** 项目键值 */
        @NotNull
        public final String projectKey;
        /** 是否达到末尾标识 */
        public boolean exhausted;
        /** 是否正在加载 */
        public boolean loading;

        /**
         * 构造函数。
         *
         * @param projectKey 项目键值
         * @param loading 是否正在加载
         * @param exhausted 是否已达到末尾
         */
        public LoadMoreItem(@NotNull String projectKey, boolean loading, boolean exhausted) {
            super();
            this.projectKey = projectKey;
            this.loading = loading;
            this.exhausted = exhausted;
        }

        /**
         * Only the exhausted flag decides this; an item that is still loading reports true.
         */
        public final boolean canLoadMore() {
            return !exhausted;
        }

        public final void setExhausted(boolean exhausted) {
            this.exhausted = exhausted;
        }

        public final boolean getLoading() {
            return this.loading;
        }

        public final boolean getExhausted() {
            return this.exhausted;
        }

        @NotNull
        public final String getProjectKey() {
            return this.projectKey;
        }

        public final void setLoading(boolean loading) {
            this.loading = loading;
        }

        @Override
        public long getId() {
            // The id is built from the project key alone, so it stays fixed while loading and
            // exhausted change and the same footer row is matched across updates; for example, key
            // p1 always gives the hashCode of rc_proj_loadmore_p1, widened to long.
            return ("rc_proj_loadmore_" + this.projectKey).hashCode();
        }
    }

    /**
     * "加载更多"按钮视图持有者。
     *
     * 管理"加载更多"按钮的视图和事件处理。
     *
     * @param view "加载更多"按钮的根视图
     * @param onItemClick 加载更多按钮点击回调
     */
    public static final class LoadMoreViewHolder extends BaseViewHolder<LoadMoreItem> {
        /** 加载更多按钮点击回调 */
        @NotNull
        public final Function1<LoadMoreItem, Unit> onItemClick;
        /** "加载更多"按钮绑定实例 */
        public final ProjectSessionLoadMoreItemBinding binding;

        /**
         * 构造函数。
         *
         * @param view "加载更多"按钮的根视图
         * @param onItemClick 加载更多按钮点击回调
         */
        public LoadMoreViewHolder(@NotNull View view, @NotNull Function1<? super LoadMoreItem, Unit> onItemClick) {
            super(view);
            this.onItemClick = (Function1)onItemClick;
            this.binding = ProjectSessionLoadMoreItemBinding.bind(view);
        }

        @Override
        public void bind(@NotNull LoadMoreItem item) {
            super.bind(item);
            this.binding.setLoadMore(item);
            // Pending bindings run now, so the row shows the new item's flags before it is drawn
            // rather than one frame later.
            this.binding.executePendingBindings();
            // The listener is replaced on every bind, so a recycled holder calls back with its
            // current item and not one it showed before.
            this.itemView.setOnClickListener(it -> onItemClicked(item, this, it));
        }

        public static final void onItemClicked(LoadMoreItem item, LoadMoreViewHolder holder, View it) {
            if (item.canLoadMore()) {
                holder.onItemClick.invoke(item);
            }
        }
    }
}
