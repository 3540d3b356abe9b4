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

import com.pelneren.yingshi.business.chat.impl.ChatResources;

/**
 * Binding for chat_sug_container_layout_new. The three suggestion items and thirdSugRow are
 * bindings of included layouts, not plain views.
 */
public abstract class SugContainerLayoutBinding extends app.databinding.N_2 {
  @i.P_2
  public final HorizontalScrollView suggestionScroll;

  /**
   * Nested binding. Reach the item's own views through it rather than through findViewById on the
   * root.
   */
  @i.P_2
  public final ClawSelectorBinding firstSugItem;

  @i.P_2
  public final ClawSelectorBinding secondSugItem;

  @i.P_2
  public final UnboundGuideBinding thirdSugRow;

  @i.P_2
  public final LinearLayout sugContainer;

  @i.P_2
  public final ClawSelectorBinding thirdSugItem;

  @i.P_2
  public final RecyclerView sugRecyclerView;

  @i.P_2
  public final TextView titleText;

  /**
   * viewModel and presenter are the layout's variables. They are set only through the abstract
   * setters and read back through the getters.
   */
  @y0.c_2
  public ChatXViewModel viewModel;

  @y0.c_2
  public ChatXFragment presenter;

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
   * Abstract. A concrete subclass stores the value and decides what gets rebound.
   */
  public abstract void setViewModel(@i.S_2 ChatXViewModel viewModel);

  @i.S_2
  public ChatXViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setPresenter(@i.S_2 ChatXFragment presenter);

  @i.S_2
  public ChatXFragment getPresenter() {
    return presenter;
  }

  @i.P_2
  public static SugContainerLayoutBinding inflate(@i.P_2 LayoutInflater inflater) {
    return inflate(inflater, y0.m_2.i());
  }

  /**
   * Without an explicit component, inflation uses y0.m_2.i().
   */
  @i.P_2
  public static SugContainerLayoutBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, y0.m_2.i());
  }

  @i.P_2
  @Deprecated
  public static SugContainerLayoutBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot, @i.S_2 Object component) {
    // All inflate overloads end up here. The two-argument form passes a null root and false, and
    // the cast fails if the layout maps to another binding class.
    return (SugContainerLayoutBinding) app.databinding.N_2.s0(inflater, ChatResources.layout.chat_sug_container_layout_new, root, attachToRoot, component);
  }

  @i.P_2
  @Deprecated
  public static SugContainerLayoutBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 Object component) {
    return (SugContainerLayoutBinding) app.databinding.N_2.s0(inflater, ChatResources.layout.chat_sug_container_layout_new, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static SugContainerLayoutBinding bind(@i.P_2 View view) {
    return bind(view, y0.m_2.i());
  }

  @Deprecated
  public static SugContainerLayoutBinding bind(@i.P_2 View view, @i.S_2 Object component) {
    return (SugContainerLayoutBinding) app.databinding.N_2.w(component, view, ChatResources.layout.chat_sug_container_layout_new);
  }
}
