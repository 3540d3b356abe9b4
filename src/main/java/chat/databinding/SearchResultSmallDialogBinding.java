package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.pelneren.yingshi.business.chat.impl.ChatResources;
import com.pelneren.yingshi.business.chat.impl.ui.chatx.bridge.impl.search.SearchResultIndicator;

/**
 * Binding for the small search result dialog. It holds the pager and its indicator and has no
 * variables.
 */
public abstract class SearchResultSmallDialogBinding extends app.databinding.N_2 {
  /**
   * Taken from slot 2 by the Impl constructor.
   */
  @i.P_2
  public final SearchResultIndicator indicator;

  /**
   * Taken from slot 1 by the Impl constructor.
   */
  @i.P_2
  public final ViewPager2 pager;

  public SearchResultSmallDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchResultIndicator indicator, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.pager = pager;
  }

  @i.P_2
  public static SearchResultSmallDialogBinding inflate(@i.P_2 LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, y0.m_2.i());
  }

  @i.P_2
  public static SearchResultSmallDialogBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, y0.m_2.i());
  }

  @i.P_2
  @Deprecated
  public static SearchResultSmallDialogBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot, @i.S_2 Object component) {
    return (SearchResultSmallDialogBinding) app.databinding.N_2.s0(inflater, ChatResources.layout.chat_search_result_small_dialog, root, attachToRoot, component);
  }

  @i.P_2
  @Deprecated
  public static SearchResultSmallDialogBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 Object component) {
    // No parent is given, so the returned root is left detached.
    return (SearchResultSmallDialogBinding) app.databinding.N_2.s0(inflater, ChatResources.layout.chat_search_result_small_dialog, null, false, component);
  }

  public static SearchResultSmallDialogBinding bind(@i.P_2 View view) {
    return bind(view, y0.m_2.i());
  }

  @Deprecated
  public static SearchResultSmallDialogBinding bind(@i.P_2 View view, @i.S_2 Object component) {
    // The view must be the root of chat_search_result_small_dialog, or the cast fails.
    return (SearchResultSmallDialogBinding) app.databinding.N_2.w(component, view, ChatResources.layout.chat_search_result_small_dialog);
  }
}
