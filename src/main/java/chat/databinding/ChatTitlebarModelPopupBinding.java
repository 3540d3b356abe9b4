package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.chat.impl.R;

/**
 * Abstract binding for chat_titlebar_model_popup, exposing the list view.
 */
public abstract class ChatTitlebarModelPopupBinding extends app.databinding.N_2 {
  @i.P_2
  public final RecyclerView list;

  public ChatTitlebarModelPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @i.P_2
  public static ChatTitlebarModelPopupBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component use y0.m_2.i() as the default.
    return inflate(inflater, root, attachToRoot, y0.m_2.i());
  }

  @Deprecated
  @i.P_2
  public static ChatTitlebarModelPopupBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot, @i.S_2 Object component) {
    return (ChatTitlebarModelPopupBinding)app.databinding.N_2.s0(inflater, R.layout.chat_titlebar_model_popup, root, attachToRoot, component);
  }

  @i.P_2
  public static ChatTitlebarModelPopupBinding inflate(@i.P_2 LayoutInflater inflater) {
    return inflate(inflater, y0.m_2.i());
  }

  @Deprecated
  @i.P_2
  public static ChatTitlebarModelPopupBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 Object component) {
    // No parent is passed and nothing is attached, so the caller must add the returned root
    // itself.
    return (ChatTitlebarModelPopupBinding)app.databinding.N_2.s0(inflater, R.layout.chat_titlebar_model_popup, null, false, component);
  }

  public static ChatTitlebarModelPopupBinding bind(@i.P_2 View view) {
    return bind(view, y0.m_2.i());
  }

  @Deprecated
  public static ChatTitlebarModelPopupBinding bind(@i.P_2 View view, @i.S_2 Object component) {
    // Binds a view that was already inflated from chat_titlebar_model_popup; no inflation happens
    // here.
    return (ChatTitlebarModelPopupBinding)app.databinding.N_2.w(component, view, R.layout.chat_titlebar_model_popup);
  }
}
