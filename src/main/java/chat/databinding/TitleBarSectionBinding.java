package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.chat.impl.ChatResources;
import app.chat.titlebar.SectionAdapter;

/**
 * Base binding for the chat_titlebar_model_sheet_section layout. It exposes one SectionItem
 * variable.
 */
public abstract class TitleBarSectionBinding extends app.databinding.N_2 {
  @y0.c_2
  public SectionAdapter.SectionItem mViewModel;

  public TitleBarSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@i.S_2 SectionAdapter.SectionItem viewModel);

  /**
   * Returns mViewModel as is. It is null until assigned.
   */
  @i.S_2
  public SectionAdapter.SectionItem getViewModel() {
    return mViewModel;
  }

  @i.P_2
  public static TitleBarSectionBinding inflate(@i.P_2 LayoutInflater inflater) {
    return inflate(inflater,  y0.m_2.i());
  }

  @Deprecated
  @i.P_2
  public static TitleBarSectionBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 Object bindingComponent) {
    // Passes no parent and false for attachToRoot, using this section layout.
    return (TitleBarSectionBinding) app.databinding.N_2.s0(inflater,
       ChatResources.layout.chat_titlebar_model_sheet_section, null, false, bindingComponent);
  }

  @i.P_2
  public static TitleBarSectionBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the component from y0.m_2.i().
    return inflate(inflater, root, attachToRoot, y0.m_2.i());
  }

  @Deprecated
  @i.P_2
  public static TitleBarSectionBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot, @i.S_2 Object bindingComponent) {
    return (TitleBarSectionBinding) app.databinding.N_2.s0(inflater,
       ChatResources.layout.chat_titlebar_model_sheet_section, root, attachToRoot, bindingComponent);
  }

  public static TitleBarSectionBinding bind(@i.P_2 View view) {
    return bind(view, y0.m_2.i());
  }

  @Deprecated
  public static TitleBarSectionBinding bind(@i.P_2 View view, @i.S_2 Object bindingComponent) {
    // The cast throws ClassCastException if the returned binding is of another type.
    return (TitleBarSectionBinding) app.databinding.N_2.w(bindingComponent, view,  ChatResources.layout.chat_titlebar_model_sheet_section);
  }
}
