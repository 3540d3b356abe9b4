/*
 * Binds a layout whose root is a LinearLayout, building on AttachmentDialogBinding. The
 * constructor hands the content FrameLayout and a BaseTextView to the base class, keeps the root,
 * then requests its first binding pass. That pass does one thing, on full rebind: it marks the
 * title view enabled through ViewBindingAdapter. The attachment variable is stored but no view
 * reads it, and no observable fields are registered.
 */
package chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.ViewBindingAdapter;
import attachment.AttachmentInfo;
import app.chat.impl.BR;
import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

public class ChatSegmentBinding extends AttachmentDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // contentContainer is looked up by id into slot 2 of the three-slot bindings array.
        sViewsWithIds.put(R.id.contentContainer, 2);
    }
    
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ChatSegmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root LinearLayout, 1 for the text view given to the base
        // class and 2 for the content container.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ChatSegmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 fits onFieldChange, which reports no change for any slot.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (BaseTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so the title's enabled state is
                // reapplied only after invalidateAll.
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
        // Accepts only the BR.listener id, casting its value to AttachmentInfo. A value of another
        // type throws ClassCastException.
        if (BR.listener == variableId) {
            setAttachment((AttachmentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachment(@Nullable AttachmentInfo Attachment) {
        // Stores the value without a dirty bit or a rebind request, and executeBindings never
        // reads it, so no view changes.
        this.mAttachment = Attachment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock lets a later invalidateAll start a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setEnabledState(this.title, true);
        }
    }
}
