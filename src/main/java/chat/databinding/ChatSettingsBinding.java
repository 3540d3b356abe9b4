/*
 * Binds a settings panel of attachment options to a view model's eleven live data values and to a
 * fragment that supplies the list's adapter and layout manager and receives row clicks. Observers
 * and setters only OR bits into dirtyFlags and request a rebind. executeBindings() later takes and
 * clears those bits under the lock, reads only the live data whose bits are set, and writes each
 * result to its views behind the same mask. Slot numbers must agree between the
 * updateLiveDataRegistration calls and onFieldChange. The four option rows share one
 * PositionClickListener callback, which dispatches by id to the fragment.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.attachment.ChatAttachmentFragment;
import app.chat.attachment.SupportedModalItemBinder;
import app.chat.impl.BR;
import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.ui.view.CustomWidthSwitch;
import listeners.PositionClickListener;
import adapter.RecyclerAdapter;
import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;

import java.util.List;

/**
 * Implements PositionCallback so that the four ClickListener fields can route clicks back into
 * onPositionClick, each with its own id.
 */
public class ChatSettingsBinding extends ChatAttachmentChooserLayoutBinding implements PositionClickListener.PositionCallback {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray sparseViewIds = null;

    // Bits 0x1-0x400 track the view model's live data, 0x800 the view model,
    // 0x1000 the fragment and 0x2000 a full rebind.
    public long dirtyFlags;

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    /**
     * The four dividers always share one visibility, which is driven by the enabled live data in
     * slot 9.
     */
    @androidx.annotation.NonNull
    public final View imageDivider;

    @androidx.annotation.NonNull
    public final View videoDivider;

    @androidx.annotation.NonNull
    public final View docDivider;

    @androidx.annotation.NonNull
    public final View linkDivider;

    /**
     * The constructor creates these four listeners with ids 1 to 4. They are attached to the rows
     * only on a full rebind (bit 0x2000).
     */
    @androidx.annotation.Nullable
    public final ClickListener imageClickListener;

    @androidx.annotation.Nullable
    public final ClickListener videoClickListener;

    @androidx.annotation.Nullable
    public final ClickListener docClickListener;

    @androidx.annotation.Nullable
    public final ClickListener linkClickListener;

    public ChatSettingsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // mapBindings fills a 14-entry array from the layout's views, and the three-argument
        // constructor reads that array by index.
        this(dataBindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, view, 14, includedLayouts, sparseViewIds));
    }

    /**
     * The localFieldId is the slot index passed alongside each live data in executeBindings(). Slot 0 is the
     * item list, and slots 1 to 10 map to onOption1Changed to onOption10Changed. Renumbering one
     * side without the other marks the wrong bit dirty. Unknown slots return false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemsChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onOption1Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onOption2Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onOption3Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onOption4Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onOption5Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return onOption6Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return onOption7Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8:
                return onOption8Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9:
                return onOption9Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10:
                return onOption10Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object object) {
        // BR.itemState goes to the view model setter and BR.handler goes to the fragment setter.
        // An object of the wrong type fails the cast with a ClassCastException instead of
        // returning false.
        if (BR.itemState == variableId) {
            setItemState((ChatAttachmentFragment.ChatAttachmentViewModel) object);
            return true;
        }
        if (BR.handler != variableId) {
            return false;
        }
        setItemModel((ChatAttachmentFragment) object);
        return true;
    }

    @Override // listeners.PositionClickListener.PositionCallback
    public final void onPositionClick(int callbackArg, View view) {
        // The ids match those given to the listeners in the constructor: 1 is the image row and
        // calls onGoalModeClicked, 2 is the video row and calls onPlanModeClicked, 3 is the doc
        // row and calls onSkillClicked, and 4 is the link row and calls onCompactClicked. A click
        // before a fragment is set, or with any other id, does nothing.
        ChatAttachmentFragment chatAttachmentFragment;
        if (callbackArg == 1) {
            ChatAttachmentFragment chatAttachmentFragment2 = this.mItemModel;
            if (chatAttachmentFragment2 != null) {
                chatAttachmentFragment2.onGoalModeClicked();
                return;
            }
            return;
        }
        if (callbackArg != 2) {
            if (callbackArg == 3) {
                ChatAttachmentFragment chatAttachmentFragment3 = this.mItemModel;
                if (chatAttachmentFragment3 != null) {
                    chatAttachmentFragment3.onSkillClicked();
                    return;
                }
                return;
            }
            if (callbackArg != 4 || (chatAttachmentFragment = this.mItemModel) == null) {
                return;
            }
            chatAttachmentFragment.onCompactClicked();
            return;
        }
        ChatAttachmentFragment chatAttachmentFragment4 = this.mItemModel;
        if (chatAttachmentFragment4 != null) {
            chatAttachmentFragment4.onPlanModeClicked();
        }
    }

    /**
     * Sets bit 0x800, so every view-model-driven step in executeBindings() reruns on the next pass, whichever
     * live data changed.
     */
    @Override // chat.databinding.ChatAttachmentChooserLayoutBinding
    public void setItemState(@androidx.annotation.Nullable ChatAttachmentFragment.ChatAttachmentViewModel itemState) {
        this.mItemState = itemState;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(BR.itemState);
        super.requestRebind();
    }

    /**
     * Sets bit 0x1000. This reruns only the adapter and layout manager step, because that is the
     * only part of executeBindings() that reads the fragment.
     */
    @Override // chat.databinding.ChatAttachmentChooserLayoutBinding
    public void setItemModel(@androidx.annotation.Nullable ChatAttachmentFragment itemModel) {
        this.mItemModel = itemModel;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public final boolean onOption5Changed(androidx.lifecycle.MutableLiveData<Boolean> bool, int fieldId) {
        // Each onOptionNChanged marks bit 1 << N for its slot; for example, slot 5 gives 32
        // (0x20), which only the incomingAvailable step tests. A fieldId other than BR._all marks
        // nothing and returns false, so no rebind is requested.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onItemsChanged(androidx.lifecycle.LiveData<List<SupportedModalItemBinder.SupportedModalItem>> items, int fieldId) {
        // Slot 0 uses bit 0x1, which only the list-items step (mask 0x2801) tests.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onOption8Changed(androidx.lifecycle.MutableLiveData<Boolean> bool, int fieldId) {
        // Bit 0x100 reruns only the step that sets fileSwitch's enabled state from the visible
        // live data.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    public final boolean onOption2Changed(androidx.lifecycle.MutableLiveData<Boolean> bool, int fieldId) {
        // Bit 0x4 reruns only the step that sets fileSwitch's checked state from the status live
        // data.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onOption9Changed(androidx.lifecycle.MutableLiveData<Boolean> bool, int fieldId) {
        // Bit 0x200 reruns the enabled step, which sets the four dividers' visibility and the doc
        // row's top margin.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    public final boolean onOption3Changed(androidx.lifecycle.MutableLiveData<Boolean> bool, int fieldId) {
        // Bit 0x8 reruns only the step that sets attachmentRoot's visibility from incomingEnabled.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onOption6Changed(androidx.lifecycle.MutableLiveData<Boolean> bool, int fieldId) {
        // Bit 0x40 reruns only the step that sets albumLayout's visibility from switchChecked.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * True while any bit is set, including the 0x2000 left by invalidateAll() before the first pass.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public final boolean onOption4Changed(androidx.lifecycle.MutableLiveData<Boolean> bool, int fieldId) {
        // Bit 0x10 reruns only the step that sets imageLayout's visibility from hasPermission.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onOption7Changed(androidx.lifecycle.MutableLiveData<Boolean> bool, int fieldId) {
        // Bit 0x80 reruns only the step that sets videoLayout's visibility from loading.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onOption1Changed(androidx.lifecycle.MutableLiveData<Boolean> bool, int fieldId) {
        // Bit 0x2 reruns only the step that sets docLayout's visibility from available.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onOption10Changed(androidx.lifecycle.MutableLiveData<Boolean> bool, int fieldId) {
        // Bit 0x400 reruns only the step that sets linkLayout's visibility from supported.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Replaces rather than ORs the flags. Any pending bits are dropped, because 0x2000 alone
     * already satisfies every mask in executeBindings().
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        // Reading and clearing the flags inside one lock means that a change landing during this
        // pass sets a fresh bit, and the next pass handles it instead of losing it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both variables are read once here, so a setter called during the pass takes effect only
        // on the rebind that the setter schedules.
        ChatAttachmentFragment.ChatAttachmentViewModel chatAttachmentViewModel = this.mItemState;
        ChatAttachmentFragment chatAttachmentFragment = this.mItemModel;
        float docMargin = 0.0F;
        List<SupportedModalItemBinder.SupportedModalItem> modalItems;
        boolean statusChecked;
        int incomingEnabledVisibility;
        int memberFileVisibility;
        boolean incomingAvailableChecked;
        int loadingVisibility;
        boolean visibleState;
        int enabledVisibility;
        int switchCheckedVisibility;
        int supportedVisibility;
        int availableVisibility;
        // 0x2fff covers the full-rebind bit and every view-model and slot bit, but not the
        // fragment bit 0x1000. For a fragment-only change, the whole live-data block is skipped.
        if ((0x2fffL & flags) != 0L) {
            // Each step below tests the mask slotBit | 0x800 | 0x2000, so it reruns when its own
            // live data changes, when the view model is replaced, or when everything is
            // invalidated. Example: only onOption3Changed fired, so flags = 0x8; 0x8 & 0x2808 is
            // nonzero, so only the incomingEnabled step and the attachmentRoot write run.
            if ((flags & 0x2801L) != 0L) {
                androidx.lifecycle.LiveData<List<SupportedModalItemBinder.SupportedModalItem>> modalItemsData;
                if (chatAttachmentViewModel != null) {
                    modalItemsData = chatAttachmentViewModel.getModalItems();
                } else {
                    modalItemsData = null;
                }
                // Slot 0 here must equal case 0 in onFieldChange. With no view model, null is registered for
                // the slot and the list gets null items.
                updateLiveDataRegistration(0, modalItemsData);
                if (modalItemsData != null) {
                    modalItems = modalItemsData.getValue();
                } else {
                    modalItems = null;
                }
            } else {
                modalItems = null;
            }
            long availableMask = flags & 0x2802L;
            // A missing view model, live data or value unboxes to false through safeUnbox. In that
            // case the doc row is GONE (8) until available holds true.
            if (availableMask != 0L) {
                androidx.lifecycle.LiveData<Boolean> available;
                if (chatAttachmentViewModel != null) {
                    available = chatAttachmentViewModel.getAvailable();
                } else {
                    available = null;
                }
                updateLiveDataRegistration(1, available);
                boolean isAvailable = androidx.databinding.ViewDataBinding.safeUnbox(available != null ? available.getValue() : null);
                if (availableMask != 0L) {
                    flags |= isAvailable ? 33554432L : 16777216L;
                }
                if (!isAvailable) {
                    availableVisibility = 8;
                } else {
                    availableVisibility = 0;
                }
            } else {
                availableVisibility = 0;
            }
            // The status value becomes fileSwitch's checked state; without a view model or value
            // it is false.
            if ((flags & 0x2804L) != 0L) {
                androidx.lifecycle.LiveData<Boolean> status;
                if (chatAttachmentViewModel != null) {
                    status = chatAttachmentViewModel.getStatus();
                } else {
                    status = null;
                }
                updateLiveDataRegistration(2, status);
                statusChecked = androidx.databinding.ViewDataBinding.safeUnbox(status != null ? status.getValue() : null);
            } else {
                statusChecked = false;
            }
            long incomingEnabledMask = flags & 0x2808L;
            // incomingEnabled shows attachmentRoot as VISIBLE (0) when true and GONE (8)
            // otherwise.
            if (incomingEnabledMask != 0L) {
                androidx.lifecycle.LiveData<Boolean> incomingEnabled;
                if (chatAttachmentViewModel != null) {
                    incomingEnabled = chatAttachmentViewModel.getIncomingEnabled();
                } else {
                    incomingEnabled = null;
                }
                updateLiveDataRegistration(3, incomingEnabled);
                boolean isIncomingEnabled = androidx.databinding.ViewDataBinding.safeUnbox(incomingEnabled != null ? incomingEnabled.getValue() : null);
                if (incomingEnabledMask != 0L) {
                    flags |= isIncomingEnabled ? 131072L : 65536L;
                }
                if (!isIncomingEnabled) {
                    incomingEnabledVisibility = 8;
                } else {
                    incomingEnabledVisibility = 0;
                }
            } else {
                incomingEnabledVisibility = 0;
            }
            long memberFileMask = flags & 0x2810L;
            // hasPermission shows imageLayout only when true; otherwise the row is GONE.
            if (memberFileMask != 0L) {
                androidx.lifecycle.LiveData<Boolean> hasPermission;
                if (chatAttachmentViewModel != null) {
                    hasPermission = chatAttachmentViewModel.getHasPermission();
                } else {
                    hasPermission = null;
                }
                updateLiveDataRegistration(4, hasPermission);
                boolean isPermitted = androidx.databinding.ViewDataBinding.safeUnbox(hasPermission != null ? hasPermission.getValue() : null);
                if (memberFileMask != 0L) {
                    flags |= isPermitted ? 524288L : 262144L;
                }
                if (!isPermitted) {
                    memberFileVisibility = 8;
                } else {
                    memberFileVisibility = 0;
                }
            } else {
                memberFileVisibility = 0;
            }
            // incomingAvailable becomes cameraSwitch's checked state, and false when absent.
            if ((flags & 0x2820L) != 0L) {
                androidx.lifecycle.LiveData<Boolean> incomingAvailable;
                if (chatAttachmentViewModel != null) {
                    incomingAvailable = chatAttachmentViewModel.getIncomingAvailable();
                } else {
                    incomingAvailable = null;
                }
                updateLiveDataRegistration(5, incomingAvailable);
                incomingAvailableChecked = androidx.databinding.ViewDataBinding.safeUnbox(incomingAvailable != null ? incomingAvailable.getValue() : null);
            } else {
                incomingAvailableChecked = false;
            }
            long switchCheckedMask = flags & 0x2840L;
            // switchChecked shows albumLayout only when true.
            if (switchCheckedMask != 0L) {
                androidx.lifecycle.LiveData<Boolean> switchChecked;
                if (chatAttachmentViewModel != null) {
                    switchChecked = chatAttachmentViewModel.getSwitchChecked();
                } else {
                    switchChecked = null;
                }
                updateLiveDataRegistration(6, switchChecked);
                boolean isSwitchChecked = androidx.databinding.ViewDataBinding.safeUnbox(switchChecked != null ? switchChecked.getValue() : null);
                if (switchCheckedMask != 0L) {
                    flags |= isSwitchChecked ? 134217728L : 67108864L;
                }
                if (!isSwitchChecked) {
                    switchCheckedVisibility = 8;
                } else {
                    switchCheckedVisibility = 0;
                }
            } else {
                switchCheckedVisibility = 0;
            }
            long loadingMask = flags & 0x2880L;
            // loading shows videoLayout only while it holds true.
            if (loadingMask != 0L) {
                androidx.lifecycle.LiveData<Boolean> loading;
                if (chatAttachmentViewModel != null) {
                    loading = chatAttachmentViewModel.getLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(7, loading);
                boolean isLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                if (loadingMask != 0L) {
                    flags |= isLoading ? 2097152L : 1048576L;
                }
                if (!isLoading) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }
            // The visible value feeds fileSwitch's enabled state through bindEnabled, separate
            // from its checked state.
            if ((flags & 0x2900L) != 0L) {
                androidx.lifecycle.LiveData<Boolean> visible;
                if (chatAttachmentViewModel != null) {
                    visible = chatAttachmentViewModel.getVisible();
                } else {
                    visible = null;
                }
                updateLiveDataRegistration(8, visible);
                visibleState = androidx.databinding.ViewDataBinding.safeUnbox(visible != null ? visible.getValue() : null);
            } else {
                visibleState = false;
            }
            long enabledMask = flags & 0x2a00L;
            // One value drives two outputs: the dividers' visibility and the doc row's top margin.
            // Example: when enabled is true, the dividers are VISIBLE and the margin comes from
            // R.dimen.app_0dp; when it is false, they are GONE and the margin comes from
            // R.dimen.app_8dp.
            if (enabledMask != 0L) {
                androidx.lifecycle.LiveData<Boolean> enabled;
                if (chatAttachmentViewModel != null) {
                    enabled = chatAttachmentViewModel.getEnabled();
                } else {
                    enabled = null;
                }
                updateLiveDataRegistration(9, enabled);
                boolean isEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled != null ? enabled.getValue() : null);
                if (enabledMask != 0L) {
                    flags |= isEnabled ? 536903680L : 268451840L;
                }
                // getDimension returns the size in pixels as a float, which is the value later
                // passed to setMarginTop.
                docMargin = this.docLayout.getResources().getDimension(isEnabled ? R.dimen.app_0dp : R.dimen.app_8dp);
                if (!isEnabled) {
                    enabledVisibility = 8;
                } else {
                    enabledVisibility = 0;
                }
            } else {
                enabledVisibility = 0;
            }
            long supportedMask = flags & 0x2c00L;
            // supported shows linkLayout only when true.
            if (supportedMask != 0L) {
                androidx.lifecycle.LiveData<Boolean> supported;
                if (chatAttachmentViewModel != null) {
                    supported = chatAttachmentViewModel.getSupported();
                } else {
                    supported = null;
                }
                updateLiveDataRegistration(10, supported);
                boolean isSupported = androidx.databinding.ViewDataBinding.safeUnbox(supported != null ? supported.getValue() : null);
                if (supportedMask != 0L) {
                    flags |= isSupported ? 8388608L : 4194304L;
                }
                supportedVisibility = isSupported ? 0 : 8;
            } else {
                supportedVisibility = 0;
            }
        } else {
            // Reached when no bit of 0x2fff is set, for example when only the fragment changed. No
            // write below that reads these defaults runs in that case.
            docMargin = 0.0F;
            switchCheckedVisibility = 0;
            enabledVisibility = 0;
            loadingVisibility = 0;
            modalItems = null;
            incomingEnabledVisibility = 0;
            availableVisibility = 0;
            statusChecked = false;
            memberFileVisibility = 0;
            incomingAvailableChecked = false;
            visibleState = false;
            supportedVisibility = 0;
        }
        // 0x3000 is the fragment bit plus the full-rebind bit. When this mask is set and the
        // fragment is null, the list's adapter and layout manager are cleared to null.
        long fragmentMask = flags & 0x3000L;
        GridLayoutManager gridLayoutManager;
        RecyclerAdapter recyclerAdapter;
        if (fragmentMask != 0L && chatAttachmentFragment != null) {
            recyclerAdapter = chatAttachmentFragment.getAdapter();
            gridLayoutManager = chatAttachmentFragment.getLayoutManager();
        } else {
            recyclerAdapter = null;
            gridLayoutManager = null;
        }
        if ((flags & 0x2808L) != 0L) {
            // Each write repeats the mask of the step that computed its value, so a default
            // computed for a skipped step never overwrites a view.
            this.attachmentRoot.setVisibility(incomingEnabledVisibility);
        }
        if ((flags & 0x2820L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cameraSwitch, incomingAvailableChecked);
        }
        if (fragmentMask != 0L) {
            this.attachmentList.setAdapter(recyclerAdapter);
            this.attachmentList.setLayoutManager(gridLayoutManager);
        }
        if ((flags & 0x2801L) != 0L) {
            // modalItems is null when there is no view model or the live data holds no value.
            ViewBindingAdapterKt.bindItems(this.attachmentList, modalItems);
        }
        if ((flags & 0x2840L) != 0L) {
            this.albumLayout.setVisibility(switchCheckedVisibility);
        }
        if ((flags & 0x2804L) != 0L) {
            // fileSwitch is written by two independent steps: its checked state from status
            // (0x2804) and its enabled state from visible (0x2900).
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fileSwitch, statusChecked);
        }
        if ((0x2900L & flags) != 0L) {
            ViewBindingAdapterKt.bindEnabled(this.fileSwitch, visibleState);
        }
        if ((flags & 0x2810L) != 0L) {
            this.imageLayout.setVisibility(memberFileVisibility);
        }
        // Click listeners are attached only on a full rebind, because the listener fields are
        // final and never change after construction.
        if ((0x2000L & flags) != 0L) {
            ViewBindingAdapterKt.setOnClick(this.imageLayout, this.imageClickListener);
            ViewBindingAdapterKt.setOnClick(this.videoLayout, this.videoClickListener);
            ViewBindingAdapterKt.setOnClick(this.docLayout, this.docClickListener);
            ViewBindingAdapterKt.setOnClick(this.linkLayout, this.linkClickListener);
        }
        if ((0x2a00L & flags) != 0L) {
            this.imageDivider.setVisibility(enabledVisibility);
            this.videoDivider.setVisibility(enabledVisibility);
            this.docDivider.setVisibility(enabledVisibility);
            this.linkDivider.setVisibility(enabledVisibility);
            ViewBindingAdapterKt.setMarginTop(this.docLayout, docMargin);
        }
        if ((0x2880L & flags) != 0L) {
            this.videoLayout.setVisibility(loadingVisibility);
        }
        // docLayout gets its visibility here from available, and its top margin in the divider
        // step above from enabled.
        if ((flags & 0x2802L) != 0L) {
            this.docLayout.setVisibility(availableVisibility);
        }
        if ((flags & 0x2c00L) != 0L) {
            this.linkLayout.setVisibility(supportedVisibility);
        }
    }

    public ChatSettingsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Passes 11 as the local field count, one for each live data slot from 0 to 10. The root
        // is read from index 0 and the dividers from 3, 5, 7 and 9.
        super(dataBindingComponent, view, 11, (LinearLayout) objArr[12], (CustomWidthSwitch) objArr[13], (RecyclerView) objArr[1], (LinearLayout) objArr[10], (CustomWidthSwitch) objArr[11], (LinearLayout) objArr[2], (LinearLayout) objArr[4], (LinearLayout) objArr[6], (LinearLayout) objArr[8]);
        // The -1 is overwritten by invalidateAll() at the end of this constructor, so the first pass runs as
        // a full rebind (0x2000).
        this.dirtyFlags = -1L;
        // Each view's binding tag is cleared once mapBindings has used it to locate that view.
        this.attachmentRoot.setTag(null);
        this.cameraSwitch.setTag(null);
        this.attachmentList.setTag(null);
        this.albumLayout.setTag(null);
        this.fileSwitch.setTag(null);
        this.imageLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        View view2 = (View) objArr[3];
        this.imageDivider = view2;
        view2.setTag(null);
        View view3 = (View) objArr[5];
        this.videoDivider = view3;
        view3.setTag(null);
        View view4 = (View) objArr[7];
        this.docDivider = view4;
        view4.setTag(null);
        View view5 = (View) objArr[9];
        this.linkDivider = view5;
        view5.setTag(null);
        this.videoLayout.setTag(null);
        this.docLayout.setTag(null);
        this.linkLayout.setTag(null);
        // Tags the root view with this binding object.
        setRootTag(view);
        // These ids select the branch in onPositionClick: the image row is 1, the video row 2, the
        // doc row 3 and the link row 4.
        this.imageClickListener = new PositionClickListener(this, 1);
        this.linkClickListener = new PositionClickListener(this, 4);
        this.docClickListener = new PositionClickListener(this, 3);
        this.videoClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }
}
