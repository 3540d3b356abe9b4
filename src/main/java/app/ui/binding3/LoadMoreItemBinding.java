/*
 * Abstract data-binding base for the load-more list item layout. It holds two bindable variables:
 * a LoadMoreViewHolder as load handler and a LoadMoreItem as load state. Subclasses implement the
 * setters and decide whether a change schedules a rebind; the getters return the fields. Static
 * inflate and bind factories resolve the binding for common_list_loadmore_item_layout, either with
 * an explicit component or with the default one.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.common.util.R;

import multitype.LoadMoreItemBinder;

public abstract class LoadMoreItemBinding extends ViewDataBinding {
  @Bindable
  public LoadMoreItemBinder.LoadMoreViewHolder mLoadHandler;

  @Bindable
  public LoadMoreItemBinder.LoadMoreItem mLoadState;

  /**
   * No view fields live here; the subclass keeps its own. _localFieldCount sets how many observed
   * fields are tracked, and the subclass passes 2.
   */
  public LoadMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLoadHandler(@Nullable LoadMoreItemBinder.LoadMoreViewHolder loadHandler);

  @Nullable
  public LoadMoreItemBinder.LoadMoreViewHolder getLoadHandler() {
    return mLoadHandler;
  }

  public abstract void setLoadState(@Nullable LoadMoreItemBinder.LoadMoreItem loadState);

  @Nullable
  public LoadMoreItemBinder.LoadMoreItem getLoadState() {
    return mLoadState;
  }

  @NonNull
  public static LoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the app-wide default DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding the mapper has for this layout being a subclass of this type.
    return (LoadMoreItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_list_loadmore_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoadMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LoadMoreItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_list_loadmore_item_layout, null, false, component);
  }

  public static LoadMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadMoreItemBinding)ViewDataBinding.bind(component, view, R.layout.common_list_loadmore_item_layout);
  }
}
