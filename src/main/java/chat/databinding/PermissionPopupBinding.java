/*
 * Holds the data-binding view for the chat_rc_permission_popup layout. It exposes the layout's
 * RecyclerView and declares no bindable variables. Its inflate and bind overloads all resolve
 * through ViewDataBinding to the generated subclass for that layout id, and the forms without a
 * component supply DataBindingUtil's default.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.chat.impl.R;

public abstract class PermissionPopupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass finds recyclerView by id and passes it in here, along with its local field count.
   */
  public PermissionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PermissionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root as a child.
    return ViewDataBinding.<PermissionPopupBinding>inflateInternal(inflater, R.layout.chat_rc_permission_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PermissionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PermissionPopupBinding>inflateInternal(inflater, R.layout.chat_rc_permission_popup, null, false, component);
  }

  public static PermissionPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_rc_permission_popup inflation.
    return (PermissionPopupBinding)bind(component, view, R.layout.chat_rc_permission_popup);
  }
}
