/*
 * Binds the views of a layout that has no data variables. The view in bindings slot 2 goes to the
 * parent class as rootPopupLayout, and this class keeps its own references to the root layout and
 * the label. Nothing is observed, so the only dirty state is bit 0x1: invalidateAll() sets it in
 * the constructor, and executeBindings() clears it after styling the label.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelneren.yingshi.business.remote.impl.R;


import androidx.databinding.ViewDataBinding;

public class DisconnectItemBinding extends SessionMorePopupBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.disconnectItem, 2);
    }
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final LinearLayout rootItemLayout;
    @androidx.annotation.NonNull
    public final TextView disconnectLabel;

    public DisconnectItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 is the size of the bindings array. Slots 0 and 1 are read below as the root layout and
        // the label, and slot 2 comes from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DisconnectItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            );
        this.rootItemLayout = (LinearLayout) bindings[0];
        // The mapped views have their tags cleared, and setRootTag(root) then ties the root view
        // to this binding.
        this.rootItemLayout.setTag(null);
        this.disconnectLabel = (TextView) bindings[1];
        this.disconnectLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is registered, and returning false leaves the
        // dirty flags untouched.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll(), so the style is applied once per full rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            adapter.ViewBindingAdapter.applyTextStyle(this.disconnectLabel, true);
        }
    }
}
