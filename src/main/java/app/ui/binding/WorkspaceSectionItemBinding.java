package app.ui.binding;

import remote.ui.WorkspaceSectionBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelneren.yingshi.business.remote.impl.R;

import app.databinding.N_2;

/**
 * Base binding for a workspace section row. It holds the section item and its title view.
 */
public abstract class WorkspaceSectionItemBinding extends N_2 {
  @i.P_2
  public final TextView sectionTitle;

  /**
   * Written only through the subclass setter; null until setSectionData is called.
   */
  @y0.c_2
  public WorkspaceSectionBinder.WorkspaceSectionItem mSectionData;

  public WorkspaceSectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionTitle = sectionTitle;
  }

  /**
   * Implementations store the item and schedule a rebind of the title.
   */
  public abstract void setSectionData(@i.S_2 WorkspaceSectionBinder.WorkspaceSectionItem sectionData);

  @i.S_2
  public WorkspaceSectionBinder.WorkspaceSectionItem getSectionData() {
    // Returns the last value passed to setSectionData, which may be null.
    return mSectionData;
  }

  @i.P_2
  public static WorkspaceSectionItemBinding inflate(@i.P_2 LayoutInflater inflater) {
    // Without a component argument, the default from y0.m_2.i() is used.
    return inflate(inflater, y0.m_2.i());
  }

  @i.P_2
  public static WorkspaceSectionItemBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, y0.m_2.i());
  }

  @i.P_2
  @Deprecated
  public static WorkspaceSectionItemBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot, @i.S_2 Object component) {
    return (WorkspaceSectionItemBinding) N_2.s0(inflater, R.layout.rc_workspace_section_item, root, attachToRoot, component);
  }

  @i.P_2
  @Deprecated
  public static WorkspaceSectionItemBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 Object component) {
    // Inflates with no parent and without attaching, so the returned view is detached.
    return (WorkspaceSectionItemBinding) N_2.s0(inflater, R.layout.rc_workspace_section_item, null, false, component);
  }

  public static WorkspaceSectionItemBinding bind(@i.P_2 View view) {
    return bind(view, y0.m_2.i());
  }

  @Deprecated
  public static WorkspaceSectionItemBinding bind(@i.P_2 View view, @i.S_2 Object component) {
    return (WorkspaceSectionItemBinding) N_2.w(component, view, R.layout.rc_workspace_section_item);
  }
}
