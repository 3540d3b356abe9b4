/*
 * Binds one drawer list row to a DradaviaTopicItem and its DradaviaTopicViewHolder. It turns the
 * item's LiveData values into the row's title text, visibilities, arrow tint, backgrounds and
 * progress offset, and it forwards taps and long presses on the row to the holder. setItem,
 * setHandler, invalidateAll and the LiveData callbacks reached through onFieldChange each set a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock and recomputes only the views whose inputs changed. Bits 0x1 to 0x20 stand for the six
 * observed LiveData slots, 0x40 for item, 0x80 for handler and 0x100 for a full rebind.
 */
package app.home.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.chat.impl.BR;

import com.pelneren.yingshi.business.home.impl.R;

import app.home.drawer.DradaviaTopicItemBinder;

import view.binding.ViewBindingAdapterKt;

import listener.PositionClickListener;
import listener.PositionLongClickListener;

import view.binding.ClickListener;
import view.binding.ImageViewBindings;
import view.binding.ViewBindingAdapterKt;

import converter.VisibilityConverter;

/**
 * Implements both handler interfaces so that the two position listeners built in the constructor
 * call back into handleClick and handleLongClick on this binding.
 */
public class HomeDrawerItemBindingImpl extends HomeDradaviaTopicItemBinding implements PositionClickListener.ClickHandler, PositionLongClickListener.LongClickHandler {

    /**
     * Both include tables are null, so mapBindings can locate the bound views only through their
     * binding tags, not by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sSparseIncludes;
    /**
     * Root view taken from binding index 0; it receives the selection background and both click
     * listeners.
     */
    @NonNull
    public final ConstraintLayout constraintRoot;
    /**
     * Created once in the constructor with id 2 and attached to the root only during a full
     * rebind.
     */
    @Nullable
    public final ClickListener mCallback8;
    /**
     * Created once with id 1; attached together with the click listener under bit 0x100.
     */
    @Nullable
    public final View.OnLongClickListener mCallback12;
    /**
     * Pending-change bits, read and written only inside synchronized(this); zero means the views
     * already match the last bound state.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sSparseIncludes = null;
    }

    /**
     * mapBindings collects the six tagged views under root into an array indexed by tag number,
     * which the next constructor unpacks.
     */
    public HomeDrawerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sSparseIncludes));
    }

    /**
     * Index 0 is the root ConstraintLayout, and indexes 1 to 5 fill the superclass fields as
     * avatar, title, arrow, container and divider. The 6 passed up is the number of LiveData slots
     * this binding can observe.
     */
    public HomeDrawerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
        ,(ImageView) bindings[1]
        ,(TextView) bindings[2]
        ,(ImageView) bindings[4]
        ,(FrameLayout) bindings[3]
        ,(View) bindings[5]
        );
        // Overwritten at once by invalidateAll below, which leaves only the full-rebind bit 0x100.
        mDirtyFlags = -1L;
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.arrowImage.setTag(null);
        constraintRoot = (ConstraintLayout) bindings[0];
        constraintRoot.setTag(null);
        this.container.setTag(null);
        this.divider.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        mCallback8 = new PositionClickListener(this, 2);
        mCallback12 = new PositionLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, including right after construction and before the
        // first executeBindings.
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
                // Assigns instead of ORing because 0x100 alone is enough: every mask that
                // executeBindings checks directly against the pending bits includes 0x100, so all
                // views are recomputed.
                mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than item and handler, so the caller can tell that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((DradaviaTopicItemBinder.DradaviaTopicItem) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((DradaviaTopicItemBinder.DradaviaTopicViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DradaviaTopicItemBinder.DradaviaTopicItem Item) {
        // Bit 0x40 is part of every item-derived mask (0x140, 0x142, 0x144, 0x148, 0x160, 0x1d1),
        // so a new item refreshes all item-driven views on the next pass.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable DradaviaTopicItemBinder.DradaviaTopicViewHolder Handler) {
        // Bit 0x80 appears only in the selection mask 0x1d1, so a new handler recomputes only the
        // selected state and the backgrounds; click forwarding reads this.handler when the click
        // happens.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the updateLiveDataRegistration index used in executeBindings;
        // an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelProgress((MutableLiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeModelTitle((LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelState((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the handler's selected LiveData as registered in executeBindings; its change
     * sets 0x1, part of the selection mask 0x1d1. Only BR._all, the id under which a LiveData
     * change is reported, counts; other ids return false.
     */
    private boolean onChangeModelLoading(MutableLiveData<java.lang.Boolean> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds item.runnable; bit 0x2 feeds mask 0x142, which sets the container's visibility.
     */
    private boolean onChangeModelVisible(LiveData<java.lang.Boolean> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds item.progress; bit 0x4 feeds mask 0x144, which sets the divider's visibility
     * and horizontal offset.
     */
    private boolean onChangeModelProgress(MutableLiveData<java.lang.Float> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds item.displayTitle; bit 0x8 feeds mask 0x148, which sets the title text.
     */
    private boolean onChangeModelTitle(LiveData<java.lang.String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds item.selected; bit 0x10 feeds the selection mask 0x1d1.
     */
    private boolean onChangeModelEnabled(MutableLiveData<java.lang.Boolean> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds item.completed; bit 0x20 feeds mask 0x160, which sets the arrow tint.
     */
    private boolean onChangeModelState(LiveData<java.lang.Boolean> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while the views are being
        // updated sets fresh bits and schedules another pass; it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DradaviaTopicItemBinder.DradaviaTopicItem item = this.item;
        DradaviaTopicItemBinder.DradaviaTopicViewHolder handler = this.handler;
        float safeUnboxItemProgressValue = 0F;
        int itemRunnableVisibility;
        boolean itemProgressPositive;
        java.lang.String itemDisplayTitleValue;
        boolean itemExpandable;
        boolean safeUnboxItemSelectedValue;
        int colorIconStatusError;

        // 0x1ff covers all nine pending bits. When none is set, the else branch only fills
        // placeholders, and every view write below is guarded by a mask that is then also clear.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Registering before reading keeps slot 1 observing the current item's runnable; with
            // a null item, null is registered, so the slot stops observing the previous item.
            if ((dirtyFlags & 0x142L) != 0) {
                LiveData<java.lang.Boolean> itemRunnable = null;
                if (item != null) {
                    // read item.runnable
                    itemRunnable = item.getRunnable();
                }
                updateLiveDataRegistration(1, itemRunnable);

                // read safeUnbox(item.runnable.value)
                boolean isItemRunnable = ViewDataBinding.safeUnbox(itemRunnable != null ? itemRunnable.getValue() : null);
                if (isItemRunnable) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

                // read safeUnbox(item.runnable.value) ? View.VISIBLE : View.GONE
                itemRunnableVisibility = (isItemRunnable) ? View.VISIBLE : View.GONE;
            }
            else {
                // Placeholder only; the container's visibility is written under the same 0x142
                // mask, so this value is not applied.
                itemRunnableVisibility = 0;
            }
            // safeUnbox turns a missing item or a null value into 0F. For example, progress 0.25
            // makes the divider visible and offset by ratio 0.25, while 0 or a negative value
            // passes false to the visibility converter.
            if ((dirtyFlags & 0x144L) != 0) {
                LiveData<java.lang.Float> itemProgress = null;
                if (item != null) {
                    // read item.progress
                    itemProgress = item.getProgress();
                }
                updateLiveDataRegistration(2, itemProgress);

                // read safeUnbox(item.progress.value)
                safeUnboxItemProgressValue = ViewDataBinding.safeUnbox(itemProgress != null ? itemProgress.getValue() : null);

                // read safeUnbox(item.progress.value) > 0
                itemProgressPositive = (safeUnboxItemProgressValue) > (0F);
            }
            else {
                itemProgressPositive = false;
            }
            // The title value stays null when the item or its displayTitle LiveData is missing,
            // and setText then receives null.
            if ((dirtyFlags & 0x148L) != 0) {
                LiveData<java.lang.String> itemDisplayTitle = null;
                if (item != null) {
                    // read item.displayTitle
                    itemDisplayTitle = item.getDisplayTitle();
                }
                updateLiveDataRegistration(3, itemDisplayTitle);

                if (itemDisplayTitle != null) {
                    // read item.displayTitle.value
                    itemDisplayTitleValue = itemDisplayTitle.getValue();
                }
                else {
                    itemDisplayTitleValue = null;
                }
            }
            else {
                itemDisplayTitleValue = null;
            }
            // read item.expandable
            itemExpandable = (dirtyFlags & 0x140L) != 0 && item != null ? item.getExpandable() : false;
            // Selection mask 0x1d1 combines a full rebind, item, handler, slot 4 and slot 0,
            // because the final selected state depends on both the item and the holder.
            if ((dirtyFlags & 0x1d1L) != 0) {
                LiveData<java.lang.Boolean> itemSelected = null;
                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                }
                updateLiveDataRegistration(4, itemSelected);

                // read safeUnbox(item.selected.value)
                safeUnboxItemSelectedValue = ViewDataBinding.safeUnbox(itemSelected != null ? itemSelected.getValue() : null);
                // Bit 0x200 records that the item itself is not selected; only then is the
                // handler's selected value read and registered below.
                if (safeUnboxItemSelectedValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            else {
                safeUnboxItemSelectedValue = false;
            }
            // A completed value of true picks icon_status_error, and false or missing picks
            // text_default_accent; the choice is resolved to a color int through the arrow view.
            if ((dirtyFlags & 0x160L) != 0) {
                LiveData<java.lang.Boolean> itemCompleted = null;
                if (item != null) {
                    // read item.completed
                    itemCompleted = item.getCompleted();
                }
                updateLiveDataRegistration(5, itemCompleted);

                // read safeUnbox(item.completed.value)
                boolean isItemCompleted = ViewDataBinding.safeUnbox(itemCompleted != null ? itemCompleted.getValue() : null);
                if (isItemCompleted) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                // read safeUnbox(item.completed.value) ? icon_status_error : text_default_accent
                colorIconStatusError = ViewDataBinding.getColorFromResource(this.arrowImage, isItemCompleted ? R.color.icon_status_error : R.color.text_default_accent);
            }
            else {
                // Placeholder; the tint is written only under the same 0x160 mask.
                colorIconStatusError = 0;
            }
        }
        else {
            safeUnboxItemProgressValue = 0F;
            itemDisplayTitleValue = null;
            colorIconStatusError = 0;
            itemRunnableVisibility = 0;
            itemProgressPositive = false;
            safeUnboxItemSelectedValue = false;
            itemExpandable = false;
        }
        // isSelected stays false unless the item is unselected, in which case it takes
        // handler.selected. This matches item.selected ? true : handler.selected without reading
        // the handler's LiveData when the item already decides.
        boolean isSelected;
        if ((dirtyFlags & 0x200L) != 0) {
            LiveData<java.lang.Boolean> handlerSelected = null;
            if (handler != null) {
                // read handler.selected
                handlerSelected = handler.getSelected();
            }
            // Slot 0 is re-registered only on passes where item.selected is false.
            updateLiveDataRegistration(0, handlerSelected);

            // read safeUnbox(handler.selected.value)
            isSelected = ViewDataBinding.safeUnbox(handlerSelected != null ? handlerSelected.getValue() : null);
        }
        else {
            isSelected = false;
        }
        Drawable constraintRootBackground;
        Drawable dividerBackground;
        // Example: with item.selected true, the root gets the tertiary-selected radius-12
        // background and the divider the selected shimmer; with both sources false or null, the
        // root gets the transparent background and the divider the plain shimmer.
        if ((dirtyFlags & 0x1d1L) != 0) {
            // read safeUnbox(item.selected.value) ? true : safeUnbox(handler.selected.value)
            if (safeUnboxItemSelectedValue) {
                isSelected = true;
            }
            if (isSelected) {
                    dirtyFlags |= 0x41000L;
            }
            else {
                    dirtyFlags |= 0x20800L;
            }
            dividerBackground = AppCompatResources.getDrawable(this.divider.getContext(), isSelected ? R.drawable.home_drawer_item_selected_shimmer : R.drawable.home_drawer_item_shimmer);
            constraintRootBackground = AppCompatResources.getDrawable(this.constraintRoot.getContext(), isSelected ? R.drawable.uikit_solid_bg_interaction_tertiary_selected_radius_12_bg : R.drawable.common_transparent_bg);
        }
        else {
            constraintRootBackground = null;
            dividerBackground = null;
        }
        // expandable is a plain getter, not LiveData, so the avatar's visibility refreshes only on
        // a full rebind or a new item.
        if ((dirtyFlags & 0x140L) != 0) {
                this.avatarImage.setVisibility(VisibilityConverter.toVisibility(itemExpandable));
        }
        if ((dirtyFlags & 0x148L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, itemDisplayTitleValue);
        }
        // Runs only on a full rebind, so the title fade and both listeners are set up once, not on
        // each item change.
        if ((dirtyFlags & 0x100L) != 0) {
                ViewBindingAdapterKt.setDefaultFadeInOrOut(this.titleText, true);
                this.constraintRoot.setOnLongClickListener(mCallback12);
                ViewBindingAdapterKt.setOnSingleClick(this.constraintRoot, mCallback8);
        }
        if ((dirtyFlags & 0x160L) != 0) {
                ImageViewBindings.setTint(this.arrowImage, colorIconStatusError);
        }
        if ((dirtyFlags & 0x1d1L) != 0) {
                ViewBindingAdapter.setBackground(this.constraintRoot, constraintRootBackground);
                ViewBindingAdapter.setBackground(this.divider, dividerBackground);
        }
        // GONE rather than INVISIBLE when runnable is false or missing, so the container takes no
        // space in the row.
        if ((dirtyFlags & 0x142L) != 0) {
                this.container.setVisibility(itemRunnableVisibility);
        }
        // Visibility and offset both come from the same unboxed progress value computed above.
        if ((dirtyFlags & 0x144L) != 0) {
                this.divider.setVisibility(VisibilityConverter.toVisibility(itemProgressPositive));
                ViewBindingAdapterKt.setTranslationXRatio(this.divider, safeUnboxItemProgressValue);
        }
    }

    @Override
    public final void handleClick(int position, android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        DradaviaTopicItemBinder.DradaviaTopicViewHolder handler = this.handler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onItemClick();
        }
    }
    @Override
    public final boolean handleLongClick(int position, android.view.View callbackArg_0) {
        // handler
        DradaviaTopicItemBinder.DradaviaTopicViewHolder handler = this.handler;
        // handler.onItemLongClick()
        boolean handlerOnItemLongClickResult = false;



        if ((handler) != (null)) {
            handlerOnItemLongClickResult = handler.onItemLongClick();
        }
        return handlerOnItemLongClickResult;
    }
}
