package chat.mode;

import Li.m_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Y_2;

import app.response.Identifiable;
import app.bean.RechargeConfig;

import app.util.StringExtKt;
import app.util.seq.ServiceLocator;

import chat.databinding.ModelSelectItemBinding;

import com.pelneren.yingshi.business.chat.impl.ChatResources;
import com.pelneren.yingshi.business.setting.api.SettingApi;
import com.pelneren.yingshi.common.util.ContextExtKt;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

import coroutine.D_2;
import coroutine.F_2;
import coroutine.S0_2;

/**
 * Binds one row per ChatMode. Every holder created here reports clicks to the same onItemClick.
 */
public final class ModeSelectBinder extends ScopedItemBinder<ModeSelectBinder.ModeSelectItem, ModeSelectBinder.ModeSelectViewHolder> {
    @Li.l_2
    public final Sf.l_2<ModeSelectItem, S0_2> onItemClick;

    public ModeSelectBinder(@Li.l_2 Sf.l_2<? super ModeSelectItem, S0_2> onItemClick) {
        super();

        this.onItemClick = (Sf.l_2<ModeSelectBinder.ModeSelectItem, S0_2>) onItemClick;
    }

    @Li.l_2
    public final Sf.l_2<ModeSelectItem, S0_2> getOnItemClick() {
        return this.onItemClick;
    }

    @Override
    public void onBindViewHolder(@Li.l_2 ModeSelectViewHolder holder, @Li.l_2 ModeSelectItem item) {
        holder.bind(item);
    }

    @Override
    @Li.l_2
    public ModeSelectViewHolder onCreateViewHolder(@Li.l_2 LayoutInflater inflater, @Li.l_2 ViewGroup parent) {
        Sf.l_2<ModeSelectItem, S0_2> clickListener = this.onItemClick;
        // attachToRoot is false: the parent only supplies layout params, and the list adds the
        // view itself.
        View itemView = inflater.inflate(ChatResources.layout.chat_model_select_item, parent, false);
        return new ModeSelectViewHolder(clickListener, itemView);
    }

    public static final class ModeSelectItem implements Identifiable {
        @Li.l_2
        public final ChatMode bean;

        @Li.l_2
        public final Y_2<Boolean> selected;

        @Li.l_2
        public final D_2 displayName;

        @Li.l_2
        public final D_2 description;

        public ModeSelectItem(@Li.l_2 ChatMode bean) {
            this.bean = bean;

            // Each item starts unselected.
            this.selected = new Y_2<>(false);
            this.displayName = F_2.a(() -> displayNameOf(this));
            this.description = F_2.a(() -> descriptionOf(this));
        }

        @Li.l_2
        public final ChatMode getBean() {
            return this.bean;
        }

        @m_2
        public final String getDisplayName() {
            return (String) this.displayName.getValue();
        }

        @m_2
        public final String getDescription() {
            return (String) this.description.getValue();
        }

        @Li.l_2
        public final Y_2<Boolean> getSelected() {
            return this.selected;
        }

        /**
         * Taken from hashCode, which this class does not override. A new item for the same mode
         * therefore gets a different id.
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
         * Uses the config's max label for every mode. A missing config or an invalid text gives
         * null.
         */
        public static final String displayNameOf(ModeSelectItem item) {
            RechargeConfig rechargeConfig = item.getRechargeConfig();
            if (rechargeConfig == null) {
                return null;
            }

            String modeName = rechargeConfig.getMaxLabelTextAlt();
            return (modeName != null && StringExtKt.isValid(modeName)) ? modeName : null;
        }

        /**
         * Uses the config's air label for every mode. A missing config or an invalid text gives
         * null.
         */
        public static final String descriptionOf(ModeSelectItem item) {
            RechargeConfig rechargeConfig = item.getRechargeConfig();
            if (rechargeConfig == null) {
                return null;
            }

            String modeDescription = rechargeConfig.getAirLabelTextAlt();
            return (modeDescription != null && StringExtKt.isValid(modeDescription)) ? modeDescription : null;
        }
    }

    public static final class ModeSelectViewHolder extends BaseViewHolder<ModeSelectItem> {
        @Li.l_2
        public final Sf.l_2<ModeSelectItem, S0_2> onItemClick;

        public final ModelSelectItemBinding binding;

        public ModeSelectViewHolder(@Li.l_2 Sf.l_2<? super ModeSelectItem, S0_2> onItemClick, @Li.l_2 View v) {
            super(v);

            this.onItemClick = (Sf.l_2<ModeSelectItem, S0_2>) onItemClick;
            ModelSelectItemBinding binding = ModelSelectItemBinding.bind(v);
            // The holder is the binding's click handler. notifyItemClick later reads the item back
            // from the binding.
            binding.setSelectItemHandler(this);

            Context context = v.getContext();
            binding.setActivity(ContextExtKt.findActivity(context));
            this.binding = binding;
        }

        @Li.l_2
        public final Sf.l_2<ModeSelectItem, S0_2> getOnItemClickListener() {
            return this.onItemClick;
        }

        @Override
        public void bind(@Li.l_2 ModeSelectItem item) {
            super.bind(item);

            this.binding.setSelectItem(item);
            this.binding.E();
        }

        public final void notifyItemClick() {
            Sf.l_2<ModeSelectItem, S0_2> clickListener = this.onItemClick;

            // Before the first bind the binding has no item, so a click then does nothing.
            ModeSelectItem item = getBinding().getSelectItem();
            if (item == null) {
                return;
            }

            clickListener.l(item);
        }

        public final ModelSelectItemBinding getBinding() {
            return this.binding;
        }
    }
}
