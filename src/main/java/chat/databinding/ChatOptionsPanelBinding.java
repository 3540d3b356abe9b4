/*
 * Binds an options panel whose fields come from TextOptionPickerBinding: it maps the root, title,
 * option icon and option list into slots and declares no bindable variables. Its only binding work
 * is one call to setFadeInOrOut on the title with true. That call is triggered by the constant
 * flag 0x1, which invalidateAll sets. executeBindings snapshots and clears mDirtyFlags under the
 * lock, so the fade call repeats only after another invalidateAll.
 */
package chat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ChatOptionsPanelBinding extends TextOptionPickerBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * optionIconIv and optionRv are found by id at indices 2 and 3. Index 0 is the root and index 1
     * the title, so mapBindings scans 4 slots.
     */
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(com.pelneren.yingshi.business.chat.impl.R.id.optionIconIv, 2);
        viewsWithIds.put(com.pelneren.yingshi.business.chat.impl.R.id.optionRv, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public ChatOptionsPanelBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public ChatOptionsPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order the base constructor expects (icon, list, title), not
        // in index order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the layout tags on the root and title before setRootTag stores this binding on
        // the root view.
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: this resets the all-ones initial value to the single constant
            // flag.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields (localFieldCount 0), so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a concurrent invalidateAll schedules a fresh
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, so the title gets setFadeInOrOut(true);
        // later passes with flags 0 skip it.
        if ((dirtyFlags & 0x1L) != 0) {

            view.binding.ViewBindingAdapterKt.setFadeInOrOut(this.titleTv, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
