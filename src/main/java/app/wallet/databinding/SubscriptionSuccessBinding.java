package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelneren.yingshi.business.wallet.impl.R;
import wallet.subscription.SubscriptionSuccessDialog;

import i.P_2;
import i.S_2;

/**
 * Binding for wallet_dialog_subscription_success. It holds the dialog as its view model and
 * exposes the description text view.
 */
public abstract class SubscriptionSuccessBinding extends app.databinding.N_2 {
  /**
   * Written by setViewModel and may be null.
   */
  @y0.c_2
  public SubscriptionSuccessDialog mViewModel;

  @P_2
  public final TextView titleView;

  public SubscriptionSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  /**
   * SubscriptionSuccessBindingImpl stores the model and sets its dirty bit, so the description is
   * read again.
   */
  public abstract void setViewModel(@S_2 SubscriptionSuccessDialog viewModel);

  @S_2
  public SubscriptionSuccessDialog getViewModel() {
    return mViewModel;
  }

  @P_2
  public static SubscriptionSuccessBinding inflate(@P_2 LayoutInflater inflater) {
    return inflate(inflater, y0.m_2.i());
  }

  @Deprecated
  @P_2
  public static SubscriptionSuccessBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 Object component) {
    // With no parent, the layout is inflated detached.
    return app.databinding.N_2.s0(inflater, R.layout.wallet_dialog_subscription_success, null, false, component);
  }

  @P_2
  public static SubscriptionSuccessBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, y0.m_2.i());
  }

  @Deprecated
  @P_2
  public static SubscriptionSuccessBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 ViewGroup root, boolean attachToRoot, @S_2 Object component) {
    return app.databinding.N_2.s0(inflater, R.layout.wallet_dialog_subscription_success, root, attachToRoot, component);
  }

  public static SubscriptionSuccessBinding bind(@P_2 View view) {
    return bind(view, y0.m_2.i());
  }

  @Deprecated
  public static SubscriptionSuccessBinding bind(@P_2 View view, @S_2 Object component) {
    // If the returned binding is not of this type, the cast throws ClassCastException.
    return (SubscriptionSuccessBinding)app.databinding.N_2.w(component, view, R.layout.wallet_dialog_subscription_success);
  }
}
