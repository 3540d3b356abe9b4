/*
 * Holds typed references to the views of the common_edit_double_button_dialog layout (a title, an
 * input field, left and right button texts, two dividers and a container) together with the
 * bindable EditDoubleButtonDialog. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, letting the data binding library
 * build the implementation registered for it. The shorter ones pass DataBindingUtil's default
 * component. Subclasses hand in the views through the constructor and define setViewModel.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.common.util.R;

import app.dialog.EditDoubleButtonDialog;

public abstract class EditDoubleButtonDialogBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText inputEditText;

  /**
   * The dialog's content box, inside the root view given to the superclass.
   */
  @NonNull
  public final ConstraintLayout dialogContainer;

  /**
   * Kept for the implementation and returned by getViewModel; assign it through setViewModel.
   */
  @Bindable
  public EditDoubleButtonDialog mViewModel;

  /**
   * Every view argument comes from the already inflated tree; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  public EditDoubleButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, TextView leftButton, View bottomDivider, TextView rightButton,
      TextView titleText, EditText inputEditText, ConstraintLayout dialogContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.leftButton = leftButton;
    this.bottomDivider = bottomDivider;
    this.rightButton = rightButton;
    this.titleText = titleText;
    this.inputEditText = inputEditText;
    this.dialogContainer = dialogContainer;
  }

  public abstract void setViewModel(@Nullable EditDoubleButtonDialog viewModel);

  @Nullable
  public EditDoubleButtonDialog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditDoubleButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditDoubleButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditDoubleButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated tree.
    return ViewDataBinding.<EditDoubleButtonDialogBinding>inflateInternal(inflater, R.layout.common_edit_double_button_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditDoubleButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditDoubleButtonDialogBinding>inflateInternal(inflater, R.layout.common_edit_double_button_dialog, null, false, component);
  }

  public static EditDoubleButtonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditDoubleButtonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the layout id selects the binding type, so the
    // cast holds.
    return (EditDoubleButtonDialogBinding)bind(component, view, R.layout.common_edit_double_button_dialog);
  }
}
