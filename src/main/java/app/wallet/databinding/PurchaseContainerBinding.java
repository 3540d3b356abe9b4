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
import com.pelneren.yingshi.common.ui.tabs.TabLayout;
import app.purchase.PurchaseContainerFragment;

import i.P_2;
import i.S_2;

/**
 * Binding for wallet_purchase_container_fragment with seven views and two variables: the fragment
 * and its ViewModel.
 */
public abstract class PurchaseContainerBinding extends app.databinding.N_2 {
  @P_2
  public final ImageView iconView;

  @P_2
  public final ViewPager2 pager;

  @P_2
  public final LinearLayout tabsContainer;

  @P_2
  public final FrameLayout contentContainer;

  @P_2
  public final FrameLayout bottomContainer;

  @P_2
  public final TabLayout tabLayout;

  @P_2
  public final TextView titleView;

  /**
   * Despite the name, this holds PurchaseContainerFragment.ViewModel and is written by
   * setListener. It may be null.
   */
  @y0.c_2
  public PurchaseContainerFragment.ViewModel mListener;

  /**
   * Despite the name, this holds the PurchaseContainerFragment itself and is written by
   * setViewModel. It may be null.
   */
  @y0.c_2
  public PurchaseContainerFragment mViewModel;

  /**
   * The seven views are only stored here. Callers must pass them in parameter order, because the
   * types alone do not tell the two FrameLayouts apart.
   */
  public PurchaseContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ViewPager2 pager, LinearLayout tabsContainer,
      FrameLayout contentContainer, FrameLayout bottomContainer, TabLayout tabLayout,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.pager = pager;
    this.tabsContainer = tabsContainer;
    this.contentContainer = contentContainer;
    this.bottomContainer = bottomContainer;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
  }

  /**
   * Abstract. The implementing binding decides how the new listener reaches the views.
   */
  public abstract void setListener(@S_2 PurchaseContainerFragment.ViewModel listener);

  @S_2
  public PurchaseContainerFragment.ViewModel getListener() {
    return mListener;
  }

  public abstract void setViewModel(@S_2 PurchaseContainerFragment viewModel);

  @S_2
  public PurchaseContainerFragment getViewModel() {
    return mViewModel;
  }

  @P_2
  public static PurchaseContainerBinding inflate(@P_2 LayoutInflater inflater) {
    return inflate(inflater, y0.m_2.i());
  }

  @Deprecated
  @P_2
  public static PurchaseContainerBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 Object component) {
    // With no parent, the layout is inflated detached.
    return app.databinding.N_2.s0(inflater, R.layout.wallet_purchase_container_fragment, null, false, component);
  }

  @P_2
  public static PurchaseContainerBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, y0.m_2.i());
  }

  @Deprecated
  @P_2
  public static PurchaseContainerBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 ViewGroup root, boolean attachToRoot, @S_2 Object component) {
    // The layout id is fixed here, so callers choose only the parent and whether to attach.
    return app.databinding.N_2.s0(inflater, R.layout.wallet_purchase_container_fragment, root, attachToRoot, component);
  }

  public static PurchaseContainerBinding bind(@P_2 View view) {
    return bind(view, y0.m_2.i());
  }

  @Deprecated
  public static PurchaseContainerBinding bind(@P_2 View view, @S_2 Object component) {
    // If the returned binding is not of this type, the cast throws ClassCastException.
    return (PurchaseContainerBinding)app.databinding.N_2.w(component, view, R.layout.wallet_purchase_container_fragment);
  }
}
