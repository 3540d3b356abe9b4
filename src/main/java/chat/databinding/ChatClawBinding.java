/*
 * Binds a chat view model and a fragment presenter onto a root layout that holds one banner
 * include, three selector includes, a claw list with its container and title, and a status text.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags under the object lock.
 * executeBindings() later snapshots and clears those bits, re-reads only the LiveData whose bits
 * are set, derives visibilities, and writes the views under the same masks. It finishes by
 * flushing the included bindings. Bits of 0x10000 and above are set inside a pass, so that one
 * computed condition gates the next LiveData read.
 */
package chat.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.HomeStarterAdapter;
import app.chat.bridge.ChatXFragment;
import app.chat.impl.BR;
import app.chat2.ChatXViewModel;
import binding.ListBindingAdapter;
import com.pelneren.yingshi.business.chat.impl.R;
import adapter.ViewBindingAdapter;

import java.util.List;

/**
 * Data binding for the claw layout: a banner include, three selector includes and a claw list.
 * Each observed input owns one bit in mDirtyFlags, and executeBindings() turns the set bits into view updates.
 */
public class ChatClawBinding extends SwitchBinding {

    /**
     * Maps slot 0 and slot 5 to the included layouts they contain, and names the slot where each
     * include's binding lands; mapBindings uses it to build the child bindings.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views that have an id but no binding expression, keyed by id to their slot in the bindings
     * array.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // 11 is the length of the slot array that mapBindings fills (slots 0 to 10), and it must
        // match the count passed in the constructor.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The root, slot 0, holds the banner include, whose binding is placed in slot 6.
        INCLUDES.setIncludes(0, new String[]{"chat_claw_banner"}, new int[]{6}, new int[]{R.layout.chat_claw_banner});
        // The view in slot 5 holds three instances of the same selector layout, bound into slots
        // 7, 8 and 9, so the three parallel arrays must keep the same order.
        INCLUDES.setIncludes(5, new String[]{"chat_claw_selector", "chat_claw_selector", "chat_claw_selector"}, new int[]{7, 8, 9}, new int[]{R.layout.chat_claw_selector, R.layout.chat_claw_selector, R.layout.chat_claw_selector});
        VIEWS_WITH_IDS = new SparseIntArray();
        // bottomSv is found by its id and goes to slot 10, the HorizontalScrollView cast in the
        // constructor.
        VIEWS_WITH_IDS.put(R.id.bottomSv, 10);
    }
    // Bits of pending binding updates
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Slot 1 of the bindings array; its visibility follows getShowStatusText().
     */
    @androidx.annotation.NonNull
    public final TextView statusText;
    /**
     * Slot 5, the parent of the three selector includes.
     */
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;

    /**
     * Builds the 11-entry slot array from the inflated root, laid out per INCLUDES and
     * VIEWS_WITH_IDS, and delegates.
     */
    public ChatClawBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * Takes an already mapped slot array; each cast throws ClassCastException if the layout puts a
     * different view type in that slot.
     */
    public ChatClawBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the local field count, ids 0 to 12, matching the cases in onFieldChange. The slot indices
        // here must stay in step with INCLUDES and VIEWS_WITH_IDS.
        super(bindingComponent, root, 13
            , (HorizontalScrollView) bindings[10]
            , (SelectorUi) bindings[9]
            , (SelectorUi) bindings[8]
            , (BannerUi) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (SelectorUi) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the included binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.clawSelector);
        setContainedBinding(this.hermesSelector);
        setContainedBinding(this.banner);
        // Clears the binding tag the layout left on the view now that the view is held in a field.
        this.clawListContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[1];
        this.statusText.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[5];
        this.contentLayout.setTag(null);
        setContainedBinding(this.computerSelector);
        this.clawList.setTag(null);
        this.clawListTitle.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Called only after every field is assigned, because the first pass in executeBindings() touches all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x8000 alone is enough because every mask tested in executeBindings()
        // contains it, so the next pass redoes everything, including the one-time icon and title
        // setup.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The included bindings keep their own flags, so they are invalidated separately;
        // executeBindings() flushes them at its end.
        banner.invalidateAll();
        computerSelector.invalidateAll();
        hermesSelector.invalidateAll();
        clawSelector.invalidateAll();
        // Only schedules executeBindings(); nothing is applied here.
        requestRebind();
    }

    /**
     * True when this binding or any of the four included bindings still has work queued; the own
     * flags are read under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        if (computerSelector.hasPendingBindings()) {
            return true;
        }
        if (hermesSelector.hasPendingBindings()) {
            return true;
        }
        if (clawSelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a layout variable by its BR id; false tells the caller that this layout declares
     * no such variable, and nothing changes.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ChatXViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((ChatXFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x2000 is in each top-level mask that reads view-model LiveData, so the next pass re-reads
     * every value from the new instance and moves the observer registrations onto it. A null view
     * model makes those reads yield null and unregisters the observers.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable ChatXViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the pass; the views change when executeBindings() runs.
        super.requestRebind();
    }
    /**
     * 0x4000 is tested only through 0xc000, so a new presenter rebinds just the banner presenter,
     * the root's view events and the list adapter.
     */
    @Override
    public void setPresenter(@androidx.annotation.Nullable ChatXFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * The included bindings observe LiveData on their own, so each also needs the owner to react
     * to LiveData changes.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
        computerSelector.setLifecycleOwner(lifecycleOwner);
        hermesSelector.setLifecycleOwner(lifecycleOwner);
        clawSelector.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration, and each handler sets bit 1 <<
     * localFieldId. Ids 0, 2, 3, 5, 6, 7, 8, 10 and 12 are registered in executeBindings() on
     * claws, showComputerEntry, computerLabel, showClawList, showBanner, bannerHidden,
     * computerConnected, showStatusText and computerEntryAllowed. Returning true asks the base
     * class to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmClaws((androidx.lifecycle.MutableLiveData<java.util.List<app.chat.HomeStarterAdapter.HomeStarterItem>>) object, fieldId);
            case 1 :
                return onChangeVmSidebar((BannerUi) object, fieldId);
            case 2 :
                return onChangeVmConnected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmTopBar((SelectorUi) object, fieldId);
            case 5 :
                return onChangeVmLoading((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmBanner((SelectorUi) object, fieldId);
            case 10 :
                return onChangeVmHeader((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmFooter((SelectorUi) object, fieldId);
            case 12 :
                return onChangeVmMarked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An id with no case leaves the flags untouched and reports no change.
        return false;
    }
    /**
     * Only a change reported as BR._all marks the bit, and any other field id returns false; 0x1
     * sits in 0xa001, which re-reads the claws list and resets the list items.
     */
    public final boolean onChangeVmClaws(androidx.lifecycle.MutableLiveData<java.util.List<app.chat.HomeStarterAdapter.HomeStarterItem>> m_viewModelClaws, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmSidebar(BannerUi m_viewModelSidebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 2, registered on getShowComputerEntry(); bit 0x4 reaches the computer selector
     * visibility through 0xb0a4.
     */
    public final boolean onChangeVmConnected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> m_viewModelConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 3, the computer label; bit 0x8 triggers the title recompute under 0xa008.
     */
    public final boolean onChangeVmLabel(androidx.lifecycle.MutableLiveData<java.lang.String> m_viewModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmTopBar(SelectorUi m_viewModelTopBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 5, showClawList; 0x20 sits in 0xa020, 0xa0e0 and 0xb0a4, so the list, banner and
     * computer selector visibilities are all recomputed.
     */
    private boolean onChangeVmLoading(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> m_viewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 6, showBanner; 0x40 is in 0xa0e0 but not 0xb0a4, so the showClawList value the
     * banner needs is then fetched through the 0x200000 path.
     */
    public final boolean onChangeVmEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> m_viewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 7, bannerHidden; 0x80 is in both 0xa0e0 and 0xb0a4 because the banner and the
     * computer selector both depend on it.
     */
    public final boolean onChangeVmSelected(androidx.lifecycle.LiveData<java.lang.Boolean> m_viewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 8, computerConnected, which drives the selector's end icon and checked state
     * under 0xa100.
     */
    public final boolean onChangeVmEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> m_viewModelEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmBanner(SelectorUi m_viewModelBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmFooter(SelectorUi m_viewModelFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 10, showStatusText; 0x400 is tested by 0xa400.
     */
    public final boolean onChangeVmHeader(androidx.lifecycle.LiveData<java.lang.Boolean> m_viewModelHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles id 12, computerEntryAllowed; 0x1000 is in 0xb0a4.
     */
    public final boolean onChangeVmMarked(androidx.lifecycle.LiveData<java.lang.Boolean> m_viewModelMarked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    // Reads the observed values for the dirty bits and applies them to the views.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a change that lands during this pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Local copies keep the whole pass on one view model and one presenter even if a setter
        // replaces them meanwhile.
        ChatXViewModel viewModel = mViewModel;
        ChatXFragment presenter = mPresenter;
        boolean labelEmpty;
        androidx.lifecycle.LiveData showClawListLive;
        Boolean showClawListValue;
        boolean showClawList;
        int clawListVisibility;
        boolean showBanner;
        Drawable computerEndIcon;
        Boolean computerConnected;
        int statusTextVisibility;
        List claws;
        String computerLabel;
        // 0xb5ed is exactly the union of the per-value masks below (including 0x2000 and 0x8000);
        // when none of those bits is set, every value keeps its default.
        if ((0xb5edL & dirtyFlags) != 0L) {
            // Reached on a claws change, a new view model or a full invalidate.
            if ((dirtyFlags & 0xa001L) != 0L) {
                androidx.lifecycle.LiveData clawsLive;
                if (viewModel != null) {
                    clawsLive = viewModel.getClaws();
                } else {
                    clawsLive = null;
                }
                // The id given to updateLiveDataRegistration is the local field id onFieldChange dispatches on, here 0, whose change
                // sets 0x1. updateLiveDataRegistration is called with null as well when there is no view model.
                updateLiveDataRegistration(0, clawsLive);
                // A missing view model or LiveData gives a null list, and that null is still
                // passed to setItems at the end.
                if (clawsLive != null) {
                    claws = (List) clawsLive.getValue();
                } else {
                    claws = null;
                }
            } else {
                claws = null;
            }
            // Example: a label of null or "" makes labelEmpty true, and the title later becomes
            // the sidebar_connect_computer_label string; a value such as "Desk" is used as is.
            long labelMask = dirtyFlags & 0xa008L;
            if (labelMask != 0L) {
                androidx.lifecycle.LiveData labelLive;
                if (viewModel != null) {
                    labelLive = viewModel.getComputerLabel();
                } else {
                    labelLive = null;
                }
                updateLiveDataRegistration(3, labelLive);
                if (labelLive != null) {
                    computerLabel = (String) labelLive.getValue();
                } else {
                    computerLabel = null;
                }
                labelEmpty = TextUtils.isEmpty(computerLabel);
                if (labelMask != 0L) {
                    dirtyFlags |= labelEmpty ? 536870912L : 268435456L;
                }
            } else {
                computerLabel = null;
                labelEmpty = false;
            }
            // 0xb0a4 covers the list's own bit plus every input of the computer selector
            // visibility, because that visibility also requires showClawList.
            long clawListMask = dirtyFlags & 0xb0a4L;
            if (clawListMask != 0L) {
                if (viewModel != null) {
                    showClawListLive = viewModel.getShowClawList();
                } else {
                    showClawListLive = null;
                }
                updateLiveDataRegistration(5, showClawListLive);
                if (showClawListLive != null) {
                    showClawListValue = (Boolean) showClawListLive.getValue();
                } else {
                    showClawListValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a LiveData with no value hides the
                // list.
                showClawList = androidx.databinding.ViewDataBinding.safeUnbox(showClawListValue);
                if (clawListMask != 0L) {
                    if (showClawList) {
                        // 0x2000000 records that showClawList is true, which gates the
                        // showComputerEntry read further down.
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xa020L) != 0L) {
                    if (showClawList) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE; the list is hidden only when its mask is
                // dirty and the value is false.
                if ((dirtyFlags & 0xa020L) != 0L && !showClawList) {
                    clawListVisibility = 8;
                } else {
                    clawListVisibility = 0;
                }
            } else {
                clawListVisibility = 0;
                showClawListLive = null;
                showClawListValue = null;
                showClawList = false;
            }
            // Banner inputs: showBanner (0x40), showClawList (0x20) and bannerHidden (0x80).
            long bannerMask = dirtyFlags & 0xa0e0L;
            if (bannerMask != 0L) {
                androidx.lifecycle.LiveData<Boolean> showBannerLive;
                if (viewModel != null) {
                    showBannerLive = viewModel.getShowBanner();
                } else {
                    showBannerLive = null;
                }
                updateLiveDataRegistration(6, showBannerLive);
                showBanner = androidx.databinding.ViewDataBinding.safeUnbox(showBannerLive != null ? showBannerLive.getValue() : null);
                if (bannerMask != 0L) {
                    // 0x200000 records that showBanner is true, so showClawList is read after this
                    // block even when 0xb0a4 was clean.
                    if (showBanner) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                showBanner = false;
            }
            long connectedMask = dirtyFlags & 0xa100L;
            if (connectedMask != 0L) {
                androidx.lifecycle.LiveData connectedLive;
                if (viewModel != null) {
                    connectedLive = viewModel.getComputerConnected();
                } else {
                    connectedLive = null;
                }
                updateLiveDataRegistration(8, connectedLive);
                if (connectedLive != null) {
                    computerConnected = (Boolean) connectedLive.getValue();
                } else {
                    computerConnected = null;
                }
                boolean connected = androidx.databinding.ViewDataBinding.safeUnbox(computerConnected);
                if (connectedMask != 0L) {
                    dirtyFlags |= connected ? 2147483648L : 1073741824L;
                }
                // A disconnected or unknown (null) state shows the close icon; a connected state
                // clears the end icon.
                if (!connected) {
                    computerEndIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.uikit_close_ic);
                } else {
                    computerEndIcon = null;
                }
            } else {
                computerConnected = null;
                computerEndIcon = null;
            }
            long statusMask = dirtyFlags & 0xa400L;
            if (statusMask != 0L) {
                androidx.lifecycle.LiveData<Boolean> showStatusLive;
                if (viewModel != null) {
                    showStatusLive = viewModel.getShowStatusText();
                } else {
                    showStatusLive = null;
                }
                updateLiveDataRegistration(10, showStatusLive);
                boolean showStatus = androidx.databinding.ViewDataBinding.safeUnbox(showStatusLive != null ? showStatusLive.getValue() : null);
                if (statusMask != 0L) {
                    dirtyFlags |= showStatus ? 8589934592L : 4294967296L;
                }
                // Example: null or false gives 8 (GONE), and true gives 0 (VISIBLE).
                statusTextVisibility = showStatus ? 0 : 8;
            } else {
                statusTextVisibility = 0;
            }
        } else {
            // No view-model bit is dirty, so these defaults are not written, because every view
            // write below is guarded.
            statusTextVisibility = 0;
            computerConnected = null;
            claws = null;
            computerEndIcon = null;
            computerLabel = null;
            labelEmpty = false;
            clawListVisibility = 0;
            showClawListLive = null;
            showClawListValue = null;
            showBanner = false;
            showClawList = false;
        }
        // The adapter is fetched only when a presenter bit or the full invalidate bit is set; a
        // null presenter yields a null adapter, which is then set on the list.
        com.drakeet.multitype.MultiTypeAdapter clawAdapter = (dirtyFlags & 0xc000L) != 0L && presenter != null ? presenter.getClawAdapter() : null;
        // Example: only showBanner changed to true (0x40). Because 0xb0a4 & 0x40 is 0,
        // showClawList was skipped above and left false, so it is read now, falling back to the
        // earlier value when the view model has no LiveData.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (viewModel != null) {
                showClawListLive = viewModel.getShowClawList();
            }
            updateLiveDataRegistration(5, showClawListLive);
            showClawList = androidx.databinding.ViewDataBinding.safeUnbox(showClawListLive != null ? (Boolean) showClawListLive.getValue() : showClawListValue);
            if ((dirtyFlags & 0xb0a4L) != 0L) {
                if (showClawList) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xa020L) != 0L) {
                if (showClawList) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
        }
        // Outside this mask the label is dropped; the title write at the end uses the same guard,
        // so it is not written either.
        if ((dirtyFlags & 0xa008L) != 0L) {
            if (labelEmpty) {
                computerLabel = getRoot().getResources().getString(R.string.sidebar_connect_computer_label);
            }
        } else {
            computerLabel = null;
        }
        // The banner may show only when both showBanner and showClawList are true; 0x80000 marks
        // that case so bannerHidden is read next.
        long bannerStateMask = dirtyFlags & 0xa0e0L;
        boolean bannerAllowed;
        if (bannerStateMask != 0L) {
            if (showBanner) {
                bannerAllowed = showClawList;
            } else {
                bannerAllowed = false;
            }
            if (bannerStateMask != 0L) {
                if (bannerAllowed) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            bannerAllowed = false;
        }
        boolean computerEntryShown;
        if ((dirtyFlags & 0x2000000L) != 0L) {
            androidx.lifecycle.LiveData showComputerLive;
            if (viewModel != null) {
                showComputerLive = viewModel.getShowComputerEntry();
            } else {
                showComputerLive = null;
            }
            updateLiveDataRegistration(2, showComputerLive);
            computerEntryShown = androidx.databinding.ViewDataBinding.safeUnbox(showComputerLive != null ? (Boolean) showComputerLive.getValue() : null);
        } else {
            computerEntryShown = false;
        }
        Boolean bannerHiddenValue;
        boolean bannerHidden;
        boolean bannerVisible;
        androidx.lifecycle.LiveData<Boolean> bannerHiddenLive;
        if ((0x80000L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                bannerHiddenLive = viewModel.getBannerHidden();
            } else {
                bannerHiddenLive = null;
            }
            updateLiveDataRegistration(7, bannerHiddenLive);
            if (bannerHiddenLive != null) {
                bannerHiddenValue = bannerHiddenLive.getValue();
            } else {
                bannerHiddenValue = null;
            }
            bannerHidden = androidx.databinding.ViewDataBinding.safeUnbox(bannerHiddenValue);
            bannerVisible = !bannerHidden;
        } else {
            bannerHiddenLive = null;
            bannerHiddenValue = null;
            bannerHidden = false;
            bannerVisible = false;
        }
        // Example: showBanner true, showClawList true and bannerHidden false give 0 (VISIBLE);
        // bannerHidden true, or either of the first two false, gives 8 (GONE).
        long bannerVisibilityMask = dirtyFlags & 0xa0e0L;
        int bannerVisibility;
        if (bannerVisibilityMask != 0L) {
            if (!bannerAllowed) {
                bannerVisible = false;
            }
            if (bannerVisibilityMask != 0L) {
                dirtyFlags |= bannerVisible ? 8388608L : 4194304L;
            }
            if (!bannerVisible) {
                bannerVisibility = 8;
            } else {
                bannerVisibility = 0;
            }
        } else {
            bannerVisibility = 0;
        }
        // The computer entry counts as shown only if the list is shown too; 0x20000 then gates the
        // computerEntryAllowed read.
        long computerStateMask = dirtyFlags & 0xb0a4L;
        if (computerStateMask != 0L) {
            if (!showClawList) {
                computerEntryShown = false;
            }
            if (computerStateMask != 0L) {
                if (computerEntryShown) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            computerEntryShown = false;
        }
        boolean computerEntryAllowed;
        if ((dirtyFlags & 0x20000L) != 0L) {
            androidx.lifecycle.LiveData<Boolean> entryAllowedLive;
            if (viewModel != null) {
                entryAllowedLive = viewModel.getComputerEntryAllowed();
            } else {
                entryAllowedLive = null;
            }
            updateLiveDataRegistration(12, entryAllowedLive);
            computerEntryAllowed = androidx.databinding.ViewDataBinding.safeUnbox(entryAllowedLive != null ? entryAllowedLive.getValue() : null);
        } else {
            computerEntryAllowed = false;
        }
        // Allowed is cleared unless the entry is shown; 0x800000000 (34359738368) marks allowed,
        // so bannerHidden is fetched again below.
        long computerEnabledMask = dirtyFlags & 0xb0a4L;
        if (computerEnabledMask != 0L) {
            if (!computerEntryShown) {
                computerEntryAllowed = false;
            }
            if (computerEnabledMask != 0L) {
                dirtyFlags |= computerEntryAllowed ? 34359738368L : 17179869184L;
            }
        } else {
            computerEntryAllowed = false;
        }
        // bannerHidden is not read on the banner path when that path was clean, so it is read
        // here; a missing LiveData falls back to the value from that earlier read.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            if (viewModel != null) {
                bannerHiddenLive = viewModel.getBannerHidden();
            }
            updateLiveDataRegistration(7, bannerHiddenLive);
            bannerHidden = androidx.databinding.ViewDataBinding.safeUnbox(bannerHiddenLive != null ? bannerHiddenLive.getValue() : bannerHiddenValue);
        }
        // Example: showClawList, showComputerEntry and computerEntryAllowed all true with
        // bannerHidden true give 0 (VISIBLE); bannerHidden false, or any earlier condition false,
        // gives 8 (GONE).
        long computerVisibilityMask = dirtyFlags & 0xb0a4L;
        int computerVisibility;
        if (computerVisibilityMask != 0L) {
            if (!computerEntryAllowed) {
                bannerHidden = false;
            }
            if (computerVisibilityMask != 0L) {
                dirtyFlags |= bannerHidden ? 134217728L : 67108864L;
            }
            computerVisibility = bannerHidden ? 0 : 8;
        } else {
            computerVisibility = 0;
        }
        // 0x8000 is set only by invalidateAll(), so this fixed setup runs on the first pass and after each
        // full rebind.
        if ((0x8000L & dirtyFlags) != 0L) {
            clawSelector.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.uikit_claw_ic));
            SelectorUi selector = clawSelector;
            Context context = getRoot().getContext();
            // The claw and hermes selectors both use this arrow as their end icon.
            int arrowIcon = R.drawable.uikit_arrowright_maxclaw_ic;
            selector.setEndIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, arrowIcon));
            clawSelector.setTitle(getRoot().getResources().getString(R.string.maxclaw_chat_page_title));
            hermesSelector.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.uikit_maxhermes_ic));
            hermesSelector.setEndIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), arrowIcon));
            hermesSelector.setTitle(getRoot().getResources().getString(R.string.hermes_chat_page_title));
            ViewBindingAdapter.setTextStyleEnabled(statusText, true);
            computerSelector.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.uikit_desktop_20_ic));
            ViewBindingAdapter.setEffectEnabled(clawListTitle, true);
        }
        // Each write below is guarded by the same mask that produced its value, so a default from
        // a skipped branch is not written.
        if ((dirtyFlags & 0xa0e0L) != 0L) {
            banner.getRoot().setVisibility(bannerVisibility);
        }
        if ((0xa000L & dirtyFlags) != 0L) {
            // The banner include gets the same view model whenever it is replaced or everything is
            // invalidated.
            banner.setViewModel(viewModel);
        }
        // A presenter change rewires the banner presenter, the root's view events and the list
        // adapter together.
        if ((dirtyFlags & 0xc000L) != 0L) {
            banner.setPresenter(presenter);
            ListBindingAdapter.bindViewEvents(rootLayout, null, null, null, presenter);
            clawList.setAdapter(clawAdapter);
        }
        if ((dirtyFlags & 0xa020L) != 0L) {
            // The container and the list share one visibility value.
            clawListContainer.setVisibility(clawListVisibility);
            clawList.setVisibility(clawListVisibility);
        }
        if ((0xa400L & dirtyFlags) != 0L) {
            statusText.setVisibility(statusTextVisibility);
        }
        if ((dirtyFlags & 0xb0a4L) != 0L) {
            computerSelector.getRoot().setVisibility(computerVisibility);
        }
        if ((0xa100L & dirtyFlags) != 0L) {
            computerSelector.setEndIcon(computerEndIcon);
            // setChecked receives the raw Boolean, so a null LiveData value is passed through as
            // null.
            computerSelector.setChecked(computerConnected);
        }
        if ((dirtyFlags & 0xa008L) != 0L) {
            computerSelector.setTitle(computerLabel);
        }
        if ((dirtyFlags & 0xa001L) != 0L) {
            ListBindingAdapter.setItems(clawList, claws);
        }
        // The included bindings are flushed last, after this pass has handed them new values, so
        // those values take effect in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(banner);
        androidx.databinding.ViewDataBinding.executeBindingsOn(computerSelector);
        androidx.databinding.ViewDataBinding.executeBindingsOn(hermesSelector);
        androidx.databinding.ViewDataBinding.executeBindingsOn(clawSelector);
    }

}
