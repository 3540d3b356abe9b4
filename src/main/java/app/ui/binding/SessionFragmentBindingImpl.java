/*
 * Wires the session screen views and applies text styles to them. Seven views are located by
 * resource id and three through binding tags. The model is only stored and never read during
 * binding. invalidateAll raises bit 0x2, and executeBindings applies the primary style to one text
 * view and the title style to titleText only when that bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ViewBindingAdapter;

import app.chat.impl.BR;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelneren.yingshi.business.remote.impl.R;

import remote.ui.RcSessionFragment;

public class SessionFragmentBindingImpl extends SessionFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 are found by resource id. Slots 0, 1 and 2 (the root, titleText and
        // mboundView2) come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.backBtn, 4);
        sViewsWithIds.put(R.id.gridBtn, 5);
        sViewsWithIds.put(R.id.stateViewContainer, 6);
        sViewsWithIds.put(R.id.smartRefreshLyt, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.newTaskFab, 9);
    }
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView2;

    // 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public SessionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root tree into a 10-element array, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SessionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must follow the superclass parameter list. For example, slot 1
        // becomes titleText and slot 3 becomes titleBar.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[8]
            , (SmartRefreshLayout) bindings[7]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clearing the tags on the three tag-mapped views keeps them from being matched as binding
        // slots again.
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2, so the first pass applies both styles.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only BR.data is accepted, and any other id returns false. A value of the wrong type
        // fails the cast.
        if (BR.data == variableId) {
            setData((RcSessionFragment.RcSessionViewModel) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable RcSessionFragment.RcSessionViewModel Data) {
        this.data = Data;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The read and the clear happen together under the lock, so a concurrent invalidateAll
        // sets 0x2 again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Styling depends on no data, so it runs only when a full rebind was requested.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.applyPrimaryTextStyle(this.mboundView2, true);
            ViewBindingAdapter.applyTitleTextStyle(this.titleText, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment is enough because 0x2 is the only bit checked in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
