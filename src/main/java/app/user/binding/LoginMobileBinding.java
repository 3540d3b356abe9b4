/*
 * Binds a phone-number entry screen to a LoginViewModel and a BindPhoneFragment presenter through
 * a long bitmask of dirty flags. Seven observed LiveData slots set bits 1 through 0x40 in
 * onFieldChange, setViewModel sets 0x80, setPresenter sets 0x100, and invalidateAll sets 0x200. In
 * executeBindings, each value block runs when its own bit, the view-model bit or 0x200 is set, and
 * the icon block runs on 0x100 or 0x200. The results drive alpha, enabled state, texts, max
 * length, visibilities and a back or close icon. Four click listeners route taps by fixed id into
 * onPositionClick or onItemClick, which call the presenter.
 */
package app.user.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelneren.yingshi.business.user.impl.core.R;
import com.pelneren.yingshi.business.user.impl.core.ui.BindPhoneFragment;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

import app.click.ItemClickListener;
import app.click.PositionClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.login3.BaseLoginFragment;
import app.login4.LoginViewModel;
import app.chat.impl.BR;
import androidx.appcompat.content.res.AppCompatResources;
import robot.LoginParams;
import view.binding.ClickListener;
import view.binding.ImageViewBindings;
import view.binding.TextViewBindings;
import view.binding.ViewBindingAdapterKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import converter.VisibilityConverter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both callback interfaces because two taps go through PositionClickListener (ids 1 and
 * 3) and two go through ItemClickListener (ids 2 and 4). Each interface's ids are switched in its
 * own method.
 */
public class LoginMobileBinding extends UserBindPhoneBinding implements ItemClickListener.ItemClickCallback,
        PositionClickListener.PositionClickCallback {

    //region Included Layout
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    //endregion

    //region Sparse Array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 10 and 11 are found by id. They are the TextView and LinearLayout that the second
        // constructor passes to the superclass.
        sViewsWithIds.put(R.id.loginSubTitleTv, 10);
        sViewsWithIds.put(R.id.loginMobileEdtContainer, 11);
    }
    //endregion

    //region View Fields
    @NonNull
    public final FrameLayout mRootContainer;
    @NonNull
    public final LinearLayout mPhoneContainer;
    @NonNull
    public final TextView mRegionTextView;
    @NonNull
    public final TextView mHintTextView;
    @NonNull
    public final ImageView mCloseButton;
    @NonNull
    public final ProgressBar mProgressBar;
    //endregion

    //region Event Listeners
    @Nullable
    public final ClickListener mDoneCallback;
    @Nullable
    public final ClickListener mSkipCallback;
    @Nullable
    public final View.OnClickListener mCloseListener;
    @Nullable
    public final View.OnClickListener mLoginListener;
    //endregion

    //region Dirty Flags
    public long mDirtyFlags = -1L;
    //endregion

    public LoginMobileBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // mapBindings returns 12 slots: the tagged bound views plus the two id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public LoginMobileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData observer slots (0 to 6) used in executeBindings. The six
        // views passed up become superclass fields such as avatarImage and phoneInput; the rest
        // are kept in this class.
        super(bindingComponent, root, 7,
                (ImageView) bindings[1],
                (BaseTextView) bindings[8],
                (EditText) bindings[5],
                (LinearLayout) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[2]);
        
        // Clears the binding marker tags left on the bound views after mapBindings has located
        // them.
        avatarImage.setTag(null);
        titleText.setTag(null);
        phoneInput.setTag(null);
        hintText.setTag(null);
        
        mRootContainer = (FrameLayout) bindings[0];
        mRootContainer.setTag(null);
        mPhoneContainer = (LinearLayout) bindings[3];
        mPhoneContainer.setTag(null);
        mRegionTextView = (TextView) bindings[4];
        mRegionTextView.setTag(null);
        mHintTextView = (TextView) bindings[6];
        mHintTextView.setTag(null);
        mCloseButton = (ImageView) bindings[7];
        mCloseButton.setTag(null);
        mProgressBar = (ProgressBar) bindings[9];
        mProgressBar.setTag(null);
        
        setRootTag(root);
        // Id, view and presenter call as wired in executeBindings. Item 4 on titleText calls
        // submitPhone, and item 2 on mPhoneContainer calls resetRegionSelection. Position 1 on
        // avatarImage calls handleBack, and position 3 on mCloseButton calls clearPhoneInput.
        mDoneCallback = new ItemClickListener(this, 4);
        mSkipCallback = new ItemClickListener(this, 2);
        mCloseListener = new PositionClickListener(this, 1);
        mLoginListener = new PositionClickListener(this, 3);
        // Replaces the -1 from the field initializer with 0x200, so the first pass reads every
        // value and attaches listeners.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFlag((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelCount((LiveData<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelSubtitle((LiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelMessage((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFlag(MutableLiveData<Boolean> model, int propertyId) {
        // Only BR._all, the id that LiveData changes report, marks the bit. Every other id returns
        // false.
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelEnabled(MutableLiveData<Boolean> model, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(MutableLiveData<String> model, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(LiveData<Integer> data, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(LiveData<String> data, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessage(MutableLiveData<String> model, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> model, int propertyId) {
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Unknown ids return false, telling the caller that this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) value);
        } else if (BR.presenter == variableId) {
            setPresenter((BindPhoneFragment) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 is in every LiveData mask (0x281 through 0x2c0) but not in 0x300. A new view
            // model therefore re-reads all observed values but does not re-pick the icon.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable BindPhoneFragment presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x100 appears only in 0x300, so a new presenter re-picks the back or close icon from
            // its LoginParams and changes nothing else.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final void onPositionClick(int position, View view) {
        switch (position) {
            case 1:
                if (presenter != null) {
                    presenter.handleBack();
                }
                break;
            case 3:
                if (presenter != null) {
                    presenter.clearPhoneInput();
                }
                break;
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 2:
                if (presenter != null) {
                    presenter.resetRegionSelection();
                }
                break;
            case 4:
                if (presenter != null) {
                    presenter.submitPhone();
                }
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x200 alone hits every mask below, which gives a full pass
            // plus the one-time listener setup.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot then clear under the lock. Bits set while this pass runs schedule another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginViewModel viewModel = this.viewModel;
        BaseLoginFragment presenter = this.presenter;
        
        LiveData<Boolean> inputValid = null;
        LiveData<String> phoneInputData = null;
        LiveData<Boolean> submitEnabled = null;
        LiveData<String> regionCode = null;
        LiveData<Integer> maxLength = null;
        LiveData<String> sendButtonText = null;
        
        boolean inputValidValue = false;
        boolean inputValidState = false;
        boolean phoneInputNotEmpty = false;
        boolean phoneInputEmpty = false;
        float phoneInputAlpha = 0.0f;
        String regionCodeValue = null;
        int maxLengthValue = 0;
        String sendButtonTextValue = null;
        boolean submitEnabledValue = false;
        
        boolean isFirstStage = false;
        Drawable closeDrawable = null;
        
        if ((dirtyFlags & 0x281L) != 0L) {
            if (viewModel != null) {
                inputValid = viewModel.getInputValid();
            }
            updateLiveDataRegistration(0, inputValid);
            inputValidValue = safeUnbox(inputValid != null ? inputValid.getValue() : null);
            if ((dirtyFlags & 0x281L) != 0L) {
                dirtyFlags |= inputValidValue ? 8192L : 4096L;
            }
            // Example: inputValid holding true gives titleText alpha 1.0; false, or no value
            // (which safeUnbox turns into false), gives 0.4.
            if (inputValidValue) {
                phoneInputAlpha = 1.0f;
            } else {
                phoneInputAlpha = 0.4f;
            }
        }
        
        // Slot 1 registers the same getInputValid LiveData again, so its changes also arrive as
        // bit 2. That bit drives the enabled state apart from the alpha driven by slot 0.
        if ((dirtyFlags & 0x282L) != 0L) {
            inputValid = null;
            if (viewModel != null) {
                inputValid = viewModel.getInputValid();
            }
            updateLiveDataRegistration(1, inputValid);
            inputValidState = safeUnbox(inputValid != null ? inputValid.getValue() : null);
        }
        
        if ((dirtyFlags & 0x284L) != 0L) {
            if (viewModel != null) {
                phoneInputData = viewModel.getPhoneInput();
            }
            updateLiveDataRegistration(2, phoneInputData);
            // Both the empty and the non-empty result are kept, so the hint and the clear button
            // always get opposite inputs. Example: typing the first digit makes phoneInputEmpty
            // false, so the hint gets the converter's value for false and the clear button its
            // value for true.
            phoneInputEmpty = TextUtils.isEmpty(phoneInputData != null ? phoneInputData.getValue() : null);
            phoneInputNotEmpty = !phoneInputEmpty;
        }
        
        if ((dirtyFlags & 0x288L) != 0L) {
            if (viewModel != null) {
                maxLength = viewModel.getPhoneMaxLength();
            }
            updateLiveDataRegistration(3, maxLength);
            // A missing LiveData or a null value unboxes to 0, and that 0 is what setMaxLength
            // receives.
            maxLengthValue = safeUnbox(maxLength != null ? maxLength.getValue() : null);
        }
        
        if ((dirtyFlags & 0x290L) != 0L) {
            if (viewModel != null) {
                sendButtonText = viewModel.getSendButtonText();
            }
            updateLiveDataRegistration(4, sendButtonText);
            // Without a LiveData or a value, sendButtonTextValue stays null, and titleText is then
            // given null text.
            if (sendButtonText != null) {
                sendButtonTextValue = sendButtonText.getValue();
            }
        }
        
        if ((dirtyFlags & 0x2a0L) != 0L) {
            if (viewModel != null) {
                regionCode = viewModel.getRegionCode();
            }
            updateLiveDataRegistration(5, regionCode);
            if (regionCode != null) {
                regionCodeValue = regionCode.getValue();
            }
        }
        
        if ((dirtyFlags & 0x2c0L) != 0L) {
            if (viewModel != null) {
                submitEnabled = viewModel.getSubmitEnabled();
            }
            updateLiveDataRegistration(6, submitEnabled);
            submitEnabledValue = safeUnbox(submitEnabled != null ? submitEnabled.getValue() : null);
        }
        
        // Runs on a new presenter (0x100) or a full pass (0x200). isRootPageValue returning true
        // picks the close icon. Without a presenter or LoginParams, isFirstStage stays false and
        // the back icon is used.
        if ((dirtyFlags & 0x300L) != 0L) {
            if (presenter != null) {
                LoginParams params = presenter.getLoginParams();
                if (params != null) {
                    isFirstStage = params.isRootPageValue();
                }
            }
            
            if ((dirtyFlags & 0x300L) != 0L) {
                dirtyFlags |= isFirstStage ? 2048L : 1024L;
            }
            
            // Drawables are loaded with avatarImage's context through AppCompatResources, so
            // vector resources also load on older platform versions.
            Context context = avatarImage.getContext();
            if (isFirstStage) {
                int closeResId = R.drawable.common_close_ic;
                closeDrawable = AppCompatResources.getDrawable(context, closeResId);
            } else {
                int backResId = R.drawable.common_back_ic;
                closeDrawable = AppCompatResources.getDrawable(context, backResId);
            }
        }
        
        // 0x200 is set only by invalidateAll(): one-time listener and style setup
        if ((dirtyFlags & 0x200L) != 0L) {
            // Font weights 500 and 600 are set once here. Listeners read the presenter at tap
            // time, so they are never reattached.
            avatarImage.setOnClickListener(mCloseListener);
            TextViewBindings.setFontWeight(titleText, 500);
            ViewBindingAdapterKt.setOnSingleClick(titleText, mDoneCallback);
            TextViewBindings.setFontWeight(hintText, 600);
            ViewBindingAdapterKt.setOnSingleClick(mPhoneContainer, mSkipCallback);
            mCloseButton.setOnClickListener(mLoginListener);
        }
        
        if ((dirtyFlags & 0x300L) != 0L) {
            ImageViewBindings.setSrcCompatDrawable(avatarImage, closeDrawable);
        }
        
        if ((dirtyFlags & 0x281L) != 0L) {
            // setAlpha needs API 11 or later.
            if (getBuildSdkInt() >= 11) {
                titleText.setAlpha(phoneInputAlpha);
            }
        }
        
        if ((dirtyFlags & 0x282L) != 0L) {
            ViewBindingAdapterKt.setEnabledState(titleText, inputValidState);
        }
        
        if ((dirtyFlags & 0x290L) != 0L) {
            // titleText takes its text, alpha and enabled state from three separate observer slots
            // (4, 0 and 1).
            TextViewBindingAdapter.setText(titleText, sendButtonTextValue);
        }
        
        if ((dirtyFlags & 0x288L) != 0L) {
            TextViewBindingAdapter.setMaxLength(phoneInput, maxLengthValue);
        }
        
        if ((dirtyFlags & 0x2a0L) != 0L) {
            // The region code text is null when the view model or its value is missing.
            TextViewBindingAdapter.setText(mRegionTextView, regionCodeValue);
        }
        
        if ((dirtyFlags & 0x284L) != 0L) {
            mHintTextView.setVisibility(VisibilityConverter.toVisibility(phoneInputEmpty));
            mCloseButton.setVisibility(VisibilityConverter.toVisibility(phoneInputNotEmpty));
        }
        
        if ((dirtyFlags & 0x2c0L) != 0L) {
            // The progress bar's visibility follows the slot 6 boolean, with a null value counting
            // as false.
            mProgressBar.setVisibility(VisibilityConverter.toVisibility(submitEnabledValue));
        }
    }
}
