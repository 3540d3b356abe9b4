/*
 * Abstract data binding type for the chat_feedback_option layout. It holds the title view and the
 * section and option variables, and the generated subclass implements their setters. The static
 * inflate and bind overloads all end in inflateInternal or ViewDataBinding.bind with that one
 * layout id, then cast the result to this type.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;
import chat.feedback.BadFeedbackDialogFragment;
import chat.feedback.FeedbackViewModel;

public abstract class FeedbackOptionBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public BadFeedbackDialogFragment.FeedbackOptionHolder mSection;

  @androidx.annotation.NonNull
  public FeedbackViewModel.FeedbackOption mOption;

  @androidx.annotation.NonNull
  public final BaseTextView titleTv;

  /**
   * The subclass passes its local field count and the view found at its root index.
   */
  public FeedbackOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  /**
   * In FeedbackOptionItemBindingImpl this stores the holder, sets dirty bit 0x4 and requests a
   * rebind.
   */
  public abstract void setSection(@androidx.annotation.Nullable BadFeedbackDialogFragment.FeedbackOptionHolder section);

  @androidx.annotation.Nullable
  public BadFeedbackDialogFragment.FeedbackOptionHolder getSection() {
    return mSection;
  }

  public abstract void setOption(@androidx.annotation.Nullable FeedbackViewModel.FeedbackOption option);

  @androidx.annotation.Nullable
  public FeedbackViewModel.FeedbackOption getOption() {
    return mOption;
  }

  @androidx.annotation.NonNull
  public static FeedbackOptionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate to the component-taking versions with androidx.databinding.DataBindingUtil.getDefaultComponent(), so
    // every creation path uses the same layout id.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FeedbackOptionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FeedbackOptionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // attachToRoot is passed through, so with a non-null root and true the inflated view is added
    // to that root.
    return (FeedbackOptionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_feedback_option, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FeedbackOptionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return (FeedbackOptionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_feedback_option, null, false, component);
  }

  public static FeedbackOptionBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackOptionBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Binds a view already inflated from chat_feedback_option instead of inflating a new one. The
    // cast assumes the view came from that layout.
    return (FeedbackOptionBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_feedback_option);
  }
}
