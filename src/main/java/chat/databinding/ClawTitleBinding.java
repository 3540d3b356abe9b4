package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelneren.yingshi.business.chat.impl.ChatResources;

/**
 * Binding for the claw title bar. It has a title string and a nullable online flag.
 */
public abstract class ClawTitleBinding extends app.databinding.N_2 {
  @i.P_2
  public final TextView statusText;

  @i.P_2
  public final TextView titleText;

  /**
   * May be null. The Impl passes it to the title view unchanged.
   */
  @y0.c_2
  public String mTitle;

  /**
   * A Boolean rather than a boolean, so null is possible. The Impl shows null as offline.
   */
  @y0.c_2
  public Boolean mOnline;

  public ClawTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.titleText = titleText;
  }

  public abstract void setTitle(@i.S_2 String title);

  @i.S_2
  public String getTitle() {
    return mTitle;
  }

  public abstract void setOnline(@i.S_2 Boolean online);

  @i.S_2
  public Boolean getOnline() {
    return mOnline;
  }

  @i.P_2
  public static ClawTitleBinding inflate(@i.P_2 LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, y0.m_2.i());
  }

  @i.P_2
  public static ClawTitleBinding inflate(@i.P_2 LayoutInflater inflater, @i.S_2 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, y0.m_2.i());
  }

  @i.P_2
  @Deprecated
  public static ClawTitleBinding inflate(@i.P_2 LayoutInflater inflater, @i.S_2 ViewGroup root,
      boolean attachToRoot, @i.S_2 Object component) {
    return (ClawTitleBinding) app.databinding.N_2.s0(inflater, ChatResources.layout.chat_claw_title, root, attachToRoot, component);
  }

  @i.P_2
  @Deprecated
  public static ClawTitleBinding inflate(@i.P_2 LayoutInflater inflater, @i.S_2 Object component) {
    // No parent is given, so the returned root is left detached.
    return (ClawTitleBinding) app.databinding.N_2.s0(inflater, ChatResources.layout.chat_claw_title, null, false, component);
  }

  public static ClawTitleBinding bind(@i.P_2 View view) {
    return bind(view, y0.m_2.i());
  }

  @Deprecated
  public static ClawTitleBinding bind(@i.P_2 View view, @i.S_2 Object component) {
    // The view must be the root of chat_claw_title, or the cast fails.
    return (ClawTitleBinding) app.databinding.N_2.w(component, view, ChatResources.layout.chat_claw_title);
  }
}
