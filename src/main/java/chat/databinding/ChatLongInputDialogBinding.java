/*
 * Abstract data binding for the long-input dialog layout. It holds the six views the layout
 * exposes and two bound variables, an input model and a send model, whose setters a concrete
 * subclass implements. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.chat_long_input_dialog;
 * the overloads differ only in parent, attach flag and component.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.input.ChatInputViewModel;
import chatinput.ChatLongInputDialogFragment;
import com.pelneren.yingshi.business.chat.impl.R;

public abstract class ChatLongInputDialogBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView leadingIcon;

  @androidx.annotation.NonNull
  public final ScrollView scrollView;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final ImageView trailingIcon;

  @androidx.annotation.NonNull
  public final ConstraintLayout inputContainer;

  @androidx.annotation.NonNull
  public final EditText inputField;

  @androidx.annotation.NonNull
  public ChatInputViewModel inputModel;

  @androidx.annotation.NonNull
  public ChatLongInputDialogFragment sendModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields by
   * it.
   */
  public ChatLongInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leadingIcon, ScrollView scrollView, View divider, ImageView trailingIcon,
      ConstraintLayout inputContainer, EditText inputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingIcon = leadingIcon;
    this.scrollView = scrollView;
    this.divider = divider;
    this.trailingIcon = trailingIcon;
    this.inputContainer = inputContainer;
    this.inputField = inputField;
  }

  /**
   * getInputModel() only reads the inputModel field, so it reports whatever the implementation of
   * this setter last stored there.
   */
  public abstract void setInputModel(@androidx.annotation.Nullable ChatInputViewModel inputModel);

  @androidx.annotation.Nullable
  public ChatInputViewModel getInputModel() {
    return inputModel;
  }

  /**
   * getSendModel() likewise just returns the sendModel field.
   */
  public abstract void setSendModel(@androidx.annotation.Nullable ChatLongInputDialogFragment sendModel);

  @androidx.annotation.Nullable
  public ChatLongInputDialogFragment getSendModel() {
    return sendModel;
  }

  /**
   * Inflates with no parent and no attach, through inflateWithComponent.
   */
  @androidx.annotation.NonNull
  public static ChatLongInputDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ChatLongInputDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // androidx.databinding.DataBindingUtil.getDefaultComponent() is the default component for overloads that take none.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ChatLongInputDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast assumes the layout's registered binding is this type; a different class makes it
    // throw ClassCastException.
    return (ChatLongInputDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_long_input_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ChatLongInputDialogBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the four-argument overload with no parent and attach false, so the caller must add
    // the root view itself.
    return (ChatLongInputDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_long_input_dialog, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static ChatLongInputDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLongInputDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view.
    return (ChatLongInputDialogBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_long_input_dialog);
  }
}
