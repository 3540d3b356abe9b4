/*
 * Abstract binding for the chat_skill_list_popup layout that exposes only its RecyclerView and
 * declares no bindable variables. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout. The shorter overloads
 * fill in DataBindingUtil.getDefaultComponent(), and the result is downcast to this type.
 * ChatSkillListPopupBindingImpl is the concrete subclass, which passes the RecyclerView from its
 * bindings array.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.chat.impl.R;

public abstract class ChatSkillListPopupBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView skillListRv;

  /**
   * The subclass passes 0 for _localFieldCount, since the layout observes nothing, and skillListRv
   * is final, so it stays the same view for the binding's lifetime.
   */
  public ChatSkillListPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView skillListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skillListRv = skillListRv;
  }

  /**
   * Inflates with no parent and unattached, using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
   */
  @androidx.annotation.NonNull
  public static ChatSkillListPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ChatSkillListPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root, when given, supplies layout params for the
    // inflated view even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ChatSkillListPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // A non-null component replaces the default one inside inflateInternal, so its binding
    // adapters are the ones applied.
    return (ChatSkillListPopupBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_skill_list_popup, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ChatSkillListPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attachment, so the caller
    // places the root view.
    return (ChatSkillListPopupBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_skill_list_popup, null, false, component);
  }

  public static ChatSkillListPopupBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatSkillListPopupBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Wraps a view already inflated from chat_skill_list_popup, and no new views are created.
    return (ChatSkillListPopupBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_skill_list_popup);
  }
}
