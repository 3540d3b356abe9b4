/*
 * Binds one row of a model sheet: a ModelItemAdapter.ModelItem supplies an observable selected
 * state, a tag text and a display name, and a ModelItemAdapter.ModelItemHolder receives taps on
 * the row. Each pending change is a bit in dirtyFlags: 0x1 for the selected LiveData, 0x2 for the
 * model, 0x4 for the holder and 0x8 for a full rebind. The setters and the LiveData callback only
 * raise bits and request a rebind. executeBindings() later takes the bits and updates only the
 * views whose mask overlaps them.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;
import app.chat.impl.BR;
import com.pelneren.yingshi.common.ui.view.BaseTextView;
import listeners.PositionClickListener;
import textstyle.TextStyleBindings;
import app.chat.titlebar.ModelItemAdapter;

public class ModelSheetSectionBinding extends ChatTitlebarModelSheetItemBinding implements PositionClickListener.PositionCallback {
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings() reports true and the first
     * executeBindings() runs every block before any setter has been called.
     */
    public long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.Nullable
    public final ClickListener clickHandler2;

    public ModelSheetSectionBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings gathers the four tagged views into an array whose order the three-argument
        // constructor relies on: index 0 is the root, 1 and 2 are the text views and 3 is the
        // icon.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the selected-state LiveData, is observed; any other id returns false
        // and requests no rebind.
        switch (localFieldId) {
            case LOCAL_FIELD_LONGCLICKHANDLER_VISIBLE:
                return onChangeVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Lets callers set the model and holder by BR id; any other id is reported as not handled.
        if (BR.model == variableId) {
            setLongClickHandler((ModelItemAdapter.ModelItem) variable);
        } else  if (BR.holder == variableId) {
            setClickHandler((ModelItemAdapter.ModelItemHolder) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void onPositionClick(int value, View view) {
        // The position value and the clicked view are ignored, and a tap made before a holder is
        // set does nothing.
        ModelItemAdapter.ModelItemHolder viewModel = longClickHandler;

        if (viewModel != null) {
            viewModel.notifyClick();
        }
    }

    /**
     * The model is stored in the clickHandler field, where executeBindings() reads it. Raising 0x2, part of
     * masks 0xb and 0xa, makes a new model re-read the selected state, tag and name.
     */
    @Override
    public void setLongClickHandler(@androidx.annotation.Nullable ModelItemAdapter.ModelItem longClickHandler) {
        this.clickHandler = longClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * The holder is stored in longClickHandler. Its bit 0x4 is in no mask in executeBindings(), so a new holder
     * causes no view update; clicks read it directly.
     */
    @Override
    public void setClickHandler(@androidx.annotation.Nullable ModelItemAdapter.ModelItemHolder clickHandler) {
        this.longClickHandler = clickHandler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    private boolean onChangeVisible(androidx.lifecycle.MutableLiveData<Boolean> LongClickHandlerVisible, int fieldId) {
        // Acts only on a whole-value change (BR._all); returning true tells the base binding that
        // a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x8 is in every mask executeBindings() checks, so the next
            // pass redoes every block, including the listener and style setup gated on 0x8 alone.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String LongClickHandlerDisplayName = null;
        java.lang.String LongClickHandlerTagText = null;
        boolean LongClickHandlerTagTextBoolean = false;
        int LongClickHandlerVisibleViewINVISIBLEViewVISIBLE = 0;
        int LongClickHandlerTagTextBooleanViewGONEViewVISIBLE = 0;
        java.lang.Boolean LongClickHandlerVisibleValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> LongClickHandlerVisible = null;

        ModelItemAdapter.ModelItem clickHandlerValue = this.clickHandler;


        // Mask 0xb is the selected LiveData, the model and a full rebind. Example: when only the
        // LiveData changes, dirtyFlags is 0x1, so this block runs but the nested 0xa block does
        // not, and only the icon visibility is refreshed.
        if ((dirtyFlags & 0xb) != 0) {


                if (clickHandlerValue != null) {
                    // read clickHandler.visible
                    LongClickHandlerVisible = clickHandlerValue.getSelectedState();
                }
                // Moves the observer to the current model's LiveData and drops the one held for a
                // previous model; with no model the argument is null and the field stops being
                // observed.
                updateLiveDataRegistration(LOCAL_FIELD_LONGCLICKHANDLER_VISIBLE, LongClickHandlerVisible);


                if (LongClickHandlerVisible != null) {
                    // read clickHandler.visible.getValue()
                    LongClickHandlerVisibleValue = LongClickHandlerVisible.getValue();
                }
                // safeUnbox turns a missing model, LiveData or value into false, which makes the
                // selected icon INVISIBLE rather than GONE, so the icon keeps its layout space.
                boolean selected = androidx.databinding.ViewDataBinding.safeUnbox(LongClickHandlerVisibleValue);
            if((dirtyFlags & 0xb) != 0) {
                if(selected) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
                if(selected) {
                        LongClickHandlerVisibleViewINVISIBLEViewVISIBLE = android.view.View.VISIBLE;
                } else {
                        LongClickHandlerVisibleViewINVISIBLEViewVISIBLE = android.view.View.INVISIBLE;
                }

                // Mask 0xa is the model plus a full rebind, so tag and name are re-read only when
                // a new model is set or everything is invalidated, not when the selection changes.
                if ((dirtyFlags & 0xa) != 0) {


                        if (clickHandlerValue != null) {
                            // read clickHandler.tagText
                            LongClickHandlerTagText = clickHandlerValue.getTagText();
                            // read clickHandler.displayName
                            LongClickHandlerDisplayName = clickHandlerValue.getDisplayName();
                        }


                        // read clickHandler.tagText.isEmpty()
                        LongClickHandlerTagTextBoolean = LongClickHandlerTagText != null ? LongClickHandlerTagText.isEmpty() : false;
                    if((dirtyFlags & 0xa) != 0) {
                        if(LongClickHandlerTagTextBoolean) {
                            dirtyFlags |= 0x80L;
                        } else {
                            dirtyFlags |= 0x40L;
                        }
                    }
                        // A null tag text counts as not empty and leaves tagView VISIBLE; only an
                        // empty string hides it with GONE.
                        if(LongClickHandlerTagTextBoolean) {
                                LongClickHandlerTagTextBooleanViewGONEViewVISIBLE = android.view.View.GONE;
                        } else {
                                LongClickHandlerTagTextBooleanViewGONEViewVISIBLE = android.view.View.VISIBLE;
                        }
                }
        }
        if ((dirtyFlags & 0xb) != 0) {

                this.selectedIcon.setVisibility(LongClickHandlerVisibleViewINVISIBLEViewVISIBLE);

        }
        if ((dirtyFlags & 0xa) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(tagView, LongClickHandlerTagText);
                this.tagView.setVisibility(LongClickHandlerTagTextBooleanViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameView, LongClickHandlerDisplayName);
        }
        // The listener and the title style do not depend on the model or the holder, so they are
        // applied only on a full rebind.
        if ((dirtyFlags & 0x8) != 0) {

                ViewBindingAdapterKt.setOnSingleClick(root, clickHandler2);
            TextStyleBindings.applyTitleStyle(nameView, true);
        }
    }

    public ModelSheetSectionBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View view,
            Object[] objects) {
        // The 1 is the local field count, matching the single observed LiveData.
        super(
                bindingComponent,
                view,
                1,
                (ImageView) objects[3],
                (BaseTextView) objects[2],
                (BaseTextView) objects[1]
        );
        // initialize variables
            this.selectedIcon.setTag(null);
            this.tagView.setTag(null);
            this.root = (ConstraintLayout) objects[0];
            this.root.setTag(null);
            this.nameView.setTag(null);
            // Associates this binding with the root view so that it can be found again from that
            // view.
            setRootTag(view);

            // Assigned before invalidateAll(), so the first full rebind attaches it to the root.
            this.clickHandler2 = new PositionClickListener(this, 1);

            invalidateAll();
    }

    /**
     * Local field id 0, whose dirty bit is 1 << 0, which is 0x1.
     */
    private static final int LOCAL_FIELD_LONGCLICKHANDLER_VISIBLE = 0;
}
