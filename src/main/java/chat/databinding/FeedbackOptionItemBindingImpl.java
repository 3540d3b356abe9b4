/*
 * Binds one feedback option chip. The root title view shows the option's title, and its selected
 * state and text colour follow the option's enabledState LiveData. setOption and setSection mark
 * dirty bits, and onEnabledChanged marks one when the LiveData changes. executeBindings reads and
 * clears all bits under a lock, then updates only what those bits cover. A tap goes through the
 * ItemClickListener to onItemClick, which toggles the current section holder.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import view.binding.ViewBindingAdapterKt;
import app.chat.impl.BR;
import com.pelneren.yingshi.business.chat.impl.R;
import chat.feedback.BadFeedbackDialogFragment;
import chat.feedback.FeedbackViewModel;
import listeners.ItemClickListener;

public class FeedbackOptionItemBindingImpl extends FeedbackOptionBinding implements ItemClickListener.ItemClickCallback {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @androidx.annotation.Nullable
    public final View.OnClickListener clickListener;

    public FeedbackOptionItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot, because the root itself is titleTv at index 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FeedbackOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the enabledState LiveData registration.
        super(bindingComponent, root, 1
            , (com.pelneren.yingshi.common.ui.view.BaseTextView) bindings[0]
            );
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.option == variableId) {
            setOption((FeedbackViewModel.FeedbackOption) variable);
        }
        else if (BR.viewModel == variableId) {
            // The layout variable named viewModel is the section holder, which is why BR.viewModel
            // maps to setSection.
            setSection((BadFeedbackDialogFragment.FeedbackOptionHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is option.enabledState, which executeBindings() registers through updateLiveDataRegistration(0, ...).
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Enabled, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true, which makes the
        // base class schedule a rebind. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // section
        BadFeedbackDialogFragment.FeedbackOptionHolder section = mSection;
        if (section != null) {
            section.toggle();
        }
    }

    /**
     * Bit 0x2 reruns both the title block (mask 0xa) and the enabled-state block (mask 0xb).
     */
    @Override
    public void setOption(@androidx.annotation.Nullable FeedbackViewModel.FeedbackOption Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in neither mask that executeBindings tests, so a new section changes no view.
     * onItemClick reads it when the tap happens.
     */
    @Override
    public void setSection(@androidx.annotation.Nullable BadFeedbackDialogFragment.FeedbackOptionHolder Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        // 0x8 is the full-bind bit and falls inside both 0xb and 0xa. One pass therefore sets the
        // listener, colour, selection and title.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // option
        FeedbackViewModel.FeedbackOption option = mOption;
        // enabled
        boolean enabled = false;
        // option.enabledState
        androidx.lifecycle.LiveData optionEnabledState = null;
        // option.title
        String optionTitle = null;
        // textColor
        int textColor = 0;

        // Mask 0xb covers a full bind, an option change or an enabledState change. For example,
        // when enabledState turns true the flags are 0x1, so this block runs. But 0x1 & 0xa is 0,
        // so the title is neither reread nor reset.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0 && option != null) {
                optionTitle = option.getTitle();
            }
            if (option != null) {
                optionEnabledState = option.getEnabledState();
            }

            // Slot 0 is re-registered on the current LiveData. Passing null when there is no
            // option unregisters the earlier one, so its changes stop reaching onEnabledChanged.
            updateLiveDataRegistration(0, optionEnabledState);

            // read safeUnbox(option.enabledState.getValue())
            enabled = androidx.databinding.ViewDataBinding.safeUnbox(optionEnabledState != null ? (Boolean) optionEnabledState.getValue() : null);
            // safeUnbox turns a missing option, LiveData or value into false. That case shows
            // col_text06 and leaves the view unselected.
            if(enabled) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // read enabled ? @color/col_text00_force_light : @color/col_text06
            textColor = androidx.databinding.ViewDataBinding.getColorFromResource(titleTv, enabled ? R.color.col_text00_force_light : R.color.col_text06);
        }
        // The click listener is attached only on a full bind, since the listener never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleTv.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindingAdapterKt.setSelectedState(this.titleTv, enabled);
            this.titleTv.setTextColor(textColor);
        }
        // Mask 0xa sets the title on a full bind or an option change. A null option sets null
        // text.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, optionTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option.enabledState
        flag 1 (0x2L): option
        flag 2 (0x4L): section
        flag 3 (0x8L): null
        flag 4 (0x10L): !enabled
        flag 5 (0x20L): enabled
    flag mapping end*/
}
