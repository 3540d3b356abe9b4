/*
 * Abstract data binding for the purchase container layout. It exposes the icon, pager, tab layout
 * and its container, the title, and two frame containers as fields set once in the constructor.
 * Two variables, listener and viewModel, live in public fields. Their setters are abstract, and
 * the getters return the fields as stored. The static inflate and bind overloads without a
 * component take the default component from DataBindingUtil. They forward to overloads that have
 * ViewDataBinding inflate or bind wallet_purchase_container_fragment.
 */
package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.pelneren.yingshi.business.wallet.impl.R;
import com.google.android.material.tabs.TabLayout;
import app.purchase.PurchaseContainerFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PurchaseContainerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout tabsContainer;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public PurchaseContainerFragment.ViewModel mListener;

  @NonNull
  public PurchaseContainerFragment mViewModel;

  public PurchaseContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ViewPager2 pager, LinearLayout tabsContainer,
      FrameLayout contentContainer, FrameLayout bottomContainer, TabLayout tabLayout,
      TextView titleView) {
    // The local field count goes to ViewDataBinding first; the seven view references are assigned
    // only after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.pager = pager;
    this.tabsContainer = tabsContainer;
    this.contentContainer = contentContainer;
    this.bottomContainer = bottomContainer;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
  }

  public abstract void setListener(@Nullable PurchaseContainerFragment.ViewModel listener);

  @Nullable
  public PurchaseContainerFragment.ViewModel getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable PurchaseContainerFragment viewModel);

  @Nullable
  public PurchaseContainerFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PurchaseContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, and its layout params
    // are not resolved against any parent.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wallet_purchase_container_fragment, null, false, component);
  }

  @NonNull
  public static PurchaseContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wallet_purchase_container_fragment, root, attachToRoot, component);
  }

  public static PurchaseContainerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here being wallet_purchase_container_fragment, whose
    // binding type extends this class.
    return (PurchaseContainerBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.wallet_purchase_container_fragment);
  }
}
