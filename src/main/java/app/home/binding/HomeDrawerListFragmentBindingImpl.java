/*
 * Concrete binding for the drawer list layout that maps its root frame and RecyclerView and stores
 * the DrawerFragment view model. The layout has no binding expressions, so setViewModel only
 * stores the value, onFieldChange never reacts, and executeBindings merely clears the dirty flags.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.home.drawer.DrawerFragment;
import app.chat.impl.BR;

import com.pelneren.yingshi.business.home.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeDrawerListFragmentBindingImpl extends HomeDrawerListFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no expressions, so it is found by id into slot 1; slot 0
        // is the tagged root frame.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public HomeDrawerListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers slot indices 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public HomeDrawerListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass, which only clears the 0x2 bit because nothing in the layout is
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows it was
        // ignored.
        if (BR.viewModel == variableId) {
            setViewModel((DrawerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DrawerFragment ViewModel) {
        // Stores the value without marking dirty or notifying, since executeBindings reads nothing
        // from it.
        this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all-ones; the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
