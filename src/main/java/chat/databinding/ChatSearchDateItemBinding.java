/*
 * Declares the typed binding for the chat_search_session_date_item layout, with one bindable
 * DateItem whose setter the subclass implements. The static inflate and bind overloads all go
 * through ViewDataBinding with R.layout.chat_search_session_date_item, using the default
 * DataBindingComponent when the caller passes none.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelneren.yingshi.business.chat.impl.R;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import date.DateModels;

public abstract class ChatSearchDateItemBinding extends ViewDataBinding {

  /**
   * Assign this through setItem. A direct write sets no dirty bit, so the view keeps its old text.
   */
  @Bindable
  public DateModels.DateItem item;

  /**
   * No view fields are declared here; the subclass keeps its single TextView.
   */
  public ChatSearchDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DateModels.DateItem item);

  @Nullable
  public DateModels.DateItem getItem() {
    return item;
  }

  @NonNull
  public static ChatSearchDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The short overloads supply the default component and fall through to the versions that take
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatSearchDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatSearchDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatSearchDateItemBinding>inflateInternal(inflater, R.layout.chat_search_session_date_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatSearchDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root the inflated view is not attached to any parent.
    return ViewDataBinding.<ChatSearchDateItemBinding>inflateInternal(inflater, R.layout.chat_search_session_date_item, null, false, component);
  }

  public static ChatSearchDateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatSearchDateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from chat_search_session_date_item.
    return (ChatSearchDateItemBinding)bind(component, view, R.layout.chat_search_session_date_item);
  }
}
