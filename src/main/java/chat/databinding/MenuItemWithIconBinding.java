/*
 * Concrete binding for the chat_menu_item layout with a LinearLayout root. It finds the root and
 * the content text by binding tags and the icon by id. It watches no data, since it passes zero
 * observed slots to the superclass and keeps no variables. Its only binding work is applying the
 * text style to contentTv when bit 0x1 is set.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelneren.yingshi.business.chat.impl.R;

import adapter.ViewBindingAdapter;

/**
 * Nothing but invalidateAll sets a dirty bit here, so z only does work on the first pass.
 */
public class MenuItemWithIconBinding extends MenuItemBinding {
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sparseIntViews;

    static {
        sparseIntViews = new SparseIntArray();
        // iconIv has no binding tag, so mapBindings finds it by id and stores it in slot 2.
        sparseIntViews.put(R.id.iconIv, 2);
    }

    @androidx.annotation.NonNull
    public final LinearLayout linearRoot;

    public MenuItemWithIconBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root, contentTv and iconIv.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntViews));
    }

    public MenuItemWithIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.contentTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit that executeBindings
                // tests.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so hasPendingBindings turns false once this pass
            // begins.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            ViewBindingAdapter.applyTextStyle(this.contentTv, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports every id as set and ignores the value, since this class stores no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is observed, so no field change can need a rebind.
        return false;
    }

}
