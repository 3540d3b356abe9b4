/*
 * Concrete binding for the drawer list layout; it holds no variables and observes nothing, so
 * binding only moves the dirty state. The constructor maps the root FrameLayout and the
 * RecyclerView out of the view tree. invalidateAll then marks the binding dirty and requests a
 * rebind. executeBindings later clears the flag without touching any view.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.home.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeDradaviaDrawerListFragmentBindingImpl extends HomeDradaviaDrawerListFragmentBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the object counts as dirty before invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final FrameLayout frameLayout;

    static {
        // Puts the RecyclerView at slot 1 of the array that mapBindings fills; slot 0 is the root,
        // which is why the array has 2 slots.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public HomeDradaviaDrawerListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public HomeDradaviaDrawerListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        // Marks the root so that later bind lookups on this view find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so no field change can
        // require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
