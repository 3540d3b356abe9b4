/*
 * Declares the abstract binding for the chat_ai_sug_text_item layout: it holds four views (a
 * title, an icon, a subtitle and a trailing icon) and two bound variables, a
 * ChatSugTextBinder.ChatSugTextItem and a ChatSugTextBinder.ChatSugTextViewHolder. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Storing the variables and updating views is left to the subclass's setters, and the getters only
 * return the stored fields.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelneren.yingshi.business.chat.impl.R;
import app.chat.suggestion.ChatSugTextBinder;

/**
 * The getters read mClickListener and mActionListener, and nothing in this class writes them, so a
 * subclass's setters have to store the values there.
 */
public abstract class AiSuggestionTextItemBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView titleView;
  @androidx.annotation.NonNull
  public final ImageView iconView;
  @androidx.annotation.NonNull
  public final TextView subtitleView;
  @androidx.annotation.NonNull
  public final ImageView trailingIconView;
  @androidx.annotation.NonNull
  public ChatSugTextBinder.ChatSugTextItem mClickListener;
  @androidx.annotation.NonNull
  public ChatSugTextBinder.ChatSugTextViewHolder mActionListener;

  /**
   * Receives the views already found in the inflated layout, and passes _localFieldCount, the
   * number of observable fields the subclass tracks, through unchanged.
   */
  public AiSuggestionTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView iconView, TextView subtitleView, ImageView trailingIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.trailingIconView = trailingIconView;
  }

  public abstract void setClickListener(@androidx.annotation.Nullable ChatSugTextBinder.ChatSugTextItem clickListener);

  @androidx.annotation.Nullable
  public ChatSugTextBinder.ChatSugTextItem getClickListener() {
    return mClickListener;
  }

  public abstract void setActionListener(
      @androidx.annotation.Nullable ChatSugTextBinder.ChatSugTextViewHolder actionListener);

  @androidx.annotation.Nullable
  public ChatSugTextBinder.ChatSugTextViewHolder getActionListener() {
    return mActionListener;
  }

  @androidx.annotation.NonNull
  public static AiSuggestionTextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater,  androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AiSuggestionTextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The result is cast to this type, which holds when data binding creates a subclass of it for
    // chat_ai_sug_text_item.
    return (AiSuggestionTextItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
       R.layout.chat_ai_sug_text_item, null, false, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static AiSuggestionTextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AiSuggestionTextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return (AiSuggestionTextItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
       R.layout.chat_ai_sug_text_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from chat_ai_sug_text_item instead of inflating a new
   * one.
   */
  public static AiSuggestionTextItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiSuggestionTextItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    return (AiSuggestionTextItemBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view,  R.layout.chat_ai_sug_text_item);
  }
}
