/*
 * Binds the captcha-input layout to its view model and fragment: it sets the title, the resend
 * text view's label, color and enabled state, and the click handlers. Setters and live-data
 * callbacks only OR bits into mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears the flags in one synchronized step and refreshes only the views whose masks
 * meet them. Live data objects are registered in slots 0 to 2 during executeBindings, and
 * onFieldChange routes their notifications back by slot number. Taps arrive through
 * ItemClickListener as source ids 1 and 2 and are forwarded to the fragment.
 */
package app.user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;
import app.login2.LoginInputCaptchaFragment;
import app.click.ItemClickListener;
import app.chat.impl.BR;
import adapter.ViewBindingAdapter;
import app.login4.LoginCaptchaViewModel;

import com.pelneren.yingshi.business.user.impl.core.R;
import com.pelneren.yingshi.business.user.impl.core.widget.InputCaptchaView;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LoginInputCaptchaBindingImpl extends LoginInputCaptchaBinding implements ItemClickListener.ItemClickCallback {
    @Nullable
    public final ClickListener captchaClickListener;
    @Nullable
    public final ClickListener closeClickListener;
    // Bits: 1, 2, 4 observed live data; 8 view model; 16 presenter; 32 full rebind.
    public long mDirtyFlags;
    @NonNull
    public final FrameLayout rootLayout;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.inputCaptchaRoot, 5);
        sViewsWithIds.put(R.id.inputCaptchaLyt, 6);
    }

    public LoginInputCaptchaBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 is the size of the bindings array, indices 0 to 6; indices 5 and 6 come from
        // sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Only a change reported for BR._all sets bit 1. Any other field id returns false and
     * requests no rebind.
     */
    public final boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<String> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 callback; bit 2 belongs to mask 42, so the next executeBindings recomputes and
     * applies the resend text color.
     */
    public final boolean onChangeViewModelFlag(androidx.lifecycle.LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 callback; bit 4 belongs to mask 44, which refreshes the enabled state of cancelText.
     */
    public final boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen here.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigning exactly 32 rather than OR-ing forces a full rebind, because 32 is part of every
     * mask tested in executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Local ids 0, 1 and 2 match the updateLiveDataRegistration slots in executeBindings() and the count of 3 passed to the super
     * constructor. Any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeViewModelLoading((androidx.lifecycle.LiveData) object, fieldId);
            }
            return onChangeViewModelFlag((androidx.lifecycle.LiveData) object, fieldId);
        }
        return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData) object, fieldId);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                LoginInputCaptchaFragment loginInputCaptchaFragment = this.presenter;
                if (loginInputCaptchaFragment != null) {
                    loginInputCaptchaFragment.resendCaptcha();
                }
            }
        } else {
            LoginInputCaptchaFragment loginInputCaptchaFragment2 = this.presenter;
            if (loginInputCaptchaFragment2 != null) {
                loginInputCaptchaFragment2.removeSelf();
            }
        }
    }

    @Override
    public void setPresenter(@Nullable LoginInputCaptchaFragment loginInputCaptchaFragment) {
        // The field is written before the bit is set and the rebind requested, so the rebind sees
        // the new presenter. Bit 16 lies outside mask 47, so a presenter change alone updates no
        // view; the click handlers read the field directly.
        this.presenter = loginInputCaptchaFragment;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Bit 8 is in every view-model mask in executeBindings() (40, 41, 42, 44), so a new view model refreshes all
     * bound values.
     */
    @Override
    public void setViewModel(@Nullable LoginCaptchaViewModel loginCaptchaViewModel) {
        this.viewModel = loginCaptchaViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids other than BR.viewModel and BR.presenter, so the caller can tell
        // the variable was not applied; a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((LoginCaptchaViewModel) variable);
        } else {
            if (BR.presenter != variableId) {
                return false;
            }
            setPresenter((LoginInputCaptchaFragment) variable);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String resendValue;
        String resendLabel;
        int resendColor;
        synchronized (this) {
            // Copying and clearing the flags together keeps any bit that a callback sets during
            // the view updates below for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginCaptchaViewModel loginCaptchaViewModel = this.viewModel;
        int textColor = 0;
        String subTitle = null;
        boolean resendEnabled = false;
        // 47 is 32|8|4|2|1. Example: the slot 1 live data changes and the flags become 2; 2&47 and
        // 2&42 are non-zero, but 2&40, 2&41 and 2&44 are zero, so only the color is recomputed and
        // applied.
        if ((dirtyFlags & 47) != 0) {
            if ((dirtyFlags & 40) != 0 && loginCaptchaViewModel != null) {
                subTitle = loginCaptchaViewModel.getCaptchaSubTitle();
            }
            if ((dirtyFlags & 41) != 0) {
                androidx.lifecycle.LiveData<String> resendText = loginCaptchaViewModel != null ? loginCaptchaViewModel.getResendText() : null;
                // Registering on every pass moves the observer to whichever live data the current
                // view model returns; with a null view model, null is registered for the slot.
                updateLiveDataRegistration(0, resendText);
                if (resendText != null) {
                    resendValue = resendText.getValue();
                } else {
                    resendValue = null;
                }
            } else {
                resendValue = null;
            }
            if ((dirtyFlags & 42) != 0) {
                androidx.lifecycle.LiveData<Boolean> liveData = loginCaptchaViewModel != null ? loginCaptchaViewModel.getCanResend() : null;
                updateLiveDataRegistration(1, liveData);
                // safeUnbox turns a null value into false, so a missing view model or value
                // selects the tertiary color.
                boolean canResend = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if ((dirtyFlags & 42) != 0) {
                    if (canResend) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                if (canResend) {
                    // The color is resolved against cancelText and applied further down only under
                    // mask 42.
                    textColor = ViewDataBinding.getColorFromResource(this.cancelText, R.color.text_default_accent);
                } else {
                    textColor = ViewDataBinding.getColorFromResource(this.cancelText, R.color.text_default_tertiary);
                }
            }
            if ((dirtyFlags & 44) != 0) {
                androidx.lifecycle.LiveData<Boolean> liveData2 = loginCaptchaViewModel != null ? loginCaptchaViewModel.getCanResend() : null;
                updateLiveDataRegistration(2, liveData2);
                // resendLabel carries the text value forward, so it is still applied under mask 41
                // when mask 44 is clear.
                resendLabel = resendValue;
                resendEnabled = ViewDataBinding.safeUnbox(liveData2 != null ? liveData2.getValue() : null);
            } else {
                resendLabel = resendValue;
            }
            resendColor = textColor;
        } else {
            // With no bit of 47 set, every later mask is also clear, because 32, 40, 41, 42 and 44
            // all lie inside 47; these defaults never reach a view.
            resendLabel = null;
            resendColor = 0;
        }
        // Listeners and text styles are applied only on a full rebind, that is once after
        // construction or after invalidateAll().
        if ((dirtyFlags & 32) != 0) {
            ViewBindingAdapterKt.setOnSingleClick(this.captchaImage, this.closeClickListener);
            ViewBindingAdapter.applyTextFlag(this.titleText, true);
            ViewBindingAdapter.applyTextStyle(this.submitText, true);
            ViewBindingAdapter.applyTextFlag(this.cancelText, true);
            ViewBindingAdapterKt.setOnSingleClick(this.cancelText, this.captchaClickListener);
        }
        if ((dirtyFlags & 40) != 0) {
            // subTitle stays null when the view model is null, which clears the title.
            TextViewBindingAdapter.setText(this.titleText, subTitle);
        }
        if ((dirtyFlags & 44) != 0) {
            ViewBindingAdapterKt.setEnabledState(this.cancelText, resendEnabled);
        }
        if ((41 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.cancelText, resendLabel);
        }
        if ((dirtyFlags & 42) != 0) {
            // Runs under mask 42, the same mask that computed resendColor, so the 0 default never
            // reaches the view.
            this.cancelText.setTextColor(resendColor);
        }
    }

    public LoginInputCaptchaBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts tie layout indices to fields: 1 image, 6 captcha input, 5 layout, then 3, 2
        // and 4 in the parent's title, submit, cancel order. 3 is the number of live-data slots
        // that onFieldChange handles.
        super(dataBindingComponent, view, 3, (ImageView) bindings[1], (InputCaptchaView) bindings[6], (ConstraintLayout) bindings[5], (BaseTextView) bindings[3], (BaseTextView) bindings[2], (BaseTextView) bindings[4]);
        // -1 marks every bit until invalidateAll() below replaces it with 32.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views.
        this.captchaImage.setTag(null);
        this.titleText.setTag(null);
        this.submitText.setTag(null);
        this.cancelText.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        // Both listeners must exist before invalidateAll, because the full-rebind branch of
        // executeBindings attaches them.
        this.captchaClickListener = new ItemClickListener(this, 2);
        this.closeClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }
}
