/*
 * Gives typed access to the drawer list layout's RecyclerView and holds a bindable DrawerFragment
 * as its view model, with static factories that inflate or bind the home_drawer_list_fragment
 * layout. Each inflate overload ends in inflateInternal and each bind overload in
 * ViewDataBinding.bind, using DataBindingUtil's default component when none is given; subclasses
 * decide what setViewModel does with the value.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.home.drawer.DrawerFragment;

import com.pelneren.yingshi.business.home.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HomeDrawerListFragmentBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public DrawerFragment viewModel;

  /**
   * recyclerView is handed in by the subclass from its mapped view array and, being final, never
   * changes afterwards.
   */
  public HomeDrawerListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HomeDrawerListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeDrawerListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDrawerListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeDrawerListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_drawer_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeDrawerListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays detached.
    return (HomeDrawerListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_drawer_list_fragment, null, false, component);
  }

  public static HomeDrawerListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDrawerListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout rather than creating a new one.
    return (HomeDrawerListFragmentBinding) ViewDataBinding.bind(component, view, R.layout.home_drawer_list_fragment);
  }

  @Nullable
  public DrawerFragment getViewModel() {
    return viewModel;
  }

  /**
   * Subclasses decide whether setting the view model marks the binding dirty or notifies
   * observers.
   */
  public abstract void setViewModel(@Nullable DrawerFragment viewModel);
}
