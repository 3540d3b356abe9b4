/*
 * Abstract data binding type for chat_home_starter_item, carrying one text variable whose setter
 * the generated subclass implements. Every static inflate and bind overload ends in
 * inflateInternal or ViewDataBinding.bind with that layout id and casts the result to this type.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.chat.impl.R;

public abstract class HomeStarterItemBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public String mText;

  /**
   * No views are passed up, because the subclass keeps its one text view itself.
   */
  public HomeStarterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@androidx.annotation.Nullable String text);

  @androidx.annotation.Nullable
  public String getText() {
    return mText;
  }

  @androidx.annotation.NonNull
  public static HomeStarterItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate to the component-taking versions with androidx.databinding.DataBindingUtil.getDefaultComponent(), so
    // every creation path uses the same layout id.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static HomeStarterItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static HomeStarterItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast assumes the binding created for this layout is of this type. Otherwise it throws
    // ClassCastException.
    return (HomeStarterItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_home_starter_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static HomeStarterItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflated with no parent, so the root comes back detached.
    return (HomeStarterItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_home_starter_item, null, false, component);
  }

  public static HomeStarterItemBinding bind(@androidx.annotation.NonNull View view) {
    // Binds an existing view of this layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeStarterItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (HomeStarterItemBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_home_starter_item);
  }
}
