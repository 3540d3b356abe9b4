/*
 * Concrete binding for home_move_to_project_sheet. It locates its six views and, on a full rebind,
 * applies the default fade to the title and default fade visibility to the subtitle. It has no
 * variables and no observed LiveData, so bit 0x1 from invalidateAll is the only input to
 * executeBindings.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.home.impl.R;

import view.binding.ViewBindingAdapterKt;

public class HomeMoveToProjectSheetBindingImpl extends HomeMoveToProjectSheetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sSparseIncludes;
    /**
     * Taken from binding index 1 and declared only in this subclass.
     */
    @NonNull
    public final TextView subtitleText;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // The close icon, add icon and projects list are located by id and stored at indexes 3, 4
        // and 5.
        sSparseIncludes = new SparseIntArray();

        sSparseIncludes.put(R.id.closeIv, 3);
        sSparseIncludes.put(R.id.addIv, 4);
        sSparseIncludes.put(R.id.projectsRv, 5);
    }

    public HomeMoveToProjectSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sSparseIncludes));
    }

    public HomeMoveToProjectSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; the header comes from index 0, the title from 2, the add icon
        // from 4, the close icon from 3 and the list from 5.
        super(bindingComponent, root, 0
        ,(ImageView) bindings[4]
        ,(ImageView) bindings[3]
        ,(LinearLayout) bindings[0]
        ,(TextView) bindings[2]
        ,(RecyclerView) bindings[5]
        );
        mDirtyFlags = -1L;
        // Clears the binding tags on the tag-located views: header, title and subtitle.
        header.setTag(null);
        titleText.setTag(null);
        subtitleText = (TextView) bindings[1];
        subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit that executeBindings checks.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed slots, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fade settings are applied together, once per invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindingAdapterKt.setDefaultFadeInOrOut(this.titleText, true);
                ViewBindingAdapterKt.setDefaultFadeVisible(this.subtitleText, true);
        }
    }
}
