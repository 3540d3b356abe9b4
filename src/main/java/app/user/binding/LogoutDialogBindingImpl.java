/*
 * Connects the two buttons of the log-out dialog to its dialog object through
 * PositionClickListener source ids: id 1 calls onCancelClick and id 2 calls onConfirmClick.
 * Nothing is observed, so executeBindings acts only on the full-rebind bit that the constructor
 * sets through invalidateAll. That pass attaches the listeners and sets font weight 500 on both
 * texts.
 */
package app.user.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import account.LogoutDialogShower;
import view.binding.TextViewBindings;
import app.click.PositionClickListener;
import app.chat.impl.BR;

import com.pelneren.yingshi.common.ui.view.BaseTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class LogoutDialogBindingImpl extends LogoutDialogBinding implements PositionClickListener.PositionClickCallback {
    @Nullable
    public final View.OnClickListener cancelClickListener;
    @Nullable
    public final View.OnClickListener confirmClickListener;
    // Bits: 1 view model; 2 full rebind.
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public LogoutDialogBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 is the size of the bindings array: the root, cancel and confirm views at 0, 1 and 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onPositionClick(int sourceId, View view) {
        // Ids other than 1 and 2 are ignored, and a null dialog object drops the tap.
        if (sourceId != 1) {
            if (sourceId == 2) {
                LogoutDialogShower logoutDialogShower = this.viewModel;
                if (logoutDialogShower != null) {
                    logoutDialogShower.onConfirmClick();
                }
            }
        } else {
            LogoutDialogShower logoutDialogShower2 = this.viewModel;
            if (logoutDialogShower2 != null) {
                logoutDialogShower2.onCancelClick();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The view model is accepted under BR.presenter; any other id returns false.
        if (BR.presenter != variableId) {
            return false;
        }
        setViewModel((LogoutDialogShower) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable LogoutDialogShower logoutDialogShower) {
        this.viewModel = logoutDialogShower;
        synchronized (this) {
            // Bit 1 is tested nowhere in executeBindings; the new object is used through the field
            // on the next tap.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the full-rebind bit 2 leads to work, so both texts get their listener and font
        // weight once per invalidateAll.
        if ((dirtyFlags & 2) != 0) {
            this.confirmText.setOnClickListener(this.cancelClickListener);
            TextViewBindings.setFontWeight(this.confirmText, 500);
            this.cancelText.setOnClickListener(this.confirmClickListener);
            TextViewBindings.setFontWeight(this.cancelText, 500);
        }
    }

    public LogoutDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Index 2 becomes confirmText and index 1 cancelText.
        super(dataBindingComponent, view, 0, (BaseTextView) bindings[2], (BaseTextView) bindings[1]);
        // All bits are set until invalidateAll below narrows them to 2.
        this.mDirtyFlags = -1L;
        this.confirmText.setTag(null);
        this.cancelText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Both listeners exist before invalidateAll, which the full-rebind branch needs.
        this.confirmClickListener = new PositionClickListener(this, 1);
        this.cancelClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }
}
