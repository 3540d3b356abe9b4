/*
 * Binds a layout holding a scroll view, a content area, an OK button, a title and a subtitle, and
 * gives the two text views fixed title and body styles. The constructor maps the layout's views
 * into a six-slot array. It passes slots 3 to 5 to the WalletBindingBase constructor, keeps slots
 * 0 to 2 itself, and then calls invalidateAll to schedule the first pass. One dirty bit drives
 * executeBindings, the only place the styles are applied, and no variable or observable field
 * feeds it.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapter.ViewBindingAdapter;
import com.pelneren.yingshi.business.wallet.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DailyFreeContentBinding extends WalletBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slots 3, 4 and 5 are looked up by id; slots 0 to 2 are not listed here and come
        // from the layout's binding tags.
        sViewsWithIds.put(R.id.sv, 3);
        sViewsWithIds.put(R.id.contentLyt, 4);
        sViewsWithIds.put(R.id.okBtn, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    public DailyFreeContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must cover the highest index the constructor reads, which is 5.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DailyFreeContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.pelneren.yingshi.uikit.widget.UikitButton) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll runs last so the first pass
        // finds every view field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any other bits are dropped; bit 0 is the only
                // one executeBindings reads.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and keeps nothing, since no method here reads a variable.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 was passed to super, so no observable field exists to report a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Styles run only when bit 0 was set. The flags are copied and cleared under the lock, so
        // a invalidateAll call made during this pass is kept for the next one.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapter.applyTitleStyle(this.titleView, true);
            ViewBindingAdapter.applyBodyStyle(this.subtitleView, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
