/*
 * Binds one expert row. The ExpertItem's selected and menu-shown LiveData choose the container's
 * background, and its label fills the title. setViewData and the two LiveData callbacks OR bits
 * into dirtyFlags under this object's lock. executeBindings takes and clears them in one step,
 * derives a highlighted flag and updates only the views whose masks match. The click handler is
 * stored but no binding uses it.
 */
package app.home.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import home.expert.ExpertBinder;
import app.chat.impl.BR;
import adapter.ViewBindingAdapter;
import com.pelneren.yingshi.business.home.impl.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 1 selected, 2 menu shown, 4 viewData, 16 initial pass. Bits 128/256 and 32/64 are
 * set only inside executeBindings(), to record the selected and highlighted branches.
 */
public class ExpertItemBindingImpl extends ExpertItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps expertIconIv to slot 2 so mapBindings finds the avatar by its id; no other view is
     * placed through this map.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    static {
        viewsWithIds.put(R.id.expertIconIv, 2);
    }

    public ExpertItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: container 0, title 1, avatar 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    /**
     * Handles field 0. Bit 1 is in mask 23, which re-reads selection and rebuilds the background.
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
        switch (localFieldId) {
            case 0:
                return onChangeSelected((MutableLiveData) object, bindingId);
            case 1:
                // Field 1 is the menuShown value, which executeBindings() passes to updateLiveDataRegistration only when the item is not
                // selected.
                return onChangeVisible((MutableLiveData) object, bindingId);
            default:
                return false;
        }
    }

    /**
     * BR.expertItem goes to setViewData and BR.clickHandler goes to setClickHandler; any other id
     * returns false. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override // ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.expertItem == variableId) {
            setViewData((ExpertBinder.ExpertItem) variable);
            return true;
        } else if (BR.clickHandler != variableId) {
            return false;
        } else {
            setClickHandler((ExpertBinder.ViewHolder) variable);
            return true;
        }
    }

    @Override // app.home.binding.ExpertItemBinding
    public void setViewData(@Nullable ExpertBinder.ExpertItem expertItem) {
        viewData = expertItem;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.expertItem);
        super.requestRebind();
    }

    /**
     * This only stores the handler. There is no dirty bit, notification or rebind, because
     * executeBindings never reads it.
     */
    @Override // app.home.binding.ExpertItemBinding
    public void setClickHandler(@Nullable ExpertBinder.ViewHolder viewHolder) {
        this.clickHandler = viewHolder;
    }

    /**
     * Bit 2 is in mask 23 only, so a menu change redraws the background without re-reading the
     * label.
     */
    public final boolean onChangeVisible(MutableLiveData<Boolean> liveData, int bindingId) {
        if (bindingId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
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
            // Bit 16 alone suffices, because every mask in executeBindings() includes it.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Example: the menu-shown value changes while the item is selected, so dirty is 2. Mask 23
     * hits, selected reads true and sets 256, and 128 is absent, so menu shown is not read.
     * highlighted becomes true and the hover background is applied. Mask 20 misses, so the title
     * keeps its text.
     */
    @Override // ViewDataBinding
    public void executeBindings() {
        long dirty;
        boolean isSelected;
        String label;
        Drawable background;
        boolean highlighted;
        // Copying and clearing together means a change during the pass sets fresh bits for another
        // pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExpertBinder.ExpertItem expertItem = viewData;
        if ((23 & dirty) != 0) {
            LiveData<Boolean> selected = expertItem != null ? expertItem.getSelected() : null;
            updateLiveDataRegistration(0, selected);
            isSelected = ViewDataBinding.safeUnbox(selected != null ? selected.getValue() : null);
            // The label is a plain value, read only when the item or the initial pass is dirty
            // (mask 20); a null item leaves it null.
            if ((20 & dirty) == 0 || expertItem == null) {
                label = null;
            } else {
                label = expertItem.getLabel();
            }
            if ((dirty & 23) != 0) {
                dirty |= isSelected ? 256 : 128;
            }
        } else {
            isSelected = false;
            label = null;
        }
        // Menu shown matters only when not selected, because selection already forces the
        // highlight.
        if ((dirty & 128) != 0) {
            LiveData<Boolean> menuShown = expertItem != null ? expertItem.getMenuShown() : null;
            updateLiveDataRegistration(1, menuShown);
            highlighted = ViewDataBinding.safeUnbox(menuShown != null ? menuShown.getValue() : null);
        } else {
            highlighted = false;
        }
        if ((23 & dirty) != 0) {
            if (isSelected) {
                highlighted = true;
            }
            if ((23 & dirty) != 0) {
                dirty |= highlighted ? 64 : 32;
            }
            // highlighted is selected or menu shown; when false, the transparent background is
            // used.
            background = AppCompatResources.getDrawable(this.container.getContext(), highlighted ? R.drawable.uikit_solid_bg_interaction_tertiary_hover_radius_12_bg : R.drawable.common_transparent_bg);
        } else {
            background = null;
        }
        if ((23 & dirty) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, background);
        }
        if ((dirty & 20) != 0) {
            TextViewBindingAdapter.setText(this.titleText, label);
        }
        // Bit 16 comes only from invalidateAll, so the label styling runs once per full
        // invalidation.
        if ((dirty & 16) != 0) {
            ViewBindingAdapter.bindExpertLabel(this.titleText, true);
        }
    }

    public ExpertItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        // The 2 matches the two cases in onFieldChange. Slot 2, the avatar, is not retagged here, unlike
        // slots 0 and 1.
        super(bindingComponent, root, 2, (ImageView) boundViews[2]);
        // Nonzero so hasPendingBindings() reports pending work until invalidateAll() narrows the flags to 16.
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) boundViews[0];
        this.container.setTag(null);
        this.titleText = (TextView) boundViews[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // This runs last, so the first pass sees container and title assigned.
        invalidateAll();
    }
}
