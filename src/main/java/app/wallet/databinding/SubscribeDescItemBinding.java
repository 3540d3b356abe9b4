/*
 * Declares the abstract binding for the wallet_subscribe_desc_item layout. It holds the bound
 * PlanDescription in mItem and offers static factories that either inflate that layout or bind an
 * existing view through the data binding library, then cast the result to this type. The overloads
 * without a component fill in DataBindingUtil's default component; the ones that take a component
 * are deprecated.
 */
package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.wallet.impl.R;

import wallet.subscription.PlanDescription;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SubscribeDescItemBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @NonNull
    public PlanDescription mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, and it is passed
     * straight to ViewDataBinding.
     */
    public SubscribeDescItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses store the value and schedule a rebind; getItem below only reads the field back.
     */
    public abstract void setItem(@Nullable PlanDescription Item);

    @Nullable
    public PlanDescription getItem() {
        return mItem;
    }
    @NonNull
    public static SubscribeDescItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which ends in inflateInternal with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SubscribeDescItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false returns a root that is not attached to any
        // ViewGroup.
        return (SubscribeDescItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wallet_subscribe_desc_item,
                null, false, component);
    }

    @NonNull
    public static SubscribeDescItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Same as the four-argument form, with DataBindingUtil's default component added.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubscribeDescItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object component) {
        return (SubscribeDescItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wallet_subscribe_desc_item, parent, attachToParent, component);
    }

    public static SubscribeDescItemBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubscribeDescItemBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        // The cast assumes the view is the root of a wallet_subscribe_desc_item layout.
        return (SubscribeDescItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.wallet_subscribe_desc_item);
    }
}
