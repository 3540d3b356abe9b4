/*
 * Holds typed references to the views of the uikit_bottom_sheet_dialog layout (a title, a content
 * text and a row of three UikitButtons) together with the bindable UikitBottomSheetDialog view
 * model. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with that layout id, so the data binding library builds the implementation registered for it.
 * The short overloads fill in DataBindingUtil's default component. The implementation supplies the
 * views through the constructor and defines setViewModel.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.common.util.R;
import com.pelneren.yingshi.uikit.widget.UikitButton;

import ui.dialog.uikit.UikitBottomSheetDialog;

public abstract class BottomSheetDialogBinding extends ViewDataBinding {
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
  public final TextView contentText;

  /**
   * Read by the implementation's click handlers when a button is pressed; while it is null, clicks
   * do nothing. Assign it through setViewModel so a rebind is requested.
   */
  @Bindable
  public UikitBottomSheetDialog mViewModel;

  public BottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout, UikitButton firstButton, UikitButton secondButton,
      UikitButton thirdButton, TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  public abstract void setViewModel(@Nullable UikitBottomSheetDialog viewModel);

  @Nullable
  public UikitBottomSheetDialog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated tree.
    return ViewDataBinding.<BottomSheetDialogBinding>inflateInternal(inflater, R.layout.uikit_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogBinding>inflateInternal(inflater, R.layout.uikit_bottom_sheet_dialog, null, false, component);
  }

  public static BottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from uikit_bottom_sheet_dialog; the layout id selects the
    // binding type, which is why the cast holds.
    return (BottomSheetDialogBinding)bind(component, view, R.layout.uikit_bottom_sheet_dialog);
  }
}
