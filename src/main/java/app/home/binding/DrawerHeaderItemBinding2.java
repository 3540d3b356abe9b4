package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelneren.yingshi.business.home.impl.R;

import app.home.drawer.DradaviaDrawerHeaderAdapter;
import i.P_2;
import i.S_2;
import app.databinding.N_2;
import app.databinding.c_2;
import app.databinding.m_2;

/**
 * Abstract binding for the drawer header item. It holds an empty panel, an included network-error
 * binding and a logout panel. It also holds two variables: the item whose state drives visibility,
 * and the view holder used by the retry click.
 */
public abstract class DrawerHeaderItemBinding2 extends N_2 {
  @P_2
  public final LinearLayout emptyLayout;

  /**
   * This is an included binding, not a View, so its visibility is set through the view its c()
   * returns.
   */
  @P_2
  public final app.ui.binding3.NetworkErrorBinding networkErrorLayout;

  @P_2
  public final LinearLayout logoutLayout;

  @c_2
  public DradaviaDrawerHeaderAdapter.HeaderItem mViewModel;

  @c_2
  public DradaviaDrawerHeaderAdapter.HeaderViewHolder mStateViewModel;

  /**
   * The child views are supplied by the subclass after inflation and never change.
   */
  public DrawerHeaderItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, app.ui.binding3.NetworkErrorBinding networkErrorLayout,
      LinearLayout logoutLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.networkErrorLayout = networkErrorLayout;
    this.logoutLayout = logoutLayout;
  }

  public abstract void setViewModel(@S_2 DradaviaDrawerHeaderAdapter.HeaderItem viewModel);

  @S_2
  public DradaviaDrawerHeaderAdapter.HeaderItem getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations read this only when the retry button is clicked, never during a rebind.
   */
  public abstract void setStateViewModel(@S_2 DradaviaDrawerHeaderAdapter.HeaderViewHolder stateViewModel);

  @S_2
  public DradaviaDrawerHeaderAdapter.HeaderViewHolder getStateViewModel() {
    return mStateViewModel;
  }

  @P_2
  public static DrawerHeaderItemBinding2 inflate(@P_2 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @P_2
  public static DrawerHeaderItemBinding2 inflate(@P_2 LayoutInflater inflater,
      @S_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  @P_2
  @Deprecated
  public static DrawerHeaderItemBinding2 inflate(@P_2 LayoutInflater inflater,
      @S_2 ViewGroup root, boolean attachToRoot, @S_2 Object component) {
    // The cast holds only because the inflated layout is home_dradavia_drawer_header_item.
    return (DrawerHeaderItemBinding2) N_2.s0(inflater, R.layout.home_dradavia_drawer_header_item, root, attachToRoot, component);
  }

  @P_2
  @Deprecated
  public static DrawerHeaderItemBinding2 inflate(@P_2 LayoutInflater inflater,
      @S_2 Object component) {
    // The view is inflated with no parent and is never attached.
    return (DrawerHeaderItemBinding2) N_2.s0(inflater, R.layout.home_dradavia_drawer_header_item, null, false, component);
  }

  public static DrawerHeaderItemBinding2 bind(@P_2 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static DrawerHeaderItemBinding2 bind(@P_2 View view, @S_2 Object component) {
    // The view must be the root of a home_dradavia_drawer_header_item inflation.
    return (DrawerHeaderItemBinding2)N_2.w(component, view, R.layout.home_dradavia_drawer_header_item);
  }
}
