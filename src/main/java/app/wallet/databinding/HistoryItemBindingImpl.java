/*
 * Fills a history row from its WalletHistoryItem. The title, deduction text, date and change text
 * go into four text views, and the deduction view's visibility follows whether its text is empty.
 * Two dirty bits split the work: setItem sets bit 0 and invalidateAll sets bit 1. executeBindings
 * rereads the item's getters when either bit is set, but reapplies the item style to the title and
 * amount views only on bit 1. setVariable sends the BR.item id to setItem, so generic and typed
 * calls take the same path.
 */
package app.wallet.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapter.ViewBindingAdapter;
import app.chat.impl.BR;
import converter.VisibilityConverter;
import app.wallet.history.WalletHistoryAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HistoryItemBindingImpl extends HistoryItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public HistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slots 0 to 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public HistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse order: 4 goes to primaryText, 3 to secondaryText, 2 to
        // tertiaryText and 1 to amountText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.primaryText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 and drops a pending bit 0. The pass still reloads item data,
                // because it tests bit 1 inside the 0x3 mask.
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
        if (BR.item == variableId) {
            setItem((WalletHistoryAdapter.WalletHistoryItem) variable);
        }
        else {
            // Any other id returns false, so the caller can tell that the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable WalletHistoryAdapter.WalletHistoryItem Item) {
        // The reference is stored before the flag is set, so the pass the flag triggers reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the same item object show only
        // after setItem or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalletHistoryAdapter.WalletHistoryItem item = mItem;
        java.lang.String itemDeductionText = null;
        boolean itemDeductionTextEmptyJavaLangStringNullItemDeductionTextLengthInt0 = false;
        java.lang.String itemChangeText = null;
        java.lang.String itemDateText = null;
        java.lang.String itemTitle = null;

        // Mask 0x3 matches either bit: 0x1 after setItem, 0x2 after invalidateAll, or 0x3 after
        // both.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all four strings null and the visibility flag false, which
                // clears every text.
                if (item != null) {
                    // read item.changeText
                    itemChangeText = item.getChangeText();
                    // read item.deductionText
                    itemDeductionText = item.getDeductionText();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.dateText
                    itemDateText = item.getDateText();
                }

                // True only for a deduction text that is neither null nor zero-length; the result
                // goes to VisibilityConverter to pick the view's visibility.
                itemDeductionTextEmptyJavaLangStringNullItemDeductionTextLengthInt0 = !TextUtils.isEmpty(itemDeductionText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, itemDeductionText);
            this.secondaryText.setVisibility(VisibilityConverter.toVisibility(itemDeductionTextEmptyJavaLangStringNullItemDeductionTextLengthInt0));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, itemDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, itemChangeText);
        }
        // The styles use no item data, so they run on bit 1 alone: after invalidateAll, but not
        // after setItem by itself.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.applyItemStyle(this.primaryText, true);
            ViewBindingAdapter.applyItemStyle(this.amountText, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
