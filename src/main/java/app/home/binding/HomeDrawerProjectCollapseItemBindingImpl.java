/*
 * Concrete binding for the collapse row: on a full rebind it sets a single-click listener on the
 * root and a caption style on the text, and clicks are forwarded to the current
 * CollapseViewHolder's onCollapse. setViewModel sets bit 0x1 and requests a rebind, but
 * executeBindings only acts on 0x2, the full-rebind bit from invalidateAll, because nothing in the
 * layout reads the view model's values.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.home.drawer.CollapseItemBinder;
import listener.PositionClickListener;
import textstyle.TextViewStyles;
import app.chat.impl.BR;
import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeDrawerProjectCollapseItemBindingImpl extends HomeDrawerProjectCollapseItemBinding implements PositionClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With neither includes nor id-only views, both views are found through their binding
        // tags, the root at slot 0 and the text at slot 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @Nullable
    public final ClickListener mboundView0android1viewOnClickListener;

    public HomeDrawerProjectCollapseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 2 covers those two views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public HomeDrawerProjectCollapseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created once with this binding as handler and source id 1; handleClick does not inspect
        // the id.
        mboundView0android1viewOnClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, kept apart from 0x1, which marks view model changes.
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
        if (BR.viewModel == variableId) {
            setViewModel((CollapseItemBinder.CollapseViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CollapseItemBinder.CollapseViewHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x1 schedules a pass even though executeBindings updates nothing for it;
            // clicks read the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listener and style are set only on full rebinds because neither depends on the view
        // model, so swapping the view model changes click behaviour without any rebinding.
        if ((dirtyFlags & 0x2L) != 0) {
            // The same listener instance is reused on every full rebind, so repeated passes do not
            // create new listeners.
            ViewBindingAdapterKt.setOnSingleClick(this.mboundView0, mboundView0android1viewOnClickListener);
            TextViewStyles.applyCaptionStyle(this.mboundView1, true);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Reads the current view model at click time; a null view model makes the click do
        // nothing.
        CollapseItemBinder.CollapseViewHolder viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCollapse();
        }
    }
    /**
     * Starts all-ones and is narrowed to 0x2 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
