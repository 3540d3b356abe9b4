/*
 * Binds a project list row. The item's title LiveData drives the name text, the handler's selected
 * LiveData picks the row background, and clicks and long clicks on the root go to the handler.
 * State lives in mDirtyFlags: bit 1 marks a selected change, 2 a title change, 4 a new item, 8 a
 * new handler and 16 a full invalidate. Setters and LiveData callbacks OR in bits and request a
 * rebind. executeBindings takes and clears the bits under the lock, re-registers the LiveData it
 * reads and updates only the views whose bits are set.
 */
package app.home.binding;

import app.home.drawer.DradaviaProjectItemBinder;
import app.chat.impl.BR;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import adapter.ViewBindingAdapter;

import com.pelneren.yingshi.business.home.impl.R;

import listener.PositionClickListener;
import listener.PositionLongClickListener;

import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeDradaviaProjectItemBindingImpl extends HomeDradaviaProjectItemBinding implements PositionClickListener.ClickHandler, PositionLongClickListener.LongClickHandler {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Nullable
    public final ClickListener callback;
    public long mDirtyFlags = -1;

    @Nullable
    public final View.OnLongClickListener longClickListener;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // The icon is found by id at slot 2; slot 0 is the root and slot 1 the name text, giving
        // the 3 slots passed to mapBindings.
        sViewsWithIds.put(R.id.projectIconIv, 2);
    }

    public HomeDradaviaProjectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public HomeDradaviaProjectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TextView) bindings[1], (ImageView) bindings[2]);
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // handleClick and handleLongClick ignore their position argument, so the numbers given to
        // these listeners do not change what happens.
        this.callback = new PositionClickListener(this, 2);
        this.longClickListener = new PositionLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 16 instead of ORing it. This is enough because both the title mask 22
            // and the background mask 25 include 16, so the next pass refreshes every view and
            // wires the listeners.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((DradaviaProjectItemBinder.Item) variable);
        } else if (BR.handler == variableId) {
            setHandler((DradaviaProjectItemBinder.ProjectItemViewHolder) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateLiveDataRegistration calls in z: slot 0 selected, slot 1 title.
        if (localFieldId == 0) {
            return onChangeBooleanLiveData((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeStringLiveData((androidx.lifecycle.LiveData) object, fieldId);
    }

    @Override
    public void executeBindings() {
        String title;
        boolean selected;
        long dirtyFlags;
        Drawable background;
        androidx.lifecycle.LiveData<Boolean> selectedData;
        androidx.lifecycle.LiveData<String> titleData;
        synchronized (this) {
            // The bits are read and cleared together under the lock; bits set by a setter or a
            // LiveData callback after this point stay for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DradaviaProjectItemBinder.Item currentItem = this.item;
        DradaviaProjectItemBinder.ProjectItemViewHolder projectItemViewHolder = this.handler;
        // 22 is 16 | 4 | 2: a full invalidate, a new item or a title change. With a null item the
        // title registration is dropped and the text is set to null.
        if ((dirtyFlags & 22) != 0) {
            if (currentItem != null) {
                titleData = currentItem.getTitle();
            } else {
                titleData = null;
            }
            updateLiveDataRegistration(1, titleData);
            if (titleData != null) {
                title = titleData.getValue();
            } else {
                title = null;
            }
        } else {
            title = null;
        }
        // 25 is 16 | 8 | 1: a full invalidate, a new handler or a selected change. For example,
        // setHandler alone leaves the flags at 8. Then 8 & 22 is 0, so the title is skipped, while
        // 8 & 25 is 8, so the background is recomputed.
        long selectionFlags = dirtyFlags & 25;
        if (selectionFlags != 0) {
            if (projectItemViewHolder != null) {
                selectedData = projectItemViewHolder.getSelected();
            } else {
                selectedData = null;
            }
            updateLiveDataRegistration(0, selectedData);
            // safeUnbox turns a null handler, a null LiveData or a null value into false, which
            // selects the transparent background.
            selected = androidx.databinding.ViewDataBinding.safeUnbox(selectedData != null ? (Boolean) selectedData.getValue() : null);
            if (selectionFlags != 0) {
                if (selected) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (selected) {
                background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.uikit_solid_bg_interaction_tertiary_selected_radius_12_bg);
            } else {
                background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.common_transparent_bg);
            }
        } else {
            background = null;
        }
        if ((dirtyFlags & 22) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, title);
        }
        // The enabled state and both listeners are wired only on a full invalidate, since they
        // never depend on the item or the handler; the listeners read the handler when a click
        // happens.
        if ((dirtyFlags & 16) != 0) {
            ViewBindingAdapter.setEnabled(this.nameText, true);
            this.rootLayout.setOnLongClickListener(this.longClickListener);
            ViewBindingAdapterKt.setOnSingleClick(this.rootLayout, this.callback);
        }
        if ((dirtyFlags & 25) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, background);
        }
    }

    private boolean onChangeBooleanLiveData(MutableLiveData<Boolean> observable, int fieldId) {
        // Only a BR._all notification counts as a change; any other fieldId is reported as
        // unhandled and marks nothing dirty.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeStringLiveData(androidx.lifecycle.LiveData<String> observable, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // listener.PositionClickListener.ClickHandler
    public final void handleClick(int position, View target) {
        // The handler is read at click time, so a click that arrives before setHandler runs does
        // nothing.
        DradaviaProjectItemBinder.ProjectItemViewHolder projectItemViewHolder = this.handler;
        if (projectItemViewHolder != null) {
            projectItemViewHolder.onItemClick();
        }
    }

    @Override // listener.PositionLongClickListener.LongClickHandler
    public final boolean handleLongClick(int position, View target) {
        DradaviaProjectItemBinder.ProjectItemViewHolder projectItemViewHolder = this.handler;
        if (projectItemViewHolder != null) {
            return projectItemViewHolder.onItemLongClick();
        }
        // Returning false leaves the long press unconsumed when no handler is set.
        return false;
    }

    @Override
    public void setItem(@Nullable DradaviaProjectItemBinder.Item item) {
        this.item = item;
        synchronized (this) {
            // Bit 4 reaches the title branch through mask 22 but not the background branch, since
            // 4 is not part of 25.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable DradaviaProjectItemBinder.ProjectItemViewHolder handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 8 reaches only the background branch through mask 25, so replacing the handler
            // refreshes the selection but not the title.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
}
