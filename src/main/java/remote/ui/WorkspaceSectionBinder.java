/*
 * Builds and binds a row naming a workspace in the session list. WorkspaceSectionItem holds only
 * the workspace name, which gives both the shown text and the item id. On each bind the holder
 * passes the item to the data-binding layout and runs its bindings at once. There are no click
 * callbacks or shared state.
 */
package remote.ui;

import org.jetbrains.annotations.NotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.response.Identifiable;
import app.ui.binding.WorkspaceSectionItemBinding;

import com.pelneren.yingshi.business.remote.impl.R;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

/**
 * 工作区域的绑定器。
 * 会话列表中工作区域的数据绑定和展示。
 */
public final class WorkspaceSectionBinder extends ScopedItemBinder<WorkspaceSectionBinder.WorkspaceSectionItem, WorkspaceSectionBinder.WorkspaceSectionViewHolder> {
    /**
     * 创建并返回一个WorkspaceSectionViewHolder实例。
     *
     * @param inflater LayoutInflater用于填充视图的布局
     * @param parent ViewGroup将包含新创建的视图
     * @return 新创建的WorkspaceSectionViewHolder实例
     */
    @Override
    @NotNull
    public WorkspaceSectionViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.rc_workspace_section_item, parent, false);
        // The row is inflated with attachToRoot false, so the list attaches it.
        return new WorkspaceSectionViewHolder(view);
    }

    /**
     * 会话工作区域数据类。
     *
     * 表示会话列表中的工作区域，包含区域名称。
     *
     * @param workspaceName 工作区域名称
     */
    public static final class WorkspaceSectionItem implements Identifiable {
        /** 工作区域名称 */
        @NotNull
        public final String workspaceName;

        /**
         * 构造函数。
         *
         * @param workspaceName 工作区域名称
         */
        public WorkspaceSectionItem(@NotNull String workspaceName) {
            super();
            this.workspaceName = workspaceName;
        }

        @NotNull
        public final String getWorkspaceName() {
            return this.workspaceName;
        }

        @Override
        public long getId() {
            // The ws_ prefix gives a different string from a section title with the same text,
            // whose id is the bare title's hashCode; for example, workspace app hashes ws_app, and
            // the result is widened to long.
            return ("ws_" + this.workspaceName).hashCode();
        }
    }

    /**
     * 工作区域视图持有者。
     *
     * 管理工作区域项的视图和数据绑定。
     *
     * @param view 工作区域项的根视图
     */
    public static final class WorkspaceSectionViewHolder extends BaseViewHolder<WorkspaceSectionItem> {
        /** View Binding 实例 */
        public final WorkspaceSectionItemBinding binding;

        /**
         * 构造函数。
         *
         * @param view 工作区域项的根视图
         */
        public WorkspaceSectionViewHolder(@NotNull View view) {
            super(view);
            this.binding = WorkspaceSectionItemBinding.bind(view);
        }

        @Override
        public void bind(@NotNull WorkspaceSectionItem item) {
            super.bind(item);
            this.binding.setSectionData(item);
            // Pending bindings run now, so the new workspace name is set before the row is drawn.
            this.binding.executePendingBindings();
        }
    }
}
