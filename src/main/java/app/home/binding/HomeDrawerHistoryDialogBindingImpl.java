/*
 * Concrete binding for the history dialog layout: it maps the inflated views into a five-slot
 * array, hands them to the base class fields, and on its first binding pass applies the title and
 * text styles. It stores no variables and observes no fields, so the single dirty bit set by
 * invalidateAll is the only thing executeBindings acts on.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import textstyle.TextViewStyles;

import com.pelneren.yingshi.business.home.impl.R;
import com.pelneren.yingshi.uikit.widget.UikitButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeDrawerHistoryDialogBindingImpl extends HomeDrawerHistoryDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go into slots 3 and 4; slots 0 to 2 are
        // the tagged views, which the constructor casts to root frame, title and description.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLyt, 3);
        sViewsWithIds.put(R.id.okBtn, 4);
    }
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView titleText;

    public HomeDrawerHistoryDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the highest slot index plus one (slots 0 to 4); a smaller count would
        // leave mapBindings writing past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public HomeDrawerHistoryDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (UikitButton) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        // Clearing the tags left by the mapping frees the views' tag property; setRootTag then
        // tags the root with this binding so a later bind() finds it.
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so the styles are applied on the first
        // frame after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an invalidateAll arriving during the pass is
            // kept for the next one rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewStyles.applyTitleStyle(this.titleText, true);
            TextViewStyles.applyTextStyle(this.descriptionView, true);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
