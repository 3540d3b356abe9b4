/*
 * Declares the binding for the drawer footer item layout, which exposes no view fields and one
 * bindable FooterItem variable. The static overloads inflate or bind that layout through
 * ViewDataBinding and cast the result to this type, so the object returned must be the subclass
 * that implements setViewModel.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.home.impl.R;

import app.home.drawer.DradaviaDrawerFooterItemBinder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract binding for the home_dradavia_drawer_footer_item layout. The concrete subclass implements
 * setViewModel and the view updates.
 */
public abstract class DrawerFooterItemBinding extends ViewDataBinding {
  /**
   * Only the subclass setter assigns this field, and it also marks the binding dirty; getViewModel
   * returns the field as stored.
   */
  @Bindable
  public DradaviaDrawerFooterItemBinder.FooterItem mViewModel;

  /**
   * No views are passed here because the subclass holds the single bound view; _localFieldCount
   * sizes its observable slots.
   */
  public DrawerFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DradaviaDrawerFooterItemBinder.FooterItem viewModel);

  @Nullable
  public DradaviaDrawerFooterItemBinder.FooterItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DrawerFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component argument pass DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the inflated layout is home_dradavia_drawer_footer_item.
    return (DrawerFooterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_dradavia_drawer_footer_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DrawerFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container.
    return (DrawerFooterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_dradavia_drawer_footer_item, null, false, component);
  }

  /**
   * Reuses a view that is already inflated from this layout instead of inflating a new one.
   */
  public static DrawerFooterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerFooterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a home_dradavia_drawer_footer_item inflation.
    return (DrawerFooterItemBinding)ViewDataBinding.bind(component, view, R.layout.home_dradavia_drawer_footer_item);
  }
}
