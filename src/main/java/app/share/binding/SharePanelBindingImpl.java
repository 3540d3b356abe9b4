/*
 * Binds the share panel to its view model and dialog fragment. The view model supplies the header
 * title, preview drawable, preview list and share-target list, and each list also decides its
 * RecyclerView's visibility. The fragment supplies both adapters and the scroll view's minimum
 * height, and gets dismissPanel when the root or the image mboundView4 is tapped. Setters mark 0x1
 * for the item and 0x2 for the presenter in mDirtyFlags; executeBindings uses mask 0x5 for item
 * views, 0x6 for presenter views and 0x4 for one-time listeners and styling.
 */
package app.share.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import adapter.RecyclerAdapter;

import view.binding.ClickListener;
import view.binding.TextViewBindings;
import view.binding.ViewBindingAdapterKt;

import app.ui.click.IndexClickListener;

import com.pelneren.yingshi.business.share.api.SharePanelSetting;
import com.pelneren.yingshi.business.share.impl.core.R;
import com.pelneren.yingshi.common.ui.view.FitWidthImageView;

import converter.VisibilityConverter;

import java.util.List;

import app.chat.impl.BR;
import app.build.ShareListAdapter;

import app.share.SharePanelDialogFragment;
import app.share.SharePanelViewModel;

public class SharePanelBindingImpl extends SharePanelBinding implements IndexClickListener.ItemClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The container has no binding expression, so it is found by its id into slot 7, after slots 0
    // to 6, which are filled from tagged views.
    sViewsWithIds.put(R.id.sharePanelContainer, 7);
  }
  // views
  @NonNull
  public final FrameLayout mboundView0;
  @NonNull
  public final TextView mboundView3;
  @NonNull
  public final ImageView mboundView4;
  @Nullable
  public final ClickListener mboundView4android1viewViewOnClickListener;
  @Nullable
  public final ClickListener mboundView0android1viewViewOnClickListener;

  public long mDirtyFlags = -1;

  public SharePanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size: seven tagged views plus the container from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public SharePanelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (NestedScrollView) bindings[1]
        , (RecyclerView) bindings[5]
        , (FitWidthImageView) bindings[2]
        , (LinearLayout) bindings[7]
        , (RecyclerView) bindings[6]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    // The container, found by id rather than by tag, is left out of this tag clearing.
    this.scroll.setTag(null);
    this.topList.setTag(null);
    this.image.setTag(null);
    this.bottomList.setTag(null);
    setRootTag(root);
    // listeners
    this.mboundView4android1viewViewOnClickListener = new IndexClickListener(this, 2 /* callbackArg_0 */);
    this.mboundView0android1viewViewOnClickListener = new IndexClickListener(this, 1 /* callbackArg_0 */);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 4 passes every mask test in executeBindings (0x4, 0x5, 0x6), so one full pass reapplies
        // all views and listeners.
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
    // Any id other than item or presenter returns false, so the caller knows this layout has no
    // such variable.
    if (BR.item == variableId) {
      setItem((SharePanelViewModel) variable);
    }
    else if (BR.presenter == variableId) {
      setPresenter((SharePanelDialogFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SharePanelViewModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable SharePanelDialogFragment Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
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
    // Taking and zeroing the flags under the lock lets a setter that runs during binding leave its
    // bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SharePanelViewModel Item = mItem;
    boolean itemBottomAdapterItemCount = false;
    boolean itemShareTargetsEmpty = false;
    SharePanelSetting itemShareService = null;
    List<ShareListAdapter.ShareItem> itemShareTargets = null;
    int presenterPanelMinHeight = 0;
    RecyclerAdapter presenterSecondaryAdapter = null;
    RecyclerAdapter presenterPanelAdapter = null;
    Drawable itemPreviewDrawable = null;
    List<ShareListAdapter.ShareItem> itemPreviewItems = null;
    boolean itemShareTargetsEmptyBooleanTruePresenterGetPanelAdapterGetCountJavaLangIntegerZero = false;
    SharePanelDialogFragment Presenter = mPresenter;
    java.lang.String itemShareServiceGetTitleValue = null;

    // Mask 0x5 means item changed or full rebind; every view driven by the view model is covered
    // by this snapshot.
    if ((dirtyFlags & 0x5L) != 0) {



      if (Item != null) {
        // read item.getShareTargets()
        itemShareTargets = Item.getShareTargets();
        // read item.getPreviewItems()
        itemPreviewItems = Item.getPreviewItems();
        // read item.getShareService()
        itemShareService = Item.getShareService();
        // read item.loadPreviewDrawable()
        itemPreviewDrawable = Item.loadPreviewDrawable();
      }


      // A null list leaves its empty flag false, so its negation is true. Example: with mItem
      // null, both visibility flags end up true, and both lists get toVisibility(true) with null
      // data.
      if (itemShareTargets != null) {
        // read item.shareTargets.empty
        itemShareTargetsEmpty = itemShareTargets.isEmpty();
      }

      // read item.previewItems.empty
      boolean ItemPreviewItemsEmpty = false;
      if (itemPreviewItems != null) {
        // read item.previewItems.empty
        ItemPreviewItemsEmpty = itemPreviewItems.isEmpty();
      }

      if (itemShareService != null) {
        // read item.shareService.titleValue
        itemShareServiceGetTitleValue = itemShareService.getTitle();
      }

      // read !item.shareTargets.empty
      itemShareTargetsEmptyBooleanTruePresenterGetPanelAdapterGetCountJavaLangIntegerZero = !itemShareTargetsEmpty;

      // read !item.previewItems.empty
      itemBottomAdapterItemCount = !ItemPreviewItemsEmpty;
    }
    // Mask 0x6 means presenter changed or full rebind. With no presenter, both adapters stay null
    // and the minimum height is 0.
    if ((dirtyFlags & 0x6L) != 0) {

      if (Presenter != null) {
        // read presenter.secondaryAdapter
        presenterSecondaryAdapter = Presenter.getSecondaryAdapter();
        // read presenter.panelAdapter
        presenterPanelAdapter = Presenter.getPanelAdapter();
        // read presenter.panelMinHeight
        presenterPanelMinHeight = Presenter.getPanelMinHeight();
      }
    }
    // These values do not depend on either variable, so they are applied only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {

      ViewBindingAdapterKt.setOnSingleClick(this.mboundView0, this.mboundView0android1viewViewOnClickListener);
      TextViewBindings.setFontWeight(this.mboundView3, 500);
      // getDimension returns app_48dp in pixels as a float, and that value is passed to
      // setExpandTouchDelegate for mboundView4.
      ViewBindingAdapterKt.setExpandTouchDelegate(this.mboundView4, this.mboundView4.getResources().getDimension(R.dimen.app_48dp));
      ViewBindingAdapterKt.setOnSingleClick(this.mboundView4, this.mboundView4android1viewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView3, itemShareServiceGetTitleValue);
      // itemBottomAdapterItemCount, from !previewItems.isEmpty(), sets topList's visibility. The
      // long-named flag, from !shareTargets.isEmpty(), sets bottomList's.
      this.topList.setVisibility(VisibilityConverter.toVisibility(itemBottomAdapterItemCount));
      ViewBindingAdapterKt.setListData(this.topList, itemPreviewItems);
      ImageViewBindingAdapter.setImageDrawable(this.image, itemPreviewDrawable);
      this.bottomList.setVisibility(VisibilityConverter.toVisibility(itemShareTargetsEmptyBooleanTruePresenterGetPanelAdapterGetCountJavaLangIntegerZero));
      ViewBindingAdapterKt.setListData(this.bottomList, itemShareTargets);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Adapters are set separately from the list data: after setItem alone (flags 0x1) the
      // current adapters are kept and only setListData runs.
      this.scroll.setMinimumHeight(presenterPanelMinHeight);
      this.topList.setAdapter(presenterPanelAdapter);
      this.bottomList.setAdapter(presenterSecondaryAdapter);
    }
  }
  // Listener Stub Implementations

  @Override
  public final void onItemClick(int id, View view) {
    // Both cases call dismissPanel when a presenter is set; with no presenter, or any other id,
    // the click does nothing.
    switch(id) {
      case 1: {

        SharePanelDialogFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



          presenter.dismissPanel();
        }
        break;
      }
      case 2: {

        SharePanelDialogFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



          presenter.dismissPanel();
        }
        break;
      }
    }
  }
}
