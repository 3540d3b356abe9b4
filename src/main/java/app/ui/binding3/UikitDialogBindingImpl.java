/*
 * Connects the uikit_dialog layout to its UikitDialog. The constructor maps ten views into an
 * array, passes them to the base class, and makes three ClickHandler listeners numbered 1 to 3.
 * mDirtyFlags drives executeBindings: bit 0x2, from invalidateAll, attaches the listeners and
 * passes true to the adapter's setSelected for the title and setEnabled for both inputs and the
 * message. Bit 0x1, from setViewModel, changes no view. onClick reads mViewModel at the moment of
 * the press and calls the matching button method.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.common.util.R;

import adapter.ViewBindingAdapter;
import callback.ClickHandler;
import app.chat.impl.BR;
import dialog.UikitDialog;

public class UikitDialogBindingImpl extends UikitDialogBinding implements ClickHandler.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The input container and button row are found by id into slots 8 and 9, after the tagged
    // views in slots 0 to 7.
    sViewsWithIds.put(R.id.uikit_dialog_input_container, 8);
    sViewsWithIds.put(R.id.buttonLyt, 9);
  }

  @NonNull
  public final LinearLayout root;

  @Nullable
  public final View.OnClickListener callback3;

  @Nullable
  public final View.OnClickListener callback1;

  @Nullable
  public final View.OnClickListener callback2;

  public long mDirtyFlags = -1L;

  public UikitDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // 10 slots: 0 to 7 for tagged views, and 8 and 9 for the two views found by id.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public UikitDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Slots: 1 message, 2 title, 3 and 4 the inputs, 5 to 7 the buttons, 8 input container, 9
    // button row; the 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[9]
        , (com.pelneren.yingshi.uikit.widget.UikitButton) bindings[5]
        , (com.pelneren.yingshi.uikit.widget.UikitButton) bindings[6]
        , (com.pelneren.yingshi.uikit.widget.UikitButton) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[1]
        );
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    this.titleText.setTag(null);
    this.firstInput.setTag(null);
    this.secondInput.setTag(null);
    this.messageText.setTag(null);
    // Stores this binding on the root view so binding the same view again can find it.
    setRootTag(root);
    // listeners
    callback3 = new ClickHandler(this, 3);
    callback1 = new ClickHandler(this, 1);
    callback2 = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning drops a pending 0x1, which executeBindings never reads.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit counts, so setViewModel makes this report pending work though that pass changes
        // nothing.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.dialog is refused with false.
    if (BR.dialog == variableId) {
      setViewModel((UikitDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UikitDialog ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing is ever reported as changed.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so a flag set during this pass waits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With only 0x1 set, as after setViewModel, the pass returns without touching any view.
    if ((dirtyFlags & 0x2L) != 0) {

        this.firstButton.setOnClickListener(callback1);
        this.secondButton.setOnClickListener(callback2);
        this.thirdButton.setOnClickListener(callback3);
        ViewBindingAdapter.setSelected(this.titleText, true);
        ViewBindingAdapter.setEnabled(this.firstInput, true);
        ViewBindingAdapter.setEnabled(this.secondInput, true);
        ViewBindingAdapter.setEnabled(this.messageText, true);
    }
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // Cases 1, 2 and 3 call the first, second and third button methods; a null view model or
    // another sourceId does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        UikitDialog viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onFirstButtonClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        UikitDialog viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onSecondButtonClick();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel
        UikitDialog viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onThirdButtonClick();
        }
        break;
      }
    }
  }
}
