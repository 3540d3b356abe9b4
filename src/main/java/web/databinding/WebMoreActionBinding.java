package web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneren.yingshi.business.web.impl.R;
import com.pelneren.yingshi.business.web.impl.ui.WebMoreActionDialogFragment;

import app.databinding.Bindable;
import app.databinding.DataBindingUtil;
import app.databinding.ViewDataBinding;

import i.NonNull;
import i.Nullable;

/**
 * Fields for web_more_action_layout. A subclass supplies root and implements setViewModel.
 */
public abstract class WebMoreActionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * getViewModel returns whatever was last stored here.
   */
  @Bindable
  public WebMoreActionDialogFragment mViewModel;

  public WebMoreActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setViewModel(@Nullable WebMoreActionDialogFragment viewModel);

  @Nullable
  public WebMoreActionDialogFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WebMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Every inflate overload resolves to web_more_action_layout. Those without a component pass
    // DataBindingUtil.i().
    return inflate(inflater, DataBindingUtil.i());
  }

  @NonNull
  public static WebMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.i());
  }

  @Deprecated
  @NonNull
  public static WebMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WebMoreActionBinding)ViewDataBinding.s0(inflater, R.layout.web_more_action_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return (WebMoreActionBinding)ViewDataBinding.s0(inflater, R.layout.web_more_action_layout, null, false, component);
  }

  public static WebMoreActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.i());
  }

  @Deprecated
  public static WebMoreActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebMoreActionBinding)ViewDataBinding.w(component, view, R.layout.web_more_action_layout);
  }
}
