/*
 * Renders home-screen starter prompts as tappable list rows. The binder inflates the home starter
 * layout for each new holder and passes it the one click callback it was built with. Each holder
 * writes its item's text into the binding on bind, and on tap forwards whatever item it currently
 * holds to that callback.
 */
package app.chat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import chat.databinding.HomeStarterItemBinding;

import app.response.Identifiable;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.util.ViewExtKt;

public final class HomeStarterAdapter extends ScopedItemBinder<HomeStarterAdapter.HomeStarterItem, HomeStarterAdapter.HomeStarterViewHolder> {
    @NotNull
    public final Function1<HomeStarterItem, Unit> onItemClick;

    public HomeStarterAdapter(@NotNull Function1<? super HomeStarterItem, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = (Function1<HomeStarterItem, Unit>) onItemClick;
    }

    @Override
    @NotNull
    public HomeStarterViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated against the parent for layout params but not attached, since the
        // list attaches rows itself.
        View view = inflater.inflate(R.layout.chat_home_starter_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new HomeStarterViewHolder(view, this.onItemClick);
    }

    public static final class HomeStarterItem implements Identifiable {
        @Nullable
        public final String text;

        public HomeStarterItem(@Nullable String text) {
            this.text = text;
        }

        @Nullable
        public final String getText() {
            return this.text;
        }

        @Override
        public long getId() {
            // Uses the inherited identity hashCode, so the id depends on the object, not on its
            // text.
            return (long) hashCode();
        }
    }

    public static final class HomeStarterViewHolder extends BaseViewHolder<HomeStarterItem> {
        public final HomeStarterItemBinding binding;
        @NotNull
        public final Function1<HomeStarterItem, Unit> onItemClick;

        public HomeStarterViewHolder(@NotNull View v, @NotNull Function1<? super HomeStarterItem, Unit> onItemClick) {
            super(v);
            Intrinsics.checkNotNullParameter(v, "v");
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            this.onItemClick = (Function1<HomeStarterItem, Unit>) onItemClick;
            HomeStarterItemBinding homeStarterItemBinding = HomeStarterItemBinding.bind(this.itemView);
            // The activity found from the row view becomes the binding's lifecycle owner for
            // observing live data.
            homeStarterItemBinding.setLifecycleOwner(ViewExtKt.findActivity(this.itemView));
            final HomeStarterViewHolder homeStarterViewHolder = this;
            // One listener per holder; because it looks up the item only when tapped, rebinding
            // needs no new listener.
            homeStarterItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v2) {
                    HomeStarterAdapter.HomeStarterViewHolder.onItemViewClick(homeStarterViewHolder, v2);
                }
            });
            this.binding = homeStarterItemBinding;
        }

        public static final void onItemViewClick(HomeStarterViewHolder this$0, View v) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Function1<HomeStarterItem, Unit> function1 = this$0.onItemClick;
            HomeStarterItem item = this$0.getItem();
            // With no bound item the tap does nothing.
            if (item == null) {
                return;
            }
            function1.invoke(item);
        }

        @Override
        public void bindItem(@NotNull HomeStarterItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The base class handles the item first; executePendingBindings then applies the new
            // text right away, so a reused row does not briefly show old text.
            super.bindItem(item);
            HomeStarterItemBinding itemBinding = this.binding;
            itemBinding.setText(item.getText());
            itemBinding.executePendingBindings();
        }
    }
}
