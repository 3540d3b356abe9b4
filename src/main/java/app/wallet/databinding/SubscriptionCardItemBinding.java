/*
 * Declares the binding type for the wallet_subscription_card_item layout: two nullable bindable
 * variables, a card model and a page model, whose setters a concrete subclass supplies, plus
 * static factories. The inflate overloads without a component fill in DataBindingUtil's default
 * component and end in ViewDataBinding.inflateInternal. The bind overloads wrap a view that is
 * already inflated and cast the result to this type.
 */
package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelneren.yingshi.business.wallet.impl.R;
import wallet.subscription.SubscriptionCardBinder;

public abstract class SubscriptionCardItemBinding extends ViewDataBinding {
  /**
   * Card data the layout shows; a subclass reads it on each rebind, so replace it through
   * setCardModel, because assigning the field directly requests no rebind.
   */
  @Nullable
  @Bindable
  public SubscriptionCardBinder.CardItem mCardModel;

  /**
   * Click target for the card; it is read only when a click arrives, not when views are refreshed.
   */
  @Nullable
  @Bindable
  public SubscriptionCardBinder.CardViewHolder mPageModel;

  public SubscriptionCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCardModel(@Nullable SubscriptionCardBinder.CardItem cardModel);

  @Nullable
  public SubscriptionCardBinder.CardItem getCardModel() {
    return mCardModel;
  }

  public abstract void setPageModel(@Nullable SubscriptionCardBinder.CardViewHolder pageModel);

  @Nullable
  public SubscriptionCardBinder.CardViewHolder getPageModel() {
    return mPageModel;
  }

  @NonNull
  public static SubscriptionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, so every inflate path ends in
    // inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.wallet_subscription_card_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubscriptionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.wallet_subscription_card_item, null, false, component);
  }

  /**
   * The view must come from this layout, since the result is cast to this type.
   */
  public static SubscriptionCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubscriptionCardItemBinding)ViewDataBinding.bind(component, view, R.layout.wallet_subscription_card_item);
  }
}
