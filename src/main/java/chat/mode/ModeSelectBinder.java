/*
 * Binds ChatMode entries into rows of a selection list. onCreateViewHolder inflates the row layout
 * and passes the binder's click callback to each ModeSelectViewHolder. The holder registers itself
 * and the enclosing Activity on the data binding. bind pushes a ModeSelectItem into the binding
 * and flushes it. notifyItemClick forwards the item currently held by the binding to the callback.
 * Each item carries a LiveData selection flag and label texts read lazily from the wallet recharge
 * config.
 */
package chat.mode;

import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import app.response.Identifiable;
import app.bean.RechargeConfig;

import app.util.StringExtKt;
import app.util.seq.ServiceLocator;

import chat.databinding.ModelSelectItemBinding;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.business.setting.api.SettingApi;
import com.pelneren.yingshi.common.util.ContextExtKt;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class ModeSelectBinder extends ScopedItemBinder<ModeSelectBinder.ModeSelectItem, ModeSelectBinder.ModeSelectViewHolder> {
    @org.jetbrains.annotations.NotNull
    public final kotlin.jvm.functions.Function1<ModeSelectItem, Unit> onItemClick;

    public ModeSelectBinder(@org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function1<? super ModeSelectItem, Unit> onItemClick) {
        super();

        // The unchecked cast only narrows the declared type; the function is only invoked with a
        // ModeSelectItem.
        this.onItemClick = (kotlin.jvm.functions.Function1<ModeSelectBinder.ModeSelectItem, Unit>) onItemClick;
    }

    @org.jetbrains.annotations.NotNull
    public final kotlin.jvm.functions.Function1<ModeSelectItem, Unit> getOnItemClick() {
        return this.onItemClick;
    }

    @Override
    public void onBindViewHolder(@org.jetbrains.annotations.NotNull ModeSelectViewHolder holder, @org.jetbrains.annotations.NotNull ModeSelectItem item) {
        holder.bind(item);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public ModeSelectViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull LayoutInflater inflater, @org.jetbrains.annotations.NotNull ViewGroup parent) {
        kotlin.jvm.functions.Function1<ModeSelectItem, Unit> clickListener = this.onItemClick;
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it; the list container adds the row itself.
        View itemView = inflater.inflate(R.layout.chat_model_select_item, parent, false);
        return new ModeSelectViewHolder(clickListener, itemView);
    }

    /**
     * Wraps one ChatMode for display. The wrapper, not the mode, is the unit of identity and
     * selection.
     */
    public static final class ModeSelectItem implements Identifiable {
        @org.jetbrains.annotations.NotNull
        public final ChatMode bean;

        @org.jetbrains.annotations.NotNull
        public final MutableLiveData<Boolean> selected;

        @org.jetbrains.annotations.NotNull
        public final Lazy displayName;

        @org.jetbrains.annotations.NotNull
        public final Lazy description;

        public ModeSelectItem(@org.jetbrains.annotations.NotNull ChatMode bean) {
            this.bean = bean;

            // Every item starts unselected. Keeping the flag in a MutableLiveData lets the bound
            // row react when other code changes it.
            this.selected = new MutableLiveData<>(false);
            // Both labels are computed on first read and then cached for the item's lifetime, so a
            // later change to the recharge config does not update an existing item.
            this.displayName = LazyKt.lazy(() -> displayNameOf(this));
            this.description = LazyKt.lazy(() -> descriptionOf(this));
        }

        @org.jetbrains.annotations.NotNull
        public final ChatMode getBean() {
            return this.bean;
        }

        @Nullable
        public final String getDisplayName() {
            return (String) this.displayName.getValue();
        }

        @Nullable
        public final String getDescription() {
            return (String) this.description.getValue();
        }

        @org.jetbrains.annotations.NotNull
        public final MutableLiveData<Boolean> getSelected() {
            return this.selected;
        }

        /**
         * The id comes from the identity hash, since ModeSelectItem does not override hashCode.
         * Each item instance gets its own id, so two items wrapping the same ChatMode still
         * differ.
         */
        @Override
        public long getId() {
            return (long) this.hashCode();
        }

        public final RechargeConfig getRechargeConfig() {
            SettingApi service = ServiceLocator.get(SettingApi.class);
            return service.getWalletSetting().rechargeConfig();
        }

        /**
         * Returns null when no config is available or when the label is null or blank, for example
         * "  ". The text comes from getMaxLabelText whichever mode the item holds.
         */
        public static final String displayNameOf(ModeSelectItem item) {
            RechargeConfig rechargeConfig = item.getRechargeConfig();
            if (rechargeConfig == null) {
                return null;
            }

            String modeName = rechargeConfig.getMaxLabelText();
            return (modeName != null && StringExtKt.isNotBlank(modeName)) ? modeName : null;
        }

        /**
         * Same null rules as displayNameOf, reading getAirLabelText for every mode.
         */
        public static final String descriptionOf(ModeSelectItem item) {
            RechargeConfig rechargeConfig = item.getRechargeConfig();
            if (rechargeConfig == null) {
                return null;
            }

            String modeDescription = rechargeConfig.getAirLabelText();
            return (modeDescription != null && StringExtKt.isNotBlank(modeDescription)) ? modeDescription : null;
        }
    }

    /**
     * Row holder that owns the data binding and routes clicks to the binder's callback.
     */
    public static final class ModeSelectViewHolder extends BaseViewHolder<ModeSelectItem> {
        @org.jetbrains.annotations.NotNull
        public final kotlin.jvm.functions.Function1<ModeSelectItem, Unit> onItemClick;

        public final ModelSelectItemBinding binding;

        public ModeSelectViewHolder(@org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function1<? super ModeSelectItem, Unit> onItemClick, @org.jetbrains.annotations.NotNull View v) {
            super(v);

            this.onItemClick = (kotlin.jvm.functions.Function1<ModeSelectItem, Unit>) onItemClick;
            ModelSelectItemBinding binding = ModelSelectItemBinding.bind(v);
            // The holder is the binding's item handler, and the Activity found from the view's
            // context is the binding's activity variable.
            binding.setSelectItemHandler(this);

            Context context = v.getContext();
            binding.setActivity(ContextExtKt.findActivity(context));
            this.binding = binding;
        }

        @org.jetbrains.annotations.NotNull
        public final kotlin.jvm.functions.Function1<ModeSelectItem, Unit> getOnItemClickListener() {
            return this.onItemClick;
        }

        @Override
        public void bind(@org.jetbrains.annotations.NotNull ModeSelectItem item) {
            super.bind(item);

            this.binding.setSelectItem(item);
            // Flushing immediately makes a recycled row show the new item at once rather than
            // after the next frame.
            this.binding.executePendingBindings();
        }

        public final void notifyItemClick() {
            kotlin.jvm.functions.Function1<ModeSelectItem, Unit> clickListener = this.onItemClick;

            // Reads the item back from the binding, so a click before the first bind, when no item
            // is set, is ignored.
            ModeSelectItem item = getBinding().getSelectItem();
            if (item == null) {
                return;
            }

            clickListener.invoke(item);
        }

        public final ModelSelectItemBinding getBinding() {
            return this.binding;
        }
    }
}
