/*
 * Concrete container binding: it toggles the guide frame and the included guide's root by the
 * unbound Boolean. Setters and invalidation set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings then takes and clears those bits in one locked step and
 * updates only the views whose bits were set. The included guide binding is invalidated, checked
 * for pending work and executed together with this one, and it receives the same lifecycle owner.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.pelneren.yingshi.business.remote.impl.R;

import app.chat.impl.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

public class ContainerFragmentBindingImpl extends ContainerFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at index 0, and its own binding lands in slot 2 of the
        // three-slot array from mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"rc_unbound_guide"},
            new int[] {2},
            new int[] {R.layout.rc_unbound_guide});
        sViewsWithIds = null;
    }

    public ContainerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ContainerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included guide binding is observed as field 0, which onFieldChange routes to
        // onUnboundGuideChanged.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (UnboundGuideBinding) bindings[2]
            );
        this.contentFrame.setTag(null);
        this.guideFrame.setTag(null);
        // Makes the include a child of this binding, so this binding drives its rebinds.
        setContainedBinding(unboundGuide);
        setRootTag(root);
        // mDirtyFlags gets its all-ones initializer only after the super call, and this replaces
        // it with the full-refresh bit so the first executeBindings applies both visibilities.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not OR-ed: a full refresh covers every partial bit.
            mDirtyFlags = 0x4L;
        }
        unboundGuide.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too, since executeBindings runs it.
        if (unboundGuide.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUnboundGuideChanged((UnboundGuideBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onUnboundGuideChanged(UnboundGuideBinding UnboundGuide, int fieldId) {
        // Only a whole-object change (BR._all) marks the guide dirty. Every other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1 feeds no view update below; the include is refreshed by
                // executeBindingsOn on every pass.
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.unboundGuide.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the unbound id is handled; any other id returns false and changes nothing.
        if (BR.unbound == variableId) {
            setUnbound((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnbound(@Nullable Boolean Unbound) {
        this.mUnbound = Unbound;
        synchronized(this) {
            // Bit 0x2 marks a new value; observers of this binding hear about it before the rebind
            // is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.unbound);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean unbound = mUnbound;
        // Mask 0x6 is a new value (0x2) or a full refresh (0x4); either one recomputes both
        // visibilities.
        long unboundDirty = dirtyFlags & 0x6L;
        int unboundGuideViewGONEUnboundContentViewVISIBLEUnboundContentViewGONE = 0;
        int unboundGuideViewGONEUnboundContentViewVISIBLE;

        if (unboundDirty != 0) {
                // a null value counts as false
                boolean unboundValue = ViewDataBinding.safeUnbox(unbound);
                if (unboundDirty != 0) {
                    dirtyFlags |= unboundValue ? 0x50L : 0x28L;
                }
                // read unbound ? View.GONE : View.VISIBLE
                unboundGuideViewGONEUnboundContentViewVISIBLE = ((unboundValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read unbound ? View.VISIBLE : View.GONE
                if (!unboundValue) {
                    unboundGuideViewGONEUnboundContentViewVISIBLEUnboundContentViewGONE = android.view.View.GONE;
                }
        } else {
            unboundGuideViewGONEUnboundContentViewVISIBLE = 0;
        }
        // Example: unbound true leaves guideFrame at 0 (View.VISIBLE) and sets the guide root to
        // View.GONE; false or null gives guideFrame View.GONE and the guide root View.VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.guideFrame.setVisibility(unboundGuideViewGONEUnboundContentViewVISIBLEUnboundContentViewGONE);
            this.unboundGuide.getRoot().setVisibility(unboundGuideViewGONEUnboundContentViewVISIBLE);
        }
        // Runs the include's pending bindings whatever bits were set here.
        ViewDataBinding.executeBindingsOn(unboundGuide);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unboundGuide
        flag 1 (0x2L): unbound
        flag 2 (0x4L): null
        flag mapping end*/
}
