/*
 * Holds the data-binding views for the chat_rc_text_option_picker layout, exposing an icon
 * ImageView, a title TextView and the options RecyclerView, with no bindable variables. Each
 * inflate or bind overload ends in ViewDataBinding, which builds the generated subclass for that
 * layout id. The forms without a component use DataBindingUtil's default.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.chat.impl.R;

public abstract class TextOptionPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView optionIconIv;

  @NonNull
  public final RecyclerView optionRv;

  @NonNull
  public final TextView titleTv;

  /**
   * Receives views the subclass has already located. The local field count goes to ViewDataBinding
   * unchanged.
   */
  public TextOptionPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView optionIconIv, RecyclerView optionRv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionIconIv = optionIconIv;
    this.optionRv = optionRv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static TextOptionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and creates the view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextOptionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextOptionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null and attachToRoot false, the view is created parentless and left for the
    // caller to attach.
    return ViewDataBinding.<TextOptionPickerBinding>inflateInternal(inflater, R.layout.chat_rc_text_option_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TextOptionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TextOptionPickerBinding>inflateInternal(inflater, R.layout.chat_rc_text_option_picker, null, false, component);
  }

  public static TextOptionPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextOptionPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from chat_rc_text_option_picker.
    return (TextOptionPickerBinding)bind(component, view, R.layout.chat_rc_text_option_picker);
  }
}
