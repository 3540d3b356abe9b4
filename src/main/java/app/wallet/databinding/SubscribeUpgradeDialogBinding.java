/*
 * Declares the abstract binding for the wallet_subscribe_upgrade_dialog layout. It holds thirteen
 * view references and one variable, the SubscribeUpgradeDialog in mItem. The static inflate and
 * bind factories pass that layout id to the data binding library and cast its result to this type.
 * The overloads without a component use DataBindingUtil's default, and the ones that take one are
 * deprecated.
 */
package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelneren.yingshi.business.wallet.impl.R;

import wallet.subscription.SubscribeUpgradeDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A subclass sets mItem through setItem; getItem only reads the field.
 */
public abstract class SubscribeUpgradeDialogBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @NonNull
    public SubscribeUpgradeDialog mItem;
    // views
    @NonNull
    public final TextView benefitText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView closeText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView validUntilText;

    /**
     * The thirteen views are positional. Most are TextViews, so passing them in the wrong order
     * compiles but binds the wrong view to each field.
     */
    public SubscribeUpgradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView benefitText, TextView cancelText, View dividerView, TextView confirmText
            , TextView discountText, TextView closeText, TextView footerText, TextView nameText
            , TextView noteText, TextView originalPriceText, TextView priceText, TextView tipText
            , TextView validUntilText) {
        // _localFieldCount is the subclass's number of observable slots, passed straight to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitText = benefitText;
        this.cancelText = cancelText;
        this.dividerView = dividerView;
        this.confirmText = confirmText;
        this.discountText = discountText;
        this.closeText = closeText;
        this.footerText = footerText;
        this.nameText = nameText;
        this.noteText = noteText;
        this.originalPriceText = originalPriceText;
        this.priceText = priceText;
        this.tipText = tipText;
        this.validUntilText = validUntilText;
    }

    /**
     * The concrete subclass implements this to store the dialog object and schedule a rebind.
     */
    public abstract void setItem(@Nullable SubscribeUpgradeDialog Item);

    @Nullable
    public SubscribeUpgradeDialog getItem() {
        return mItem;
    }
    @NonNull
    public static SubscribeUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SubscribeUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false returns an unattached root.
        return (SubscribeUpgradeDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wallet_subscribe_upgrade_dialog,
                null, false, component);
    }

    @NonNull
    public static SubscribeUpgradeDialogBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Adds DataBindingUtil's default component and forwards to the deprecated overload.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubscribeUpgradeDialogBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object component) {
        return (SubscribeUpgradeDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wallet_subscribe_upgrade_dialog, parent, attachToParent, component);
    }

    public static SubscribeUpgradeDialogBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubscribeUpgradeDialogBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The cast assumes the view is the root of a wallet_subscribe_upgrade_dialog layout.
        return (SubscribeUpgradeDialogBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.wallet_subscribe_upgrade_dialog);
    }
}
