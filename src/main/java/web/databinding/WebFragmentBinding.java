/*
 * Declares the data-binding class for the web_fragment layout. It has final fields for the back,
 * share and more icons, the title, toolbar, container and WebView, plus one bindable WebFragment
 * variable. Static inflate and bind factories go through ViewDataBinding. The concrete subclass
 * implements setViewModel and the binding pass.
 */
package web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneren.yingshi.business.web.impl.R;
import com.pelneren.yingshi.business.web.impl.ui.WebFragment;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class WebFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout webContainerLayout;

  @NonNull
  public final WebView webView;

  /**
   * Set by setViewModel in the subclass, and read by getViewModel, by the binding pass and by
   * click handling.
   */
  @Bindable
  public WebFragment mViewModel;

  /**
   * A subclass must pass the views in exactly this order. The three ImageViews share a type, so a
   * swapped argument would still compile but bind the wrong icon.
   */
  public WebFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView shareIcon, ImageView moreIcon, TextView titleView,
      FrameLayout toolbarLayout, ConstraintLayout webContainerLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.moreIcon = moreIcon;
    this.titleView = titleView;
    this.toolbarLayout = toolbarLayout;
    this.webContainerLayout = webContainerLayout;
    this.webView = webView;
  }

  /**
   * Implementations store the fragment, set a dirty bit and request a rebind, so icon visibility
   * updates on the next binding pass.
   */
  public abstract void setViewModel(@Nullable WebFragment viewModel);

  @Nullable
  public WebFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Every inflate overload resolves to web_fragment. Those without a component pass
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WebFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.web_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout params are not resolved against one and the caller
   * adds the view itself.
   */
  @Deprecated
  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WebFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.web_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from web_fragment; no new views are created.
   */
  public static WebFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebFragmentBinding)ViewDataBinding.bind(component, view, R.layout.web_fragment);
  }
}
