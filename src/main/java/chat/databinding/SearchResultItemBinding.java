/*
 * Gives typed access to chat_search_result_item: the summary, title and info text views, the
 * avatar image and the icon layout. It also holds two bindable values, a
 * SearchResultBinder.SearchResultItem and a SearchResultBinder.SearchResultViewHolder used as
 * click handler. A subclass implements the abstract setters, storing each value and scheduling a
 * rebind, while the getters return the stored fields. Every inflate and bind overload goes to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the chat_search_result_item layout
 * id.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.search.SearchResultBinder;

import com.pelneren.yingshi.business.chat.impl.R;

public abstract class SearchResultItemBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView summary;

  @androidx.annotation.NonNull
  public final ImageView avatar;

  /**
   * Found through the layout's iconLyt id rather than a binding expression, so executeBindings()
   * never touches it.
   */
  @androidx.annotation.NonNull
  public final LinearLayout iconLayout;

  @androidx.annotation.NonNull
  public final TextView title;

  @androidx.annotation.NonNull
  public final TextView info;

  /**
   * The item that fills the text views and avatar; it stays null until setSearchResult runs, and a
   * null item makes the implementation pass null to each bound view.
   */
  @androidx.annotation.NonNull
  public SearchResultBinder.SearchResultItem mSearchResult;

  /**
   * The implementation reads this only when the root view is clicked, then calls its openLink().
   */
  @androidx.annotation.NonNull
  public SearchResultBinder.SearchResultViewHolder mClickHandler;

  /**
   * All five views arrive already resolved from the subclass's mapped bindings array.
   */
  public SearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView summary, ImageView avatar, LinearLayout iconLayout, TextView title, TextView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summary = summary;
    this.avatar = avatar;
    this.iconLayout = iconLayout;
    this.title = title;
    this.info = info;
  }

  /**
   * The shown implementation stores the item, sets dirty bit 0x1 and requests a rebind, so the
   * row's views change on the next binding pass.
   */
  public abstract void setSearchResult(@androidx.annotation.Nullable SearchResultBinder.SearchResultItem searchResult);

  @androidx.annotation.Nullable
  public SearchResultBinder.SearchResultItem getSearchResult() {
    return mSearchResult;
  }

  /**
   * The shown implementation stores the handler and sets bit 0x2; because the handler is looked up
   * at click time, it can be set before or after the item.
   */
  public abstract void setClickHandler(@androidx.annotation.Nullable SearchResultBinder.SearchResultViewHolder clickHandler);

  @androidx.annotation.Nullable
  public SearchResultBinder.SearchResultViewHolder getClickHandler() {
    return mClickHandler;
  }

  @androidx.annotation.NonNull
  public static SearchResultItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component from androidx.databinding.DataBindingUtil.getDefaultComponent(), with no parent and no attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SearchResultItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static SearchResultItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // A given root supplies layout params to the row even when attachToRoot is false, which suits
    // list adapters that attach the row themselves.
    return (SearchResultItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_search_result_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static SearchResultItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (SearchResultItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_search_result_item, null, false, component);
  }

  public static SearchResultItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The view must come from chat_search_result_item for the runtime's layout-id lookup and this
    // cast to succeed.
    return (SearchResultItemBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_search_result_item);
  }
}
