/*
 * Exposes typed references to the history dialog layout's content container, confirm button and
 * description text, and provides static factories that inflate or bind that layout through the
 * data binding library. Every inflate overload ends in inflateInternal with
 * R.layout.home_drawer_history_dialog, and both bind overloads end in ViewDataBinding.bind.
 * Overloads without a component use DataBindingUtil's default one, and the concrete subclass that
 * fills the fields is returned cast to this type.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.home.impl.R;
import com.pelneren.yingshi.uikit.widget.UikitButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HomeDrawerHistoryDialogBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final UikitButton okButton;

  @NonNull
  public final TextView descriptionView;

  /**
   * The view arguments come from the subclass's mapped view array, and _localFieldCount is passed
   * straight to ViewDataBinding, which sizes its observed-field tracking by it.
   */
  public HomeDrawerHistoryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, UikitButton okButton, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.okButton = okButton;
    this.descriptionView = descriptionView;
  }

  @NonNull
  public static HomeDrawerHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeDrawerHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDrawerHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns a plain ViewDataBinding; with
    // attachToRoot false a non-null root only supplies layout parameters.
    return (HomeDrawerHistoryDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_drawer_history_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeDrawerHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and gets
    // no parent layout parameters.
    return (HomeDrawerHistoryDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_drawer_history_dialog, null, false, component);
  }

  public static HomeDrawerHistoryDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDrawerHistoryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (HomeDrawerHistoryDialogBinding) ViewDataBinding.bind(component, view, R.layout.home_drawer_history_dialog);
  }
}
