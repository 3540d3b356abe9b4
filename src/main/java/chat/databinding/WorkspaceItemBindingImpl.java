/*
 * Binds a workspace row. The constructor maps four slots: root 0, folder icon 1, title 2 and check
 * icon 3. When the item changes (flag 0x1) or everything is invalidated (flag 0x2),
 * executeBindings reads the item's no-name state, label and selected value, chooses the folder
 * drawable, shows or hides the icon and sets the title text. Only the invalidate flag enables the
 * title. Dirty flags are snapshotted and cleared under the object lock, so a setItem that arrives
 * mid-pass is picked up on the next pass.
 */
package chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.impl.BR;

public class WorkspaceItemBindingImpl extends WorkspaceItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null table, so mapBindings looks up no slot by view id.
     */
    public static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView folderIcon;

    public WorkspaceItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots are filled; the constructor below casts each to the view type it expects at
        // that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public WorkspaceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // folderIcon belongs only to this class; the base class exposes just icon and title.
        this.folderIcon = (android.widget.ImageView) bindings[1];
        this.folderIcon.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: this replaces the all-ones initial value with the constant flag
            // 0x2.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The layout variable id is BR.model, and it routes to setItem; any other id returns
        // false.
        if (BR.model == variableId) {
            setItem((app.chat.WorktreeDialogContract.WorkspaceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable app.chat.WorktreeDialogContract.WorkspaceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in flag 0x1 so pending flags survive until executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }




    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String itemLabel = null;
        boolean itemSelectedValue = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemHasNoName = false;
        android.graphics.drawable.Drawable itemHasNoNameFolderIconDrawable = null;
        app.chat.WorktreeDialogContract.WorkspaceItem item = this.mItem;

        // 0x3 is item (0x1) or invalidate (0x2); either one recomputes all item-derived values.
        if ((dirtyFlags & 0x3L) != 0) {



                // When item is null, the locals keep their defaults: no-name false, label null,
                // selected false.
                if (item != null) {
                    // read item.hasNoName()
                    itemHasNoName = item.hasNoName();
                    // read item.getLabel()
                    itemLabel = item.getLabel();
                    // read item.getSelectedValue()
                    itemSelectedValue = item.getSelectedValue();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHasNoName) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: hasNoName() true gives uikit_no_folder_20_ic; false, or a null item, gives
            // uikit_folder_20_ic.
            itemHasNoNameFolderIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(folderIcon.getContext(), itemHasNoName ? com.pelneren.yingshi.business.chat.impl.R.drawable.uikit_no_folder_20_ic : com.pelneren.yingshi.business.chat.impl.R.drawable.uikit_folder_20_ic);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            view.binding.ImageViewBindings.setSrcCompatDrawable(this.folderIcon, itemHasNoNameFolderIconDrawable);
            // VisibilityConverter turns the selected flag into a View visibility constant; a null
            // item passes false.
            this.icon.setVisibility(converter.VisibilityConverter.convert(itemSelectedValue));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemLabel);
        }
        // Runs only on invalidateAll; a setItem alone does not touch the enabled state.
        if ((dirtyFlags & 0x2L) != 0) {

            adapter.ViewBindingAdapter.setEnabled(this.title, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.hasNoName() ? uikit_no_folder_20_ic : uikit_folder_20_ic (false branch)
        flag 3 (0x8L): item.hasNoName() ? uikit_no_folder_20_ic : uikit_folder_20_ic (true branch)
    flag mapping end*/
}
