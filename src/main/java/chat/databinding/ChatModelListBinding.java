/*
 * Binds the model list sheet layout as a concrete ChatTitlebarModelSheetBinding, whose constructor
 * receives the list, icon and title views. Changes are tracked in two bits: 0x1 is set by setModel
 * and 0x2 by invalidateAll. executeBindings acts only on 0x2, installing a single-click listener
 * on the icon and marking the title as selected. _internalCallbackOnPositionClick reads the model
 * at call time and calls its onClick when a model is present.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.business.chat.impl.R;

import app.chat.titlebar.ChatModelListViewModel;
import app.chat.impl.BR;
import listeners.PositionClickListener;
import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;
import viewstate.ViewStateBindings;

public class ChatModelListBinding extends ChatTitlebarModelSheetBinding implements PositionClickListener.PositionCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the modelListRv id to slot 3. That view is passed to the superclass as the list.
    sViewsWithIds.put(R.id.modelListRv, 3);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  /**
   * Created once in the constructor with the id 1. It is the listener given to the icon.
   */
  @Nullable
  public final ClickListener mCallback4;

  /**
   * Starts with all bits set until invalidateAll narrows the mask to 0x2.
   */
  public long mDirtyFlags = -1L;

  public ChatModelListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, 0 to 3: the root, the icon, the title and the id-mapped list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ChatModelListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 is the list, slot 1 the icon and slot 2 the title. Only tagged views have their tags
    // cleared below.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.pelneren.yingshi.common.ui.view.BaseTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.iconIv.setTag(null);
    this.titleTv.setTag(null);
    setRootTag(root);
    mCallback4 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending 0x1 bit, so the next pass sees only the full-invalidation bit.
        mDirtyFlags = 2L;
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
    // The clickHandler variable id is what routes a value into setModel. Any other id returns
    // false.
    if (BR.clickHandler == variableId) {
      setModel((ChatModelListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ChatModelListViewModel Model) {
    // mModel is inherited from the superclass, which stores the current model.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies under the same BR.clickHandler id that setVariable accepts for the model.
    notifyPropertyChanged(BR.clickHandler);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A model change alone (0x1) updates no view here. The callback picks up the new model when it
    // fires.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapterKt.setOnSingleClick(this.iconIv, mCallback4);
      // The title's selected state is fixed to true and does not depend on the model.
      ViewStateBindings.setSelected(this.titleTv, true);
    }
  }
  @Override
  public final void _internalCallbackOnPositionClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    ChatModelListViewModel model = mModel;
    // model != null
    boolean modelJavaLangObjectNull = false;



    // Uses a local copy, so a concurrent setModel(null) cannot cause a null dereference between
    // the check and the call.
    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {



      model.onClick();
    }
  }

}
