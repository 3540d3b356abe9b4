/*
 * Concrete binding for the rc_unbound_guide views. It maps eight views, passes four of them to
 * UnboundGuideBinding, and keeps four more of its own. It handles no variables and observes no
 * fields. Its only dirty state is bit 0x1: invalidateAll() sets it, and executeBindings() clears
 * it after applying the text styles.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelneren.yingshi.business.remote.impl.R;


import androidx.databinding.ViewDataBinding;

public class UnboundGuideContentBinding extends UnboundGuideBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Fixes the slots in the bindings array: slot 5 fills guideFrame, slot 6 guideIcon, and
        // slot 7 guideContainer.
        sViewsWithIds.put(R.id.titleBar, 5);
        sViewsWithIds.put(R.id.backBtn, 6);
        sViewsWithIds.put(R.id.copyLinkLyt, 7);
    }
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final FrameLayout rootFrame;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView copyLinkText;
    @androidx.annotation.NonNull
    public final TextView descriptionText;

    public UnboundGuideContentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 is the size of the bindings array. Slots 0 to 4 are read as the root frame and the
        // text views, and slots 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public UnboundGuideContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[5]
            );
            // guideTitle sits in slot 3 and is reached through the superclass field, so its tag
            // can be cleared only after super() has assigned it.
            this.guideTitle.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.copyLinkText = (TextView) bindings[2];
        this.copyLinkText.setTag(null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag(null);
        setRootTag(root);
        // invalidateAll() runs after every field is assigned, so the first pass can style all four
        // text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered, and returning false leaves the
        // flags untouched.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll(), so these styles run once per full rebind: the title style
        // for titleText and the secondary style for the link and description texts.
        if ((dirtyFlags & 0x1L) != 0) {
            adapter.ViewBindingAdapter.applyTextStyle(this.guideTitle, true);
            adapter.ViewBindingAdapter.applyTitleTextStyle(this.titleText, true);
            adapter.ViewBindingAdapter.applySecondaryTextStyle(this.copyLinkText, true);
            adapter.ViewBindingAdapter.applySecondaryTextStyle(this.descriptionText, true);
        }
    }
}
