/*
 * Binds the region-selection screen. It fills the RecyclerView with the region list from the
 * RegionViewModel's LiveData, installs the adapter taken from the SelectRegionFragment, and makes
 * the loading image close the page when clicked. Setters and LiveData updates OR bits into
 * mDirtyFlags and request a rebind; executeBindings snapshots and clears the bits and redoes only
 * the matching parts. The list LiveData is registered in observable slot 0, so its changes come
 * back through onFieldChange and, for BR._all, set flag 0x1.
 */
package app.user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.user.impl.core.R;
import com.pelneren.yingshi.common.ui.view.indexbar.widget.IndexBar;
import com.pelneren.yingshi.business.user.impl.core.ui.region.SelectRegionFragment;
import region2.RegionRecommendAdapter.RegionRecommendItem;
import adapter.RecyclerAdapter;

import app.click.ItemClickListener;
import app.chat.impl.BR;
import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;

/**
 * Implements ItemClickCallback so the loading-image listener, created with source id 1, calls back
 * into onItemClick.
 */
public class RegionSelectFragmentBindingImpl extends RegionSelectFragmentBinding implements ItemClickListener.ItemClickCallback  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 and 4 are found by resource id; slot 4, from regionIndexBar, is the
        // IndexBar.
        sViewsWithIds.put(R.id.stateViewContainer, 3);
        sViewsWithIds.put(R.id.regionIndexBar, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView loadingImage;
    // listeners
    @Nullable
    public final ClickListener mCallbackClick;

    public RegionSelectFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of binding slots: 0 is the root, 1 the loading image, 2 the list, 3 the
        // state container and 4 the index bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RegionSelectFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the regions LiveData.
        super(bindingComponent, root, 1
            , (IndexBar) bindings[4]
            , (RecyclerView) bindings[2]
            , (FrameLayout) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingImage = (ImageView) bindings[1];
        this.loadingImage.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackClick = new ItemClickListener(this, 1);
        // Starts with only 0x8. Every mask in executeBindings contains it, so the first pass does
        // everything.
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot reports no change.
                return onChangeViewModelItems((MutableLiveData<java.util.List<region2.RegionRecommendAdapter.RegionRecommendItem>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItems(MutableLiveData<java.util.List<RegionRecommendItem>> ViewModelItems, int fieldId) {
        // Only BR._all marks 0x1; any other field id leaves the list alone and reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so updates that arrive during this pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectRegionFragment.RegionViewModel item = mItem;
        java.util.List<RegionRecommendItem> viewModelItemsGet = null;
        RecyclerAdapter itemAdapter = null;
        LiveData<java.util.List<RegionRecommendItem>> viewModelItems = null;
        SelectRegionFragment viewModel = mViewModel;

        // 0xb is regions (0x1), item (0x2) or all (0x8). A new RegionViewModel or a new list value
        // makes this pass re-read and re-register the LiveData.
        if ((dirtyFlags & 0xbL) != 0) {

                // With a null item, null is registered in slot 0 and setListData receives null.
                if (item != null) {
                    // read item.regions
                    viewModelItems = item.getRegions();
                }
                updateLiveDataRegistration(0, viewModelItems);


                // read item.regions.getValue()
                viewModelItemsGet = (viewModelItems != null) ? viewModelItems.getValue() : null;
        }
        // 0xc is viewModel (0x4) or all (0x8); a null fragment leaves the adapter null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    itemAdapter = viewModel.getListAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener does not depend on a variable, so it is attached only on a full
            // refresh.
            ViewBindingAdapterKt.setOnSingleClick(this.loadingImage, mCallbackClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs before setListData in the same pass, so on a full refresh the adapter is in
            // place before the list is handed over. For example, setViewModel alone (0x4) only
            // swaps the adapter, and a new list value (0x1) only calls setListData.
            this.recyclerView.setAdapter(itemAdapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindingAdapterKt.setListData(this.recyclerView, viewModelItemsGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Here BR.model selects item and BR.presenter selects viewModel.
        if (BR.model == variableId) {
            setItem((com.pelneren.yingshi.business.user.impl.core.ui.region.SelectRegionFragment.RegionViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setViewModel((com.pelneren.yingshi.business.user.impl.core.ui.region.SelectRegionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelneren.yingshi.business.user.impl.core.ui.region.SelectRegionFragment.RegionViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x2 sends the next pass through the 0xb branch only, which re-reads the regions
            // LiveData from the new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelneren.yingshi.business.user.impl.core.ui.region.SelectRegionFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 reaches only the 0xc branch, which installs the new fragment's adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    // callback impl
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SelectRegionFragment viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no fragment set, the click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.closePage();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.regions
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    */
}
