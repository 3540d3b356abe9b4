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

import com.pelneren.yingshi.business.chat.impl.ChatResources;
import com.pelneren.yingshi.business.chat.impl.ui.chatx.ChatWebContainer;
import com.pelneren.yingshi.business.chat.impl.ui.widget.ChatEditText;
import com.pelneren.yingshi.business.chat.impl.ui.widget.ComposerModelSelectorLayout;
import com.pelneren.yingshi.common.ui.layout.BlockTouchConstraintLayout;
import com.pelneren.yingshi.common.ui.view.BaseTextView;
import com.pelneren.yingshi.common.ui.view.NetworkStatusView;

import i.P_2;
import i.S_2;
import app.databinding.N_2;
import app.databinding.c_2;
import app.databinding.m_2;

/**
 * Abstract binding for the chatx_fragment layout. Most fields are views, but
 * modelSelectorContainer, inputBinding, newTopicBinding and switchBinding are bindings of their
 * own, so their views are reached one level down through them.
 */
public abstract class ChatxFragmentBinding extends N_2 {

  @P_2
  public final ImageView backButton;

  @P_2
  public final LinearLayout toolbarLayout;

  /**
   * This is a binding rather than a view, so its variables are set on it and not on this object.
   */
  @P_2
  public final ModelSelectorBinding modelSelectorContainer;

  @P_2
  public final ImageView sendButton;

  @P_2
  public final BlockTouchConstraintLayout rootLayout;

  @P_2
  public final ConstraintLayout inputLayout;

  @P_2
  public final ConstraintLayout bottomLayout;

  @P_2
  public final FrameLayout contentFrame;

  @P_2
  public final FrameLayout overlayFrame;

  @P_2
  public final ImageView micButton;

  @P_2
  public final ImageView attachButton;

  @P_2
  public final ImageView emojiButton;

  @P_2
  public final NetworkStatusView networkStatus;

  @P_2
  public final ChatInputBinding inputBinding;

  @P_2
  public final ChatEditText inputEditText;

  @P_2
  public final ConstraintLayout previewLayout;

  @P_2
  public final FrameLayout previewFrame;

  @P_2
  public final ImageView previewImage;

  @P_2
  public final ConstraintLayout sideLayout;

  @P_2
  public final FrameLayout sideFrame;

  @P_2
  public final TextView sideTitle;

  @P_2
  public final ConstraintLayout footerLayout;

  @P_2
  public final ImageView footerIcon;

  @P_2
  public final TextView footerText;

  @P_2
  public final LinearLayout modelLayout;

  @P_2
  public final ComposerModelSelectorLayout modelSelector;

  @P_2
  public final BaseTextView titleView;

  @P_2
  public final FrameLayout drawerFrame;

  @P_2
  public final LinearLayout leftPanel;

  @P_2
  public final LinearLayout rightPanel;

  @P_2
  public final ImageView leftIcon;

  @P_2
  public final ImageView rightIcon;

  @P_2
  public final FragmentContainerView fragmentContainer;

  /**
   * Typed as ChatRcNewTopicBinding, so that layout's viewModel and handler live on that object,
   * apart from the mViewModel and mHandler here.
   */
  @P_2
  public final ChatRcNewTopicBinding newTopicBinding;

  @P_2
  public final ImageView closeIcon;

  @P_2
  public final HorizontalScrollView tagScroll;

  @P_2
  public final LinearLayout tagLayout;

  @P_2
  public final TextView tagText;

  @P_2
  public final RecyclerView messageList;

  @P_2
  public final FrameLayout loadingFrame;

  @P_2
  public final ImageView loadingIcon;

  @P_2
  public final SwitchBinding switchBinding;

  @P_2
  public final LinearLayout hintLayout;

  @P_2
  public final TextView hintText;

  @P_2
  public final FrameLayout errorFrame;

  @P_2
  public final ChatWebContainer webView;

  /**
   * A public field, so it can be read directly, but assigning it directly skips setViewModel.
   */
  @c_2
  public ChatXViewModel mViewModel;

  @c_2
  public ChatXFragment mHandler;

  /**
   * Arguments are matched by position only. Many share a type (ImageView, FrameLayout,
   * LinearLayout, ConstraintLayout), so a reordering still compiles but wires fields to the wrong
   * views. The order must follow the caller of this constructor.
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
    // The fields below are still null while the base constructor runs, so nothing it triggers may
    // read them.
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
   * Abstract: whether assigning the view model schedules a rebind is up to the implementing class.
   */
  public abstract void setViewModel(@S_2 ChatXViewModel viewModel);

  @S_2
  public ChatXViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@S_2 ChatXFragment handler);

  @S_2
  public ChatXFragment getHandler() {
    return mHandler;
  }

  public static ChatxFragmentBinding bind(@P_2 View view) {
    // Passes m_2.i() as the binding component. The deprecated overload takes it explicitly.
    return bind(view, m_2.i());
  }

  @Deprecated
  public static ChatxFragmentBinding bind(@P_2 View view, @S_2 Object bindingComponent) {
    // Throws ClassCastException if the binding returned for this layout is of another type.
    return (ChatxFragmentBinding)N_2.w(bindingComponent, view, ChatResources.layout.chatx_fragment);
  }

  @P_2
  public static ChatxFragmentBinding inflate(@P_2 LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @P_2
  public static ChatxFragmentBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  @Deprecated
  @P_2
  public static ChatxFragmentBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 ViewGroup root, boolean attachToRoot, @S_2 Object bindingComponent) {
    return (ChatxFragmentBinding)N_2.s0(inflater, ChatResources.layout.chatx_fragment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @P_2
  public static ChatxFragmentBinding inflate(@P_2 LayoutInflater inflater,
      @S_2 Object bindingComponent) {
    // Equivalent to the three-argument inflate with root null and attachToRoot false. The view
    // comes back unattached.
    return (ChatxFragmentBinding)N_2.s0(inflater, ChatResources.layout.chatx_fragment, null, false, bindingComponent);
  }
}
