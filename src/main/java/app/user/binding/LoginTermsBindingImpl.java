/*
 * Binds the login-method screen. It wires five click listeners to views, shows a close or back
 * icon depending on whether the presenter's login params mark a root page, and marks the third
 * icon selected from the view model's loading LiveData. Setters and LiveData changes OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * updates only the views whose bits are set. Clicks arrive in onPositionClick or onItemClick with
 * the source id given to each listener, and go to the presenter set at that moment, if there is
 * one.
 */
package app.user.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelneren.yingshi.business.user.impl.core.R;
import com.pelneren.yingshi.common.ui.view.BaseTextView;
import com.pelneren.yingshi.business.user.impl.core.ui.SelectLoginMethodFragment;

import app.click.ItemClickListener;
import app.click.PositionClickListener;
import app.login3.BaseLoginFragment;
import app.login4.BaseLoginViewModel;
import app.chat.impl.BR;
import robot.LoginParams;
import textstyle.TextStyleBindings;
import view.binding.ClickListener;
import view.binding.ViewBindingAdapterKt;
import view.binding.ImageViewBindings;

/**
 * Implements both click callback interfaces so each listener built in the constructor routes back
 * here with its own source id: ids 1, 3 and 5 come through PositionClickListener, and ids 2 and 4
 * come through ItemClickListener.
 */
public class LoginTermsBindingImpl extends SelectLoginMethodFragmentBinding implements PositionClickListener.PositionClickCallback, ItemClickListener.ItemClickCallback  {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots. Only slots 6, 7 and 8 are found by resource id; mapBindings
     * fills the other slots of the nine itself.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appIconIv, 6);
        sViewsWithIds.put(R.id.termsLyt, 7);
        sViewsWithIds.put(R.id.loginTermsTv, 8);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallbackClose;
    /**
     * Source id 1, set on mSecondIconImage; calls presenter.exitLoginPage().
     */
    @Nullable
    public final View.OnClickListener mCallbackBack;
    /**
     * Source id 5, set on mThirdIconImage; calls presenter.toggleAgreementChecked().
     */
    @Nullable
    public final View.OnClickListener mCallbackAgree;
    /**
     * Source id 2, a single-click listener on mFirstOptionText; calls presenter.startPhoneLogin().
     */
    @Nullable
    public final ClickListener mCallbackTermsLink;
    /**
     * Source id 4, a single-click listener on mThirdOptionText; calls
     * presenter.startWechatLogin().
     */
    @Nullable
    public final ClickListener mCallbackPrivacyLink;

    public LoginTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the nine mapped views of the inflated root into an array indexed by slot, then
        // delegates to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LoginTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which holds the loading LiveData.
        // The casts hand the views to the superclass by slot; for example, slot 6 is the ImageView
        // found through R.id.appIconIv.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (BaseTextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (BaseTextView) bindings[8]
            , (LinearLayout) bindings[7]
            , (BaseTextView) bindings[4]
            );
        this.mFirstOptionText.setTag(null);
        this.mFirstOptionContainer.setTag(null);
        this.mSecondIconImage.setTag(null);
        this.mThirdIconImage.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mThirdOptionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackClose = new PositionClickListener(this, 3);
        mCallbackBack = new PositionClickListener(this, 1);
        mCallbackAgree = new PositionClickListener(this, 5);
        mCallbackTermsLink = new ItemClickListener(this, 2);
        mCallbackPrivacyLink = new ItemClickListener(this, 4);
        // Leaves only the 0x8 full-refresh bit. Because masks 0xb and 0xc both contain 0x8, the
        // first pass wires all listeners, reads loading and picks the icon drawable.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do; zero means the views already
        // reflect the current variables.
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them; since 0x8 is in every mask tested in
            // executeBindings, one pass refreshes everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so a change reported for any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTerms((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks flag 0x1. Any other field id returns
     * false and does not trigger a rebind.
     */
    private boolean onChangeViewModelTerms(MutableLiveData<Boolean> ViewModelTerms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so bits set by another thread during this pass
            // are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelTermsGet = null;
        LiveData<java.lang.Boolean> viewModelTerms = null;
        BaseLoginViewModel viewModel = mViewModel;
        boolean pageRootPage = false;
        BaseLoginFragment presenter = mPresenter;
        LoginParams presenterLoginParams = null;
        Drawable backIvDrawable = null;
        boolean viewModelTermsGetUnboxed = false;

        // 0xb is loading (0x1), viewModel (0x2) or all (0x8). For example, setViewModel sets 0x2:
        // 0x2 & 0xb is non-zero, so loading is re-read and re-registered, while 0x2 & 0xc is zero,
        // so the icon drawable is left alone.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelTerms = viewModel.getLoading();
                }
                // Registers the LiveData in slot 0 so its changes come back through onFieldChange.
                // With a null view model, null is registered.
                updateLiveDataRegistration(0, viewModelTerms);


                // read viewModel.loading.getValue()
                viewModelTermsGet = (viewModelTerms != null) ? viewModelTerms.getValue() : null;
                // read (viewModelTermsGet) ?: (false)
                viewModelTermsGetUnboxed = safeUnbox(viewModelTermsGet);
        }
        // 0xc is presenter (0x4) or all (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                if (presenter != null) {
                    // read presenter.loginParams
                    presenterLoginParams = presenter.getLoginParams();
                }
                // A null presenter or null loginParams leaves pageRootPage false.
                if (presenterLoginParams != null) {
                    // read presenter.loginParams.isRootPageValue
                    pageRootPage = presenterLoginParams.isRootPageValue();
                }

            // For example, a presenter whose params return true from isRootPageValue() gets
            // uikit_close_ic. Every other case, including a null presenter, gets common_back_ic.
            if((dirtyFlags & 0xcL) != 0) {
                if(pageRootPage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read pageRootPage ? R.drawable.uikit_close_ic : R.drawable.common_back_ic
                backIvDrawable = AppCompatResources.getDrawable(this.mSecondIconImage.getContext(), pageRootPage ? R.drawable.uikit_close_ic : R.drawable.common_back_ic);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Bold styling and listener wiring run only on a full refresh (0x8), because none of
            // them depends on a bound variable.
            TextStyleBindings.setBold(this.mFirstOptionText, true);
            ViewBindingAdapterKt.setOnSingleClick(this.mFirstOptionText, mCallbackTermsLink);
            this.mFirstOptionContainer.setOnClickListener(mCallbackClose);
            this.mSecondIconImage.setOnClickListener(mCallbackBack);
            this.mThirdIconImage.setOnClickListener(mCallbackAgree);
            TextStyleBindings.setBold(this.mThirdOptionText, true);
            ViewBindingAdapterKt.setOnSingleClick(this.mThirdOptionText, mCallbackPrivacyLink);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Applies the drawable chosen above; this runs only when 0x4 or 0x8 was set.
            ImageViewBindings.setSrcCompatDrawable(this.mSecondIconImage, backIvDrawable);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null loading value unboxes to false, so the third icon stays unselected until the
            // LiveData holds true.
            ViewBindingAdapterKt.setSelected(this.mThirdIconImage, viewModelTermsGetUnboxed);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.model feeds the view model and BR.presenter feeds the presenter. Any other id returns
        // false, telling the caller the variable was not handled here.
        if (BR.model == variableId) {
            setViewModel((BaseLoginViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.pelneren.yingshi.business.user.impl.core.ui.SelectLoginMethodFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 reaches only the 0xb branch, which re-reads loading from the new view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.pelneren.yingshi.business.user.impl.core.ui.SelectLoginMethodFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0x4 reaches only the 0xc branch, which picks the icon drawable again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // The null check and the call use this one local; with no presenter set, every click is
        // dropped.
        SelectLoginMethodFragment presenter = mPresenter;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // Only ids 1, 3 and 5 reach this method; id 3 and id 2 both end in startPhoneLogin().
            switch(sourceId) {
                case 1: {
                    presenter.exitLoginPage();
                    break;
                }
                case 3: {
                    presenter.startPhoneLogin();
                    break;
                }
                case 5: {
                    presenter.toggleAgreementChecked();
                    break;
                }
            }
        }
    }
    // callback impl
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        SelectLoginMethodFragment presenter = mPresenter;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // Id 2 starts phone login and id 4 starts WeChat login, both on the same local
            // presenter.
            switch(sourceId) {
                case 2: {
                    // presenter != null
                    presenterJavaLangObjectNull = false;
                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {
                        presenter.startPhoneLogin();
                    }
                    break;
                }
                case 4: {
                    // presenter != null
                    presenterJavaLangObjectNull = false;
                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {
                        presenter.startWechatLogin();
                    }
                    break;
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
        flag 4 (0x10L): presenter.loginParams.isRootPageValue ? R.drawable.uikit_close_ic : R.drawable.common_back_ic
        flag 5 (0x20L): presenter.loginParams.isRootPageValue ? R.drawable.uikit_close_ic : R.drawable.common_back_ic
    */
}
