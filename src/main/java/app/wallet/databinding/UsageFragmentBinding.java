/*
 * Declares the binding type for the wallet_usage_fragment layout: six captured views and a
 * bindable UsageViewModel variable whose setter a concrete subclass provides. The constructor
 * stores the views handed to it by that subclass. Static inflate overloads fill in
 * DataBindingUtil's default component before reaching ViewDataBinding.inflateInternal, and bind
 * attaches to a view of this layout that is already inflated.
 */
package app.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.wallet.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;
import app.wallet.usage.UsageViewModel;

public abstract class UsageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout usageListContainer;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final BaseTextView titleText;

  @NonNull
  public final RecyclerView usageRecycler;

  @NonNull
  public final FrameLayout loadingFrame;

  /**
   * Carries no nullability annotation, but it is null until assigned, and getViewModel is marked
   * nullable accordingly.
   */
  @Bindable
  public UsageViewModel mViewModel;

  public UsageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, LinearLayout usageListContainer, ImageView emptyIcon,
      BaseTextView titleText, RecyclerView usageRecycler, FrameLayout loadingFrame) {
    // Stores the views passed by the subclass; they are final, so they stay fixed for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.usageListContainer = usageListContainer;
    this.emptyIcon = emptyIcon;
    this.titleText = titleText;
    this.usageRecycler = usageRecycler;
    this.loadingFrame = loadingFrame;
  }

  public abstract void setViewModel(@Nullable UsageViewModel viewModel);

  @Nullable
  public UsageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UsageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Two-step delegation: fills in the default component, then the four-argument overload
    // inflates this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.wallet_usage_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UsageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are not resolved against a
    // container and the caller must attach the root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.wallet_usage_fragment, null, false, component);
  }

  public static UsageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (UsageFragmentBinding)ViewDataBinding.bind(component, view, R.layout.wallet_usage_fragment);
  }
}
