/*
 * Abstract binding for one wallet history row, holding four text views and the bound
 * WalletHistoryItem. The item field is written through the abstract setItem, and getItem returns
 * the stored reference. Static inflate and bind overloads without a component take the default
 * component from DataBindingUtil. They delegate to versions that have ViewDataBinding inflate or
 * bind the wallet_history_item layout.
 */
package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelneren.yingshi.business.wallet.impl.R;
import app.wallet.history.WalletHistoryAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HistoryItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public WalletHistoryAdapter.WalletHistoryItem mItem;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final TextView amountText;

  public HistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.amountText = amountText;
  }

  /**
   * HistoryItemBindingImpl stores the item and requests a rebind, so the views change on the next
   * executeBindings pass rather than during this call.
   */
  public abstract void setItem(@Nullable WalletHistoryAdapter.WalletHistoryItem item);

  @Nullable
  public WalletHistoryAdapter.WalletHistoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wallet_history_item, null, false, component);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list rows, pass the parent with attachToRoot false: the layout params then come from the
    // parent, but the view is not added to it.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wallet_history_item, root, attachToRoot, component);
  }

  public static HistoryItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HistoryItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.wallet_history_item);
  }
}
