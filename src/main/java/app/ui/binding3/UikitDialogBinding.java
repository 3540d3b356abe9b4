/*
 * Holds typed references to the views of the uikit_dialog layout (a title, a message, two input
 * fields in their container and a row of three UikitButtons) with the bindable UikitDialog view
 * model. All static inflate and bind overloads reach ViewDataBinding.inflateInternal or bind with
 * that layout id, so the data binding library builds the implementation registered for it. The
 * short overloads pass DataBindingUtil's default component. The implementation supplies the views
 * through the constructor and defines setViewModel.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.common.util.R;
import com.pelneren.yingshi.uikit.widget.UikitButton;

import dialog.UikitDialog;

public abstract class UikitDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final UikitButton firstButton;

  @NonNull
  public final UikitButton secondButton;

  @NonNull
  public final UikitButton thirdButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final TextView messageText;

  /**
   * Read by the implementation's click handlers only when a button is pressed; while it is null,
   * clicks do nothing. Assign it through setViewModel.
   */
  @Bindable
  public UikitDialog mViewModel;

  public UikitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout, UikitButton firstButton, UikitButton secondButton,
      UikitButton thirdButton, TextView titleText, EditText firstInput, EditText secondInput,
      LinearLayout inputContainer, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.titleText = titleText;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.inputContainer = inputContainer;
    this.messageText = messageText;
  }

  public abstract void setViewModel(@Nullable UikitDialog viewModel);

  @Nullable
  public UikitDialog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UikitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UikitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UikitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated tree.
    return ViewDataBinding.<UikitDialogBinding>inflateInternal(inflater, R.layout.uikit_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UikitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UikitDialogBinding>inflateInternal(inflater, R.layout.uikit_dialog, null, false, component);
  }

  public static UikitDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UikitDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from uikit_dialog; the layout id selects the binding type, so
    // the cast holds.
    return (UikitDialogBinding)bind(component, view, R.layout.uikit_dialog);
  }
}
