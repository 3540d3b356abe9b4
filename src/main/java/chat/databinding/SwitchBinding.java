package chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the switch row above the chat input bar (the view with id switchBinding in chatx_fragment). It has no variables or bound
 * expressions: ChatxFragmentBinding holds it as a binding of its own, and no code reads into it.
 */
public class SwitchBinding extends ViewDataBinding {

  public SwitchBinding(@NonNull View root) {
    super(null, root, 0);
  }

  @NonNull
  public static SwitchBinding bind(@NonNull View view) {
    return new SwitchBinding(view);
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
