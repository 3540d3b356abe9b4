package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelneren.yingshi.business.remote.impl.R;

import app.databinding.N_2;

/**
 * Base binding for the unbound guide layout. It exposes four views and declares no variables; the
 * subclass fills the fields from its binding slots.
 */
public abstract class UnboundGuideBinding extends N_2 {
  @i.P_2
  public final ImageView guideIcon;

  @i.P_2
  public final LinearLayout guideContainer;

  @i.P_2
  public final TextView guideTitle;

  @i.P_2
  public final FrameLayout guideFrame;

  public UnboundGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guideIcon, LinearLayout guideContainer, TextView guideTitle,
      FrameLayout guideFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideIcon = guideIcon;
    this.guideContainer = guideContainer;
    this.guideTitle = guideTitle;
    this.guideFrame = guideFrame;
  }

  @i.P_2
  public static UnboundGuideBinding inflate(@i.P_2 LayoutInflater inflater) {
    // Without a component argument, the default from y0.m_2.i() is used.
    return inflate(inflater, y0.m_2.i());
  }

  @i.P_2
  public static UnboundGuideBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, y0.m_2.i());
  }

  @i.P_2
  @Deprecated
  public static UnboundGuideBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot, @i.S_2 Object component) {
    return (UnboundGuideBinding) N_2.s0(inflater, R.layout.rc_unbound_guide, root, attachToRoot, component);
  }

  @i.P_2
  @Deprecated
  public static UnboundGuideBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 Object component) {
    // Inflates with no parent and without attaching, so the returned view is detached until the
    // caller adds it.
    return (UnboundGuideBinding) N_2.s0(inflater, R.layout.rc_unbound_guide, null, false, component);
  }

  public static UnboundGuideBinding bind(@i.P_2 View view) {
    return bind(view, y0.m_2.i());
  }

  @Deprecated
  public static UnboundGuideBinding bind(@i.P_2 View view, @i.S_2 Object component) {
    // The cast throws ClassCastException if the returned binding is not of this type.
    return (UnboundGuideBinding) N_2.w(component, view, R.layout.rc_unbound_guide);
  }
}
