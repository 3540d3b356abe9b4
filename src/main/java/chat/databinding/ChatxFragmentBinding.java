/*
 * Declares the binding for the chatx_fragment layout and exposes its toolbar, input bar, message
 * list, side and drawer areas, web container and overlay frames as final fields. Four of those
 * fields are nested bindings for included layouts: the model selector, chat input, new-topic row
 * and switch. Each nested binding carries its own variables and is reached through its own binding
 * object. A ChatXViewModel and a ChatXFragment handler are the bindable variables, and the
 * concrete subclass implements their setters. The static bind and inflate overloads all resolve
 * through ViewDataBinding using this layout id.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bridge.ChatXFragment;
import app.chat2.ChatXViewModel;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.business.chat.impl.ui.chatx.ChatWebContainer;
import com.pelneren.yingshi.business.chat.impl.ui.widget.ChatEditText;
import com.pelneren.yingshi.business.chat.impl.ui.widget.ComposerModelSelectorLayout;
import com.pelneren.yingshi.common.ui.layout.BlockTouchConstraintLayout;
import com.pelneren.yingshi.common.ui.view.BaseTextView;
import com.pelneren.yingshi.common.ui.view.NetworkStatusView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ChatxFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * This is a nested binding, not a view. Its root view and its own variables are reached through
   * this object, and like the view fields it is assigned once.
   */
  @NonNull
  public final ModelSelectorBinding modelSelectorContainer;

  @NonNull
  public final ImageView sendButton;

  /**
   * Typed as BlockTouchConstraintLayout, so that class's own methods are usable without a cast.
   */
  @NonNull
  public final BlockTouchConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final ImageView micButton;

  @NonNull
  public final ImageView attachButton;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final NetworkStatusView networkStatus;

  /**
   * Nested binding for an included input layout. It holds its own variables, separate from
   * mViewModel and mHandler here.
   */
  @NonNull
  public final ChatInputBinding inputBinding;

  @NonNull
  public final ChatEditText inputEditText;

  @NonNull
  public final ConstraintLayout previewLayout;

  @NonNull
  public final FrameLayout previewFrame;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ConstraintLayout sideLayout;

  @NonNull
  public final FrameLayout sideFrame;

  @NonNull
  public final TextView sideTitle;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout modelLayout;

  @NonNull
  public final ComposerModelSelectorLayout modelSelector;

  @NonNull
  public final BaseTextView titleView;

  @NonNull
  public final FrameLayout drawerFrame;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Nested ChatRcNewTopicBinding. Through ChatRcNewTopicBindingImpl, its rootLayout is VISIBLE
   * only when the view model given to that binding reports search enabled as true. A null view
   * model or a null value leaves it GONE, because safeUnbox turns null into false.
   */
  @NonNull
  public final ChatRcNewTopicBinding newTopicBinding;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final HorizontalScrollView tagScroll;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final SwitchBinding switchBinding;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final FrameLayout errorFrame;

  @NonNull
  public final ChatWebContainer webView;

  /**
   * getViewModel returns this field as is, so it stays null until a view model has been stored
   * here.
   */
  @Bindable
  public ChatXViewModel mViewModel;

  @Bindable
  public ChatXFragment mHandler;

  /**
   * Each view and nested-binding argument is assigned to the field of the same name.
   * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields the
   * concrete binding may register.
   */
  public ChatxFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout toolbarLayout, ModelSelectorBinding modelSelectorContainer,
      ImageView sendButton, BlockTouchConstraintLayout rootLayout, ConstraintLayout inputLayout,
      ConstraintLayout bottomLayout, FrameLayout contentFrame, FrameLayout overlayFrame,
      ImageView micButton, ImageView attachButton, ImageView emojiButton,
      NetworkStatusView networkStatus, ChatInputBinding inputBinding, ChatEditText inputEditText,
      ConstraintLayout previewLayout, FrameLayout previewFrame, ImageView previewImage,
      ConstraintLayout sideLayout, FrameLayout sideFrame, TextView sideTitle,
      ConstraintLayout footerLayout, ImageView footerIcon, TextView footerText,
      LinearLayout modelLayout, ComposerModelSelectorLayout modelSelector,
      BaseTextView titleView, FrameLayout drawerFrame, LinearLayout leftPanel,
      LinearLayout rightPanel, ImageView leftIcon, ImageView rightIcon,
      FragmentContainerView fragmentContainer, ChatRcNewTopicBinding newTopicBinding,
      ImageView closeIcon, HorizontalScrollView tagScroll, LinearLayout tagLayout,
      TextView tagText, RecyclerView messageList, FrameLayout loadingFrame, ImageView loadingIcon,
      SwitchBinding switchBinding, LinearLayout hintLayout, TextView hintText,
      FrameLayout errorFrame, ChatWebContainer webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.toolbarLayout = toolbarLayout;
    this.modelSelectorContainer = modelSelectorContainer;
    this.sendButton = sendButton;
    this.rootLayout = rootLayout;
    this.inputLayout = inputLayout;
    this.bottomLayout = bottomLayout;
    this.contentFrame = contentFrame;
    this.overlayFrame = overlayFrame;
    this.micButton = micButton;
    this.attachButton = attachButton;
    this.emojiButton = emojiButton;
    this.networkStatus = networkStatus;
    this.inputBinding = inputBinding;
    this.inputEditText = inputEditText;
    this.previewLayout = previewLayout;
    this.previewFrame = previewFrame;
    this.previewImage = previewImage;
    this.sideLayout = sideLayout;
    this.sideFrame = sideFrame;
    this.sideTitle = sideTitle;
    this.footerLayout = footerLayout;
    this.footerIcon = footerIcon;
    this.footerText = footerText;
    this.modelLayout = modelLayout;
    this.modelSelector = modelSelector;
    this.titleView = titleView;
    this.drawerFrame = drawerFrame;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.fragmentContainer = fragmentContainer;
    this.newTopicBinding = newTopicBinding;
    this.closeIcon = closeIcon;
    this.tagScroll = tagScroll;
    this.tagLayout = tagLayout;
    this.tagText = tagText;
    this.messageList = messageList;
    this.loadingFrame = loadingFrame;
    this.loadingIcon = loadingIcon;
    this.switchBinding = switchBinding;
    this.hintLayout = hintLayout;
    this.hintText = hintText;
    this.errorFrame = errorFrame;
    this.webView = webView;
  }

  /**
   * The concrete binding decides which dirty bits a new view model sets and whether it requests a
   * rebind. ChatRcNewTopicBindingImpl, for example, sets 0x2 and rebinds.
   */
  public abstract void setViewModel(@Nullable ChatXViewModel viewModel);

  @Nullable
  public ChatXViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete binding decides whether storing a handler schedules any rebind. The new-topic
   * binding's setter only stores its value.
   */
  public abstract void setHandler(@Nullable ChatXFragment handler);

  @Nullable
  public ChatXFragment getHandler() {
    return mHandler;
  }

  public static ChatxFragmentBinding bind(@NonNull View view) {
    // Passes DataBindingUtil.getDefaultComponent() as the binding component. The deprecated overload takes it explicitly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from chatx_fragment. The cast relies on the view having
   * come from that layout.
   */
  @Deprecated
  public static ChatxFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ChatxFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.chatx_fragment);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ChatxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static ChatxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ChatxFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chatx_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Behaves like the four-argument overload called with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ChatxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ChatxFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chatx_fragment, null, false, bindingComponent);
  }
}
