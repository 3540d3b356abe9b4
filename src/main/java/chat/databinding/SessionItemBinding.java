/*
 * Connects a session row's views to ChatProjectSessionItemBinder data and routes taps and long
 * presses back to its ViewHolder. Values arrive in three ways: setVariable or the two setters
 * replace the item or holder, onFieldChange reports a change in one of six LiveData fields, and
 * invalidateAll() asks for everything. All three only mark bits and request a rebind.
 * executeBindings() then re-reads and re-observes just the affected LiveData and writes hint
 * visibility, description, title, progress position, status tint and the selected backgrounds.
 */
package chat.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import view.binding.ClickListener;
import view.binding.ImageViewBindings;
import view.binding.ViewBindingAdapterKt;
import app.chat.impl.BR;
import com.pelneren.yingshi.business.chat.impl.R;
import app.chat.container.ChatProjectSessionItemBinder;
import converter.VisibilityConverter;
import listeners.ItemLongClickListener;
import listeners.PositionClickListener;
import textstyle.TextStyleBindings;

/**
 * Binds one session row. The Item supplies observable hint, description, title, progress and
 * archived values, and the ViewHolder supplies the selected state and click handling. Each pending
 * change is a bit in dirtyFlags, and executeBindings() redoes only the view updates whose mask overlaps the
 * pending bits.
 */
public class SessionItemBinding extends ChatProjectSessionItemBinding implements ItemLongClickListener.LongClickCallback, PositionClickListener.PositionCallback {
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set so the first executeBindings() runs every block. Bits 0x1 to 0x20 are the
     * observed values, where the bit is 1 << local field id. 0x40 is the item, 0x80 is the holder
     * and 0x100 is a full rebind.
     */
    public long dirtyFlags = -1L;
    /**
     * The layout's outer view, which carries the selected background and both listeners.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    // The views of ChatProjectSessionItemBinding under the names these bindings use.
    private final ImageView statusIcon = avatar;
    private final FrameLayout hintContainer = container;
    private final View progressView = divider;
    private final TextView descriptionView = subtitleText;
    private final TextView titleView = titleText;

    /**
     * Created once in the constructor with this binding as its callback and id 1, and attached to
     * root on each full rebind.
     */
    @androidx.annotation.Nullable
    public final View.OnLongClickListener longClickListener;
    @androidx.annotation.Nullable
    public final ClickListener selectionHandler;

    public SessionItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six tagged views are mapped. Index 0 is the root and indexes 1 to 5 are the views the
        // three-argument constructor hands to the parent binding.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData has a local field id, and its case calls a handler that raises
        // bit 1 << id; for example, a title change (id 3) raises 0x8.
        switch (localFieldId) {
            case LOCAL_FIELD_CLICKHANDLER_SELECTED:
                return onChangeVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case LOCAL_FIELD_LONGCLICKHANDLER_PROGRESS:
                return onChangeProgress((androidx.lifecycle.MutableLiveData) object, fieldId);
            case LOCAL_FIELD_LONGCLICKHANDLER_TITLE:
                return onChangeTitle((androidx.lifecycle.LiveData) object, fieldId);
            case LOCAL_FIELD_LONGCLICKHANDLER_HINTVISIBLE:
                return onChangeLoading((androidx.lifecycle.LiveData) object, fieldId);
            case LOCAL_FIELD_LONGCLICKHANDLER_DESCRIPTION:
                return onChangeSubtitle((androidx.lifecycle.LiveData) object, fieldId);
            case LOCAL_FIELD_LONGCLICKHANDLER_ARCHIVED:
                return onChangeSelected((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Lets generic code set the two layout variables by BR id; any other id is reported as
        // unhandled by returning false.
        if (BR.item == variableId) {
            setLongClickHandler((ChatProjectSessionItemBinder.Item) variable);
        } else  if (BR.holder == variableId) {
            setClickHandler((ChatProjectSessionItemBinder.ViewHolder) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void onPositionClick(int value, View view) {
        // Tap callback for selectionHandler; the position value and view are ignored, and nothing
        // happens while no holder is set.
        ChatProjectSessionItemBinder.ViewHolder viewModel = mClickHandler;

        if (viewModel != null) {
            viewModel.onItemClicked();
        }
    }

    @Override
    public void setLongClickHandler(@androidx.annotation.Nullable ChatProjectSessionItemBinder.Item longClickHandler) {
        // Replacing the item raises 0x40, which is in all five item masks, so the next pass
        // re-reads every LiveData of the new item and observes those instead.
        this.mLongClickHandler = longClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@androidx.annotation.Nullable ChatProjectSessionItemBinder.ViewHolder clickHandler) {
        // 0x80 appears only in mask 0x181, so a new holder refreshes just the selected state and
        // the two backgrounds.
        this.mClickHandler = clickHandler;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public final boolean onItemLongClick(int value, View view) {
        ChatProjectSessionItemBinder.ViewHolder viewModel = mClickHandler;

        // Without a holder it returns false, which leaves the long press unconsumed.
        return viewModel != null ? viewModel.onItemLongClicked() : false;
    }

    public final boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> LongClickHandlerTitle, int fieldId) {
        // Acts only on a whole-value change (BR._all); returning true makes the base binding
        // schedule a rebind. The five handlers below follow the same pattern, each with its own
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }

            return true;
        }
        return false;
    }

    public final boolean onChangeSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ClickHandlerSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> LongClickHandlerHintVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubtitle(androidx.lifecycle.LiveData<java.lang.String> LongClickHandlerDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProgress(androidx.lifecycle.MutableLiveData<java.lang.Float> LongClickHandlerProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LongClickHandlerArchived, int fieldId) {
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
            // Stays true from construction until the first pass, because dirtyFlags starts as all
            // ones.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs. 0x100 is in every mask in executeBindings(), so the next pass redoes every block,
     * including the listener and text-style setup that is gated on 0x100 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together under the lock, so a change during this pass
            // sets new bits and triggers another pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        float progressVal = 0.0f;
        java.lang.String LongClickHandlerDescriptionValue = null;
        java.lang.Boolean clickHandlerSelectedValue = null;
        int LongClickHandlerHintVisibleViewGONEViewVISIBLE = 0;
        java.lang.Float LongClickHandlerProgressValue = null;
        int statusIconTint = 0;
        androidx.lifecycle.LiveData<java.lang.Float> LongClickHandlerProgress = null;
        int clickHandlerSelectedDrawableDrawable = 0;
        java.lang.Boolean LongClickHandlerArchivedValue = null;
        java.lang.Boolean LongClickHandlerHintVisibleValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> LongClickHandlerHintVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> LongClickHandlerArchived = null;
        androidx.lifecycle.LiveData<java.lang.String> LongClickHandlerDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ClickHandlerSelected = null;
        java.lang.String LongClickHandlerTitleValue = null;
        androidx.lifecycle.LiveData<java.lang.String> LongClickHandlerTitle = null;
        boolean LongClickHandlerDescriptionBoolean = false;
        ChatProjectSessionItemBinder.Item longClickHandlerValue = this.mLongClickHandler;
        ChatProjectSessionItemBinder.ViewHolder clickHandlerValue = this.mClickHandler;
        boolean clickHandlerSelectedBoolean = false;
        boolean LongClickHandlerProgressType = false;
        Drawable rootBackground = null;
        Drawable progressBackground = null;

        // 0x17e holds every item-side bit: the item, a full rebind and the hint, description,
        // title, progress and archived fields, but not the holder or its selected field. Each
        // nested block narrows this to one field plus the item and full-rebind bits.
        if ((dirtyFlags & 0x17e) != 0) {

                if ((dirtyFlags & 0x142) != 0) {

                        if (longClickHandlerValue != null) {
                            // read longClickHandler.hintVisible
                            LongClickHandlerHintVisible = longClickHandlerValue.getHintVisible();
                        }
                        // Passing null, either because there is no item or because the item
                        // returns no LiveData, removes the observer for this field, so an old
                        // item's LiveData no longer triggers rebinds.
                        updateLiveDataRegistration(LOCAL_FIELD_LONGCLICKHANDLER_HINTVISIBLE, LongClickHandlerHintVisible);


                        if (LongClickHandlerHintVisible != null) {
                            // read longClickHandler.hintVisible.getValue()
                            LongClickHandlerHintVisibleValue = LongClickHandlerHintVisible.getValue();
                        }
                        // A missing or null value unboxes to false.
                        boolean hintVisible = androidx.databinding.ViewDataBinding.safeUnbox(LongClickHandlerHintVisibleValue);
                    if((dirtyFlags & 0x142) != 0) {
                        if(hintVisible) {
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                        // The hint uses VISIBLE and GONE, so a hidden hint takes no layout space.
                        if(hintVisible) {
                                LongClickHandlerHintVisibleViewGONEViewVISIBLE = android.view.View.VISIBLE;
                        } else {
                                LongClickHandlerHintVisibleViewGONEViewVISIBLE = android.view.View.GONE;
                        }
                }

                // Mask 0x144 is the description plus the item and full-rebind bits. Example: a new
                // description value raises 0x4, which runs only this block and the final 0x144
                // block. Null and empty text both give a false visibility flag.
                if ((dirtyFlags & 0x144) != 0) {

                        if (longClickHandlerValue != null) {
                            // read longClickHandler.description
                            LongClickHandlerDescription = longClickHandlerValue.getDescription();
                        }
                        updateLiveDataRegistration(LOCAL_FIELD_LONGCLICKHANDLER_DESCRIPTION, LongClickHandlerDescription);


                        if (LongClickHandlerDescription != null) {
                            // read longClickHandler.description.getValue()
                            LongClickHandlerDescriptionValue = LongClickHandlerDescription.getValue();
                        }


                        // read !TextUtils.isEmpty(longClickHandler.description.getValue())
                        LongClickHandlerDescriptionBoolean = !TextUtils.isEmpty(LongClickHandlerDescriptionValue);
                }

                if ((dirtyFlags & 0x148) != 0) {
                        if (longClickHandlerValue != null) {
                            // read longClickHandler.title
                            LongClickHandlerTitle = longClickHandlerValue.getTitle();
                        }
                        // Registering here means later title values raise 0x8 and refresh only
                        // titleView.
                        updateLiveDataRegistration(LOCAL_FIELD_LONGCLICKHANDLER_TITLE, LongClickHandlerTitle);


                        if (LongClickHandlerTitle != null) {
                            // read longClickHandler.title.getValue()
                            LongClickHandlerTitleValue = LongClickHandlerTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x150) != 0) {


                        if (longClickHandlerValue != null) {
                            // read longClickHandler.progress
                            LongClickHandlerProgress = longClickHandlerValue.getProgress();
                        }
                        updateLiveDataRegistration(LOCAL_FIELD_LONGCLICKHANDLER_PROGRESS, LongClickHandlerProgress);


                        if (LongClickHandlerProgress != null) {
                            // read longClickHandler.progress.getValue()
                            LongClickHandlerProgressValue = LongClickHandlerProgress.getValue();
                        }

                        // A null progress unboxes to 0, which makes the flag false; a value of
                        // 0.25 gives true and is also passed on as the translation ratio.
                        progressVal = androidx.databinding.ViewDataBinding.safeUnbox(LongClickHandlerProgressValue);


                        // the progress view is only shown once there is some progress
                        LongClickHandlerProgressType = (progressVal) > (0.0f);
                }

                if ((dirtyFlags & 0x160) != 0) {

                        if (longClickHandlerValue != null) {
                            // read longClickHandler.archived
                            LongClickHandlerArchived = longClickHandlerValue.getArchived();
                        }
                        updateLiveDataRegistration(LOCAL_FIELD_LONGCLICKHANDLER_ARCHIVED, LongClickHandlerArchived);


                        if (LongClickHandlerArchived != null) {
                            // read longClickHandler.archived.getValue()
                            LongClickHandlerArchivedValue = LongClickHandlerArchived.getValue();
                        }
                        // When archived is true the colour is R.color.icon_status_error, otherwise
                        // R.color.text_default_accent. The colour is resolved with statusIcon's
                        // context and applied as the tint below.
                        boolean archived = androidx.databinding.ViewDataBinding.safeUnbox(LongClickHandlerArchivedValue);
                    if((dirtyFlags & 0x160) != 0) {
                        if(archived) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                        int statusColorRes;
                        if(archived) {
                                statusColorRes = R.color.icon_status_error;
                        } else {
                                statusColorRes = R.color.text_default_accent;
                        }
                        statusIconTint = androidx.databinding.ViewDataBinding.getColorFromResource(statusIcon, statusColorRes);
                }
        }

        // Mask 0x181 covers the holder's selected LiveData, a new holder and a full rebind. It is
        // kept apart from 0x17e because the selected state comes from the holder, not from the
        // item.
        if ((dirtyFlags & 0x181) != 0) {

                if (clickHandlerValue != null) {
                    // read clickHandler.selected
                    ClickHandlerSelected = clickHandlerValue.getSelected();
                }
                updateLiveDataRegistration(LOCAL_FIELD_CLICKHANDLER_SELECTED, ClickHandlerSelected);


                if (ClickHandlerSelected != null) {
                    // read clickHandler.selected.getValue()
                    clickHandlerSelectedValue = ClickHandlerSelected.getValue();
                }

                // A missing holder, LiveData or value unboxes to false, which picks the unselected
                // drawables.
                clickHandlerSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(clickHandlerSelectedValue);
            if((dirtyFlags & 0x181) != 0) {
                if(clickHandlerSelectedBoolean) {
                    dirtyFlags |= 0x1400L;
                } else {
                    dirtyFlags |= 0xa00L;
                }
            }
                if(clickHandlerSelectedBoolean) {
                        clickHandlerSelectedDrawableDrawable = R.drawable.chat_session_item_selected_shimmer;
                } else {
                        clickHandlerSelectedDrawableDrawable = R.drawable.chat_session_item_shimmer;
                }

                // Each drawable is loaded on every pass through this block, using the context of
                // the view it will be set on.
                progressBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(progressView.getContext(), clickHandlerSelectedDrawableDrawable);
                Context rootContext;
                int rootBackgroundRes;
                if(clickHandlerSelectedBoolean) {
                                rootContext = root.getContext();
                                rootBackgroundRes = R.drawable.uikit_solid_bg_interaction_tertiary_selected_radius_12_bg;
                        } else {
                                rootContext = root.getContext();
                                rootBackgroundRes = R.drawable.common_transparent_bg;
                        }
                        rootBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootContext, rootBackgroundRes);
        }
        // The tint is written only when the block above has computed it; 0x160 lies inside 0x17e,
        // so the default 0 is never applied.
        if ((dirtyFlags & 0x160) != 0) {

                ImageViewBindings.setTint(statusIcon, statusIconTint);
        }
        if ((dirtyFlags & 0x181) != 0) {

                // Both backgrounds come from the same selected value, so root and progressView
                // always reflect the same state.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(root, rootBackground);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(progressView, progressBackground);
        }
        // 0x100 is raised only by invalidateAll() and by the initial all-ones value. The listeners and text
        // styles are therefore set once per full rebind, not on every data change.
        if ((dirtyFlags & 0x100) != 0) {

                root.setOnLongClickListener(longClickListener);
                ViewBindingAdapterKt.setOnSingleClick(root, selectionHandler);
            TextStyleBindings.setDescTextStyle(descriptionView, true);
            TextStyleBindings.setNameTextStyle(titleView, true);
        }
        if ((dirtyFlags & 0x142) != 0) {

                this.hintContainer.setVisibility(LongClickHandlerHintVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x150) != 0) {

                // Visibility and horizontal offset both follow the one unboxed progress value.
                this.progressView.setVisibility(VisibilityConverter.toVisibility(LongClickHandlerProgressType));
                ViewBindingAdapterKt.setTranslationXRatio(progressView, progressVal);
        }
        if ((dirtyFlags & 0x144) != 0) {

                this.descriptionView.setVisibility(VisibilityConverter.toVisibility(LongClickHandlerDescriptionBoolean));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionView, LongClickHandlerDescriptionValue);
        }
        // The title text is set only when the title, the item or a full rebind is pending.
        if ((dirtyFlags & 0x148) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, LongClickHandlerTitleValue);
        }
    }

    public SessionItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View view,
            Object[] objects) {
        // Field initializers such as the statusIcon alias run right after this super call returns,
        // so the aliases already hold the parent's views when setTag is called on them below. The
        // 6 is the number of observed LiveData fields.
        super(
                bindingComponent,
                view,
                6,
                (ImageView) objects[4],
                (FrameLayout) objects[3],
                (View) objects[5],
                (TextView) objects[2],
                (TextView) objects[1]
        );
        // initialize variables
            this.statusIcon.setTag(null);
            // The root is not among the views passed to the parent and is taken directly from
            // index 0.
            this.root = (ConstraintLayout) objects[0];
            this.root.setTag(null);
            this.hintContainer.setTag(null);
            this.progressView.setTag(null);
            this.descriptionView.setTag(null);
            this.titleView.setTag(null);
            // Links this binding to the root view so it can be looked up from that view later.
            setRootTag(view);

            // Both listeners must be assigned before invalidateAll(), whose full rebind attaches them to the
            // root.
            this.longClickListener = new ItemLongClickListener(this, 1);
            this.selectionHandler = new PositionClickListener(this, 2);

            invalidateAll();
    }

    /**
     * Local field ids. Each field's dirty bit is 1 << id, so selected is 0x1 and archived, id 5,
     * is 0x20.
     */
    private static final int LOCAL_FIELD_CLICKHANDLER_SELECTED = 0;
    private static final int LOCAL_FIELD_LONGCLICKHANDLER_HINTVISIBLE = 1;
    private static final int LOCAL_FIELD_LONGCLICKHANDLER_DESCRIPTION = 2;
    private static final int LOCAL_FIELD_LONGCLICKHANDLER_TITLE = 3;
    private static final int LOCAL_FIELD_LONGCLICKHANDLER_PROGRESS = 4;
    private static final int LOCAL_FIELD_LONGCLICKHANDLER_ARCHIVED = 5;
}
