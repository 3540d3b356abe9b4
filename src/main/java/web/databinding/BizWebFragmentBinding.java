/*
 * Declares the data-binding class for the web_biz_web_fragment_layout layout. It exposes the
 * layout's views as final fields, holds one bindable BizWebFragment variable, and offers static
 * inflate and bind factories that all go through ViewDataBinding with a component. The concrete
 * subclass supplies setViewModel and the actual binding pass.
 */
package web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneren.yingshi.business.web.impl.R;
import com.pelneren.yingshi.business.web.impl.ui.bizweb.BizWebFragment;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BizWebFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final FrameLayout moreActionsContainer;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout topLeftActionContainer;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Written by setViewModel in the subclass, and read by getViewModel and by the binding pass.
   */
  @Bindable
  public BizWebFragment mViewModel;

  /**
   * The view arguments arrive in this order, with webContainer before toolbarLayout. A subclass
   * must pass them in exactly this sequence or they land in the wrong fields.
   */
  public BizWebFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIcon, FrameLayout moreActionsContainer, ImageView moreIcon, TextView titleView,
      FrameLayout topLeftActionContainer, FrameLayout webContainer, ConstraintLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.moreActionsContainer = moreActionsContainer;
    this.moreIcon = moreIcon;
    this.titleView = titleView;
    this.topLeftActionContainer = topLeftActionContainer;
    this.webContainer = webContainer;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Implementations store the fragment, mark it dirty and request a rebind, so the views update on
   * the next binding pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable BizWebFragment viewModel);

  @Nullable
  public BizWebFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BizWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Every inflate overload resolves to web_biz_web_fragment_layout. Those without a component
    // pass DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes attachToRoot through, so with true the inflated layout is added to root.
   */
  @NonNull
  public static BizWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BizWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BizWebFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.web_biz_web_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static BizWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BizWebFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.web_biz_web_fragment_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static BizWebFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BizWebFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BizWebFragmentBinding)ViewDataBinding.bind(component, view, R.layout.web_biz_web_fragment_layout);
  }
}
