/*
 * Base binding for the rc_workspace_section_item layout. It holds the section title view and the
 * current section item. The subclass's setSectionData stores the item and schedules a rebind, and
 * getSectionData reads back that stored field. The static factories inflate or bind the layout
 * through ViewDataBinding and cast the result to this type. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import remote.ui.WorkspaceSectionBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelneren.yingshi.business.remote.impl.R;

import androidx.databinding.ViewDataBinding;

public abstract class WorkspaceSectionItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView sectionTitle;

  @androidx.annotation.NonNull
  public WorkspaceSectionBinder.WorkspaceSectionItem mSectionData;

  public WorkspaceSectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionTitle = sectionTitle;
  }

  /**
   * The shown implementation stores the value in mSectionData, marks it dirty and requests a
   * rebind. Passing null leaves the title text null on the next pass.
   */
  public abstract void setSectionData(@androidx.annotation.Nullable WorkspaceSectionBinder.WorkspaceSectionItem sectionData);

  @androidx.annotation.Nullable
  public WorkspaceSectionBinder.WorkspaceSectionItem getSectionData() {
    return mSectionData;
  }

  @androidx.annotation.NonNull
  public static WorkspaceSectionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Without a component argument, the default from androidx.databinding.DataBindingUtil.getDefaultComponent() is used.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static WorkspaceSectionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static WorkspaceSectionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true.
    return (WorkspaceSectionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rc_workspace_section_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static WorkspaceSectionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view.
    return (WorkspaceSectionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rc_workspace_section_item, null, false, component);
  }

  public static WorkspaceSectionItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkspaceSectionItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Wraps an existing view inflated from rc_workspace_section_item.
    return (WorkspaceSectionItemBinding) ViewDataBinding.bind(component, view, R.layout.rc_workspace_section_item);
  }
}
