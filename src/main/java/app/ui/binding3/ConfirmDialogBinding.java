/*
 * Holds typed references to the views of the common_confirm_dialog layout (a title, a message
 * inside a scroll view, and confirm and cancel texts) plus the bindable
 * CommonConfirmDialogFragment that supplies their content. The static inflate and bind overloads
 * all reach ViewDataBinding.inflateInternal or bind with that layout id, so the data binding
 * library builds the implementation registered for it. The shorter overloads pass
 * DataBindingUtil's default component.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.common.util.R;

import app.dialog.CommonConfirmDialogFragment;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView titleText;

  /**
   * Source of the texts, message alignment and button handling; set it through setViewModel so the
   * views are refreshed.
   */
  @Bindable
  public CommonConfirmDialogFragment mViewModel;

  public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, ScrollView contentScroll, TextView messageText, TextView confirmButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.contentScroll = contentScroll;
    this.messageText = messageText;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
  }

  /**
   * The implementation stores the value and requests a rebind that reads the new view model's
   * texts.
   */
  public abstract void setViewModel(@Nullable CommonConfirmDialogFragment viewModel);

  @Nullable
  public CommonConfirmDialogFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated tree.
    return ViewDataBinding.<ConfirmDialogBinding>inflateInternal(inflater, R.layout.common_confirm_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfirmDialogBinding>inflateInternal(inflater, R.layout.common_confirm_dialog, null, false, component);
  }

  public static ConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from common_confirm_dialog; the layout id selects the binding
    // type, so the cast holds.
    return (ConfirmDialogBinding)bind(component, view, R.layout.common_confirm_dialog);
  }
}
