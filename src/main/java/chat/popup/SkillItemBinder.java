/*
 * Binds skill rows in a multitype list. Each SkillItem pairs a SkillInfo with a selected flag, and
 * the ViewHolder fills a data-bound row with the skill's name, its description, and an icon chosen
 * by the selection and the skill name. The binder passes its onItemClick to every holder it
 * creates, and a tap on a row hands that holder's current SkillInfo to it.
 */
package chat.popup;

import org.jetbrains.annotations.NotNull;

import chat.databinding.SkillListItemBinding;

import app.model.SkillInfo;

import app.response.Identifiable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.ViewExtKt;

import kotlin.Unit;

public final class SkillItemBinder extends ScopedItemBinder<SkillItemBinder.SkillItem, SkillItemBinder.ViewHolder> {

    @NotNull
    public final kotlin.jvm.functions.Function1<SkillInfo, Unit> onItemClick;

    public static final class SkillItem implements Identifiable {
        public final boolean selected;

        @NotNull
        public final SkillInfo skill;

        public SkillItem(@NotNull SkillInfo skill, boolean selected) {
            Intrinsics.checkNotNullParameter(skill, "skill");
            this.skill = skill;
            this.selected = selected;
        }

        /**
         * The id is the hash of the skill id joined with the selected flag, for example the hash
         * of "42:true". Because the flag is part of the string, a change in selection hashes a
         * different string.
         */
        @Override
        public long getId() {
            return (this.skill.getId() + ":" + this.selected).hashCode();
        }

        @NotNull
        public final SkillInfo getSkill() {
            return this.skill;
        }

        public final boolean getSelected() {
            return this.selected;
        }

        /**
         * Fills omitted arguments: with bit 2 set, selected defaults to false.
         */
        public SkillItem(SkillInfo skillInfo, boolean selected, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(skillInfo, (mask & 2) != 0 ? false : selected);
        }
    }

    @SourceDebugExtension("SMAP\nSkillItemBinder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SkillItemBinder.kt\ncom/pelneren/yingshi/business/chat/impl/ui/popup/SkillItemBinder$ViewHolder\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,64:1\n1#2:65\n*E\n")
    public static final class ViewHolder extends BaseViewHolder<SkillItem> {

        public final SkillListItemBinding binding;

        @NotNull
        public final kotlin.jvm.functions.Function1<SkillInfo, Unit> onItemClick;

        public ViewHolder(@NotNull View v, @NotNull kotlin.jvm.functions.Function1<? super SkillInfo, Unit> onItemClick) {
            super(v);
            Intrinsics.checkNotNullParameter(v, "v");
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            this.onItemClick = (kotlin.jvm.functions.Function1<SkillInfo, Unit>) onItemClick;
            SkillListItemBinding bind = SkillListItemBinding.bind(this.itemView);
            bind.setLifecycleOwner(ViewExtKt.findActivity(this.itemView));
            // The listener is set once per holder and reads the item through getItem at tap time,
            // not at creation; a tap with no item or skill does nothing.
            bind.getRoot().setOnClickListener(view -> binding$lambda$2$lambda$1(this, view));
            this.binding = bind;
        }

        public static final void binding$lambda$2$lambda$1(ViewHolder viewHolder, View view) {
            SkillItem item = viewHolder.getItem();
            if (item == null) {
                return;
            }
            SkillInfo skill = item.getSkill();
            if (skill == null) {
                return;
            }
            viewHolder.onItemClick.invoke(skill);
        }

        @Override
        public void bind(@NotNull SkillItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            super.bind(item);
            SkillListItemBinding skillListItemBinding = this.binding;
            skillListItemBinding.setSource(item.getSkill().getDisplayNameOrName());
            String displayDescriptionValue = item.getSkill().getDisplayDescription();
            // Only an empty display description falls back to the plain description; one made of
            // spaces is shown as is.
            if (displayDescriptionValue.length() == 0) {
                displayDescriptionValue = item.getSkill().getDescription();
            }
            skillListItemBinding.setTarget(displayDescriptionValue);
            // Unselected rows show the generic skill icon. Selected rows show the goal icon when
            // the skill name is exactly "goal", and the plan icon otherwise.
            skillListItemBinding.iconView.setImageResource(!item.getSelected() ? R.drawable.uikit_skill_20_ic : Intrinsics.areEqual(item.getSkill().getName(), "goal") ? R.drawable.chat_goal_20_ic : R.drawable.chat_plan_20_ic);
            skillListItemBinding.iconView.setImageTintList(ContextExtKt.getColorStateListFromApp(R.color.icon_default_primary));
            // Applies the binding values now instead of on the next frame, so a recycled row does
            // not briefly show the previous skill.
            skillListItemBinding.executePendingBindings();
        }
    }

    public SkillItemBinder(@NotNull kotlin.jvm.functions.Function1<? super SkillInfo, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = (kotlin.jvm.functions.Function1<SkillInfo, Unit>) onItemClick;
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because the list attaches the row itself.
        View view = inflater.inflate(R.layout.chat_skill_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new ViewHolder(view, this.onItemClick);
    }
}
