/*
 * Connects the bottom sheet layout to its UikitBottomSheetDialog. The constructor maps the
 * layout's views into an array, passes them to the base class, and makes three ClickHandler
 * listeners numbered 1 to 3. mDirtyFlags records work for executeBindings: bit 0x2, set by
 * invalidateAll, attaches the listeners and passes true to the adapter's setSelected for the title
 * and setEnabled for the content. Bit 0x1, set by setViewModel, changes no view, because onClick
 * reads mViewModel only when a button is pressed and forwards to the matching button method.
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
import ui.dialog.uikit.UikitBottomSheetDialog;

public class BottomSheetDialogBindingImpl extends BottomSheetDialogBinding implements ClickHandler.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the button row is found by id, into slot 6, after the six tagged views in slots 0 to 5.
    sViewsWithIds.put(R.id.buttonLyt, 6);
  }

  @NonNull
  public final LinearLayout root;

  @Nullable
  public final View.OnClickListener callback2;

  @Nullable
  public final View.OnClickListener callback3;

  @Nullable
  public final View.OnClickListener callback1;

  /**
   * Starts with every bit set; invalidateAll in the constructor replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  public BottomSheetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // 7 slots in all: 0 to 5 for tagged views and 6 for the button row.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public BottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots: 1 content, 2 title, 3 to 5 the three buttons, 6 the button row; the 0 means no
    // observable fields are watched.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (com.pelneren.yingshi.uikit.widget.UikitButton) bindings[3]
        , (com.pelneren.yingshi.uikit.widget.UikitButton) bindings[4]
        , (com.pelneren.yingshi.uikit.widget.UikitButton) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    this.titleText.setTag(null);
    this.contentText.setTag(null);
    // Stores this binding on the root view so binding the same view again can find it.
    setRootTag(root);
    // listeners
    callback2 = new ClickHandler(this, 2);
    callback3 = new ClickHandler(this, 3);
    callback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of or-ing drops a pending 0x1, which executeBindings never reads.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit counts, so after setViewModel this reports pending work even though that pass
        // changes no view.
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
      setViewModel((UikitBottomSheetDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UikitBottomSheetDialog ViewModel) {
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
      // Copy and clear under the lock, so a flag set during this pass is kept for the next one
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With only 0x1 set, as after setViewModel, the pass returns without touching any view.
    if ((dirtyFlags & 0x2L) != 0) {

        this.firstButton.setOnClickListener(callback1);
        this.secondButton.setOnClickListener(callback2);
        this.thirdButton.setOnClickListener(callback3);
        ViewBindingAdapter.setSelected(this.titleText, true);
        ViewBindingAdapter.setEnabled(this.contentText, true);
    }
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // Cases 1, 2 and 3 call the first, second and third button methods; a null view model or
    // another sourceId makes the click do nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        UikitBottomSheetDialog viewModel = mViewModel;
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
        UikitBottomSheetDialog viewModel = mViewModel;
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
        UikitBottomSheetDialog viewModel = mViewModel;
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
