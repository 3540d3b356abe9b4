/*
 * Binds one skill list row. source is written to nameTv and target to descTv, and a full bind
 * makes both text views visible. Each setter marks its own dirty bit and requests a rebind, and
 * invalidateAll marks bit 0x4. executeBindings takes and clears the bits under a lock and updates
 * only the views whose mask includes one of them. There are no listeners or observed fields.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import adapter.ViewBindingAdapter;
import app.chat.impl.BR;
import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

public class SkillListItemBindingImpl extends SkillListItemBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // skillIcon has no expressions and sits at index 3, after the root at 0, nameTv at 1 and
        // descTv at 2, so mapBindings is given 4.
        sViewsWithIds.put(R.id.skillIcon, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final BaseTextView nameTv;
    @androidx.annotation.NonNull
    public final BaseTextView descTv;

    public SkillListItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SkillListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable fields, so no field change can
        // schedule a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        // The root and both text views are held here. Only the icon goes to the base class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTv = (com.pelneren.yingshi.common.ui.view.BaseTextView) bindings[1];
        this.nameTv.setTag(null);
        this.descTv = (com.pelneren.yingshi.common.ui.view.BaseTextView) bindings[2];
        this.descTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.source and BR.target are accepted, and other ids return false. A non-String
        // value throws ClassCastException.
        if (BR.source == variableId) {
            setSource((String) variable);
        }
        else if (BR.target == variableId) {
            setTarget((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Bit 0x2 is only in mask 0x6, so only descTv is rewritten.
     */
    @Override
    public void setTarget(@androidx.annotation.Nullable String Target) {
        this.mTarget = Target;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.target);
        super.requestRebind();
    }
    /**
     * Bit 0x1 is only in mask 0x5, so only nameTv is rewritten.
     */
    @Override
    public void setSource(@androidx.annotation.Nullable String Source) {
        this.mSource = Source;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.source);
        super.requestRebind();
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
        // 0x4 lies in all three masks, so a full bind writes both texts and both visibilities.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // source
        String source = mSource;
        // target
        String target = mTarget;

        // Mask 0x5 covers a source change or a full bind. For example, after setTarget("x") the
        // flags are 0x2. Since 0x2 & 0x5 is 0, nameTv keeps its text, while 0x2 & 0x6 is 2, so
        // descTv is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, source);
        }
        // Visibility is set only on a full bind, since its value never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapter.setVisibleOrGone(this.nameTv, true);
            ViewBindingAdapter.setVisible(this.descTv, true);
        }
        // Mask 0x6 covers a target change or a full bind. A null target is passed to setText
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTv, target);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): source
        flag 1 (0x2L): target
        flag 2 (0x4L): null
    flag mapping end*/
}
