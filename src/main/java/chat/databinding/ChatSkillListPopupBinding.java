package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.chat.impl.ChatResources;

/**
 * Binding for the chat_skill_list_popup layout, exposing its single RecyclerView. A concrete
 * subclass supplies the root and the dirty tracking.
 */
public abstract class ChatSkillListPopupBinding extends app.databinding.N_2 {
  @i.P_2
  public final RecyclerView skillListRv;

  public ChatSkillListPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView skillListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skillListRv = skillListRv;
  }

  /**
   * Inflates with no parent and unattached, using the component from y0.m_2.i().
   */
  @i.P_2
  public static ChatSkillListPopupBinding inflate(@i.P_2 LayoutInflater inflater) {
    return inflate(inflater, y0.m_2.i());
  }

  @i.P_2
  public static ChatSkillListPopupBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, y0.m_2.i());
  }

  /**
   * Every inflate overload ends up here. The cast throws ClassCastException if the layout maps to
   * a different binding class.
   */
  @i.P_2
  @Deprecated
  public static ChatSkillListPopupBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot, @i.S_2 Object component) {
    return (ChatSkillListPopupBinding) app.databinding.N_2.s0(inflater, ChatResources.layout.chat_skill_list_popup, root, attachToRoot, component);
  }

  @i.P_2
  @Deprecated
  public static ChatSkillListPopupBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 Object component) {
    return (ChatSkillListPopupBinding) app.databinding.N_2.s0(inflater, ChatResources.layout.chat_skill_list_popup, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ChatSkillListPopupBinding bind(@i.P_2 View view) {
    return bind(view, y0.m_2.i());
  }

  @Deprecated
  public static ChatSkillListPopupBinding bind(@i.P_2 View view, @i.S_2 Object component) {
    return (ChatSkillListPopupBinding) app.databinding.N_2.w(component, view, ChatResources.layout.chat_skill_list_popup);
  }
}
