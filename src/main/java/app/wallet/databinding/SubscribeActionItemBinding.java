/*
 * Binds one selectable row of a recharge list. It shows text read from a
 * RechargeItemBinder.RechargeItem, mirrors the item's selected LiveData onto the container's
 * selected state, and sends container clicks to the presenter's selectCurrentItem. Setters and the
 * LiveData callback only OR a bit into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, and updates only the views whose masks overlap them.
 * setPresenter sets bit 0x4, which no mask in executeBindings tests, because the presenter is read
 * when the click happens rather than during binding.
 */
package app.wallet.databinding;

import android.view.View;

import adapter.TextBindingAdapter;
import view.binding.ViewBindingAdapterKt;
import app.click2.IndexedClickListener;
import recharge.RechargeItemBinder;
import app.chat.impl.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The class is its own click callback: the IndexedClickListener built in the constructor reports
 * to onItemClick on this instance.
 */
public class SubscribeActionItemBinding extends SubscribeActionBaseBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no views to find by id
     * alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView priceText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public SubscribeActionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, and the next constructor reads indexes 0 to 3 from
        // it.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SubscribeActionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, slot 0, which executeBindings
        // uses for itemModel.selected.
        super(bindingComponent, root, 1
        );
        this.container = (android.widget.FrameLayout) bindings[0];
        // Each mapped view has its tag cleared once it is stored in a field.
        this.container.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        // Links this binding to its root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        clickListener = new IndexedClickListener(this, 1);
        // This runs last because it requests a rebind, and the rebind reads the view fields
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the all-ones field initializer
                // with 0x8, which passes both the 0xb and 0xa masks and also the one-time 0x8
                // setup block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than model and presenter return false, so a caller can tell that the variable
        // does not belong to this layout. A value of the wrong type fails at the cast.
        if (BR.model == variableId) {
            setItemModel((RechargeItemBinder.RechargeItem) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((RechargeItemBinder.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable RechargeItemBinder.RechargeItem ItemModel) {
        // The field is written outside the lock. Bit 0x2 then makes the next executeBindings
        // reread the three texts and re-register the selected LiveData.
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable RechargeItemBinder.ViewHolder Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 must match the index passed to updateLiveDataRegistration in executeBindings().
                return onChangeItemModelSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemModelSelected, int fieldId) {
        // Only a BR._all notice marks bit 0x1; any other fieldId returns false and schedules
        // nothing. Example: the selected LiveData emits, so onFieldChange(0, live, BR._all) sets
        // 0x1. executeBindings then finds 0x1 & 0xb nonzero and refreshes the selected state,
        // while 0x1 & 0xa is 0, so the text blocks are skipped.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step. Bits set by another thread after this
        // point stay in place for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelFormattedCount = null;
        java.lang.String itemModelSubtitle = null;
        RechargeItemBinder.RechargeItem itemModel = mItemModel;
        boolean itemModelSelectedGetValue = false;
        androidx.lifecycle.LiveData itemModelSelected = null;
        java.lang.String itemModelTitle = null;

        if ((dirtyFlags & 0xbL) != 0) {

                // The texts are reread only for bit 0x2 or 0x8. A selected-only change leaves the
                // three strings null, but their setText blocks do not run either.
                if ((dirtyFlags & 0xaL) != 0 && itemModel != null) {
                    // read itemModel.title
                    itemModelTitle = itemModel.getTitle();
                    // read itemModel.subtitle
                    itemModelSubtitle = itemModel.getSubtitle();
                    // read itemModel.formattedCount
                    itemModelFormattedCount = itemModel.getFormattedCount();
                }

            // With a null item, itemModelSelected stays null.
            if (itemModel != null) {
                // read itemModel.selected
                itemModelSelected = itemModel.getSelected();
            }
            // Slot 0 now observes this LiveData, replacing any earlier one. Passing null drops the
            // observer, so the old item's selection no longer triggers rebinds.
            updateLiveDataRegistration(0, itemModelSelected);

            // read itemModel.selected.getValue() unboxed, false when absent
            itemModelSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemModelSelected != null ? (java.lang.Boolean) itemModelSelected.getValue() : null);
        }
        // Runs only after invalidateAll(), since nothing else sets 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on the 0x8 pass, so the listener and text effect are installed once per
            // invalidateAll, not on every item change.
            this.container.setOnClickListener(clickListener);
            TextBindingAdapter.enableTextEffect(this.titleText, true);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Under mask 0xb a missing item, a missing LiveData and a null value all give false,
            // which is passed as the selected state.
            ViewBindingAdapterKt.setSelectedState(this.container, itemModelSelectedGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemModelSubtitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemModelFormattedCount);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemModelTitle);
        }
    }

    /**
     * Both arguments are ignored. With no presenter set, the click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        RechargeItemBinder.ViewHolder presenter = mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.selectCurrentItem();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.selected
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
