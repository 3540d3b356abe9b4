/*
 * Declares the data binding for the chat_titlebar_model_sheet_item layout. It exposes an icon and
 * two BaseTextView fields for the title and subtitle, plus two bindable variables: a ModelItem
 * stored as longClickHandler and a ModelItemHolder stored as clickHandler. Every static inflate
 * overload reaches inflateInternal with this layout id, and bind reuses a view that already
 * exists. A concrete subclass supplies the two setters. Each setter stores the value and schedules
 * a rebind, and the getters return the stored fields.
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

import com.pelneren.yingshi.business.chat.impl.R;

import app.chat.titlebar.ModelItemAdapter;

public abstract class ChatTitlebarModelSheetItemBinding extends ViewDataBinding {
  /**
   * The model's icon. It is resolved once from the inflated tree and is final.
   */
  @NonNull
  public final ImageView icon;

  /**
   * Uses the app's BaseTextView type rather than a plain TextView, so callers get that class's
   * API.
   */
  @NonNull
  public final com.pelneren.yingshi.common.ui.view.BaseTextView subtitleText;

  /**
   * Typed as ModelItemAdapter.ModelItem despite its name. It is null until it is set.
   */
  @Bindable
  public ModelItemAdapter.ModelItem mLongClickHandler;

  /**
   * Typed as ModelItemAdapter.ModelItemHolder. It can be null, and the getter returns it as
   * stored.
   */
  @Bindable
  public ModelItemAdapter.ModelItemHolder mClickHandler;

  @NonNull
  public final com.pelneren.yingshi.common.ui.view.BaseTextView titleText;

  /**
   * Views arrive in the order icon, title, subtitle. A subclass must pass its slots in that order,
   * because the two text views share a type and swapping them would not be caught at compile time.
   */
  public ChatTitlebarModelSheetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon,
      com.pelneren.yingshi.common.ui.view.BaseTextView titleText,
      com.pelneren.yingshi.common.ui.view.BaseTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ChatTitlebarModelSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatTitlebarModelSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatTitlebarModelSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, which is the single place that fixes the layout id.
    return ViewDataBinding.<ChatTitlebarModelSheetItemBinding>inflateInternal(inflater, R.layout.chat_titlebar_model_sheet_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatTitlebarModelSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatTitlebarModelSheetItemBinding>inflateInternal(inflater, R.layout.chat_titlebar_model_sheet_item, null, false, component);
  }

  public static ChatTitlebarModelSheetItemBinding bind(@NonNull View view) {
    // The view must have been inflated from chat_titlebar_model_sheet_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatTitlebarModelSheetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the lookup for this layout id returning this binding type.
    return (ChatTitlebarModelSheetItemBinding)bind(component, view, R.layout.chat_titlebar_model_sheet_item);
  }

  @Nullable
  public ModelItemAdapter.ModelItem getLongClickHandler() {
    return mLongClickHandler;
  }

  /**
   * Implementations store the model item and request a rebind rather than updating views
   * immediately.
   */
  public abstract void setLongClickHandler(@Nullable
      ModelItemAdapter.ModelItem longClickHandler);

  @Nullable
  public ModelItemAdapter.ModelItemHolder getClickHandler() {
    return mClickHandler;
  }

  /**
   * Implementations store the holder and mark it dirty for the next binding pass.
   */
  public abstract void setClickHandler(@Nullable
      ModelItemAdapter.ModelItemHolder clickHandler);
}
