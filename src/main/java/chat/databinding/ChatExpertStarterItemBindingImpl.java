package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.chat.impl.BR;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import adapter.ViewBindingAdapter;

/**
 * Shows starterText in one TextView and makes that view focusable.
 */
public class ChatExpertStarterItemBindingImpl extends ChatExpertStarterItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final TextView titleText;

    // 0x1: starterText changed, 0x2: initial binding
    public long mDirtyFlags = -1L;

    public ChatExpertStarterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView, titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ChatExpertStarterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.titleText = (TextView) bindings[0];
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets only the initial bit. The 0x3 mask includes it, so the first pass writes
        // starterText even if no setter ran, null included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.starterText == variableId) {
            setStarterText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStarterText(@Nullable String starterText) {
        this.starterText = starterText;
        synchronized(this) {
            // OR-ed, so repeated calls before a rebind merge into one pass that reads the latest
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.starterText);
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
            // Snapshot and clear under the lock; a setStarterText after this flags another pass.
            mDirtyFlags = 0;
        }
        java.lang.String starterText = this.starterText;

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setTextValue(this.titleText, starterText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Focusability never changes, so it is applied only on the initial pass.
            ViewBindingAdapter.setFocusable(this.titleText, true);
        }
    }
}
