/*
 * Fills a search result row. executeBindings() reads the cover, title, summary and author of the
 * current item and pushes them into the row's views, passes the chat_browser_ic drawable along
 * when loading the avatar, and sets the visibility of info from whether the author is non-empty.
 * The root view gets a single-click listener, a PositionClickListener built with this object as
 * callback and id 1, which routes the click to onPositionClick and then to the current handler's
 * openLink(). mDirtyFlags records what changed: 0x1 the item, 0x2 the click handler, and 0x4 the
 * full pass from invalidateAll().
 */
package chat.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import view.binding.ClickListener;
import view.binding.ImageViewBindings;
import view.binding.TextViewBindings;
import view.binding.ViewBindingAdapterKt;
import app.chat.impl.BR;
import converter.VisibilityConverter;
import listeners.PositionClickListener;
import app.search.SearchResultBinder;

import com.pelneren.yingshi.business.chat.impl.R;

public class SearchResultItemBindingImpl extends SearchResultItemBinding implements PositionClickListener.PositionCallback {
  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views that have an id but no binding expression are listed here; iconLyt gets slot 5, so
    // mapBindings puts it in bindings[5] for iconLayout.
    sViewsWithIds.put(R.id.iconLyt, 5);
  }

  @androidx.annotation.NonNull
  public final ConstraintLayout mboundView0;

  // click listener bound to the root view
  @androidx.annotation.Nullable
  public final ClickListener mClickHandlerOpenLinkKtXKotlinUnitObjectInvoke1;

  // ---------------------------------------------------------------
  //    CONSTRUCTORS
  // ---------------------------------------------------------------
  public SearchResultItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      // mapBindings fills 6 slots: 0 is the root, 1 avatar, 2 title, 3 info, 4 summary and 5
      // iconLayout, matching the casts below.
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public SearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (TextView) bindings[4]
          , (ImageView) bindings[1]
          , (LinearLayout) bindings[5]
          , (TextView) bindings[2]
          , (TextView) bindings[3]
          );
    this.summary.setTag(null);
    this.avatar.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    this.info.setTag(null);
    setRootTag(root);
    // The listener is built before invalidateAll(), so it exists when the first pass attaches it
    // to the root.
    mClickHandlerOpenLinkKtXKotlinUnitObjectInvoke1 = new PositionClickListener(this, 1);
    // Sets only the 0x4 flag, so the first executeBindings() pass does the one-time setup as well as the item
    // fields.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 also satisfies the 0x5 mask, so a full pass refreshes the item's views as well as
      // the one-time setup.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringSearchResultGetCover = null;
    boolean searchResultInfoNotEmpty = false;
    java.lang.String searchResultInfo = null;
    java.lang.String clawX2AppSearchSearchResultBinderSearchResultItemGetSummary = null;
    java.lang.String javaLangStringSearchResultGetTitle = null;
    // The item is read once into a local, so every view in this pass is filled from the same
    // object.
    SearchResultBinder.SearchResultItem searchResult = mSearchResult;

    // Mask 0x5 means the item changed or a full pass is pending; a call to setClickHandler alone
    // (0x2) skips all item work.
    if ((dirtyFlags & 0x5L) != 0) {



        // With a null item every local stays null, so each text view gets null text and
        // searchResultInfoNotEmpty ends false, because TextUtils.isEmpty(null) is true.
        if (searchResult != null) {
          // read searchResult.cover
          javaLangStringSearchResultGetCover = searchResult.getCover();
          // read searchResult.title
          javaLangStringSearchResultGetTitle = searchResult.getTitle();
          // read searchResult.summary
          clawX2AppSearchSearchResultBinderSearchResultItemGetSummary = searchResult.getSummary();
          // read searchResult.author
          searchResultInfo = searchResult.getAuthor();
        }


        // read !TextUtils.isEmpty(searchResult.info)
        searchResultInfoNotEmpty = !TextUtils.isEmpty(searchResultInfo);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, javaLangStringSearchResultGetTitle);
      // AppCompatResources resolves chat_browser_ic from the avatar's context on each pass in
      // which the item changes.
      final Drawable clawX2AppSearchSearchResultBinderSearchResultItemKotlin00Cast = androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), R.drawable.chat_browser_ic);
      ImageViewBindings.loadImage(this.avatar, clawX2AppSearchSearchResultBinderSearchResultItemGetSummary, null, null, true, false, false, false, clawX2AppSearchSearchResultBinderSearchResultItemKotlin00Cast, 0, null, 0, 0.0f, false, 0, false, false,null, null, null, false);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, javaLangStringSearchResultGetCover);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, searchResultInfo);

      // For example, an author of "" or null gives false and an author of "Ann" gives true, and
      // VisibilityConverter.convert turns that into the view's visibility.
      this.info.setVisibility(VisibilityConverter.convert(searchResultInfoNotEmpty));
    }
    // Only invalidateAll sets 0x4, so the listener and font weight are applied once and kept after that.
    if ((dirtyFlags & 0x4L) != 0) {

      ViewBindingAdapterKt.setOnSingleClick(this.mboundView0, mClickHandlerOpenLinkKtXKotlinUnitObjectInvoke1);
      TextViewBindings.setFontWeight(this.info, 500);
    }
  }
  /**
   * Called by the PositionClickListener built in the constructor. Neither position nor view is
   * used, and because the handler is read now, one set after binding still receives the click.
   */
  @Override
  public final void onPositionClick(int position, View view) {
    // localize variables for thread safety
    SearchResultBinder.SearchResultViewHolder clickHandler = mClickHandler;

    // With no handler set, the click does nothing.
    if (clickHandler != null) {
      clickHandler.openLink();
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  // ---------------------------------------------------------------
  //    LISTENER CALLBACKS
  // ---------------------------------------------------------------
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field can trigger a rebind.
    return false;
  }

  // state setters
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      // Unknown ids return false; a value of the wrong type throws ClassCastException at the cast.
      if (BR.searchResult == variableId) {
        setSearchResult((SearchResultBinder.SearchResultItem) variable);
      }
      else if (BR.clickHandler == variableId) {
        setClickHandler((SearchResultBinder.SearchResultViewHolder) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setSearchResult(@androidx.annotation.Nullable SearchResultBinder.SearchResultItem SearchResult) {
    // The field is written before the flag is set under the lock, and executeBindings() reads it after taking
    // that lock, so executeBindings() sees the new item.
    this.mSearchResult = SearchResult;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Property callbacks hear of the change first, and requestRebind() then schedules
    // executeBindings() instead of running it now.
    notifyPropertyChanged(BR.searchResult);
    super.requestRebind();
  }

  @Override
  public void setClickHandler(@androidx.annotation.Nullable SearchResultBinder.SearchResultViewHolder ClickHandler) {
    // Sets bit 0x2. executeBindings() has no block for that bit alone, so the handler is read only at click
    // time.
    this.mClickHandler = ClickHandler;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }

  /* flag mapping
      flag 0 (0x1L): searchResult
      flag 1 (0x2L): clickHandler
      flag 2 (0x4L): null
    flag mapping end*/
}
