/*
 * Renders switch rows and reports their state changes. Each ToggleItem pairs a title with two
 * LiveData holders, checked and show, which the layout can observe; the no-argument item uses the
 * adaptive_thinking string, unchecked and shown. Every holder gets the adapter's single
 * onToggleChanged callback, which receives only the new Boolean, not the item. On bind the holder
 * detaches its switch listener, applies the item, then reattaches the listener, so only changes
 * after binding are reported.
 */
package app.chat.titlebar;

import chat.databinding.TitlebarModelSheetToggleBinding;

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
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;

import kotlin.Unit;

public final class ToggleAdapter extends ScopedItemBinder<ToggleAdapter.ToggleItem, ToggleAdapter.ToggleHolder> {

    /**
     * Shared by all rows; it cannot tell which row changed, only the new value.
     */
    @NotNull
    public final Function1<Boolean, Unit> onToggleChanged;

    public ToggleAdapter(@NotNull Function1<? super Boolean, Unit> onToggleChanged) {
        Intrinsics.checkNotNullParameter(onToggleChanged, "onToggleChanged");
        this.onToggleChanged = (Function1<Boolean, Unit>) onToggleChanged;
    }

    public static final class ToggleItem implements Identifiable {

        @NotNull
        public final MutableLiveData<Boolean> checked;

        @NotNull
        public final MutableLiveData<Boolean> show;

        @NotNull
        public final String title;

        public ToggleItem() {
            // Mask 7 sets bits 1, 2 and 4, so all three null arguments are replaced by defaults.
            this(null, null, null, 7, null);
        }

        public ToggleItem(@NotNull String title, @NotNull MutableLiveData<Boolean> checked, @NotNull MutableLiveData<Boolean> show) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(checked, "checked");
            Intrinsics.checkNotNullParameter(show, "show");
            this.title = title;
            this.checked = checked;
            this.show = show;
        }

        // Applies the default arguments whose bits are set in the mask.
        public ToggleItem(String title, MutableLiveData checked, MutableLiveData show, int mask, DefaultConstructorMarker marker) {
            // Bit 1 loads the adaptive_thinking string resource, bit 2 makes a new checked holder
            // set to false, and bit 4 makes a new show holder set to true. Each default creates
            // its own holders, so items built this way never share state.
            this((mask & 1) != 0 ? ContextExtKt.getStringWithArgs(R.string.adaptive_thinking) : title, (mask & 2) != 0 ? new MutableLiveData(Boolean.FALSE) : checked, (mask & 4) != 0 ? new MutableLiveData(Boolean.TRUE) : show);
        }

        /**
         * Set bits keep the current fields: 1 title, 2 checked, 4 show. Kept holders are shared
         * with the original, so a value set on one item's checked holder is seen in the copy too.
         */
        public static ToggleItem copy$default(ToggleItem toggleItem, String title, MutableLiveData checked, MutableLiveData show, int mask, Object unused) {
            if ((mask & 1) != 0) {
                title = toggleItem.title;
            }
            if ((mask & 2) != 0) {
                checked = toggleItem.checked;
            }
            if ((mask & 4) != 0) {
                show = toggleItem.show;
            }
            return toggleItem.copy(title, checked, show);
        }

        @NotNull
        public final String component1() {
            return this.title;
        }

        @NotNull
        public final MutableLiveData<Boolean> component2() {
            return this.checked;
        }

        @NotNull
        public final MutableLiveData<Boolean> component3() {
            return this.show;
        }

        @NotNull
        public final ToggleItem copy(@NotNull String title, @NotNull MutableLiveData<Boolean> checked, @NotNull MutableLiveData<Boolean> show) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(checked, "checked");
            Intrinsics.checkNotNullParameter(show, "show");
            return new ToggleItem(title, checked, show);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ToggleItem)) {
                return false;
            }
            ToggleItem toggleItem = (ToggleItem) other;
            // Holders compare by identity, so items with separate holders differ even when their
            // values match.
            return Intrinsics.areEqual(this.title, toggleItem.title) && Intrinsics.areEqual(this.checked, toggleItem.checked) && Intrinsics.areEqual(this.show, toggleItem.show);
        }

        @NotNull
        public final MutableLiveData<Boolean> getCheckedState() {
            return this.checked;
        }

        @Override // app.response.Identifiable
        public long getId() {
            // Only the title feeds the id, so two toggles with the same title get the same id; for
            // example, "AB" gives 2081.
            return this.title.hashCode();
        }

        @NotNull
        public final MutableLiveData<Boolean> getShowState() {
            return this.show;
        }

        @NotNull
        public final String getTitleText() {
            return this.title;
        }

        @Override
        public int hashCode() {
            // Same 31-multiplier scheme over the fields equals compares.
            return (((this.title.hashCode() * 31) + this.checked.hashCode()) * 31) + this.show.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Item(title=" + this.title + ", checked=" + this.checked + ", show=" + this.show + ")";
        }
    }

    public static final class ToggleHolder extends BaseViewHolder<ToggleItem> {

        public final TitlebarModelSheetToggleBinding binding;

        @NotNull
        public final Function1<Boolean, Unit> onCheckedChanged;

        public ToggleHolder(@NotNull Function1<? super Boolean, Unit> onToggleChanged, @NotNull View v) {
            super(v);
            Intrinsics.checkNotNullParameter(onToggleChanged, "onToggleChanged");
            Intrinsics.checkNotNullParameter(v, "v");
            // The unchecked cast only narrows the declared parameter type; nothing is checked at
            // runtime.
            this.onCheckedChanged = (Function1<Boolean, Unit>) onToggleChanged;
            TitlebarModelSheetToggleBinding binding = TitlebarModelSheetToggleBinding.bind(v);
            // Exposes the holder to the layout as its state variable.
            binding.setState(this);
            Context context = v.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Lets the binding observe LiveData; the owner comes from the view's context.
            binding.setLifecycleOwner(ContextExtKt.getLifecycleOwner(context));
            this.binding = binding;
        }

        /**
         * Forwards the switch's new state unchanged; the button argument is not used.
         */
        public static final void onCheckedChanged$lambda$1(ToggleHolder this$0, CompoundButton compoundButton, boolean isChecked) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            this$0.onCheckedChanged.invoke(Boolean.valueOf(isChecked));
        }

        @Override // multitype.BaseViewHolder
        public void bind(@NotNull ToggleItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            super.bind(item);
            // Detach the listener so binding the item does not report a user change.
            this.binding.toggle.setOnCheckedChangeListener(null);
            this.binding.setItem(item);
            this.binding.executePendingBindings();
            // Reattached only after executePendingBindings has applied the item's values, so the
            // state set while binding is not reported, while later switch changes reach the
            // callback.
            this.binding.toggle.setOnCheckedChangeListener((compoundButton, isChecked) -> onCheckedChanged$lambda$1(this, compoundButton, isChecked));
        }
    }

    @Override // multitype.ScopedItemBinder
    public void onBindViewHolder(@NotNull ToggleHolder holder, @NotNull ToggleItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.bind(item);
    }

    @Override // multitype.ScopedItemBinder
    @NotNull
    public ToggleHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each new holder receives the adapter's one callback.
        Function1<Boolean, Unit> callback = this.onToggleChanged;
        View view = inflater.inflate(R.layout.chat_titlebar_model_sheet_toggle, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new ToggleHolder(callback, view);
    }
}
