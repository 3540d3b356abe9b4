/*
 * Binds one search session row. The root FrameLayout gets a single-click listener and the title is
 * shown, both only on a full bind. Taps reach onPositionClick through the PositionClickListener
 * and call onClick on whichever section is stored at that moment. setSection marks bit 0x2 and
 * requests a rebind, invalidateAll marks 0x4, and executeBindings reads and clears the flags under
 * a lock.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import adapter.ViewBindingAdapter;
import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;
import app.chat.impl.BR;
import listeners.PositionClickListener;
import searchresult.SearchResultItem;

public class SearchSessionItemBindingImpl extends SearchSessionItemBinding implements PositionClickListener.PositionCallback {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    public final FrameLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    public final ClickListener clickListener;

    public SearchSessionItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: the root at 0 and titleTv at 1.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SearchSessionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable fields, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel carries the section object. Any other id returns false.
        if (BR.option == variableId) {
            setOption((SearchResultItem.Option) variable);
        }
        else if (BR.viewModel == variableId) {
            setSection((SearchResultItem.Section) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onPositionClick(int sourceId, View view) {
        // section
        SearchResultItem.Section section = mSection;
        if (section != null) {
            section.onClick();
        }
    }

    @Override
    public void setOption(@androidx.annotation.Nullable SearchResultItem.Option Option) {
        // The option is only stored. It sets no dirty bit, and executeBindings() never reads it.
        this.mOption = Option;
    }
    @Override
    public void setSection(@androidx.annotation.Nullable SearchResultItem.Section Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Assigning 0x4 replaces any other pending bits, none of which drive a view.
        synchronized(this) {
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
        // Only a full bind (0x4), such as the one at construction, attaches the listener and makes
        // the title visible.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapterKt.setOnSingleClick(this.rootLayout, clickListener);
            ViewBindingAdapter.setVisibleOrGone(this.titleTv, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): section
        flag 2 (0x4L): null
    flag mapping end*/
}
