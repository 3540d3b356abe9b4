/*
 * Declares the data-binding class for the web_more_action_layout layout. It exposes the
 * ConstraintLayout root, holds one bindable WebMoreActionDialogFragment variable, and offers
 * static inflate and bind factories that go through ViewDataBinding.
 */
package web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneren.yingshi.business.web.impl.R;
import com.pelneren.yingshi.business.web.impl.ui.WebMoreActionDialogFragment;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class WebMoreActionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Written by setViewModel in a subclass and returned by getViewModel.
   */
  @Bindable
  public WebMoreActionDialogFragment mViewModel;

  /**
   * root is kept in its own field, separate from the _root handed to ViewDataBinding.
   */
  public WebMoreActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  /**
   * Only the declaration lives here; the subclass decides how the variable reaches the views.
   */
  public abstract void setViewModel(@Nullable WebMoreActionDialogFragment viewModel);

  @Nullable
  public WebMoreActionDialogFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WebMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Every inflate overload resolves to web_more_action_layout. Those without a component pass
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only informs the
   * layout parameters.
   */
  @NonNull
  public static WebMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WebMoreActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.web_more_action_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned view.
   */
  @Deprecated
  @NonNull
  public static WebMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WebMoreActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.web_more_action_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from web_more_action_layout, using the default component.
   */
  public static WebMoreActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebMoreActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebMoreActionBinding)ViewDataBinding.bind(component, view, R.layout.web_more_action_layout);
  }
}
