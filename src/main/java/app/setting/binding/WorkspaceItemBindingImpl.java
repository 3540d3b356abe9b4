/*
 * Fills one workspace row from a WorkspaceItem. The name and role label go into two text views,
 * the subtitle hides when the label is empty, and the icon shows only while the item's checked
 * LiveData holds true. The checked LiveData is observed in slot 0, so toggling it sets a dirty bit
 * and triggers a rebind that leaves the texts alone. A tap on the row goes through the
 * ClickHandler to onItemClick and then to the presenter's dispatchClick.
 */
package app.setting.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelneren.yingshi.business.setting.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.setting.workspace.WorkspaceItemBinder;
import app.ui.listener.ClickHandler;
import app.chat.impl.BR;
import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;
import adapter.ViewBindingAdapter;
import converter.VisibilityConverter;

public class WorkspaceItemBindingImpl extends WorkspaceItemBinding implements ClickHandler.ItemClickListener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The item container is found by its resource id at index 4; the other four views are found by
    // binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nameLyt, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Created with this binding as listener and id 1; executeBindings attaches it to the root
   * layout.
   */
  @Nullable
  public final ClickListener callback;

  // dirty flag
  public long mDirtyFlags = -1L;

  public WorkspaceItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five views are mapped: root 0, title 1, subtitle 2, icon 3 and item container 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public WorkspaceItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observation slot, which holds the checked LiveData.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[4]
        );
    this.iconImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.subtitleText = (TextView) bindings[2];
    this.subtitleText.setTag(null);
    setRootTag(root);
    // listeners
    callback = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bits are 0x1 checked LiveData changed, 0x2 item set, 0x4 presenter set and 0x8 full
        // invalidate.
        mDirtyFlags = 0x8L;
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

  /**
   * Only slot 0 exists; any other id returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelVisibleChanged((MutableLiveData<Boolean>) variable, fieldId);
    }
    return false;
  }
  private boolean onViewModelVisibleChanged(MutableLiveData<Boolean> ViewModelVisible, int fieldId) {
    // LiveData changes arrive as BR._all. Setting 0x1 and returning true schedules a rebind that
    // updates only the icon.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  /**
   * The presenter is copied to a local before the null check, so a concurrent setPresenter(null)
   * cannot slip in between. With no presenter the tap is ignored.
   */
  @Override
  public final void onItemClick(int position, View view) {
    // localize variables for thread safety
    // presenter
    WorkspaceItemBinder.ViewHolder presenter = this.presenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;

    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {

      presenter.dispatchClick();
    }
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WorkspaceItemBinder.WorkspaceItem viewModel = this.viewModel;
    // 0xb combines full invalidate, item set and checked change. The presenter bit 0x4 is left out
    // because nothing drawn depends on it.
    long dirtyFlagsViewModel = dirtyFlags & 0xbL;
    int viewModelIconVisibleViewVISIBLEViewGONE = 0;
    LiveData<Boolean> viewModelVisible = null;
    String viewModelTitle = null;
    String viewModelSubtitle = null;
    boolean viewModelSubtitleNotEmpty = false;
    boolean viewModelVisibleGetValueBoolean = false;

    if (dirtyFlagsViewModel != 0) {
      // Texts are re-read only for 0xa (full invalidate or item set), so a checked change alone
      // leaves them untouched. TextUtils.isEmpty treats null as empty, so a missing item or label
      // hides the subtitle.
      if ((dirtyFlags & 0xaL) != 0) {

        if (viewModel != null) {
          // read viewModel.getSubtitle()
          viewModelSubtitle = viewModel.getRoleLabel();
          // read viewModel.getTitle()
          viewModelTitle = viewModel.getName();
        }

        // read !android.text.TextUtils.isEmpty(viewModel.getSubtitle())
        viewModelSubtitleNotEmpty = !TextUtils.isEmpty(viewModelSubtitle);
      }

        if (viewModel != null) {
          // read viewModel.getIconVisible()
          viewModelVisible = viewModel.getChecked();
        }
        // Re-points slot 0 to the current item's LiveData, or stops observing when the item is
        // null, so changes to a previously bound item's LiveData no longer reach this row.
        updateLiveDataRegistration(0, viewModelVisible);

        // read safeUnbox(viewModel.getIconVisible().getValue())
        viewModelVisibleGetValueBoolean = ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.getValue() : null);
      // The visibility starts at 0, which is View.VISIBLE. For example, a null value unboxes to
      // false and switches it to View.GONE, while true leaves it visible.
      if (dirtyFlagsViewModel != 0) {
        if (viewModelVisibleGetValueBoolean) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }

      // read viewModel.getIconVisible().getValue() ? View.VISIBLE : View.GONE
      if (!viewModelVisibleGetValueBoolean) {
        viewModelIconVisibleViewVISIBLEViewGONE = View.GONE;
      }
    }
    if ((dirtyFlags & 0xbL) != 0) {
      this.iconImage.setVisibility(viewModelIconVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The click handler and title style are applied only on a full invalidate, not for each
      // item.
      ViewBindingAdapterKt.setOnSingleClick(this.rootLayout, callback);
      ViewBindingAdapter.applyPrimaryTextStyle(this.titleText, true);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
      TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
      this.subtitleText.setVisibility(VisibilityConverter.toVisibility(viewModelSubtitleNotEmpty));
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // The item arrives under the BR.item id rather than BR.viewModel, and setViewModel notifies
      // with the same id.
      if (BR.item == variableId) {
          setViewModel((WorkspaceItemBinder.WorkspaceItem) variable);
      }
      else if (BR.presenter == variableId) {
          setPresenter((WorkspaceItemBinder.ViewHolder) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WorkspaceItemBinder.WorkspaceItem viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x2 is in both the 0xa and 0xb masks, so a new item refreshes the texts, the subtitle
      // visibility and the icon visibility.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable WorkspaceItemBinder.ViewHolder presenter) {
    this.presenter = presenter;
    synchronized(this) {
      // 0x4 is in no mask, so the pass it triggers updates nothing; onItemClick reads the
      // presenter at tap time.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }
}
