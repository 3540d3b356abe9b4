/*
 * Binds one permission list row: an icon and a title from the item, a selection indicator that
 * follows the item's selected live data, and a root click that is forwarded to the action holder.
 * Setters and the single observer OR bits into dirtyFlags and request a rebind. executeBindings()
 * takes and clears the bits under the lock and rewrites only the views whose masks they hit. The
 * action is bound to no view and is read only when the row is clicked.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.chat.impl.BR;
import app.chat.permission.PermissionItemAdapter;
import com.pelneren.yingshi.common.ui.view.BaseTextView;
import listeners.PositionClickListener;
import bindings.CommonBindingAdapters;
import view.binding.ClickListener;
import view.binding.ImageViewBindings;
import view.binding.ViewBindingAdapterKt;

public class PermissionActionItemBinding extends PermissionItemBinding implements PositionClickListener.PositionCallback {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray sparseViewIds = null;

    // Bit 0x1 tracks the item's live data, 0x2 the item, 0x4 the action and 0x8 a full rebind.
    public long dirtyFlags;

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    @androidx.annotation.Nullable
    public final ClickListener itemClickListener;

    public PermissionActionItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // mapBindings finds the row's 4 views, and the three-argument constructor reads them by
        // index.
        this(dataBindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, sparseViewIds));
    }

    public final boolean onIndicatorVisibleChanged(androidx.lifecycle.MutableLiveData<Boolean> indicatorVisible, int fieldId) {
        // Only a BR._all change marks bit 0x1. That bit reruns the indicator step but not the icon
        // and title step (mask 0xa).
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PermissionItemAdapter.PermissionItem permissionItem = this.item;
        // 0xb combines the live-data, item and full-rebind bits. A change to the action alone
        // (0x4) matches no mask in this method, so it reruns nothing.
        long itemMask = flags & 0xbL;
        Boolean fallback = null;
        String str = null;
        int indicatorVisibility = 0;
        int iconResId;
        if (itemMask != 0L) {
            // Icon and title are read only when the item itself changed or on a full rebind. Their
            // write below uses the same 0xa mask, so the 0 and null defaults never reach the views
            // after a selection-only change.
            if ((flags & 0xaL) != 0L && permissionItem != null) {
                iconResId = permissionItem.getIconResId();
                str = permissionItem.getTitleText();
            } else {
                str = null;
                iconResId = 0;
            }
            androidx.lifecycle.LiveData<Boolean> indicatorVisible;
            if (permissionItem != null) {
                indicatorVisible = permissionItem.getSelected();
            } else {
                indicatorVisible = null;
            }
            // Slot 0 must match the only slot onFieldChange accepts. A null item registers null here.
            updateLiveDataRegistration(0, indicatorVisible);
            // A missing item, live data or value unboxes to false.
            boolean isVisible = androidx.databinding.ViewDataBinding.safeUnbox(indicatorVisible != null ? indicatorVisible.getValue() : fallback);
            if (itemMask != 0L) {
                flags |= isVisible ? 32L : 16L;
            }
            // Example: when selected holds true, indicatorVisibility stays 0 (VISIBLE). False or
            // null gives 4 (INVISIBLE), which hides the indicator but keeps its space in the row.
            if (!isVisible) {
                indicatorVisibility = 4;
            }
        } else {
            iconResId = 0;
        }
        if ((0xbL & flags) != 0L) {
            this.indicatorImage.setVisibility(indicatorVisibility);
        }
        if ((8L & flags) != 0L) {
            // Runs only on a full rebind, because the root's click listener and the title's text
            // flag do not depend on any variable.
            ViewBindingAdapterKt.setOnClick(this.rootLayout, this.itemClickListener);
            CommonBindingAdapters.setTextFlag(this.titleText, true);
        }
        if ((flags & 0xaL) != 0L) {
            // A null item passes resource id 0 and a null title.
            ImageViewBindings.setImageRes(this.iconImage, iconResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only live data this binding registers.
        if (localFieldId != 0) {
            return false;
        }
        return onIndicatorVisibleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object object) {
        // BR.item goes to setItem and BR.handler goes to setAction; any other id returns false.
        if (BR.item == variableId) {
            setItem((PermissionItemAdapter.PermissionItem) object);
            return true;
        }
        if (BR.handler != variableId) {
            return false;
        }
        setAction((PermissionItemAdapter.PermissionItemViewHolder) object);
        return true;
    }

    @Override // chat.databinding.PermissionItemBinding
    public void setItem(@androidx.annotation.Nullable PermissionItemAdapter.PermissionItem item) {
        // Bit 0x2 reruns icon, title and the indicator step, which also re-registers slot 0
        // against the new item's live data.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override // chat.databinding.PermissionItemBinding
    public void setAction(@androidx.annotation.Nullable PermissionItemAdapter.PermissionItemViewHolder action) {
        // Bit 0x4 is tested by no mask in executeBindings(); onPositionClick reads this field
        // directly when the row is clicked.
        this.action = action;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public PermissionActionItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The local field count is 1, for slot 0. objArr holds the root at 0, the icon at 1, the
        // title at 2 and the indicator at 3, matching the parameter order of
        // PermissionItemBinding's constructor.
        super(dataBindingComponent, view, 1, (ImageView) objArr[3], (ImageView) objArr[1], (BaseTextView) objArr[2]);
        // The -1 is replaced by invalidateAll() at the end, so the first pass is a full rebind (0x8).
        this.dirtyFlags = -1L;
        this.indicatorImage.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // onPositionClick has only one target, so it does not check this id.
        this.itemClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // listeners.PositionClickListener.PositionCallback
    public final void onPositionClick(int callbackArg, View view) {
        PermissionItemAdapter.PermissionItemViewHolder permissionItemViewHolder = this.action;
        // A click before setAction, or after the action was set to null, does nothing.
        if (permissionItemViewHolder != null) {
            permissionItemViewHolder.notifyItemClicked();
        }
    }
}
