/*
 * Turns a PopupParams item into popup view state. The title shows the hint, the icon loads from
 * the anchor text, and the send label comes from resources. The kind picks which of two views is
 * shown. The content layout's visibility is converted from kind == ClipBoard, and the icon's from
 * kind != ClipBoard, so exactly one of the two flags is true. Bit 0x1 marks an item change and 0x2
 * a full invalidation. The font weights are applied only on 0x2, and everything else is applied
 * when either bit is set.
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

import app.chat.impl.BR;
import converter.VisibilityConverter;
import popup.PopupKind;
import popup.PopupParams;
import view.binding.TextViewBindings;
import view.binding.ImageViewBindings;

public class ChatNewContentPopupBindingImpl extends ChatNewContentPopupBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // newContentLyt goes to slot 6 and newContentBtnLyt to slot 7. These become newContentLayout
    // and buttonLayout.
    sViewsWithIds.put(R.id.newContentLyt, 6);
    sViewsWithIds.put(R.id.newContentBtnLyt, 7);
  }

  @NonNull
  public final android.widget.FrameLayout mboundView0;

  @NonNull
  public final android.widget.TextView mboundView2;

  @NonNull
  public final android.widget.TextView mboundView5;

  /**
   * Starts with all bits set until invalidateAll in the constructor narrows the mask to 0x2.
   */
  public long mDirtyFlags = -1L;

  public ChatNewContentPopupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots, 0 to 7: six tagged views plus the two views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ChatNewContentPopupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 7, 3, 4, 6 and 1 fill the base class's buttons, title, icon, new-content row and
    // content layout, in that order.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. The 0x3 tests still pass on 0x2, so the item-driven views are
        // refreshed too.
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
    // Only the item id is accepted. Any other id returns false.
    if (BR.item == variableId) {
      setItem((PopupParams) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PopupParams Item) {
    this.mItem = Item;
    synchronized(this) {
      // ORs in the item bit, so a pending full invalidation (0x2) survives until the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and clears the mask under the lock, so changes made during the pass
    // schedule another one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PopupParams item = mItem;
    boolean itemKindNotClipBoard = false;
    java.lang.String stringValueItemHint = null;
    java.lang.String itemAnchorText = null;
    java.lang.String sendText = null;
    boolean itemkindClipBoard = false;
    PopupKind item_kind = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item, the hint, kind and anchor text all stay null.
        if (item != null) {
          // read item.hint
          stringValueItemHint = item.getHint();
          // read item.kind
          item_kind = item.getKind();
          // read item.anchorText
          itemAnchorText = item.getAnchorText();
        }


        // read item.kind == PopupKind.ClipBoard
        itemkindClipBoard = (item_kind) == (PopupKind.ClipBoard);
        // read item.kind != PopupKind.ClipBoard
        itemKindNotClipBoard = (item_kind) != (PopupKind.ClipBoard);
      // These bits record the chosen branch only in the local dirtyFlags copy. mDirtyFlags is not
      // affected.
      if((dirtyFlags & 0x3L) != 0) {
        if(itemkindClipBoard) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }


        // The send label is read again from resources on every item-driven pass.
        sendText = this.mboundView5.getResources().getString(R.string.send);
      }
    if ((dirtyFlags & 0x2L) != 0) {
      // Weight 500 does not depend on the item, so it is applied only on a full invalidation.
      TextViewBindings.setFontWeight(this.mboundView2, 500);
      TextViewBindings.setFontWeight(this.mboundView5, 500);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView5, sendText);
      TextViewBindingAdapter.setText(this.titleText, stringValueItemHint);
      // For example, a ClipBoard item gives false here and true for the content layout below. Any
      // other kind gives the reverse.
      this.iconImage.setVisibility(VisibilityConverter.convertBooleanToVisibility(itemKindNotClipBoard));
      // The anchor text is passed as the image source, along with the app_8dp dimension, resolved
      // to pixels by getDimension.
      ImageViewBindings.setImageUrl(this.iconImage, itemAnchorText, null, null, false, false, true, false, null, 0, null, 0, this.iconImage.getResources().getDimension(R.dimen.app_8dp), false, 0, false, false, null, null, null, false);
      this.contentLayout.setVisibility(VisibilityConverter.convertBooleanToVisibility(itemkindClipBoard));
    }
  }
}
