package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.chat.impl.ChatResources;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

/**
 * Binding for the popup item layout. It has a single text view and no variables.
 */
public abstract class ClawSelectorPopupItemBinding extends app.databinding.N_2 {
  @i.P_2
  public final BaseTextView text;

  public ClawSelectorPopupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @i.P_2
  public static ClawSelectorPopupItemBinding inflate(@i.P_2 LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, y0.m_2.i());
  }

  @i.P_2
  public static ClawSelectorPopupItemBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, y0.m_2.i());
  }

  @i.P_2
  @Deprecated
  public static ClawSelectorPopupItemBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot, @i.S_2 Object component) {
    return (ClawSelectorPopupItemBinding) app.databinding.N_2.s0(inflater, ChatResources.layout.chat_claw_selector_popup_item, root, attachToRoot, component);
  }

  @i.P_2
  @Deprecated
  public static ClawSelectorPopupItemBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 Object component) {
    // No parent is given, so the returned root is left detached.
    return (ClawSelectorPopupItemBinding) app.databinding.N_2.s0(inflater, ChatResources.layout.chat_claw_selector_popup_item, null, false, component);
  }

  public static ClawSelectorPopupItemBinding bind(@i.P_2 View view) {
    return bind(view, y0.m_2.i());
  }

  @Deprecated
  public static ClawSelectorPopupItemBinding bind(@i.P_2 View view, @i.S_2 Object component) {
    // The view must be the root of chat_claw_selector_popup_item, or the cast fails.
    return (ClawSelectorPopupItemBinding) app.databinding.N_2.w(component, view, ChatResources.layout.chat_claw_selector_popup_item);
  }
}
