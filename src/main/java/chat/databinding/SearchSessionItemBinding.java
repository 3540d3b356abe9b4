package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelneren.yingshi.business.chat.impl.R;
import searchresult.SearchResultItem;

/**
 * Base binding for the chat_search_session_item layout, holding one section and one option per
 * row.
 */
public abstract class SearchSessionItemBinding extends app.databinding.N_2 {
  @y0.c_2
  public SearchResultItem.Section mSection;

  @y0.c_2
  public SearchResultItem.Option mOption;

  @i.P_2
  public final TextView titleTv;

  public SearchSessionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  public abstract void setSection(@i.S_2 SearchResultItem.Section section);

  @i.S_2
  public SearchResultItem.Section getSection() {
    return mSection;
  }

  public abstract void setOption(@i.S_2 SearchResultItem.Option option);

  @i.S_2
  public SearchResultItem.Option getOption() {
    return mOption;
  }

  @i.P_2
  public static SearchSessionItemBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate to the component-taking versions with y0.m_2.i(), so
    // every creation path uses the same layout id.
    return inflate(inflater, root, attachToRoot, y0.m_2.i());
  }

  @i.P_2
  public static SearchSessionItemBinding inflate(@i.P_2 LayoutInflater inflater) {
    return inflate(inflater, y0.m_2.i());
  }

  @i.P_2
  @Deprecated
  public static SearchSessionItemBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot, @i.S_2 Object component) {
    // The result is cast to this type, so the layout must produce a SearchSessionItemBinding or
    // the cast throws.
    return (SearchSessionItemBinding) app.databinding.N_2.s0(inflater, R.layout.chat_search_session_item, root, attachToRoot, component);
  }

  @i.P_2
  @Deprecated
  public static SearchSessionItemBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 Object component) {
    return (SearchSessionItemBinding) app.databinding.N_2.s0(inflater, R.layout.chat_search_session_item, null, false, component);
  }

  public static SearchSessionItemBinding bind(@i.P_2 View view) {
    return bind(view, y0.m_2.i());
  }

  @Deprecated
  public static SearchSessionItemBinding bind(@i.P_2 View view, @i.S_2 Object component) {
    // Same cast rule as inflate, applied to an existing view.
    return (SearchSessionItemBinding) app.databinding.N_2.w(component, view, R.layout.chat_search_session_item);
  }
}
