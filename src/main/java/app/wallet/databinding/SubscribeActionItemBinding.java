package app.wallet.databinding;

import android.view.View;

import adapter.TextBindingAdapter;
import view.binding.ViewBindingAdapterKt;
import app.click2.IndexedClickListener;
import recharge.RechargeItemBinder;
import wallet.BR;

import i.P_2;
import i.S_2;

/**
 * Binds one recharge option row: a selectable container and three text views. Refresh work is
 * tracked as bits in mDirtyFlags, decoded in the flag mapping at the bottom; clicks go to the
 * presenter.
 */
public class SubscribeActionItemBinding extends SubscribeActionBaseBinding implements IndexedClickListener.ItemClickCallback {

    @S_2
    public static final app.databinding.N_2.i_2 sIncludes = null;
    @S_2
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @P_2
    public final android.widget.FrameLayout container;
    @P_2
    public final android.widget.TextView titleText;
    @P_2
    public final android.widget.TextView subtitleText;
    @P_2
    public final android.widget.TextView priceText;
    // listeners
    @S_2
    public final android.view.View.OnClickListener clickListener;

    public SubscribeActionItemBinding(@S_2 y0.l_2 bindingComponent, @P_2 View root) {
        // Four views are collected from the root, at indices 0 to 3, and the three-argument
        // constructor casts them by those positions.
        this(bindingComponent, root, app.databinding.N_2.C0(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SubscribeActionItemBinding(y0.l_2 bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the item model's selected value.
        super(bindingComponent, root, 1
        );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        h1(root);
        // listeners
        clickListener = new IndexedClickListener(this, 1);
        w0();
    }

    @Override
    public void w0() {
        synchronized(this) {
                // Bit 0x8 is the initial pass. Masks 0xb and 0xa both include it, so it refreshes
                // every model-derived view and also runs the one-time listener and text-effect
                // setup.
                mDirtyFlags = 0x8L;
        }
        T0();
    }

    @Override
    public boolean q0() {
        // Reads under the same lock the setters write under, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean G1(int variableId, @S_2 Object variable)  {
        boolean variableSet = true;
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
    public void setItemModel(@S_2 RechargeItemBinder.RechargeItem ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 0x2 invalidates the texts and the selected state, because masks 0xa and 0xb both
            // include it.
            mDirtyFlags |= 0x2L;
        }
        l(BR.model);
        super.T0();
    }
    @Override
    public void setPresenter(@S_2 RechargeItemBinder.ViewHolder Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        l(BR.presenter);
        super.T0();
    }

    @Override
    public boolean E0(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 must match the index passed to J1 in z().
                return onChangeItemModelSelected((androidx.lifecycle.Y_2<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelSelected(androidx.lifecycle.Y_2<java.lang.Boolean> ItemModelSelected, int fieldId) {
        // Only a whole-object change marks the row dirty. Any other field id is reported as not
        // handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void z() {
        // Snapshot and clear together under the lock. A change arriving during this pass then sets
        // a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelFormattedCount = null;
        java.lang.String itemModelSubtitle = null;
        RechargeItemBinder.RechargeItem itemModel = mItemModel;
        boolean itemModelSelectedGetValue = false;
        androidx.lifecycle.S_2 itemModelSelected = null;
        java.lang.String itemModelTitle = null;

        // 0xb = selected (0x1) | itemModel (0x2) | initial (0x8).
        if ((dirtyFlags & 0xbL) != 0) {

                // 0xa = itemModel | initial. A change to selected alone skips re-reading title,
                // subtitle and count.
                if ((dirtyFlags & 0xaL) != 0 && itemModel != null) {
                    // read itemModel.title
                    itemModelTitle = itemModel.getTitle();
                    // read itemModel.subtitle
                    itemModelSubtitle = itemModel.getSubtitle();
                    // read itemModel.formattedCount
                    itemModelFormattedCount = itemModel.getFormattedCount();
                }

            if (itemModel != null) {
                // read itemModel.selected
                itemModelSelected = itemModel.getSelected();
            }
            // Called even when the holder is null, keeping slot 0 tied to the current model.
            J1(0, itemModelSelected);

            // read itemModel.selected.getValue() unboxed, false when absent
            itemModelSelectedGetValue = app.databinding.N_2.d1(itemModelSelected != null ? (java.lang.Boolean) itemModelSelected.f() : null);
        }
        // Runs only after w0(), since nothing else sets 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(clickListener);
            TextBindingAdapter.enableTextEffect(this.titleText, true);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindingAdapterKt.setSelectedState(this.container, itemModelSelectedGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            z0.F_2.A(this.titleText, itemModelSubtitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            z0.F_2.A(this.subtitleText, itemModelFormattedCount);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            z0.F_2.A(this.priceText, itemModelTitle);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        RechargeItemBinder.ViewHolder presenter = mPresenter;

        // A click before setPresenter, or after it was set to null, is dropped.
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
