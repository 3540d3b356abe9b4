/*
 * Binds the report screen to its view model and presenter. It pushes four LiveData values into
 * views, forwards five clicks to the presenter, and writes edits of the report input back into the
 * input LiveData. Setters and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-registers the LiveData
 * observers in slots 0 to 3, and updates only the views whose bits are set. The constructor takes
 * the 13 mapped views from a fixed array order and ends with invalidateAll, so the first pass
 * binds everything.
 */
package report;

import android.net.Uri;
import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapter.ViewBindingAdapter;

import com.pelneren.yingshi.business.action.impl.R;
import com.pelneren.yingshi.uikit.widget.UikitButton;

import app.chat.impl.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import view.binding.ImageViewBindings;
import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;

import app.util.DisplayUtil;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;


import converter.VisibilityConverter;

public class ActionReportFragmentBindingImpl extends ActionReportFragmentBinding implements web.generated.callback.OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Each listener calls _internalCallbackOnClick with its own id from 1 to 5. They are attached
     * only on a full rebind.
     */
    @Nullable
    public final ClickListener clickListener1;
    @Nullable
    public final ClickListener clickListener2;
    @Nullable
    public final ClickListener clickListener3;
    @Nullable
    public final ClickListener clickListener4;
    @Nullable
    public final ClickListener clickListener5;

    /**
     * Inverse-binding callback that the text watcher on reportInput calls after each edit.
     */
    public InverseBindingListener inputCallback;

    // Bits 0-3: view-model LiveData fields, 4: viewData, 5: presenter, 6: full rebind.
    public long mDirtyFlags;

    /**
     * These views are bound only here, because the base type has no fields for them. They come
     * from array slots 0, 4, 7 and 9.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final ImageView picImage2;
    @NonNull
    public final UikitButton submitButton;

    static {
        // Views that have ids but no binding expressions are given array slots 10 to 12. Those
        // slots come after the bound views, which use slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reportInputTitleTv, 10);
        sViewsWithIds.put(R.id.uploadPicTitleTv, 11);
        sViewsWithIds.put(R.id.reportPhoneNumber, 12);
    }

    public ActionReportFragmentBindingImpl(@Nullable DataBindingComponent object, @NonNull View view) {
        // mapBindings fills a 13-slot array with the layout's views, indexed by their binding tags
        // and by sViewsWithIds.
        this(object, view, ViewDataBinding.mapBindings(object, view, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and slot n corresponds to
        // dirty bit 1 << n. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeInputLiveData((MutableLiveData) observable, fieldId);
            case 1:
                return onChangeStringLiveData((LiveData) observable, fieldId);
            case 2:
                return onChangeBooleanLiveData((LiveData) observable, fieldId);
            case 3:
                return onChangeUriLiveData((MutableLiveData) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Unknown variable ids return false so the caller can tell that this layout does not
        // declare them.
        if (BR.viewData == variableId) {
            setViewData((com.pelneren.yingshi.business.action.impl.report.ReportFragment.ViewModel) value);
        } else {
            if (BR.presenter != variableId) {
                return false;
            }
            setPresenter((com.pelneren.yingshi.business.action.impl.report.ReportFragment) value);
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View clickView) {
        // Each case matches the id given to a listener in the constructor. The sources are 1 for
        // the root layout, 2 for picImage, 3 for uploadPicLayout, 4 for removePicImage and 5 for
        // the submit button. Both 2 and 3 ask for image permission. When the presenter is null,
        // the click is ignored.
        switch (sourceId) {
            case 1:
                final com.pelneren.yingshi.business.action.impl.report.ReportFragment reportFragment = this.presenter;
                if (reportFragment != null) {
                    reportFragment.navigateBack();
                }
                break;
            case 2:
                final com.pelneren.yingshi.business.action.impl.report.ReportFragment reportFragment2 = this.presenter;
                if (reportFragment2 != null) {
                    reportFragment2.requestImagePermission();
                }
                break;
            case 3:
                final com.pelneren.yingshi.business.action.impl.report.ReportFragment reportFragment3 = this.presenter;
                if (reportFragment3 != null) {
                    reportFragment3.requestImagePermission();
                }
                break;
            case 4:
                final com.pelneren.yingshi.business.action.impl.report.ReportFragment reportFragment4 = this.presenter;
                if (reportFragment4 != null) {
                    reportFragment4.clearSelectedImage();
                }
                break;
            case 5:
                final com.pelneren.yingshi.business.action.impl.report.ReportFragment reportFragment5 = this.presenter;
                if (reportFragment5 != null) {
                    reportFragment5.submitReport();
                }
                break;
        }
    }

    @Override
    public void setViewData(@Nullable com.pelneren.yingshi.business.action.impl.report.ReportFragment.ViewModel reportViewModel) {
        this.viewData = reportViewModel;
        synchronized (this) {
            // Bit 16 is part of every view-model mask, so all four LiveData are read again and
            // their observers move to the new model.
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.pelneren.yingshi.business.action.impl.report.ReportFragment reportFragment) {
        this.presenter = reportFragment;
        synchronized (this) {
            // Bit 32 is only in the presenter mask 96, so a new presenter refreshes the input
            // filters but not the view-model values. Click handlers read the presenter when they
            // fire.
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public final boolean onChangeBooleanLiveData(LiveData<Boolean> liveData, int localFieldId) {
        // The second parameter is the field id reported by the observable. LiveData changes arrive
        // as BR._all, so they mark bit 2. Any other id is ignored and returns false.
        if (localFieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStringLiveData(LiveData<String> liveData, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUriLiveData(MutableLiveData<Uri> liveData, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeInputLiveData(MutableLiveData<String> liveData, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means any dirty bit is still set, including the 64 left by invalidateAll.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with 64 rather than combined. Bit 64 is in every mask, so the
            // next pass rebinds all values and wires the one-time listeners again.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        com.pelneren.yingshi.business.action.impl.report.ReportFragment.ViewModel reportViewModel = this.viewData;
        com.pelneren.yingshi.business.action.impl.report.ReportFragment reportFragment = this.presenter;
        String reportViewModelInputText;
        String reportViewModelCharCountText;
        boolean submitDisabled;
        Uri reportViewModelSelectedImage;
        boolean reportViewModelSubmitEnabled;
        boolean selectedImageIsNotNull;
        boolean selectedImageIsNull;
        // 95 is 64 + 16 + 8 + 4 + 2 + 1. It excludes the presenter bit 32, so a change of
        // presenter alone skips every view-model read.
        if ((dirtyFlags & 95L) != 0L) {
            // 81 is 64 + 16 + 1: a full rebind, a new view model, or a change in the input
            // LiveData.
            if ((dirtyFlags & 81L) != 0L) {
                LiveData<String> inputTextLiveData;
                if (reportViewModel != null) {
                    inputTextLiveData = reportViewModel.getInputText();
                } else {
                    inputTextLiveData = null;
                }
                // Registering null clears slot 0, so a null view model stops observing the
                // previous model's LiveData.
                updateLiveDataRegistration(0, inputTextLiveData);
                if (inputTextLiveData != null) {
                    reportViewModelInputText = inputTextLiveData.getValue();
                } else {
                    reportViewModelInputText = null;
                }
            } else {
                reportViewModelInputText = null;
            }
            if ((dirtyFlags & 82L) != 0L) {
                LiveData<String> charCountLiveData;
                if (reportViewModel != null) {
                    charCountLiveData = reportViewModel.getCharCountText();
                } else {
                    charCountLiveData = null;
                }
                updateLiveDataRegistration(1, charCountLiveData);
                if (charCountLiveData != null) {
                    reportViewModelCharCountText = charCountLiveData.getValue();
                } else {
                    reportViewModelCharCountText = null;
                }
            } else {
                reportViewModelCharCountText = null;
            }
            if ((dirtyFlags & 84L) != 0L) {
                LiveData<Boolean> submitEnabledLiveData;
                if (reportViewModel != null) {
                    submitEnabledLiveData = reportViewModel.getSubmitEnabled();
                } else {
                    submitEnabledLiveData = null;
                }
                updateLiveDataRegistration(2, submitEnabledLiveData);
                // safeUnbox turns a null Boolean into false. A missing value therefore leaves
                // submit disabled: enabled is false and disabled is true.
                reportViewModelSubmitEnabled = ViewDataBinding.safeUnbox(submitEnabledLiveData != null ? submitEnabledLiveData.getValue() : null);
                submitDisabled = ViewDataBinding.safeUnbox(!reportViewModelSubmitEnabled);
            } else {
                reportViewModelSubmitEnabled = false;
                submitDisabled = false;
            }
            // 88 is 64 + 16 + 8: the selected-image bit combined with the full-rebind and
            // view-model bits.
            if ((dirtyFlags & 88L) != 0L) {
                LiveData<Uri> selectedImageLiveData;
                if (reportViewModel != null) {
                    selectedImageLiveData = reportViewModel.getSelectedImage();
                } else {
                    selectedImageLiveData = null;
                }
                updateLiveDataRegistration(3, selectedImageLiveData);
                if (selectedImageLiveData != null) {
                    reportViewModelSelectedImage = selectedImageLiveData.getValue();
                } else {
                    reportViewModelSelectedImage = null;
                }
                // These two flags are opposites. They switch between showing the remove button and
                // picture container, and showing the upload layout.
                selectedImageIsNotNull = reportViewModelSelectedImage != null;
                selectedImageIsNull = reportViewModelSelectedImage == null;
            } else {
                // These default values are used only under the same mask, so the views that read
                // them are not touched in this pass.
                reportViewModelSelectedImage = null;
                selectedImageIsNotNull = false;
                selectedImageIsNull = false;
            }
        } else {
            reportViewModelInputText = null;
            reportViewModelCharCountText = null;
            reportViewModelSelectedImage = null;
            reportViewModelSubmitEnabled = false;
            selectedImageIsNotNull = false;
            submitDisabled = false;
            selectedImageIsNull = false;
        }
        // 96 is 64 + 32: a full rebind or a new presenter. Only then are the presenter's input
        // filters fetched.
        long presenterFlags = dirtyFlags & 96L;
        InputFilter[] inputFilters = presenterFlags != 0L && reportFragment != null ? reportFragment.getInputFilters() : null;
        // Bit 64 is set only by invalidateAll, so click listeners, the text watcher and the text
        // flag are attached once for each full rebind and not on every value change.
        if ((64L & dirtyFlags) != 0L) {
            ViewBindingAdapterKt.setOnSingleClick(this.rootLayout, this.clickListener1);
            ViewBindingAdapterKt.setOnSingleClick(this.submitButton, this.clickListener5);
            ViewBindingAdapterKt.setOnSingleClick(this.picImage, this.clickListener2);
            ViewBindingAdapterKt.setOnSingleClick(this.removePicImage, this.clickListener4);
            // Only the after-change callback is installed. It is inputCallback, which writes each
            // edit back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.reportInput, null, null, null, this.inputCallback);
            ViewBindingAdapter.applyTextFlag(this.phoneLabelTv, true);
            ViewBindingAdapterKt.setOnSingleClick(this.uploadPicLayout, this.clickListener3);
        }
        if ((dirtyFlags & 82L) != 0L) {
            // titleTv shows the character-count text, not the report text.
            TextViewBindingAdapter.setText(this.titleTv, reportViewModelCharCountText);
        }
        if ((dirtyFlags & 88L) != 0L) {
            // Receives the selected Uri, which is null when no image is chosen, and a value of 12
            // dp converted to pixels. The other arguments are fixed.
            ImageViewBindings.loadImage(this.picImage2, null, reportViewModelSelectedImage,
                    null, false,
                    false, true,
                    false, null, 0, null,
                    0, DisplayUtil.dpToPx(12.0f),
                    false, 0,
                    false, false, null,
                    null, null, false);
            this.removePicImage.setVisibility(VisibilityConverter.toVisibility(selectedImageIsNotNull));
            this.uploadPicLayout.setVisibility(VisibilityConverter.toVisibility(selectedImageIsNull));
            this.picContainer.setVisibility(VisibilityConverter.toVisibility(selectedImageIsNotNull));
        }
        if ((dirtyFlags & 84L) != 0L) {
            // The button receives both the disabled flag and the enabled state, from the same
            // LiveData value.
            this.submitButton.setBtnDisable(submitDisabled);
            ViewBindingAdapterKt.setEnabledState(this.submitButton, reportViewModelSubmitEnabled);
        }
        if ((dirtyFlags & 81L) != 0L) {
            // TextViewBindingAdapter.setText skips text that is unchanged. This keeps the
            // write-back from inputCallback from resetting the field and looping.
            TextViewBindingAdapter.setText(this.reportInput, reportViewModelInputText);
        }
        // TextView.setFilters refuses null: without a presenter the field keeps its filters.
        if (presenterFlags != 0L && inputFilters != null) {
            this.reportInput.setFilters(inputFilters);
        }
    }

    public ActionReportFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 4 is the number of observed LiveData slots. The array indices follow the layout's
        // binding tags and the extra ids set in the static block.
        super(dataBindingComponent, view, 4, (ImageView) objArr[1], (ImageView) objArr[8], (EditText) objArr[3],
                (TextView) objArr[10], (TextView) objArr[12], (TextView) objArr[2],
                (LinearLayout) objArr[5], (FrameLayout) objArr[6], (TextView) objArr[11]);
        this.inputCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Runs after each edit of reportInput and copies the current text into the view
                // model's input LiveData. If there is no view model or no LiveData, the edit stays
                // only in the view.
                String text = TextViewBindingAdapter.getTextString(ActionReportFragmentBindingImpl.this.reportInput);
                com.pelneren.yingshi.business.action.impl.report.ReportFragment.ViewModel viewModel = ActionReportFragmentBindingImpl.this.viewData;
                if (viewModel != null) {
                    MutableLiveData<String> data = viewModel.getInputText();
                    if (data != null) {
                        data.setValue(text);
                    }
                }
            }
        };
        // Setting every bit marks the binding dirty before invalidateAll replaces the flags with
        // 64.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objArr[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.titleTv = (TextView) objArr[4];
        this.titleTv.setTag(null);
        this.picImage2 = (ImageView) objArr[7];
        this.picImage2.setTag(null);
        this.submitButton = (UikitButton) objArr[9];
        this.submitButton.setTag(null);
        this.picImage.setTag(null);
        this.removePicImage.setTag(null);
        this.reportInput.setTag(null);
        this.phoneLabelTv.setTag(null);
        this.uploadPicLayout.setTag(null);
        this.picContainer.setTag(null);
        setRootTag(view);
        // The ids 1 to 5 must match the cases in _internalCallbackOnClick.
        this.clickListener4 = new web.generated.callback.OnClickListener(this, 4);
        this.clickListener2 = new web.generated.callback.OnClickListener(this, 2);
        this.clickListener5 = new web.generated.callback.OnClickListener(this, 5);
        this.clickListener3 = new web.generated.callback.OnClickListener(this, 3);
        this.clickListener1 = new web.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings, which binds all values and attaches the listeners.
        invalidateAll();
    }
}
