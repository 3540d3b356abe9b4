/*
 * Binds four values, a default icon, a selected flag, a selected icon and a label, onto a card
 * item made of a container, two image views, a text view and a divider. Each setter stores its
 * value in the superclass field, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock, then updates only the
 * views whose bits were set. invalidateAll sets bit 0x10, which every view mask in executeBindings
 * includes, so it refreshes the whole layout.
 */
package chat.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.impl.BR;
import view.binding.ImageViewBindings;
import adapter.ViewBindingAdapter;
import converter.VisibilityConverter;

import com.pelneren.yingshi.common.ui.view.BaseTextView;

public class CardItemBinding extends ClawSelectorBinding {

    /**
     * Both are null: the layout has no included layouts and no extra views that are mapped by id
     * alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final BaseTextView titleText;
    @NonNull
    public final View divider;

    /**
     * Bit meanings are 0x1 defaultIcon, 0x2 selected, 0x4 selectedIcon, 0x8 label and 0x10 full
     * refresh. Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller that the variable does not belong to
        // this layout. A value of the wrong type fails the cast with ClassCastException.
        if (BR.defaultIcon == variableId) {
            setDefaultIcon((android.graphics.drawable.Drawable) value);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) value);
        }
        else if (BR.selectedIcon == variableId) {
            setSelectedIcon((android.graphics.drawable.Drawable) value);
        }
        else if (BR.label == variableId) {
            setLabel((java.lang.String) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending single bits are dropped. That loses
            // nothing, because 0x10 is in every mask that executeBindings checks.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes 0 to super, so a field
        // change never triggers a rebind here.
        switch(localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setDefaultIcon(@Nullable android.graphics.drawable.Drawable DefaultIcon) {
        super.defaultIcon = DefaultIcon;
        // The lock matches executeBindings, which reads and zeroes the flags in one synchronized
        // block. A bit set here is therefore either seen by the current pass or left for the next
        // one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.defaultIcon);
        super.requestRebind();
    }

    @Override
    public void setSelectedIcon(@Nullable android.graphics.drawable.Drawable SelectedIcon) {
        super.selectedIcon = SelectedIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectedIcon);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        super.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        super.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        final android.graphics.drawable.Drawable defaultIcon;
        final java.lang.Boolean selected;
        final android.graphics.drawable.Drawable selectedIcon;
        final java.lang.String label;
        // Taking the flags and zeroing them in one step means a setter that runs after this point
        // marks the binding dirty again rather than being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        defaultIcon = super.defaultIcon;
        selected = super.selected;
        selectedIcon = super.selectedIcon;
        label = super.label;

        int visibilityView4AndroidViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;

        // Mask 0x12 means the selected bit or a full refresh is pending. safeUnbox turns a null
        // Boolean into false, so a null selected hides the divider. Example: after only
        // setSelected(true), dirtyFlags is 0x2, 0x2 & 0x12 is non-zero, and the divider becomes
        // VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxSelected = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // the divider is only shown for the selected item
                visibilityView4AndroidViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (View.VISIBLE) : (View.GONE));
        }
        boolean selectedIconJavaLangObjectNull = false;

        // The flag becomes true only when the selected icon is not null and its bit or a full
        // refresh is pending. The converter's result for that flag then sets the visibility of
        // iconView.
        if (((dirtyFlags & 0x14L) != 0) && (selectedIcon != null)) {
                selectedIconJavaLangObjectNull = true;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.iconView.setVisibility(VisibilityConverter.toVisibility(selectedIconJavaLangObjectNull));
            ImageViewBindings.loadDrawable(this.iconView, selectedIcon);
        }
        // The default icon goes into mboundView1 on its own bit 0x1, separately from selection.
        // The two image views are updated independently.
        if ((dirtyFlags & 0x11L) != 0) {
            ImageViewBindings.loadDrawable(this.mboundView1, defaultIcon);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, label);
        }
        // The text style is enabled only on a full refresh (0x10), because it depends on no
        // variable.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapter.setTextStyleEnabled(this.titleText, true);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            divider.setVisibility(visibilityView4AndroidViewVISIBLEViewGONE);
        }
    }

    public CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped from the root. Indexes 0 to 4 hold container, mboundView1,
        // titleText, divider and iconView, in the order the other constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        // The superclass sets iconView from bindings[4]. Tags are cleared on each bound view, and
        // setRootTag stores this binding on the root so it can be found from the view.
        // invalidateAll then schedules the first full bind.
        this.iconView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText = (com.pelneren.yingshi.common.ui.view.BaseTextView) bindings[2];
        this.titleText.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
