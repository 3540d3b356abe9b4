package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.home.impl.R;

import app.home.drawer.DradaviaDrawerFooterItemBinder;
import i.P_2;
import i.S_2;
import app.databinding.N_2;
import app.databinding.c_2;
import app.databinding.m_2;

/**
 * Abstract binding for the home_dradavia_drawer_footer_item layout. The concrete subclass implements
 * setViewModel and the view updates.
 */
public abstract class DrawerFooterItemBinding extends N_2 {
  @c_2
  public DradaviaDrawerFooterItemBinder.FooterItem mViewModel;

  public DrawerFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The item may be null. Implementations store it and mark the binding dirty.
   */
  public abstract void setViewModel(@S_2 DradaviaDrawerFooterItemBinder.FooterItem viewModel);

  @S_2
  public DradaviaDrawerFooterItemBinder.FooterItem getViewModel() {
    return mViewModel;
  }

  @P_2
  public static DrawerFooterItemBinding inflate(@P_2 LayoutInflater inflater) {
    // Overloads without a component argument pass m_2.i() as the component.
    return inflate(inflater, m_2.i());
  }

  @P_2
  public static DrawerFooterItemBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  @P_2
  @Deprecated
  public static DrawerFooterItemBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 ViewGroup root, boolean attachToRoot, @S_2 Object component) {
    // The cast holds only because the inflated layout is home_dradavia_drawer_footer_item.
    return (DrawerFooterItemBinding) N_2.s0(inflater, R.layout.home_dradavia_drawer_footer_item, root, attachToRoot, component);
  }

  @P_2
  @Deprecated
  public static DrawerFooterItemBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 Object component) {
    // The view is inflated with no parent and is never attached.
    return (DrawerFooterItemBinding) N_2.s0(inflater, R.layout.home_dradavia_drawer_footer_item, null, false, component);
  }

  public static DrawerFooterItemBinding bind(@P_2 View view) {
    return bind(view, m_2.i());
  }

  @Deprecated
  public static DrawerFooterItemBinding bind(@P_2 View view, @S_2 Object component) {
    // The view must be the root of a home_dradavia_drawer_footer_item inflation.
    return (DrawerFooterItemBinding)N_2.w(component, view, R.layout.home_dradavia_drawer_footer_item);
  }
}
