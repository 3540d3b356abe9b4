package chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the slot under the chat input field (the view with id inputBinding in chatx_fragment). It has no variables or bound
 * expressions: ChatxFragmentBinding holds it as a binding of its own, and no code reads into it.
 */
public class ChatInputBinding extends ViewDataBinding {

  public ChatInputBinding(@NonNull View root) {
    super(null, root, 0);
  }

  @NonNull
  public static ChatInputBinding bind(@NonNull View view) {
    return new ChatInputBinding(view);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }
}
