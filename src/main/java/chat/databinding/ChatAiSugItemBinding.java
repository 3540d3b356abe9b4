/*
 * Declares the data binding for the chat_ai_sug_item layout. It exposes a title text, a
 * description text and a RecyclerView of suggestions, along with two bindable variables: an Item
 * stored as headerHandler and a ViewHolder stored as itemHandler. The static inflate overloads all
 * reach inflateInternal with this layout id, and bind reuses a view that already exists.
 * Subclasses implement the two setters, which are expected to mark the value dirty and request a
 * rebind, while the getters only return the fields.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.chat.impl.R;

import app.chat.suggestion.AiMessageSugBinder;

public abstract class ChatAiSugItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  /**
   * Typed as AiMessageSugBinder.Item even though it is named as a handler. It is null until it is
   * set.
   */
  @Bindable
  public AiMessageSugBinder.Item mHeaderHandler;

  /**
   * Typed as AiMessageSugBinder.ViewHolder. It can be null, and the getter returns it as stored.
   */
  @Bindable
  public AiMessageSugBinder.ViewHolder mItemHandler;

  /**
   * The suggestion RecyclerView is exposed so callers can attach an adapter and a layout manager.
   * Neither is set here.
   */
  @NonNull
  public final RecyclerView suggestionList;

  @NonNull
  public final TextView titleText;

  /**
   * Receives views already resolved from the inflated tree, in the order title, description, list.
   * The argument order must match the subclass's call.
   */
  public ChatAiSugItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView descriptionText, RecyclerView suggestionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.suggestionList = suggestionList;
  }

  @NonNull
  public static ChatAiSugItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatAiSugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatAiSugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload arrives here, so this call is the single place that fixes the layout
    // id.
    return ViewDataBinding.<ChatAiSugItemBinding>inflateInternal(inflater, R.layout.chat_ai_sug_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatAiSugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatAiSugItemBinding>inflateInternal(inflater, R.layout.chat_ai_sug_item, null, false, component);
  }

  public static ChatAiSugItemBinding bind(@NonNull View view) {
    // The view must have been inflated from chat_ai_sug_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatAiSugItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id lookup returning this binding type for that layout.
    return (ChatAiSugItemBinding)bind(component, view, R.layout.chat_ai_sug_item);
  }

  @Nullable
  public AiMessageSugBinder.Item getHeaderHandler() {
    return mHeaderHandler;
  }

  /**
   * Implementations store the item and schedule a rebind. They do not update views immediately.
   */
  public abstract void setHeaderHandler(@Nullable
      AiMessageSugBinder.Item headerHandler);

  @Nullable
  public AiMessageSugBinder.ViewHolder getItemHandler() {
    return mItemHandler;
  }

  /**
   * Implementations store the view holder for later use by the bound layout.
   */
  public abstract void setItemHandler(@Nullable
      AiMessageSugBinder.ViewHolder itemHandler);
}
