/*
 * Abstract data-binding base for the common_loading_view layout, exposing a FrameLayout, a
 * LinearLayout, a TextView and a ProgressBar as final fields. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through ViewDataBinding.bind
 * with the same id. Both paths return the concrete binding that the data-binding runtime maps to
 * the layout, cast to this type. A concrete subclass constructs instances and fills the fields
 * from the views it maps.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.common.util.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Data binding for the common_loading_view layout.
 */
public abstract class LoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Arguments arrive in a different order than the fields are declared (progress bar first,
   * container last); subclasses pass views positionally, so the order here must match their call.
   */
  public LoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView loadingText, LinearLayout contentLayout,
      FrameLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.loadingText = loadingText;
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent this delegates to the component-only overload, which inflates with a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to inflateInternal unchanged; the shorter overloads fill it
    // with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<LoadingViewBinding>inflateInternal(inflater, R.layout.common_loading_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoadingViewBinding>inflateInternal(inflater, R.layout.common_loading_view, null, false, component);
  }

  public static LoadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns whatever binding the runtime creates for common_loading_view; the cast requires
    // that to be a LoadingViewBinding.
    return (LoadingViewBinding)bind(component, view, R.layout.common_loading_view);
  }
}
