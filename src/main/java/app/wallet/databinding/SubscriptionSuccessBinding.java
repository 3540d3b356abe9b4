/*
 * Abstract binding for the subscription-success dialog layout. It holds one text view and the
 * SubscriptionSuccessDialog that serves as its view model. setViewModel is abstract, and
 * getViewModel returns the stored field, which is null until a value is set. Static inflate and
 * bind overloads without a component take the default component from DataBindingUtil. They
 * delegate to overloads that have ViewDataBinding inflate or bind
 * wallet_dialog_subscription_success.
 */
package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelneren.yingshi.business.wallet.impl.R;
import wallet.subscription.SubscriptionSuccessDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SubscriptionSuccessBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public SubscriptionSuccessDialog mViewModel;

  @NonNull
  public final TextView titleView;

  public SubscriptionSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable SubscriptionSuccessDialog viewModel);

  @Nullable
  public SubscriptionSuccessDialog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wallet_dialog_subscription_success, null, false, component);
  }

  @NonNull
  public static SubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wallet_dialog_subscription_success, root, attachToRoot, component);
  }

  public static SubscriptionSuccessBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from wallet_dialog_subscription_success,
    // the layout id passed here.
    return (SubscriptionSuccessBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.wallet_dialog_subscription_success);
  }
}
