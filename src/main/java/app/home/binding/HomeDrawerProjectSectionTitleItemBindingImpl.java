/*
 * Concrete binding for the project section title row: it pushes the item's title into the title
 * view, styles that view, and sets a single-click listener on the icon that calls the action
 * handler's onAddClicked. Bits are 0x1 title item changed, 0x2 action handler changed and 0x4 full
 * rebind; executeBindings re-reads the title under mask 0x5 and does the listener and style work
 * under 0x4. The action handler is read at click time, so its 0x2 bit drives no view update.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.home.drawer.ProjectSectionTitleBinder;
import listener.PositionClickListener;
import textstyle.TextViewStyles;
import app.chat.impl.BR;
import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeDrawerProjectSectionTitleItemBindingImpl extends HomeDrawerProjectSectionTitleItemBinding implements PositionClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // All three views are found through binding tags: the root at slot 0, the title at 1 and
        // the icon at 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final ClickListener mboundView0android1viewOnClickListener;

    public HomeDrawerProjectSectionTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 3 covers indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HomeDrawerProjectSectionTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The listener is attached to iconView, not the root, in executeBindings; handleClick
        // ignores its source id 1.
        mboundView0android1viewOnClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only 0x4, which both masks in executeBindings include.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item maps to the title item and BR.viewModel to the action handler; any other id
        // returns false.
        if (BR.item == variableId) {
            setTitleItem((ProjectSectionTitleBinder.ProjectSectionTitleItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setActionHandler((ProjectSectionTitleBinder.ProjectSectionTitleViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleItem(@Nullable ProjectSectionTitleBinder.ProjectSectionTitleItem TitleItem) {
        this.mTitleItem = TitleItem;
        synchronized(this) {
            // 0x1 falls in the 0x5 mask only, so a new title item rebinds just the title text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ProjectSectionTitleBinder.ProjectSectionTitleViewHolder ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // 0x2 is in neither mask of executeBindings; handleClick reads the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String titleItemTitle = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectSectionTitleBinder.ProjectSectionTitleItem titleItem = mTitleItem;

        // Example: flags 0x1 (new title item) pass this test and the text update below but skip
        // the 0x4 block; flags 0x2 alone pass neither.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves titleItemTitle null, and that null is what setText receives
                // below.
                if (titleItem != null) {
                    titleItemTitle = titleItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listener and style are set once per full rebind because they depend on neither bound
            // value.
            ViewBindingAdapterKt.setOnSingleClick(this.iconView, mboundView0android1viewOnClickListener);
            TextViewStyles.applyTextStyle(this.titleView, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text has the same contents
            // as the current one, avoiding a needless update.
            TextViewBindingAdapter.setText(this.titleView, titleItemTitle);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // A null action handler makes the click do nothing.
        ProjectSectionTitleBinder.ProjectSectionTitleViewHolder viewModel = mActionHandler;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onAddClicked();
        }
    }
    /**
     * Starts all-ones; the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
