/*
 * Binds the subscription-success dialog. It shows the view model's description in titleView,
 * styles titleView2, and routes OK-button taps to the view model's onConfirm. setViewModel sets
 * dirty bit 0 and invalidateAll sets bit 1. executeBindings reloads the description when either
 * bit is set, but installs the style and click listener only on bit 1. Clicks go through an
 * ItemClickWrapper built in the constructor with this binding as its handler, and onItemClick2 is
 * that handler's method.
 */
package app.wallet.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapter.ViewBindingAdapter;
import app.chat.impl.BR;
import app.click2.ItemClickWrapper;
import com.pelneren.yingshi.uikit.widget.UikitButton;
import wallet.subscription.SubscriptionSuccessDialog;
import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SubscriptionSuccessBindingImpl extends SubscriptionSuccessBinding implements ItemClickWrapper.ItemClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView2;
    @NonNull
    public final UikitButton okButton;
    @Nullable
    public final ClickListener clickHandler;

    public SubscriptionSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 to 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SubscriptionSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the base class's titleView and holds the description; slot 1 is a
        // different view, kept here as titleView2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView2 = (android.widget.TextView) bindings[1];
        this.titleView2.setTag(null);
        this.okButton = (com.pelneren.yingshi.uikit.widget.UikitButton) bindings[3];
        this.okButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickHandler = new ItemClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1. The description is still reloaded, because the pass tests bit 1
                // inside mask 0x3.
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
        if (BR.viewModel == variableId) {
            setViewModel((SubscriptionSuccessDialog) variable);
        }
        else {
            // Any other id returns false, so the caller knows the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubscriptionSuccessDialog viewModel) {
        // The reference is stored before the flag is set, so the triggered pass reads the new view
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a changed description on the same view model
        // shows only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscriptionSuccessDialog viewModel = mViewModel;
        SpannableString viewModelDescription = null;
        // A null view model leaves the description null, which clears titleView.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        // Bit 1 alone gates the style and the listener, so setViewModel never reinstalls the
        // listener. It does not need to, because the handler reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.applyTitleStyle(this.titleView2, true);
            ViewBindingAdapterKt.setOnSingleClick(this.okButton, this.clickHandler);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelDescription);
        }
    }
    // callback impls
    @Override
    public final void onItemClick2(int position, View __view) {
        SubscriptionSuccessDialog viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read when the tap happens, so a tap before setViewModel, or after it
        // is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onConfirm();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
