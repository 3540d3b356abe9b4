/*
 * Fills a suggestion image cell from its item and sends taps on the cell to a view holder. Changes
 * are tracked in a bit mask: 0x1 for the item, 0x2 for the click handler and 0x4 for a full
 * invalidation. Each setter ORs its bit in and requests a rebind. executeBindings takes a snapshot
 * of the mask and clears it under the object lock, then applies only the view groups whose bits
 * are set. The single-click listener is installed once. When it fires, onPositionClick calls
 * sendClickEvent on whatever handler is current at that moment.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelneren.yingshi.business.chat.impl.R;

import app.chat.suggestion.ChatDemoImageBinder;
import app.chat.impl.BR;
import listeners.PositionClickListener;
import view.binding.ClickListener;
import view.binding.ImageViewBindings;
import view.binding.ViewBindingAdapterKt;

public class ChatAiSugImageItemBindingImpl extends ChatAiSugImageItemBinding implements PositionClickListener.PositionCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps the sendIv id to slot 4, so mapBindings places that view at bindings[4], which becomes
    // the badge field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sendIv, 4);
  }

  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  @NonNull
  public final android.widget.TextView mboundView3;

  @Nullable
  public final ClickListener mCallback1;

  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows the mask to the
   * full-invalidation bit.
   */
  public long mDirtyFlags = -1L;

  public ChatAiSugImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots, indices 0 to 4, cover the tagged views (0 to 3) and the id-mapped sendIv (4).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ChatAiSugImageItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is the shapeable image and slot 4 is the badge. The other slots are kept below as
    // local fields.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        );
    // Clears the binding tags that mapBindings used to find these views, so the tags do not linger
    // on the views.
    this.image.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // The id 1 identifies this listener when it calls back through PositionCallback.
    mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so pending item or handler bits are dropped. The item branch
        // still runs, because its 0x5 test includes the 0x4 bit.
        mDirtyFlags = 4L;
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
    // Returns false for any id other than aiSugItem or clickHandler, so callers can tell the
    // variable does not belong to this layout.
    boolean variableSet = true;
    if (BR.aiSugItem == variableId) {
      setAiSugItem((ChatDemoImageBinder.ChatDemoImageItem) variable);
    }
    else if (BR.clickHandler == variableId) {
      setClickHandler((ChatDemoImageBinder.ChatDemoImageViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAiSugItem(@Nullable ChatDemoImageBinder.ChatDemoImageItem AiSugItem) {
    this.mAiSugItem = AiSugItem;
    synchronized(this) {
      // OR keeps bits that are already pending, so setting the item and the handler before one
      // frame gives a mask of 0x3 and one rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.aiSugItem);
    // Schedules executeBindings instead of running it, so several setter calls collapse into one
    // pass.
    super.requestRebind();
  }
  @Override
  public void setClickHandler(@Nullable ChatDemoImageBinder.ChatDemoImageViewHolder ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Works on a local copy so that setters arriving during the pass set fresh bits for the next
    // rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String aiSugItemTitle = null;
    java.lang.String aiSugItemImageUrl = null;
    ChatDemoImageBinder.ChatDemoImageItem aiSugItem = mAiSugItem;

    // The 0x5 test means the item changed or everything was invalidated. With a null item, both
    // strings stay null and null is what the views receive.
    if ((dirtyFlags & 0x5L) != 0) {



        // Reads both properties only when the item is present, so a missing item never throws
        // here.
        if (aiSugItem != null) {
          // read aiSugItem.title
          aiSugItemTitle = aiSugItem.getTitle();
          // read aiSugItem.imageUrl
          aiSugItemImageUrl = aiSugItem.getImageUrl();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Only the URL varies. Every other argument is a fixed default for this image.
      ImageViewBindings.setImageUrl(this.image, aiSugItemImageUrl, null, null, false, false, false, false, null, 0, null, 0, 0.0F, false, 0, false, false, null, null, null, false);
      TextViewBindingAdapter.setText(this.mboundView3, aiSugItemTitle);
    }
    // Runs only on a full invalidation (0x4). A new click handler (0x2) needs no rewiring, because
    // the listener object never changes.
    if ((dirtyFlags & 0x4L) != 0) {
      ViewBindingAdapterKt.setOnSingleClick(this.mboundView1, mCallback1);
    }
  }
  @Override
  public final void onPositionClick(int sourceId , android.view.View callbackArg_1) {
    // localize variables for thread safety
    ChatDemoImageBinder.ChatDemoImageViewHolder clickHandler = mClickHandler;
    // clickHandler != null
    boolean clickHandlerJavaLangObjectNull = false;



    // Checks the local copy, so a setClickHandler(null) between the check and the call cannot
    // cause a null dereference.
    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
    if (clickHandlerJavaLangObjectNull) {



      // With no handler set, the tap is ignored silently.
      clickHandler.sendClickEvent();
    }
  }

}
