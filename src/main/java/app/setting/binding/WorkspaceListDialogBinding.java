/*
 * Binds the setting_workspace_list_dialog layout, exposing its RecyclerView and holding a
 * WorkspaceListDialog as the view model that supplies the list. A subclass implements the abstract
 * setViewModel so that it stores the dialog and schedules a rebind; getViewModel only returns the
 * field. Static inflate and bind overloads inflate or wrap the view tree, using DataBindingUtil's
 * default component when none is given.
 */
package app.setting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.setting.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.setting.workspace.WorkspaceListDialog;

public abstract class WorkspaceListDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel runs; while it is null the subclass passes a null adapter and null
   * data to the list.
   */
  @Bindable
  public WorkspaceListDialog viewModel;

  /**
   * The RecyclerView is the only view exposed here, and it is stored as given.
   */
  public WorkspaceListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable WorkspaceListDialog viewModel);

  @Nullable
  public WorkspaceListDialog getViewModel() {
    return viewModel;
  }

  @NonNull
  public static WorkspaceListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkspaceListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (WorkspaceListDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_workspace_list_dialog,
      null,
      false,
      _bindingComponent);
  }

  @NonNull
  public static WorkspaceListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the dialog tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkspaceListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (WorkspaceListDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.setting_workspace_list_dialog, root, attachToRoot, _bindingComponent);
  }

  public static WorkspaceListDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from setting_workspace_list_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkspaceListDialogBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (WorkspaceListDialogBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.setting_workspace_list_dialog);
  }
}
