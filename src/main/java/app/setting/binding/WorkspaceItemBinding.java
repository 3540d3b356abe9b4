/*
 * Binds one row of the setting_workspace_item layout, exposing its icon and item container. It
 * holds a WorkspaceItemBinder.ViewHolder as presenter and a WorkspaceItemBinder.WorkspaceItem as
 * view model. A subclass implements the two abstract setters so that assigning either one
 * schedules a rebind. The getters only return the stored fields, which stay null until set. Static
 * inflate and bind overloads create or wrap the row view, using DataBindingUtil's default
 * component when none is passed.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelneren.yingshi.business.setting.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.setting.workspace.WorkspaceItemBinder;

public abstract class WorkspaceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout itemContainer;

  /**
   * Set per row; in the subclass this object receives the row's click.
   */
  @Bindable
  public WorkspaceItemBinder.ViewHolder presenter;

  @Bindable
  public WorkspaceItemBinder.WorkspaceItem viewModel;

  /**
   * iconImage comes before itemContainer; both are stored as given and never reassigned.
   */
  public WorkspaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.itemContainer = itemContainer;
  }

  public abstract void setViewModel(@Nullable WorkspaceItemBinder.WorkspaceItem viewModel);

  @Nullable
  public WorkspaceItemBinder.WorkspaceItem getViewModel() {
    return viewModel;
  }

  public abstract void setPresenter(@Nullable WorkspaceItemBinder.ViewHolder presenter);

  @Nullable
  public WorkspaceItemBinder.ViewHolder getPresenter() {
    return presenter;
  }

  @NonNull
  public static WorkspaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no layout parameters from a parent apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkspaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (WorkspaceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_workspace_item,
      null,
      false,
      _bindingComponent);
  }

  @NonNull
  public static WorkspaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list's parent with attachToRoot false gives the row layout parameters from that
    // parent without adding the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkspaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (WorkspaceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_workspace_item, root, attachToRoot, _bindingComponent);
  }

  public static WorkspaceItemBinding bind(@NonNull View view) {
    // Wraps a row view already inflated from setting_workspace_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkspaceItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (WorkspaceItemBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.setting_workspace_item);
  }
}
