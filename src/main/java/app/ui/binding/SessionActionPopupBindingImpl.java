/*
 * Binds a PinMenuPopup.Item to the popup views. setData stores the item, raises dirty bit 0x1 and
 * requests a rebind. invalidateAll raises bit 0x2. executeBindings reads and clears the bits under
 * the object lock. It then copies the action label into two text views and turns the pinned and
 * unpinned flags into visibility for topLayout and deleteLayout. Text styles are applied only on a
 * full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapter.ViewBindingAdapter;

import app.chat.impl.BR;

import com.pelneren.yingshi.business.remote.impl.R;

import remote.ui.PinMenuPopup;

public class SessionActionPopupBindingImpl extends SessionActionPopupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 7 and 8 are found by resource id. The other seven slots are resolved through
        // the binding tags set on the inflated views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.renameItem, 7);
        sViewsWithIds.put(R.id.deleteItem, 8);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;

    // 0x1: data changed, 0x2: full rebind requested, higher bits record the branches taken
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills a 9-element array, indices 0 to 8, which the
     * next constructor unpacks by index.
     */
    public SessionActionPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public SessionActionPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view, so it cannot
        // be matched as a binding slot again.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.deleteLayout.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2, so the first executeBindings applies the styles
        // and also reads the data, because 0x2 passes the 0x3 checks.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        if (BR.modelId == variableId) {
            setData((PinMenuPopup.Item) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable PinMenuPopup.Item Data) {
        // The field is written before the dirty bit is raised, so a binding pass that sees 0x1
        // also sees the new item.
        this.data = Data;
        // The same lock guards the read-and-clear in executeBindings, so a bit raised here is
        // either consumed by the current pass or left for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.modelId);
        // Calls the superclass method directly, so any override of requestRebind in this class is
        // not used for data changes.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed together. Changes made while views are being
        // updated set fresh bits and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PinMenuPopup.Item data = this.data;
        // Starts at 0, which is View.VISIBLE, and is changed only to GONE. For example,
        // unpinVisible true leaves deleteLayout visible.
        int dataUnpinnedVISIBLEGONE = 0;
        String dataGetActionLabel = null;
        int dataIsPinnedValueVISIBLEGONE;
        // Mask 0x3 is true for either a data change (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            boolean dataIsPinnedValue;
            boolean dataUnpinned;
            // With a null item the label stays null and both flags are false, so topLayout and
            // deleteLayout both become GONE.
            if ((data) != (null)) {
                dataGetActionLabel = data.getActionLabel();
                dataIsPinnedValue = data.getPinVisible();
                dataUnpinned = data.getUnpinVisible();
            } else {
                dataUnpinned = false;
                dataIsPinnedValue = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= dataIsPinnedValue ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= dataUnpinned ? 0x20L : 0x10L;
            }
            // Example: pinVisible true and unpinVisible false give topLayout VISIBLE and
            // deleteLayout GONE.
            dataIsPinnedValueVISIBLEGONE = dataIsPinnedValue ? View.VISIBLE : View.GONE;
            if (!dataUnpinned) {
                dataUnpinnedVISIBLEGONE = View.GONE;
            }
        } else {
            dataIsPinnedValueVISIBLEGONE = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView2 and mboundView4 always show the same label, and a null label clears
            // both.
            TextViewBindingAdapter.setText(this.mboundView2, dataGetActionLabel);
            TextViewBindingAdapter.setText(this.mboundView4, dataGetActionLabel);
            this.deleteLayout.setVisibility(dataUnpinnedVISIBLEGONE);
            this.topLayout.setVisibility(dataIsPinnedValueVISIBLEGONE);
        }
        // Styles depend on no data, so they are reapplied only on a full rebind and not when
        // setData alone changes the item.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.applyPrimaryTextStyle(this.mboundView2, true);
            ViewBindingAdapter.applyPrimaryTextStyle(this.mboundView4, true);
            ViewBindingAdapter.applyPrimaryTextStyle(this.mboundView5, true);
            ViewBindingAdapter.applyPrimaryTextStyle(this.mboundView6, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, so it drops a pending 0x1, but 0x2 already satisfies
            // every 0x3 check in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
