/*
 * Binds a section item to a row with a single title. executeBindings() reads two dirty bits. Bit
 * 0x1, set by setSectionData, updates the text only. Bit 0x2, set by invalidateAll(), updates the
 * text and reapplies the text style. Both arrive through requestRebind, and each pass clears the
 * flags under the lock.
 */
package app.ui.binding;

import remote.ui.WorkspaceSectionBinder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.impl.BR;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class WorkspaceSectionTitleBinding extends WorkspaceSectionItemBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public WorkspaceSectionTitleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 2 is the size of the bindings array: slot 0 is the root layout and slot 1 the section
        // title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public WorkspaceSectionTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sectionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because mask 0x3 makes a full rebind also refresh the
                // title.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            // Only BR.data is handled, and it goes to setSectionData. Any other id returns false,
            // and a value of the wrong type fails at the cast.
            if (BR.data == variableId) {
                setSectionData((WorkspaceSectionBinder.WorkspaceSectionItem) variable);
                variableSet = true;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSectionData(@androidx.annotation.Nullable WorkspaceSectionBinder.WorkspaceSectionItem SectionData) {
        // The field is written before bit 0x1 is set, so the pass that requestRebind triggers
        // reads the new item.
        this.mSectionData = SectionData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property listeners that BR.data changed, then schedules a pass.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so this returns false and never changes the flags.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        WorkspaceSectionBinder.WorkspaceSectionItem sectionData = mSectionData;
        // The title refreshes on new data or a full rebind. getWorkspaceName() is a plain read, not
        // observed, so a title changed inside the same item appears only after setSectionData is
        // called again.
        long titleDirty = dirtyFlags & 0x3L;
        // Example: after only setSectionData, dirtyFlags is 0x1 and titleDirty is 0x1, so the name
        // is read and set. A null item sets null text instead.
        java.lang.String sectionDataTitle = titleDirty != 0 && sectionData != null ? sectionData.getWorkspaceName() : null;

        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.sectionTitle, sectionDataTitle);
        }
        // Bit 0x1 alone skips the style, so a data change reuses the style already applied.
        if ((dirtyFlags & 0x2L) != 0) {
            adapter.ViewBindingAdapter.applyTextStyle(this.sectionTitle, true);
        }
    }
}
