/*
 * Binds a SectionItem's title into a BaseTextView inside a LinearLayout container and applies a
 * strikethrough to that text. setViewModel stores the item, sets bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings rewrites the title when either bit is set and
 * applies the strikethrough only when 0x2 is set.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.impl.BR;
import view.binding.TextViewBindings;
import app.chat.titlebar.SectionAdapter;

public class ToolbarTextBindingImpl extends TitleBarSectionBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; both slots come from binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.pelneren.yingshi.common.ui.view.BaseTextView titleText;

    public ToolbarTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ToolbarTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Slot 0 is the container and slot 1 the title; the superclass receives only the field
        // count.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (com.pelneren.yingshi.common.ui.view.BaseTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside mask 0x3, so a full pass sets the title as well as the
            // strikethrough.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A value of another type throws ClassCastException at this
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((SectionAdapter.SectionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SectionAdapter.SectionItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 reaches only the 0x3 title branch, not the strikethrough.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        SectionAdapter.SectionItem viewModel = this.mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title null, so the text view's content is cleared.
                if (viewModel != null) {
                    // read viewModel.title_text
                    viewModelTitleText = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
        }
        // Runs only on the first pass or after invalidateAll; setViewModel alone (0x1) does not
        // apply it again.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindings.setStrikethrough(this.titleText, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
