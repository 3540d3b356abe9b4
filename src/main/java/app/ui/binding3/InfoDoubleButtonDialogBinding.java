/*
 * Abstract data-binding base for the common_info_double_button_dialog layout. It holds final
 * references to the dialog's views and to the bindable view model, and offers static inflate and
 * bind factories. The subclass passes the views in through the constructor and implements
 * setViewModel, which marks the binding dirty and requests a rebind. Assigning mViewModel directly
 * does neither of these.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.common.util.R;

import app.dialog.CommonInfoDoubleButtonDialogFragment;

public abstract class InfoDoubleButtonDialogBinding extends ViewDataBinding {
  @NonNull
  public final View confirmDivider;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @Bindable
  public CommonInfoDoubleButtonDialogFragment mViewModel;

  public InfoDoubleButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View confirmDivider, TextView confirmButton, View buttonDivider, TextView cancelButton,
      ScrollView contentScroll, TextView messageText, TextView footerText,
      ConstraintLayout contentLayout) {
    // _localFieldCount sets how many observed fields the base class tracks; the dialog subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmDivider = confirmDivider;
    this.confirmButton = confirmButton;
    this.buttonDivider = buttonDivider;
    this.cancelButton = cancelButton;
    this.contentScroll = contentScroll;
    this.messageText = messageText;
    this.footerText = footerText;
    this.contentLayout = contentLayout;
  }

  @Nullable
  public CommonInfoDoubleButtonDialogFragment getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CommonInfoDoubleButtonDialogFragment viewModel);

  @NonNull
  public static InfoDoubleButtonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoDoubleButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data-binding mapper has for
    // it; the cast assumes that binding extends this class.
    return (InfoDoubleButtonDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_info_double_button_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static InfoDoubleButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoDoubleButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (InfoDoubleButtonDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_info_double_button_dialog, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout; it uses the default component.
   */
  public static InfoDoubleButtonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoDoubleButtonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoDoubleButtonDialogBinding)ViewDataBinding.bind(component, view, R.layout.common_info_double_button_dialog);
  }
}
