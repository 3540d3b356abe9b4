/*
 * Fills an upgrade-dialog layout from a SubscribeUpgradeDialog item. The item's plain getters are
 * read whenever a new item is set or bindings are invalidated, and their strings are copied into
 * the inherited text views. Nothing here is observable, so no local fields are registered and
 * onFieldChange always reports no change. The pay button gets a click wrapper that calls back into
 * onItemClick2, which asks the current item to confirm.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import view.binding.ClickListener;
import view.binding.TextViewBindings;
import view.binding.ViewBindingAdapterKt;
import app.click2.ItemClickWrapper;
import com.pelneren.yingshi.business.wallet.impl.R;
import com.pelneren.yingshi.uikit.widget.UikitButton;
import adapter.ViewBindingAdapter;
import wallet.subscription.SubscribeUpgradeDialog;
import app.chat.impl.BR;

/**
 * Implements ItemClickHandler so the wrapper created with id 1 can route pay-button clicks here.
 */
public class SubscriptionDetailBindingImpl extends SubscribeUpgradeDialogBinding implements ItemClickWrapper.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ClickListener mCallback4;
    public long mDirtyFlags = -1L;

    @androidx.annotation.NonNull
    public final ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    public final UikitButton payButton;

    static {
        sIncludes = null;

        // Views that have an id but no binding expression get slots 11 to 14, so they can still be
        // handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unusedTv, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.basePriceTv, 13);
        sViewsWithIds.put(R.id.dateTv, 14);
    }

    public SubscriptionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fifteen slots: bound views take 0 to 10 and the id-only views take 11 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public SubscriptionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the item is a plain object rather than LiveData; the array
        // entries are passed in the order the superclass constructor declares its views.
        super(bindingComponent, root, 0
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (View) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
        );
        // Clears the binding tags that mapBindings used to locate each bound view.
        this.cancelText.setTag(null);
        this.closeText.setTag(null);
        this.confirmText.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.footerText.setTag(null);
        this.noteText.setTag(null);

        this.discountText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.originalPriceText.setTag(null);
        this.payButton = (UikitButton) bindings[10];
        this.payButton.setTag(null);
        this.tipText.setTag(null);

        this.validUntilText.setTag(null);
        this.benefitText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ItemClickWrapper(this, 1);
        invalidateAll();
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
            // Bit 0x2 means a full invalidation and 0x1 a new item. Assigning 2 drops a pending
            // 0x1, and nothing is lost because the 0x3 mask covers both.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String decreaseText = null;
        java.util.List<java.lang.String> benefits = null;
        SubscribeUpgradeDialog item = mItem;
        java.lang.String originalPrice = null;
        java.lang.String increaseText = null;
        java.lang.String title = null;
        java.lang.String benefits1 = null;
        java.lang.String benefits2 = null;
        java.lang.String benefits0 = null;

        // 0x3 runs on either a new item or a full invalidation; a null item leaves every string
        // null, which clears the texts.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.originalPrice
                originalPrice = item.getOriginalPrice();
                // read item.benefits
                benefits = item.getBenefits();
                // read item.increaseText
                increaseText = item.getIncreaseText();
                // read item.decreaseText
                decreaseText = item.getDecreaseText();
                // read item.title
                title = item.getTitle();
            }
            // getFromList returns null for an index past the end, so a two-entry list leaves
            // benefits2 null and confirmText blank instead of throwing.
            if (benefits != null) {
                // read item.benefits.get(1)
                benefits1 = ViewDataBinding.getFromList(benefits, 1);
                // read item.benefits.get(0)
                benefits0 = ViewDataBinding.getFromList(benefits, 0);
                // read item.benefits.get(2)
                benefits2 = ViewDataBinding.getFromList(benefits, 2);
            }
        }
        // cancelText receives the original price, originalPriceText the title, tipText and
        // discountText the increase and decrease texts, and closeText, priceText and confirmText
        // benefits 0, 1 and 2.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.cancelText, originalPrice);
            TextViewBindingAdapter.setText(this.closeText, benefits0);
            TextViewBindingAdapter.setText(this.confirmText, benefits2);

            TextViewBindingAdapter.setText(this.discountText, decreaseText);
            TextViewBindingAdapter.setText(this.originalPriceText, title);
            TextViewBindingAdapter.setText(this.tipText, increaseText);
            TextViewBindingAdapter.setText(this.priceText, benefits1);
        }
        // Styling and the pay-button click are set only on a full invalidation, so a new item does
        // not reapply them.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter.setUnderline(this.benefitText, true);
            ViewBindingAdapter.setBold(this.cancelText, true);
            ViewBindingAdapter.setBold(this.validUntilText, true);
            ViewBindingAdapter.setBold(this.originalPriceText, true);
            TextViewBindings.setFontWeight(this.closeText, 500);
            TextViewBindings.setFontWeight(this.discountText, 500);
            TextViewBindings.setFontWeight(this.tipText, 500);
            ViewBindingAdapterKt.setOnSingleClick(this.payButton, this.mCallback4);
        }
    }
    // callback impls
    @Override
    public final void onItemClick2(int position, android.view.View view) {
        // item
        SubscribeUpgradeDialog item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item != null
        itemJavaLangObjectNull = (item) != (null);
        // A click with no item set does nothing; otherwise the item current at click time, not the
        // one present at bind time, is confirmed.
        if (itemJavaLangObjectNull) {



            item.confirm();
        }
    }

    @Override
    public void setItem(@Nullable SubscribeUpgradeDialog Item) {
        this.mItem = Item;
        synchronized (this) {
            // Sets only the item bit, so the next pass re-reads the texts without reapplying the
            // styling.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pageModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only one variable id is accepted; every other id returns false.
        if (BR.pageModel == variableId) {
            setItem((SubscribeUpgradeDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
