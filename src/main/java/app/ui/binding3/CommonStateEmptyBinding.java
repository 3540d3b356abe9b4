/*
 * Concrete, variable-free binding for an empty-state layout rooted in a NestedScrollView.
 * mapBindings fills a five-slot array using VIEW_ID_MAP. The constructor passes slots 3, 4, 2 and
 * 1 to CommonEmptyViewBinding as icon, title, container and content frame, and keeps slot 0 as the
 * scroll view. With nothing bound, invalidateAll just sets bit 1 and requests a rebind, and
 * executeBindings clears the flags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelneren.yingshi.common.util.R;

public class CommonStateEmptyBinding extends CommonEmptyViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    @NonNull
    public final NestedScrollView mContentContainer;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;
    static {
        // View ids to array slots: content container 1, content 2, icon 3, text 4. Slot 0 is not
        // in the map and is read as the root scroll view.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.commonStateContentContainer, 1);
        VIEW_ID_MAP.put(R.id.commonStateContent, 2);
        VIEW_ID_MAP.put(R.id.commonListEmptyIv, 3);
        VIEW_ID_MAP.put(R.id.commonListEmptyTv, 4);
    }

    public CommonStateEmptyBinding(@Nullable DataBindingComponent identifier, @NonNull View root) {
        // 5 is the array size, one more than the highest slot (4).
        this(identifier, root, ViewDataBinding.mapBindings(identifier, root, 5, INCLUDES, VIEW_ID_MAP));
    }

    public CommonStateEmptyBinding(DataBindingComponent identifier, View root, Object[] objects) {
        super(identifier, root, 0, (ImageView) objects[3], (TextView) objects[4], (LinearLayout) objects[2], (FrameLayout) objects[1]);
        this.mContentContainer = (NestedScrollView) objects[0];
        // Clears the scroll view's tag before setRootTag records this binding on root.
        this.mContentContainer.setTag(null);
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
        // Accepts any variable id with true even though the layout declares none, so setting a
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
