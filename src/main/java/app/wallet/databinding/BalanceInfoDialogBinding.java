/*
 * Declares the abstract binding for a dialog layout with a content container and an OK button,
 * plus static factories that inflate that layout or attach to an already inflated view. The
 * parentless inflate overloads end in inflateInternal with a null parent and attachToRoot false.
 * The parent overloads pass the parent and flag through to the four-argument form. Both bind
 * overloads end in ViewDataBinding.bind. Its two view fields are final and are set only through
 * the constructor, which a concrete subclass calls with views it has already located.
 */
package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelneren.yingshi.business.wallet.impl.R;
import com.pelneren.yingshi.uikit.widget.UikitButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every factory uses R.layout.wallet_balance_info_dialog. The overloads without a component pass
 * androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
 */
public abstract class BalanceInfoDialogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout contentLyt;

  @NonNull
  public final UikitButton okBtn;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register; a
   * subclass that observes nothing passes 0.
   */
  public BalanceInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLyt, UikitButton okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLyt = contentLyt;
    this.okBtn = okBtn;
  }

  @NonNull
  public static BalanceInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BalanceInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wallet_balance_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BalanceInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached and gets no
    // layout params from a container.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wallet_balance_info_dialog, null, false, component);
  }

  public static BalanceInfoDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BalanceInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here chooses which binding type is built for the view, and the cast
    // relies on that choice.
    return (BalanceInfoDialogBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.wallet_balance_info_dialog);
  }
}
