package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;
import chat.feedback.BadFeedbackDialogFragment;
import chat.feedback.FeedbackViewModel;

/**
 * Base binding for the chat_feedback_option layout. The subclass setters store the section and
 * option and schedule a rebind.
 */
public abstract class FeedbackOptionBinding extends app.databinding.N_2 {
  @y0.c_2
  public BadFeedbackDialogFragment.FeedbackOptionHolder mSection;

  @y0.c_2
  public FeedbackViewModel.FeedbackOption mOption;

  @i.P_2
  public final BaseTextView titleTv;

  public FeedbackOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  public abstract void setSection(@i.S_2 BadFeedbackDialogFragment.FeedbackOptionHolder section);

  @i.S_2
  public BadFeedbackDialogFragment.FeedbackOptionHolder getSection() {
    return mSection;
  }

  public abstract void setOption(@i.S_2 FeedbackViewModel.FeedbackOption option);

  @i.S_2
  public FeedbackViewModel.FeedbackOption getOption() {
    return mOption;
  }

  @i.P_2
  public static FeedbackOptionBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate to the component-taking versions with y0.m_2.i(), so
    // every creation path uses the same layout id.
    return inflate(inflater, root, attachToRoot, y0.m_2.i());
  }

  @i.P_2
  public static FeedbackOptionBinding inflate(@i.P_2 LayoutInflater inflater) {
    return inflate(inflater, y0.m_2.i());
  }

  @i.P_2
  @Deprecated
  public static FeedbackOptionBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot, @i.S_2 Object component) {
    // The result is cast to this type, so the layout must produce a FeedbackOptionBinding or the
    // cast throws.
    return (FeedbackOptionBinding) app.databinding.N_2.s0(inflater, R.layout.chat_feedback_option, root, attachToRoot, component);
  }

  @i.P_2
  @Deprecated
  public static FeedbackOptionBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 Object component) {
    return (FeedbackOptionBinding) app.databinding.N_2.s0(inflater, R.layout.chat_feedback_option, null, false, component);
  }

  public static FeedbackOptionBinding bind(@i.P_2 View view) {
    return bind(view, y0.m_2.i());
  }

  @Deprecated
  public static FeedbackOptionBinding bind(@i.P_2 View view, @i.S_2 Object component) {
    // Same cast rule as inflate, applied to an existing view.
    return (FeedbackOptionBinding) app.databinding.N_2.w(component, view, R.layout.chat_feedback_option);
  }
}
