/*
 * Binds a drawer section title. setViewModel stores the SectionTitleItem in the inherited
 * mViewModel, sets bit 1 and requests a rebind, and executeBindings copies its title string into
 * the single TextView. No LiveData is observed, so onFieldChange always returns false, and only
 * the setter or invalidateAll schedules a pass. Bit 2 marks the initial pass, which also applies
 * the section-title styling.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.home.drawer.SectionTitleBinder;
import app.chat.impl.BR;
import adapter.ViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleTextBinding extends HomeDrawerSectionTitleItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Bit 1 means the item changed and bit 2 means an initial pass; the field is guarded by this
     * object's monitor.
     */
    public long dirtyFlags;

    @NonNull
    public final TextView titleText;

    public TitleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view: the title in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    /**
     * There are no LiveData fields, so no change notification is handled.
     */
    @Override // ViewDataBinding
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int bindingId) {
        return false;
    }

    /**
     * Only BR.item is accepted. A value that is not a SectionTitleItem throws ClassCastException
     * at the cast.
     */
    @Override // ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (BR.item == variableId) {
            setViewModel((SectionTitleBinder.SectionTitleItem) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override // app.home.binding.HomeDrawerSectionTitleItemBinding
    public void setViewModel(@Nullable SectionTitleBinder.SectionTitleItem sectionTitleItem) {
        mViewModel = sectionTitleItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override // ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags instead of ORing into them. A pending item bit is dropped,
            // but mask 3 in executeBindings() still reads the title on the same pass.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Example: after setViewModel alone, dirty is 1, so mask 3 re-reads and sets the title while
     * mask 2 skips the styling. A null item sets the title text to null.
     */
    @Override // ViewDataBinding
    public void executeBindings() {
        long dirty;
        String title;
        // Taking and clearing the bits together means a setter call during the pass schedules
        // another pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SectionTitleBinder.SectionTitleItem sectionTitleItem = mViewModel;
        if ((3 & dirty) == 0 || sectionTitleItem == null) {
            title = null;
        } else {
            title = sectionTitleItem.getTitle();
        }
        if ((3 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirty & 2) != 0) {
            ViewBindingAdapter.bindSectionTitle(this.titleText, true);
        }
    }

    public TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        // Zero local fields, consistent with onFieldChange handling none.
        super(bindingComponent, root, 0);
        // Nonzero so hasPendingBindings() reports pending work until invalidateAll() below narrows the flags to the initial
        // bit.
        this.dirtyFlags = -1L;
        this.titleText = (TextView) boundViews[0];
        this.titleText.setTag(null);
        setRootTag(root);
        // This runs last, so the first pass sees titleText assigned.
        invalidateAll();
    }
}
