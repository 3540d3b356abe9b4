/*
 * Declares the typed binding for the chat_expert_starter_item layout, with one bindable starter
 * text string whose setter the subclass implements. The static inflate and bind overloads all go
 * through ViewDataBinding with R.layout.chat_expert_starter_item. They use the default
 * DataBindingComponent when the caller passes none.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelneren.yingshi.business.chat.impl.R;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ChatExpertStarterItemBinding extends ViewDataBinding {

  /**
   * Assign this through setStarterText. A direct write sets no dirty bit, so it does not show
   * until some other change triggers a pass.
   */
  @Bindable
  public String starterText;

  /**
   * No view fields are declared here; the subclass keeps its single TextView itself.
   */
  public ChatExpertStarterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStarterText(@Nullable String starterText);

  @Nullable
  public String getStarterText() {
    return starterText;
  }

  @NonNull
  public static ChatExpertStarterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The short overloads fill in the default component and fall through to the versions that take
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatExpertStarterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatExpertStarterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatExpertStarterItemBinding>inflateInternal(inflater, R.layout.chat_expert_starter_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatExpertStarterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root the inflated view is not attached to any parent.
    return ViewDataBinding.<ChatExpertStarterItemBinding>inflateInternal(inflater, R.layout.chat_expert_starter_item, null, false, component);
  }

  public static ChatExpertStarterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatExpertStarterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from chat_expert_starter_item.
    return (ChatExpertStarterItemBinding)bind(component, view, R.layout.chat_expert_starter_item);
  }
}
