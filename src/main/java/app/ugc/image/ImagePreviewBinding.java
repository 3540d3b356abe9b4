/*
 * Abstract data-binding class for the image preview layout, holding the back icon, the drag frame,
 * the PhotoView and a bindable mViewModel of type UgcImagePreviewFragment. Every inflate overload
 * ends in inflateInternal with the same layout resource, and the overloads without a component
 * pass DataBindingUtil's default component; bind does the same for an existing view. The concrete
 * subclass supplies setViewModel, which stores the value and schedules a rebind.
 */
package app.ugc.image;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.pelneren.yingshi.business.ugc.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ugc.preview.UgcImagePreviewFragment;

public abstract class ImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout dragLyt;

  @NonNull
  public final PhotoView previewIv;

  /**
   * Read by getViewModel and by the subclass's bindings and click callbacks; assign it through
   * setViewModel, because a plain field write schedules no rebind.
   */
  @Bindable
  public UgcImagePreviewFragment mViewModel;

  public ImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, FrameLayout dragLyt, PhotoView previewIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.dragLyt = dragLyt;
    this.previewIv = previewIv;
  }

  public abstract void setViewModel(@Nullable UgcImagePreviewFragment viewModel);

  @Nullable
  public UgcImagePreviewFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImagePreviewBinding>inflateInternal(inflater, R.layout.ugc_image_preview_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImagePreviewBinding>inflateInternal(inflater, R.layout.ugc_image_preview_fragment, null, false, component);
  }

  public static ImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ugc_image_preview_fragment, whose layout id is
    // passed so the data-binding mapper can return the binding for that layout.
    return (ImagePreviewBinding)bind(component, view, R.layout.ugc_image_preview_fragment);
  }
}
