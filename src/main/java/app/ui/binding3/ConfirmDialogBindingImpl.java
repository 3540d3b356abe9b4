/*
 * Fills the confirm dialog from a CommonConfirmDialogFragment and routes its two buttons back to
 * it. mDirtyFlags holds two bits: 0x2, set by invalidateAll, also attaches the click listeners,
 * while 0x1, set by setViewModel, refreshes the content only. executeBindings reads every text,
 * the single-button flag and the message alignment from the view model once per pass, then writes
 * them to the views. A press of confirm or cancel calls dismissWithResult with true or false.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelneren.yingshi.common.util.R;

import callback.ClickHandler;
import app.chat.impl.BR;
import converter.VisibilityConverter;
import app.dialog.CommonConfirmDialogFragment;

public class ConfirmDialogBindingImpl extends ConfirmDialogBinding implements ClickHandler.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The scroll view is found by id into slot 5, after the tagged views in slots 0 to 4.
    sViewsWithIds.put(R.id.commonConfirmDescRv, 5);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  @Nullable
  public final View.OnClickListener confirmListener;

  @Nullable
  public final View.OnClickListener cancelListener;

  public long mDirtyFlags = -1L;

  public ConfirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots: 1 title, 2 message, 3 confirm, 4 cancel, 5 scroll view; the 0 means no observable
    // fields are watched.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ScrollView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.cancelButton.setTag(null);
    this.messageText.setTag(null);
    this.confirmButton.setTag(null);
    this.titleText.setTag(null);
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // Stores this binding on the root view so binding the same view again can find it.
    setRootTag(root);
    // listeners
    confirmListener = new ClickHandler(this, 1);
    cancelListener = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning drops a pending 0x1, which is harmless because the 0x3 mask below still covers
        // the content.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.viewModel is refused with false.
    if (BR.viewModel == variableId) {
      setViewModel((CommonConfirmDialogFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CommonConfirmDialogFragment ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // This bit alone makes the next pass rewrite texts, visibility and gravity but leaves the
      // listeners as they are.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    java.lang.String viewModelConfirmText = null;
    boolean viewModelIsNotSingleButton = false;
    java.lang.String viewModelGetTitle = null;
    java.lang.String viewModelGetCancelText = null;
    boolean viewModelIsSingleButton = false;
    java.lang.CharSequence viewModelDescMessage = null;
    CommonConfirmDialogFragment viewModel = mViewModel;
    int viewModelDescAlign = 0;

    // Either bit refreshes the content. With a null view model every text stays null, alignment
    // stays 0 and singleButton reads false, so the cancel button's visibility is computed from
    // true.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // read viewModel.confirmText
          viewModelConfirmText = viewModel.getConfirmText();
          // read viewModel.singleButton
          viewModelIsSingleButton = viewModel.isSingleButton();
          // read viewModel.title
          viewModelGetTitle = viewModel.getTitle();
          // read viewModel.cancelText
          viewModelGetCancelText = viewModel.getCancelText();
          // read viewModel.descMessage
          viewModelDescMessage = viewModel.getDescMessage();
          // read viewModel.descAlign
          viewModelDescAlign = viewModel.getDescAlign();
        }


        // read !viewModel.singleButton
        viewModelIsNotSingleButton = !viewModelIsSingleButton;
    }
    // Listeners are attached only on full invalidation; they read mViewModel at click time, so a
    // new view model needs no reattachment.
    if ((dirtyFlags & 0x2L) != 0) {

        this.cancelButton.setOnClickListener(cancelListener);
        this.confirmButton.setOnClickListener(confirmListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.cancelButton, viewModelGetCancelText);
        // The cancel button's visibility follows the negation of singleButton.
        this.cancelButton.setVisibility(VisibilityConverter.toVisibility(viewModelIsNotSingleButton));
        // descAlign is passed straight to setGravity; it is 0 when there is no view model.
        this.messageText.setGravity(viewModelDescAlign);
        TextViewBindingAdapter.setText(this.messageText, viewModelDescMessage);
        TextViewBindingAdapter.setText(this.confirmButton, viewModelConfirmText);
        TextViewBindingAdapter.setText(this.titleText, viewModelGetTitle);
    }
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // A null view model or an unknown sourceId makes the click do nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        CommonConfirmDialogFragment viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.dismissWithResult(true);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        CommonConfirmDialogFragment viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.dismissWithResult(false);
        }
        break;
      }
    }
  }
}
