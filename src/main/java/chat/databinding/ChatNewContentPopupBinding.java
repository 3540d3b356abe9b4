/*
 * Declares the data binding for the chat_new_content_popup_layout popup. It exposes a button row,
 * a title, an icon, a new-content row and a content layout, plus one bindable PopupParams item.
 * The static inflate overloads all end in inflateInternal with this layout id, and bind reuses a
 * view that already exists. A concrete subclass implements setItem, which is where the item's
 * hint, kind and anchor text are turned into view state during a rebind.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.chat.impl.R;

import popup.PopupParams;

public abstract class ChatNewContentPopupBinding extends ViewDataBinding {
  /**
   * The button row of the popup. It is reached by id rather than by binding tag.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Its visibility is driven by the item's kind in the implementation.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Shows an image loaded from the item and is hidden or shown according to the kind.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout newContentLayout;

  /**
   * The popup's parameters. While this is null, the bound views receive null text and image
   * values.
   */
  @Bindable
  public PopupParams mItem;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order is buttons, title, icon, new-content row, content. The subclass passes its
   * slots in exactly this order.
   */
  public ChatNewContentPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout, TextView titleText, ImageView iconImage,
      LinearLayout newContentLayout, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.newContentLayout = newContentLayout;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static ChatNewContentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatNewContentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatNewContentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, which is the single place that names the layout.
    return ViewDataBinding.<ChatNewContentPopupBinding>inflateInternal(inflater, R.layout.chat_new_content_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatNewContentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatNewContentPopupBinding>inflateInternal(inflater, R.layout.chat_new_content_popup_layout, null, false, component);
  }

  public static ChatNewContentPopupBinding bind(@NonNull View view) {
    // The view must have been inflated from chat_new_content_popup_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatNewContentPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for this layout id produces this binding type.
    return (ChatNewContentPopupBinding)bind(component, view, R.layout.chat_new_content_popup_layout);
  }

  @Nullable
  public PopupParams getItem() {
    return mItem;
  }

  /**
   * Implementations store the item, set its dirty bit and request a rebind.
   */
  public abstract void setItem(@Nullable PopupParams item);
}
