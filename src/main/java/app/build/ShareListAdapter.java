/*
 * Feeds share-panel entries to a multi-type list: each ShareItem wrapper holds a model item and
 * the share channel read from it once, onCreateViewHolder inflates a ShareItemBinding and passes
 * the click function to a new ShareViewHolder, and onBindViewHolder pushes a wrapper into that
 * binding. The holder sets itself as the binding's presenter, which gives the layout access to
 * itemClickListener, the same function given to the adapter. The nested ShareItem shares its
 * simple name with the model class, so the model type is written fully qualified throughout.
 */
package app.build;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.response.Identifiable;
import app.share.binding.ShareItemBinding;

import com.pelneren.yingshi.business.share.api.ShareChannel;

import kotlin.Unit;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

/**
 * 分享面板列表的 item binder。
 */
public final class ShareListAdapter extends ScopedItemBinder<ShareListAdapter.ShareItem, ShareListAdapter.ShareViewHolder> {

    /**
     * Kept for the adapter's lifetime and handed unchanged to every holder created, so all rows
     * share one callback.
     */
    @NotNull
    public final Function1<app.share.model.ShareItem, Unit> onItemClick;

    /**
     * 构造函数
     *
     * @param onItemClick 点击回调，参数为被点击的分享项
     */
    public ShareListAdapter(@NotNull Function1<? super app.share.model.ShareItem, Unit> onItemClick) {
        this.onItemClick = (Function1<app.share.model.ShareItem, Unit>) onItemClick;
    }

    @NotNull
    @Override
    public ShareViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        // Passing false leaves attaching to the list; parent is supplied only so the root's layout
        // parameters are resolved against it.
        ShareItemBinding binding = ShareItemBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ShareViewHolder(binding, onItemClick);
    }

    @Override
    public void onBindViewHolder(@NotNull ShareViewHolder holder, @NotNull ShareItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.bind(item);
    }

    /**
     * ViewHolder - 分享项
     */
    public static final class ShareViewHolder extends BaseViewHolder<ShareItem> {

        @NotNull
        public final ShareItemBinding binding;

        @NotNull
        public final Function1<app.share.model.ShareItem, Unit> itemClickListener;

        public ShareViewHolder(
                @NotNull ShareItemBinding binding,
                @NotNull Function1<? super app.share.model.ShareItem, Unit> onItemClick
        ) {
            // Java requires the super call first, so binding.getRoot() runs before the null checks
            // below.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            this.binding = binding;
            this.itemClickListener = (Function1<app.share.model.ShareItem, Unit>) onItemClick;

            binding.setPresenter(this);
        }

        /**
         * 绑定数据到视图
         *
         * @param item 分享项数据
         */
        @Override
        public void bind(@NotNull ShareItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            super.bind(item);
            binding.setItem(item);
            // Applies the new item to the views at once instead of on the next frame, so a
            // recycled row is drawn with the new item rather than the previous one.
            binding.executePendingBindings();
        }

        @NotNull
        public final ShareItemBinding getBinding() {
            return binding;
        }

        @NotNull
        public final Function1<app.share.model.ShareItem, Unit> getItemClickListener() {
            return itemClickListener;
        }
    }

    /**
     * 分享项包装类
     */
    public static final class ShareItem implements Identifiable {

        @NotNull
        public final app.share.model.ShareItem shareItem;

        @NotNull
        public final ShareChannel shareData;

        public ShareItem(@NotNull app.share.model.ShareItem shareItem) {
            Intrinsics.checkNotNullParameter(shareItem, "shareItem");
            this.shareItem = shareItem;
            this.shareData = shareItem.getShareType();
        }

        @NotNull
        public final app.share.model.ShareItem getShareItem() {
            return shareItem;
        }

        @NotNull
        public final ShareChannel getShareData() {
            return shareData;
        }

        @Override
        public long getId() {
            // Object's identity hash, since hashCode is not overridden here; two wrappers around
            // the same model item therefore get different ids.
            return hashCode();
        }

    }
}
