/*
 * Pushes a WorkspaceListDialog's adapter and workspace items into the RecyclerView and styles the
 * title. No fields are observed, so the list is read again only when a dialog object is set or
 * after invalidateAll. Changes inside the returned list do not trigger a rebind here.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.listing.ListAdapter;
import app.setting.workspace.WorkspaceItemBinder;
import app.setting.workspace.WorkspaceListDialog;
import app.chat.impl.BR;
import view.binding.ViewBindingAdapterKt;
import adapter.ViewBindingAdapter;

public class WorkspaceListDialogBindingImpl extends WorkspaceListDialogBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  // dirty flag
  public long mDirtyFlags = -1L;

  public WorkspaceListDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views are mapped: root 0, title 1 and RecyclerView 2. All are found by binding tag
    // because sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public WorkspaceListDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bits are 0x1 view model set and 0x2 full invalidate.
        mDirtyFlags = 0x2L;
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
    // No observed fields exist, so this always returns false.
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
    ListAdapter viewModelAdapter = null;
    List<WorkspaceItemBinder.WorkspaceItem> viewModelWorkspaceItems = null;
    WorkspaceListDialog viewModel = this.viewModel;

    // Either bit causes both values to be read. With a null view model both stay null, and those
    // nulls are then passed to the RecyclerView.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // read viewModel.getAdapter()
          viewModelAdapter = viewModel.getAdapter();
          // read viewModel.getWorkspaceItems()
          viewModelWorkspaceItems = viewModel.getWorkspaceItems();
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapter.applyTitleStyle(this.titleText, true);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The adapter is set on the view before setListData receives the items.
      this.recyclerView.setAdapter(viewModelAdapter);
      ViewBindingAdapterKt.setListData(this.recyclerView, viewModelWorkspaceItems);
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // The dialog is accepted under the BR.presenter id, the same id that setViewModel notifies.
      if (BR.presenter == variableId) {
          setViewModel((WorkspaceListDialog) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WorkspaceListDialog viewModel) {
    this.viewModel = viewModel;
    // Setting 0x1 falls within the 0x3 mask, so the next pass reattaches the adapter and items
    // from the new dialog.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

}
