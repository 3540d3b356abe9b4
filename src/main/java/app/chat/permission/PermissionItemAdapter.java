/*
 * Renders permission-mode options as rows of a multitype list and reports taps back to its owner.
 * The binder holds one click callback and hands it to every view holder it creates. Each holder
 * wraps a data-binding object for the row layout, passes itself to that binding as its action, and
 * feeds it the row's PermissionItem on bind. A tap goes through notifyItemClicked, which reads the
 * currently bound item and forwards it to the callback. Each PermissionItem carries its own
 * mutable LiveData selected flag, which callers can change after the row is bound.
 */
package app.chat.permission;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import app.response.Identifiable;

import chat.databinding.PermissionItemBinding;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;

import kotlin.Unit;

import androidx.annotation.DrawableRes;

import java.util.Objects;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

public final class PermissionItemAdapter extends ScopedItemBinder<PermissionItemAdapter.PermissionItem, PermissionItemAdapter.PermissionItemViewHolder> {
    /**
     * One instance per binder, so the same callback is shared by every row this binder creates.
     */
    @NotNull
    public final Function1<PermissionItem, Unit> onItemClick;

    public PermissionItemAdapter(@NotNull Function1<? super PermissionItem, Unit> onItemClick) {
        super();
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        // The wildcard type is narrowed so the same function object can be stored and passed on to
        // holders unchanged.
        this.onItemClick = (Function1<PermissionItem, Unit>) onItemClick;
    }

    @Override
    @NotNull
    public PermissionItemViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Function1<PermissionItem, Unit> onItemClick = this.onItemClick;
        // attachToRoot is false because the list attaches the row itself; parent is passed so the
        // row's layout params are resolved against it.
        View inflate = inflater.inflate(R.layout.chat_rc_permission_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new PermissionItemViewHolder(onItemClick, inflate);
    }

    /**
     * Row model; optionId is the value reported when the row is chosen and also the source of the
     * stable list id.
     */
    public static final class PermissionItem implements Identifiable {
        @NotNull
        public final String optionId;
        
        public final int iconRes;

        @NotNull
        public final String title;

        @NotNull
        public final MutableLiveData<Boolean> selected;

        /**
         * The null checks throw before any field is assigned, so a constructed item always has all
         * four fields set.
         */
        public PermissionItem(@NotNull String value, @DrawableRes int iconRes, @NotNull String title, @NotNull MutableLiveData<Boolean> selected) {
            Intrinsics.checkNotNullParameter(value, "optionId");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(selected, "selected");
            this.optionId = value;
            this.iconRes = iconRes;
            this.title = title;
            this.selected = selected;
        }

        @NotNull
        public final String getOptionIdText() {
            return this.optionId;
        }

        
        public final int getIconResId() {
            return this.iconRes;
        }

        @NotNull
        public final String getTitleText() {
            return this.title;
        }

        @NotNull
        public final MutableLiveData<Boolean> getSelected() {
            return this.selected;
        }

        @NotNull
        public final String component1() {
            return this.optionId;
        }

        
        public final int component2() {
            return this.iconRes;
        }

        @NotNull
        public final String component3() {
            return this.title;
        }

        @NotNull
        public final MutableLiveData<Boolean> component4() {
            return this.selected;
        }

        @NotNull
        public final PermissionItem copy(@NotNull String value, @DrawableRes int iconRes, @NotNull String title, @NotNull MutableLiveData<Boolean> selected) {
            Intrinsics.checkNotNullParameter(value, "optionId");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(selected, "selected");
            return new PermissionItem(value, iconRes, title, selected);
        }

        /**
         * Fills every argument whose mask bit is set from the receiver: 1 optionId, 2 iconRes, 4
         * title, 8 selected. For example, mask 8 keeps the original selected LiveData, so the copy
         * and the original share one flag object and a change made through either shows in both.
         */
        public static PermissionItem copy(PermissionItem permissionItem, String value, int iconRes, String title, MutableLiveData model, int mask, Object obj) {
            PermissionItem permissionItem2;
            if ((mask & 1) != 0) {
                value = permissionItem.optionId;
            }
            if ((mask & 2) != 0) {
                iconRes = permissionItem.iconRes;
            }
            if ((mask & 4) != 0) {
                title = permissionItem.title;
            }
            if ((mask & 8) != 0) {
                model = permissionItem.selected;
            }
            permissionItem2 = permissionItem.copy(value, iconRes, title, model);
            return permissionItem2;
        }

        @Override
        @NotNull
        public String toString() {
            return "Item(optionId=" + this.optionId + ", iconRes=" + this.iconRes + ", title=" + this.title + ", selected=" + this.selected + ")";
        }

        /**
         * Mask bit 8 replaces the selected argument with a fresh LiveData holding false; other
         * bits are not looked at, so the first three arguments are used as given. toPermissionItem
         * passes null with mask 8 to get an unselected item.
         */
        public PermissionItem(String value, int iconRes, String title, MutableLiveData model, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(value, iconRes, title, (mask & 8) != 0 ? new MutableLiveData(Boolean.FALSE) : model);
        }

        @Override
        public int hashCode() {
            // Combines the four fields with multiplier 31; iconRes boxes to an Integer whose hash
            // is the number itself, and selected contributes the LiveData object's own hash, not
            // its current value.
            return (((((Objects.hashCode(this.optionId) * 31) + Objects.hashCode(this.iconRes)) * 31) + Objects.hashCode(this.title)) * 31) + Objects.hashCode(this.selected);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PermissionItem)) {
                return false;
            }
            PermissionItem permissionItem = (PermissionItem) other;
            if (!Objects.equals(this.optionId, permissionItem.optionId)) {
                return false;
            }
            if (!Objects.equals(this.iconRes, permissionItem.iconRes)) {
                return false;
            }
            if (!Objects.equals(this.title, permissionItem.title)) {
                return false;
            }
            // LiveData does not define equality by content, so two items are equal only if they
            // share the same selected object, whatever flag it holds.
            if (!Objects.equals(this.selected, permissionItem.selected)) {
                return false;
            }
            return true;
        }

        @Override
        public long getId() {
            // The String hash of optionId, widened to long, is the stable id; items rebuilt with
            // the same optionId keep the same id across list updates.
            return this.optionId.hashCode();
        }

    }

    /**
     * Holds the binding for one row and routes taps on it to the binder's callback.
     */
    public static final class PermissionItemViewHolder extends BaseViewHolder<PermissionItem> {
        @NotNull
        public final Function1<PermissionItem, Unit> onItemClick;
        public final PermissionItemBinding binding;

        public PermissionItemViewHolder(@NotNull Function1<? super PermissionItem, Unit> onItemClick, @NotNull View v) {
            super(v);
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            Intrinsics.checkNotNullParameter(v, "v");
            this.onItemClick = (Function1<PermissionItem, Unit>) onItemClick;
            PermissionItemBinding bind = PermissionItemBinding.bind(v);
            // Setting the holder as the binding's action variable gives the layout a reference to
            // this holder.
            bind.setAction(this);
            Context context = v.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // With a lifecycle owner set, LiveData read by the layout's binding expressions is
            // observed and pushed to the views while that activity is active.
            bind.setLifecycleOwner(ContextExtKt.findActivity(context));
            this.binding = bind;
        }

        @Override
        public void bind(@NotNull PermissionItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            super.bind(item);
            // executePendingBindings applies the new item immediately instead of on the next
            // frame, so a recycled row is measured with this item's content and not the previous
            // one.
            this.binding.setItem(item);
            this.binding.executePendingBindings();
        }

        public final void notifyItemClicked() {
            Function1<PermissionItem, Unit> function1 = this.onItemClick;
            // The item is read from the binding, so a tap before the first bind finds null and is
            // dropped.
            PermissionItem item = this.binding.getItem();
            if (item == null) {
                return;
            }
            function1.invoke(item);
        }

        
    }
}
