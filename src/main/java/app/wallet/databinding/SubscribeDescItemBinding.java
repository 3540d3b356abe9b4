package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.wallet.impl.R;

import wallet.subscription.PlanDescription;

import i.P_2;
import i.S_2;

/**
 * Abstract binding for one plan description row. The view wiring and refresh logic are in
 * SubscribeDescItemBindingImpl.
 */
public abstract class SubscribeDescItemBinding extends app.databinding.N_2 {

    // variables
    @y0.c_2
    public PlanDescription mItem;

    public SubscribeDescItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the value in mItem, because getItem only reads that field.
     */
    public abstract void setItem(@S_2 PlanDescription Item);

    @S_2
    public PlanDescription getItem() {
        return mItem;
    }
    @P_2
    public static SubscribeDescItemBinding inflate(@P_2 LayoutInflater inflater) {
        return inflate(inflater, y0.m_2.i());
    }
    @Deprecated
    @P_2
    public static SubscribeDescItemBinding inflate(@P_2 LayoutInflater inflater, @S_2 Object component) {
        // Inflates wallet_subscribe_desc_item with no parent and without attaching.
        return (SubscribeDescItemBinding)app.databinding.N_2.s0(inflater, R.layout.wallet_subscribe_desc_item,
                null, false, component);
    }

    @P_2
    public static SubscribeDescItemBinding inflate(@P_2 final LayoutInflater inflater, @S_2 final ViewGroup parent, final boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, y0.m_2.i());
    }

    @Deprecated
    @P_2
    public static SubscribeDescItemBinding inflate(@P_2 final LayoutInflater inflater, @S_2 final ViewGroup parent, final boolean attachToParent, @S_2 final Object component) {
        return (SubscribeDescItemBinding)app.databinding.N_2.s0(inflater, R.layout.wallet_subscribe_desc_item, parent, attachToParent, component);
    }

    /**
     * The view must come from wallet_subscribe_desc_item, the same layout inflate uses.
     */
    public static SubscribeDescItemBinding bind(@P_2 View view) {
        return bind(view, y0.m_2.i());
    }

    @Deprecated
    public static SubscribeDescItemBinding bind(@P_2 View view,
                                                @S_2 Object component) {
        return (SubscribeDescItemBinding)app.databinding.N_2.w(component, view, R.layout.wallet_subscribe_desc_item);
    }
}
