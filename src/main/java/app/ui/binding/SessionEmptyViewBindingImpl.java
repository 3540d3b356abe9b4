/*
 * Styles the empty-state layout: a LinearLayout root holding two text views. The flag 0x1 set by
 * invalidateAll is the only dirty bit. executeBindings applies the primary style to the first text
 * and the secondary style to the second only when that bit is present, so styling runs once per
 * full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.ViewBindingAdapter;

public class SessionEmptyViewBindingImpl extends SessionEmptyViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both arrays are null, so all three slots are filled from the binding tags on the
        // inflated views rather than by resource id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    // 0x1: full rebind requested
    public long mDirtyFlags = -1L;

    public SessionEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root at index 0 and the two text views at indices 1
        // and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SessionEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x1, which schedules the first styling pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the same lock that invalidateAll uses, so a
        // concurrent invalidation is applied on the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapter.applyPrimaryTextStyle(this.mboundView1, true);
            ViewBindingAdapter.applySecondaryTextStyle(this.mboundView2, true);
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
            // Assignment rather than OR is enough here, because 0x1 is the only bit this binding
            // uses.
            mDirtyFlags = 0x1L;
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
