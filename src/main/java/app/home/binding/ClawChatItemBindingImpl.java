/*
 * Keeps one chat row in sync with its data: a title text, and a background that shows a rounded
 * highlight when either the chat item or its view holder reports selected. Setting a variable, or
 * a change in any of three observed LiveData values, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits and updates only the views whose inputs
 * changed. LiveData slot 0 is the holder's selection, slot 1 is the chat's selection and slot 2 is
 * the chat's title.
 */
package app.home.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelneren.yingshi.business.home.impl.R;

import textstyle.TextStyleBindings;
import app.draririo.DrariRioAdapter;
import app.chat.impl.BR;

public class ClawChatItemBindingImpl extends ClawChatItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView contentText;
    /**
     * Bits 0x1, 0x2 and 0x4 mark LiveData slots 0 to 2, 0x8 marks the chat item, 0x10 the view
     * holder and 0x20 a full refresh. The masks in executeBindings combine them; for example, 0x2c
     * means refresh, chat item or title.
     */
    public long mDirtyFlags = -1L;

    public ClawChatItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the two tagged views, with the root at index 0 and the text at index 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ClawChatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 reserves the three LiveData observer slots that updateLiveDataRegistration uses.
    super(bindingComponent, root, 3
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the tag drops the layout's binding marker once the view has been mapped.
    this.rootLayout.setTag(null);
    this.contentText = (TextView) bindings[1];
    this.contentText.setTag(null);
    setRootTag(root);
    // Invalidate all
    invalidateAll();
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The full-refresh bit 0x20 falls inside every mask tested in
            // executeBindings except 0x100, which it reaches through the chat-selected check, so
            // earlier bits are not needed.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeChatLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleLiveData((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLiveData(MutableLiveData<Boolean> ItemLiveData, int fieldId) {
        // Only whole-value changes (BR._all) mark the slot dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatLiveData(MutableLiveData<Boolean> ChatLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleLiveData(LiveData<String> TitleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        // BR.viewModel goes to the view holder, not the chat item. Any id other than these two
        // returns false, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
            if (BR.chatViewModel == variable) {
                setChatViewModel((DrariRioAdapter.ClawChatItem) variableValue);
            }
            else if (BR.viewModel == variable) {
                setItemViewModel((DrariRioAdapter.ClawChatViewHolder) variableValue);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setChatViewModel(@Nullable DrariRioAdapter.ClawChatItem ChatViewModel) {
        this.mChatViewModel = ChatViewModel;
        synchronized(this) {
            // 0x8 makes the next pass re-read both the chat's selection and its title and
            // re-register their LiveData observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.chatViewModel);
        super.requestRebind();
    }
    @Override
    public void setItemViewModel(@Nullable DrariRioAdapter.ClawChatViewHolder ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x10 re-evaluates only the selection and the background. The title is untouched
            // because 0x10 lies outside mask 0x2c.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock. A change that arrives while the views update
        // then sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrariRioAdapter.ClawChatItem chatViewModel = mChatViewModel;
        DrariRioAdapter.ClawChatViewHolder itemViewModel = mItemViewModel;
        boolean selected = false;
        Drawable rootBackground = null;
        boolean chatSelected;
        String title;
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x3b covers every input of the background: refresh, both view models and both
            // selection LiveData values, but not the title.
            if ((dirtyFlags & 0x3bL) != 0) {
                LiveData<Boolean> chatSelectedLiveData = null;
                if (chatViewModel != null) {
                    chatSelectedLiveData = chatViewModel.getSelected();
                }
                // Re-registering with the current LiveData, or with null, moves the observer over
                // when the chat item has been replaced.
                updateLiveDataRegistration(1, chatSelectedLiveData);
                // safeUnbox turns a missing or null value into false.
                chatSelected = safeUnbox(chatSelectedLiveData != null ? chatSelectedLiveData.getValue() : null);
                // Setting 0x100 when the chat is not selected is what makes the block below read
                // the holder's selection.
                if((dirtyFlags & 0x3bL) != 0) {
                    if(chatSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            } else {
                chatSelected = false;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                LiveData<String> titleLiveData = null;
                if (chatViewModel != null) {
                    titleLiveData = chatViewModel.getTitle();
                }
                updateLiveDataRegistration(2, titleLiveData);
                title = titleLiveData != null ? titleLiveData.getValue() : null;
            } else {
                title = null;
            }
        } else {
            chatSelected = false;
            title = null;
        }
        // the item's own selection is only read when the chat is not selected
        if ((dirtyFlags & 0x100L) != 0) {
            LiveData<Boolean> itemSelectedLiveData = null;
            if (itemViewModel != null) {
                itemSelectedLiveData = itemViewModel.getSelected();
            }
            updateLiveDataRegistration(0, itemSelectedLiveData);
            selected = safeUnbox(itemSelectedLiveData != null ? itemSelectedLiveData.getValue() : null);
        }
        // Worked case: if the chat is selected, selected becomes true without reading the holder
        // and the rounded hover drawable is used. If the chat is not selected and the holder is,
        // 0x100 reads true and the same drawable is used. If both are false, common_transparent_bg
        // is used.
        if ((dirtyFlags & 0x3bL) != 0) {
            if (chatSelected) {
                selected = true;
            }
            if ((dirtyFlags & 0x3bL) != 0) {
                dirtyFlags |= selected ? 0x80L : 0x40L;
            }
            rootBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(),
                    selected ? R.drawable.uikit_solid_bg_interaction_tertiary_hover_radius_12_bg
                    : R.drawable.common_transparent_bg);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            // Runs only when an input of the selection changed, so a title-only change (0x4)
            // leaves the background alone.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootBackground);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Bold is a constant, so it is applied only on a full refresh (0x20).
            TextStyleBindings.setBold(this.contentText, true);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // A null title, as happens when the chat item is null, clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, title);
        }
    }
}
