/*
 * Binds one share row to its data: the item's share data supplies the card colour, title and icon,
 * and a tap on the row passes the item to the presenter's click callback. Setters record what
 * changed in mDirtyFlags (0x1 item, 0x2 presenter, 0x4 full rebind) and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views they cover. No view
 * depends on the presenter; it is read fresh in onItemClick, so setting it alone changes nothing
 * on screen.
 */
package app.share.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;

import app.ui.click.IndexClickListener;

import com.pelneren.yingshi.business.share.api.ShareChannel;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.chat.impl.BR;
import app.build.ShareListAdapter.ShareItem;
import app.build.ShareListAdapter.ShareViewHolder;

public class ShareItemBindingImpl extends ShareItemBinding implements IndexClickListener.ItemClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final BaseTextView mboundView3;

  @Nullable
  public final ClickListener mboundView0android1viewViewOnClickListener;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
   * binding runs.
   */
  public long mDirtyFlags = -1;

  public ShareItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 4-slot array: root layout at 0, card at 1, image at 2, title text at 3,
    // the order the next constructor reads them in.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ShareItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (CardView) bindings[1]
        );
    this.image.setTag(null);
    this.card.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (BaseTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    this.mboundView0android1viewViewOnClickListener = new IndexClickListener(this, 1 /* callbackArg_0 */);
    // The click listener with id 1 already exists, so the full rebind scheduled here can attach
    // it. The row has only this one listener, so onItemClick ignores the id.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 4 rather than OR-ing is enough, because 4 passes both mask tests in
        // executeBindings (0x4 and 0x5).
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
    boolean variableSet = true;
    // Any id other than presenter or item returns false, telling the caller this layout has no
    // such variable.
    if (BR.presenter == variableId) {
      setPresenter((ShareViewHolder) variable);
    }
    else if (BR.item == variableId) {
      setItem((ShareItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable ShareViewHolder Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0x2 is set and a rebind requested, but no mask in executeBindings acts on it alone;
      // the new presenter takes effect on the next click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable ShareItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under the lock means a setter that runs during binding leaves
    // fresh bits for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ShareItem Item = mItem;
    int bgColor = 0;
    ShareChannel ShareData = null;
    Drawable iconRes = null;
    String title = null;

    // Mask 0x5 means item changed or full rebind. Example: after setItem alone the flags are 0x1,
    // so this block and the view updates run while the 0x4 listener block is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      ShareData = Item != null ? Item.getShareData() : null;
      // With no item or no share data, bgColor stays 0 and title and icon stay null, and those
      // values are still written below, replacing whatever the row showed before.
      if (ShareData != null) {
        // read ShareData.backgroundColor
        bgColor = ShareData.getBackgroundColor();
        // read ShareData.title
        title = ShareData.getTitle();
        // read ShareData.icon
        iconRes = ShareData.getIcon();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Attached only on a full rebind, since the listener object is fixed for the binding's life.
      ViewBindingAdapterKt.setOnSingleClick(this.mboundView0, this.mboundView0android1viewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, title);
      ImageViewBindingAdapter.setImageDrawable(this.image, iconRes);
      this.card.setCardBackgroundColor(bgColor);
    }
  }

  @Override
  public final void onItemClick(int id, View view) {
    ShareViewHolder presenter = mPresenter;
    ShareItem item = mItem;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;

    Function1<app.share.model.ShareItem, Unit> presenterItemClickListener = null;
    // presenter != null
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {

      presenterItemClickListener = presenter.getItemClickListener();
    }

    // The click is dropped unless the presenter, its listener and the item are all non-null. The
    // callback gets the model from item.getShareItem(), not the list item itself.
    if ((presenter != null) && ((presenterItemClickListener) != null) && (item != null)) {
      // callback != null
      presenterItemClickListener.invoke(item.getShareItem());
    }
  }

}
