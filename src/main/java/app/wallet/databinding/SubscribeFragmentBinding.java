/*
 * Declares the abstract binding for the wallet_subscribe_fragment layout. It holds nine view
 * references and two variables: a SubscribeViewModel.SubscribeFragmentState in mPlanItem and the
 * SubscribeViewModel in mViewModel. The static inflate and bind factories pass the layout id to
 * the data binding library and cast the binding it builds to this type. The overloads without a
 * component use DataBindingUtil's default, and the ones that take a component are deprecated.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Subclasses assign the two variables through setPlanItem and setViewModel; the getters here only
 * read the fields.
 */
public abstract class SubscribeFragmentBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @NonNull
    public SubscribeViewModel.SubscribeFragmentState mPlanItem;
    @NonNull
    public SubscribeViewModel mViewModel;
    // views
    @NonNull
    public final LinearLayout benefitContainer;
    @NonNull
    public final RecyclerView benefitList;
    @NonNull
    public final TextView buyText;
    @NonNull
    public final LinearLayout priceContainer;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final RecyclerView planList;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final UikitButton subscribeButton;

    /**
     * The views are positional. Swapping two arguments of the same type, such as two TextViews or
     * the two RecyclerViews, still compiles but stores the wrong view in each field.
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
     * The concrete subclass routes the layout's model variable here.
     */
    public abstract void setPlanItem(@Nullable SubscribeViewModel.SubscribeFragmentState PlanItem);

    @Nullable
    public SubscribeViewModel.SubscribeFragmentState getPlanItem() {
        return mPlanItem;
    }
    /**
     * The concrete subclass routes the layout's presenter variable here.
     */
    public abstract void setViewModel(@Nullable SubscribeViewModel ViewModel);

    @Nullable
    public SubscribeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SubscribeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SubscribeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result's root is not attached, because the parent is null and attachToParent is
        // false.
        return (SubscribeFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wallet_subscribe_fragment,
                null, false, component);
    }

    @NonNull
    public static SubscribeFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Adds DataBindingUtil's default component and forwards to the deprecated overload.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubscribeFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object component) {
        return (SubscribeFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wallet_subscribe_fragment, parent, attachToParent, component);
    }

    public static SubscribeFragmentBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubscribeFragmentBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        // The cast assumes the view is the root of a wallet_subscribe_fragment layout.
        return (SubscribeFragmentBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.wallet_subscribe_fragment);
    }
}
