/*
 * Binds the load-more footer to a LoadMoreItem. It observes the item's state LiveData and loading
 * LiveData and drives the visibility and padding of the container and the visibility of the
 * progress bar. In mDirtyFlags, 0x1 means the state LiveData changed, 0x2 the loading LiveData
 * changed, 0x4 a new LoadMoreItem was set, and 0x10 a full invalidation. executeBindings copies
 * and clears these bits and moves its observers to whatever LiveData the current item holds. It
 * then updates the container under mask 0x16 and the progress bar under mask 0x17.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelneren.yingshi.common.util.R;

import converter.VisibilityConverter;

import app.chat.impl.BR;

import app.listing.UiState;

import multitype.LoadMoreItemBinder;

public class LoadMoreItemBindingImpl extends LoadMoreItemBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found through binding tags, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    public final LinearLayout loadMoreContainer;
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;

    public LoadMoreItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LoadMoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the state LiveData and slot 1 for the loading LiveData.
        super(bindingComponent, root, 2
            );
        this.loadMoreContainer = (LinearLayout) bindings[0];
        this.loadMoreContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and passes both the 0x16 and 0x17 masks.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // BR.loadState goes to setLoadState and BR.viewModel goes to setLoadHandler; any other id
        // returns false.
        if (BR.loadState == variableId) {
            setLoadState((LoadMoreItemBinder.LoadMoreItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setLoadHandler((LoadMoreItemBinder.LoadMoreViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadHandler(@androidx.annotation.Nullable LoadMoreItemBinder.LoadMoreViewHolder LoadHandler) {
        // Only stores the handler: it sets no dirty bit and requests no rebind.
        this.mLoadHandler = LoadHandler;
    }
    @Override
    public void setLoadState(@androidx.annotation.Nullable LoadMoreItemBinder.LoadMoreItem LoadState) {
        this.mLoadState = LoadState;
        synchronized(this) {
            // 0x4 lies inside both masks, so a new item refreshes both the container and the
            // progress bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slots match the updateLiveDataRegistration calls in executeBindings: 0 is the
        // state and 1 is the loading flag.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadData((MutableLiveData<UiState>) object, fieldId);
            case 1 :
                return onChangeIsLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIsLoading(MutableLiveData<Boolean> IsLoading, int fieldId) {
        // Only the whole-value notification BR._all counts; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadData(MutableLiveData<UiState> LoadData, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadMoreItemBinder.LoadMoreItem loadState = mLoadState;
        // 0x17 covers a state change, a loading change, a new item and a full refresh; any of
        // these re-reads the state.
        long loadStateDirtyFlags = dirtyFlags & 0x17L;
        Boolean loadStateLoadingValue = null;
        MutableLiveData<Boolean> loadStateLoading = null;
        boolean uiStateIsLoadMore;
        boolean isLoading;
        float containerPadding;
        int containerVisibility;
        if (loadStateDirtyFlags != 0) {
            // read loadState.loadState
            LiveData<UiState> loadStateLoadState;
            if (loadState != null) {
                loadStateLoadState = loadState.getState();
            }
            else {
                loadStateLoadState = null;
            }
            // Registering on every pass moves the slot-0 observer to the LiveData the current item
            // returns, or to nothing when it returns null.
            updateLiveDataRegistration(0, loadStateLoadState);
            // read loadState.loadState.value
            UiState uiState;
            if (loadStateLoadState != null) {
                uiState = loadStateLoadState.getValue();
            }
            else {
                uiState = null;
            }
            // read loadState.loadState.value.isLoadMore
            if (uiState != null) {
                // A null state value counts as not loading more, and that keeps showProgress
                // false.
                uiStateIsLoadMore = uiState.isLoadMore();
            }
            else {
                uiStateIsLoadMore = false;
            }
            if (loadStateDirtyFlags != 0) {
                if (uiStateIsLoadMore) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // 0x16 leaves out 0x1, so a change to the state LiveData alone skips reading the
            // loading value and leaves the container as it is.
            long loadingDirtyFlags = dirtyFlags & 0x16L;
            if (loadingDirtyFlags != 0) {
                // read loadState.loading
                if (loadState != null) {
                    loadStateLoading = loadState.getLoading();
                }
                else {
                    loadStateLoading = null;
                }
                updateLiveDataRegistration(1, loadStateLoading);
                // read loadState.loading.value
                if (loadStateLoading != null) {
                    loadStateLoadingValue = loadStateLoading.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing value counts as not
                // loading.
                isLoading = ViewDataBinding.safeUnbox(loadStateLoadingValue);
                if (loadingDirtyFlags != 0) {
                    if (isLoading) {
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x280L;
                    }
                }
                // Example: loading true gives VISIBLE and the 12dp padding in pixels; loading
                // false gives GONE and the 0dp padding.
                containerPadding = loadMoreContainer.getResources().getDimension(isLoading ? R.dimen.app_12dp : R.dimen.app_0dp);
                containerVisibility = isLoading ? View.VISIBLE : View.GONE;
            }
            else {
                loadStateLoadingValue = null;
                containerPadding = 0.0F;
                containerVisibility = 0;
                isLoading = false;
            }
        }
        else {
            loadStateLoadingValue = null;
            uiStateIsLoadMore = false;
            containerPadding = 0.0F;
            containerVisibility = 0;
            isLoading = false;
        }
        // 0x40 marks isLoadMore as true. The loading value is read again here so that a pass
        // triggered only by 0x1, which skipped the block above, still has a current isLoading for
        // the progress bar.
        if ((dirtyFlags & 0x40L) != 0) {
            // read loadState.loading
            LiveData<Boolean> loading = loadState != null ? loadState.getLoading() : loadStateLoading;
            // With a null item the fallback is the value read above, which is then null as well.
            updateLiveDataRegistration(1, loading);
            // read loadState.loading.value
            isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : loadStateLoadingValue);
            if ((dirtyFlags & 0x16L) != 0) {
                if (isLoading) {
                        dirtyFlags |= 0x500L;
                }
                else {
                        dirtyFlags |= 0x280L;
                }
            }
        }
        // The condition parses as (progressDirtyFlags != 0 && uiStateIsLoadMore) ? isLoading :
        // false. For example, isLoadMore true with loading true passes true to
        // VisibilityConverter, while isLoadMore false passes false whatever the loading value is.
        long progressDirtyFlags = dirtyFlags & 0x17L;
        // the progress bar shows only while loading more items
        boolean showProgress = progressDirtyFlags != 0 && uiStateIsLoadMore ? isLoading : false;
        // The container is guarded by 0x16, so it is not refreshed when only the state LiveData
        // changed.
        if ((dirtyFlags & 0x16L) != 0) {
            this.loadMoreContainer.setVisibility(containerVisibility);
            ViewBindingAdapter.setPadding(loadMoreContainer, containerPadding);
        }
        if (progressDirtyFlags != 0) {
            this.progressBar.setVisibility(VisibilityConverter.toVisibility(showProgress));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
