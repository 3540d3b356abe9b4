/*
 * Abstract data-binding holder for the chat_sug_container_layout_new layout. It keeps the scroll
 * view, the container, the RecyclerView and the title text, plus nested bindings for included item
 * layouts. Two variables, viewModel and presenter, are stored in fields here while their setters
 * are abstract, so a subclass decides what a change triggers. The inflate and bind overloads route
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout, use
 * DataBindingUtil.getDefaultComponent() when no component is given, and downcast the result.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.bridge.ChatXFragment;
import app.chat2.ChatXViewModel;

import com.pelneren.yingshi.business.chat.impl.R;

public abstract class SugContainerLayoutBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final HorizontalScrollView suggestionScroll;

  /**
   * firstSugItem, secondSugItem and thirdSugItem share the ClawSelectorBinding type, so one
   * included layout appears three times, each as its own binding instance with its own views.
   */
  @androidx.annotation.NonNull
  public final ClawSelectorBinding firstSugItem;

  @androidx.annotation.NonNull
  public final ClawSelectorBinding secondSugItem;

  /**
   * thirdSugRow has a different binding type from the three items, so its views are reached
   * through UnboundGuideBinding rather than ClawSelectorBinding.
   */
  @androidx.annotation.NonNull
  public final UnboundGuideBinding thirdSugRow;

  @androidx.annotation.NonNull
  public final LinearLayout sugContainer;

  @androidx.annotation.NonNull
  public final ClawSelectorBinding thirdSugItem;

  @androidx.annotation.NonNull
  public final RecyclerView sugRecyclerView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Both variables stay null until a caller sets them, and getViewModel() and getPresenter()
   * return whatever was last stored.
   */
  @androidx.annotation.NonNull
  public ChatXViewModel viewModel;

  /**
   * The presenter is typed as the fragment, ChatXFragment, and is kept alongside the view model.
   */
  @androidx.annotation.NonNull
  public ChatXFragment presenter;

  /**
   * A subclass must pass the views in exactly this parameter order, because each argument is
   * assigned to the field in the same position.
   */
  public SugContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView suggestionScroll, ClawSelectorBinding firstSugItem,
      ClawSelectorBinding secondSugItem, UnboundGuideBinding thirdSugRow,
      LinearLayout sugContainer, ClawSelectorBinding thirdSugItem,
      RecyclerView sugRecyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestionScroll = suggestionScroll;
    this.firstSugItem = firstSugItem;
    this.secondSugItem = secondSugItem;
    this.thirdSugRow = thirdSugRow;
    this.sugContainer = sugContainer;
    this.thirdSugItem = thirdSugItem;
    this.sugRecyclerView = sugRecyclerView;
    this.titleText = titleText;
  }

  /**
   * The setter is abstract, so each subclass decides whether a new value marks bindings dirty and
   * requests a rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable ChatXViewModel viewModel);

  @androidx.annotation.Nullable
  public ChatXViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Like setViewModel, this leaves storing the value and any rebind to the subclass.
   */
  public abstract void setPresenter(@androidx.annotation.Nullable ChatXFragment presenter);

  @androidx.annotation.Nullable
  public ChatXFragment getPresenter() {
    return presenter;
  }

  @androidx.annotation.NonNull
  public static SugContainerLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without an explicit component, inflation uses androidx.databinding.DataBindingUtil.getDefaultComponent().
   */
  @androidx.annotation.NonNull
  public static SugContainerLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static SugContainerLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // A non-null component is handed to inflateInternal in place of the default one, so its
    // binding adapters apply to this layout.
    return (SugContainerLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_sug_container_layout_new, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static SugContainerLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // hierarchy.
    return (SugContainerLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_sug_container_layout_new, null, false, component);
  }

  public static SugContainerLayoutBinding bind(@androidx.annotation.NonNull View view) {
    // Reuses a view already inflated from chat_sug_container_layout_new instead of inflating new
    // views.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SugContainerLayoutBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast to this type requires the view to come from this layout.
    return (SugContainerLayoutBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_sug_container_layout_new);
  }
}
