/*
 * Binds one drawer topic row to its TopicItem and TopicViewHolder. Setters and LiveData callbacks
 * OR input bits into dirtyFlags under this object's lock and request a rebind. executeBindings
 * later takes and clears those bits in one step and updates only the views whose inputs changed.
 * Derived branches are recorded as extra bits during the pass, so the handler's selected state is
 * observed only while the row is collapsed, and only the icon for the current expanded state is
 * fetched from the task status. Clicks and long clicks reach the current clickHandler through two
 * position listeners built in the constructor.
 */
package app.home.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.home.drawer.DrawerTopicItemBinder;
import app.home.drawer.TaskStatus;
import app.chat.impl.BR;
import adapter.ViewBindingAdapter;
import com.pelneren.yingshi.business.home.impl.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import listener.PositionClickListener;
import listener.PositionLongClickListener;
import converter.VisibilityConverter;
import view.binding.ClickListener;
import view.binding.ImageViewBindings;
import view.binding.ViewBindingAdapterKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Input dirty bits: 1 selected state, 2 hint, 4 task state, 8 progress, 16 title, 32 isExpanded,
 * 64 viewData, 128 clickHandler, 256 initial pass. Bits 512 and above are set only inside executeBindings(), to
 * record which branch a derived value took.
 */
public class DrawerTopicItemBindingImpl extends DrawerTopicItemBinding implements PositionLongClickListener.LongClickHandler, PositionClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending input bits, guarded by this object's monitor. executeBindings copies and clears
     * them, and hasPendingBindings reports whether any remain.
     */
    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Built once in the constructor and attached to rootLayout on the initial pass; it routes long
     * clicks to handleLongClick.
     */
    @Nullable
    public final View.OnLongClickListener longClickListener;

    /**
     * Attached to rootLayout through setOnSingleClick on the initial pass; it routes clicks to
     * handleClick.
     */
    @Nullable
    public final ClickListener clickDelegate;

    public DrawerTopicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's five views into the array in the slot order that the
        // three-argument constructor expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    /**
     * Handles the isExpanded LiveData, field 5. Bit 32 is in masks 481 and 356, so it redraws both
     * the backgrounds and the icon. Only whole-value notifications mark the row dirty, and
     * returning true lets the base class schedule the rebind.
     */
    private final boolean onChangeEnabled(MutableLiveData<Boolean> liveData, int bindingId) {
        if (bindingId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Handles the hint LiveData, field 1. Bit 2 appears only in mask 322, so only the icon and
     * container visibility are updated.
     */
    private final boolean onChangeVisible(LiveData<Boolean> liveData, int bindingId) {
        if (bindingId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles field 3. Bit 8 appears only in mask 328, which covers the divider's visibility and
     * its horizontal offset.
     */
    private final boolean onChangeProgress(MutableLiveData<Float> liveData, int bindingId) {
        if (bindingId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Handles the handler's selected state, field 0. Bit 1 is in mask 481, so it rebuilds the row
     * background and the divider's shimmer drawable.
     */
    private final boolean onChangeSelected(MutableLiveData<Boolean> liveData, int bindingId) {
        if (bindingId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // ViewDataBinding
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int bindingId) {
        // These case numbers must stay equal to the first argument of each updateLiveDataRegistration call in executeBindings(): 0
        // selected state, 1 hint, 2 task state, 3 progress, 4 title, 5 isExpanded.
        switch (localFieldId) {
            case 0:
                return onChangeSelected((MutableLiveData) object, bindingId);
            case 1:
                return onChangeVisible((LiveData) object, bindingId);
            case 2:
                return onChangeItem((LiveData) object, bindingId);
            case 3:
                return onChangeProgress((MutableLiveData) object, bindingId);
            case 4:
                return onChangeTitle((LiveData) object, bindingId);
            case 5:
                return onChangeEnabled((MutableLiveData) object, bindingId);
            default:
                return false;
        }
    }

    /**
     * Routes generic variable ids to the typed setters; any other id returns false. A value of the
     * wrong type throws ClassCastException at the cast, while null passes through.
     */
    @Override // ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setViewData((DrawerTopicItemBinder.TopicItem) variable);
        } else {
            if (BR.clickHandler != variableId) {
                return false;
            }
            setClickHandler((DrawerTopicItemBinder.TopicViewHolder) variable);
        }
        return true;
    }

    /**
     * Reads clickHandler at click time, so a handler set after binding takes effect without
     * re-attaching the listeners. With no handler, the click does nothing.
     */
    @Override // listener.PositionClickListener.ClickHandler
    public final void handleClick(int sourceId, @Nullable View view) {
        DrawerTopicItemBinder.TopicViewHolder topicViewHolder = this.clickHandler;
        if (topicViewHolder != null) {
            topicViewHolder.onTaskClick();
        }
    }

    /**
     * Bit 64 is in every content mask, so a new item re-reads and re-registers each LiveData:
     * hint, progress, title, isExpanded, task state and, while collapsed, the selected state.
     */
    @Override // app.home.binding.DrawerTopicItemBinding
    public void setViewData(@Nullable DrawerTopicItemBinder.TopicItem topicItem) {
        this.viewData = topicItem;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Bit 128 is only in masks 485 and 481. A new handler therefore re-reads isExpanded and, when
     * collapsed, re-observes its selected state and redraws the backgrounds, while text, icon and
     * progress are left untouched.
     */
    @Override // app.home.binding.DrawerTopicItemBinding
    public void setClickHandler(@Nullable DrawerTopicItemBinder.TopicViewHolder topicViewHolder) {
        this.clickHandler = topicViewHolder;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    /**
     * Returns false when no handler is set; otherwise it returns the handler's own result.
     */
    @Override // listener.PositionLongClickListener.LongClickHandler
    public final boolean handleLongClick(int sourceId, @Nullable View view) {
        DrawerTopicItemBinder.TopicViewHolder topicViewHolder = this.clickHandler;
        if (topicViewHolder != null) {
            return topicViewHolder.onLongClick();
        }
        return false;
    }

    /**
     * Handles the task state, field 2. Bit 4 re-reads isExpanded through mask 485 so the pass
     * knows which of the two status icons to fetch.
     */
    public final boolean onChangeItem(LiveData<TaskStatus> liveData, int bindingId) {
        if (bindingId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Handles field 4. Bit 16 appears only in mask 336, which updates the title text alone.
     */
    public final boolean onChangeTitle(LiveData<String> liveData, int bindingId) {
        if (bindingId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override // ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 alone is enough for the initial pass, because every input mask in executeBindings()
            // includes it.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    /**
     * Worked case: only clickHandler changed, so dirty is 128. Masks 322, 328 and 336 miss it, so
     * visibility, progress and title are neither read nor applied. Mask 485 hits, isExpanded is
     * read, and a collapsed row adds 512, so the handler's selected state is read and the row and
     * divider backgrounds are set. Mask 356 misses, so the icon is kept.
     */
    @Override // ViewDataBinding
    public void executeBindings() {
        long dirty;
        String titleValue;
        int visibility;
        boolean progressShown;
        boolean expanded;
        Drawable expandedIcon;
        Drawable shimmerDrawable;
        float progressValue;
        Drawable collapsedIcon;
        Drawable backgroundDrawable;
        // Copying and clearing in one locked step means a change that arrives mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so the whole pass uses the same item and handler even if a setter replaces
        // them meanwhile.
        DrawerTopicItemBinder.TopicItem topicItem = this.viewData;
        DrawerTopicItemBinder.TopicViewHolder topicViewHolder = this.clickHandler;
        // Bits from 512 up are only set below, so when no input bit is set no view update runs and
        // these defaults are never applied.
        if ((511 & dirty) != 0) {
            long hintDirty = 322 & dirty;
            if (hintDirty != 0) {
                LiveData<Boolean> hint = topicItem != null ? topicItem.getHint() : null;
                updateLiveDataRegistration(1, hint);
                // A null item, null LiveData or null value unboxes to false, which gives both
                // views View.GONE.
                boolean hintShown = ViewDataBinding.safeUnbox(hint != null ? hint.getValue() : null);
                if (hintDirty != 0) {
                    dirty = hintShown ? dirty | 65536 : dirty | 32768;
                }
                // The icon and the container share this value.
                visibility = hintShown ? View.VISIBLE : View.GONE;
            } else {
                visibility = View.VISIBLE;
            }
            if ((dirty & 328) != 0) {
                LiveData<Float> progress = topicItem != null ? topicItem.getProgress() : null;
                updateLiveDataRegistration(3, progress);
                // For example, progress 0.4 makes progressShown true and becomes the divider's
                // translation ratio. A null value unboxes to 0, so progressShown is false.
                progressValue = ViewDataBinding.safeUnbox(progress != null ? progress.getValue() : null);
                progressShown = progressValue > 0.0f;
            } else {
                progressValue = 0.0f;
                progressShown = false;
            }
            if ((336 & dirty) != 0) {
                LiveData<String> title = topicItem != null ? topicItem.getTitle() : null;
                updateLiveDataRegistration(4, title);
                titleValue = title != null ? title.getValue() : null;
            } else {
                titleValue = null;
            }
            // Mask 485 is exactly 481 or 356, so isExpanded is read whenever the selected branch
            // or the icon choice may change.
            if ((dirty & 485) != 0) {
                LiveData<Boolean> isExpanded = topicItem != null ? topicItem.checked : null;
                updateLiveDataRegistration(5, isExpanded);
                boolean expandedFlag = ViewDataBinding.safeUnbox(isExpanded != null ? isExpanded.getValue() : null);
                if ((dirty & 481) != 0) {
                    // 512 tells the pass below to read the handler's selected state. 1024 marks
                    // that being expanded already forces selection.
                    dirty |= expandedFlag ? 1024L : 512L;
                }
                if ((dirty & 356) != 0) {
                    // Exactly one of 8192 and 16384 is set, so only the icon for the current state
                    // is taken from the task status.
                    dirty |= expandedFlag ? 16384L : 8192L;
                }
                expanded = expandedFlag;
            } else {
                expanded = false;
            }
        } else {
            titleValue = null;
            visibility = View.VISIBLE;
            progressShown = false;
            expanded = false;
            progressValue = 0.0f;
        }
        // 24576 is 8192 plus 16384, so the task state is observed only on passes where an icon
        // choice was made.
        if ((dirty & 24576) != 0) {
            LiveData<TaskStatus> taskState = topicItem != null ? topicItem.getTaskState() : null;
            updateLiveDataRegistration(2, taskState);
            TaskStatus taskStatus = taskState != null ? taskState.getValue() : null;
            Drawable statusIcon = (dirty & 16384) != 0 ? taskStatus != null ? taskStatus.getExpandedIcon() : null : null;
            if ((dirty & 8192) != 0) {
                if (taskStatus != null) {
                    collapsedIcon = taskStatus.getCollapsedIcon();
                    expandedIcon = statusIcon;
                } else {
                    expandedIcon = statusIcon;
                    collapsedIcon = null;
                }
            } else {
                expandedIcon = statusIcon;
                collapsedIcon = null;
            }
        } else {
            expandedIcon = null;
            collapsedIcon = null;
        }
        boolean selected;
        if ((512 & dirty) != 0) {
            // This is read only when collapsed. While expanded, the row counts as selected and
            // updateLiveDataRegistration(0, ...) is not called on that pass.
            LiveData<Boolean> selectedState = topicViewHolder != null ? topicViewHolder.getSelectedState() : null;
            updateLiveDataRegistration(0, selectedState);
            selected = ViewDataBinding.safeUnbox(selectedState != null ? selectedState.getValue() : null);
        } else {
            selected = false;
        }
        // The row counts as selected when it is expanded or the handler's selected state is true.
        // For example, collapsed with selected state false gives the plain shimmer and the
        // transparent background.
        if ((dirty & 481) != 0) {
            if (expanded) {
                selected = true;
            }
            if ((dirty & 481) != 0) {
                dirty |= selected ? 266240L : 133120L;
            }
            // The shimmer drawable goes on the divider and the background on rootLayout, and the
            // same selected flag picks both.
            Context context = this.divider.getContext();
            shimmerDrawable = AppCompatResources.getDrawable(context, selected ? R.drawable.home_drawer_item_selected_shimmer : R.drawable.home_drawer_item_shimmer);
            backgroundDrawable = AppCompatResources.getDrawable(selected ? this.rootLayout.getContext() : this.rootLayout.getContext(), selected ? R.drawable.uikit_solid_bg_interaction_tertiary_selected_radius_12_bg : R.drawable.common_transparent_bg);
        } else {
            shimmerDrawable = null;
            backgroundDrawable = null;
        }
        // When mask 356 misses this stays null and is not applied, so the current icon remains.
        Drawable iconDrawable = (dirty & 356) != 0 ? expanded ? expandedIcon : collapsedIcon : null;
        if ((dirty & 336) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        // Bit 256 is raised only by invalidateAll, so the title styling and both listeners are set
        // once per full invalidation.
        if ((dirty & 256) != 0) {
            ViewBindingAdapter.bindTopicTitle(this.titleText, true);
            this.rootLayout.setOnLongClickListener(this.longClickListener);
            ViewBindingAdapterKt.setOnSingleClick(this.rootLayout, this.clickDelegate);
        }
        if ((dirty & 322) != 0) {
            this.iconImage.setVisibility(visibility);
            this.itemContainer.setVisibility(visibility);
        }
        if ((dirty & 356) != 0) {
            ImageViewBindings.setSrcCompatDrawable(this.iconImage, iconDrawable);
        }
        if ((dirty & 481) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, backgroundDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, shimmerDrawable);
        }
        // The raw progress value is used directly as the ratio for the divider's horizontal
        // translation.
        if ((dirty & 328) != 0) {
            this.divider.setVisibility(VisibilityConverter.toVisibility(progressShown));
            ViewBindingAdapterKt.setTranslationXRatio(this.divider, progressValue);
        }
    }

    public DrawerTopicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        // Bound view order is root 0, title 1, container 2, icon 3, divider 4. The 6 matches the
        // six cases handled in onFieldChange.
        super(bindingComponent, root, 6, (TextView) boundViews[1], (ImageView) boundViews[3], (FrameLayout) boundViews[2], (View) boundViews[4]);
        // Nonzero so hasPendingBindings() reports pending work until invalidateAll() replaces the flags with 256.
        this.dirtyFlags = -1L;
        // Each captured view's tag is cleared; setRootTag then links the root to this binding.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout.setTag(null);
        this.itemContainer.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll(), so the pass flagged by bit 256 reads non-null
        // listener fields. Both handlers ignore sourceId.
        this.longClickListener = new PositionLongClickListener(this, 1);
        this.clickDelegate = new PositionClickListener(this, 2);
        // This is the last step, so the first pass sees every field above already assigned.
        invalidateAll();
    }
}
