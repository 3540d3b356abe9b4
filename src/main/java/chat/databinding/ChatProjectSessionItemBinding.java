/*
 * Declares the data binding for the chat_project_session_item layout. It exposes an avatar image,
 * a container frame, a divider, a title and a subtitle, plus two bindable variables: an Item
 * stored as longClickHandler and a ViewHolder stored as clickHandler. The static inflate overloads
 * all funnel into inflateInternal with this layout id, and bind attaches to a view that is already
 * inflated. A concrete subclass implements both setters. Each setter is expected to record the
 * value, mark it dirty and request a rebind, and the getters return whatever was last stored.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.chat.impl.R;

import app.chat.container.ChatProjectSessionItemBinder;

public abstract class ChatProjectSessionItemBinding extends ViewDataBinding {
  /**
   * The session avatar image. It is resolved once at construction and never reassigned.
   */
  @NonNull
  public final ImageView avatar;

  /**
   * The frame that wraps the item content. It is exposed so callers can reach it directly.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Typed as ChatProjectSessionItemBinder.Item despite its name. It is null until it is set.
   */
  @Bindable
  public ChatProjectSessionItemBinder.Item mLongClickHandler;

  /**
   * Kept as a plain View, so callers can only change generic properties such as visibility on it.
   */
  @NonNull
  public final View divider;

  /**
   * Typed as ChatProjectSessionItemBinder.ViewHolder. It can be null, and the getter returns it
   * unchanged.
   */
  @Bindable
  public ChatProjectSessionItemBinder.ViewHolder mClickHandler;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive in the order avatar, container, divider, title, subtitle. The subclass must pass
   * its binding slots in that same order.
   */
  public ChatProjectSessionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, FrameLayout container, View divider,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ChatProjectSessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatProjectSessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatProjectSessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, which makes this the single place that fixes the layout id.
    return ViewDataBinding.<ChatProjectSessionItemBinding>inflateInternal(inflater, R.layout.chat_project_session_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatProjectSessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatProjectSessionItemBinding>inflateInternal(inflater, R.layout.chat_project_session_item, null, false, component);
  }

  public static ChatProjectSessionItemBinding bind(@NonNull View view) {
    // The view must have been inflated from chat_project_session_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatProjectSessionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the lookup for this layout id returning this binding type.
    return (ChatProjectSessionItemBinding)bind(component, view, R.layout.chat_project_session_item);
  }

  @Nullable
  public ChatProjectSessionItemBinder.Item getLongClickHandler() {
    return mLongClickHandler;
  }

  /**
   * Implementations store the item and schedule a rebind. Views change only when that rebind
   * executes.
   */
  public abstract void setLongClickHandler(@Nullable
      ChatProjectSessionItemBinder.Item longClickHandler);

  @Nullable
  public ChatProjectSessionItemBinder.ViewHolder getClickHandler() {
    return mClickHandler;
  }

  /**
   * Implementations store the view holder and mark it dirty. They do not touch views directly.
   */
  public abstract void setClickHandler(@Nullable
      ChatProjectSessionItemBinder.ViewHolder clickHandler);
}
