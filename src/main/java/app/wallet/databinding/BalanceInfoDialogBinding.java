package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelneren.yingshi.business.wallet.impl.R;
import com.pelneren.yingshi.uikit.widget.UikitButton;

import i.P_2;
import i.S_2;

/**
 * Every factory uses R.layout.wallet_balance_info_dialog. The overloads without a component pass
 * y0.m_2.i() as the component.
 */
public abstract class BalanceInfoDialogBinding extends app.databinding.N_2 {
  @P_2
  public final LinearLayout contentLyt;

  @P_2
  public final UikitButton okBtn;

  public BalanceInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLyt, UikitButton okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLyt = contentLyt;
    this.okBtn = okBtn;
  }

  @P_2
  public static BalanceInfoDialogBinding inflate(@P_2 LayoutInflater inflater) {
    return inflate(inflater, y0.m_2.i());
  }

  @P_2
  public static BalanceInfoDialogBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, y0.m_2.i());
  }

  @P_2
  @Deprecated
  public static BalanceInfoDialogBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 ViewGroup root, boolean attachToRoot, @S_2 Object component) {
    // This layout ID must stay the same as in bind, so that inflating and binding refer to one
    // layout.
    return app.databinding.N_2.s0(inflater, R.layout.wallet_balance_info_dialog, root, attachToRoot, component);
  }

  @P_2
  @Deprecated
  public static BalanceInfoDialogBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 Object component) {
    // Same as passing a null root with attachToRoot false.
    return app.databinding.N_2.s0(inflater, R.layout.wallet_balance_info_dialog, null, false, component);
  }

  public static BalanceInfoDialogBinding bind(@P_2 View view) {
    return bind(view, y0.m_2.i());
  }

  @Deprecated
  public static BalanceInfoDialogBinding bind(@P_2 View view, @S_2 Object component) {
    return (BalanceInfoDialogBinding)app.databinding.N_2.w(component, view, R.layout.wallet_balance_info_dialog);
  }
}
