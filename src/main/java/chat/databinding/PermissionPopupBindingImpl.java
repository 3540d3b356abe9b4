/*
 * Binds the permission popup layout, locating the root LinearLayout and the permissionRv
 * RecyclerView and clearing the root's binding tag. Nothing else is bound. The dirty flag goes
 * from 0x1 after invalidateAll to 0 after executeBindings, with no view change in between.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.chat.impl.R;

public class PermissionPopupBindingImpl extends PermissionPopupBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // permissionRv is found by id into slot 1.
    sViewsWithIds.put(R.id.permissionRv, 1);
  }

  @NonNull
  public final LinearLayout rootLayout;
  public long mDirtyFlags = -1L;

  public PermissionPopupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The two slots are 0 for the root and 1 for the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public PermissionPopupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets flag 0x1, so hasPendingBindings reports true until the first executeBindings clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Returns true for any id, and nothing is stored.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Applies nothing to views, so the pass only ends the pending state.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
