/*
 * Shows one device status row. The title text comes from the item's display-name LiveData, and the
 * indicator's background is tinted with a success or error color by its online LiveData. setStatus
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then reads the
 * item's two LiveData holders, registers them as local fields 0 and 1, and writes only the views
 * whose bits were set. Afterwards a change in either holder comes back through onFieldChange and
 * sets its own bit, so only the matching view is refreshed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.pelneren.yingshi.business.remote.impl.R;

import app.chat.impl.BR;

import adapter.TextBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import remote.ui.RcDeviceStatusBinder;

public class DeviceStatusItemBindingImpl extends DeviceStatusItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout container;

    public DeviceStatusItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three mapped views: index 0 is the root container, 1 the indicator, 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DeviceStatusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each LiveData holder read from the item.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.title.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.indicator.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit 0x8, so the first pass
        // also applies the title style.
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object _directVarLoc, int fieldId) {
        switch(localFieldId) {
        case 0 :
            return onStatusChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) _directVarLoc, fieldId);
        case 1 :
            return onTextChanged((MutableLiveData<java.lang.String>) _directVarLoc, fieldId);
        }
        return false;
    }
    // status.online
    public final boolean onStatusChanged(androidx.lifecycle.LiveData<java.lang.Boolean> boundLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    // status.displayName
    public final boolean onTextChanged(MutableLiveData<java.lang.String> boundLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The item is stored under the BR.item id, so callers must use that id to set it.
        if (BR.item == variableId) {
            setStatus((RcDeviceStatusBinder.DeviceStatusItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable RcDeviceStatusBinder.DeviceStatusItem Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x4 means a new item: both holders are read and registered again, so the old
            // item's holders stop driving this row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings here, so only the flags decide.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RcDeviceStatusBinder.DeviceStatusItem item = mStatus;
        int indicatorTint = 0;
        java.lang.String itemStatusDisplayName = null;

        // Example: setStatus with an item whose online value is true sets 0x4, and 0x4 & 0xd and
        // 0x4 & 0xe are both non-zero. The title gets the display name and the tint becomes
        // icon_status_success. A later online change to false sets only 0x1, which recomputes the
        // tint as icon_status_error and leaves the title alone.
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers online changed (0x1), new item (0x4) and full refresh (0x8); a
            // display-name change alone (0x2) skips the tint.
            long onlineDirty = dirtyFlags & 0xdL;
            if (onlineDirty != 0) {
                    // read item.online
                    androidx.lifecycle.LiveData<java.lang.Boolean> itemStatusOnline = ((item != null) ? (item.isOnline()) : (null));
                    // The holder, or null when there is no item, is tied to local field 0, so its
                    // changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, itemStatusOnline);
                    // A null item, null holder or null value all unbox to false, which selects the
                    // error color.
                    boolean itemStatusOnlineGetValue = ViewDataBinding.safeUnbox(itemStatusOnline != null ? itemStatusOnline.getValue() : null);
                if (onlineDirty != 0) {
                    if (itemStatusOnlineGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    indicatorTint = ViewDataBinding.getColorFromResource(indicator, itemStatusOnlineGetValue ? R.color.icon_status_success : R.color.icon_status_error);
            }
            // Mask 0xe covers display name changed, new item and full refresh; an online change
            // alone leaves the title text untouched.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read item.displayName
                    androidx.lifecycle.LiveData statusVoDisplayName = ((item != null) ? (item.getDisplayName()) : (null));
                    updateLiveDataRegistration(1, statusVoDisplayName);
                    if (statusVoDisplayName != null) {
                        itemStatusDisplayName = (java.lang.String) statusVoDisplayName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.title, itemStatusDisplayName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The status title style is applied only on a full refresh, not on every item change.
            TextBindingAdapter.applyStatusTitleStyle(this.title, true);
        }
        // setBackgroundTintList needs API 21, so on older builds the tint step is skipped and the
        // indicator is left as it is.
        if ((dirtyFlags & 0xdL) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.indicator.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(indicatorTint));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.online
        flag 1 (0x2L): item.displayName
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag mapping end*/
}
