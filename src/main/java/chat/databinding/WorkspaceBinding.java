/*
 * Binds the workspace picker layout, which takes no variables and observes nothing. Its only
 * binding step makes statusText visible, on the pass after construction or after invalidateAll.
 * The close button and the workspace list are found by id and passed to the superclass, while
 * rootView and statusText are kept here.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelneren.yingshi.business.chat.impl.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import adapter.ViewBindingAdapter;

public class WorkspaceBinding extends WorkspacePickerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // closeBtn and workspaceRv have ids but no bindings, so mapBindings stores them at indexes
        // 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.workspaceRv, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView statusText;

    // Bit set of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    public WorkspaceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is rootView, 1 statusText, 2 the close button and 3 the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WorkspaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it is set only here, so executeBindings has work only
                // after this call.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
            mDirtyFlags = 0;
        }
        // Runs after construction or invalidateAll; with no variables, nothing else can mark this
        // flag.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapter.setVisible(this.statusText, true);
        }
    }

}
