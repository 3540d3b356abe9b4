/*
 * Completes the update-dialog binding, which observes no data and takes no variables. Its only
 * bound work is setting the title's font weight to 500 on the pass that follows invalidateAll. The
 * constructor maps seven views, passes them into the parent's fields and schedules that pass.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneren.yingshi.business.setting.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import view.binding.TextViewBindings;

public class UpdateAppDialogBindingImpl extends UpdateAppDialogBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Five views are found by resource id at indices 2 to 6. The root at 0 and the title at 1 are
    // found by binding tag instead, which is why only those two have their tags cleared below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.settingUpdateDescTv, 2);
    sViewsWithIds.put(R.id.settingUpdateOkLyt, 3);
    sViewsWithIds.put(R.id.settingUpdateOkTv, 4);
    sViewsWithIds.put(R.id.settingUpdatePb, 5);
    sViewsWithIds.put(R.id.settingUpdateCancelTv, 6);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // dirty flag
  public long mDirtyFlags = -1L;

  public UpdateAppDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public UpdateAppDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The index mapping is 6 cancel, 2 description, 3 OK container, 4 OK text, 5 progress bar and
    // 1 title. The 0 means there are no observed fields.
    super(bindingComponent, root, 0
        , (BaseTextView) bindings[6]
        , (BaseTextView) bindings[2]
        , (FrameLayout) bindings[3]
        , (BaseTextView) bindings[4]
        , (ProgressBar) bindings[5]
        , (BaseTextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // With no observed fields, no slot can report a change, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Nothing but invalidateAll sets 0x1, so the font weight is applied only on a pass that
    // follows invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewBindings.setFontWeight(this.titleText, 500);
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

}
