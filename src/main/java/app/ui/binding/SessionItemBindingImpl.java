/*
 * Turns a session item and its event handler into the view state of one row. Setting either
 * variable ORs a bit into mDirtyFlags and requests a rebind, and so does a change reported by any
 * LiveData registered during a pass. executeBindings() then takes and clears the flags under the
 * lock and recomputes only the values whose mask meets those bits. Each view update is guarded by
 * the same mask as its value. Every pass re-registers the LiveData it reads, so after a new item
 * is set the observers follow the new item's LiveData.
 */
package app.ui.binding;

import remote.ui.RcSessionItemBinder;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import view.binding.ImageViewBindings;
import view.binding.ViewBindingAdapterKt;
import app.chat.impl.BR;
import converter.VisibilityConverter;

import com.pelneren.yingshi.business.remote.impl.R;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Binds one session row. The item drives the status icon, progress, name and name margin, and the
 * event handler's loading state drives both backgrounds. Each source sets its own bit in
 * mDirtyFlags, and executeBindings() rebinds only the views those bits cover.
 */
public class SessionItemBindingImpl extends SessionItemBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set. The constructor's invalidateAll() then narrows it to 0x80, the full-rebind
     * bit.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public SessionItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SessionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching ids 0 to 4 handled by onFieldChange and
        // registered with updateLiveDataRegistration in executeBindings().
        super(bindingComponent, root, 5
            , (View) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootView.setTag(null);
        this.icon.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // This runs after all view fields are assigned, so the first pass sees 0x80 with every
        // view ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs, since 0x80 alone already selects every binding step in executeBindings().
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the 0x80 that the constructor leaves
            // until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // BR.data and BR.eventHandler are the only ids handled, and any other id returns false. A
        // value of the wrong type fails with ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((RcSessionItemBinder.SessionItem) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((RcSessionItemBinder.SessionViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@androidx.annotation.Nullable RcSessionItemBinder.SessionItem Data) {
        // The field is assigned before the dirty bit so the next executeBindings() pass reads the new item.
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setEventHandler(@androidx.annotation.Nullable RcSessionItemBinder.SessionViewHolder EventHandler) {
        // Follows the same order as setData but uses bit 0x40, which appears only in the
        // background mask 0xc1.
        this.eventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings(): 0 loading, 1 connecting, 2 disconnect
        // visibility, 3 progress, 4 display name. Each handler sets the matching bit, 0x1 to 0x10.
        switch (localFieldId) {
            case 0 :
                return onBooleanObservableChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onToggleLiveDataChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 2 :
                return onFlagLiveDataChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 3 :
                return onFloatObservableChanged((MutableLiveData<Float>) object, fieldId);
            case 4 :
                return onTextLiveDataChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles the handler's loading LiveData. Only BR._all sets bit 0x1; any other fieldId returns
     * false and sets no bit.
     */
    private boolean onBooleanObservableChanged(MutableLiveData<Boolean> mObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for the connecting LiveData, under the same BR._all rule.
     */
    public final boolean onToggleLiveDataChanged(androidx.lifecycle.LiveData<Boolean> mLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for the disconnect-visible LiveData, which selects only the icon visibility
     * step.
     */
    private boolean onFlagLiveDataChanged(androidx.lifecycle.LiveData<Boolean> mLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for the progress LiveData, which selects both the visibility and the progress
     * value of rootView.
     */
    private boolean onFloatObservableChanged(MutableLiveData<Float> mObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 for the display-name LiveData, which selects only the name text.
     */
    private boolean onTextLiveDataChanged(androidx.lifecycle.LiveData<String> mLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit, and that bit is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        RcSessionItemBinder.SessionItem sessionItem = data;
        RcSessionItemBinder.SessionViewHolder handler = eventHandler;
        // Each value below gets a default in its else branch. Every view update at the end uses
        // the same mask as the step that computes its value, so a default never reaches a view.
        int iconTint;
        boolean iconVisible;
        float progress;
        boolean progressVisible;
        String displayName;
        float nameMarginStart;

        // 0xbe is 0x80 | 0x20 | 0x10 | 0x8 | 0x4 | 0x2, which means a full rebind, a new item, or
        // a change in any item LiveData. Each inner mask adds one LiveData bit to 0xa0 (0x80 |
        // 0x20).
        if ((dirtyFlags & 0xbeL) != 0) {
            // Example: connecting turns true, so dirtyFlags is 0x2. Masks 0xbe and 0xa2 match and
            // the tint becomes icon_status_error. Masks 0xa4, 0xa8, 0xb0, 0xa0 and 0xc1 all miss,
            // so no other view is touched.
            if ((dirtyFlags & 0xa2L) != 0) {
                androidx.lifecycle.LiveData<Boolean> appUiModelConnecting = (sessionItem != null) ? sessionItem.getConnecting() : null;
                // Registering under id 1 routes a later connecting change back through onFieldChange as bit
                // 0x2. A null item registers null.
                updateLiveDataRegistration(1, appUiModelConnecting);
                // safeUnbox turns a missing item or an unset value into false, which selects the
                // default accent tint.
                boolean connecting = ViewDataBinding.safeUnbox(appUiModelConnecting != null ? appUiModelConnecting.getValue() : null);
                if ((dirtyFlags & 0xa2L) != 0) {
                    dirtyFlags |= connecting ? 0x2000L : 0x1000L;
                }
                // getColorFromResource resolves the color against the icon's context, giving the
                // color int that setTint applies below.
                iconTint = ViewDataBinding.getColorFromResource(icon, connecting ? R.color.icon_status_error : R.color.icon_default_accent);
            } else {
                iconTint = 0;
            }

            if ((dirtyFlags & 0xa4L) != 0) {
                androidx.lifecycle.LiveData<Boolean> appUiModelDisconnectVisible = (sessionItem != null) ? sessionItem.getDisconnectVisible() : null;
                updateLiveDataRegistration(2, appUiModelDisconnectVisible);
                // A null item or an unset value unboxes to false for iconVisible.
                iconVisible = ViewDataBinding.safeUnbox(appUiModelDisconnectVisible != null ? appUiModelDisconnectVisible.getValue() : null);
            } else {
                iconVisible = false;
            }

            if ((dirtyFlags & 0xa8L) != 0) {
                androidx.lifecycle.LiveData<Float> appUiModelSessionProgress = (sessionItem != null) ? sessionItem.getProgress() : null;
                updateLiveDataRegistration(3, appUiModelSessionProgress);
                progress = ViewDataBinding.safeUnbox(appUiModelSessionProgress != null ? (Float) appUiModelSessionProgress.getValue() : null);
                // A missing or unset progress unboxes to 0.0F. progressVisible is true only above
                // zero: 0.0F gives false, and 0.25F gives true.
                progressVisible = progress > 0.0F;
            } else {
                progress = 0.0F;
                progressVisible = false;
            }

            if ((dirtyFlags & 0xb0L) != 0) {
                androidx.lifecycle.LiveData<String> appUiModelSessionDisplayName = (sessionItem != null) ? sessionItem.getDisplayName() : null;
                updateLiveDataRegistration(4, appUiModelSessionDisplayName);
                // Unlike the other values, the name is passed on unconverted, so a null item or an
                // unset value hands null to setText.
                if (appUiModelSessionDisplayName != null) {
                    displayName = appUiModelSessionDisplayName.getValue();
                } else {
                    displayName = null;
                }
            } else {
                displayName = null;
            }

            if ((dirtyFlags & 0xa0L) != 0) {
                // getSelected() is read directly rather than observed, so only 0x80 and 0x20
                // select this step. A selection change on the same item shows only after setData
                // or invalidateAll().
                boolean appUiModelSessionIsAnyChecked = (sessionItem != null) ? sessionItem.getSelected() : false;
                if ((dirtyFlags & 0xa0L) != 0) {
                    dirtyFlags |= appUiModelSessionIsAnyChecked ? 0x8000L : 0x4000L;
                }
                Resources resources = nameText.getResources();
                // getDimension returns pixels: app_0dp when the item is selected, app_32dp
                // otherwise.
                nameMarginStart = resources.getDimension(appUiModelSessionIsAnyChecked ? R.dimen.app_0dp : R.dimen.app_32dp);
            } else {
                nameMarginStart = 0.0F;
            }
        } else {
            iconTint = 0;
            iconVisible = false;
            progressVisible = false;
            nameMarginStart = 0.0F;
            displayName = null;
            progress = 0.0F;
        }

        Drawable rootBackground;
        Drawable shimmerBackground;
        // 0xc1 is 0x80 | 0x40 | 0x1, which means a full rebind, a new handler, or a loading
        // change. One loading value picks both backgrounds, so the two always change together.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.lifecycle.LiveData<Boolean> eventHandlerLoading = (handler != null) ? handler.getLoading() : null;
            // Registering under id 0 routes a later loading change back through onFieldChange as
            // bit 0x1. A null handler registers null.
            updateLiveDataRegistration(0, eventHandlerLoading);
            boolean loading = ViewDataBinding.safeUnbox(eventHandlerLoading != null ? (Boolean) eventHandlerLoading.getValue() : null);
            if ((dirtyFlags & 0xc1L) != 0) {
                dirtyFlags |= loading ? 0xa00L : 0x500L;
            }
            // When loading, rootLayout gets the tertiary selected rounded background and rootView
            // gets the selected shimmer. Otherwise rootLayout is transparent and rootView gets the
            // plain shimmer.
            rootBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(),
                    loading ? R.drawable.uikit_solid_bg_interaction_tertiary_selected_radius_12_bg
                    : R.drawable.common_transparent_bg);
            shimmerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootView.getContext(),
                    loading ? R.drawable.rc_session_item_selected_shimmer : R.drawable.rc_session_item_shimmer);
        } else {
            shimmerBackground = null;
            rootBackground = null;
        }

        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, rootBackground);
            ViewBindingAdapter.setBackground(this.rootView, shimmerBackground);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // Visibility and progress share mask 0xa8 because both come from the same progress
            // value.
            this.rootView.setVisibility(VisibilityConverter.toVisibility(progressVisible));
            ViewBindingAdapterKt.setProgress(this.rootView, progress);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.icon.setVisibility(VisibilityConverter.toVisibility(iconVisible));
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            ImageViewBindings.setTint(this.icon, iconTint);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewBindingAdapterKt.setMarginStart(this.nameText, nameMarginStart);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, displayName);
        }
        // Only a full rebind reaches this step, since setters and LiveData callbacks never set
        // 0x80.
        if ((dirtyFlags & 0x80L) != 0) {
            adapter.ViewBindingAdapter.applyTextStyle(this.nameText, true);
        }
    }
}
