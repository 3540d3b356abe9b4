/*
 * Shows the load-more row. While the item reports loading, the progress bar is visible and the
 * label shows the loading string. Otherwise the progress bar is gone and the label reads show more
 * or show less, depending on whether the item is exhausted. setLoadMore and invalidateAll set bits
 * and request a rebind, and executeBindings picks the label in two steps linked by an extra flag
 * bit. No field of the item is observed, so a change inside it shows only after setLoadMore or
 * invalidateAll is called again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelneren.yingshi.business.remote.impl.R;

import app.chat.impl.BR;

import adapter.TextBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import remote.ui.LoadMoreBinder;

public class ProjectSessionLoadMoreItemBindingImpl extends ProjectSessionLoadMoreItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout container;

    public ProjectSessionLoadMoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three mapped views: index 0 container, 1 progress bar, 2 label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ProjectSessionLoadMoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            );
        this.progress.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-refresh bit replaces the all-ones starting value set after the super call.
            mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Always false, because nothing inside the item is registered for observation.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setLoadMore((LoadMoreBinder.LoadMoreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadMore(@Nullable LoadMoreBinder.LoadMoreItem LoadMore) {
        this.mLoadMore = LoadMore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadMoreBinder.LoadMoreItem item = mLoadMore;
        // Mask 0x3 is a new item (0x1) or a full refresh (0x2); a null item counts as not loading.
        long itemDirty = dirtyFlags & 0x3L;
        boolean itemIsCollapsed = false;
        boolean itemIsLoading;
        int progressVISIBLEProgressGONE;

        if (itemDirty != 0) {
                if (item != null) {
                    // read item.isLoading
                    itemIsLoading = item.getLoading();
                } else {
                    itemIsLoading = false;
                }
            if (itemDirty != 0) {
                if (itemIsLoading) {
                        // Bit 0x40 is set only in the not-loading case (0x50 includes it, 0xa0
                        // does not), and it gates the show more / show less lookup below.
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
                // read itemIsLoading ? View.VISIBLE : View.GONE
                progressVISIBLEProgressGONE = ((itemIsLoading) ? (View.VISIBLE) : (View.GONE));
        } else {
            progressVISIBLEProgressGONE = 0;
            itemIsLoading = false;
        }
        // the show more / show less text is only needed while not loading
        long collapsedDirty = dirtyFlags & 0x40L;
        java.lang.String labelText = null;
        java.lang.String labelShowMoreShowLess;
        if (collapsedDirty != 0) {
                if (item != null) {
                    // Collapsed means not exhausted; with a null item it stays false and the label
                    // resolves to show_less.
                    itemIsCollapsed = !item.getExhausted();
                }
            if (collapsedDirty != 0) {
                if (itemIsCollapsed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read itemIsCollapsed ? R.string.show_more : R.string.show_less
                labelShowMoreShowLess = this.label.getResources().getString(itemIsCollapsed ? R.string.show_more : R.string.show_less);
        } else {
            labelShowMoreShowLess = null;
        }
        // Example: loading false and exhausted false set 0x50, so collapsed is true, the label
        // reads R.string.show_more and progress is GONE. Loading true sets 0xa0, skipping the
        // lookup, so the label reads R.string.mermaid_loading and progress is VISIBLE.
        long labelDirty = dirtyFlags & 0x3L;
        if (labelDirty != 0) {
                // read itemIsLoading ? R.string.mermaid_loading : show more / show less
                labelText = ((itemIsLoading) ? (this.label.getResources().getString(R.string.mermaid_loading)) : (labelShowMoreShowLess));
        }
        if (labelDirty != 0) {
            this.progress.setVisibility(progressVISIBLEProgressGONE);
            TextViewBindingAdapter.setText(this.label, labelText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The label style is applied only on a full refresh.
            TextBindingAdapter.applyLabelStyle(this.label, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
