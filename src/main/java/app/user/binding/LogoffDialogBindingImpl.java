/*
 * Wires the log-off dialog views to its dialog object: a tap on the message text calls
 * onConfirmClick, and a tap on the logo image calls onCloseClick. Nothing is observed, so the
 * dirty flags change only through setViewModel and invalidateAll. executeBindings does work only
 * for the full-rebind bit, which the constructor sets. The dialog object is read at tap time, not
 * captured when the listeners are attached.
 */
package app.user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import account.LogoffDialogShower;
import view.binding.ClickListener;
import view.binding.TextViewBindings;
import view.binding.ViewBindingAdapterKt;
import app.click.ItemClickListener;
import app.click.PositionClickListener;
import app.chat.impl.BR;
import adapter.ViewBindingAdapter;

import com.pelneren.yingshi.business.user.impl.core.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class LogoffDialogBindingImpl extends LogoffDialogBinding implements PositionClickListener.PositionClickCallback, ItemClickListener.ItemClickCallback {
    @Nullable
    public final View.OnClickListener captchaClickListener;
    // Bits: 1 view model; 2 full rebind.
    public long mDirtyFlags;
    @Nullable
    public final ClickListener sendClickListener;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view found by id at index 4, which the constructor passes to the parent as
        // titleText.
        sViewsWithIds.put(R.id.logoffDescTv, 4);
    }

    public LogoffDialogBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 5 is the size of the bindings array, indices 0 to 4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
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
        // When no dialog object has been set, the tap is dropped.
        LogoffDialogShower logoffDialogShower = this.viewModel;
        if (logoffDialogShower != null) {
            logoffDialogShower.onConfirmClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The view model is accepted under BR.presenter. Any other id,
        // BR.viewModel included, returns false.
        if (BR.presenter != variableId) {
            return false;
        }
        setViewModel((LogoffDialogShower) variable);
        return true;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        LogoffDialogShower logoffDialogShower = this.viewModel;
        if (logoffDialogShower != null) {
            logoffDialogShower.onCloseClick();
        }
    }

    @Override
    public void setViewModel(@Nullable LogoffDialogShower logoffDialogShower) {
        this.viewModel = logoffDialogShower;
        synchronized (this) {
            // Bit 1 is not tested in executeBindings, so a new dialog object updates no view; the
            // handlers read the field when tapped.
            this.mDirtyFlags |= 1;
        }
        // Notified under BR.presenter, the same id that setVariable accepts.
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
        // Only the full-rebind bit 2 leads to work, so the listeners and the font weight of 500
        // are applied once per invalidateAll.
        if ((dirtyFlags & 2) != 0) {
            this.messageText.setOnClickListener(this.captchaClickListener);
            TextViewBindings.setFontWeight(this.messageText, 500);
            ViewBindingAdapter.setTextStyleEnabled(this.confirmText, true);
            ViewBindingAdapterKt.setOnSingleClick(this.logoImage, this.sendClickListener);
        }
    }

    public LogoffDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Index 4 becomes titleText, 3 messageText and 1 confirmText; index 2 is the logo image
        // and index 0 the root.
        super(dataBindingComponent, view, 0, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        // Sets every bit; invalidateAll at the end of the constructor replaces this with 2.
        this.mDirtyFlags = -1L;
        this.messageText.setTag(null);
        this.confirmText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[2];
        this.logoImage = imageView;
        imageView.setTag(null);
        setRootTag(view);
        // Both listeners are built before invalidateAll, so executeBindings finds them already
        // set.
        this.captchaClickListener = new PositionClickListener(this, 2);
        this.sendClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }
}
