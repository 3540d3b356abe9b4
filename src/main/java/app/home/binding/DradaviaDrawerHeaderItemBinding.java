/*
 * Declares the binding shape for the drawer header item layout: two LinearLayouts and an included
 * network error binding, plus two bindable variables. The HeaderItem variable supplies data and
 * the HeaderViewHolder variable handles clicks. Every static inflate and bind overload passes the
 * same layout id to ViewDataBinding and casts the result to this abstract type, so the object
 * returned must be a subclass that implements both abstract setters.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelneren.yingshi.business.home.impl.R;

import app.home.drawer.DradaviaDrawerHeaderAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class DradaviaDrawerHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * This is an included binding, not a View, so its visibility is set through the view its getRoot()
   * returns.
   */
  @NonNull
  public final app.ui.binding3.NetworkErrorBinding networkErrorLayout;

  @NonNull
  public final LinearLayout logoutLayout;

  /**
   * Written by the subclass setter, which also marks the binding dirty; it holds the item whose
   * empty hint and drawer state drive the views.
   */
  @Bindable
  public DradaviaDrawerHeaderAdapter.HeaderItem mViewModel;

  /**
   * Kept apart from mViewModel because the click callback reads this holder, not the item.
   */
  @Bindable
  public DradaviaDrawerHeaderAdapter.HeaderViewHolder mStateViewModel;

  /**
   * The three view arguments come from the slot array the subclass builds with mapBindings, and
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  public DradaviaDrawerHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, app.ui.binding3.NetworkErrorBinding networkErrorLayout,
      LinearLayout logoutLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.networkErrorLayout = networkErrorLayout;
    this.logoutLayout = logoutLayout;
  }

  /**
   * The subclass implementation stores the item, sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable DradaviaDrawerHeaderAdapter.HeaderItem viewModel);

  @Nullable
  public DradaviaDrawerHeaderAdapter.HeaderItem getViewModel() {
    return mViewModel;
  }

  public abstract void setStateViewModel(@Nullable DradaviaDrawerHeaderAdapter.HeaderViewHolder stateViewModel);

  @Nullable
  public DradaviaDrawerHeaderAdapter.HeaderViewHolder getStateViewModel() {
    return mStateViewModel;
  }

  @NonNull
  public static DradaviaDrawerHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DradaviaDrawerHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DradaviaDrawerHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the inflated layout is home_dradavia_drawer_header_item.
    return (DradaviaDrawerHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_dradavia_drawer_header_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DradaviaDrawerHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DradaviaDrawerHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_dradavia_drawer_header_item, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated instead of inflating a new one.
   */
  public static DradaviaDrawerHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DradaviaDrawerHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a home_dradavia_drawer_header_item inflation.
    return (DradaviaDrawerHeaderItemBinding)ViewDataBinding.bind(component, view, R.layout.home_dradavia_drawer_header_item);
  }
}
