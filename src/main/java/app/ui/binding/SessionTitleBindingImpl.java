/*
 * Shows a section title in a single TextView that is the layout root. setSectionTitle stores the
 * item, raises bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings sets the
 * title text when either bit is present and applies the secondary text style only on a full
 * rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapter.ViewBindingAdapter;

import app.chat.impl.BR;

import remote.ui.SectionTitleBinder;

public class SessionTitleBindingImpl extends SectionTitleItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both arrays are null because the root TextView is the only view, and it is found through
        // its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final TextView mboundView0;

    // 0x1: section title changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public SessionTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot, index 0, with the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public SessionTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first pass sets both the text and the style.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // BR.modelId maps to the section title. Other ids return false, and a value of the wrong
        // type fails the cast.
        if (BR.modelId == variableId) {
            setSectionTitle((SectionTitleBinder.SectionTitleItem) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSectionTitle(@Nullable SectionTitleBinder.SectionTitleItem SectionTitle) {
        // The inherited mSectionTitle field is written before the dirty bit, so a pass that sees
        // 0x1 also reads the new title.
        this.mSectionTitle = SectionTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.modelId);
        // Calls the superclass requestRebind directly rather than through this class.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a title set during binding
        // leaves 0x1 for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String sectionTitleGetTitle = null;
        SectionTitleBinder.SectionTitleItem sectionTitle = mSectionTitle;
        // Mask 0x3 covers a title change or a full rebind. For example, a full rebind with a null
        // title still runs this branch and clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((sectionTitle) != (null)) {
                sectionTitleGetTitle = sectionTitle.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null title text empties the view rather than leaving the old title in place.
            TextViewBindingAdapter.setText(this.mboundView0, sectionTitleGetTitle);
        }
        // The style depends only on bit 0x2, so changing the title alone does not reapply it.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.applySecondaryTextStyle(this.mboundView0, true);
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
            // Assigning 0x2 drops any pending 0x1, but 0x2 still passes the 0x3 checks, so the
            // title text is refreshed too.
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
