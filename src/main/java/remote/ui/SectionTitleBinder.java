/*
 * Builds and binds a plain heading row that splits the session list into groups, showing only the
 * title text of a SectionTitleItem. It has no callbacks or shared state. onCreateViewHolder
 * inflates the row, and each bind hands the item to the data-binding layout and runs its bindings
 * at once.
 */
package remote.ui;

import org.jetbrains.annotations.NotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.response.Identifiable;
import app.ui.binding.SectionTitleItemBinding;

import com.pelneren.yingshi.business.remote.impl.R;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

/**
 * 会话分组标题的绑定器。
 * 会话列表中分组标题的创建和展示。
 */
public final class SectionTitleBinder extends ScopedItemBinder<SectionTitleBinder.SectionTitleItem, SectionTitleBinder.SectionTitleViewHolder> {
    /**
     * 创建新的SectionTitleViewHolder实例。
     *
     * @param inflater LayoutInflater用于填充视图布局
     * @param parent ViewGroup将包含新创建的视图持有者
     * @return 新创建的SectionTitleViewHolder实例
     */
    @Override
    @NotNull
    public SectionTitleViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        // The row is inflated with attachToRoot false, leaving the list to attach it.
        View view = inflater.inflate(R.layout.rc_section_title_item, parent, false);
        return new SectionTitleViewHolder(view);
    }

    /**
     * 会话分组标题项目项。
     *
     * 表示会话列表中的分组标题，包含标题文本。
     *
     * @param title 分组标题文本
     */
    public static final class SectionTitleItem implements Identifiable {
        /** 分组标题文本 */
        @NotNull
        public final String title;

        /**
         * 构造函数。
         *
         * @param title 分组标题文本
         */
        public SectionTitleItem(@NotNull String title) {
            super();
            this.title = title;
        }

        @NotNull
        public final String getTitle() {
            return this.title;
        }

        @Override
        public long getId() {
            // The id is the title's hashCode widened to long, with no prefix, so two headings with
            // equal titles get the same id.
            return this.title.hashCode();
        }
    }

    /**
     * 分组标题视图持有者。
     *
     * 管理分组标题项的视图和数据绑定。
     *
     * @param view 分组标题项的根视图
     */
    public static final class SectionTitleViewHolder extends BaseViewHolder<SectionTitleItem> {
        /** View Binding 实例 */
        public final SectionTitleItemBinding binding;

        /**
         * 构造函数。
         *
         * @param view 分组标题项的根视图
         */
        public SectionTitleViewHolder(@NotNull View view) {
            super(view);
            this.binding = SectionTitleItemBinding.bind(view);
        }

        @Override
        public void bind(@NotNull SectionTitleItem item) {
            super.bind(item);
            this.binding.setSectionTitle(item);
            // Bindings run immediately, so the new heading is in the view before the row is drawn.
            this.binding.executePendingBindings();
        }
    }
}
