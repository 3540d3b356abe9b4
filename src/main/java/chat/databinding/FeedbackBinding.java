/*
 * Connects a FeedbackViewModel and a BadFeedbackDialogFragment handler to the feedback form views.
 * Two LiveData values from the model are watched: enabled drives the title view's alpha and
 * enabled state, and inputText fills inputField. Edits in inputField flow back into inputText
 * through refreshCallback, which makes the text two-way. The hint and the submit text are plain
 * getters, read only when the model is set or all bindings are invalidated. Taps on the title and
 * on feedbackIcon go through onItemClick to the handler's confirm and submitFeedback(false), and
 * each setter or observed change ORs a bit into mDirtyFlags for executeBindings to apply.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.chat.impl.BR;
import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import chat.feedback.BadFeedbackDialogFragment;
import chat.feedback.FeedbackViewModel;
import listeners.ItemClickListener;
import view.binding.TextViewBindings;
import view.binding.ViewBindingAdapterKt;

public class FeedbackBinding extends BadFeedbackFragmentBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bindings; mapBindings places them at these indexes so the
     * superclass can receive them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedbackContentSv, 5);
        sViewsWithIds.put(R.id.feedbackContentLl, 6);
        sViewsWithIds.put(R.id.feedbackSectionsContainer, 7);
    }
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final ImageView feedbackIcon;
    // click listeners
    @Nullable
    public final View.OnClickListener confirmListener;
    @Nullable
    public final View.OnClickListener retryListener;
    // Writes the edited text back into the view model's input text
    public InverseBindingListener refreshCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputFieldTextString = TextViewBindingAdapter.getTextString(inputField);
            FeedbackViewModel handlerViewModel = mViewModel;
            if (handlerViewModel != null) {
                MutableLiveData<String> handlerViewModelInputText = handlerViewModel.getInputText();
                if (handlerViewModelInputText != null) {
                    // Setting the value notifies the observer in slot 1, which marks bit 0x2 and
                    // rebinds inputField; TextViewBindingAdapter.setText skips text equal to what
                    // is already shown, so the edit does not loop.
                    handlerViewModelInputText.setValue(inputFieldTextString);
                }
            }
        }
    };

    // Bit set of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    public FeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is rootLayout, 1 and 4 are the two BaseTextViews, 2 is feedbackIcon, 3 is
        // inputField, and 5 to 7 are the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the enabled LiveData and 1 for the inputText LiveData.
        super(bindingComponent, root, 2
            , (BaseTextView) bindings[4]
            , (LinearLayoutCompat) bindings[6]
            , (NestedScrollView) bindings[5]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[7]
            , (BaseTextView) bindings[1]
            );
        this.title.setTag(null);
        this.inputField.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.feedbackIcon = (ImageView) bindings[2];
        this.feedbackIcon.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        this.confirmListener = new ItemClickListener(this, 2);
        this.retryListener = new ItemClickListener(this, 1);
        // Begins with every binding pending, so the listeners, font weights and text watcher are
        // installed on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit, and it is the only one that installs the
                // listeners, the font weights and the text watcher.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The handler is bound through the BR.handler id; any other id is left unset and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((BadFeedbackDialogFragment) variable);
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
                // The slot numbers match the updateLiveDataRegistration calls in executeBindings:
                // 0 for enabled and 1 for inputText.
                return onViewModelEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onViewModelTitleChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelEnabledChanged(LiveData<Boolean> ViewModelEnabled, int fieldId) {
        // Only a whole-value change marks the flag; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelTitleChanged(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // Slot 1 holds the inputText LiveData, so bit 0x2 refreshes inputField's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int arg0, View view) {
        switch (arg0) {
            case 1: {
                // The handler is read at tap time; when it is null the tap is ignored, so binding
                // the handler later needs no listener rebind.
                BadFeedbackDialogFragment handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.submitFeedback(false);
                }
                break;
            }
            case 2: {
                BadFeedbackDialogFragment handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.confirm();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every data mask (0x17, 0x15, 0x14 and 0x16), so a new model refreshes
            // all model-driven views and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable BadFeedbackDialogFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 lies outside all the masks in executeBindings, so a new handler redraws
            // nothing; onItemClick reads mHandler directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero under the lock keeps any change made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackViewModel viewModel = mViewModel;
        // safeUnbox(viewModel.getEnabled().getValue())
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = false;
        float androidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValueViewLytViewViewAlpha = 0f;
        // viewModel.getInputHint()
        String viewModelInputHint;
        // viewModel.getInputText().getValue()
        String viewModelTitle;
        // viewModel.getSubmitText()
        String viewModelSubmitText;

        // 0x17 covers everything except a handler-only change; with only 0x8 set, all three
        // strings stay null, and no view is touched because every later check also misses.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 covers a full invalidation, a new model or a new enabled value.
            long enabledDirtyFlags = dirtyFlags & 0x15L;
            if (enabledDirtyFlags != 0) {
                LiveData<Boolean> viewModelEnabled;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getEnabled();
                } else {
                    viewModelEnabled = null;
                }
                updateLiveDataRegistration(0, viewModelEnabled);
                // safeUnbox turns a null model, a null LiveData or a null value into false.
                androidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
                if (enabledDirtyFlags != 0) {
                    if (androidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // For example, enabled true gives an alpha of 1.0, while false or unset gives 0.4,
                // so the title looks faded while disabled.
                androidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValueViewLytViewViewAlpha = androidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue ? 1.0f : 0.4f;
            }
            // The hint and the submit text are not observable, so they refresh only on 0x10 or
            // 0x4; a null model clears them.
            if ((dirtyFlags & 0x14L) != 0 && viewModel != null) {
                viewModelInputHint = viewModel.getInputHint();
                viewModelSubmitText = viewModel.getSubmitText();
            } else {
                viewModelInputHint = null;
                viewModelSubmitText = null;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData<String> viewModelInputText;
                if (viewModel != null) {
                    viewModelInputText = viewModel.getInputText();
                } else {
                    viewModelInputText = null;
                }
                // Slot 1 follows the current model's inputText and drops the old observer when the
                // model changes or is null.
                updateLiveDataRegistration(1, viewModelInputText);
                if (viewModelInputText != null) {
                    viewModelTitle = viewModelInputText.getValue();
                } else {
                    viewModelTitle = null;
                }
            } else {
                viewModelTitle = null;
            }
        } else {
            viewModelTitle = null;
            viewModelInputHint = null;
            viewModelSubmitText = null;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // setAlpha exists from API 11 on, and getBuildSdkInt guards the call on older builds.
            if (getBuildSdkInt() >= 11) {
                title.setAlpha(androidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValueViewLytViewViewAlpha);
            }
            ViewBindingAdapterKt.setEnabledState(this.title, androidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.title.setOnClickListener(this.confirmListener);
            TextViewBindings.setFontWeight(this.title, 500);
            // Only the last argument is set, so refreshCallback runs on each text change while the
            // before and on listeners are cleared.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, refreshCallback);
            // feedbackIcon gets listener id 1 and the title gets id 2, matching the branches in
            // onItemClick.
            this.feedbackIcon.setOnClickListener(this.retryListener);
            TextViewBindings.setFontWeight(this.submitButton, 500);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.inputField.setHint(viewModelInputHint);
            TextViewBindingAdapter.setText(this.submitButton, viewModelSubmitText);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, viewModelTitle);
        }
    }

}
