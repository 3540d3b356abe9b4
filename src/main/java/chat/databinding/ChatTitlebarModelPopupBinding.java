/*
 * Abstract data binding for the title bar model popup layout, exposing its single RecyclerView as
 * list. Each inflate or bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.chat_titlebar_model_popup.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.chat.impl.R;

public abstract class ChatTitlebarModelPopupBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView list;

  /**
   * The RecyclerView is the only view stored; _localFieldCount is forwarded to the base class.
   */
  public ChatTitlebarModelPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @androidx.annotation.NonNull
  public static ChatTitlebarModelPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component use androidx.databinding.DataBindingUtil.getDefaultComponent() as the default.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated root is added to root before the binding is returned.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ChatTitlebarModelPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ChatTitlebarModelPopupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_titlebar_model_popup, root, attachToRoot, component);
  }

  /**
   * Inflates detached, through the two-argument overload.
   */
  @androidx.annotation.NonNull
  public static ChatTitlebarModelPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ChatTitlebarModelPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent and no attach, so the caller adds the root view itself.
    return (ChatTitlebarModelPopupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_titlebar_model_popup, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static ChatTitlebarModelPopupBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatTitlebarModelPopupBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding for the view; the cast assumes that
    // binding is this type.
    return (ChatTitlebarModelPopupBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_titlebar_model_popup);
  }
}
