package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelneren.yingshi.business.wallet.impl.R;

import wallet.subscription.SubscribeUpgradeDialog;

import i.P_2;
import i.S_2;

/**
 * Binding for the upgrade dialog layout. It has thirteen views and a single variable, mItem, which
 * holds the dialog object itself.
 */
public abstract class SubscribeUpgradeDialogBinding extends app.databinding.N_2 {

    // variables
    @y0.c_2
    public SubscribeUpgradeDialog mItem;
    // views
    @P_2
    public final TextView benefitText;
    @P_2
    public final TextView cancelText;
    @P_2
    public final View dividerView;
    @P_2
    public final TextView confirmText;
    @P_2
    public final TextView discountText;
    @P_2
    public final TextView closeText;
    @P_2
    public final TextView footerText;
    @P_2
    public final TextView nameText;
    @P_2
    public final TextView noteText;
    @P_2
    public final TextView originalPriceText;
    @P_2
    public final TextView priceText;
    @P_2
    public final TextView tipText;
    @P_2
    public final TextView validUntilText;

    /**
     * Parameters are positional. Twelve are TextViews, so a swapped argument compiles and casts
     * fine but fills the wrong field. dividerView is the only plain View.
     */
    public SubscribeUpgradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView benefitText, TextView cancelText, View dividerView, TextView confirmText
            , TextView discountText, TextView closeText, TextView footerText, TextView nameText
            , TextView noteText, TextView originalPriceText, TextView priceText, TextView tipText
            , TextView validUntilText) {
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
     * Implementations must store the value in mItem, because getItem only reads that field.
     */
    public abstract void setItem(@S_2 SubscribeUpgradeDialog Item);

    @S_2
    public SubscribeUpgradeDialog getItem() {
        return mItem;
    }
    @P_2
    public static SubscribeUpgradeDialogBinding inflate(@P_2 LayoutInflater inflater) {
        return inflate(inflater, y0.m_2.i());
    }
    @Deprecated
    @P_2
    public static SubscribeUpgradeDialogBinding inflate(@P_2 LayoutInflater inflater, @S_2 Object component) {
        // Inflates wallet_subscribe_upgrade_dialog with no parent and without attaching.
        return (SubscribeUpgradeDialogBinding)app.databinding.N_2.s0(inflater, R.layout.wallet_subscribe_upgrade_dialog,
                null, false, component);
    }

    @P_2
    public static SubscribeUpgradeDialogBinding inflate(@P_2 final LayoutInflater inflater, @S_2 final ViewGroup parent, final boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, y0.m_2.i());
    }

    @Deprecated
    @P_2
    public static SubscribeUpgradeDialogBinding inflate(@P_2 final LayoutInflater inflater, @S_2 final ViewGroup parent, final boolean attachToParent, @S_2 final Object component) {
        return (SubscribeUpgradeDialogBinding)app.databinding.N_2.s0(inflater, R.layout.wallet_subscribe_upgrade_dialog, parent, attachToParent, component);
    }

    /**
     * The view must come from wallet_subscribe_upgrade_dialog, the same layout inflate uses.
     */
    public static SubscribeUpgradeDialogBinding bind(@P_2 View view) {
        return bind(view, y0.m_2.i());
    }

    @Deprecated
    public static SubscribeUpgradeDialogBinding bind(@P_2 View view,
                                                     @S_2 Object component) {
        return (SubscribeUpgradeDialogBinding)app.databinding.N_2.w(component, view, R.layout.wallet_subscribe_upgrade_dialog);
    }
}
