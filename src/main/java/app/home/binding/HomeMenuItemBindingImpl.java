/*
 * Concrete binding for home_menu_item. It locates the root, title, icon and chevron views and,
 * when it rebinds, turns on the title's default fade. It observes no LiveData and reads no
 * variables, so its only dirty bit is 0x1, set by invalidateAll and cleared when executeBindings
 * runs.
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

import com.pelneren.yingshi.business.home.impl.R;

import view.binding.ViewBindingAdapterKt;

public class HomeMenuItemBindingImpl extends HomeMenuItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sSparseIncludes;
    /**
     * Root LinearLayout taken from binding index 0.
     */
    @NonNull
    public final LinearLayout root;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // The icon and chevron are located by id, not by binding tag, and stored at binding
        // indexes 2 and 3.
        sSparseIncludes = new SparseIntArray();

        sSparseIncludes.put(R.id.iconIv, 2);
        sSparseIncludes.put(R.id.chevronIv, 3);
    }

    public HomeMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sSparseIncludes));
    }

    public HomeMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; the chevron comes from index 3, the icon from 2 and the title
        // from 1.
        super(bindingComponent, root, 0
        ,(ImageView) bindings[3]
        ,(ImageView) bindings[2]
        ,(TextView) bindings[1]
        );
        mDirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        // Only the root and the title have their binding tags cleared here; the two views found by
        // id are left as they are.
        this.root.setTag(null);
        title.setTag(null);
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
        // There are no observed slots, so every change report returns false and causes no rebind.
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
        // Applies the fade once per invalidateAll; nothing else in this layout is bound.
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindingAdapterKt.setDefaultFadeInOrOut(this.title, true);
        }
    }
}
