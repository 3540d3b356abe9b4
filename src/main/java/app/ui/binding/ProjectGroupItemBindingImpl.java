/*
 * Binds one project group header row: the title text from the group item, a rounded icon and two
 * clickable images. The two click listeners are PositionClickListener instances that call back
 * into onPositionClick with ids 1 and 2. Those ids forward to the session object's fold or add
 * handler. Setters mark bits in mDirtyFlags and request a rebind. executeBindings applies the
 * title whenever the item or a full refresh is pending, and sets corner radius, click handlers and
 * title style only on a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelneren.yingshi.business.remote.impl.R;

import app.chat.impl.BR;

import adapter.TextBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;

import app.click4.PositionClickListener;

import remote.ui.ProjectGroupBinder;

public class ProjectGroupItemBindingImpl extends ProjectGroupItemBinding implements PositionClickListener.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView expandIcon;
    @Nullable
    public final ClickListener iconClickListener;
    @Nullable
    public final ClickListener arrowClickListener;

    public ProjectGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four mapped views: index 0 container, 1 title, 2 icon, 3 expand icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ProjectGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        this.expandIcon = (ImageView) bindings[3];
        this.expandIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll so the full refresh can attach them; the
        // numbers are the ids onPositionClick switches on.
        this.iconClickListener = new PositionClickListener(this, 1);
        this.arrowClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-refresh bit 0x4 replaces any partial bits and the all-ones starting value.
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

    /**
     * Nothing is observed, so no change inside the item reaches the views until setGroup or
     * invalidateAll runs again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setGroup((ProjectGroupBinder.ProjectGroupItem) variable);
        }
        else if (BR.session == variableId) {
            setSession((ProjectGroupBinder.ProjectGroupViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable ProjectGroupBinder.ProjectGroupItem Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSession(@Nullable ProjectGroupBinder.ProjectGroupViewHolder Session) {
        this.mSession = Session;
        synchronized(this) {
            // The session changes no view; it is only kept for click handling.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.session);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectGroupBinder.ProjectGroupItem item = mGroup;
        // Mask 0x5 is a new item or a full refresh; a session change (0x2) alone leaves every view
        // as is.
        long itemDirty = dirtyFlags & 0x5L;
        // read item != null ? item.title : null
        java.lang.String titleItemTitle = itemDirty != 0 && item != null ? item.getTitle() : null;
        // Runs only on a full refresh, which the constructor requests; setting an item later does
        // not repeat these setups.
        if ((dirtyFlags & 0x4L) != 0) {
            View iconView = this.icon;
            ViewBindingAdapterKt.setCornerRadius(iconView, iconView.getResources().getDimension(R.dimen.app_8dp));
            ViewBindingAdapterKt.setOnClick(this.icon, this.iconClickListener);
            ViewBindingAdapterKt.setOnClick(this.expandIcon, this.arrowClickListener);
            TextBindingAdapter.applyGroupTitleStyle(this.title, true);
        }
        if (itemDirty != 0) {
            // A null item sets the title text to null.
            TextViewBindingAdapter.setText(this.title, titleItemTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int version, View view) {
        // Example: a tap on the icon fires the listener built with id 1, lands in case 1 and calls
        // onFoldClicked. A tap on the expand icon uses id 2 and calls onAddClicked. With no
        // session set, either tap does nothing.
        switch(version) {
            case 1: {
                // icon clicked
                ProjectGroupBinder.ProjectGroupViewHolder session = mSession;

                // mSession is read at click time, so a later setSession takes effect on the next
                // tap without a rebind.
                if (session != null) {
                    session.onFoldClicked();
                }
                break;
            }
            case 2: {
                // expand icon clicked
                ProjectGroupBinder.ProjectGroupViewHolder session = mSession;

                if (session != null) {
                    session.onAddClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): session
        flag 2 (0x4L): null
        flag mapping end*/
}
