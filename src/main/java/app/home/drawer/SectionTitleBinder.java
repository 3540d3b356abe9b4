/*
 * Renders a plain section header that shows a title and has no click actions. The binder inflates
 * the layout, and the holder sets the activity as lifecycle owner. bind passes the item to the
 * layout as its view model and then applies the bindings at once. The item's id is the hash of its
 * title, so two headers with the same title share an id.
 */
package app.home.drawer;

import org.jetbrains.annotations.NotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.home.binding.HomeDrawerSectionTitleItemBinding;

import app.response.Identifiable;

import com.pelneren.yingshi.business.home.impl.R;
import com.pelneren.yingshi.common.util.ViewExtKt;

import kotlin.jvm.internal.Intrinsics;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

public final class SectionTitleBinder extends ScopedItemBinder<SectionTitleBinder.SectionTitleItem, SectionTitleBinder.SectionTitleViewHolder> {
    @NotNull
    @Override
    public SectionTitleBinder.SectionTitleViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = inflater.inflate(R.layout.home_drawer_section_title_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
        return new SectionTitleViewHolder(itemView);
    }

    public static final class SectionTitleViewHolder extends BaseViewHolder<SectionTitleBinder.SectionTitleItem> {
        public final HomeDrawerSectionTitleItemBinding binding;

        public SectionTitleViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // This reads this.itemView, which super(view) has already set.
            HomeDrawerSectionTitleItemBinding itemBinding = HomeDrawerSectionTitleItemBinding.bind(this.itemView);
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // Layout observers are tied to the activity found from this view's context.
            itemBinding.setLifecycleOwner(ViewExtKt.findActivity(itemView));
            this.binding = itemBinding;
        }

        @Override
        public void bind(@NotNull SectionTitleBinder.SectionTitleItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // super.bind stores the item so the holder can still reach it after binding.
            super.bind(item);
            binding.setViewModel(item);
            // Applying the bindings immediately keeps a recycled header from briefly showing the
            // previous title.
            binding.executePendingBindings();
        }
    }

    public static final class SectionTitleItem implements Identifiable {
        @NotNull
        public final String title;

        public SectionTitleItem(@NotNull String title) {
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
            // The id is the title's own hash, unlike ProjectSectionTitleItem, which hashes a
            // prefixed string. So the same title gives different ids in the two header types.
            return (long) this.title.hashCode();
        }
    }
}
