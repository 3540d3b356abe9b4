package chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the model selector slot of the chat title bar (the view with id modelSelectorContainer in chatx_fragment). It has no variables or bound
 * expressions: ChatxFragmentBinding holds it as a binding of its own, and no code reads into it.
 */
public class ModelSelectorBinding extends ViewDataBinding {

  public ModelSelectorBinding(@NonNull View root) {
    super(null, root, 0);
  }

  @NonNull
  public static ModelSelectorBinding bind(@NonNull View view) {
    return new ModelSelectorBinding(view);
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
