/*
 * Shows one plan description line. setItem stores a PlanDescription, sets bit 0x1 and requests a
 * rebind; executeBindings then copies the item's desc into descText. No LiveData is observed, so
 * the text changes only when setItem is called again. The initial pass, bit 0x2, also applies
 * TextBindingAdapter.enableTextStyle to descText.
 */
package app.wallet.databinding;

import android.view.View;

import adapter.TextBindingAdapter;
import wallet.subscription.PlanDescription;
import app.chat.impl.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding that the data binding library returns through the inflate and bind factories of
 * SubscribeDescItemBinding.
 */
public class SubscribeDescItemBindingImpl extends SubscribeDescItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout descContainer;
    @NonNull
    public final android.widget.TextView descText;

    public SubscribeDescItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the container and index 1 is the text view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SubscribeDescItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable slots, which is why the switch in onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
        );
        this.descContainer = (android.widget.LinearLayout) bindings[0];
        this.descContainer.setTag(null);
        this.descText = (android.widget.TextView) bindings[1];
        this.descText.setTag(null);
        setRootTag(root);
        // Called last, after both view fields are set, because the rebind it requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initializer with 0x2, which passes both masks tested in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted; any other id returns false and leaves the state unchanged.
        if (BR.item == variableId) {
            setItem((PlanDescription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PlanDescription Item) {
        // Bit 0x1 passes mask 0x3 but not 0x2, so a new item refreshes the text without reapplying
        // the style.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable is ever registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItem that races with this pass leaves its bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlanDescription item = mItem;
        java.lang.String itemDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemDesc null, and that null is passed to setText as is.
                if (item != null) {
                    // read item.desc
                    itemDesc = item.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, itemDesc);
        }
        // Bit 0x2 comes only from invalidateAll, so the style is applied on the first pass and
        // after each later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            TextBindingAdapter.enableTextStyle(this.descText, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
