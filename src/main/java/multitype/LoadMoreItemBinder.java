/*
 * Binds a load-more footer row through data binding. Each LoadMoreItem holds two LiveData values,
 * loading (starting at false) and state (starting at LoadMoreState.INSTANCE). A LoadMoreViewHolder
 * creates its LoadMoreItemBinding once, gives it the enclosing activity as lifecycle owner and
 * itself as load handler. On each bind the item is placed on the binding and its pending bindings
 * run at once.
 */
package multitype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import app.ui.binding3.LoadMoreItemBinding;
import app.listing.ListAdapter.FooterItem;
import app.listing.LoadMoreState;
import app.listing.UiState;

import com.pelneren.yingshi.common.util.R;
import com.pelneren.yingshi.common.util.ViewExtKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * 加载更多的布局
 */
public final class LoadMoreItemBinder extends ScopedItemBinder<LoadMoreItemBinder.LoadMoreItem, LoadMoreItemBinder.LoadMoreViewHolder> {

    /**
     * Footer model whose id is its identity hash, since hashCode is not overridden.
     */
    public static final class LoadMoreItem implements FooterItem {

        /**
         * The setters swap the LiveData object itself rather than posting a new value to the
         * existing one.
         */
        @NotNull
        public MutableLiveData<Boolean> loading;

        @NotNull
        public MutableLiveData<UiState> state;

        /**
         * New items start not loading and in LoadMoreState.INSTANCE.
         */
        public LoadMoreItem() {
            this.loading = new MutableLiveData<>(false);
            this.state = new MutableLiveData<>(LoadMoreState.INSTANCE);
        }

        @NotNull
        public final MutableLiveData<Boolean> getLoading() {
            return this.loading;
        }

        @NotNull
        public final MutableLiveData<UiState> getState() {
            return this.state;
        }

        public final void setLoading(@NotNull MutableLiveData<Boolean> model) {
            Intrinsics.checkNotNullParameter(model, "<set-?>");
            this.loading = model;
        }

        public final void setState(@NotNull MutableLiveData<UiState> model) {
            Intrinsics.checkNotNullParameter(model, "<set-?>");
            this.state = model;
        }

        @Override
        public long getId() {
            return hashCode();
        }
    }

    /**
     * Owns, for its whole life, the binding created over its view.
     */
    public static final class LoadMoreViewHolder extends BaseViewHolder<LoadMoreItem> {

        @NotNull
        public final LoadMoreItemBinding binding;

        public LoadMoreViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");

            // Attaches to the already-inflated itemView instead of inflating again.
            LoadMoreItemBinding loadMoreBinding = LoadMoreItemBinding.bind(this.itemView);
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // Data binding observes LiveData used in a layout only while a lifecycle owner is set;
            // here that owner is the activity found from the view.
            loadMoreBinding.setLifecycleOwner(ViewExtKt.findActivity(itemView));
            // The holder itself is passed as the layout's load handler.
            loadMoreBinding.setLoadHandler(this);
            Intrinsics.checkNotNullExpressionValue(loadMoreBinding, "apply(...)");
            this.binding = loadMoreBinding;
        }

        @NotNull
        public final LoadMoreItemBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Does not call ScopedItemBinder.onBindViewHolder, so neither parentScope nor item is set on
     * this holder and its resolveService goes straight to ServiceLocator.
     */
    @Override
    public void onBindViewHolder(@NotNull LoadMoreViewHolder viewHolder, @NotNull LoadMoreItem item) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The item is set on the binding before its pending bindings are executed.
        viewHolder.getBinding().setLoadState(item);
        // Applies the new item now instead of on the next frame, so a recycled row does not
        // briefly show the previous item's state.
        viewHolder.getBinding().executePendingBindings();
    }

    @Override
    @NotNull
    public LoadMoreViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The layout is fixed here, unlike in the empty and no-more binders.
        View inflate = inflater.inflate(R.layout.common_list_loadmore_item_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new LoadMoreViewHolder(inflate);
    }

}
