/*
 * Abstract data-binding holder for the image preview screen. Its constructor keeps five views that
 * the subclass pulls out of the inflated layout, and the listener and viewModel variables sit in
 * plain fields that the subclass's setters fill. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the chat_image_preview_fragment
 * layout. The shorter overloads fill in DataBindingUtil.getDefaultComponent(), and the result is
 * downcast to this type.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import chat.preview.ChatImagePreviewFragment;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.ui.view.SexyIndicatorView;

public abstract class ChatImagePreviewFragmentBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout container;

  @androidx.annotation.NonNull
  public final ImageView previewImage;

  @androidx.annotation.NonNull
  public final ViewPager2 imagePager;

  @androidx.annotation.NonNull
  public final SexyIndicatorView indicator;

  @androidx.annotation.NonNull
  public final ImageView previousImage;

  /**
   * The Impl stores this value without setting a dirty bit, and its executeBindings() never reads it.
   */
  @androidx.annotation.NonNull
  public ChatImagePreviewFragment.PreviewViewModel listener;

  /**
   * Typed as the fragment itself, and the subclass calls hasValidArgs(), finishActivity() and
   * saveCurrentImage() on it.
   */
  @androidx.annotation.NonNull
  public ChatImagePreviewFragment viewModel;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy and are stored as
   * final, so they stay the same views for the binding's lifetime; _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  public ChatImagePreviewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ImageView previewImage,
      ViewPager2 imagePager, SexyIndicatorView indicator, ImageView previousImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.previewImage = previewImage;
    this.imagePager = imagePager;
    this.indicator = indicator;
    this.previousImage = previousImage;
  }

  /**
   * The subclass implements this, and getListener() returns whatever was last stored, which is
   * null until a caller sets it.
   */
  public abstract void setListener(@androidx.annotation.Nullable ChatImagePreviewFragment.PreviewViewModel listener);

  @androidx.annotation.Nullable
  public ChatImagePreviewFragment.PreviewViewModel getListener() {
    return listener;
  }

  /**
   * In the subclass this also sets the viewModel dirty bit and requests a rebind, so visibilities
   * are recomputed for the new value.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable ChatImagePreviewFragment viewModel);

  @androidx.annotation.Nullable
  public ChatImagePreviewFragment getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ChatImagePreviewFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ChatImagePreviewFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ChatImagePreviewFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // A non-null component is handed to inflateInternal in place of the default one, so its
    // binding adapters apply to this layout.
    return (ChatImagePreviewFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_image_preview_fragment, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ChatImagePreviewFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ChatImagePreviewFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_image_preview_fragment, null, false, component);
  }

  public static ChatImagePreviewFragmentBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatImagePreviewFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Wraps a view already inflated from chat_image_preview_fragment instead of inflating new
    // views.
    return (ChatImagePreviewFragmentBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_image_preview_fragment);
  }
}
