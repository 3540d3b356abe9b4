/*
 * Concrete binding for the skill list popup layout, which has no variables or binding expressions.
 * The constructor maps two views and keeps the root LinearLayout. invalidateAll() followed by
 * executeBindings() only moves mDirtyFlags from set to zero. setVariable() returns true for any id
 * and onFieldChange() returns false.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pelneren.yingshi.business.chat.impl.R;

public class ChatSkillListPopupBindingImpl extends ChatSkillListPopupBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no expression, so it gets fixed slot 1, and slot 0 holds
        // the root.
        sViewsWithIds.put(R.id.skillListRv, 1);
    }
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public ChatSkillListPopupBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // An array size of 2 matches slot 0 (the root LinearLayout) and slot 1 (skillListRv).
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ChatSkillListPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind; the resulting executeBindings() just clears
        // them, after which hasPendingBindings() returns false.
        invalidateAll();
    }
    /**
     * Starts with every bit set so hasPendingBindings() reports pending work before the first invalidateAll().
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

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
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, because there are no bound
            // expressions and so no views to update.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
