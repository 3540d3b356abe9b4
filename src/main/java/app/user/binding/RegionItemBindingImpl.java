/*
 * Renders one region row from a RegionRecommendItem. The region name and code go into two text
 * views, a pinned item indents the selected frame, and a selected item gives the check view a
 * width. setItem marks flag 0x1 and requests a rebind; executeBindings then reads the item once
 * and applies all four values. A full refresh (0x4) also installs the row click listener, and a
 * click calls selectRegion() on whatever view holder is set at that moment.
 */
package app.user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelneren.yingshi.business.user.impl.core.R;
import region2.RegionRecommendAdapter.RegionRecommendItem;
import region2.RegionRecommendAdapter.RegionRecommendViewHolder;

import app.click.ItemClickListener;
import app.chat.impl.BR;
import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;

/**
 * Implements ItemClickCallback so the row listener, created with source id 1, calls back into
 * onItemClick.
 */
public class RegionItemBindingImpl extends RegionItemBinding implements ItemClickListener.ItemClickCallback  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by resource id; mapBindings fills all five slots by itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout selectedFrame;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final View checkedView;
    // listeners
    @Nullable
    public final ClickListener mCallbackClick;

    public RegionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of binding slots, indices 0 to 4, which the array constructor assigns to
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RegionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable field is tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedFrame = (FrameLayout) bindings[1];
        this.selectedFrame.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.descriptionText = (TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.checkedView = (View) bindings[4];
        this.checkedView.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackClick = new ItemClickListener(this, 1);
        // Starts with only the 0x4 bit. The first pass attaches the click listener and, since 0x5
        // contains 0x4, also draws the item.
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setItem call made during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegionRecommendItem item = mItem;
        java.lang.String itemName = null;
        boolean itemIsRoot = false;
        java.lang.String itemDescription = null;
        boolean itemIsSelected = false;
        float checkedViewGetResourcesGetDimensionIfItemIsSelected32dpElse0dp = 0;
        float selectedFrameGetResourcesGetDimensionIfItemIsRoot20dpElse0dp = 0;

        // 0x5 is item (0x1) or all (0x4). Flag 0x2 from setViewModel matches no mask here, so
        // changing the holder redraws nothing; the holder is read only when the row is clicked.
        if ((dirtyFlags & 0x5L) != 0) {

                // isPinned() sets the indent, getCode() fills descriptionText, isSelected() sets
                // the check width and getRegion() fills nameText. A null item leaves both texts
                // null and both booleans false, so the margin and the width come from app_0dp.
                if (item != null) {
                    // read item.isRoot
                    itemIsRoot = item.isPinned();
                    // read item.description
                    itemDescription = item.getCode();
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                    // read item.name
                    itemName = item.getRegion();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsRoot) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.isRoot ? R.dimen.app_20dp : R.dimen.app_0dp
                selectedFrameGetResourcesGetDimensionIfItemIsRoot20dpElse0dp = this.selectedFrame.getResources().getDimension(itemIsRoot ? R.dimen.app_20dp : R.dimen.app_0dp);
                // read item.isSelected ? R.dimen.app_32dp : R.dimen.app_0dp
                checkedViewGetResourcesGetDimensionIfItemIsSelected32dpElse0dp = this.checkedView.getResources().getDimension(itemIsSelected ? R.dimen.app_32dp : R.dimen.app_0dp);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener does not depend on the item, so it is attached only on a full
            // refresh.
            ViewBindingAdapterKt.setOnSingleClick(this.rootLayout, mCallbackClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // getDimension returns pixels as a float for the current density. For example, a
            // selected but unpinned item gets its margin start from app_0dp and its check width
            // from app_32dp.
            ViewBindingAdapterKt.setMarginStart(this.selectedFrame, selectedFrameGetResourcesGetDimensionIfItemIsRoot20dpElse0dp);
            TextViewBindingAdapter.setText(this.nameText, itemName);
            TextViewBindingAdapter.setText(this.descriptionText, itemDescription);
            ViewBindingAdapterKt.setLayoutWidth(this.checkedView, checkedViewGetResourcesGetDimensionIfItemIsSelected32dpElse0dp);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.model feeds the item and BR.presenter feeds the view holder; any other id returns
        // false.
        if (BR.model == variableId) {
            setItem((region2.RegionRecommendAdapter.RegionRecommendItem) variable);
        }
        else if (BR.presenter == variableId) {
            setViewModel((region2.RegionRecommendAdapter.RegionRecommendViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable region2.RegionRecommendAdapter.RegionRecommendItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x1 makes the next pass redraw all four row values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable region2.RegionRecommendAdapter.RegionRecommendViewHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Stores the holder for use at click time; flag 0x2 causes no view update in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    // callback impl
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        RegionRecommendViewHolder viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no holder set, the click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.selectRegion();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isSelected ? R.dimen.app_32dp : R.dimen.app_0dp
        flag 4 (0x10L): item.isSelected ? R.dimen.app_32dp : R.dimen.app_0dp
        flag 5 (0x20L): item.isRoot ? R.dimen.app_20dp : R.dimen.app_0dp
        flag 6 (0x40L): item.isRoot ? R.dimen.app_20dp : R.dimen.app_0dp
    */
}
