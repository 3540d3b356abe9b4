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

/**
 * Abstract binding for chat_long_input_dialog. It holds the two variables; the setters are
 * abstract, and the getters only return the current field.
 */
public abstract class ChatLongInputDialogBinding extends app.databinding.N_2 {
  @i.P_2
  public final ImageView leadingIcon;

  @i.P_2
  public final ScrollView scrollView;

  @i.P_2
  public final View divider;

  @i.P_2
  public final ImageView trailingIcon;

  @i.P_2
  public final ConstraintLayout inputContainer;

  @i.P_2
  public final EditText inputField;

  /**
   * Public field returned by getInputModel; setInputModel is the declared way to change it.
   */
  @y0.c_2
  public ChatInputViewModel inputModel;

  /**
   * Public field returned by getSendModel; setSendModel is the declared way to change it.
   */
  @y0.c_2
  public ChatLongInputDialogFragment sendModel;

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

  public abstract void setInputModel(@i.S_2 ChatInputViewModel inputModel);

  @i.S_2
  public ChatInputViewModel getInputModel() {
    return inputModel;
  }

  public abstract void setSendModel(@i.S_2 ChatLongInputDialogFragment sendModel);

  @i.S_2
  public ChatLongInputDialogFragment getSendModel() {
    return sendModel;
  }

  @i.P_2
  public static ChatLongInputDialogBinding inflate(@i.P_2 LayoutInflater inflater) {
    // The one-argument form goes through inflateWithComponent, not the four-argument inflate. The
    // view gets no parent and is never attached.
    return inflateWithComponent(inflater, y0.m_2.i());
  }

  @i.P_2
  public static ChatLongInputDialogBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot) {
    // y0.m_2.i() is the default component for overloads that take none.
    return inflate(inflater, root, attachToRoot, y0.m_2.i());
  }

  @Deprecated
  @i.P_2
  public static ChatLongInputDialogBinding inflate(@i.P_2 LayoutInflater inflater,
      @i.S_2 ViewGroup root, boolean attachToRoot, @i.S_2 Object component) {
    return (ChatLongInputDialogBinding)app.databinding.N_2.s0(inflater, R.layout.chat_long_input_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @i.P_2
  public static ChatLongInputDialogBinding inflateWithComponent(@i.P_2 LayoutInflater inflater,
      @i.S_2 Object component) {
    return (ChatLongInputDialogBinding)app.databinding.N_2.s0(inflater, R.layout.chat_long_input_dialog, null, false, component);
  }

  public static ChatLongInputDialogBinding bind(@i.P_2 View view) {
    return bind(view, y0.m_2.i());
  }

  @Deprecated
  public static ChatLongInputDialogBinding bind(@i.P_2 View view, @i.S_2 Object component) {
    // Binds a view that was already inflated from chat_long_input_dialog; no inflation happens
    // here.
    return (ChatLongInputDialogBinding)app.databinding.N_2.w(component, view, R.layout.chat_long_input_dialog);
  }
}
