/*
 * Renders one fixed "more" row and reports taps on it. There is a single MoreItem instance with a
 * constant id, so the list always treats it as the same row. The holder carries no item data and
 * only forwards taps to the adapter's onMoreClick callback through notifyMoreClick.
 */
package app.chat.titlebar;

import chat.databinding.TitlebarModelPopupMoreBinding;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import app.response.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;

import kotlin.Unit;

public final class MorePopupAdapter extends ScopedItemBinder<MorePopupAdapter.MoreItem, MorePopupAdapter.MoreHolder> {

    @NotNull
    public final Function0<Unit> onMoreClick;

    public MorePopupAdapter(@NotNull Function0<Unit> onMoreClick) {
        Intrinsics.checkNotNullParameter(onMoreClick, "onMoreClick");
        this.onMoreClick = onMoreClick;
    }

    public static final class MoreItem implements Identifiable {

        /**
         * The only instance; MoreItem has no fields and keeps Object identity equality, so this
         * one value is the row.
         */
        @NotNull
        public static final MoreItem INSTANCE = new MoreItem();

        @Override // app.response.Identifiable
        public long getId() {
            // A constant id keeps the row's identity stable across list updates.
            return 375195071;
        }
    }

    public static final class MoreHolder extends BaseViewHolder<MoreItem> {

        public final TitlebarModelPopupMoreBinding binding;

        @NotNull
        public final Function0<Unit> onMoreClick;

        public MoreHolder(@NotNull Function0<Unit> onMoreClick, @NotNull View v) {
            super(v);
            Intrinsics.checkNotNullParameter(onMoreClick, "onMoreClick");
            Intrinsics.checkNotNullParameter(v, "v");
            this.onMoreClick = onMoreClick;
            TitlebarModelPopupMoreBinding binding = TitlebarModelPopupMoreBinding.bind(v);
            // Gives the layout the holder itself, through which it can call notifyMoreClick.
            binding.setMoreItem(this);
            Context context = v.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // A lifecycle owner taken from the view's context lets the binding observe LiveData.
            binding.setLifecycleOwner(ContextExtKt.getLifecycleOwner(context));
            this.binding = binding;
        }

        public final void notifyMoreClick() {
            // The callback takes no argument, since there is only one such row.
            this.onMoreClick.invoke();
        }

        @Override // multitype.BaseViewHolder
        public void bind(@NotNull MoreItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            super.bind(item);
            // Nothing item-specific is set, but pending binding work is still applied at once so
            // the row is fully drawn on bind.
            this.binding.executePendingBindings();
        }
    }

    @Override // multitype.ScopedItemBinder
    public void onBindViewHolder(@NotNull MoreHolder holder, @NotNull MoreItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.bind(item);
    }

    @Override // multitype.ScopedItemBinder
    @NotNull
    public MoreHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Function0<Unit> callback = this.onMoreClick;
        View view = inflater.inflate(R.layout.chat_titlebar_model_popup_more, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new MoreHolder(callback, view);
    }
}
