/*
 * Shows model choices as rows of a popup list. The adapter inflates one row layout per holder and
 * hands every holder the same click callback it was built with. Each holder stores its item in a
 * data binding, and notifyItemClick reads the item back from that binding before calling the
 * callback. ModelPopupItem is an immutable value holding a display name, a model id and a selected
 * flag; its list id comes from the model id alone, while equality compares all three fields.
 */
package app.chat.titlebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.response.Identifiable;

import chat.databinding.TitlebarModelPopupItemBinding;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Row binder whose single piece of state is the click callback, which it passes into every holder
 * it creates.
 */
public final class ModelPopupAdapter extends ScopedItemBinder<ModelPopupAdapter.ModelPopupItem, ModelPopupAdapter.ModelPopupViewHolder> {

    @NotNull
    public final Function1<ModelPopupItem, Unit> onItemClick;

    /**
     * Holds one row's binding; the binding object itself carries the current item.
     */
    public static final class ModelPopupViewHolder extends BaseViewHolder<ModelPopupItem> {
        @NotNull
        public final Function1<ModelPopupItem, Unit> onItemClick;

        public final TitlebarModelPopupItemBinding binding;

        /**
         * Registers the holder as the binding's menu-item handler and sets the activity found from
         * the view's context as lifecycle owner, before the binding is stored for later bind
         * calls.
         */
        public ModelPopupViewHolder(@NotNull Function1<? super ModelPopupItem, Unit> onItemClick, @NotNull View v) {
            super(v);
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            Intrinsics.checkNotNullParameter(v, "v");
            this.onItemClick = (Function1<ModelPopupItem, Unit>) onItemClick;
            TitlebarModelPopupItemBinding bind = TitlebarModelPopupItemBinding.bind(v);
            bind.setMenuItemHandler(this);
            Context context = v.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            bind.setLifecycleOwner(ContextExtKt.findActivity(context));
            this.binding = bind;
        }

        /**
         * The item is placed into the binding and executePendingBindings applies it at once, so a
         * reused row shows the new item before it is drawn rather than on a later frame.
         */
        @Override
        public void bind(@NotNull ModelPopupItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            super.bind(item);
            this.binding.setMenuItem(item);
            this.binding.executePendingBindings();
        }

        // forwards the bound item to the click callback
        public final void notifyItemClick() {
            // The item is read from the binding, not from a field, so a click on a row that has
            // never been bound finds null and invokes nothing.
            Function1<ModelPopupItem, Unit> callback = this.onItemClick;
            ModelPopupItem item = this.binding.getMenuItem();
            if (item != null) {
                callback.invoke(item);
            }
        }
    }

    /**
     * getId hashes only modelId, so items that differ only in name or selected share an id but are
     * not equal under equals.
     */
    public static final class ModelPopupItem implements Identifiable {
        @NotNull
        public final String name;
        @NotNull
        public final String modelId;
        public final boolean selected;

        public ModelPopupItem(@NotNull String name, @NotNull String modelId, boolean selected) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(modelId, "modelId");
            this.name = name;
            this.modelId = modelId;
            this.selected = selected;
        }

        /**
         * Mask bit 2 replaces modelId with an empty string and bit 4 replaces selected with false;
         * name is always taken as passed.
         */
        public ModelPopupItem(String name, String modelId, boolean selected, int mask, DefaultConstructorMarker marker) {
            this(name, (mask & 2) != 0 ? "" : modelId, (mask & 4) != 0 ? false : selected);
        }

        /**
         * getNameText, getModelIdText and isSelected return the same fields as getName, getModelId
         * and isSelectedFlag.
         */
        @NotNull
        public final String getNameText() {
            return this.name;
        }

        @NotNull
        public final String getModelIdText() {
            return this.modelId;
        }

        public final boolean isSelected() {
            return this.selected;
        }

        @Override
        public long getId() {
            return (long) this.modelId.hashCode();
        }

        @NotNull
        public final String getName() {
            return this.name;
        }

        @NotNull
        public final String getModelId() {
            return this.modelId;
        }

        public final boolean isSelectedFlag() {
            return this.selected;
        }

        @NotNull
        public final ModelPopupItem copyWith(@NotNull String name, @NotNull String modelId, boolean selected) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(modelId, "modelId");
            return new ModelPopupItem(name, modelId, selected);
        }

        /**
         * Each set mask bit keeps the receiver's own value: 1 for name, 2 for modelId, 4 for
         * selected; for example mask 3 with selected true copies name and modelId and sets
         * selected to true.
         */
        public static ModelPopupItem copyWith$default(ModelPopupItem modelPopupItem, String name, String modelId, boolean selected, int mask, Object marker) {
            if ((mask & 1) != 0) {
                name = modelPopupItem.name;
            }
            if ((mask & 2) != 0) {
                modelId = modelPopupItem.modelId;
            }
            if ((mask & 4) != 0) {
                selected = modelPopupItem.selected;
            }
            return modelPopupItem.copyWith(name, modelId, selected);
        }

        @Override
        @NotNull
        public String toString() {
            return "Item(name=" + this.name + ", modelId=" + this.modelId + ", selected=" + this.selected + ")";
        }

        @Override
        public int hashCode() {
            // Combines all three fields with the factor 31, matching the fields compared in
            // equals.
            return (((this.name.hashCode() * 31) + this.modelId.hashCode()) * 31) + Boolean.hashCode(this.selected);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ModelPopupItem)) {
                return false;
            }
            ModelPopupItem that = (ModelPopupItem) other;
            return Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.modelId, that.modelId) && this.selected == that.selected;
        }
    }

    public ModelPopupAdapter(@NotNull Function1<? super ModelPopupItem, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = (Function1<ModelPopupItem, Unit>) onItemClick;
    }

    @Override
    public void onBindViewHolder(@NotNull ModelPopupViewHolder holder, @NotNull ModelPopupItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.bind(item);
    }

    @Override
    @NotNull
    public ModelPopupViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Function1<ModelPopupItem, Unit> callback = this.onItemClick;
        // Passing false leaves attaching the row to the list; the parent only supplies layout
        // parameters for the inflated root.
        View inflate = inflater.inflate(R.layout.chat_titlebar_model_popup_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ModelPopupViewHolder(callback, inflate);
    }
}
