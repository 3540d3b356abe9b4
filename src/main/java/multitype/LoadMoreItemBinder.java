package multitype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Y_2;

import app.ui.binding3.LoadMoreItemBinding;
import app.listing.ListAdapter.FooterItem;
import app.listing.LoadMoreState;
import app.listing.UiState;

import com.pelneren.yingshi.common.util.R;
import com.pelneren.yingshi.common.util.ViewExtKt;

import Li.l_2;

import Tf.L_2;

/**
 * 加载更多的布局
 */
public final class LoadMoreItemBinder extends ScopedItemBinder<LoadMoreItemBinder.LoadMoreItem, LoadMoreItemBinder.LoadMoreViewHolder> {

    public static final class LoadMoreItem implements FooterItem {

        @l_2
        public Y_2<Boolean> loading;

        @l_2
        public Y_2<UiState> state;

        /**
         * A new item starts not loading and in LoadMoreState.
         */
        public LoadMoreItem() {
            this.loading = new Y_2<>(false);
            this.state = new Y_2<>(LoadMoreState.INSTANCE);
        }

        @l_2
        public final Y_2<Boolean> getLoading() {
            return this.loading;
        }

        @l_2
        public final Y_2<UiState> getState() {
            return this.state;
        }

        public final void setLoading(@l_2 Y_2<Boolean> model) {
            L_2.p(model, "<set-?>");
            this.loading = model;
        }

        public final void setState(@l_2 Y_2<UiState> model) {
            L_2.p(model, "<set-?>");
            this.state = model;
        }

        /**
         * LoadMoreItem does not override hashCode, so each instance has its own id.
         */
        @Override
        public long getId() {
            return hashCode();
        }
    }

    public static final class LoadMoreViewHolder extends BaseViewHolder<LoadMoreItem> {

        @l_2
        public final LoadMoreItemBinding binding;

        public LoadMoreViewHolder(@l_2 View view) {
            super(view);
            L_2.p(view, "view");

            // The binding is created once per holder, from its itemView.
            LoadMoreItemBinding loadMoreBinding = LoadMoreItemBinding.bind(this.itemView);
            View itemView = this.itemView;
            L_2.o(itemView, "itemView");
            loadMoreBinding.g1(ViewExtKt.findActivity(itemView));
            // The holder itself is passed as the load handler. The activity is looked up from
            // itemView only once, at construction.
            loadMoreBinding.setLoadHandler(this);
            L_2.o(loadMoreBinding, "apply(...)");
            this.binding = loadMoreBinding;
        }

        @l_2
        public final LoadMoreItemBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public void k(@l_2 LoadMoreViewHolder viewHolder, @l_2 LoadMoreItem item) {
        L_2.p(viewHolder, "holder");
        L_2.p(item, "item");
        // The item is set on the binding before E() is called on it.
        viewHolder.getBinding().setLoadState(item);
        viewHolder.getBinding().E();
    }

    @Override
    @l_2
    public LoadMoreViewHolder t(@l_2 LayoutInflater inflater, @l_2 ViewGroup parent) {
        L_2.p(inflater, "inflater");
        L_2.p(parent, "parent");
        // The layout is fixed, unlike the empty and no-more binders, which take a layout id.
        View inflate = inflater.inflate(R.layout.common_list_loadmore_item_layout, parent, false);
        L_2.o(inflate, "inflate(...)");
        return new LoadMoreViewHolder(inflate);
    }

}
