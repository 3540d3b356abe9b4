/*
 * Drives the sign-in dialog from a SigninDialogViewModel, whose LiveData of SigninPanel is
 * observed in local slot 0. A value change, a new view model or a full invalidate each set a dirty
 * bit that executeBindings drains under the lock. That pass reads the panel once, derives the
 * bonus text, reward hint, CTA background, clickability and status visibility, hands the day-1 to
 * day-7 items to the nested day bindings, and then runs each nested pass. Taps on the CTA frame
 * and background image reach onItemClick through two ClickHandler listeners.
 */
package app.setting.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelneren.yingshi.business.setting.impl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.listener.ClickHandler;
import app.chat.impl.BR;
import signin.SigninDayItem;
import signin.SigninPanel;
import signin2.SigninDialogFragment;
import signin2.SigninDialogViewModel;
import signin2.SigninUiExtKt;

import view.binding.ClickListener;
import view.binding.TextViewBindings;
import view.binding.ViewBindingAdapterKt;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapter.ViewBindingAdapter;

import converter.VisibilityConverter;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * DataBinding implementation for the sign-in dialog.
 */
public class SigninDialogFragmentBindingImpl extends SigninDialogFragmentBinding implements ClickHandler.ItemClickListener {
    /**
     * Nineteen binding slots; the static block places the included day layouts at slots 12 to 18.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Attached to contentFrame; it dispatches id 2, the call-to-action.
     */
    @Nullable
    public final ClickListener upClickListener;
    /**
     * Attached to backgroundImage; it dispatches id 1, which dismisses.
     */
    @Nullable
    public final ClickListener downClickListener;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView pointsLabel;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final LinearLayout rewardRow;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final FrameLayout progressFrame;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final LinearLayout statusRow;
    /**
     * Bits: 1 is a panel LiveData change, 2 to 128 are one bit per nested day binding from dayOne
     * to daySeven, 256 is a new view model, 512 a new handler and 1024 a full invalidate. The
     * value stays -1 until the constructor's invalidateAll sets 1024.
     */
    public long dirtyFlags = -1;

    /**
     * Registers the seven included day layouts inside the three day rows.
     */
    static {
        sIncludes = new IncludedLayouts(19);
        // Slot 4 (rewardRow) hosts four day includes at slots 12 to 15, slot 5 (buttonRow) two at
        // 16 and 17, and slot 6 (progressFrame) one at 18. The constructor casts these to dayOne
        // through daySeven.
        sIncludes.setIncludes(4, new String[]{"signin_day_item", "signin_day_item", "signin_day_item", "signin_day_item"}, new int[]{12, 13, 14, 15}, new int[]{R.layout.signin_day_item, R.layout.signin_day_item, R.layout.signin_day_item, R.layout.signin_day_item});
        sIncludes.setIncludes(5, new String[]{"signin_day_item", "signin_day_item"}, new int[]{16, 17}, new int[]{R.layout.signin_day_item, R.layout.signin_day_item});
        sIncludes.setIncludes(6, new String[]{"signin_day_item"}, new int[]{18}, new int[]{R.layout.signin_day_item});
        sViewsWithIds = null;
    }

    /**
     * Binds declared views.
     */
    public SigninDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Tags mapped views, attaches the included day bindings and creates the
     * click listeners.
     */
    public SigninDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields: slot 0 for the panel LiveData and slots 1 to 7 for the nested day
        // bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 8, (ImageView) bindings[1], (FrameLayout) bindings[7], (SigninDayItemBinding) bindings[12], (SigninDayItemBinding) bindings[13], (SigninDayItemBinding) bindings[14], (SigninDayItemBinding) bindings[15], (SigninDayItemBinding) bindings[16], (SigninDayItemBinding) bindings[17], (SigninDayItemBinding) bindings[18]);
        backgroundImage.setTag(null);
        contentFrame.setTag(null);
        // Marks each nested binding as contained in this one, so its pending work runs from this
        // binding's executeBindings through executeBindingsOn.
        setContainedBinding(dayOne);
        setContainedBinding(dayTwo);
        setContainedBinding(dayThree);
        setContainedBinding(dayFour);
        setContainedBinding(dayFive);
        setContainedBinding(daySix);
        setContainedBinding(daySeven);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        titleLabel = (TextView) bindings[10];
        titleLabel.setTag(null);
        pointsLabel = (TextView) bindings[11];
        pointsLabel.setTag(null);
        subtitleLabel = (TextView) bindings[2];
        subtitleLabel.setTag(null);
        dateLabel = (TextView) bindings[3];
        dateLabel.setTag(null);
        rewardRow = (LinearLayout) bindings[4];
        rewardRow.setTag(null);
        buttonRow = (LinearLayout) bindings[5];
        buttonRow.setTag(null);
        progressFrame = (FrameLayout) bindings[6];
        progressFrame.setTag(null);
        statusLabel = (TextView) bindings[8];
        statusLabel.setTag(null);
        statusRow = (LinearLayout) bindings[9];
        statusRow.setTag(null);
        setRootTag(root);
        // The ids given here are the ones onItemClick switches on: 2 for the CTA listener, 1 for
        // the background listener.
        upClickListener = new ClickHandler(this, 2);
        downClickListener = new ClickHandler(this, 1);
        // Comes after the listeners exist, because the full pass it requests attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The dialog counts as pending while any nested day cell still has dirty flags, even if
        // its own flags are clear.
        if (dayOne.hasPendingBindings()) {
            return true;
        }
        if (dayTwo.hasPendingBindings()) {
            return true;
        }
        if (dayThree.hasPendingBindings()) {
            return true;
        }
        if (dayFour.hasPendingBindings()) {
            return true;
        }
        if (dayFive.hasPendingBindings()) {
            return true;
        }
        if (daySix.hasPendingBindings()) {
            return true;
        }
        if (daySeven.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1024;
        }
        // Each nested cell gets its own full invalidate, so its font weights and model-derived
        // views are rewritten on the next pass.
        dayOne.invalidateAll();
        dayTwo.invalidateAll();
        dayThree.invalidateAll();
        dayFour.invalidateAll();
        dayFive.invalidateAll();
        daySix.invalidateAll();
        daySeven.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so each nested day binding uses the same owner as the dialog.
        dayOne.setLifecycleOwner(lifecycleOwner);
        dayTwo.setLifecycleOwner(lifecycleOwner);
        dayThree.setLifecycleOwner(lifecycleOwner);
        dayFour.setLifecycleOwner(lifecycleOwner);
        dayFive.setLifecycleOwner(lifecycleOwner);
        daySix.setLifecycleOwner(lifecycleOwner);
        daySeven.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches variables viewModel and handler.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SigninDialogViewModel) value);
        } else if (BR.handler == variableId) {
            setHandler((SigninDialogFragment) value);
        } else {
            variableSet = false;
        }
        // False for any id other than viewModel or handler.
        return variableSet;
    }

    @Override
    /**
     * Sets sign-in dialog view model variable.
     */
    public void setViewModel(@Nullable SigninDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 256 is part of mask 1281, so a new view model recomputes every panel-derived
            // view and re-points the LiveData observation.
            dirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    /**
     * Sets sign-in click handler variable.
     */
    public void setHandler(@Nullable SigninDialogFragment handler) {
        this.handler = handler;
        synchronized (this) {
            // executeBindings never tests bit 512. Clicks read this.handler directly, so no view
            // has to be rebound for a new handler.
            dirtyFlags |= 512;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Branches id 2 CTA to onCtaClick and id 1 backdrop to dismissSafely.
     */
    @Override
    public final void onItemClick(int id, View view) {
        SigninDialogFragment handler;
        // Example: a tap on contentFrame arrives with id 2 and calls onCtaClick, and a tap on
        // backgroundImage arrives with id 1 and calls dismissSafely. With no handler set, both do
        // nothing.
        switch (id) {
            case 2:
                handler = this.handler;
                if (handler != null) {
                    handler.onCtaClick();
                    break;
                }
                break;
            case 1:
                handler = this.handler;
                if (handler != null) {
                    handler.dismissSafely();
                    break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Observes the sign-in LiveData and the seven included day bindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots return false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0:
                return onChangeSigninInfo((LiveData<SigninPanel>) object, fieldId);
            case 1:
                return onChangeDayOne((SigninDayItemBinding) object, fieldId);
            case 2:
                return onChangeDayTwo((SigninDayItemBinding) object, fieldId);
            case 3:
                return onChangeDayThree((SigninDayItemBinding) object, fieldId);
            case 4:
                return onChangeDayFour((SigninDayItemBinding) object, fieldId);
            case 5:
                return onChangeDayFive((SigninDayItemBinding) object, fieldId);
            case 6:
                return onChangeDaySix((SigninDayItemBinding) object, fieldId);
            case 7:
                return onChangeDaySeven((SigninDayItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeSigninInfo(LiveData<SigninPanel> UserState, int fieldId) {
        // Only a whole-object change counts; a specific property id returns false and leaves the
        // flags untouched.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is in mask 1281, so the next pass re-reads the LiveData value.
            dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeDayOne(SigninDayItemBinding dayOne, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Whether or not this bit is set, the nested cell's own pass runs from
            // executeBindingsOn at the end of executeBindings.
            dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeDayTwo(SigninDayItemBinding dayTwo, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeDayThree(SigninDayItemBinding dayThree, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeDayFour(SigninDayItemBinding dayFour, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeDayFive(SigninDayItemBinding dayFive, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeDaySix(SigninDayItemBinding daySix, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeDaySeven(SigninDayItemBinding daySeven, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Binds the seven day items, bonus amount and reward hint, the CTA background
     * and clickability, and the status views from the sign-in panel state.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean isTodayClaimedBonusPoint = false;
        boolean viewModelFieldCount = false;
        synchronized (this) {
            // Copy, then zero, under the lock, so changes arriving during the pass schedule a
            // fresh one rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SigninDialogViewModel viewModel = this.viewModel;
        boolean viewModelSigninInfoIsTodayClaimed = false;
        boolean viewModelSigninInfoIsTodayClaimedBonusPoint = false;
        CharSequence viewModelSigninInfoIsTodayUnclaimedFraction = null;
        LiveData<SigninPanel> userState = null;
        SigninPanel signinInfoValue = null;
        SigninDayItem getSigninItem2 = null;
        SigninDayItem getSigninItem3 = null;
        SigninDayItem getSigninItem = null;
        SigninDayItem getSigninItem4 = null;
        SigninDayItem getSigninItem5 = null;
        String infoFormat = null;
        SigninDayItem getSigninItem6 = null;
        SigninDayItem getSigninItem7 = null;
        Drawable viewModelSigninInfoIsTodayUnclaimed = null;
        // 1281 is 1024 plus 256 plus 1: a full invalidate, a new view model or a new panel value.
        if ((dirtyFlags & 1281) != 0) {
            if (viewModel != null) {
                userState = viewModel.getUserState();
            }
            // Called even when userState is null, so slot 0 always tracks the current view model's
            // LiveData.
            updateLiveDataRegistration(0, userState);
            if (userState != null) {
                signinInfoValue = userState.getValue();
            }
            viewModelSigninInfoIsTodayUnclaimedFraction = SigninUiExtKt.getRewardHint(signinInfoValue);
            getSigninItem2 = SigninUiExtKt.findSigninItem(signinInfoValue, 3);
            getSigninItem3 = SigninUiExtKt.findSigninItem(signinInfoValue, 2);
            getSigninItem = SigninUiExtKt.findSigninItem(signinInfoValue, 1);
            getSigninItem4 = SigninUiExtKt.findSigninItem(signinInfoValue, 6);
            getSigninItem5 = SigninUiExtKt.findSigninItem(signinInfoValue, 5);
            long bonusAmount = SigninUiExtKt.getBonusAmount(signinInfoValue);
            getSigninItem6 = SigninUiExtKt.findSigninItem(signinInfoValue, 7);
            getSigninItem7 = SigninUiExtKt.findSigninItem(signinInfoValue, 4);
            // A null panel counts as today not yet claimed.
            viewModelSigninInfoIsTodayClaimedBonusPoint = signinInfoValue != null ? signinInfoValue.hasClaimedToday() : false;
            if ((dirtyFlags & 1281) != 0) {
                dirtyFlags = viewModelSigninInfoIsTodayClaimedBonusPoint ? dirtyFlags | 16384 : dirtyFlags | 8192;
            }
            infoFormat = String.valueOf(bonusAmount);
            // The negation: true here means today is not yet claimed.
            isTodayClaimedBonusPoint = !viewModelSigninInfoIsTodayClaimedBonusPoint;
            // Claimed today gets signin_cta_disabled_bg; otherwise the primary background is
            // used. The drawable is resolved from contentFrame's context.
            viewModelSigninInfoIsTodayUnclaimed = AppCompatResources.getDrawable(contentFrame.getContext(), viewModelSigninInfoIsTodayClaimedBonusPoint ? R.drawable.signin_cta_disabled_bg : R.drawable.uikit_solid_bg_interaction_primary_default_radius_8_bg);
            if ((dirtyFlags & 1281) != 0) {
                // Bit 4096 marks the not-claimed branch and gates the hasClaimableDay read below.
                dirtyFlags = isTodayClaimedBonusPoint ? dirtyFlags | 4096 : dirtyFlags | 2048;
            }
        }
        // hasClaimableDay is read only on the bit-4096 path, when today is not yet claimed.
        // Otherwise it stays false.
        if ((dirtyFlags & 4096) != 0) {
            if (signinInfoValue != null) {
                viewModelSigninInfoIsTodayClaimed = signinInfoValue.hasClaimableDay();
            }
        }
        if ((dirtyFlags & 1281) != 0) {
            // The call-to-action is clickable only when today is not yet claimed and
            // hasClaimableDay is true. A null panel leaves it unclickable.
            viewModelFieldCount = isTodayClaimedBonusPoint ? viewModelSigninInfoIsTodayClaimed : false;
        }
        // Runs only on a full invalidate, so click listeners and fixed font weights are set once
        // per invalidateAll, not on every panel change.
        if ((dirtyFlags & 1024) != 0) {
            ViewBindingAdapterKt.setOnSingleClick(backgroundImage, this.downClickListener);
            ViewBindingAdapterKt.setOnSingleClick(contentFrame, this.upClickListener);
            TextViewBindings.setFontWeight(titleLabel, 400);
            TextViewBindings.setFontWeight(pointsLabel, 400);
            TextViewBindings.setFontWeight(subtitleLabel, 500);
            TextViewBindings.setFontWeight(dateLabel, 400);
            TextViewBindings.setFontWeight(statusLabel, 500);
        }
        if ((dirtyFlags & 1281) != 0) {
            // Example: claimed today gives the disabled background, a non-clickable frame,
            // statusLabel with toVisibility(true) and statusRow with toVisibility(false). Not
            // claimed, with a claimable day, gives the primary background, a clickable frame and
            // the opposite visibilities.
            contentFrame.setBackground(viewModelSigninInfoIsTodayUnclaimed);
            contentFrame.setClickable(viewModelFieldCount);
            // Day numbers map in order despite the local names: dayOne gets day 1, dayTwo day 2,
            // dayThree day 3, and so on through daySeven with day 7.
            this.dayOne.setSigninDay(getSigninItem);
            this.dayTwo.setSigninDay(getSigninItem3);
            this.dayThree.setSigninDay(getSigninItem2);
            this.dayFour.setSigninDay(getSigninItem7);
            this.dayFive.setSigninDay(getSigninItem5);
            this.daySix.setSigninDay(getSigninItem4);
            this.daySeven.setSigninDay(getSigninItem6);
            // Shows the bonus amount as plain decimal text; an amount of 50 becomes "50".
            TextViewBindingAdapter.setText(pointsLabel, infoFormat);
            TextViewBindingAdapter.setText(dateLabel, viewModelSigninInfoIsTodayUnclaimedFraction);
            statusLabel.setVisibility(VisibilityConverter.toVisibility(viewModelSigninInfoIsTodayClaimedBonusPoint));
            statusRow.setVisibility(VisibilityConverter.toVisibility(isTodayClaimedBonusPoint));
        }
        // Runs after the nested cells received their items, so each nested pass sees the new
        // model; it runs even when none of this binding's flags were set.
        ViewDataBinding.executeBindingsOn(this.dayOne);
        ViewDataBinding.executeBindingsOn(this.dayTwo);
        ViewDataBinding.executeBindingsOn(this.dayThree);
        ViewDataBinding.executeBindingsOn(this.dayFour);
        ViewDataBinding.executeBindingsOn(this.dayFive);
        ViewDataBinding.executeBindingsOn(this.daySix);
        ViewDataBinding.executeBindingsOn(this.daySeven);
    }
}
