/*
 * Renders the header row of the project section, which shows a title and forwards an add action to
 * a callback given at construction. The binder passes that callback to each holder it inflates.
 * The holder registers itself as the layout's action handler, and onAddClicked invokes the
 * callback. On bind, the holder hands the item to the layout and applies the bindings at once.
 */
package app.home.drawer;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.home.binding.HomeDrawerProjectSectionTitleItemBinding;

import app.response.Identifiable;

import com.pelneren.yingshi.business.home.impl.R;
import com.pelneren.yingshi.common.util.ViewExtKt;

import kotlin.Unit;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

public final class ProjectSectionTitleBinder extends ScopedItemBinder<ProjectSectionTitleBinder.ProjectSectionTitleItem, ProjectSectionTitleBinder.ProjectSectionTitleViewHolder> {
    @NotNull
    public final Function0<Unit> onAddClick;

    /**
     * One add callback is shared by every header holder this binder creates, and a null callback
     * is rejected.
     */
    public ProjectSectionTitleBinder(@NotNull Function0<Unit> onAddClick) {
        super();
        Intrinsics.checkNotNullParameter(onAddClick, "onAddClick");
        this.onAddClick = onAddClick;
    }

    @NotNull
    @Override
    public ProjectSectionTitleBinder.ProjectSectionTitleViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = inflater.inflate(R.layout.home_drawer_project_section_title_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
        return new ProjectSectionTitleViewHolder(itemView, this.onAddClick);
    }

    public static final class ProjectSectionTitleViewHolder extends BaseViewHolder<ProjectSectionTitleBinder.ProjectSectionTitleItem> {
        @NotNull
        public final Function0<Unit> onAddClick;
        public final HomeDrawerProjectSectionTitleItemBinding binding;

        public ProjectSectionTitleViewHolder(@NotNull View view, @NotNull Function0<Unit> onAddClick) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(onAddClick, "onAddClick");
            this.onAddClick = onAddClick;
            // This reads this.itemView, which super(view) has set, so the binding must follow the
            // super call.
            HomeDrawerProjectSectionTitleItemBinding itemBinding = HomeDrawerProjectSectionTitleItemBinding.bind(this.itemView);
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // Layout observers are tied to the activity that hosts this view.
            itemBinding.setLifecycleOwner(ViewExtKt.findActivity(itemView));
            // Registering the holder as action handler gives the layout access to onAddClicked.
            itemBinding.setActionHandler(this);
            this.binding = itemBinding;
        }

        @Override
        public void bind(@NotNull ProjectSectionTitleBinder.ProjectSectionTitleItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // super.bind stores the item so the holder can still reach it later.
            super.bind(item);
            binding.setTitleItem(item);
            // Applying the bindings now keeps a recycled header from showing a stale title.
            binding.executePendingBindings();
        }

        public final void onAddClicked() {
            this.onAddClick.invoke();
        }
    }

    public static final class ProjectSectionTitleItem implements Identifiable {
        @NotNull
        public final String title;

        public ProjectSectionTitleItem(@NotNull String title) {
            super();
            Intrinsics.checkNotNullParameter(title, "title");
            this.title = title;
        }

        @NotNull
        public final String getTitle() {
            return this.title;
        }

        @Override
        public long getId() {
            // The title's hash is embedded in a prefixed string, which is then hashed again. For
            // example, "Projects" becomes "project_section_title_" plus its hash. Titles with
            // equal hashes therefore get equal ids.
            return (long) ("project_section_title_" + this.title.hashCode()).hashCode();
        }
    }
}
