/*
 * Implements the footer item binding with a three-bit dirty mask. setViewModel and the item's
 * observed LiveData set bits under the object lock, and executeBindings takes and clears the mask
 * and then updates the single root TextView. The item supplies both the text and a
 * LiveData<Boolean> whose value decides that same view's visibility.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.chat.impl.BR;
import app.home.drawer.DradaviaDrawerFooterItemBinder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import converter.VisibilityConverter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DrawerFooterItemBindingImpl extends DrawerFooterItemBinding {

  /**
   * There are no included layouts and no id-only views, so mapBindings fills a one-entry array
   * with the root TextView.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Slot 0, the root, which carries both the item's text and its visibility.
   */
  @NonNull
  public final TextView mboundView0;

  /**
   * This starts with every bit set, so nothing counts as clean before invalidateAll in the constructor
   * narrows it to 0x4.
   */
  public long mDirtyFlags = -1L;

  public DrawerFooterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public DrawerFooterItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, used for the item's normal LiveData.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is contained in both masks tested in executeBindings (0x6 and 0x7), so a full
      // invalidate re-reads the text and the LiveData.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFlag((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelFlag(androidx.lifecycle.LiveData<Boolean> ViewModelFlag, int fieldId) {
    // Only a whole-value change sets 0x1; that bit is only in mask 0x7, so a LiveData update
    // refreshes the visibility without re-reading the text.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for any id other than viewModel.
    if (BR.viewModel == variableId) {
      setViewModel((DradaviaDrawerFooterItemBinder.FooterItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DradaviaDrawerFooterItemBinder.FooterItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 is in both masks, so a new item updates the text and registers its LiveData again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the mask together keeps a change that arrives mid-pass for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DradaviaDrawerFooterItemBinder.FooterItem viewModel = mViewModel;
    String viewModelText = null;
    boolean viewModelFlag = false;
    androidx.lifecycle.LiveData<Boolean> viewModelNormal = null;
    Boolean viewModelNormalGetValue = null;

    if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel.text
          viewModelText = viewModel.getText();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.normal
          viewModelNormal = viewModel.getNormal();
        }
        // Local field 0 here matches case 0 in onFieldChange and bit 0x1.
        updateLiveDataRegistration(0, viewModelNormal);


        // safeUnbox turns a null Boolean into false, so a missing item, a null LiveData or a null
        // value all pass false to the converter.
        if (viewModelNormal != null) {
          // read viewModel.normal.getValue()
          viewModelNormalGetValue = viewModelNormal.getValue();
        }


        // read safeUnbox(viewModel.normal.getValue())
        viewModelFlag = ViewDataBinding.safeUnbox(viewModelNormalGetValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // With a null item, viewModelText stays null and null is passed as the text.
      TextViewBindingAdapter.setText(this.mboundView0, viewModelText);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.mboundView0.setVisibility(VisibilityConverter.toVisibility(viewModelFlag));
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.normal
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
