/*
 * Supplies a list row whose only job is to forward a tap to a callback given at construction. The
 * binder inflates the collapse layout and passes that same callback to each view holder it
 * creates. The holder sets itself as the layout's view model, which gives the layout access to
 * onCollapse, and onCollapse invokes the callback. The row item carries no data, and every
 * instance reports the same fixed id, so the list treats any two collapse items as one entry.
 */
package app.home.drawer;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.home.binding.HomeDrawerProjectCollapseItemBinding;

import app.response.Identifiable;

import com.pelneren.yingshi.business.home.impl.R;
import com.pelneren.yingshi.common.util.ViewExtKt;

import kotlin.Unit;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

public final class CollapseItemBinder extends ScopedItemBinder<CollapseItemBinder.CollapseItem, CollapseItemBinder.CollapseViewHolder> {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * This constant serves as the id that every CollapseItem returns from getId, so changing it
     * changes the collapse row's id.
     */
    public static final long serialVersionUID = 8102661182351176780L;
    @NotNull
    public final Function0<Unit> onCollapseClick;

    /**
     * The single callback is shared by every holder this binder creates, and a null callback is
     * rejected at once.
     */
    public CollapseItemBinder(@NotNull Function0<Unit> onCollapseClick) {
        super();
        Intrinsics.checkNotNullParameter(onCollapseClick, "onCollapseClick");
        this.onCollapseClick = onCollapseClick;
    }

    @NotNull
    @Override
    public CollapseViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing parent with attachToRoot false lets the layout params from the XML apply, while
        // the list itself adds the view.
        View itemView = inflater.inflate(R.layout.home_drawer_project_collapse_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
        return new CollapseViewHolder(itemView, this.onCollapseClick);
    }

    public static final class CollapseViewHolder extends BaseViewHolder<CollapseItemBinder.CollapseItem> {
        public final HomeDrawerProjectCollapseItemBinding binding;
        @NotNull
        public final Function0<Unit> onCollapseClick;

        public CollapseViewHolder(@NotNull View view, @NotNull Function0<Unit> onCollapseClick) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(onCollapseClick, "onCollapseClick");
            this.onCollapseClick = onCollapseClick;
            // This reads this.itemView, which the super constructor has already set, so the
            // binding has to come after super(view).
            HomeDrawerProjectCollapseItemBinding itemBinding = HomeDrawerProjectCollapseItemBinding.bind(this.itemView);
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // LiveData used by the layout is observed against the activity that hosts this view,
            // not against a fragment's view.
            itemBinding.setLifecycleOwner(ViewExtKt.findActivity(itemView));
            itemBinding.setViewModel(this);
            this.binding = itemBinding;
        }

        /**
         * The layout reaches this method through the view model that was set in the constructor.
         */
        public final void onCollapse() {
            this.onCollapseClick.invoke();
        }
    }

    /**
     * The companion has no members, and both constructors only create an empty instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
            super();
        }
    }

    public static final class CollapseItem implements Identifiable {
        @Override
        public long getId() {
            // Every CollapseItem returns this same constant, so diffing treats any two collapse
            // items as the same row.
            return CollapseItemBinder.serialVersionUID;
        }
    }
}
