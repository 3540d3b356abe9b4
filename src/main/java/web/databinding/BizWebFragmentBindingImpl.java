/*
 * Fills BizWebFragmentBinding for the web_biz_web_fragment_layout layout. The constructor maps
 * nine views, clears their binding tags and calls invalidateAll. mDirtyFlags records what changed,
 * under a lock: setViewModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears the flags, then pushes the fragment's colors, title and immersive mode into the views.
 * Clicks on actionIcon come back through _internalCallbackOnClick, which closes the fragment.
 */
package web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneren.yingshi.business.web.impl.R;
import com.pelneren.yingshi.business.web.impl.ui.bizweb.BizWebFragment;

import app.chat.impl.BR;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import view.binding.ClickListener;
import view.binding.ImageViewBindings;
import view.binding.ViewBindingAdapterKt;

import converter.VisibilityConverter;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class BizWebFragmentBindingImpl extends BizWebFragmentBinding implements web.generated.callback.OnClickListener.Listener {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Holds views that have ids but no bound expressions, at indexes 5 to 8 of the bindings array;
   * indexes 0 to 4 hold the tagged views.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.topLeftActionContainer, 5);
      sViewsWithIds.put(R.id.moreActionsContainer, 6);
      sViewsWithIds.put(R.id.moreIv, 7);
      sViewsWithIds.put(R.id.webContainer, 8);
  }

  // views
  @NonNull
  public final FrameLayout mboundView0;

  @Nullable
  public final ClickListener mCallback1;

  /**
   * Bit 0x1 means the view model changed and 0x2 means a full rebind. The initial -1 sets every
   * bit until invalidateAll replaces it with 0x2 in the constructor.
   */
  public long mDirtyFlags = -1;

  public BizWebFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  /**
   * Bindings indexes: 0 root FrameLayout, 1 contentLayout, 2 toolbarLayout, 3 actionIcon, 4
   * titleView, 5 topLeftActionContainer, 6 moreActionsContainer, 7 moreIcon, 8 webContainer.
   */
  public BizWebFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
              , (ImageView) bindings[3]
              , (FrameLayout) bindings[6]
              , (ImageView) bindings[7]
              , (TextView) bindings[4]
              , (FrameLayout) bindings[5]
              , (FrameLayout) bindings[8]
              , (ConstraintLayout) bindings[2]
      );
      this.actionIcon.setTag(null);
      this.mboundView0 = (FrameLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.contentLayout = (ConstraintLayout) bindings[1];
      this.contentLayout.setTag(null);
      this.titleView.setTag(null);
      this.toolbarLayout.setTag(null);
      setRootTag(root);
      // listeners
      mCallback1 = new web.generated.callback.OnClickListener(this, 1);
      invalidateAll();
  }

  @NonNull
  public final ConstraintLayout contentLayout;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the field count is 0), so field changes never trigger a
    // rebind.
    return false;
  }

  @Override
  public void setViewModel(@Nullable BizWebFragment viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
            // Set under the lock shared with the binding pass and hasPendingBindings, so a concurrent pass cannot
            // lose this bit.
            mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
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
  public void invalidateAll() {
    // Replaces rather than ORs the flags, so a pending 0x1 is dropped. 0x2 alone still passes the
    // 0x3 checks in executeBindings, so every view still updates.
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any variable id other than viewModel and leaves state unchanged.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((BizWebFragment) variable);
    } else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      // Taking and clearing the flags under the lock means a setViewModel call during this pass
      // sets new bits for the next pass instead of being lost.
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0L;
      }
      int customToolBgColor = 0;
      int secondaryColor = 0;
      boolean hideBar = false;
      BizWebFragment viewModel = this.mViewModel;
      java.lang.String titleString = null;
      boolean hideBarBoolean = false;
      int viewModelMode = 0;
      boolean viewModelModeInt1 = false;
      boolean viewModelModeInt0 = false;

      if ((dirtyFlags & 0x3L) != 0) {



            // With a null view model the colors stay 0, the title stays null and the mode stays 0.
            if (viewModel != null) {
                // read viewModel.TOOLBAR_BG_COLOR
                customToolBgColor = viewModel.getTOOLBAR_BG_COLOR();
                // read viewModel.mTitle
                titleString = viewModel.getMTitle();
                // read viewModel.mPageImmersive
                viewModelMode = viewModel.getMPageImmersive();
                // read viewModel.TOOLBAR_TINT_COLOR
                secondaryColor = viewModel.getTOOLBAR_TINT_COLOR();
            }


            // read viewModelMode == 1
            viewModelModeInt1 = (viewModelMode) == (1);
            // read viewModelMode == 0
            viewModelModeInt0 = (viewModelMode) == (0);

            // read !(viewModelMode == 1)
            hideBarBoolean = !(viewModelModeInt1);
            // read viewModelMode == 0 ? true : false
            hideBar = viewModelModeInt0 ? true : false;

      }

      // The click listener depends on no variable, so it is attached only on a full rebind (0x2).
      if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapterKt.setOnSingleClick(this.actionIcon, this.mCallback1);
      }

      // Mode 0 gives hideBar true and hideBarBoolean true, and mode 1 gives both false. Any other
      // mode, such as 2, gives hideBar false but hideBarBoolean true. hideBarBoolean drives both
      // window insets; hideBar drives the toolbar visibility.
      if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapterKt.setupWindowTopInset(this.contentLayout, hideBarBoolean);
            ViewBindingAdapterKt.setupWindowBottomInset(this.contentLayout, hideBarBoolean);
            ImageViewBindings.setTint(this.actionIcon, secondaryColor); //tint
            // The same background color fills the root and the toolbar, and the tint color is
            // shared by the action icon and the title text.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(customToolBgColor)); // bgColor
            TextViewBindingAdapter.setText(this.titleView, titleString);
            this.titleView.setTextColor(secondaryColor);
            ViewBindingAdapter.setBackground(this.toolbarLayout, Converters.convertColorToDrawable(customToolBgColor));
            this.toolbarLayout.setVisibility(VisibilityConverter.toVisibility(hideBar));
      }

  }

  /**
   * sourceId is not checked because mCallback1 is the only callback. Nothing happens while no view
   * model is set.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      BizWebFragment viewModel = this.mViewModel;
      if(viewModel != null) {
          viewModel.closeFragment();
      }
  }
}
