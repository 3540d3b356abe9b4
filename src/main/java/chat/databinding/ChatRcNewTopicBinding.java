/*
 * Declares the binding for the chat_rc_new_topic layout, which is a root linear layout holding a
 * title text view, plus a ChatXViewModel and a ChatXFragment handler as bindable variables.
 * ChatRcNewTopicBindingImpl is the concrete form. It shows or hides rootLayout from the view
 * model's search-enabled live data. The bind and inflate overloads route through ViewDataBinding
 * to get the concrete binding for this layout id.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.bridge.ChatXFragment;
import app.chat2.ChatXViewModel;

import com.pelneren.yingshi.business.chat.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ChatRcNewTopicBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @Bindable
  public ChatXViewModel mViewModel;

  @Bindable
  public ChatXFragment mHandler;

  /**
   * ChatRcNewTopicBindingImpl passes 1 as _localFieldCount, which matches its one observed live
   * data at local field id 0.
   */
  public ChatRcNewTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  /**
   * In ChatRcNewTopicBindingImpl this sets dirty bit 0x2 and requests a rebind, so rootLayout
   * visibility is recomputed on the next executeBindings().
   */
  public abstract void setViewModel(@Nullable ChatXViewModel viewModel);

  @Nullable
  public ChatXViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Unlike setViewModel, the concrete setter schedules no rebind. getHandler simply returns
   * whatever was stored last.
   */
  public abstract void setHandler(@Nullable ChatXFragment handler);

  @Nullable
  public ChatXFragment getHandler() {
    return mHandler;
  }

  public static ChatRcNewTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRcNewTopicBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ChatRcNewTopicBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.chat_rc_new_topic);
  }

  @NonNull
  public static ChatRcNewTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRcNewTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRcNewTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ChatRcNewTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_rc_new_topic, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ChatRcNewTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ChatRcNewTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_rc_new_topic, null, false, bindingComponent);
  }
}
