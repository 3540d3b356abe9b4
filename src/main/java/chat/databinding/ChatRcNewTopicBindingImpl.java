package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.CommonBindingAdapters;
import app.chat.bridge.ChatXFragment;
import app.chat.impl.BR;
import app.chat2.ChatXViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * The bits in mDirtyFlags are 0x1 for a loading change, 0x2 for a viewModel set, and 0x8 for a
 * full rebind from invalidateAll(). The mask 0xb (1+2+8) covers every bit that affects visibility.
 */
public class ChatRcNewTopicBindingImpl extends ChatRcNewTopicBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags;

  public ChatRcNewTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 covers bindings[0] to bindings[2], which the next constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ChatRcNewTopicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 matches the single local field id 0 handled in onFieldChange.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits, including the -1 set in the constructor, with only 0x8. That bit
        // alone makes executeBindings() recompute visibility and reapply the title flag.
        mDirtyFlags = 8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ChatXViewModel) variable);
    }
    else if (BR.handler == variableId) {
      setHandler((ChatXFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ChatXViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable ChatXFragment Handler) {
    // Only stored. No dirty bit is set, so a new handler alone never makes executeBindings() rerun an
    // expression.
    this.mHandler = Handler;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelLoading(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelLoading
      , int fieldId) {
    // Only the loading property marks this binding dirty. Other property ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so changes that arrive during evaluation set
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelLoadingGetValue = null;
    ChatXViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
    boolean viewModelLoadingVisible = false;
    int viewModelLoadingVisibleViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // Visibility follows getSearchEnabled(). With no view model the value stays
                    // null, so the layout ends up GONE.
                    viewModelLoading = viewModel.getSearchEnabled();
                }
                // Id 0 here is the same local field id that onFieldChange routes to onChangeViewModelLoading.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = (java.lang.Boolean) viewModelLoading.getValue();
                }
            // a null value counts as false
            viewModelLoadingVisible = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        if((dirtyFlags & 0xbL) != 0) {
            if(viewModelLoadingVisible) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            viewModelLoadingVisibleViewVISIBLEViewGONE = viewModelLoadingVisible ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xbL) != 0) {
        this.rootLayout.setVisibility(viewModelLoadingVisibleViewVISIBLEViewGONE);
    }
    // Only invalidateAll() sets 0x8, so the text flag is applied on full rebinds and not on view model
    // changes.
    if ((dirtyFlags & 0x8L) != 0) {
        CommonBindingAdapters.setTextFlag(this.titleView, true);
    }
  }
}
