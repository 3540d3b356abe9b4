package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.wallet.impl.R;
import com.pelneren.yingshi.uikit.widget.UikitButton;

import i.P_2;
import i.S_2;

/**
 * Binding for wallet_daily_free_dialog. The base type exposes only the OK button;
 * DailyFreeDialogBindingImpl keeps the text views.
 */
public abstract class DailyFreeDialogBinding extends app.databinding.N_2 {
  @P_2
  public final UikitButton okButton;

  public DailyFreeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UikitButton okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
  }

  @P_2
  public static DailyFreeDialogBinding inflate(@P_2 LayoutInflater inflater) {
    return inflate(inflater, y0.m_2.i());
  }

  @Deprecated
  @P_2
  public static DailyFreeDialogBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 Object component) {
    // With no parent, the layout is inflated detached.
    return app.databinding.N_2.s0(inflater, R.layout.wallet_daily_free_dialog, null, false, component);
  }

  @P_2
  public static DailyFreeDialogBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, y0.m_2.i());
  }

  @Deprecated
  @P_2
  public static DailyFreeDialogBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 ViewGroup root, boolean attachToRoot, @S_2 Object component) {
    // The layout id is fixed here, so callers choose only the parent and whether to attach.
    return app.databinding.N_2.s0(inflater, R.layout.wallet_daily_free_dialog, root, attachToRoot, component);
  }

  public static DailyFreeDialogBinding bind(@P_2 View view) {
    return bind(view, y0.m_2.i());
  }

  @Deprecated
  public static DailyFreeDialogBinding bind(@P_2 View view, @S_2 Object component) {
    // If the returned binding is not of this type, the cast throws ClassCastException.
    return (DailyFreeDialogBinding)app.databinding.N_2.w(component, view, R.layout.wallet_daily_free_dialog);
  }
}
