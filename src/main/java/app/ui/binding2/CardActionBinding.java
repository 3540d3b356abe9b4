/*
 * Abstract data-binding class for a card layout holding four BaseTextView fields and a bindable
 * PrivacyDialogHelper model. Every static inflate and bind overload ends in the data-binding
 * framework with the same layout id, which returns the generated implementation cast to this type.
 * setModel is left to that implementation.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.app.PrivacyDialogHelper;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

public abstract class CardActionBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView primaryButton;

  @NonNull
  public final BaseTextView secondaryButton;

  @NonNull
  public final BaseTextView titleView;

  @NonNull
  public final BaseTextView footerView;

  /**
   * Read through getModel and written only by setModel in a subclass.
   */
  @Bindable
  public PrivacyDialogHelper model;

  public CardActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTextView primaryButton, BaseTextView secondaryButton, BaseTextView titleView,
      BaseTextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleView = titleView;
    this.footerView = footerView;
  }

  @NonNull
  public static CardActionBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads supply the default binding component and delegate to the
    // deprecated ones.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the view is added to it.
    return (CardActionBinding) ViewDataBinding.inflateInternal(inflater, 2131493026, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CardActionBinding) ViewDataBinding.inflateInternal(inflater, 2131493026, null, false, component);
  }

  public static CardActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one; the cast expects the view to come
    // from this layout.
    return (CardActionBinding)ViewDataBinding.bind(component, view, 2131493026);
  }

  @Nullable
  public PrivacyDialogHelper getModel() {
    return model;
  }

  public abstract void setModel(@Nullable PrivacyDialogHelper model);
}
