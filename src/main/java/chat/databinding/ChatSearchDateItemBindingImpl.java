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
import date.DateModels;
import adapter.ViewBindingAdapter;

/**
 * Shows the text of one DateItem in a single TextView and makes that view focusable.
 */
public class ChatSearchDateItemBindingImpl extends ChatSearchDateItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final TextView dateText;

    // 0x1: item changed, 0x2: initial binding
    public long mDirtyFlags = -1L;

    public ChatSearchDateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView, dateText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ChatSearchDateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields, so onFieldChange below always returns false.
        super(bindingComponent, root, 0
            );
        this.dateText = (TextView) bindings[0];
        this.dateText.setTag(null);
        setRootTag(root);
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
        // item is keyed by BR.model, and setItem notifies BR.model as well.
        if (BR.model == variableId) {
            setItem((DateModels.DateItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DateModels.DateItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Snapshot and clear under the lock; a setItem after this flags another pass.
            mDirtyFlags = 0;
        }
        DateModels.DateItem item = this.item;
        java.lang.String itemText = null;

        // With a null item, itemText stays null, so the view is cleared instead of showing an old
        // date.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setTextValue(this.dateText, itemText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Focusability is fixed, so it is applied only on the initial pass.
            ViewBindingAdapter.setFocusable(this.dateText, true);
        }
    }
}
