/*
 * Binds the setting_update_app_dialog layout to its title, description, OK and cancel texts, OK
 * container and progress bar, exposing each as a final field. It declares no bindable variables,
 * so a subclass can only apply fixed styling. The static inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated.
 * Variants without a component argument use DataBindingUtil's default component.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.pelneren.yingshi.business.setting.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UpdateAppDialogBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView cancelText;

  @NonNull
  public final BaseTextView descriptionText;

  @NonNull
  public final FrameLayout okLayout;

  @NonNull
  public final BaseTextView okText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BaseTextView titleText;

  /**
   * Views arrive already located in the inflated tree and are stored as given, so the order of
   * arguments in the subclass call must match this parameter order.
   */
  public UpdateAppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTextView cancelText, BaseTextView descriptionText, FrameLayout okLayout,
      BaseTextView okText, ProgressBar progressBar, BaseTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.descriptionText = descriptionText;
    this.okLayout = okLayout;
    this.okText = okText;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  @NonNull
  public static UpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (UpdateAppDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_update_app_dialog,
      null,
      false,
      _bindingComponent);
  }

  @NonNull
  public static UpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise a non-null root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (UpdateAppDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_update_app_dialog, root, attachToRoot, _bindingComponent);
  }

  public static UpdateAppDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from setting_update_app_dialog instead of inflating a new
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateAppDialogBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (UpdateAppDialogBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.setting_update_app_dialog);
  }
}
