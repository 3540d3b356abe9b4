/*
 * Declares the abstract binding for a row made of a text view and a separate dot view. Static
 * factories either inflate the row's layout or wrap a view that is already inflated. The inflate
 * forms end in inflateInternal and the bind forms end in ViewDataBinding.bind, with parent and
 * attach flag passed straight through. Callers reach contentTv and dot as final fields set once in
 * the constructor.
 */
package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelneren.yingshi.business.wallet.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every factory uses R.layout.wallet_balance_item. The overloads without a component pass
 * androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
 */
public abstract class BalanceItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  /**
   * dot is typed as a plain View, so without a cast callers can change only generic properties
   * such as visibility or background.
   */
  @NonNull
  public final View dot;

  public BalanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, View dot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.dot = dot;
  }

  @NonNull
  public static BalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wallet_balance_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row comes back unattached, so a caller that needs layout params from its container
    // should use the overload that takes a parent.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wallet_balance_item, null, false, component);
  }

  public static BalanceItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BalanceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BalanceItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.wallet_balance_item);
  }
}
