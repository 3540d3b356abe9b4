/*
 * Declares the data binding for the chat_ai_sug_image_item layout. It exposes two views, a
 * shapeable image and a badge image, and two bindable variables: the suggestion item and the view
 * holder that receives clicks. Every static inflate overload ends in inflateInternal with this
 * layout id, and bind attaches to a view that was already inflated from the same layout. A
 * concrete subclass must supply the two setters, which record the change and schedule a rebind.
 * The getters only return the stored fields.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelneren.yingshi.business.chat.impl.R;

import app.chat.suggestion.ChatDemoImageBinder;

public abstract class ChatAiSugImageItemBinding extends ViewDataBinding {
  /**
   * Holds the data item shown in the cell. It stays null until setAiSugItem is called, and the
   * getter can return null.
   */
  @Bindable
  public ChatDemoImageBinder.ChatDemoImageItem mAiSugItem;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ShapeableImageView image;

  /**
   * Holds the view holder that a click on the cell is routed to. When it is null, clicks do
   * nothing.
   */
  @Bindable
  public ChatDemoImageBinder.ChatDemoImageViewHolder mClickHandler;

  /**
   * The views are passed in already resolved from the inflated tree. Only the fields are assigned
   * here, and no binding runs until a rebind is executed.
   */
  public ChatAiSugImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, ImageView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.badge = badge;
  }

  @NonNull
  public static ChatAiSugImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatAiSugImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatAiSugImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so changing the layout id in this call changes it for all of
    // them.
    return ViewDataBinding.<ChatAiSugImageItemBinding>inflateInternal(inflater, R.layout.chat_ai_sug_image_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatAiSugImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatAiSugImageItemBinding>inflateInternal(inflater, R.layout.chat_ai_sug_image_item, null, false, component);
  }

  /**
   * The view must come from chat_ai_sug_image_item, because the id check inside bind is against
   * that layout.
   */
  public static ChatAiSugImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatAiSugImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatAiSugImageItemBinding)bind(component, view, R.layout.chat_ai_sug_image_item);
  }

  @Nullable
  public ChatDemoImageBinder.ChatDemoImageItem getAiSugItem() {
    return mAiSugItem;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind instead of touching views
   * directly.
   */
  public abstract void setAiSugItem(@Nullable
      ChatDemoImageBinder.ChatDemoImageItem aiSugItem);

  @Nullable
  public ChatDemoImageBinder.ChatDemoImageViewHolder getClickHandler() {
    return mClickHandler;
  }

  /**
   * Implementations store the holder. The click callback reads it when the click happens, so
   * swapping it needs no view update.
   */
  public abstract void setClickHandler(@Nullable
      ChatDemoImageBinder.ChatDemoImageViewHolder clickHandler);
}
