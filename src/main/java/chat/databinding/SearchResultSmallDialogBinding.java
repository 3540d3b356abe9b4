/*
 * Gives typed access to chat_search_result_small_dialog, exposing a ViewPager2 pager and a
 * SearchResultIndicator, with no bindable variables. Inflate and bind overloads go to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the result
 * to this type. DataBindingUtil.getDefaultComponent() fills in for a missing component argument.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.business.chat.impl.ui.chatx.bridge.impl.search.SearchResultIndicator;

public abstract class SearchResultSmallDialogBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final SearchResultIndicator indicator;

  @androidx.annotation.NonNull
  public final ViewPager2 pager;

  /**
   * pager and indicator arrive already resolved from the subclass's mapped bindings array; nothing
   * here binds data to them.
   */
  public SearchResultSmallDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchResultIndicator indicator, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.pager = pager;
  }

  @androidx.annotation.NonNull
  public static SearchResultSmallDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, by way of the two-argument overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SearchResultSmallDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a given root supplies layout params even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static SearchResultSmallDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (SearchResultSmallDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_search_result_small_dialog, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static SearchResultSmallDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passing null and false inflates the view with no parent and leaves the caller to attach it.
    return (SearchResultSmallDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_search_result_small_dialog, null, false, component);
  }

  public static SearchResultSmallDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultSmallDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The view must have been inflated from chat_search_result_small_dialog for the runtime's
    // layout-id lookup and this cast to succeed.
    return (SearchResultSmallDialogBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_search_result_small_dialog);
  }
}
