/*
 * Concrete binding for an empty-list layout rooted in a NestedScrollView, with no bound variables.
 * mapBindings fills a four-slot view array using VIEW_ID_MAP. The constructor passes slots 2, 3
 * and 1 to CommonEmptyItemBinding as icon, title and container, keeps slot 0 as the scroll view,
 * then calls invalidateAll. With nothing to bind, the dirty-flag cycle only sets bit 1 and
 * executeBindings clears it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.common.util.R;

public class CommonEmptyListBinding extends CommonEmptyItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    @NonNull
    public final NestedScrollView mScrollView;
    /**
     * Begins with every bit set. The constructor's invalidateAll replaces that with 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    static {
        // Maps view ids to their slot in the array returned by mapBindings: container 1, icon 2,
        // text 3. Slot 0 is not in this map and is read as the root scroll view.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.commonStateContent, 1);
        VIEW_ID_MAP.put(R.id.commonListEmptyIv, 2);
        VIEW_ID_MAP.put(R.id.commonListEmptyTv, 3);
    }

    public CommonEmptyListBinding(@Nullable DataBindingComponent identifier, @NonNull View root) {
        // 4 is the array size, one more than the highest slot used (3).
        this(identifier, root, ViewDataBinding.mapBindings(identifier, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    public CommonEmptyListBinding(DataBindingComponent identifier, View root, Object[] objects) {
        super(identifier, root, 0, (ImageView) objects[2], (TextView) objects[3], (LinearLayout) objects[1]);
        this.mScrollView = (NestedScrollView) objects[0];
        // Clears the scroll view's tag before setRootTag records this binding on root.
        this.mScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, so hasPendingBindings stays true until the
            // next executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int mask) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Returns true for any variable id, even though the layout binds none, so setting a
        // variable is never rejected.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
