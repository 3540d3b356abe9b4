/*
 * Concrete binding for the model-select popup. It maps the root FrameLayout and the RecyclerView
 * out of the view tree and keeps only the dirty-bit protocol that ViewDataBinding needs. The
 * constructor calls invalidateAll, which sets the single bit 1 and requests a rebind, and the pass
 * that follows clears it.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.pelneren.yingshi.business.chat.impl.R;

/**
 * This binding has no variables and no expressions: setVariable accepts every id, and z only clears the
 * flags.
 */
public class ChatModelSelectPopupBindingImpl extends ChatModelSelectPopupBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding expression, so it is found by id and stored in slot 1;
        // slot 0 is the tagged root.
        sViewsWithIds.put(R.id.popupLyt, 1);
    }
    // views
    @androidx.annotation.NonNull
    public final FrameLayout popupContainer;
    // variable
    public long dirtyFlags = -1L;

    public ChatModelSelectPopupBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: the root frame and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ChatModelSelectPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.popupContainer = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.popupContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because a full invalidation is the only state to track.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
            // Every id is reported as accepted even though nothing is stored, so setting a
            // variable has no effect on the views.
            return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written here; clearing the flags makes hasPendingBindings return false after the first
            // pass.
            this.dirtyFlags = 0;
        }
    }
}
