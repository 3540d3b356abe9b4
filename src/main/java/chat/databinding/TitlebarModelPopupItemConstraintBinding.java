/*
 * Concrete binding that shows one ModelPopupItem: the icon is VISIBLE when the item is selected
 * and INVISIBLE otherwise, and the text view shows the item's name text. Clicks on the
 * ConstraintLayout root go through a PositionClickListener back to onPositionClick, which calls
 * notifyItemClick on whatever handler is stored at that moment. The dirty bits are 0x1 for a new
 * item, 0x2 for a new handler and 0x4 for full invalidation. executeBindings tests only 0x5 and
 * 0x4, so a new handler redraws nothing and is used only at click time.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.impl.BR;
import app.chat.titlebar.ModelPopupAdapter.ModelPopupItem;
import app.chat.titlebar.ModelPopupAdapter.ModelPopupViewHolder;
import listeners.PositionClickListener;

import com.pelneren.yingshi.common.ui.view.BaseTextView;

import adapter.ViewBindingAdapter;
import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;

public class TitlebarModelPopupItemConstraintBinding extends TitlebarModelPopupItemBinding implements PositionClickListener.PositionCallback {
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because all three views are found by binding tag, none by id.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sparseIntViews = null;
    @androidx.annotation.NonNull
    public final ConstraintLayout constraintRoot;

    @androidx.annotation.Nullable
    public final ClickListener clickListener;

    public TitlebarModelPopupItemConstraintBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntViews));
    }

    public TitlebarModelPopupItemConstraintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (BaseTextView) bindings[2]
        );
        this.iconIv.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.contentTv.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also matches the 0x5 mask, so the first pass binds the item views as well as
                // the listener and font.
                mDirtyFlags = 0x4L;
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
        java.lang.String menuItemNameText = null;
        int menuItemSelectedVisibilityGone4VisibilityVISIBLEVISIBLEICONVISIBILITYEMPTY = 0;
        boolean menuItemSelected = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelPopupItem menuItem = mMenuItem;

        // Example: setMenuItem with a selected item named "A" sets 0x1, so icon visibility and
        // text are rebound, but the 0x4 branch is skipped and the listener and font stay as they
        // are.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item, selected stays false and the name stays null, so the icon
                // becomes INVISIBLE and the text is set to null.
                if (menuItem != null) {
                    // read menuItem.selected
                    menuItemSelected = menuItem.isSelected();
                    // read menuItem.nameText
                    menuItemNameText = menuItem.getNameText();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(menuItemSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read menuItem.selected ? View.VISIBLE : View.INVISIBLE
                menuItemSelectedVisibilityGone4VisibilityVISIBLEVISIBLEICONVISIBILITYEMPTY = menuItemSelected ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // when the selection changes.
            this.iconIv.setVisibility(menuItemSelectedVisibilityGone4VisibilityVISIBLEVISIBLEICONVISIBILITYEMPTY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, menuItemNameText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener and font are applied only on full invalidation, since neither depends
            // on the item.
            ViewBindingAdapterKt.setClickListener(this.constraintRoot, this.clickListener);
            ViewBindingAdapter.applyTextFont(this.contentTv, true);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        // handler
        ModelPopupViewHolder handlerNotifyItemClick = mMenuItemHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // The handler is read when the click happens, not at bind time; with none set the click
        // does nothing. position and the view argument are ignored.
        handlerJavaLangObjectNull = (handlerNotifyItemClick) != (null);
        if (handlerJavaLangObjectNull) {

            handlerNotifyItemClick.notifyItemClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setMenuItem(@androidx.annotation.Nullable ModelPopupItem MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so the rebind refreshes icon visibility and text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menuItem);
        super.requestRebind();
    }

    @Override
    public void setMenuItemHandler(@androidx.annotation.Nullable ModelPopupViewHolder MenuItemHandler) {
        this.mMenuItemHandler = MenuItemHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The handler is announced under BR.handler, the same id that setVariable maps to it.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for BR.menuItem and BR.handler, casting the value to the setter's type;
        // other ids return false.
        if (BR.menuItem == variableId) {
            setMenuItem((ModelPopupItem) variable);
        }
        else if (BR.handler == variableId) {
            setMenuItemHandler((ModelPopupViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
