/*
 * Binds the expand row. On a full refresh it gives the row a bold title and makes it clickable,
 * and a click calls onExpandClicked on the current view holder. No LiveData is observed, so the
 * binding rebinds only after invalidateAll or setExpandViewModel.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import textstyle.TextStyleBindings;
import app.home.drawer.ExpandItemBinder;
import listener.PositionClickListener;
import app.chat.impl.BR;
import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;

public class DrawerExpandItemBindingImpl extends DrawerExpandItemBinding implements PositionClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Created once in the constructor, with this binding as handler and id 1, and reused on every
     * bind.
     */
    @Nullable
    public final ClickListener mCallback;
    /**
     * 0x1 marks a new view holder and 0x2 a full refresh. Only 0x2 causes view updates.
     */
    public long mDirtyFlags = -1L;

    public DrawerExpandItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public DrawerExpandItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observer slots means no LiveData is watched, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback = new PositionClickListener(this, 1);
    // Invalidate all
    invalidateAll();
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is the full-refresh bit, the one that executeBindings checks.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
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
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        boolean variableSet = true;
            // Any id other than BR.viewModel returns false, and a value of the wrong type throws
            // ClassCastException.
            if (BR.viewModel == variable) {
                setExpandViewModel((ExpandItemBinder.ExpandViewHolder) variableValue);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setExpandViewModel(@Nullable ExpandItemBinder.ExpandViewHolder ExpandViewModel) {
        this.mExpandViewModel = ExpandViewModel;
        synchronized(this) {
            // This bit alone produces no visible change in executeBindings, because the click
            // handler reads mExpandViewModel when clicked rather than at bind time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click listener and the bold style depend on no variable, so they are set once per
        // full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapterKt.setOnSingleClick(this.rootLayout, mCallback);
            TextStyleBindings.setBold(this.titleText, true);
        }
    }
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ExpandItemBinder.ExpandViewHolder expandViewModel = mExpandViewModel;
        if (expandViewModel != null) {
            expandViewModel.onExpandClicked();
        }
    }
}
