package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.bridge.ChatXFragment;
import app.chat2.ChatXViewModel;

import com.pelneren.yingshi.business.chat.impl.ChatResources;

import i.P_2;
import i.S_2;
import app.databinding.N_2;
import app.databinding.c_2;
import app.databinding.m_2;

/**
 * Abstract binding for the chat_rc_new_topic layout. The view fields are fixed at construction;
 * the two variables change through the abstract setters.
 */
public abstract class ChatRcNewTopicBinding extends N_2 {

  @P_2
  public final LinearLayout rootLayout;

  @P_2
  public final TextView titleView;

  @c_2
  public ChatXViewModel mViewModel;

  @c_2
  public ChatXFragment mHandler;

  public ChatRcNewTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  /**
   * The setter is abstract, so each implementation decides whether assigning the variable
   * schedules a rebind.
   */
  public abstract void setViewModel(@S_2 ChatXViewModel viewModel);

  @S_2
  public ChatXViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  public abstract void setHandler(@S_2 ChatXFragment handler);

  @S_2
  public ChatXFragment getHandler() {
    return mHandler;
  }

  public static ChatRcNewTopicBinding bind(@P_2 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static ChatRcNewTopicBinding bind(@P_2 View view,
      @S_2 Object bindingComponent) {
    // The cast throws ClassCastException if the binding returned for the view is of another type.
    return (ChatRcNewTopicBinding)N_2.w(bindingComponent, view, ChatResources.layout.chat_rc_new_topic);
  }

  @P_2
  public static ChatRcNewTopicBinding inflate(@P_2 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @P_2
  public static ChatRcNewTopicBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  @Deprecated
  @P_2
  public static ChatRcNewTopicBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 ViewGroup root, boolean attachToRoot, @S_2 Object bindingComponent) {
    return (ChatRcNewTopicBinding)N_2.s0(inflater, ChatResources.layout.chat_rc_new_topic, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @P_2
  public static ChatRcNewTopicBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 Object bindingComponent) {
    // Same as the three-argument form with root null and attachToRoot false, so the inflated view
    // comes back unattached.
    return (ChatRcNewTopicBinding)N_2.s0(inflater, ChatResources.layout.chat_rc_new_topic, null, false, bindingComponent);
  }
}
