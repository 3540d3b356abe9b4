package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Y_2;

import com.pelneren.yingshi.business.remote.impl.R;

import app.remote.BR;

import adapter.TextBindingAdapter;

import i.P_2;
import i.S_2;

import app.databinding.N_2;

import z0.F_2;

import remote.ui.RcDeviceStatusBinder;

public class DeviceStatusItemBindingImpl extends DeviceStatusItemBinding {

    @S_2
    public static final N_2.i_2 sIncludes;
    @S_2
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @P_2
    public final LinearLayout container;

    public DeviceStatusItemBindingImpl(@S_2 y0.l_2 bindingComponent, @P_2 View root) {
        // Three views: slot 0 is the container root, slot 1 the indicator and slot 2 the title.
        this(bindingComponent, root, N_2.C0(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DeviceStatusItemBindingImpl(y0.l_2 bindingComponent, View root, Object[] bindings) {
        // Two local fields: field 0 is the item's online holder and field 1 is its display name
        // holder.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.title.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.indicator.setTag(null);
        h1(root);
        w0();
    }
    @Override
    public boolean E0(int localFieldId, Object _directVarLoc, int fieldId) {
        switch(localFieldId) {
        case 0 :
            return onStatusChanged((androidx.lifecycle.S_2<java.lang.Boolean>) _directVarLoc, fieldId);
        case 1 :
            return onTextChanged((Y_2<java.lang.String>) _directVarLoc, fieldId);
        }
        return false;
    }
    // status.online
    public final boolean onStatusChanged(androidx.lifecycle.S_2<java.lang.Boolean> boundLiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    // status.displayName
    public final boolean onTextChanged(Y_2<java.lang.String> boundLiveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean G1(int variableId, @S_2 Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setStatus((RcDeviceStatusBinder.DeviceStatusItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@S_2 RcDeviceStatusBinder.DeviceStatusItem Status) {
        this.mStatus = Status;
        synchronized(this) {
            // 0x4 marks a new item. Both the online mask 0xd and the name mask 0xe contain it, so
            // replacing the item refreshes the tint and the title.
            mDirtyFlags |= 0x4L;
        }
        l(BR.item);
        super.T0();
    }

    @Override
    public boolean q0() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void w0() {
        synchronized(this) {
            // 0x8 forces every branch in z on the first pass.
            mDirtyFlags = 0x8L;
        }
        T0();
    }

    @Override
    public void z() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RcDeviceStatusBinder.DeviceStatusItem item = mStatus;
        int indicatorTint = 0;
        java.lang.String itemStatusDisplayName = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines online changed (0x1), item replaced (0x4) and full rebind (0x8).
            long onlineDirty = dirtyFlags & 0xdL;
            if (onlineDirty != 0) {
                    // read item.online
                    androidx.lifecycle.S_2<java.lang.Boolean> itemStatusOnline = ((item != null) ? (item.getOnline()) : (null));
                    // The holder, or null when there is no item, is tied to local field 0, so its
                    // changes come back through E0 case 0.
                    J1(0, itemStatusOnline);
                    // A null item, a null holder and a null value all count as offline and pick
                    // the error colour.
                    boolean itemStatusOnlineGetValue = N_2.d1(itemStatusOnline != null ? itemStatusOnline.f() : null);
                if (onlineDirty != 0) {
                    if (itemStatusOnlineGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    indicatorTint = N_2.P(indicator, itemStatusOnlineGetValue ? R.color.icon_status_success : R.color.icon_status_error);
            }
            // 0xe combines display name changed (0x2), item replaced (0x4) and full rebind (0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                    // read item.displayName
                    androidx.lifecycle.S_2 statusVoDisplayName = ((item != null) ? (item.getDisplayName()) : (null));
                    J1(1, statusVoDisplayName);
                    // A missing holder leaves the title text null.
                    if (statusVoDisplayName != null) {
                        itemStatusDisplayName = (java.lang.String) statusVoDisplayName.f();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            F_2.A(this.title, itemStatusDisplayName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The title style is applied only on a full rebind, not on every data change.
            TextBindingAdapter.applyStatusTitleStyle(this.title, true);
        }
        // The tint is skipped below API level 21, where setBackgroundTintList does not exist.
        if ((dirtyFlags & 0xdL) != 0 && N_2.O() >= 21) {
            this.indicator.setBackgroundTintList(z0.l_2.a(indicatorTint));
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
