/*
 * Gives typed access to the chat_claw_selector_popup_item layout, whose one exposed child is the
 * BaseTextView held in text. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads that take
 * no component fill in DataBindingUtil.getDefaultComponent(). The object that comes back is
 * whatever binding the data binding runtime maps to this layout, and the cast to this type relies
 * on that mapping.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

public abstract class ClawSelectorPopupItemBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final BaseTextView text;

  /**
   * The text view arrives already resolved by the subclass constructor, and _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  public ClawSelectorPopupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @androidx.annotation.NonNull
  public static ClawSelectorPopupItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, by way of the two-argument overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ClawSelectorPopupItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ClawSelectorPopupItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // When root is given, LayoutInflater also takes the inflated view's layout params from it,
    // even if attachToRoot is false.
    return (ClawSelectorPopupItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_claw_selector_popup_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ClawSelectorPopupItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ClawSelectorPopupItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_claw_selector_popup_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ClawSelectorPopupItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClawSelectorPopupItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The view must come from chat_claw_selector_popup_item, since the runtime picks the binding
    // by layout id and the cast assumes it matches.
    return (ClawSelectorPopupItemBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_claw_selector_popup_item);
  }
}
