/*
 * Base binding for the rc_session_more_popup layout. It holds the layout's LinearLayout and
 * provides the static factories. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the result is
 * cast to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelneren.yingshi.business.remote.impl.R;

import androidx.databinding.ViewDataBinding;

public abstract class SessionMorePopupBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootPopupLayout;

  /**
   * _localFieldCount is the number of fields the subclass may observe. The subclass picks
   * rootPopupLayout out of its own mapped views.
   */
  public SessionMorePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootPopupLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootPopupLayout = rootPopupLayout;
  }

  @androidx.annotation.NonNull
  public static SessionMorePopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Without a component argument, the default from androidx.databinding.DataBindingUtil.getDefaultComponent() is used.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SessionMorePopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static SessionMorePopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. The cast fails with
    // ClassCastException if the binding created for the layout is not of this type.
    return (SessionMorePopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rc_session_more_popup, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static SessionMorePopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return (SessionMorePopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rc_session_more_popup, null, false, component);
  }

  public static SessionMorePopupBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionMorePopupBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Wraps a view already inflated from rc_session_more_popup instead of inflating a new one.
    return (SessionMorePopupBinding) ViewDataBinding.bind(component, view, R.layout.rc_session_more_popup);
  }
}
