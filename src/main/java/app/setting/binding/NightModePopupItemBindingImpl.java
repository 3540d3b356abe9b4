/*
 * Implements the popup row binding. The constructor takes the root row, the title and the check
 * icon from a three-slot bindings array, clears the tags on the row and the title, and requests a
 * full rebind. The only binding, run when bit 0x1 is set, marks the title as activated through
 * ViewBindingAdapter.setActivated. The class has no variables or observable fields, so no other
 * path dirties the flags.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.setting.impl.R;

import adapter.ViewBindingAdapter;

/**
 * Night mode select item
 */
public class NightModePopupItemBindingImpl extends NightModePopupItemBinding {
  // includes
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // checkIv has no binding expression, so it is located by id and stored in slot 2, after the
    // tagged row (slot 0) and title (slot 1).
    sViewsWithIds.put(R.id.checkIv, 2);
  }

  // views
  @NonNull
  public final LinearLayout rootRow;
  // variable
  public long mDirtyFlags = -1;

  public NightModePopupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
  }

  public NightModePopupItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
    );
    rootRow = (LinearLayout) bindings[0];
    rootRow.setTag(null);
    // The check icon was found by id rather than by tag, so only the row and the title carry a tag
    // to clear.
    titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit in use: a full rebind is the one case in which executeBindings does
      // any work.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing under the lock lets hasPendingBindings report false once the activated state has
      // been applied.
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindingAdapter.setActivated(this.titleText, true);
    }
  }
}
