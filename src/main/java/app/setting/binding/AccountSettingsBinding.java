/*
 * Binds the account settings screen's views to a SettingViewModel and routes row clicks to a
 * SettingFragment. Thirteen LiveData values from the model are watched under local field ids 0 to
 * 12. Each watched change sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the flags, reads only the values whose bits are set, and pushes text,
 * visibility and clickability into the views. Click listeners are ClickHandler objects that carry
 * a number from 1 to 18; onItemClick turns that number into a call on whatever SettingFragment is
 * set when the click happens.
 */
package app.setting.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listener.ClickHandler;
import com.pelneren.yingshi.business.setting.impl.R;
import com.pelneren.yingshi.business.setting.impl.ui.SettingFragment;
import com.pelneren.yingshi.common.ui.roundcorner.RoundCornerImageView;
import androidx.appcompat.content.res.AppCompatResources;
import app.chat.impl.BR;
import setting.viewmodel.SettingViewModel;
import adapter.ViewBindingAdapter;
import view.binding.ClickListener;
import view.binding.ImageViewBindings;
import view.binding.TextViewBindings;
import view.binding.ViewBindingAdapterKt;
import converter.VisibilityConverter;

/**
 * Holds the view references as final fields, one dirty bit per watched value, and eighteen click
 * callbacks that all point back into onItemClick.
 */
public class AccountSettingsBinding extends SettingFragmentBinding implements ClickHandler.ItemClickListener {
    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout view ids to slots in the bindings array. mapBindings uses it to place views that
     * carry no binding expression of their own at slots 36 to 42.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit set of pending work. Bits 0 to 12 match local field ids 0 to 12, 0x2000 is the view
     * model, 0x4000 is the fragment, and 0x8000 is a full refresh. All bits start set until the
     * constructor's invalidateAll replaces them with 0x8000. Bits 0x10000 and above are only set
     * on the local copy inside executeBindings, to record which way a boolean went.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final LinearLayout aboutRow;

    @NonNull
    public final LinearLayout versionRow;

    @NonNull
    public final TextView profileText;

    @NonNull
    public final TextView welvoMexText;

    @NonNull
    public final ImageView backIcon;

    /**
     * Shown only when the extra-info value is true and the value at field id 0 is not true. In
     * executeBindings it also gets a touch area widened by the app_4dp dimension.
     */
    @NonNull
    public final ImageView cornerIcon;

    @NonNull
    public final View separatorTop;

    @NonNull
    public final LinearLayout subscribeRow;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View separatorBottom;

    @NonNull
    public final LinearLayout teamRow;

    @NonNull
    public final TextView teamTitle;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView switchIcon;

    @NonNull
    public final LinearLayout teenRow;

    @NonNull
    public final TextView teenTitle;

    @NonNull
    public final TextView teenHint;

    @NonNull
    public final LinearLayout accountRow;

    @NonNull
    public final LinearLayout cacheRow;

    @NonNull
    public final TextView cacheHint;

    @NonNull
    public final LinearLayout clearRow;

    @NonNull
    public final LinearLayout feedbackRow;

    @NonNull
    public final LinearLayout userInfoRow;

    @NonNull
    public final LinearLayout helpRow;

    @NonNull
    public final LinearLayout phoneRow;

    @NonNull
    public final LinearLayout logoutRow;

    @NonNull
    public final LinearLayout teamEntryRow;

    @NonNull
    public final RoundCornerImageView avatarImage;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final LinearLayout privacyRow;

    @NonNull
    public final TextView privacyTitle;

    @NonNull
    public final LinearLayout teamSection;

    @NonNull
    public final ConstraintLayout profileLayout;

    /**
     * Each mCallbackN is a ClickHandler built with the number N. A click on its view reaches
     * onItemClick with that N, so the name's suffix and the case label must stay in step.
     */
    @Nullable
    public final ClickListener mCallback8;

    @Nullable
    public final ClickListener mCallback4;

    @Nullable
    public final ClickListener mCallback16;

    @Nullable
    public final ClickListener mCallback11;

    @Nullable
    public final ClickListener mCallback9;

    @Nullable
    public final ClickListener mCallback17;

    @Nullable
    public final ClickListener mCallback5;

    @Nullable
    public final ClickListener mCallback13;

    @Nullable
    public final ClickListener mCallback12;

    @Nullable
    public final ClickListener mCallback6;

    @Nullable
    public final ClickListener mCallback18;

    @Nullable
    public final ClickListener mCallback2;

    @Nullable
    public final ClickListener mCallback14;

    @Nullable
    public final ClickListener mCallback10;

    @Nullable
    public final ClickListener mCallback1;

    @Nullable
    public final ClickListener mCallback7;

    @Nullable
    public final ClickListener mCallback15;

    @Nullable
    public final ClickListener mCallback3;

    static {
        // These put calls fill the map before any instance is built, so mapBindings sees all seven
        // ids when the first constructor runs.
        sViewsWithIds.put(R.id.teamIconIv, 36);
        sViewsWithIds.put(R.id.teamNameLyt, 37);
        sViewsWithIds.put(R.id.chatModeTv, 38);
        sViewsWithIds.put(R.id.aboutRow, 39);
        sViewsWithIds.put(R.id.versionRow, 40);
        sViewsWithIds.put(R.id.profileText, 41);
        sViewsWithIds.put(R.id.welvoMexText, 42);
    }

    /**
     * Inflation entry point. mapBindings walks the root and fills a 43-slot array, which the
     * three-argument constructor then unpacks by index.
     */
    public AccountSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    /**
     * Marks bit 0x2, so the next executeBindings reloads the avatar. It returns true only for
     * BR._all, and that true return is what makes the base class schedule a rebind.
     */
    private boolean onChangeAvatarUrl(MutableLiveData<String> value, int i) {
        if (i == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }

            return true;
        }

        return false;
    }

    /**
     * Bit 0x20 drives the visibility of teamEntryRow and teamSection.
     */
    private boolean onChangeHasTeam(MutableLiveData<Boolean> value, int i) {
        if (i == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }

            return true;
        }

        return false;
    }

    /**
     * Bit 0x4 is for local field id 2. It drives the visibility of switchIcon, which is shown when
     * the watched Boolean is false or null.
     */
    private boolean onChangeWelvoMexEnabled(LiveData<Boolean> value, int i) {
        if (i == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }

            return true;
        }

        return false;
    }

    /**
     * Bit 0x200 causes nicknameText to be set again from the model's nickname LiveData.
     */
    private boolean onChangeNickname(MutableLiveData<String> value, int i) {
        if (i == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }

            return true;
        }

        return false;
    }

    /**
     * Called by the base class when a LiveData registered with updateLiveDataRegistration changes.
     * The local field id is the first argument of that registration in executeBindings. So case 2
     * and case 10 both handle what getNotificationFlow returns, and each sets its own dirty bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProfileDisabled((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeAvatarUrl((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeWelvoMexEnabled((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeTeamSubtitle((LiveData<String>) object, fieldId);
            case 4:
                return onChangeHasExtraInfo((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeHasTeam((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeVip((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeProfileDisabled1((MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeSubscriptionText((LiveData<String>) object, fieldId);
            case 9:
                return onChangeNickname((MutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeWelvoMexEnabled1((LiveData<Boolean>) object, fieldId);
            case 11:
                return onChangePrivacyVisible((LiveData<Boolean>) object, fieldId);
            case 12:
                return onChangeProfileText((LiveData<String>) object, fieldId);
        }

        // An id outside 0 to 12 does nothing and returns false, so no rebind is requested.
        return false;
    }

    /**
     * Accepts only the two layout variables. The cast throws ClassCastException if an object of
     * the wrong type is passed under a matching id. Any other id returns false so the caller knows
     * it was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModelAbstract((SettingViewModel) variable);

            return true;
        }

        if (BR.settingsState == variableId) {
            setSettingsStateAbstract((SettingFragment) variable);

            return true;
        }

        return false;
    }

    /**
     * Reads settingsState at click time instead of when the listener was built. A fragment set
     * later is therefore used, and a click while it is null does nothing. Each case returns at
     * once, so an unknown viewId falls through silently.
     */
    @Override
    public final void onItemClick(int viewId, View view) {
        switch (viewId) {
            case 1: {
                final var handler = this.settingsState;

                if (handler != null) {
                    handler.closePage();
                }

                return;
            }
            case 2: {
                final var handler = this.settingsState;

                if (handler != null) {
                    handler.toggleChatMode();
                }

                return;
            }
            // Both case 3 (userInfoRow) and case 9 (accountRow) lead to onLoginClick. Two rows
            // share one action while keeping separate listener numbers.
            case 3: {
                final var handler = this.settingsState;

                if (handler != null) {
                    handler.onLoginClick();
                }

                return;
            }
            case 4: {
                final var handler = this.settingsState;

                if (handler != null) {
                    handler.openTermsPage();
                }

                return;
            }
            case 5: {
                final var handler = this.settingsState;

                if (handler != null) {
                    handler.openRoute();
                }

                return;
            }
            case 6: {
                final var handler = this.settingsState;

                if (handler != null) {
                    handler.showSubscribeDialog();
                }

                return;
            }
            case 7: {
                final var handler = this.settingsState;

                if (handler != null) {
                    handler.showPlanDialog();
                }

                return;
            }
            case 8: {
                final var handler = this.settingsState;

                if (handler != null) {
                    handler.onYouthModeClick();
                }

                return;
            }
            case 9: {
                final var handler = this.settingsState;

                if (handler != null) {
                    handler.onLoginClick();
                }

                return;
            }
            case 10: {
                final var handler = this.settingsState;

                if (handler != null) {
                    handler.openAboutApp();
                }

                return;
            }
            case 11: {
                final var handler = this.settingsState;

                if (handler != null) {
                    handler.showStylePicker();
                }

                return;
            }
            case 12: {
                final var handler = this.settingsState;

                if (handler != null) {
                    handler.openDownloadPage();
                }

                return;
            }
            case 13: {
                final var handler = this.settingsState;

                if (handler != null) {
                    handler.openFeedbackEmail();
                }

                return;
            }
            case 14: {
                final var handler = this.settingsState;

                if (handler != null) {
                    handler.openSupportSheet();
                }

                return;
            }
            case 15: {
                final var handler = this.settingsState;

                if (handler != null) {
                    handler.openUsageGuide();
                }

                return;
            }
            case 16: {
                final var handler = this.settingsState;

                if (handler != null) {
                    handler.confirmLogout();
                }

                return;
            }
            case 17: {
                final var handler = this.settingsState;

                if (handler != null) {
                    handler.onDailyCheckIn();
                }

                return;
            }
            case 18: {
                final var handler = this.settingsState;

                if (handler != null) {
                    handler.showAddOnDialog();
                }

                return;
            }
        }
    }

    /**
     * Storing the model and setting bit 0x2000 makes every value mask in executeBindings match.
     * The next pass then re-reads every LiveData from the new model and moves each registration to
     * it.
     */
    @Override
    public void setViewModelAbstract(@Nullable SettingViewModel viewModel) {
        this.viewModel = viewModel;

        // The flag update is locked because LiveData callbacks and setters may touch mDirtyFlags
        // while executeBindings is taking its snapshot.
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }

        notifyPropertyChanged(BR.viewModel);
        // requestRebind only schedules the work. The views change later, when executeBindings
        // runs.
        super.requestRebind();
    }

    /**
     * Sets bit 0x4000, but every view update in executeBindings masks that bit out. Setting a
     * fragment therefore changes no views; it only changes where onItemClick sends clicks.
     */
    @Override
    public void setSettingsStateAbstract(@Nullable SettingFragment fragment) {
        this.settingsState = fragment;

        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }

        notifyPropertyChanged(BR.settingsState);
        super.requestRebind();
    }

    /**
     * Bit 0x1000, together with the model and full-refresh bits (mask 0xb000), controls
     * profileText.
     */
    public final boolean onChangeProfileText(LiveData<String> value, int i) {
        if (i == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }

            return true;
        }

        return false;
    }

    /**
     * Bit 0x10 is in mask 0xa011, the same mask that controls cornerIcon.
     */
    public final boolean onChangeHasExtraInfo(MutableLiveData<Boolean> value, int i) {
        if (i == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }

            return true;
        }

        return false;
    }

    /**
     * Bit 0x40 selects the actionText label, which is a string resource chosen by the Boolean.
     */
    public final boolean onChangeVip(LiveData<Boolean> value, int i) {
        if (i == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }

            return true;
        }

        return false;
    }

    /**
     * Bit 0x1 is also inside mask 0xa011. A change here re-reads the extra-info value, and through
     * bit 0x80000 it re-evaluates cornerIcon.
     */
    public final boolean onChangeProfileDisabled(MutableLiveData<Boolean> value, int i) {
        if (i == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    /**
     * Bit 0x80 controls whether profileLayout accepts clicks; a true value makes it unclickable.
     */
    public final boolean onChangeProfileDisabled1(MutableLiveData<Boolean> value, int i) {
        if (i == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }

            return true;
        }

        return false;
    }

    /**
     * Any nonzero bit counts as pending, including the 0x4000 fragment bit, even though that bit
     * alone leads to no view writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Bit 0x400 for local field id 10. Its mask 0xa400 also covers the review flag, which several
     * rows depend on.
     */
    public final boolean onChangeWelvoMexEnabled1(LiveData<Boolean> value, int i) {
        if (i == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }

            return true;
        }

        return false;
    }

    /**
     * Bit 0x800 controls privacyRow visibility.
     */
    public final boolean onChangePrivacyVisible(LiveData<Boolean> value, int i) {
        if (i == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }

            return true;
        }

        return false;
    }

    /**
     * Bit 0x100 sets statusText from the LiveData at local field id 8.
     */
    public final boolean onChangeSubscriptionText(LiveData<String> value, int i) {
        if (i == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }

            return true;
        }

        return false;
    }

    /**
     * Replaces, rather than ORs, the flags with 0x8000. That bit is part of every value mask and
     * is the only trigger for the one-time setup of listeners and typefaces.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32768L;
        }

        requestRebind();
    }

    /**
     * Bit 0x8 sets subtitleText from the model's workspace name LiveData.
     */
    public final boolean onChangeTeamSubtitle(LiveData<String> value, int i) {
        if (i == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }

            return true;
        }

        return false;
    }

    /**
     * Each view is written only when a mask that covers its inputs matches. Every mask includes
     * 0x8000 and 0x2000, so a full refresh or a new model updates every value-driven view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;

        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // is running sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final var viewModel = this.viewModel;

        boolean notInReview;
        boolean welvoMexEnabled;
        boolean hasExtraInfo;
        String teamSubtitle;
        boolean arrowIconVisible;
        String actionLabel;
        String welvoMexLabel;
        String subscriptionText;
        boolean phoneRowVisible;
        String profileTextValue;
        String avatarUrl;
        boolean logoutRowVisible;
        boolean switchIconVisible;
        boolean profileClickable;
        boolean privacyVisible;
        String nickname;
        boolean hasTeam;

        // 0xbfff is every low bit except 0x4000. When only the fragment changed, the else branch
        // below fills every value with null or false. No view write runs in that case, because the
        // later masks also leave out 0x4000.
        if ((0xbfffL & dirtyFlags) != 0L) {
            // 0xa002 means the avatar bit, the model bit or the full-refresh bit. The same
            // three-part pattern repeats for each watched value below.
            if ((dirtyFlags & 0xa002L) != 0L) {
                LiveData avatarUrlData;

                if (viewModel != null) {
                    avatarUrlData = viewModel.getAvatarUrl();
                } else {
                    avatarUrlData = null;
                }

                // Registering under id 1 moves the observer from the old LiveData to this one, or
                // removes it when the model is null. That keeps onChangeAvatarUrl tied to the
                // current source.
                updateLiveDataRegistration(1, avatarUrlData);

                if (avatarUrlData != null) {
                    avatarUrl = (String) avatarUrlData.getValue();
                } else {
                    avatarUrl = null;
                }
            } else {
                avatarUrl = null;
            }

            if ((dirtyFlags & 0xa004L) != 0L) {
                LiveData<Boolean> welvoMexData;

                if (viewModel != null) {
                    welvoMexData = viewModel.getNotificationFlow();
                } else {
                    welvoMexData = null;
                }

                updateLiveDataRegistration(2, welvoMexData);

                // safeUnbox turns a null Boolean into false. A missing value is therefore inverted
                // to true, and switchIcon is shown.
                switchIconVisible = safeUnbox(!safeUnbox(welvoMexData != null ? welvoMexData.getValue() : null));
            } else {
                switchIconVisible = false;
            }

            // These three plain getters are read only when the model itself changed or a full
            // refresh ran, because no LiveData watches them. They do not update on their own.
            if ((dirtyFlags & 0xa000L) != 0L) {
                boolean logoutRowHidden;

                if (viewModel != null) {
                    arrowIconVisible = viewModel.isOverseasMode();
                    logoutRowHidden = viewModel.isOffline();
                    phoneRowVisible = viewModel.getFeedbackToPm();
                } else {
                    arrowIconVisible = false;
                    logoutRowHidden = false;
                    phoneRowVisible = false;
                }

                // logoutRow is shown when isOffline returns false, including when there is no
                // model.
                logoutRowVisible = !logoutRowHidden;
            } else {
                arrowIconVisible = false;
                logoutRowVisible = false;
                phoneRowVisible = false;
            }

            if ((dirtyFlags & 0xa008L) != 0L) {
                LiveData<String> teamSubtitleData;

                if (viewModel != null) {
                    teamSubtitleData = viewModel.getWorkspaceName();
                } else {
                    teamSubtitleData = null;
                }

                updateLiveDataRegistration(3, teamSubtitleData);

                if (teamSubtitleData != null) {
                    teamSubtitle = teamSubtitleData.getValue();
                } else {
                    teamSubtitle = null;
                }
            } else {
                teamSubtitle = null;
            }

            // The mask includes bit 0x1. A change at local field id 0 also re-reads this value, so
            // cornerIcon can be re-evaluated from both of its inputs.
            long extraInfoMask = dirtyFlags & 0xa011L;

            if (extraInfoMask != 0L) {
                LiveData extraInfoData;

                if (viewModel != null) {
                    extraInfoData = viewModel.getHasExtraInfo();
                } else {
                    extraInfoData = null;
                }

                updateLiveDataRegistration(4, extraInfoData);

                // A true value sets local bit 0x80000. That bit is the only way the block at the
                // cornerIcon step re-reads the field-0 value.
                hasExtraInfo = safeUnbox(extraInfoData != null ? (Boolean) extraInfoData.getValue() : null);

                if (extraInfoMask != 0L) {
                    if (hasExtraInfo) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                hasExtraInfo = false;
            }

            // The visibility of teamEntryRow and teamSection comes from the Boolean registered
            // under id 5.
            if ((dirtyFlags & 0xa020L) != 0L) {
                LiveData hasTeamData;

                if (viewModel != null) {
                    hasTeamData = viewModel.getHasExtraInfo();
                } else {
                    hasTeamData = null;
                }

                updateLiveDataRegistration(5, hasTeamData);

                hasTeam = safeUnbox(hasTeamData != null ? (Boolean) hasTeamData.getValue() : null);
            } else {
                hasTeam = false;
            }

            // Besides the label below, bit 0x20000 or 0x10000 is added to the local copy depending
            // on the value.
            long vipMask = dirtyFlags & 0xa040L;

            if (vipMask != 0L) {
                LiveData<Boolean> vipData;

                if (viewModel != null) {
                    vipData = viewModel.isVipFlow();
                } else {
                    vipData = null;
                }

                updateLiveDataRegistration(6, vipData);

                boolean vip = safeUnbox(vipData != null ? vipData.getValue() : null);

                if (vipMask != 0L) {
                    dirtyFlags |= vip ? 131072L : 65536L;
                }

                Resources resources;
                int labelRes;

                // Either label comes from actionText's own resources. For example, a true value
                // shows action_upgrade, and a false or null value shows action_subscribe.
                if (vip) {
                    resources = this.actionText.getResources();
                    labelRes = R.string.action_upgrade;
                } else {
                    resources = this.actionText.getResources();
                    labelRes = R.string.action_subscribe;
                }

                actionLabel = resources.getString(labelRes);
            } else {
                actionLabel = null;
            }

            if ((dirtyFlags & 0xa080L) != 0L) {
                LiveData profileDisabledData;

                if (viewModel != null) {
                    profileDisabledData = viewModel.getWechatAuthLoading();
                } else {
                    profileDisabledData = null;
                }

                updateLiveDataRegistration(7, profileDisabledData);

                // The value is inverted. For example, true makes profileLayout unclickable, while
                // false or null leaves it clickable.
                profileClickable = safeUnbox(!safeUnbox(profileDisabledData != null ? (Boolean) profileDisabledData.getValue() : null));
            } else {
                profileClickable = false;
            }

            if ((dirtyFlags & 0xa100L) != 0L) {
                LiveData<String> subscriptionData;

                if (viewModel != null) {
                    subscriptionData = viewModel.getUserIdFlow();
                } else {
                    subscriptionData = null;
                }

                updateLiveDataRegistration(8, subscriptionData);

                if (subscriptionData != null) {
                    subscriptionText = subscriptionData.getValue();
                } else {
                    subscriptionText = null;
                }
            } else {
                subscriptionText = null;
            }

            if ((dirtyFlags & 0xa200L) != 0L) {
                LiveData nicknameData;

                if (viewModel != null) {
                    nicknameData = viewModel.getNicknameText();
                } else {
                    nicknameData = null;
                }

                updateLiveDataRegistration(9, nicknameData);

                if (nicknameData != null) {
                    nickname = (String) nicknameData.getValue();
                } else {
                    nickname = null;
                }
            } else {
                nickname = null;
            }

            // Also reads getInReviewWhitelisted. This is a plain getter, so a change to it alone
            // is picked up only on a model change or a full refresh.
            long welvoMexMask = dirtyFlags & 0xa400L;

            if (welvoMexMask != 0L) {
                boolean inReview;
                LiveData<Boolean> welvoMexData;

                if (viewModel != null) {
                    welvoMexData = viewModel.getNotificationFlow();
                    inReview = viewModel.getInReviewWhitelisted();
                } else {
                    welvoMexData = null;
                    inReview = false;
                }

                updateLiveDataRegistration(10, welvoMexData);

                Boolean welvoMexValue = welvoMexData != null ? welvoMexData.getValue() : null;
                // notInReview is later used for the separators and teamRow. That is only correct
                // because mask 0xa000 is contained in 0xa400, so whenever those views are written
                // this block has run.
                notInReview = !inReview;

                // Local bit 0x200000 records "not in review". The notWelvoMex value below tests
                // that bit rather than the boolean itself.
                if (welvoMexMask != 0L) {
                    if (notInReview) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }

                // A null value unboxes to false, which selects the teen_mode_not_entered string.
                welvoMexEnabled = safeUnbox(welvoMexValue);

                if ((dirtyFlags & 0xa400L) != 0L) {
                    dirtyFlags |= welvoMexEnabled ? 8388608L : 4194304L;
                }

                welvoMexLabel = this.welvoMexText.getResources()
                        .getString(welvoMexEnabled ? R.string.teen_mode_entered : R.string.teen_mode_not_entered);
            } else {
                welvoMexLabel = null;
                welvoMexEnabled = false;
                notInReview = false;
            }

            // privacyRow is shown only when the LiveData from isLoggedIn holds true; null hides
            // it.
            if ((dirtyFlags & 0xa800L) != 0L) {
                LiveData<Boolean> privacyData;

                if (viewModel != null) {
                    privacyData = viewModel.isLoggedIn();
                } else {
                    privacyData = null;
                }

                updateLiveDataRegistration(11, privacyData);

                privacyVisible = safeUnbox(privacyData != null ? privacyData.getValue() : null);
            } else {
                privacyVisible = false;
            }

            // Mask 0xb000 is the profile-text bit plus the model and full-refresh bits.
            if ((dirtyFlags & 0xb000L) != 0L) {
                LiveData<String> profileTextData;

                if (viewModel != null) {
                    profileTextData = viewModel.getSignInButtonText();
                } else {
                    profileTextData = null;
                }

                updateLiveDataRegistration(12, profileTextData);

                if (profileTextData != null) {
                    profileTextValue = profileTextData.getValue();
                } else {
                    profileTextValue = null;
                }
            } else {
                profileTextValue = null;
            }
        } else {
            subscriptionText = null;
            welvoMexLabel = null;
            nickname = null;
            actionLabel = null;
            teamSubtitle = null;
            profileTextValue = null;
            avatarUrl = null;
            profileClickable = false;
            privacyVisible = false;
            switchIconVisible = false;
            arrowIconVisible = false;
            logoutRowVisible = false;
            hasTeam = false;
            hasExtraInfo = false;
            phoneRowVisible = false;
            notInReview = false;
            welvoMexEnabled = false;
        }

        boolean subscribeRowVisible;
        boolean cornerIconVisible;

        // Runs only when the extra-info value was read as true in this pass. The same source as
        // field id 7 is registered here under id 0, and cornerIcon shows only if its value is not
        // true.
        if ((dirtyFlags & 0x80000L) != 0L) {
            LiveData profileDisabledData;

            if (viewModel != null) {
                profileDisabledData = viewModel.getWechatAuthLoading();
            } else {
                profileDisabledData = null;
            }

            // subscribeRowVisible starts false on both paths. Only the review check further down
            // can turn it on.
            subscribeRowVisible = false;
            updateLiveDataRegistration(0, profileDisabledData);
            cornerIconVisible = !safeUnbox(profileDisabledData != null ? (Boolean) profileDisabledData.getValue() : null);
        } else {
            subscribeRowVisible = false;
            cornerIconVisible = false;
        }

        // For example, not in review with a false or null value at id 10 gives true here. Being in
        // review gives false, whatever that value is.
        boolean notWelvoMex = (dirtyFlags & 0x200000L) != 0L ? !welvoMexEnabled : false;
        long extraInfoFlags = dirtyFlags & 0xa011L;

        // Forces cornerIcon hidden when the extra-info value is false, even if the block above set
        // it to true from an earlier pass's bits.
        if (extraInfoFlags == 0L || !hasExtraInfo) {
            cornerIconVisible = false;
        }

        long welvoMexFlags = dirtyFlags & 0xa400L;

        // subscribeRow is shown only when the review flag is off and the Boolean at id 10 is false
        // or null.
        if (welvoMexFlags != 0L && notInReview) {
            subscribeRowVisible = notWelvoMex;
        }

        // Only invalidateAll sets 0x8000, and the constructor calls it. So listeners, typeface
        // weights and the touch delegate are applied once, on the first pass, and are not repeated
        // when the model changes.
        if ((dirtyFlags & 0x8000L) != 0L) {
            ViewBindingAdapterKt.setOnAllClick(this.aboutRow, this.mCallback10);
            ViewBindingAdapterKt.setOnAllClick(this.versionRow, this.mCallback17);
            ViewBindingAdapterKt.setOnAllClick(this.backIcon, this.mCallback1);

            final View cornerView = this.cornerIcon;

            // Widens cornerIcon's touch area by the app_4dp dimension, read in pixels from the
            // icon's own resources.
            ViewBindingAdapterKt.setExpandTouchDelegate(cornerView, cornerView.getResources().getDimension(R.dimen.app_4dp));

            ViewBindingAdapterKt.setOnAllClick(this.subscribeRow, this.mCallback6);
            ViewBindingAdapter.setBold(this.actionText, true);
            ViewBindingAdapter.setBold(this.statusText, true);
            ViewBindingAdapterKt.setOnAllClick(this.teamRow, this.mCallback7);
            ViewBindingAdapter.setBold(this.teamTitle, true);
            ViewBindingAdapter.setBold(this.subtitleText, true);
            ViewBindingAdapterKt.setOnAllClick(this.arrowIcon, this.mCallback2);
            ViewBindingAdapterKt.setOnAllClick(this.teenRow, this.mCallback8);
            ViewBindingAdapter.setBold(this.teenTitle, true);
            ViewBindingAdapter.setMedium(this.teenHint, true);
            ViewBindingAdapterKt.setOnAllClick(this.accountRow, this.mCallback9);
            ViewBindingAdapterKt.setOnAllClick(this.cacheRow, this.mCallback11);
            ViewBindingAdapter.setMedium(this.cacheHint, true);
            ViewBindingAdapterKt.setOnAllClick(this.clearRow, this.mCallback12);
            ViewBindingAdapterKt.setOnAllClick(this.feedbackRow, this.mCallback13);
            ViewBindingAdapterKt.setOnAllClick(this.userInfoRow, this.mCallback3);
            ViewBindingAdapterKt.setOnAllClick(this.helpRow, this.mCallback14);
            ViewBindingAdapterKt.setOnAllClick(this.phoneRow, this.mCallback15);
            ViewBindingAdapterKt.setOnAllClick(this.logoutRow, this.mCallback16);
            ViewBindingAdapterKt.setOnAllClick(this.teamEntryRow, this.mCallback18);
            TextViewBindings.setFontWeight(this.nicknameText, 500);
            ViewBindingAdapterKt.setOnAllClick(this.privacyRow, this.mCallback4);
            ViewBindingAdapter.setBold(this.privacyTitle, true);
            ViewBindingAdapterKt.setOnAllClick(this.profileLayout, this.mCallback5);
            ViewBindingAdapter.setBold(this.profileText, true);
        }

        // Written only when one of cornerIcon's input bits changed, which avoids resetting the
        // icon on unrelated updates.
        if (extraInfoFlags != 0L) {
            this.cornerIcon.setVisibility(VisibilityConverter.convert(cornerIconVisible));
        }

        // All six views here depend on the review flag or on plain model getters. They therefore
        // refresh only on a model change or a full refresh.
        if ((dirtyFlags & 0xa000L) != 0L) {
            this.separatorTop.setVisibility(VisibilityConverter.convert(notInReview));
            this.separatorBottom.setVisibility(VisibilityConverter.convert(notInReview));
            this.teamRow.setVisibility(VisibilityConverter.convert(notInReview));
            this.arrowIcon.setVisibility(VisibilityConverter.convert(arrowIconVisible));
            this.phoneRow.setVisibility(VisibilityConverter.convert(phoneRowVisible));
            this.logoutRow.setVisibility(VisibilityConverter.convert(logoutRowVisible));
        }

        // subscribeRow and welvoMexText share mask 0xa400, because both depend on the id-10 value
        // and the review flag.
        if (welvoMexFlags != 0L) {
            this.subscribeRow.setVisibility(VisibilityConverter.convert(subscribeRowVisible));
            TextViewBindingAdapter.setText(this.welvoMexText, welvoMexLabel);
        }

        if ((dirtyFlags & 0xa040L) != 0L) {
            TextViewBindingAdapter.setText(this.actionText, actionLabel);
        }

        if ((0xa100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, subscriptionText);
        }

        if ((dirtyFlags & 0xa008L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, teamSubtitle);
        }

        if ((dirtyFlags & 0xa004L) != 0L) {
            this.switchIcon.setVisibility(VisibilityConverter.convert(switchIconVisible));
        }

        // Both views follow the same Boolean, so they always appear and hide together.
        if ((dirtyFlags & 0xa020L) != 0L) {
            this.teamEntryRow.setVisibility(VisibilityConverter.convert(hasTeam));
            this.teamSection.setVisibility(VisibilityConverter.convert(hasTeam));
        }

        // Uses the setting_default_avatar drawable as the placeholder, so a null URL still gives a
        // visible avatar.
        if ((dirtyFlags & 0xa002L) != 0L) {
            final RoundCornerImageView avatarView = this.avatarImage;
            final Drawable placeholder = AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.setting_default_avatar);

            // Most arguments are null, false or zero. Only the URL and the placeholder are
            // supplied by this screen.
            ImageViewBindings.loadImage(avatarView, avatarUrl, null, null, false, false, false, false, placeholder, 0, null, 0, 0.0F, false, 0, false,
                    false, null, null, null, false);
        }

        if ((0xa200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
        }

        if ((0xa800L & dirtyFlags) != 0L) {
            this.privacyRow.setVisibility(VisibilityConverter.convert(privacyVisible));
        }

        // Written only with the id-7 bits. A full refresh with no model gives false, leaving
        // profileLayout unclickable until a model is set.
        if ((dirtyFlags & 0xa080L) != 0L) {
            this.profileLayout.setClickable(profileClickable);
        }

        // The mask matches the one used when reading profileTextValue, so the text is never
        // written from a value that was not read in this pass.
        if ((dirtyFlags & 0xb000L) != 0L) {
            TextViewBindingAdapter.setText(this.profileText, profileTextValue);
        }
    }

    /**
     * The indices must match the layout's order. Slots 36 to 42 come from sViewsWithIds, and the
     * rest come from views with binding expressions.
     */
    public AccountSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed to the base class is the number of local observable field slots, ids 0 to
        // 12, that updateLiveDataRegistration uses.
        super(
            bindingComponent,
            root,
            13,
            (LinearLayout) bindings[25],
            (LinearLayout) bindings[34],
            (TextView) bindings[38],
            (ImageView) bindings[36],
            (LinearLayout) bindings[37],
            (TextView) bindings[10],
            (TextView) bindings[33]
        );

        // Views from sViewsWithIds are taken at indices 39 to 42, the values put into the map in
        // the static block.
        this.aboutRow = (LinearLayout) bindings[39];
        this.versionRow = (LinearLayout) bindings[40];
        this.profileText = (TextView) bindings[41];
        this.welvoMexText = (TextView) bindings[42];
        // Tags are cleared because mapBindings uses tags on bound views to find them. The app code
        // then finds those views with no tag.
        this.accountRowLayout.setTag(null);
        this.logoutRowLayout.setTag(null);
        this.clearCacheTitleView.setTag(null);
        this.clearCacheSubtitleView.setTag(null);
        this.aboutRow.setTag(null);
        this.versionRow.setTag(null);

        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);

        this.backIcon = (ImageView) bindings[1];
        this.backIcon.setTag(null);

        this.cornerIcon = (ImageView) bindings[11];
        this.cornerIcon.setTag(null);

        this.separatorTop = (View) bindings[12];
        this.separatorTop.setTag(null);

        this.subscribeRow = (LinearLayout) bindings[13];
        this.subscribeRow.setTag(null);

        this.actionText = (TextView) bindings[14];
        this.actionText.setTag(null);

        this.statusText = (TextView) bindings[15];
        this.statusText.setTag(null);

        this.separatorBottom = (View) bindings[16];
        this.separatorBottom.setTag(null);

        this.teamRow = (LinearLayout) bindings[17];
        this.teamRow.setTag(null);

        this.teamTitle = (TextView) bindings[18];
        this.teamTitle.setTag(null);

        this.subtitleText = (TextView) bindings[19];
        this.subtitleText.setTag(null);

        this.arrowIcon = (ImageView) bindings[2];
        this.arrowIcon.setTag(null);

        this.switchIcon = (ImageView) bindings[20];
        this.switchIcon.setTag(null);

        this.teenRow = (LinearLayout) bindings[21];
        this.teenRow.setTag(null);

        this.teenTitle = (TextView) bindings[22];
        this.teenTitle.setTag(null);

        this.teenHint = (TextView) bindings[23];
        this.teenHint.setTag(null);

        this.accountRow = (LinearLayout) bindings[24];
        this.accountRow.setTag(null);

        this.cacheRow = (LinearLayout) bindings[26];
        this.cacheRow.setTag(null);

        this.cacheHint = (TextView) bindings[27];
        this.cacheHint.setTag(null);

        this.clearRow = (LinearLayout) bindings[28];
        this.clearRow.setTag(null);

        this.feedbackRow = (LinearLayout) bindings[29];
        this.feedbackRow.setTag(null);

        this.userInfoRow = (LinearLayout) bindings[3];
        this.userInfoRow.setTag(null);

        this.helpRow = (LinearLayout) bindings[30];
        this.helpRow.setTag(null);

        this.phoneRow = (LinearLayout) bindings[31];
        this.phoneRow.setTag(null);

        this.logoutRow = (LinearLayout) bindings[32];
        this.logoutRow.setTag(null);

        this.teamEntryRow = (LinearLayout) bindings[35];
        this.teamEntryRow.setTag(null);

        this.avatarImage = (RoundCornerImageView) bindings[4];
        this.avatarImage.setTag(null);

        this.nicknameText = (TextView) bindings[5];
        this.nicknameText.setTag(null);

        this.privacyRow = (LinearLayout) bindings[6];
        this.privacyRow.setTag(null);

        this.privacyTitle = (TextView) bindings[7];
        this.privacyTitle.setTag(null);

        this.teamSection = (LinearLayout) bindings[8];
        this.teamSection.setTag(null);

        this.profileLayout = (ConstraintLayout) bindings[9];
        this.profileLayout.setTag(null);

        this.profileText.setTag(null);
        this.welvoMexText.setTag(null);

        // setRootTag attaches this binding to the root view, so the binding can later be retrieved
        // from that view.
        setRootTag(root);

        // Callbacks are built after every view field is assigned. The first pass reads them when
        // it attaches listeners, so they must exist before invalidateAll.
        this.mCallback8 = new ClickHandler(this, 8);
        this.mCallback4 = new ClickHandler(this, 4);
        this.mCallback16 = new ClickHandler(this, 16);
        this.mCallback11 = new ClickHandler(this, 11);
        this.mCallback9 = new ClickHandler(this, 9);
        this.mCallback17 = new ClickHandler(this, 17);
        this.mCallback5 = new ClickHandler(this, 5);
        this.mCallback13 = new ClickHandler(this, 13);
        this.mCallback12 = new ClickHandler(this, 12);
        this.mCallback6 = new ClickHandler(this, 6);
        this.mCallback18 = new ClickHandler(this, 18);
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback14 = new ClickHandler(this, 14);
        this.mCallback10 = new ClickHandler(this, 10);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback7 = new ClickHandler(this, 7);
        this.mCallback15 = new ClickHandler(this, 15);
        this.mCallback3 = new ClickHandler(this, 3);

        // Sets only the full-refresh bit and schedules the first executeBindings, which attaches
        // listeners and fills views from any model set by then.
        invalidateAll();
    }
}
