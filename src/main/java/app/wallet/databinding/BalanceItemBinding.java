package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelneren.yingshi.business.wallet.impl.R;

import i.P_2;
import i.S_2;

/**
 * Every factory uses R.layout.wallet_balance_item. The overloads without a component pass
 * y0.m_2.i() as the component.
 */
public abstract class BalanceItemBinding extends app.databinding.N_2 {
  @P_2
  public final TextView contentTv;

  @P_2
  public final View dot;

  public BalanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, View dot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.dot = dot;
  }

  @P_2
  public static BalanceItemBinding inflate(@P_2 LayoutInflater inflater) {
    return inflate(inflater, y0.m_2.i());
  }

  @P_2
  public static BalanceItemBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, y0.m_2.i());
  }

  @P_2
  @Deprecated
  public static BalanceItemBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 ViewGroup root, boolean attachToRoot, @S_2 Object component) {
    return app.databinding.N_2.s0(inflater, R.layout.wallet_balance_item, root, attachToRoot, component);
  }

  @P_2
  @Deprecated
  public static BalanceItemBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 Object component) {
    // Same as passing a null root with attachToRoot false.
    return app.databinding.N_2.s0(inflater, R.layout.wallet_balance_item, null, false, component);
  }

  public static BalanceItemBinding bind(@P_2 View view) {
    return bind(view, y0.m_2.i());
  }

  @Deprecated
  public static BalanceItemBinding bind(@P_2 View view, @S_2 Object component) {
    // The layout ID must match the one used by inflate.
    return (BalanceItemBinding)app.databinding.N_2.w(component, view, R.layout.wallet_balance_item);
  }
}
