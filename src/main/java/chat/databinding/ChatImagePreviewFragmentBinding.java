package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import chat.preview.ChatImagePreviewFragment;

import com.pelneren.yingshi.business.chat.impl.ChatResources;
import com.pelneren.yingshi.common.ui.view.SexyIndicatorView;

/**
 * Binding for chat_image_preview_fragment. The types are crossed: listener holds a
 * ChatImagePreviewFragment.PreviewViewModel, while viewModel holds the ChatImagePreviewFragment
 * itself.
 */
public abstract class ChatImagePreviewFragmentBinding extends app.databinding.N_2 {
  @i.P_2
  public final LinearLayout container;

  @i.P_2
  public final ImageView previewImage;

  /**
   * Bound from the view whose id is imageVp.
   */
  @i.P_2
  public final ViewPager2 imagePager;

  @i.P_2
  public final SexyIndicatorView indicator;

  @i.P_2
  public final ImageView previousImage;

  /**
   * The Impl stores this value without setting a dirty bit, and its z() never reads it.
   */
  @y0.c_2
  public ChatImagePreviewFragment.PreviewViewModel listener;

  /**
   * Changing this triggers a rebind. Visibility of container, previewImage and previousImage
   * follows its hasValidArgs().
   */
  @y0.c_2
  public ChatImagePreviewFragment viewModel;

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
   * Abstract. The Impl subclass decides whether a rebind follows.
   */
  public abstract void setListener(@i.S_2 ChatImagePreviewFragment.PreviewViewModel listener);

  @i.S_2
  public ChatImagePreviewFragment.PreviewViewModel getListener() {
    return listener;
  }

  public abstract void setViewModel(@i.S_2 ChatImagePreviewFragment viewModel);

  @i.S_2
  public ChatImagePreviewFragment getViewModel() {
    return viewModel;
  }

  @i.P_2
  public static ChatImagePreviewFragmentBinding inflate(@i.P_2 LayoutInflater inflater) {
    return inflate(inflater, y0.m_2.i());
  }

  @i.P_2
  public static ChatImagePreviewFragmentBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, y0.m_2.i());
  }

  @i.P_2
  @Deprecated
  public static ChatImagePreviewFragmentBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot, @i.S_2 Object component) {
    // All inflate overloads end up here. The cast fails if the layout maps to another binding
    // class.
    return (ChatImagePreviewFragmentBinding) app.databinding.N_2.s0(inflater, ChatResources.layout.chat_image_preview_fragment, root, attachToRoot, component);
  }

  @i.P_2
  @Deprecated
  public static ChatImagePreviewFragmentBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 Object component) {
    return (ChatImagePreviewFragmentBinding) app.databinding.N_2.s0(inflater, ChatResources.layout.chat_image_preview_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static ChatImagePreviewFragmentBinding bind(@i.P_2 View view) {
    return bind(view, y0.m_2.i());
  }

  @Deprecated
  public static ChatImagePreviewFragmentBinding bind(@i.P_2 View view, @i.S_2 Object component) {
    return (ChatImagePreviewFragmentBinding) app.databinding.N_2.w(component, view, ChatResources.layout.chat_image_preview_fragment);
  }
}
