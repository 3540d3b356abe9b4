/*
 * Binds ModelItem rows for a list. onCreateViewHolder inflates the action row layout and gives
 * each holder the adapter's single click callback, and onBindViewHolder hands the item to the
 * holder, which pushes it into its data binding. The holder registers itself as the binding's
 * handler, and invokeItemClick reads back whatever model the binding holds and passes it to the
 * callback. ModelItem keys its stable id on id alone, while equality compares id, title and value.
 */
package app.chat.titlebar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.chat.impl.R;

import chat.databinding.ChatTitlebarModelSheetActionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.response.Identifiable;

public final class ModelSheetAdapter extends ScopedItemBinder<ModelSheetAdapter.ModelItem, ModelSheetAdapter.ModelViewHolder> {
    /**
     * One function shared by every holder this binder creates.
     */
    @NotNull
    public final Function1<ModelItem, Unit> onItemClick;

    public ModelSheetAdapter(@NotNull Function1<? super ModelItem, Unit> onItemClick) {
        super();
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        // The cast only changes the declared generic type; a function that accepts a supertype of
        // ModelItem accepts any ModelItem.
        this.onItemClick = (Function1<ModelItem, Unit>) onItemClick;
    }

    @Override
    public void onBindViewHolder(@NotNull ModelViewHolder holder, @NotNull ModelItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.bind(item);
    }

    @Override
    @NotNull
    public ModelViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Function1<ModelItem, Unit> function1 = this.onItemClick;
        LayoutInflater layoutInflater = inflater;
        View view = layoutInflater.inflate(R.layout.chat_titlebar_model_sheet_action, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new ModelViewHolder(function1, view);
    }
    /**
     * getId hashes id alone but equals compares all three fields, so two items with the same id
     * and different titles share an id yet are unequal.
     */
    public static final class ModelItem implements Identifiable {
        @NotNull
        public final String id;
        @NotNull
        public final String title;
        @NotNull
        public final String value;

        public ModelItem(@NotNull String id, @NotNull String title, @NotNull String value) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(value, "value");
            this.id = id;
            this.title = title;
            this.value = value;
        }

        // value 未指定时默认为空字符串
        public ModelItem(String id, String title, String value, int mask, DefaultConstructorMarker marker) {
            this(id, title, (mask & 4) != 0 ? "" : value);
        }

        /**
         * Returns the raw id string, whereas getId returns its hash as a long.
         */
        @NotNull
        public final String getId2() {
            return this.id;
        }

        @NotNull
        public final String getTitle() {
            return this.title;
        }

        @NotNull
        public final String getValue() {
            return this.value;
        }

        @NotNull
        public final String component1() {
            return this.id;
        }

        @NotNull
        public final String component2() {
            return this.title;
        }

        @NotNull
        public final String component3() {
            return this.value;
        }

        @NotNull
        public final ModelItem copy(@NotNull String id, @NotNull String title, @NotNull String value) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(value, "value");
            return new ModelItem(id, title, value);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            return this == o ? true : (o instanceof ModelItem && Intrinsics.areEqual(this.id, ((ModelItem) o).id) && Intrinsics.areEqual(this.title, ((ModelItem) o).title) && Intrinsics.areEqual(this.value, ((ModelItem) o).value));
        }

        @Override
        public long getId() {
            return this.id.hashCode();
        }

        @Override
        public int hashCode() {
            // Folds id, title and value in that order with multiplier 31, consistent with equals.
            return (this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.value.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Item(id=" + this.id + ", title=" + this.title + ", value=" + this.value + ")";
        }

        /**
         * Bits 1, 2 and 4 keep the current id, title and value; for example, mask 6 copies with
         * the new id but the old title and value.
         */
        public static ModelItem copy$default(ModelItem item, String id, String title, String value, int mask, Object marker) {
            if ((mask & 1) != 0) {
                id = item.id;
            }

            if ((mask & 2) != 0) {
                title = item.title;
            }

            if ((mask & 4) != 0) {
                value = item.value;
            }

            return item.copy(id, title, value);
        }
    }

    public static final class ModelViewHolder extends BaseViewHolder<ModelSheetAdapter.ModelItem> {
        @NotNull
        public final Function1<ModelItem, Unit> onItemClick;
        public final ChatTitlebarModelSheetActionBinding binding;

        public ModelViewHolder(@NotNull Function1<? super ModelItem, Unit> onItemClick, @NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            Intrinsics.checkNotNullParameter(view, "view");
            this.onItemClick = (Function1<ModelItem, Unit>) onItemClick;
            ChatTitlebarModelSheetActionBinding binding = ChatTitlebarModelSheetActionBinding.bind(view);
            // The holder becomes the layout's handler variable, which gives the layout access to
            // this holder's methods such as invokeItemClick.
            binding.setHandler(this);
            this.binding = binding;
        }

        @Override
        public void bind(@NotNull ModelItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            super.bind(item);
            // executePendingBindings applies the new model at once instead of on the next frame,
            // so a reused row does not briefly show the previous item.
            this.binding.setModel(item);
            this.binding.executePendingBindings();
        }

        public final void invokeItemClick() {
            Function1<ModelItem, Unit> function1 = this.onItemClick;
            ModelItem model = this.binding.getModel();
            // Before the first bind the binding holds no model, so a click at that point does
            // nothing.
            if (model == null) {
                return;
            } else {
                function1.invoke(model);
            }
        }
    }
}
