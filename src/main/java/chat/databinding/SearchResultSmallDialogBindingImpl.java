/*
 * Resolves the small dialog layout's root LinearLayout, its ViewPager2 and its
 * SearchResultIndicator. Neither child has a binding expression, so both are found through
 * sViewsWithIds, and executeBindings() only clears pending flags. Callers drive the pager and the
 * indicator directly through the inherited fields.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.business.chat.impl.ui.chatx.bridge.impl.search.SearchResultIndicator;

public class SearchResultSmallDialogBindingImpl extends SearchResultSmallDialogBinding  {
  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 and 2 are assigned by id, so mapBindings puts the pager in bindings[1] and the
    // indicator in bindings[2], matching the casts in the constructor.
    sViewsWithIds.put(R.id.pager, 1);
    sViewsWithIds.put(R.id.indicator, 2);
  }

  @androidx.annotation.NonNull
  public final LinearLayout mboundView0;

  // ---------------------------------------------------------------
  //    CONSTRUCTORS
  // ---------------------------------------------------------------
  public SearchResultSmallDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      // 3 slots: the root at 0, plus the two id-mapped views.
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public SearchResultSmallDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (SearchResultIndicator) bindings[2]
          , (ViewPager2) bindings[1]
          );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's binding tag is cleared once mapping has used it; setRootTag then lets a later
    // bind() on this root find this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // mDirtyFlags starts as all ones, so this reports pending work from construction until the
      // first pass clears it.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The only flag. executeBindings() just clears it, so a rebind pass changes no views.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // nothing is bound here; only the pending flags are cleared
    synchronized(this) {
      // No local copy is taken, because no bit selects any view update.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  // ---------------------------------------------------------------
  //    LISTENER CALLBACKS
  // ---------------------------------------------------------------
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there is no observable field to react to.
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
