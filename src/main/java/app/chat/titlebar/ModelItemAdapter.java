/*
 * Turns ModelItem values into list rows and routes taps back out. onCreateViewHolder inflates a
 * row and gives its holder the adapter's single onItemClick callback. onBindViewHolder hands the
 * item to the holder, which stores it in the row's data binding. A tap that reaches notifyClick
 * reads that stored item back and forwards it, so a row does nothing until it has been bound once.
 * Each item's list id comes from its model's qualified id, or from modelId when there is none.
 */
package app.chat.titlebar;

import chat.databinding.ChatTitlebarModelSheetItemBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import app.response.Identifiable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import app.model.ModelListItem;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;

import kotlin.Unit;

public final class ModelItemAdapter extends ScopedItemBinder<ModelItemAdapter.ModelItem, ModelItemAdapter.ModelItemHolder> {

    @NotNull
    public final Function1<ModelItem, Unit> onItemClick;

    public ModelItemAdapter(@NotNull Function1<? super ModelItem, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        // The cast only narrows the declared parameter type; generics are erased, so nothing is
        // checked at runtime.
        this.onItemClick = (Function1<ModelItem, Unit>) onItemClick;
    }

    @Override // multitype.ScopedItemBinder
    public void onBindViewHolder(@NotNull ModelItemHolder holder, @NotNull ModelItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.bind(item);
    }

    @Override // multitype.ScopedItemBinder
    @NotNull
    public ModelItemHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Function1<ModelItem, Unit> callback = this.onItemClick;
        // The parent supplies layout params, and false leaves attaching the row to the list
        // itself.
        View view = inflater.inflate(R.layout.chat_titlebar_model_sheet_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new ModelItemHolder(callback, view);
    }

    /**
     * Row value: equals and hashCode cover all five fields, and selection lives in a LiveData so
     * it can change without replacing the item.
     */
    public static final class ModelItem implements Identifiable {

        @NotNull
        public final MutableLiveData<Boolean> selected;

        @Nullable
        public final ModelListItem model;

        @NotNull
        public final String modelId;

        @NotNull
        public final String name;

        @NotNull
        public final String tag;

        public ModelItem(@NotNull String name, @Nullable ModelListItem modelListItem, @NotNull String modelId, @NotNull String tag, @NotNull MutableLiveData<Boolean> selected) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(modelId, "modelId");
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(selected, "selected");
            this.name = name;
            this.model = modelListItem;
            this.modelId = modelId;
            this.tag = tag;
            this.selected = selected;
        }

        // Applies the default arguments whose bits are set in the mask.
        public ModelItem(String name, ModelListItem modelListItem, String modelId, String tag, MutableLiveData selected, int mask, DefaultConstructorMarker marker) {
            // Bit 2 drops the model, bit 4 derives modelId from the model left after bit 2, bit 8
            // empties the tag and bit 16 makes a new holder set to false; name has no default.
            // Example: mask 20 with a model whose getModelId() is "m1" keeps the model, gives
            // modelId "m1" and an unselected holder; mask 6 gives a null model and an empty
            // modelId.
            this(name, (mask & 2) != 0 ? null : modelListItem, (mask & 4) != 0 ? modelIdOrEmpty((mask & 2) != 0 ? null : modelListItem) : modelId, (mask & 8) != 0 ? "" : tag, (mask & 16) != 0 ? new MutableLiveData(Boolean.FALSE) : selected);
        }

        /**
         * A null model or a null model id both give an empty string, so modelId is never null.
         */
        private static String modelIdOrEmpty(ModelListItem modelListItem) {
            String modelId = modelListItem != null ? modelListItem.getModelId() : null;
            return modelId == null ? "" : modelId;
        }

        /**
         * Each set bit keeps the current field instead of the argument: 1 name, 2 model, 4
         * modelId, 8 tag, 16 selected. With bit 16 the copy shares the original's selected holder,
         * so a value set through one is seen through the other.
         */
        public static ModelItem copy$default(ModelItem modelItem, String name, ModelListItem modelListItem, String modelId, String tag, MutableLiveData selected, int mask, Object unused) {
            if ((mask & 1) != 0) {
                name = modelItem.name;
            }
            if ((mask & 2) != 0) {
                modelListItem = modelItem.model;
            }
            if ((mask & 4) != 0) {
                modelId = modelItem.modelId;
            }
            if ((mask & 8) != 0) {
                tag = modelItem.tag;
            }
            if ((mask & 16) != 0) {
                selected = modelItem.selected;
            }
            MutableLiveData selectedValue = selected;
            String modelIdValue = modelId;
            return modelItem.copy(name, modelListItem, modelIdValue, tag, selectedValue);
        }

        @NotNull
        public final String component1() {
            return this.name;
        }

        @Nullable
        public final ModelListItem component2() {
            return this.model;
        }

        @NotNull
        public final String component3() {
            return this.modelId;
        }

        @NotNull
        public final String component4() {
            return this.tag;
        }

        @NotNull
        public final MutableLiveData<Boolean> component5() {
            return this.selected;
        }

        @NotNull
        public final ModelItem copy(@NotNull String name, @Nullable ModelListItem model, @NotNull String modelId, @NotNull String tag, @NotNull MutableLiveData<Boolean> selected) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(modelId, "modelId");
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(selected, "selected");
            return new ModelItem(name, model, modelId, tag, selected);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ModelItem)) {
                return false;
            }
            ModelItem modelItem = (ModelItem) other;
            // selected uses LiveData's identity equality, so two items with separate holders
            // differ even when both hold the same value.
            return Intrinsics.areEqual(this.name, modelItem.name) && Intrinsics.areEqual(this.model, modelItem.model) && Intrinsics.areEqual(this.modelId, modelItem.modelId) && Intrinsics.areEqual(this.tag, modelItem.tag) && Intrinsics.areEqual(this.selected, modelItem.selected);
        }

        @NotNull
        public final String getDisplayName() {
            return this.name;
        }

        @Override // app.response.Identifiable
        public long getId() {
            // The qualified id is used only when a model exists and returns a non-null id;
            // otherwise modelId is used, and its String hash is widened to long. Example: no model
            // and modelId "ab" give 3105.
            ModelListItem modelListItem = this.model;
            String idValue = modelListItem != null ? modelListItem.getQualifiedId() : null;
            if (idValue == null) {
                idValue = this.modelId;
            }
            return idValue.hashCode();
        }

        @Nullable
        public final ModelListItem getModelData() {
            return this.model;
        }

        @NotNull
        public final String getModelKey() {
            return this.modelId;
        }

        @NotNull
        public final MutableLiveData<Boolean> getSelectedStateFlow() {
            return this.selected;
        }

        @NotNull
        public final String getTagText() {
            return this.tag;
        }

        @Override
        public int hashCode() {
            int hash = this.name.hashCode() * 31;
            ModelListItem modelListItem = this.model;
            // 31-multiplier combination over the same fields equals compares, with a null model
            // counted as 0, so equal items hash alike.
            return ((((((hash + (modelListItem == null ? 0 : modelListItem.hashCode())) * 31) + this.modelId.hashCode()) * 31) + this.tag.hashCode()) * 31) + this.selected.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Item(name=" + this.name + ", model=" + this.model + ", modelId=" + this.modelId + ", tag=" + this.tag + ", selected=" + this.selected + ")";
        }
    }

    public static final class ModelItemHolder extends BaseViewHolder<ModelItem> {

        public final ChatTitlebarModelSheetItemBinding binding;

        @NotNull
        public final Function1<ModelItem, Unit> onItemClick;

        public ModelItemHolder(@NotNull Function1<? super ModelItem, Unit> onItemClick, @NotNull View v) {
            super(v);
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            Intrinsics.checkNotNullParameter(v, "v");
            this.onItemClick = (Function1<ModelItem, Unit>) onItemClick;
            ChatTitlebarModelSheetItemBinding binding = ChatTitlebarModelSheetItemBinding.bind(v);
            // Exposes the holder to the layout as its click handler, which is how the layout can
            // reach notifyClick.
            binding.setClickHandler(this);
            Context context = v.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Data binding observes LiveData expressions only when it has a lifecycle owner; the
            // owner is looked up from the view's context.
            binding.setLifecycleOwner(ContextExtKt.getLifecycleOwner(context));
            this.binding = binding;
        }

        public final void notifyClick() {
            // The item comes from the binding, where bind stored it; before any bind it is null
            // and the tap is dropped.
            ModelItem item = this.binding.getLongClickHandler();
            if (item == null) {
                return;
            }
            this.onItemClick.invoke(item);
        }

        @Override // multitype.BaseViewHolder
        public void bind(@NotNull ModelItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            super.bind(item);
            this.binding.setLongClickHandler(item);
            // Applies the new item to the views immediately, so a recycled row never shows the
            // previous item until the next frame.
            this.binding.executePendingBindings();
        }
    }
}
