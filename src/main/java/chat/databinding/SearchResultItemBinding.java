package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.search.SearchResultBinder;

import com.pelneren.yingshi.business.chat.impl.ChatResources;

/**
 * Holds the views of the search result item layout and its two variables. The setters are
 * abstract, so only a concrete subclass stores a value and marks it for rebinding.
 */
public abstract class SearchResultItemBinding extends app.databinding.N_2 {
  @i.P_2
  public final TextView summary;

  @i.P_2
  public final ImageView avatar;

  @i.P_2
  public final LinearLayout iconLayout;

  @i.P_2
  public final TextView title;

  @i.P_2
  public final TextView info;

  /**
   * Stays null until setSearchResult runs, and getSearchResult returns it unchanged.
   */
  @y0.c_2
  public SearchResultBinder.SearchResultItem mSearchResult;

  /**
   * Receives root-view clicks. A null handler means clicks do nothing.
   */
  @y0.c_2
  public SearchResultBinder.SearchResultViewHolder mClickHandler;

  public SearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView summary, ImageView avatar, LinearLayout iconLayout, TextView title, TextView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summary = summary;
    this.avatar = avatar;
    this.iconLayout = iconLayout;
    this.title = title;
    this.info = info;
  }

  public abstract void setSearchResult(@i.S_2 SearchResultBinder.SearchResultItem searchResult);

  @i.S_2
  public SearchResultBinder.SearchResultItem getSearchResult() {
    return mSearchResult;
  }

  public abstract void setClickHandler(@i.S_2 SearchResultBinder.SearchResultViewHolder clickHandler);

  @i.S_2
  public SearchResultBinder.SearchResultViewHolder getClickHandler() {
    return mClickHandler;
  }

  @i.P_2
  public static SearchResultItemBinding inflate(@i.P_2 LayoutInflater inflater) {
    // Uses the default component from y0.m_2.i(), with no parent and no attach.
    return inflate(inflater, y0.m_2.i());
  }

  @i.P_2
  public static SearchResultItemBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, y0.m_2.i());
  }

  @i.P_2
  @Deprecated
  public static SearchResultItemBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot, @i.S_2 Object component) {
    // The cast holds only while chat_search_result_item maps to this binding type.
    return (SearchResultItemBinding) app.databinding.N_2.s0(inflater, ChatResources.layout.chat_search_result_item, root, attachToRoot, component);
  }

  @i.P_2
  @Deprecated
  public static SearchResultItemBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 Object component) {
    // Inflates with no parent, so the new root is never attached here.
    return (SearchResultItemBinding) app.databinding.N_2.s0(inflater, ChatResources.layout.chat_search_result_item, null, false, component);
  }

  public static SearchResultItemBinding bind(@i.P_2 View view) {
    return bind(view, y0.m_2.i());
  }

  @Deprecated
  public static SearchResultItemBinding bind(@i.P_2 View view, @i.S_2 Object component) {
    // The view must be the root of a chat_search_result_item layout, or the cast fails.
    return (SearchResultItemBinding) app.databinding.N_2.w(component, view, ChatResources.layout.chat_search_result_item);
  }
}
