/*
 * Binds the drawer's history header layout: it picks which containers, the included error view and
 * the root frame are visible from the phase held in the item's LiveData state, and routes the
 * retry button's click to the view holder. The setters and onFieldChange only set dirty bits and
 * request a rebind; executeBindings reads those bits, re-observes the state, computes visibilities
 * and, on a full rebind, pushes hint, button text and click listener into the included binding.
 * Invalidation, pending checks and the lifecycle owner are forwarded to avatarView so it stays in
 * step with this binding.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.binding3.NetworkErrorBinding;
import converter.VisibilityConverter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.home.drawer.DrawerFragment;
import app.home.drawer.HeaderItemBinder;
import listener.OnClickListenerImpl;
import app.chat.impl.BR;

import com.pelneren.yingshi.common.util.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeDrawerHistoryFragmentBinding extends DrawerHeaderItemBinding implements OnClickListenerImpl.OnClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root frame, 1 and 2 the two containers, 3 the binding of the included
        // common_network_error_layout declared inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_network_error_layout"}, new int[]{3}, new int[]{R.layout.common_network_error_layout});
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 state LiveData changed, 0x2 included binding changed, 0x4 item set, 0x8 view
     * holder set, 0x10 full rebind; it starts all-ones until invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout networkErrorLayout;
    @Nullable
    public final View.OnClickListener mAndroidViewViewOnClickListener;

    public HomeDrawerHistoryFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public HomeDrawerHistoryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the item's state LiveData (id 0) and the included binding (id
        // 1), the two ids onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            , (NetworkErrorBinding) bindings[3]
            , (LinearLayout) bindings[2]
            );
        this.leftContainer.setTag(null);
        // Registers avatarView as a child binding so its rebind requests are routed through this
        // one.
        setContainedBinding(this.avatarView);
        this.rightContainer.setTag(null);
        this.networkErrorLayout = (FrameLayout) bindings[0];
        this.networkErrorLayout.setTag(null);
        setRootTag(root);
        // Built once and reused across rebinds; the source id 1 comes back to onClick, which
        // ignores it.
        mAndroidViewViewOnClickListener = new OnClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included binding too, otherwise its views would keep old values after a
        // full rebind.
        avatarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the state LiveData registered in executeBindings, id 1 the included binding; any
        // other id is ignored and returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeNetworkErrorView((NetworkErrorBinding) object, fieldId);
        }
        return onChangeItemState((MutableLiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setSecondaryViewModel((HeaderItemBinder.HeaderItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setPrimaryViewModel((HeaderItemBinder.HeaderViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondaryViewModel(@Nullable HeaderItemBinder.HeaderItem SecondaryViewModel) {
        this.mSecondaryViewModel = SecondaryViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0x15 mask, so a new item makes executeBindings re-read its
            // state and recompute every visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPrimaryViewModel(@Nullable HeaderItemBinder.HeaderViewHolder PrimaryViewModel) {
        this.mPrimaryViewModel = PrimaryViewModel;
        synchronized(this) {
            // 0x8 drives no view update in executeBindings; onClick reads the field itself when a
            // click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeNetworkErrorView(NetworkErrorBinding networkErrorView, int fieldId) {
        // Only a whole-object change counts; single-property notifications from the included
        // binding return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes its LiveData with the same lifecycle
        // as this one.
        avatarView.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeItemState(MutableLiveData<DrawerFragment.HistoryState.Phase> itemState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HeaderItemBinder.HeaderItem item = mSecondaryViewModel;
        // 0x15: the item, its state or everything needs rebinding
        long stateDirtyFlags = dirtyFlags & 0x15L;
        boolean empty = false;
        boolean notNormal;
        boolean logout;
        int errorVisibility;
        if (stateDirtyFlags != 0L) {
            DrawerFragment.HistoryState.Phase phase = null;
            LiveData state;
            // A null item gives a null state and then a null phase, which leaves notNormal true
            // with every other flag false.
            if (item != null) {
                state = item.getState();
            } else {
                state = null;
            }
            // Moves the local field 0 observer onto the current item's state, replacing the
            // previous one, so later value changes set 0x1 through onChangeItemState.
            updateLiveDataRegistration(0, state);
            if (state != null) {
                phase = (DrawerFragment.HistoryState.Phase) state.getValue();
            }
            // Worked cases: Normal gives notNormal false and errorVisibility GONE; Error gives
            // notNormal true and errorVisibility VISIBLE; Empty or Logout gives notNormal true and
            // sets empty or logout respectively.
            notNormal = true;
            boolean isEmpty = phase == DrawerFragment.HistoryState.Phase.Empty;
            logout = phase == DrawerFragment.HistoryState.Phase.Logout;
            boolean error = phase == DrawerFragment.HistoryState.Phase.Error;
            if (phase == DrawerFragment.HistoryState.Phase.Normal) {
                notNormal = false;
            }
            if (stateDirtyFlags != 0L) {
                dirtyFlags |= error ? 0x40L : 0x20L;
            }
            errorVisibility = error ? View.VISIBLE : View.GONE;
            empty = isEmpty;
        } else {
            // These defaults never reach a view, because the visibility updates below run under
            // the same 0x15 mask that chose this branch.
            errorVisibility = 0;
            notNormal = false;
            logout = false;
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            this.leftContainer.setVisibility(VisibilityConverter.toVisibility(empty));
            this.avatarView.getRoot().setVisibility(errorVisibility);
            this.rightContainer.setVisibility(VisibilityConverter.toVisibility(logout));
            this.networkErrorLayout.setVisibility(VisibilityConverter.toVisibility(notNormal));
        }
        // 0x10: first binding, set the static texts and the retry listener
        if ((dirtyFlags & 0x10L) != 0L) {
            this.avatarView.setHintText(getRoot().getResources().getString(com.pelneren.yingshi.business.home.impl.R.string.general_no_net_error));
            this.avatarView.setButtonText(getRoot().getResources().getString(com.pelneren.yingshi.business.home.impl.R.string.button_retry));
            this.avatarView.setClickListener(mAndroidViewViewOnClickListener);
        }
        // Runs after hint, text and listener have been pushed in, so the included binding applies
        // them in this same pass.
        executeBindingsOn(avatarView);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The view holder is read at click time, so replacing it needs no rebind; a null holder
        // makes the click do nothing.
        HeaderItemBinder.HeaderViewHolder viewModel = mPrimaryViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSettingsClick();
        }
    }
}
