/*
 * Concrete binding for the loading view. It maps five views into slots and passes four of them to
 * the base constructor. It keeps a single dirty flag that starts at -1 and is set by
 * invalidateAll. The layout has no variables or observed fields, so executeBindings only clears
 * that flag, and setVariable stores nothing.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.common.util.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoadingViewBindingImpl extends LoadingViewBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to binding-array slots 1 to 4; slot 0 is reserved for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.commonStateContentContainer, 1);
    sViewsWithIds.put(R.id.commonStateContent, 2);
    sViewsWithIds.put(R.id.commonLoadingIc, 3);
    sViewsWithIds.put(R.id.commonLoadingTv, 4);
  }

  // 0x1 marks a full rebind.
  public long mDirtyFlags = -1L;

  @NonNull
  public final NestedScrollView scrollView;

  public LoadingViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count: slot 0 for the root and one slot for each of the four ids in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public LoadingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 0 because no observable fields are tracked, which matches onFieldChange
    // always returning false. Slot 3 (commonLoadingIc) becomes the progress bar and slot 4
    // (commonLoadingTv) the text.
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[2]
        , (FrameLayout) bindings[1]
        );
    // Slot 0 is the root view, so the layout's root must be a NestedScrollView or this cast
    // throws.
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Reports every variable id as set, whatever it is, and stores nothing.
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply, so clearing the flag is all this does;
      // hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
