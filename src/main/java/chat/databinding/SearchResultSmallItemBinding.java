/*
 * Gives typed access to chat_search_result_small_item, with title and subtitle text views, a
 * container LinearLayout, and one bindable SearchResultSmallDialog.SearchResultSmallItemModel held
 * in item. setItem is abstract, so storing the model and refreshing the views falls to the
 * concrete subclass that the runtime maps to this layout; getItem just returns the field. Inflate
 * and bind overloads pass the chat_search_result_small_item layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, defaulting the component through
 * DataBindingUtil.getDefaultComponent().
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.search.SearchResultSmallDialog;

import com.pelneren.yingshi.business.chat.impl.R;

public abstract class SearchResultSmallItemBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView title;

  @androidx.annotation.NonNull
  public final LinearLayout container;

  @androidx.annotation.NonNull
  public final TextView subtitle;

  /**
   * Null until a subclass's setItem stores a model, since the constructor does not set it.
   */
  @androidx.annotation.Nullable
  public SearchResultSmallDialog.SearchResultSmallItemModel item;

  /**
   * All three views arrive already resolved from the subclass's mapped bindings array.
   */
  public SearchResultSmallItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, LinearLayout container, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
    this.subtitle = subtitle;
  }

  /**
   * The concrete subclass decides how the model reaches title, subtitle and container; this class
   * only declares the setter and keeps the field.
   */
  public abstract void setItem(@androidx.annotation.Nullable SearchResultSmallDialog.SearchResultSmallItemModel item);

  @androidx.annotation.Nullable
  public SearchResultSmallDialog.SearchResultSmallItemModel getItem() {
    return item;
  }

  @androidx.annotation.NonNull
  public static SearchResultSmallItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, by way of the two-argument overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SearchResultSmallItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // A given root supplies layout params to the item even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static SearchResultSmallItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (SearchResultSmallItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_search_result_small_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static SearchResultSmallItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passing null and false leaves the caller to attach the inflated item.
    return (SearchResultSmallItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_search_result_small_item, null, false, component);
  }

  public static SearchResultSmallItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultSmallItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The view must come from chat_search_result_small_item, because the runtime picks the binding
    // by that layout id and this cast assumes it matches.
    return (SearchResultSmallItemBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_search_result_small_item);
  }
}
