/*
 * Abstract data binding type for chat_skill_list_item. It holds the icon view and two string
 * variables, source and target, whose setters the generated subclass implements. All static
 * inflate and bind overloads reach inflateInternal or ViewDataBinding.bind with that one layout id
 * and cast the result.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelneren.yingshi.business.chat.impl.R;

public abstract class SkillListItemBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView iconView;

  @androidx.annotation.NonNull
  public String mTarget;

  @androidx.annotation.NonNull
  public String mSource;

  /**
   * Receives the icon found at index 3 of the bindings.
   */
  public SkillListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  public abstract void setTarget(@androidx.annotation.Nullable String target);

  @androidx.annotation.Nullable
  public String getTarget() {
    return mTarget;
  }

  public abstract void setSource(@androidx.annotation.Nullable String source);

  @androidx.annotation.Nullable
  public String getSource() {
    return mSource;
  }

  @androidx.annotation.NonNull
  public static SkillListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate to the component-taking versions with androidx.databinding.DataBindingUtil.getDefaultComponent(), so
    // every creation path uses the same layout id.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SkillListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static SkillListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true and a non-null root, the view is added to root.
    return (SkillListItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_skill_list_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static SkillListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflated detached, with no parent.
    return (SkillListItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_skill_list_item, null, false, component);
  }

  public static SkillListItemBinding bind(@androidx.annotation.NonNull View view) {
    // Binds an existing view of this layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkillListItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (SkillListItemBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_skill_list_item);
  }
}
