/*
 * Concrete binding for the more row. Slots 0 to 2 hold the LinearLayout root, the ConstraintLayout
 * and the text view, found by tag, and slot 3 holds moreIv, found by id. Its only binding work, on
 * bit 0x2, attaches the click listener to the ConstraintLayout and styles the text. A click comes
 * back through PositionClickListener to onPositionClick, which calls notifyMoreClick on the
 * MoreHolder stored at that moment. setMoreItem sets bit 0x1, which executeBindings never tests,
 * so a new item redraws nothing.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.impl.BR;
import app.chat.titlebar.MorePopupAdapter.MoreHolder;
import listeners.PositionClickListener;

import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

import adapter.ViewBindingAdapter;
import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;

public class TitlebarModelPopupMoreConstraintBinding extends TitlebarModelPopupMoreBinding implements PositionClickListener.PositionCallback {
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sparseIntViews;

    @androidx.annotation.NonNull
    public final LinearLayout linearRoot;
    @androidx.annotation.NonNull
    public final ConstraintLayout constraintRoot;
    @androidx.annotation.NonNull
    public final BaseTextView contentTv;

    @androidx.annotation.Nullable
    public final ClickListener clickListener;

    public TitlebarModelPopupMoreConstraintBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots. The static block below fills sparseIntViews during class initialization,
        // before any constructor runs, even though it appears after this constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sparseIntViews));
    }

    static {
        sparseIntViews = new SparseIntArray();
        sparseIntViews.put(R.id.moreIv, 3);
    }

    public TitlebarModelPopupMoreConstraintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
        );
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.contentTv = (BaseTextView) bindings[2];
        this.contentTv.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; hasPendingBindings is false from here on.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapterKt.setClickListener(this.constraintRoot, this.clickListener);
            ViewBindingAdapter.applyTextStyle(this.contentTv, true);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        // moreItem
        MoreHolder moreItem = mMoreItem;
        // moreItem != null
        boolean handlerJavaLangObjectNull = false;

        // A null item makes the click a no-op; position and the view argument are not used.
        handlerJavaLangObjectNull = (moreItem) != (null);
        if (handlerJavaLangObjectNull) {

            moreItem.notifyMoreClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setMoreItem(@androidx.annotation.Nullable MoreHolder MoreItem) {
        this.mMoreItem = MoreItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announced under BR.handler, the id that setVariable maps to this setter.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is accepted; the value is cast to MoreHolder, and any other id returns
        // false.
        if (BR.handler == variableId) {
            setMoreItem((MoreHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed slots, so no field change applies.
        return false;
    }

}
