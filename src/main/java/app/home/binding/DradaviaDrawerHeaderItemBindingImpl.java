/*
 * Implements the drawer header binding by collecting pending work in a bitmask and applying it in
 * executeBindings. Setters and LiveData callbacks OR bits into mDirtyFlags under the object lock
 * and then request a rebind. executeBindings takes and clears the mask in one locked step and
 * updates only the views whose bits are set. The item's drawer-state LiveData decides the
 * visibility of four views, and the item's empty hint fills the text view. The included error
 * binding gets fixed strings and a click listener that reaches the HeaderViewHolder, and it is
 * invalidated, checked and rebound together with this binding.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.chat.impl.BR;
import com.pelneren.yingshi.common.util.R;
import app.home.drawer.DrawerState.DradaviaDrawerFragmentViewModel;
import app.home.drawer.DradaviaDrawerHeaderAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import listener.OnClickListenerImpl;
import converter.VisibilityConverter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DradaviaDrawerHeaderItemBindingImpl extends DradaviaDrawerHeaderItemBinding implements OnClickListenerImpl.OnClickListener {

  /**
   * There are five bound slots in all: the include entry for slot 0, the root, puts the
   * common_network_error_layout binding in slot 4, which the constructor reads as
   * networkErrorLayout.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(0, new String[]{"common_network_error_layout"}, new int[]{4},
        new int[]{R.layout.common_network_error_layout});
    // No extra views are mapped by id, so only the tagged and included slots are filled.
    sViewsWithIds = null;
  }

  /**
   * This is the root, slot 0, and its visibility follows the flag that is true when the state is
   * not Normal.
   */
  @NonNull
  public final FrameLayout mboundView0;

  /**
   * Slot 2, which shows the item's empty hint.
   */
  @NonNull
  public final TextView mboundView2;

  /**
   * Given to the error layout as its click listener on a full invalidate; it is built with this
   * binding as target and source id 1, and onClick ignores the id.
   */
  @Nullable
  public final View.OnClickListener mCallback3;

  /**
   * Starts with every bit set until the constructor's invalidateAll sets it to 0x10; the bits
   * follow the flag mapping at the end of the class.
   */
  public long mDirtyFlags = -1L;

  public DradaviaDrawerHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a five-entry array indexed by slot, using
    // sIncludes to create the included binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DradaviaDrawerHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are two local fields: 0 is viewModel.state and 1 is the included error binding,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[1]
        , (app.ui.binding3.NetworkErrorBinding) bindings[4]
        , (LinearLayout) bindings[3]
        );
    // Removes the marker tags that mapBindings used to find these views.
    this.emptyLayout.setTag(null);
    setContainedBinding(this.networkErrorLayout);
    this.logoutLayout.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    this.mCallback3 = new OnClickListenerImpl(this, 1);
    // Runs last so that every field is assigned before the first rebind is requested.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // A non-zero mask means a setter or LiveData change has not been applied yet; the included
    // binding is checked as well because its pending work is not in this mask.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (networkErrorLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 alone is enough, because every mask tested in executeBindings contains 0x10, so a
      // full rebind re-reads the item, the state and the error layout strings.
      mDirtyFlags = 16L;
    }
    networkErrorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId names the tracked source: slot 0 is registered by updateLiveDataRegistration in
    // executeBindings, and slot 1 is the included binding.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUiState((MutableLiveData<DradaviaDrawerFragmentViewModel.LoginState>) object, fieldId);
      case 1 :
        return onChangeErrorLayout((app.ui.binding3.NetworkErrorBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUiState(MutableLiveData<DradaviaDrawerFragmentViewModel.LoginState> ViewModelUiState, int fieldId) {
    // Only a whole-object change (BR._all) sets 0x1; any other field id returns false and leaves
    // the mask alone.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeErrorLayout(app.ui.binding3.NetworkErrorBinding ErrorLayout, int fieldId) {
    // Bit 0x2 passes the 0x16 test in executeBindings but not the inner 0x10 test, so an error
    // layout change alone does not set its strings or listener again.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for viewModel or stateViewModel and false for any other id, so a caller can
    // tell whether this layout declares the variable.
    if (BR.viewModel == variableId) {
      setViewModel((DradaviaDrawerHeaderAdapter.HeaderItem) variable);
    }
    else {
      if (BR.stateViewModel != variableId) {
        return false;
      }
      setStateViewModel((DradaviaDrawerHeaderAdapter.HeaderViewHolder) variable);
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable DradaviaDrawerHeaderAdapter.HeaderItem ViewModel) {
    // Bit 0x4 reruns both the hint read (mask 0x14) and the state read and registration (mask
    // 0x15).
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setStateViewModel(@Nullable DradaviaDrawerHeaderAdapter.HeaderViewHolder StateViewModel) {
    // Bit 0x8 is in none of the masks tested in executeBindings; the new holder is read directly
    // by onClick when a click happens.
    this.mStateViewModel = StateViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.stateViewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included binding observes with the same lifecycle as this one.
    networkErrorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the mask in one locked step means a change that arrives during this
    // pass sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DradaviaDrawerHeaderAdapter.HeaderItem viewModel = mViewModel;
    DradaviaDrawerFragmentViewModel.LoginState viewModelUiStateGetValue = null;
    androidx.lifecycle.LiveData<DradaviaDrawerFragmentViewModel.LoginState> viewModelUiState = null;
    boolean viewModelUiStateIsLogout = false;
    String viewModelEmptyMessage = null;
    boolean viewModelUiStateIsError = false;
    boolean viewModelUiStateIsEmpty = false;
    int viewModelUiStateIsErrorI = 0;
    boolean viewModelUiStateIsNormal = false;

    // Entered on a full invalidate (0x10), a new item (0x4) or an error layout change (0x2), but
    // the body acts only on 0x10.
    if ((dirtyFlags & 0x16L) != 0) {
      if ((dirtyFlags & 0x10L) != 0) {
                networkErrorLayout.setHintText(getRoot()
            .getResources().getString(com.pelneren.yingshi.business.home.impl.R.string.general_no_net_error));
                networkErrorLayout.setButtonText(getRoot()
            .getResources().getString(com.pelneren.yingshi.business.home.impl.R.string.button_retry));
        networkErrorLayout.setClickListener(mCallback3);
      }
    }
    if ((dirtyFlags & 0x14L) != 0) {

        if (viewModel != null) {
          // read viewModel.emptyMessage
          viewModelEmptyMessage = viewModel.getEmptyHint();
        }
    }
    // Runs for a new item, a state change or a full invalidate; registering slot 0 with the
    // current LiveData replaces the observer of the previous item's LiveData.
    if ((dirtyFlags & 0x15L) != 0) {

        if (viewModel != null) {
          // read viewModel.state
          viewModelUiState = viewModel.getDrawerState();
        }
        updateLiveDataRegistration(0, viewModelUiState);


        // With no item, no LiveData or a null value, all four comparisons below are false.
        if (viewModelUiState != null) {
          // read viewModel.state.getValue()
          viewModelUiStateGetValue = viewModelUiState.getValue();
        }


        // read viewModel.state.getValue() == Logout
        viewModelUiStateIsLogout = (viewModelUiStateGetValue) == (DradaviaDrawerFragmentViewModel.LoginState.Logout);
        // read viewModel.state.getValue() == Error
        viewModelUiStateIsError = (viewModelUiStateGetValue) == (DradaviaDrawerFragmentViewModel.LoginState.Error);
        // read viewModel.state.getValue() == Empty
        viewModelUiStateIsEmpty = (viewModelUiStateGetValue) == (DradaviaDrawerFragmentViewModel.LoginState.Empty);
        // read viewModel.state.getValue() == Normal
        viewModelUiStateIsNormal = (viewModelUiStateGetValue) == (DradaviaDrawerFragmentViewModel.LoginState.Normal);
      if((dirtyFlags & 0x15L) != 0) {
        if(viewModelUiStateIsError) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


        // read viewModel.state.getValue() == Error ? View.VISIBLE : View.GONE
        viewModelUiStateIsErrorI = ((viewModelUiStateIsError) ? (0x0) : (0x8));


        // read viewModel.state.getValue() != Normal
        viewModelUiStateIsNormal = !viewModelUiStateIsNormal;
    }
    // For example, state Error gives emptyLayout false, the error root 0x0 (VISIBLE), logoutLayout
    // false and the root true, because the Normal test is negated. State Normal gives false to all
    // three converter calls and 0x8 (GONE) to the error root.
    if ((dirtyFlags & 0x15L) != 0) {

      this.emptyLayout.setVisibility(VisibilityConverter.toVisibility(viewModelUiStateIsEmpty));
      // The included binding is not a View, so visibility goes through its getRoot().
      this.networkErrorLayout.getRoot().setVisibility(viewModelUiStateIsErrorI);
      this.logoutLayout.setVisibility(VisibilityConverter.toVisibility(viewModelUiStateIsLogout));
      this.mboundView0.setVisibility(VisibilityConverter.toVisibility(viewModelUiStateIsNormal));
    }
    // Runs for a new item or a full invalidate; with a null item, null is passed as the text.
    if ((dirtyFlags & 0x14L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView2, viewModelEmptyMessage);
    }
    // Applies the included binding's own pending changes, such as the strings and listener set
    // above, in the same pass.
    ViewDataBinding.executeBindingsOn(networkErrorLayout);
  }
  @Override
  public final void onClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // stateViewModel
    DradaviaDrawerHeaderAdapter.HeaderViewHolder viewModel = mStateViewModel;
    // stateViewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // With no holder set, a click on the error layout does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.onActionClick();
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.state
      flag 1 (0x2L): networkErrorLayout
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): stateViewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.state.getValue() == Error ? View.VISIBLE : View.GONE
      flag 6 (0x40L): viewModel.state.getValue() == Error ? View.VISIBLE : View.GONE
    flag mapping end*/
}
