/*
 * Binds the account settings screen. Views come from a 19-slot bindings array, a SettingViewModel
 * supplies six LiveData values, and a SettingAccountFragment supplies the click actions and one
 * enabled flag. Each LiveData has its own dirty bit: when it changes, onFieldChange sets that bit,
 * and executeBindings re-reads and re-applies only the values whose masks meet the pending bits.
 * The two variable setters and invalidateAll set wider bits that force every dependent branch to
 * run. Clicks arrive through onItemClick with a source id and go to profileViewModel.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelneren.yingshi.business.setting.impl.R;
import com.pelneren.yingshi.common.ui.roundcorner.RoundCornerImageView;

import settings.account.SettingAccountFragment;
import view.binding.ClickListener;
import view.binding.ImageViewBindings;
import view.binding.TextViewBindings;
import view.binding.ViewBindingAdapterKt;
import app.ui.listener.ClickHandler;
import converter.VisibilityConverter;
import app.chat.impl.BR;
import adapter.ViewBindingAdapter;
import setting.viewmodel.SettingViewModel;

/**
 * Setting fragment binding impl
 */
public class SettingFragmentBindingImpl extends AccountBinding implements ClickHandler.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // No views are looked up by id, so the bindings array is filled from layout tags alone.
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    public final FrameLayout frameRoot;
    @NonNull
    public final ImageView avatarBackground;
    @NonNull
    public final RoundCornerImageView avatarImage;
    @NonNull
    public final LinearLayout accountRow;
    @NonNull
    public final TextView accountTitle;
    @NonNull
    public final TextView accountSubtitle;
    @NonNull
    public final LinearLayout logoutRow;
    @NonNull
    public final TextView logoutTitle;
    @NonNull
    public final TextView logoutSubtitle;
    @NonNull
    public final LinearLayout clearCacheRow;
    @NonNull
    public final TextView clearCacheTitle;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final LinearLayout privacyRow;
    @NonNull
    public final TextView privacyTitle;
    @NonNull
    public final TextView nicknameSubtitle;
    @NonNull
    public final LinearLayout themeRow;
    @NonNull
    public final TextView themeTitle;
    @NonNull
    public final TextView themeValue;
    // view item click listener
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback2;
    @Nullable
    public final ClickListener mCallback3;
    @Nullable
    public final ClickListener mCallback4;
    @Nullable
    public final ClickListener mCallback5;
    // dirty bit
    public long mDirtyFlags = -1;


    public SettingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 19 is the size of the bindings array, one slot per tagged view, indices 0 to 18.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, includedLayouts, sViewsWithIds));
    }
    public SettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the six LiveData slots, 0 to 5, that executeBindings registers and
        // onFieldChange dispatches.
        super(bindingComponent, root, 6
                , (LinearLayout) bindings[11]
        );
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.avatarBackground = (ImageView) bindings[1];
        this.avatarBackground.setTag(null);
        this.accountRow = (LinearLayout) bindings[10];
        this.accountRow.setTag(null);
        this.accountTitle = (TextView) bindings[12];
        this.accountTitle.setTag(null);
        this.accountSubtitle = (TextView) bindings[13];
        this.accountSubtitle.setTag(null);
        this.logoutRow = (LinearLayout) bindings[14];
        this.logoutRow.setTag(null);
        this.logoutTitle = (TextView) bindings[15];
        this.logoutTitle.setTag(null);
        this.logoutSubtitle = (TextView) bindings[16];
        this.logoutSubtitle.setTag(null);
        this.clearCacheRow = (LinearLayout) bindings[17];
        this.clearCacheRow.setTag(null);
        this.clearCacheTitle = (TextView) bindings[18];
        this.clearCacheTitle.setTag(null);
        this.avatarImage = (RoundCornerImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nicknameText = (TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.privacyRow = (LinearLayout) bindings[4];
        this.privacyRow.setTag(null);
        this.privacyTitle = (TextView) bindings[5];
        this.privacyTitle.setTag(null);
        this.nicknameSubtitle = (TextView) bindings[6];
        this.nicknameSubtitle.setTag(null);
        this.themeRow = (LinearLayout) bindings[7];
        this.themeRow.setTag(null);
        this.themeTitle = (TextView) bindings[8];
        this.themeTitle.setTag(null);
        this.themeValue = (TextView) bindings[9];
        this.themeValue.setTag(null);
        accountLyt.setTag(null);
        setRootTag(root);
        // object item click
        mCallback1 = new ClickHandler(this, 4);
        // With the line above, each handler's source id picks the onItemClick case. In
        // executeBindings, logoutRow gets 4 (onDeleteAccountClick), themeRow 3 (onUserInfoClick),
        // avatarBackground 1 (popBack), clearCacheRow 5 (changeWechatBindStatus) and privacyRow 2
        // (copyAccountId).
        mCallback2 = new ClickHandler(this, 3);
        mCallback3 = new ClickHandler(this, 1);
        mCallback4 = new ClickHandler(this, 5);
        mCallback5 = new ClickHandler(this, 2);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration in executeBindings;
        // for example, slot 3 is the getWechatBindStatus LiveData. A true result tells the data
        // binding runtime to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((MutableLiveData<String>) o, fieldId);
            case 1:
                return onChangeViewModelAvatar((MutableLiveData<String>) o, fieldId);
            case 2:
                return onChangeViewModelTitle((MutableLiveData<String>) o, fieldId);
            case 3:
                return onChangeViewModelSubtitle((MutableLiveData<String>) o, fieldId);
            case 4:
                return onChangeViewModelFlag((MutableLiveData<Boolean>) o, fieldId);
            case 5:
                return onChangeViewModelTheme((MutableLiveData<String>) o, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelAvatar(MutableLiveData<String> liveData, int fieldId) {
        // Only a whole-object change, BR._all, counts. LiveData updates arrive with that id, so
        // each new avatar value sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as the avatar handler, for slot 3, which sets bit 0x8 so that accountSubtitle
     * is refreshed.
     */
    public final boolean onChangeViewModelSubtitle(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTheme(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelName(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 carries a Boolean; bit 0x10 triggers the visibility updates of the four
     * login-dependent views.
     */
    private boolean onChangeViewModelFlag(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // The setter is chosen by the generated BR id; any other id returns false because this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setAccountViewModel((SettingViewModel) value);
        }
        else if (BR.fragment == variableId) {
            setProfileViewModel((SettingAccountFragment) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccountViewModel(@Nullable SettingViewModel ViewModel) {
        this.accountViewModel = ViewModel;
        // 0x40 is part of every LiveData mask (0x141 to 0x160). A new view model therefore makes
        // executeBindings fetch and re-register all six LiveData objects, and the registration in
        // each slot moves off the old model's objects.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setProfileViewModel(@Nullable  SettingAccountFragment viewModel) {
        this.profileViewModel = viewModel;
        // 0x80 appears only in the 0x180 mask, so replacing the fragment recomputes just the
        // accountRow visibility from getEnabled; clicks read profileViewModel when they happen.
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x100, which every mask in executeBindings includes. The next pass therefore
            // recomputes everything and also attaches the click listeners and font weights, which
            // happen only under this bit.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; bits flagged by LiveData while the bindings run
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        boolean viewModelIsEnabledGet = false;
        java.lang.String viewModelNameGet = null;
        boolean viewModelTitleNotNull = false;
        java.lang.String viewModelAvatarGet = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelThemeGet = null;
        // Each variable is read once, so the whole pass works with the same objects.
        SettingViewModel viewModel = accountViewModel;
        SettingAccountFragment profileViewModelVar = profileViewModel;

        if (
                ((dirtyFlags & 0x17fL) != 0)) {
            if (
                    (dirtyFlags & 0x141L)!= 0) {
                LiveData<String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getAccountId();
                }
                // Registering slot 0 even with null releases any observer left on a previous
                // model's LiveData; later emissions come back as onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelName);

                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.getValue();
                }
            }
            if (
                    (dirtyFlags & 0x142L)!= 0) {
                LiveData<String> viewModelAvatar = null;
                if (viewModel != null) {
                    viewModelAvatar = viewModel.getAvatarUrl();
                }
                updateLiveDataRegistration(1, viewModelAvatar);

                if (viewModelAvatar != null) {
                    viewModelAvatarGet = viewModelAvatar.getValue();
                }
            }
            if (
                    (dirtyFlags & 0x144L)!= 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getUserLevelText();
                }
                updateLiveDataRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.getValue();
                }

                // Whether the user level text is non-null decides, further down, between showing
                // that text and showing the unlinked string.
                viewModelTitleNotNull = viewModelTitleGet != null;

                if ((dirtyFlags & 0x144L) != 0) {
                    if (viewModelTitleNotNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            if (
                    (dirtyFlags & 0x148L)!= 0) {
                LiveData<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getWechatBindStatus();
                }
                updateLiveDataRegistration(3, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.getValue();
                }
            }
            if (
                    (dirtyFlags & 0x150L)!= 0) {
                LiveData<Boolean> viewModelIsEnabled = null;
                if (viewModel != null) {
                    viewModelIsEnabled = viewModel.isLoggedIn();
                }
                updateLiveDataRegistration(4, viewModelIsEnabled);

                // safeUnbox turns a missing LiveData or a null value into false, so the four
                // login-dependent views get the false visibility until isLoggedIn holds true.
                viewModelIsEnabledGet = safeUnbox(viewModelIsEnabled != null ? viewModelIsEnabled.getValue() : null);
            }
            if (
                    (dirtyFlags & 0x160L)!= 0) {
                LiveData<String> viewModelTheme = null;
                if (viewModel != null) {
                    // The value from getNicknameText ends up in themeValue under bit 0x20, while
                    // nicknameText shows the getAccountId value.
                    viewModelTheme = viewModel.getNicknameText();
                }
                updateLiveDataRegistration(5, viewModelTheme);

                if (viewModelTheme != null) {
                    viewModelThemeGet = viewModelTheme.getValue();
                }
            }
        }
        boolean profileViewModelIsEnabled = false;

        if (
                (dirtyFlags & 0x180L) != 0) {
            // With no fragment the flag stays false, so accountRow receives the visibility for
            // false.
            if (profileViewModelVar != null) {
                profileViewModelIsEnabled = profileViewModelVar.getEnabled();
            }
        }

        // the title, or the "unlinked" text when there is none
        java.lang.String viewModelTitleOrUnlinked = null;

        if (
                (dirtyFlags & 0x144L) != 0) {
            // Example: a user level text such as "Gold" is shown as it is; a null value, or a
            // missing view model, shows the account_settings_unlinked string resource in
            // logoutSubtitle.
            if (viewModelTitleNotNull) {
                viewModelTitleOrUnlinked = viewModelTitleGet;
            } else {
                viewModelTitleOrUnlinked = logoutSubtitle.getResources().getString(R.string.account_settings_unlinked);
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // One-time wiring on a full rebind: single-click handlers, nicknameText enabled, and
            // weight 500 for five titles. None of it depends on data.
            ViewBindingAdapterKt.setOnSingleClick(avatarBackground, mCallback3);
            ViewBindingAdapterKt.setOnSingleClick(logoutRow, mCallback1);
            ViewBindingAdapterKt.setOnSingleClick(clearCacheRow, mCallback4);
            ViewBindingAdapter.setEnabled(this.nicknameText, true);
            ViewBindingAdapterKt.setOnSingleClick(privacyRow, mCallback5);
            ViewBindingAdapterKt.setOnSingleClick(themeRow, mCallback2);
            TextViewBindings.setFontWeight(accountTitle, 500);
            TextViewBindings.setFontWeight(logoutTitle, 500);
            TextViewBindings.setFontWeight(clearCacheTitle, 500);
            TextViewBindings.setFontWeight(privacyTitle, 500);
            TextViewBindings.setFontWeight(themeTitle, 500);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // getEnabled is a plain read, not an observed value; it is taken again only after
            // setProfileViewModel or invalidateAll.
            accountRow.setVisibility(VisibilityConverter.toVisibility(profileViewModelIsEnabled));
        }
        if ((dirtyFlags & 0x148L) != 0) {
            TextViewBindingAdapter.setText(this.accountSubtitle, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // logoutSubtitle shows the user level text or the unlinked string chosen above, while
            // logoutTitle keeps its layout text.
            TextViewBindingAdapter.setText(this.logoutSubtitle, viewModelTitleOrUnlinked);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // One logged-in flag drives four views: clearCacheRow, privacyRow, themeRow and
            // accountLyt.
            clearCacheRow.setVisibility(VisibilityConverter.toVisibility(viewModelIsEnabledGet));
            privacyRow.setVisibility(VisibilityConverter.toVisibility(viewModelIsEnabledGet));
            themeRow.setVisibility(VisibilityConverter.toVisibility(viewModelIsEnabledGet));
            accountLyt.setVisibility(VisibilityConverter.toVisibility(viewModelIsEnabledGet));
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // A null avatar URL is passed through as is; the setting_default_avatar drawable goes
            // along with it, and the other arguments are fixed values.
            ImageViewBindings.setImageUrl(avatarImage, viewModelAvatarGet,  null, null,  false, false, false, false,  AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.setting_default_avatar), 0,  null, 0,  0.0f,  false, 0,  false, false,  null,  null,  null,  false);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, viewModelNameGet);
            // The same accountId value fills both nicknameText and nicknameSubtitle.
            TextViewBindingAdapter.setText(this.nicknameSubtitle, viewModelNameGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // themeValue is refreshed only for bits 0x20, 0x40 or 0x100.
            TextViewBindingAdapter.setText(this.themeValue, viewModelThemeGet);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View clickView) {
        switch(sourceId) {
            case 1: {
                // Clicks that arrive while profileViewModel is null are dropped. The field is read
                // at click time, so a later setProfileViewModel takes effect without rebinding the
                // listeners.
                if (profileViewModel != null) {
                    profileViewModel.popBack();
                }
                break;
            }
            case 2: {
                if (profileViewModel != null) {
                    profileViewModel.copyAccountId();
                }
                break;
            }
            case 3: {
                if (profileViewModel != null) {
                    profileViewModel.onUserInfoClick();
                }
                break;
            }
            case 4: {
                if (profileViewModel != null) {
                    profileViewModel.onDeleteAccountClick();
                }
                break;
            }
            case 5: {
                if (profileViewModel != null) {
                    profileViewModel.changeWechatBindStatus();
                }
                break;
            }
        }
    }

}
