package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.chat.impl.R;

/**
 * Base binding for chat_home_starter_item, with a single text variable and no views of its own.
 */
public abstract class HomeStarterItemBinding extends app.databinding.N_2 {
  @y0.c_2
  public String mText;

  public HomeStarterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@i.S_2 String text);

  @i.S_2
  public String getText() {
    return mText;
  }

  @i.P_2
  public static HomeStarterItemBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate to the component-taking versions with y0.m_2.i(), so
    // every creation path uses the same layout id.
    return inflate(inflater, root, attachToRoot, y0.m_2.i());
  }

  @i.P_2
  public static HomeStarterItemBinding inflate(@i.P_2 LayoutInflater inflater) {
    return inflate(inflater, y0.m_2.i());
  }

  @i.P_2
  @Deprecated
  public static HomeStarterItemBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot, @i.S_2 Object component) {
    // The result is cast to this type, so the layout must produce a HomeStarterItemBinding or the
    // cast throws.
    return (HomeStarterItemBinding) app.databinding.N_2.s0(inflater, R.layout.chat_home_starter_item, root, attachToRoot, component);
  }

  @i.P_2
  @Deprecated
  public static HomeStarterItemBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 Object component) {
    return (HomeStarterItemBinding) app.databinding.N_2.s0(inflater, R.layout.chat_home_starter_item, null, false, component);
  }

  public static HomeStarterItemBinding bind(@i.P_2 View view) {
    return bind(view, y0.m_2.i());
  }

  @Deprecated
  public static HomeStarterItemBinding bind(@i.P_2 View view, @i.S_2 Object component) {
    // Same cast rule as inflate, applied to an existing view.
    return (HomeStarterItemBinding) app.databinding.N_2.w(component, view, R.layout.chat_home_starter_item);
  }
}
