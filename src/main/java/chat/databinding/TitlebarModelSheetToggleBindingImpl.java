/*
 * Binds a ToggleItem to the toggle row. item.show drives the row's visibility, item.checked the
 * switch, and the title text the label; the title is also made bold once. The two LiveData values
 * sit in observed slots 0 and 1. When one changes, onFieldChange sets its dirty bit and
 * executeBindings redoes only the views behind that bit. setItem marks the item bit, which reaches
 * every branch, and moves both slots to the new item's LiveData. setState only stores the holder,
 * since no view reads it.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.chat.impl.BR;
import textstyle.TextStyleBindings;
import app.chat.titlebar.ToggleAdapter;

public class TitlebarModelSheetToggleBindingImpl extends TitlebarModelSheetToggleBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public TitlebarModelSheetToggleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TitlebarModelSheetToggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the LiveData slots: 0 for item.show and 1 for item.checked.
        // Array slots 1 and 2 hold the title and the switch; slot 0 is the root layout.
        super(bindingComponent, root, 2
            , (com.pelneren.yingshi.common.ui.view.BaseTextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies in every mask tested in executeBindings (0x14, 0x15, 0x16). A full pass
            // therefore rebinds visibility, title, switch and the bold style.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The item is set under BR.viewModel and the holder under BR.state; any other id returns
        // false.
        if (BR.viewModel == variableId) {
            setItem((ToggleAdapter.ToggleItem) variable);
        }
        else if (BR.state == variableId) {
            setState((ToggleAdapter.ToggleHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable ToggleAdapter.ToggleHolder State) {
        // Stores the holder without setting a dirty bit or requesting a rebind, so nothing in the
        // views changes.
        this.state = State;
    }
    @Override
    public void setItem(@Nullable ToggleAdapter.ToggleItem Item) {
        this.item = Item;
        synchronized(this) {
            // 0x4 is part of 0x14, 0x15 and 0x16. A new item therefore rereads show, checked and
            // title, and moves both LiveData observers to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the LiveData registered for item.show and slot 1 the one for item.checked;
        // the casts rely on that registration order.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which lies in mask 0x15 only. A change to item.show redoes the visibility and
     * leaves the title and switch alone.
     */
    public final boolean onStateChanged(MutableLiveData<Boolean> StateEnabled, int fieldId) {
        // Only field id BR._all marks show dirty (0x1) and returns true, which asks for a
        // rebind. Other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Bit 0x2 lies in mask 0x16 only, so a change to item.checked updates only the switch.
     */
    public final boolean onEnabledChanged(MutableLiveData<Boolean> ItemShow, int fieldId) {
        // Only field id BR._all marks checked dirty (0x2). Other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a bit set by a LiveData change during this
        // pass for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewsViewModelShowAndroidVISIBLEAndroidGONE = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemShowGetValue = false;
        LiveData<Boolean> itemShow = null;
        java.lang.Boolean itemShowGetValue = null;
        LiveData<Boolean> itemChecked = null;
        java.lang.Boolean itemCheckedGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewsViewModelShowAndroidVISIBLEAndroidGONE = 0;
        ToggleAdapter.ToggleItem item = this.item;
        java.lang.String itemTitleText = null;

        // 0x17 covers every bit a branch below needs; a pass carrying none of them skips all
        // reads.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.show
                        itemShow = item.getShowState();
                    }
                    // Registering null drops the previous observer in slot 0. A null item or a
                    // null show therefore stops updates coming from the old item.
                    updateLiveDataRegistration(0, itemShow);


                    if (itemShow != null) {
                        // read item.show.getValue()
                        itemShowGetValue = itemShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.show.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxItemShowGetValue = ViewDataBinding.safeUnbox(itemShowGetValue);
                // Example: show holding true gives VISIBLE. show holding null, a null show or a
                // null item all unbox to false and give GONE. Bits 0x40 and 0x20 only record that
                // choice in the local copy.
                if((dirtyFlags & 0x15L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemShowGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.show.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewsViewModelShowAndroidVISIBLEAndroidGONE = androidxDatabindingViewDataBindingSafeUnboxItemShowGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Reached for a change to item.checked (0x2), a new item (0x4) or a full pass (0x10).
            // A null item or a null value unboxes to false and leaves the switch unchecked.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (item != null) {
                        // read item.checked
                        itemChecked = item.getCheckedState();
                    }
                    // Same rule as slot 0: a null checked LiveData unregisters the previous
                    // observer in slot 1.
                    updateLiveDataRegistration(1, itemChecked);


                    if (itemChecked != null) {
                        // read item.checked.getValue()
                        itemCheckedGetValue = itemChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.checked.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewsViewModelShowAndroidVISIBLEAndroidGONE = ViewDataBinding.safeUnbox(itemCheckedGetValue);
            }
            // The title is reread only for a new item or a full pass, since it is a plain value
            // with no observed slot.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (item != null) {
                        // read item.title_text
                        itemTitleText = item.getTitleText();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewsViewModelShowAndroidVISIBLEAndroidGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitleText);
        }
        // 0x10 comes only from invalidateAll, so the bold style is set on the first pass and after
        // full invalidations, not for each item.
        if ((dirtyFlags & 0x10L) != 0) {
            TextStyleBindings.setBold(this.titleText, true);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The value passed is the unboxed item.checked read in the 0x16 branch.
            CompoundButtonBindingAdapter.setChecked(this.toggle, androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewsViewModelShowAndroidVISIBLEAndroidGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.show
        flag 1 (0x2L): item.checked
        flag 2 (0x4L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): item.show.getValue() ? View.VISIBLE : View.GONE == false
        flag 6 (0x40L): item.show.getValue() ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
