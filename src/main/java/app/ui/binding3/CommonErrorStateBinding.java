/*
 * Binds an ErrorState to the error layout: the icon, the description, the title text with its
 * length limit, and the visibility of a retry container whose click runs the state's refresh
 * callback. setData stores the state, sets bit 1 and requests a rebind, while invalidateAll sets
 * bit 2. executeBindings copies and clears the flags under the lock and writes the data-driven
 * views when either bit is set. It attaches the click listener and title font weight only when bit
 * 2 is set. Clicks go through a ClickListener with source id 1 back to onClick.
 */
package app.ui.binding3;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import view.binding.TextViewBindings;

import callback.ClickListener;

import com.pelneren.yingshi.common.util.R;

import app.chat.impl.BR;

import converter.VisibilityConverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.paging.ErrorState;

public class CommonErrorStateBinding extends CommonErrorViewBinding implements ClickListener.Handler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    @NonNull
    public final NestedScrollView mScrollRoot;
    @Nullable
    public final View.OnClickListener mOnRetryClick;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        // Only two ids are mapped, to slots 6 and 7. Slots 0 to 5 hold the scroll root and the
        // five views whose tags the constructor clears.
        sparseIntArray.put(R.id.commonStateContentContainer, 6);
        VIEW_ID_MAP.put(R.id.commonStateContent, 7);
    }

    public CommonErrorStateBinding(@Nullable DataBindingComponent identifier, @NonNull View root) {
        // 8 is the array size, covering slots 0 through 7.
        this(identifier, root, ViewDataBinding.mapBindings(identifier, root, 8, INCLUDES, VIEW_ID_MAP));
    }

    public CommonErrorStateBinding(DataBindingComponent identifier, View root, Object[] objects) {
        // Slot order into the base constructor: image 1, container 4, title 5, subtitle 3, action
        // text 2, button row 7, retry container 6.
        super(identifier, root, 0, (ImageView) objects[1], (FrameLayout) objects[4], (TextView) objects[5], (TextView) objects[3], (TextView) objects[2], (LinearLayout) objects[7], (FrameLayout) objects[6]);
        this.mImage.setTag(null);
        this.mContainer.setTag(null);
        this.mTitle.setTag(null);
        this.mSubtitle.setTag(null);
        this.mActionText.setTag(null);
        this.mScrollRoot = (NestedScrollView) objects[0];
        this.mScrollRoot.setTag(null);
        setRootTag(root);
        // Source id 1 is what onClick receives. The listener is built once here and attached to
        // the container in executeBindings.
        this.mOnRetryClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 triggers the one-time wiring. Because it also falls inside the 3 mask, it
            // refreshes the data-driven views as well.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int mask) {
        return false;
    }

    @Override
    public void setData(@Nullable ErrorState data) {
        this.mData = data;
        synchronized (this) {
            // Bit 1 alone refreshes only the data-driven views and leaves the click listener and
            // font weight as they were.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Any other id returns false. A value of the wrong type for BR.data throws
        // ClassCastException at the cast.
        if (BR.data != variableId) {
            return false;
        }
        setData((ErrorState) object);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        boolean retryable;
        int textMarginDp;
        String subtitle;
        String title;
        Drawable icon;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setData arriving
            // mid-rebind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ErrorState data = this.mData;
        if ((3 & dirtyFlags) != 0) {
            if (data != null) {
                subtitle = data.getDesc();
                retryable = data.isRetryable();
                title = data.getTitle();
                icon = data.getIcon();
            } else {
                // A null state gives no icon, no texts, and retryable false for the container's
                // visibility.
                retryable = false;
                title = null;
                icon = null;
                subtitle = null;
            }
            // True when the description has text; TextUtils.isEmpty treats null and the empty
            // string alike.
            boolean descEmpty = !TextUtils.isEmpty(subtitle);
            if ((dirtyFlags & 3) != 0) {
                if (descEmpty) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Example: a description of "Timeout" gives 12, while a null or "" description gives
            // 16.
            textMarginDp = descEmpty ? 12 : 16;
        } else {
            retryable = false;
            subtitle = null;
            title = null;
            textMarginDp = 0;
            icon = null;
        }
        if ((3 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mImage, icon);
            this.mContainer.setVisibility(VisibilityConverter.toVisibility(retryable));
            TextViewBindingAdapter.setText(this.mSubtitle, subtitle);
            // The title text goes to mActionText, and mTitle only receives its font weight.
            TextViewBindingAdapter.setText(this.mActionText, title);
            // The title's maximum length: 12 characters beside a description, 16 without.
            TextViewBindingAdapter.setMaxLength(this.mActionText, textMarginDp);
        }
        // Runs only after invalidateAll, so the listener is attached at construction and later
        // setData calls leave it in place.
        if ((dirtyFlags & 2) != 0) {
            this.mContainer.setOnClickListener(this.mOnRetryClick);
            TextViewBindings.setFontWeight(this.mTitle, 500);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The state is read at click time, so a click reaches the latest state's onRefresh. A null
        // state or a null callback makes the click do nothing.
        ErrorState data = this.mData;
        if (data != null) {
            Function0<Unit> retry = data.getOnRefresh();
            if (retry != null) {
                Unit unit = retry.invoke();
            }
        }
    }
}
