/*
 * Keeps the long chat input dialog in step with a ChatInputViewModel: the input field's hint
 * follows the view model's getInputHint() LiveData, and the send button's enabled state and icon
 * follow getSendEnabled(). Each change source owns one bit of mDirtyFlags: 0x1 for the hint
 * LiveData, 0x2 for the send LiveData, 0x4 for a new view model and 0x10 for full invalidation.
 * onFieldChange, setViewModel and invalidateAll set bits and ask for a rebind. executeBindings
 * takes and clears the bits under the lock, then touches only the views whose bits are set. The
 * handler is stored without setting any bit, so no view is rebound from it.
 */
package chat.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.impl.BR;
import chat.input.ChatInputViewModel;
import chatinput.ChatLongInputDialogFragment;

import com.pelneren.yingshi.business.chat.impl.R;

import adapter.ViewBindingAdapter;
import view.binding.ImageViewBindings;
import view.binding.ViewBindingAdapterKt;

/**
 * Slot 0 of the mapped bindings is the root LinearLayout, slots 1 and 2 are the input field and
 * send button found by binding tag, and slots 3 to 6 are the views listed in sparseIntViews.
 */
public class LongChatInputBinding extends ChatLongInputDialogBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to their slot in the bindings array for views that mapBindings finds by id
     * rather than by tag; their slots start at 3, after the three tagged ones.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sparseIntViews;

    static {
        sparseIntViews = new SparseIntArray();
        sparseIntViews.put(R.id.collapseLongChatDialogIv, 3);
        sparseIntViews.put(R.id.inputSv, 4);
        sparseIntViews.put(R.id.longChatSendBtnContainer, 5);
        sparseIntViews.put(R.id.keyboardViewHolder, 6);
    }

    // views
    @androidx.annotation.NonNull
    public final LinearLayout longChatRoot;

    // Methods
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots passed to updateLiveDataRegistration in z; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInputText((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 1 :
                return onChangeSendEnabled((androidx.lifecycle.MediatorLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the hint LiveData dirty only for a whole-object change, BR._all; any other field id
     * leaves the flags untouched and returns false, so no rebind follows.
     */
    public final boolean onChangeInputText(androidx.lifecycle.LiveData<String> InputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeInputText for slot 1, but bit 0x2 reruns only the send button branch.
     */
    public final boolean onChangeSendEnabled(androidx.lifecycle.MediatorLiveData<Boolean> SendEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps the inflated root into a seven-slot array, three tagged views plus the four in
     * sparseIntViews, and hands it to the array constructor.
     */
    public LongChatInputBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sparseIntViews));
    }
    public LongChatInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots, 0 and 1, that z and onFieldChange use.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (ScrollView) bindings[4]
            , (View) bindings[6]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (EditText) bindings[1]
            );
        this.inputField.setTag(null);
        this.longChatRoot = (LinearLayout) bindings[0];
        this.longChatRoot.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // Must come last: it replaces the all-ones starting value with 0x10, which every mask in
        // executeBindings contains, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel and BR.handler; the cast throws ClassCastException
        // for a value of another type, while null passes through to the setter.
        if (BR.viewModel == variableId) {
            setViewModel((ChatInputViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((ChatLongInputDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable ChatLongInputDialogFragment Handler) {
        this.mHandler = Handler;
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable ChatInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0x15 and 0x16 masks, so a new view model rereads and
            // re-registers both LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String InputTextGetValue = null;
        Boolean SendEnabledGetValue = null;
        boolean viewModelSendEnabledEnabled = false;
        androidx.lifecycle.LiveData<String> viewModelInputText = null;
        Drawable chatLongInputDialogFragmentGetContextGetDrawableChatResourcesDrawableU = null;
        androidx.lifecycle.LiveData<Boolean> viewModelSendEnabled = null;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set by another thread after this point
            // survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatInputViewModel viewModel = mViewModel;

        // Example: if only the send LiveData changed, dirtyFlags is 0x2; 0x2 & 0x15 is 0, so the
        // hint is left alone, while 0x2 & 0x16 is nonzero, so the send state is reread.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputHint
                    viewModelInputText = viewModel.getInputHint();
                }
                // Runs even when the view model is null; registering null drops the old observer
                // on slot 0, and the hint then becomes null.
                updateLiveDataRegistration(0, viewModelInputText);


                if (viewModelInputText != null) {
                    // read viewModel.inputHint.getValue()
                    InputTextGetValue = viewModelInputText.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sendEnabled
                            viewModelSendEnabled = viewModel.getSendEnabled();
                        }
                        updateLiveDataRegistration(1, viewModelSendEnabled);


                        if (viewModelSendEnabled != null) {
                            // read viewModel.sendEnabled.getValue()
                            SendEnabledGetValue = viewModelSendEnabled.getValue();
                        }


                        // unbox viewModel.sendEnabled.getValue()
                        viewModelSendEnabledEnabled = androidx.databinding.ViewDataBinding.safeUnbox(SendEnabledGetValue);
                    // safeUnbox above turns a null Boolean into false, so a missing view model
                    // disables the button. Here 0x40 records the enabled case and 0x20 the
                    // disabled case, in the local copy of the flags only.
                    if((dirtyFlags & 0x16L) != 0) {
                        if(viewModelSendEnabledEnabled) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // send icon for the enabled or disabled state
                        chatLongInputDialogFragmentGetContextGetDrawableChatResourcesDrawableU = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.sendButton.getContext(), viewModelSendEnabledEnabled ? R.drawable.uikit_send_ic : R.drawable.uikit_send_disable_ic);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.inputField.setHint(InputTextGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            ViewBindingAdapterKt.setViewEnabled(this.sendButton, viewModelSendEnabledEnabled);
            ImageViewBindings.setImageDrawable(this.sendButton, chatLongInputDialogFragmentGetContextGetDrawableChatResourcesDrawableU);
        }
        // The text style is applied only on full invalidation, not on later LiveData or view model
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapter.applyTextStyle(this.inputField, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
