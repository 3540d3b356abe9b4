package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelneren.yingshi.business.chat.impl.ChatResources;
import app.chat.suggestion.ChatSugTextBinder;

/**
 * Base binding for chat_ai_sug_text_item. It holds four fixed views plus two variables:
 * mClickListener holds a ChatSugTextItem and mActionListener holds a ChatSugTextViewHolder.
 */
public abstract class AiSuggestionTextItemBinding extends app.databinding.N_2 {
  @i.P_2
  public final TextView titleView;
  @i.P_2
  public final ImageView iconView;
  @i.P_2
  public final TextView subtitleView;
  @i.P_2
  public final ImageView trailingIconView;
  @y0.c_2
  public ChatSugTextBinder.ChatSugTextItem mClickListener;
  @y0.c_2
  public ChatSugTextBinder.ChatSugTextViewHolder mActionListener;

  /**
   * The subclass passes the views in the order title, icon, subtitle, trailing icon. They are
   * stored once and never reassigned.
   */
  public AiSuggestionTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView iconView, TextView subtitleView, ImageView trailingIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.trailingIconView = trailingIconView;
  }

  public abstract void setClickListener(@i.S_2 ChatSugTextBinder.ChatSugTextItem clickListener);

  /**
   * Returns the stored item as is. It is null until assigned.
   */
  @i.S_2
  public ChatSugTextBinder.ChatSugTextItem getClickListener() {
    return mClickListener;
  }

  public abstract void setActionListener(
      @i.S_2 ChatSugTextBinder.ChatSugTextViewHolder actionListener);

  /**
   * Returns the stored view holder as is. It is null until assigned.
   */
  @i.S_2
  public ChatSugTextBinder.ChatSugTextViewHolder getActionListener() {
    return mActionListener;
  }

  @i.P_2
  public static AiSuggestionTextItemBinding inflate(@i.P_2 LayoutInflater inflater) {
    return inflate(inflater,  y0.m_2.i());
  }

  @Deprecated
  @i.P_2
  public static AiSuggestionTextItemBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 Object bindingComponent) {
    // Passes no parent and false for attachToRoot.
    return (AiSuggestionTextItemBinding) app.databinding.N_2.s0(inflater,
       ChatResources.layout.chat_ai_sug_text_item, null, false, bindingComponent);
  }

  @i.P_2
  public static AiSuggestionTextItemBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, y0.m_2.i());
  }

  @Deprecated
  @i.P_2
  public static AiSuggestionTextItemBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot, @i.S_2 Object bindingComponent) {
    return (AiSuggestionTextItemBinding) app.databinding.N_2.s0(inflater,
       ChatResources.layout.chat_ai_sug_text_item, root, attachToRoot, bindingComponent);
  }

  public static AiSuggestionTextItemBinding bind(@i.P_2 View view) {
    return bind(view, y0.m_2.i());
  }

  @Deprecated
  public static AiSuggestionTextItemBinding bind(@i.P_2 View view, @i.S_2 Object bindingComponent) {
    // The cast throws ClassCastException if the returned binding is of another type.
    return (AiSuggestionTextItemBinding) app.databinding.N_2.w(bindingComponent, view,  ChatResources.layout.chat_ai_sug_text_item);
  }
}
