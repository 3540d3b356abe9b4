package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.wallet.impl.R;
import com.pelneren.yingshi.uikit.widget.UikitButton;

import wallet.subscription.SubscribeViewModel;

import i.P_2;
import i.S_2;

/**
 * Abstract binding for the subscription screen. It holds the nine views shared with the
 * implementation and two variables: the fragment state and the view model.
 */
public abstract class SubscribeFragmentBinding extends app.databinding.N_2 {

    // variables
    @y0.c_2
    public SubscribeViewModel.SubscribeFragmentState mPlanItem;
    @y0.c_2
    public SubscribeViewModel mViewModel;
    // views
    @P_2
    public final LinearLayout benefitContainer;
    @P_2
    public final RecyclerView benefitList;
    @P_2
    public final TextView buyText;
    @P_2
    public final LinearLayout priceContainer;
    @P_2
    public final TextView priceText;
    @P_2
    public final RecyclerView planList;
    @P_2
    public final TextView statusText;
    @P_2
    public final TextView titleText;
    @P_2
    public final UikitButton subscribeButton;

    /**
     * Views arrive already resolved. The subclass supplies them from its binding array by
     * position, in this parameter order.
     */
    public SubscribeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout benefitContainer, RecyclerView benefitList, TextView buyText, LinearLayout priceContainer
            , TextView priceText, RecyclerView planList, TextView statusText, TextView titleText
            , UikitButton subscribeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitContainer = benefitContainer;
        this.benefitList = benefitList;
        this.buyText = buyText;
        this.priceContainer = priceContainer;
        this.priceText = priceText;
        this.planList = planList;
        this.statusText = statusText;
        this.titleText = titleText;
        this.subscribeButton = subscribeButton;
    }

    /**
     * The implementation registers this under BR.model and must store it in mPlanItem, which
     * getPlanItem reads.
     */
    public abstract void setPlanItem(@S_2 SubscribeViewModel.SubscribeFragmentState PlanItem);

    @S_2
    public SubscribeViewModel.SubscribeFragmentState getPlanItem() {
        return mPlanItem;
    }
    /**
     * The implementation registers this under BR.presenter, not a view-model id, and must store it
     * in mViewModel.
     */
    public abstract void setViewModel(@S_2 SubscribeViewModel ViewModel);

    @S_2
    public SubscribeViewModel getViewModel() {
        return mViewModel;
    }
    @P_2
    public static SubscribeFragmentBinding inflate(@P_2 LayoutInflater inflater) {
        return inflate(inflater, y0.m_2.i());
    }
    @Deprecated
    @P_2
    public static SubscribeFragmentBinding inflate(@P_2 LayoutInflater inflater, @S_2 Object component) {
        // Inflates wallet_subscribe_fragment with no parent and without attaching.
        return (SubscribeFragmentBinding)app.databinding.N_2.s0(inflater, R.layout.wallet_subscribe_fragment,
                null, false, component);
    }

    @P_2
    public static SubscribeFragmentBinding inflate(@P_2 final LayoutInflater inflater, @S_2 final ViewGroup parent, final boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, y0.m_2.i());
    }

    @Deprecated
    @P_2
    public static SubscribeFragmentBinding inflate(@P_2 final LayoutInflater inflater, @S_2 final ViewGroup parent, final boolean attachToParent, @S_2 final Object component) {
        return (SubscribeFragmentBinding)app.databinding.N_2.s0(inflater, R.layout.wallet_subscribe_fragment, parent, attachToParent, component);
    }

    /**
     * The view must come from wallet_subscribe_fragment.
     */
    public static SubscribeFragmentBinding bind(@P_2 View view) {
        return bind(view, y0.m_2.i());
    }

    @Deprecated
    public static SubscribeFragmentBinding bind(@P_2 View view,
                                                @S_2 Object component) {
        return (SubscribeFragmentBinding)app.databinding.N_2.w(component, view, R.layout.wallet_subscribe_fragment);
    }
}
