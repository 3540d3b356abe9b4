/*
 * Abstract data-binding base for the common_network_error_layout layout. It holds a button
 * reference and three bindable values: button text, hint text and a click listener. The getters
 * return the stored fields directly. The setters are abstract, so the concrete subclass handles
 * writing, flagging and rebinding. The inflate and bind overloads route through ViewDataBinding
 * with this layout id and cast the result to this type.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.common.util.R;
import com.pelneren.yingshi.uikit.widget.UikitButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Data binding for the common_network_error_layout layout.
 */
public abstract class NetworkErrorBinding extends ViewDataBinding {
  /**
   * Bindable fields are read by the getters below; they should be written only through the
   * setters, which also mark them dirty so the next executeBindings applies them.
   */
  @Bindable
  public String buttonText;

  @Bindable
  public View.OnClickListener clickListener;

  @Bindable
  public String hintText;

  @NonNull
  public final UikitButton button;

  /**
   * The button is the only view passed up; other views of the layout are kept by the subclass.
   */
  public NetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UikitButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * The subclass implementation stores the value, sets its dirty bit, notifies listeners and
   * requests a rebind; nothing reaches the views until executeBindings runs.
   */
  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return buttonText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setHintText(@Nullable String hintText);

  @Nullable
  public String getHintText() {
    return hintText;
  }

  @NonNull
  public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal unchanged; the overloads without it use
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<NetworkErrorBinding>inflateInternal(inflater, R.layout.common_network_error_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NetworkErrorBinding>inflateInternal(inflater, R.layout.common_network_error_layout, null, false, component);
  }

  public static NetworkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetworkErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding the runtime creates for common_network_error_layout to be a
    // NetworkErrorBinding.
    return (NetworkErrorBinding)bind(component, view, R.layout.common_network_error_layout);
  }
}
