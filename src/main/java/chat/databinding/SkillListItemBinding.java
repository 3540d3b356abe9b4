package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelneren.yingshi.business.chat.impl.R;

/**
 * Base binding for chat_skill_list_item. It carries a source string and a target string besides
 * the icon.
 */
public abstract class SkillListItemBinding extends app.databinding.N_2 {
  @i.P_2
  public final ImageView iconView;

  @y0.c_2
  public String mTarget;

  @y0.c_2
  public String mSource;

  public SkillListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  public abstract void setTarget(@i.S_2 String target);

  @i.S_2
  public String getTarget() {
    return mTarget;
  }

  public abstract void setSource(@i.S_2 String source);

  @i.S_2
  public String getSource() {
    return mSource;
  }

  @i.P_2
  public static SkillListItemBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate to the component-taking versions with y0.m_2.i(), so
    // every creation path uses the same layout id.
    return inflate(inflater, root, attachToRoot, y0.m_2.i());
  }

  @i.P_2
  public static SkillListItemBinding inflate(@i.P_2 LayoutInflater inflater) {
    return inflate(inflater, y0.m_2.i());
  }

  @i.P_2
  @Deprecated
  public static SkillListItemBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot, @i.S_2 Object component) {
    // The result is cast to this type, so the layout must produce a SkillListItemBinding or the
    // cast throws.
    return (SkillListItemBinding) app.databinding.N_2.s0(inflater, R.layout.chat_skill_list_item, root, attachToRoot, component);
  }

  @i.P_2
  @Deprecated
  public static SkillListItemBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 Object component) {
    return (SkillListItemBinding) app.databinding.N_2.s0(inflater, R.layout.chat_skill_list_item, null, false, component);
  }

  public static SkillListItemBinding bind(@i.P_2 View view) {
    return bind(view, y0.m_2.i());
  }

  @Deprecated
  public static SkillListItemBinding bind(@i.P_2 View view, @i.S_2 Object component) {
    // Same cast rule as inflate, applied to an existing view.
    return (SkillListItemBinding) app.databinding.N_2.w(component, view, R.layout.chat_skill_list_item);
  }
}
