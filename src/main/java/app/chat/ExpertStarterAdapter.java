/*
 * Shows expert starter prompts as list rows. The binder inflates one row per holder, each holder
 * writes its item's text into the row binding, and a tap hands the bound item to the click
 * callback given to the binder. The binder passes that one callback unchanged to every holder it
 * creates, so all rows share a single handler.
 */
package app.chat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import chat.databinding.ChatExpertStarterItemBinding;

import app.response.Identifiable;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.util.ViewExtKt;

public final class ExpertStarterAdapter extends ScopedItemBinder<ExpertStarterAdapter.ExpertStarterItem, ExpertStarterAdapter.ExpertStarterViewHolder> {
    @NotNull
    public final Function1<ExpertStarterItem, Unit> onItemClick;

    public ExpertStarterAdapter(@NotNull Function1<? super ExpertStarterItem, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = (Function1<ExpertStarterItem, Unit>) onItemClick;
    }

    @Override
    @NotNull
    public ExpertStarterViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false, so the parent only supplies layout params and the list adds the
        // row itself.
        View view = inflater.inflate(R.layout.chat_expert_starter_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new ExpertStarterViewHolder(view, this.onItemClick);
    }

    public static final class ExpertStarterItem implements Identifiable {
        @Nullable
        public final String text;

        public ExpertStarterItem(@Nullable String text) {
            this.text = text;
        }

        @Nullable
        public final String getText() {
            return this.text;
        }

        @Override
        public long getId() {
            // The id is the object's own hashCode, since this class does not override it, so ids
            // follow object identity rather than text: two items with equal text are not treated
            // as the same id by this method.
            return (long) hashCode();
        }
    }

    public static final class ExpertStarterViewHolder extends BaseViewHolder<ExpertStarterItem> {
        public final ChatExpertStarterItemBinding binding;
        @NotNull
        public final Function1<ExpertStarterItem, Unit> onItemClick;

        public ExpertStarterViewHolder(@NotNull View v, @NotNull Function1<? super ExpertStarterItem, Unit> onItemClick) {
            super(v);
            Intrinsics.checkNotNullParameter(v, "v");
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            this.onItemClick = (Function1<ExpertStarterItem, Unit>) onItemClick;
            ChatExpertStarterItemBinding chatExpertStarterItemBinding = ChatExpertStarterItemBinding.bind(this.itemView);
            // The binding observes its live data with the activity found from the row view as
            // lifecycle owner.
            chatExpertStarterItemBinding.setLifecycleOwner(ViewExtKt.findActivity(this.itemView));
            final ExpertStarterViewHolder expertStarterViewHolder = this;
            // Set once per holder; the handler reads the current item at click time, so it stays
            // right after the holder is rebound to another item.
            chatExpertStarterItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v2) {
                    ExpertStarterAdapter.ExpertStarterViewHolder.onItemViewClick(expertStarterViewHolder, v2);
                }
            });
            this.binding = chatExpertStarterItemBinding;
        }

        public static final void onItemViewClick(ExpertStarterViewHolder this$0, View v) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Function1<ExpertStarterItem, Unit> function1 = this$0.onItemClick;
            ExpertStarterItem item = this$0.getItem();
            // When getItem returns null the tap is dropped and the callback is not called.
            if (item == null) {
                return;
            }
            function1.invoke(item);
        }

        @Override
        public void bindItem(@NotNull ExpertStarterItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // After the base call, the text is set and pending bindings run at once, so a recycled
            // row shows the new text in this frame and not the previous item's.
            super.bindItem(item);
            ChatExpertStarterItemBinding itemBinding = this.binding;
            itemBinding.setStarterText(item.getText());
            itemBinding.executePendingBindings();
        }
    }
}
