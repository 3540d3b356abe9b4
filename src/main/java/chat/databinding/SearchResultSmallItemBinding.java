package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import search.SearchResultSmallBinder;

import com.pelneren.yingshi.business.chat.impl.ChatResources;

/**
 * Binding for one small search result row. It holds a title, a subtitle and their container, with
 * one item variable.
 */
public abstract class SearchResultSmallItemBinding extends app.databinding.N_2 {
  @i.P_2
  public final TextView title;

  @i.P_2
  public final LinearLayout container;

  @i.P_2
  public final TextView subtitle;

  /**
   * Stays null until setItem runs, and getItem returns it unchanged.
   */
  @y0.c_2
  public SearchResultSmallBinder.SearchResultSmallDialogModel mItem;

  public SearchResultSmallItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, LinearLayout container, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
    this.subtitle = subtitle;
  }

  /**
   * Implementations store the item and mark it dirty, and the views pick it up on the next binding
   * pass.
   */
  public abstract void setItem(@i.S_2 SearchResultSmallBinder.SearchResultSmallDialogModel item);

  @i.S_2
  public SearchResultSmallBinder.SearchResultSmallDialogModel getItem() {
    return mItem;
  }

  @i.P_2
  public static SearchResultSmallItemBinding inflate(@i.P_2 LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, y0.m_2.i());
  }

  @i.P_2
  public static SearchResultSmallItemBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, y0.m_2.i());
  }

  @i.P_2
  @Deprecated
  public static SearchResultSmallItemBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot, @i.S_2 Object component) {
    return (SearchResultSmallItemBinding) app.databinding.N_2.s0(inflater, ChatResources.layout.chat_search_result_small_item, root, attachToRoot, component);
  }

  @i.P_2
  @Deprecated
  public static SearchResultSmallItemBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 Object component) {
    // No parent is given, so the returned root is left detached.
    return (SearchResultSmallItemBinding) app.databinding.N_2.s0(inflater, ChatResources.layout.chat_search_result_small_item, null, false, component);
  }

  public static SearchResultSmallItemBinding bind(@i.P_2 View view) {
    return bind(view, y0.m_2.i());
  }

  @Deprecated
  public static SearchResultSmallItemBinding bind(@i.P_2 View view, @i.S_2 Object component) {
    // The view must be the root of chat_search_result_small_item, or the cast fails.
    return (SearchResultSmallItemBinding) app.databinding.N_2.w(component, view, ChatResources.layout.chat_search_result_small_item);
  }
}
