/*
 * Concrete binding for the daily-free dialog. It maps a four-slot view array, passes the OK button
 * in slot 3 up to DailyFreeDialogBinding, and keeps the root, title and subtitle from slots 0 to
 * 2. Construction ends with invalidateAll, which sets the single dirty bit and requests a rebind.
 * executeBindings then applies the title and body styles once for each such invalidation, and no
 * variable or observable field feeds that pass.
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

public class DailyFreeDialogBindingImpl extends DailyFreeDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the button is found by id; slots 0 to 2 come from the layout's binding tags.
        sViewsWithIds.put(R.id.okBtn, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    public DailyFreeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers indexes 0 to 3, which the constructor reads.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DailyFreeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelneren.yingshi.uikit.widget.UikitButton) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        // setRootTag runs before invalidateAll, so the root is already linked to this binding when
        // a rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving bit 0 as the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variable id as set, while nothing is stored or read.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag set after this point by
            // another caller triggers a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing else sets bit 0, so styles are applied only on passes that follow invalidateAll.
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
