/*
 * Wires the chat page's views into its binding and relays the binding's two variables, the view
 * model and the handler fragment, to the nested new-topic bar. The constructor looks up every view
 * once and passes them to the base class in its parameter order. setVariable turns the generic
 * variable calls into the typed setters. Rebinding, the pending check and invalidation reach only
 * the new-topic bar, because this layout evaluates nothing of its own.
 */
package chat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bridge.ChatXFragment;
import app.chat.impl.BR;
import app.chat2.ChatXViewModel;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.business.chat.impl.ui.chatx.ChatWebContainer;
import com.pelneren.yingshi.business.chat.impl.ui.widget.ChatEditText;
import com.pelneren.yingshi.business.chat.impl.ui.widget.ComposerModelSelectorLayout;
import com.pelneren.yingshi.common.ui.layout.BlockTouchConstraintLayout;
import com.pelneren.yingshi.common.ui.view.BaseTextView;
import com.pelneren.yingshi.common.ui.view.NetworkStatusView;

/**
 * Binding of chatx_fragment, the chat page. Each view is found by the id of its field (the root is
 * rootLayout; the nested bindings wrap the views with their ids). The layout binds no expressions:
 * ChatXFragment observes the view model itself, so the two variables are kept for it and passed on
 * to the new-topic bar (absent when its binding class is not in the build).
 */
public class ChatxFragmentBindingImpl extends ChatxFragmentBinding {

  /**
   * Looks up the views once, at inflation. Each nested binding is built from the view carrying its
   * slot's id, so it wraps that subtree rather than a separately inflated layout.
   */
  public ChatxFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The order of these arguments must match the parameter order of ChatxFragmentBinding's
    // constructor, since each one fills the field in that position. The root itself is passed as
    // the rootLayout view.
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.backButton),
        (LinearLayout) root.findViewById(R.id.toolbarLayout),
        ModelSelectorBinding.bind(root.findViewById(R.id.modelSelectorContainer)),
        (ImageView) root.findViewById(R.id.sendButton),
        (BlockTouchConstraintLayout) root,
        (ConstraintLayout) root.findViewById(R.id.inputLayout),
        (ConstraintLayout) root.findViewById(R.id.bottomLayout),
        (FrameLayout) root.findViewById(R.id.contentFrame),
        (FrameLayout) root.findViewById(R.id.overlayFrame),
        (ImageView) root.findViewById(R.id.micButton),
        (ImageView) root.findViewById(R.id.attachButton),
        (ImageView) root.findViewById(R.id.emojiButton),
        (NetworkStatusView) root.findViewById(R.id.networkStatus),
        ChatInputBinding.bind(root.findViewById(R.id.inputBinding)),
        (ChatEditText) root.findViewById(R.id.inputEditText),
        (ConstraintLayout) root.findViewById(R.id.previewLayout),
        (FrameLayout) root.findViewById(R.id.previewFrame),
        (ImageView) root.findViewById(R.id.previewImage),
        (ConstraintLayout) root.findViewById(R.id.sideLayout),
        (FrameLayout) root.findViewById(R.id.sideFrame),
        (TextView) root.findViewById(R.id.sideTitle),
        (ConstraintLayout) root.findViewById(R.id.footerLayout),
        (ImageView) root.findViewById(R.id.footerIcon),
        (TextView) root.findViewById(R.id.footerText),
        (LinearLayout) root.findViewById(R.id.modelLayout),
        (ComposerModelSelectorLayout) root.findViewById(R.id.modelSelector),
        (BaseTextView) root.findViewById(R.id.titleView),
        (FrameLayout) root.findViewById(R.id.drawerFrame),
        (LinearLayout) root.findViewById(R.id.leftPanel),
        (LinearLayout) root.findViewById(R.id.rightPanel),
        (ImageView) root.findViewById(R.id.leftIcon),
        (ImageView) root.findViewById(R.id.rightIcon),
        (FragmentContainerView) root.findViewById(R.id.fragmentContainer),
        ChatRcNewTopicBinding.bind(root.findViewById(R.id.newTopicBinding)),
        (ImageView) root.findViewById(R.id.closeIcon),
        (HorizontalScrollView) root.findViewById(R.id.tagScroll),
        (LinearLayout) root.findViewById(R.id.tagLayout),
        (TextView) root.findViewById(R.id.tagText),
        (RecyclerView) root.findViewById(R.id.messageList),
        (FrameLayout) root.findViewById(R.id.loadingFrame),
        (ImageView) root.findViewById(R.id.loadingIcon),
        SwitchBinding.bind(root.findViewById(R.id.switchBinding)),
        (LinearLayout) root.findViewById(R.id.hintLayout),
        (TextView) root.findViewById(R.id.hintText),
        (FrameLayout) root.findViewById(R.id.errorFrame),
        (ChatWebContainer) root.findViewById(R.id.webView));
    // The root's layout tag has been read; it is cleared as for every bound view.
    root.setTag(null);
    // Stores this binding in the root's tag, so DataBindingUtil.getBinding on the root view finds
    // it.
    setRootTag(root);
    // Marks the binding dirty once, so the first rebind also reaches the new-topic bar after the
    // fragment has given it its variables.
    invalidateAll();
  }

  /**
   * Stores the view model for ChatXFragment and hands the same instance to the new-topic bar when
   * there is one, so both bindings see one model.
   */
  @Override
  public void setViewModel(@Nullable ChatXViewModel viewModel) {
    this.mViewModel = viewModel;
    if (newTopicBinding != null) newTopicBinding.setViewModel(viewModel);
    notifyPropertyChanged(BR.viewModel);
  }

  /**
   * Same relay as setViewModel, for the fragment that receives the click calls.
   */
  @Override
  public void setHandler(@Nullable ChatXFragment handler) {
    this.mHandler = handler;
    if (newTopicBinding != null) newTopicBinding.setHandler(handler);
    notifyPropertyChanged(BR.handler);
  }

  /**
   * Generic entry used by DataBindingUtil and by setVariable callers. It returns true only for the
   * two known BR ids, and any other id is reported as unhandled with false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((ChatXViewModel) variable);
    } else if (BR.handler == variableId) {
      setHandler((ChatXFragment) variable);
    } else {
      return false;
    }
    return true;
  }

  /**
   * Runs no expressions of its own. A rebind only makes the new-topic bar evaluate its bindings
   * now.
   */
  @Override
  protected void executeBindings() {
    if (newTopicBinding != null) executeBindingsOn(newTopicBinding);
  }

  /**
   * No observable fields are registered here, so there is never a change to react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Pending work can only come from the new-topic bar. Without that bar, this is always false.
   */
  @Override
  public boolean hasPendingBindings() {
    return newTopicBinding != null && newTopicBinding.hasPendingBindings();
  }

  /**
   * Invalidates the nested bar first, so the rebind requested next finds it dirty as well.
   */
  @Override
  public void invalidateAll() {
    if (newTopicBinding != null) newTopicBinding.invalidateAll();
    requestRebind();
  }
}
