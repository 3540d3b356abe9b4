package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelneren.yingshi.business.remote.impl.R;

import app.databinding.N_2;

/**
 * Base binding for the session "more" popup layout. It exposes only the popup's LinearLayout and
 * declares no variables.
 */
public abstract class SessionMorePopupBinding extends N_2 {
  @i.P_2
  public final LinearLayout rootPopupLayout;

  public SessionMorePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootPopupLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootPopupLayout = rootPopupLayout;
  }

  @i.P_2
  public static SessionMorePopupBinding inflate(@i.P_2 LayoutInflater inflater) {
    // Without a component argument, the default from y0.m_2.i() is used.
    return inflate(inflater, y0.m_2.i());
  }

  @i.P_2
  public static SessionMorePopupBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, y0.m_2.i());
  }

  @i.P_2
  @Deprecated
  public static SessionMorePopupBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot, @i.S_2 Object component) {
    return (SessionMorePopupBinding) N_2.s0(inflater, R.layout.rc_session_more_popup, root, attachToRoot, component);
  }

  @i.P_2
  @Deprecated
  public static SessionMorePopupBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 Object component) {
    // Inflates with no parent and without attaching, so the returned view has no parent until the
    // caller adds it.
    return (SessionMorePopupBinding) N_2.s0(inflater, R.layout.rc_session_more_popup, null, false, component);
  }

  public static SessionMorePopupBinding bind(@i.P_2 View view) {
    return bind(view, y0.m_2.i());
  }

  @Deprecated
  public static SessionMorePopupBinding bind(@i.P_2 View view, @i.S_2 Object component) {
    // The cast throws ClassCastException if the returned binding is not of this type.
    return (SessionMorePopupBinding) N_2.w(component, view, R.layout.rc_session_more_popup);
  }
}
