/*
 * Base binding for the rc_unbound_guide layout, exposing four of its views to callers and
 * subclasses. The concrete subclass picks these views out of its mapped array and passes them to
 * the constructor. The static inflate and bind overloads create the binding through
 * ViewDataBinding with that layout id and cast the result to this type. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelneren.yingshi.business.remote.impl.R;

import androidx.databinding.ViewDataBinding;

public abstract class UnboundGuideBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView guideIcon;

  @androidx.annotation.NonNull
  public final LinearLayout guideContainer;

  @androidx.annotation.NonNull
  public final TextView guideTitle;

  @androidx.annotation.NonNull
  public final FrameLayout guideFrame;

  /**
   * Stores the four views supplied by the subclass, which are matched by parameter position.
   * _localFieldCount goes to ViewDataBinding as the number of fields the subclass may observe.
   */
  public UnboundGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guideIcon, LinearLayout guideContainer, TextView guideTitle,
      FrameLayout guideFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideIcon = guideIcon;
    this.guideContainer = guideContainer;
    this.guideTitle = guideTitle;
    this.guideFrame = guideFrame;
  }

  @androidx.annotation.NonNull
  public static UnboundGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Without a component argument, the default from androidx.databinding.DataBindingUtil.getDefaultComponent() is used.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static UnboundGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static UnboundGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflates rc_unbound_guide and adds it to root when attachToRoot is true. The returned
    // binding is cast to this base type.
    return (UnboundGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rc_unbound_guide, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static UnboundGuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view itself.
    return (UnboundGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rc_unbound_guide, null, false, component);
  }

  public static UnboundGuideBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnboundGuideBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Wraps a view already inflated from rc_unbound_guide rather than inflating a new one.
    return (UnboundGuideBinding) ViewDataBinding.bind(component, view, R.layout.rc_unbound_guide);
  }
}
