/*
 * Binds an edit-profile screen to an EditProfileViewModel and an EditProfileFragment presenter
 * through a bitmask of dirty flags. The three observed LiveData values (name input, can-save flag
 * and full user info) set bits 1, 2 and 4 from onFieldChange. The two variable setters set 8 and
 * 0x10, and invalidateAll sets 0x20; each of these paths then requests a rebind. executeBindings
 * takes and clears the mask under the lock, re-reads only the LiveData whose bit, the view-model
 * bit or 0x20 is set, and writes the matching views. Taps on three views reach onItemClick through
 * ItemClickListener ids and are forwarded to the presenter.
 */
package app.user.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.click.ItemClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.login4.EditProfileViewModel;
import app.model2.FullUserInfoBean;
import app.model2.UserInfoBean;
import app.chat.impl.BR;
import com.pelneren.yingshi.business.user.impl.core.R;
import user.profile.edit.EditProfileFragment;
import view.binding.ClickListener;
import view.binding.TextViewBindings;
import view.binding.ViewBindingAdapterKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import converter.VisibilityConverter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ItemClickCallback so the three ItemClickListener instances built in the constructor
 * can call back into onItemClick with their fixed ids.
 */
public class ChatbotProfileBinding extends EditProfileFragmentBinding implements ItemClickListener.ItemClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Pending-update bits, changed only inside synchronized (this) after construction, so LiveData
     * callbacks, setters and executeBindings never overwrite each other's bits. Zero means nothing
     * is pending, which is what hasPendingBindings reports.
     */
    public long mDirtyFlags;
    
    static {
        sIncludes = null;
        // Views that have no binding expression are found by id. The value is their slot in the
        // array that mapBindings fills: header container in 6, title container in 7 and scroll
        // view in 8, matching the casts in the second constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileHeaderContainer, 6);
        sViewsWithIds.put(R.id.chatbotTitleContainer, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
    }
    
    @NonNull
    public final FrameLayout mHeaderContainer;
    @NonNull
    public final ImageView mAvatarImage;
    @NonNull
    public final TextView mTitleTextView;
    @NonNull
    public final ImageView mClearButton;
    @Nullable
    public final ClickListener mHeaderCallback;
    @Nullable
    public final ClickListener mTitleCallback;
    @Nullable
    public final ClickListener mScrollCallback;
    
    public ChatbotProfileBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the inflated tree and returns 9 slots: the tagged bound views plus the
        // three id-mapped views from sViewsWithIds.
        this(component, view, mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }
    
    public ChatbotProfileBinding(DataBindingComponent component, View view, Object[] objects) {
        // The 3 passed up is the number of LiveData observer slots used by
        // updateLiveDataRegistration (0 name, 1 can-save, 2 user info). The casts must agree with
        // the slot layout from mapBindings, or construction fails with a ClassCastException.
        super(component, view, 3, (TextView) objects[3], (LinearLayout) objects[7], 
            (ConstraintLayout) objects[6], (ScrollView) objects[8], (EditText) objects[4]);
        // Every bit is set until invalidateAll, the last constructor step, replaces the mask with
        // 0x20.
        mDirtyFlags = -1L;
        
        // Clears the tag that marked each view as bound while mapBindings searched the tree.
        mTitleView.setTag(null);
        mHeaderContainer = (FrameLayout) objects[0];
        mHeaderContainer.setTag(null);
        mAvatarImage = (ImageView) objects[1];
        mAvatarImage.setTag(null);
        mTitleTextView = (TextView) objects[2];
        mTitleTextView.setTag(null);
        mClearButton = (ImageView) objects[5];
        mClearButton.setTag(null);
        userNameEdit.setTag(null);
        
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(view);
        // Id, view and action as wired in executeBindings: id 1 on mAvatarImage calls confirmExit,
        // id 2 on mTitleTextView calls saveProfile, and id 3 on mClearButton calls clearNickname.
        mHeaderCallback = new ItemClickListener(this, 3);
        mTitleCallback = new ItemClickListener(this, 1);
        mScrollCallback = new ItemClickListener(this, 2);
        // Runs last so that the first executeBindings sees 0x20 and attaches listeners and styles.
        invalidateAll();
    }
    
    @Override
    public boolean onFieldChange(int fieldId, Object object, int flags) {
        switch (fieldId) {
            case 0:
                return onChangeViewModelName((MutableLiveData) object, flags);
            case 1:
                return onChangeViewModelFlag((MediatorLiveData) object, flags);
            case 2:
                return onChangeViewModelUser((MutableLiveData) object, flags);
        }
        return false;
    }
    
    public final boolean onChangeViewModelName(MutableLiveData<String> model, int flags) {
        // LiveData changes arrive with BR._all. Any other property id returns false and sets no
        // bit.
        if (flags == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeViewModelFlag(MediatorLiveData<Boolean> liveData, int flags) {
        if (flags == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeViewModelUser(MutableLiveData<FullUserInfoBean> model, int flags) {
        if (flags == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (BR.viewModel == variableId) {
            setViewModel((EditProfileViewModel) value);
        } else if (BR.presenter == variableId) {
            setPresenter((EditProfileFragment) value);
        } else {
            return false;
        }
        return true;
    }
    
    @Override
    public void setViewModel(@Nullable EditProfileViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in all three value masks (0x29, 0x2a, 0x2c), so a new view model makes
            // executeBindings re-read and re-register every LiveData.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    public void setPresenter(@Nullable EditProfileFragment presenter) {
        mPresenter = presenter;
        synchronized (this) {
            // No mask in executeBindings tests 0x10. The presenter is read from mPresenter only
            // inside onItemClick, at tap time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    
    @Override
    public final void onItemClick(int itemId, View view) {
        switch (itemId) {
            case 1:
                if (mPresenter != null) {
                    mPresenter.confirmExit();
                }
                break;
            case 2:
                if (mPresenter != null) {
                    mPresenter.saveProfile();
                }
                break;
            case 3:
                if (mPresenter != null) {
                    mPresenter.clearNickname();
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
            // Assigns rather than ORs. 0x20 alone matches every mask below, so a full pass
            // re-reads all values and also runs the one-time setup block.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot then clear under the lock. A change that arrives during this pass sets a
            // fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        
        EditProfileViewModel viewModel = mViewModel;
        LiveData<Boolean> flagLiveData = null;
        LiveData<FullUserInfoBean> userLiveData = null;
        LiveData<String> nameLiveData = null;
        FullUserInfoBean userInfo = null;
        UserInfoBean userInfoAlias = null;
        boolean flagValue = false;
        boolean nameNotEmpty = false;
        float titleAlpha = 0.0f;
        int clearVisibility = 0;
        String userName = null;
        
        // Runs for a name change (1), a new view model (8) or a full pass (0x20). Its only output
        // is whether the clear button shows.
        if ((0x29L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                nameLiveData = viewModel.getNameInput();
            }
            // Re-points observer slot 0 at the current LiveData, which is null when there is no
            // view model.
            updateLiveDataRegistration(0, nameLiveData);
            String nameValue = nameLiveData != null ? nameLiveData.getValue() : null;
            nameNotEmpty = !TextUtils.isEmpty(nameValue);
        }
        
        if ((0x2aL & dirtyFlags) != 0L) {
            if (viewModel != null) {
                flagLiveData = viewModel.getCanSave();
            }
            updateLiveDataRegistration(1, flagLiveData);
            // safeUnbox turns a null value into false. Example: canSave holding true gives alpha
            // 1.0 and an enabled title; false or unset gives 0.5 and a disabled title.
            flagValue = safeUnbox(flagLiveData != null ? flagLiveData.getValue() : null);
            if ((0x2aL & dirtyFlags) != 0L) {
                dirtyFlags |= flagValue ? 128L : 64L;
            }
            titleAlpha = flagValue ? 1.0f : 0.5f;
        }
        
        if ((0x2cL & dirtyFlags) != 0L) {
            if (viewModel != null) {
                userLiveData = viewModel.getFullUserInfo();
            }
            updateLiveDataRegistration(2, userLiveData);
            // Any null step (no LiveData, no value, no inner UserInfoBean) leaves userName null,
            // and the name field is then given null text.
            if (userLiveData != null) {
                userInfo = userLiveData.getValue();
            }
            if (userInfo != null) {
                userInfoAlias = userInfo.getUserInfo();
            }
            if (userInfoAlias != null) {
                userName = userInfoAlias.getDisplayName();
            }
        }
        
        // 0x20 is set only by invalidateAll(): one-time listener and style setup
        if ((0x20L & dirtyFlags) != 0L) {
            // Listeners are attached once only. The callbacks read mPresenter at tap time, so
            // replacing the presenter later needs no re-wiring.
            mTitleView.setClickable(true);
            TextViewBindings.setFontWeight(mTitleView, 500);
            ViewBindingAdapterKt.setOnSingleClick(mAvatarImage, mTitleCallback);
            mTitleTextView.setClickable(true);
            ViewBindingAdapterKt.setOnSingleClick(mTitleTextView, mScrollCallback);
            ViewBindingAdapterKt.setOnSingleClick(mClearButton, mHeaderCallback);
        }
        
        if ((0x2aL & dirtyFlags) != 0L) {
            // View.setAlpha exists from API 11 on, hence the guard on getBuildSdkInt.
            if (getBuildSdkInt() >= 11) {
                mTitleTextView.setAlpha(titleAlpha);
            }
            ViewBindingAdapterKt.setEnabledState(mTitleTextView, flagValue);
        }
        
        if ((0x29L & dirtyFlags) != 0L) {
            // The converter maps whether the name input has text to a visibility constant for the
            // clear button.
            clearVisibility = VisibilityConverter.toVisibility(nameNotEmpty);
            mClearButton.setVisibility(clearVisibility);
        }
        
        if ((0x2cL & dirtyFlags) != 0L) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so the
            // cursor in the edit field is not reset on each pass.
            TextViewBindingAdapter.setText(userNameEdit, userName);
        }
    }
}
