package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelneren.yingshi.business.wallet.impl.R;
import app.wallet.history.WalletHistoryAdapter;

import i.P_2;
import i.S_2;

/**
 * Binding for one wallet_history_item row: four text views filled from a WalletHistoryItem.
 */
public abstract class HistoryItemBinding extends app.databinding.N_2 {
  /**
   * Written by setItem and may be null.
   */
  @y0.c_2
  public WalletHistoryAdapter.WalletHistoryItem mItem;

  @P_2
  public final TextView primaryText;

  @P_2
  public final TextView secondaryText;

  @P_2
  public final TextView tertiaryText;

  @P_2
  public final TextView amountText;

  /**
   * HistoryItemBindingImpl passes slots 4, 3, 2 and 1 in this order, so primaryText comes from
   * slot 4 and amountText from slot 1.
   */
  public HistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.amountText = amountText;
  }

  /**
   * HistoryItemBindingImpl stores the item and sets its dirty bit, so all four texts are read
   * again.
   */
  public abstract void setItem(@S_2 WalletHistoryAdapter.WalletHistoryItem item);

  @S_2
  public WalletHistoryAdapter.WalletHistoryItem getItem() {
    return mItem;
  }

  @P_2
  public static HistoryItemBinding inflate(@P_2 LayoutInflater inflater) {
    return inflate(inflater, y0.m_2.i());
  }

  @Deprecated
  @P_2
  public static HistoryItemBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 Object component) {
    // With no parent, the layout is inflated detached.
    return app.databinding.N_2.s0(inflater, R.layout.wallet_history_item, null, false, component);
  }

  @P_2
  public static HistoryItemBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, y0.m_2.i());
  }

  @Deprecated
  @P_2
  public static HistoryItemBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 ViewGroup root, boolean attachToRoot, @S_2 Object component) {
    return app.databinding.N_2.s0(inflater, R.layout.wallet_history_item, root, attachToRoot, component);
  }

  public static HistoryItemBinding bind(@P_2 View view) {
    return bind(view, y0.m_2.i());
  }

  @Deprecated
  public static HistoryItemBinding bind(@P_2 View view, @S_2 Object component) {
    // If the returned binding is not of this type, the cast throws ClassCastException.
    return (HistoryItemBinding)app.databinding.N_2.w(component, view, R.layout.wallet_history_item);
  }
}
