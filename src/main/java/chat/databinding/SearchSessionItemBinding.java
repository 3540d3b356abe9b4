/*
 * Abstract data binding type for chat_search_session_item. It holds the title view and the section
 * and option variables, and the generated subclass implements both setters. Every static inflate
 * or bind overload reaches inflateInternal or ViewDataBinding.bind with that layout id and casts
 * the result to this type.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelneren.yingshi.business.chat.impl.R;
import searchresult.SearchResultItem;

public abstract class SearchSessionItemBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public SearchResultItem.Section mSection;

  @androidx.annotation.NonNull
  public SearchResultItem.Option mOption;

  @androidx.annotation.NonNull
  public final TextView titleTv;

  /**
   * The subclass passes the title view found at index 1 of its bindings.
   */
  public SearchSessionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  /**
   * The subclass's version marks dirty bit 0x2 and requests a rebind.
   */
  public abstract void setSection(@androidx.annotation.Nullable SearchResultItem.Section section);

  @androidx.annotation.Nullable
  public SearchResultItem.Section getSection() {
    return mSection;
  }

  public abstract void setOption(@androidx.annotation.Nullable SearchResultItem.Option option);

  @androidx.annotation.Nullable
  public SearchResultItem.Option getOption() {
    return mOption;
  }

  @androidx.annotation.NonNull
  public static SearchSessionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate to the component-taking versions with androidx.databinding.DataBindingUtil.getDefaultComponent(), so
    // every creation path uses the same layout id.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SearchSessionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static SearchSessionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to that root.
    return (SearchSessionItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_search_session_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static SearchSessionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflated with no parent, so the root is returned detached.
    return (SearchSessionItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_search_session_item, null, false, component);
  }

  public static SearchSessionItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchSessionItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Binds a view already inflated from this layout instead of creating one.
    return (SearchSessionItemBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_search_session_item);
  }
}
