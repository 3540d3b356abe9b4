/*
 * Binds the expand row of a drawer section and routes its tap to a callback given to the binder.
 * The binder keeps that callback and passes it to every holder it creates. The holder binds itself
 * as the layout's view model and, on a tap, invokes the callback with the ExpandItem currently
 * bound, which carries the section type.
 */
package app.home.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.home.binding.DrawerExpandItemBinding;
import app.response.Identifiable;

import com.pelneren.yingshi.business.home.impl.R;
import com.pelneren.yingshi.common.util.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

import org.jetbrains.annotations.NotNull;

/**
 * 展开按钮项。
 */
public final class ExpandItemBinder
        extends ScopedItemBinder<ExpandItemBinder.ExpandItem, ExpandItemBinder.ExpandViewHolder> {

    @NotNull
    public final Function1<ExpandItem, Unit> onExpandClick;

    public static final class ExpandItem implements Identifiable {
        @NotNull
        public final SectionType sectionType;

        public ExpandItem(@NotNull SectionType sectionType) {
            this.sectionType = sectionType;
        }

        @NotNull
        public final SectionType getSectionType() {
            return this.sectionType;
        }

        @Override // app.response.Identifiable
        public long getId() {
            // The id is the section type's hash code, so expand rows for different section types
            // normally get different ids.
            return this.sectionType.hashCode();
        }
    }

    public static final class ExpandViewHolder extends BaseViewHolder<ExpandItem> {
        @NotNull
        public final Function1<ExpandItem, Unit> onExpandClick;

        public final DrawerExpandItemBinding binding;

        public ExpandViewHolder(@NotNull View view, @NotNull Function1<? super ExpandItem, Unit> onExpandClick) {
            super(view);
            this.onExpandClick = (Function1<ExpandItem, Unit>) onExpandClick;
            DrawerExpandItemBinding bind = DrawerExpandItemBinding.bind(this.itemView);
            View itemView = this.itemView;
            // The lifecycle owner is the activity found from the row view.
            bind.setLifecycleOwner(ViewExtKt.findActivity(itemView));
            // The holder, not the item, is the view model, so the layout reaches onExpandClicked
            // directly.
            bind.setExpandViewModel(this);
            this.binding = bind;
        }

        public final void onExpandClicked() {
            ExpandItem item = getItem();
            // A tap before any item is bound does nothing rather than invoking the callback with
            // null.
            if (item != null) {
                this.onExpandClick.invoke(item);
            }
        }
    }

    public ExpandItemBinder(@NotNull Function1<? super ExpandItem, Unit> onExpandClick) {
        super();
        this.onExpandClick = (Function1<ExpandItem, Unit>) onExpandClick;
    }

    @Override
    @NotNull
    public ExpandViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.home_drawer_expand_item, parent, false);
        // Every holder gets the same callback instance held by this binder.
        return new ExpandViewHolder(view, this.onExpandClick);
    }
}
