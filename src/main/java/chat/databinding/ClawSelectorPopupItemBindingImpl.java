/*
 * Binds the popup item layout. The constructor resolves the root LinearLayout and the text view,
 * then requests a rebind so that executeBindings() enables the text view. No variables or
 * observable fields are bound, so invalidateAll() is the only call that schedules real work.
 * mDirtyFlags, guarded by this object's monitor, is the state that hasPendingBindings(),
 * invalidateAll() and executeBindings() share.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import adapter.ViewBindingAdapter;

import com.pelneren.yingshi.common.ui.view.BaseTextView;

public class ClawSelectorPopupItemBindingImpl extends ClawSelectorPopupItemBinding {
  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  // ---------------------------------------------------------------
  //    CONSTRUCTORS
  // ---------------------------------------------------------------
  public ClawSelectorPopupItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      // mapBindings walks the root's view tree into a 2-slot array, with index 0 for the root
      // LinearLayout and index 1 for the text view. sIncludes and sViewsWithIds are null because
      // no included layout and no id-only view is mapped.
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ClawSelectorPopupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (BaseTextView) bindings[1]
          );
    this.rootLayout = (LinearLayout) bindings[0];
    // The binding tags on these views are cleared once mapBindings has used them to find the
    // views.
    this.rootLayout.setTag(null);
    this.text.setTag(null);
    // setRootTag lets a later bind() on the same root find this binding instead of creating
    // another.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // mDirtyFlags starts as all ones, so this reports pending work from construction until the
      // first executeBindings() pass clears it.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so whatever bits were pending are replaced by the single 0x1 bit.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so an invalidateAll() that runs meanwhile
      // leaves its bit for the next pass instead of having it lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Nothing but invalidateAll sets 0x1, so this runs on the first pass and after an explicit invalidateAll call.
    if ((dirtyFlags & 0x1L) != 0) {

      ViewBindingAdapter.setEnabled(this.text, true);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  // ---------------------------------------------------------------
  //    LISTENER CALLBACKS
  // ---------------------------------------------------------------
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there is no observable field whose change could trigger a
    // rebind.
    return false;
  }

  // state setters
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
