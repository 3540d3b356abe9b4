/*
 * Base binding for the user_edit_profile_fragment layout. It holds the five views that concrete
 * bindings pass up from their constructors, plus the bindable view model and presenter fields that
 * subclasses assign in their setters. All the static inflate and bind methods funnel into
 * ViewDataBinding.inflateInternal or bind with that layout id. When no component is given, they
 * use DataBindingUtil's default component.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.login4.EditProfileViewModel;
import com.pelneren.yingshi.business.user.impl.core.R;
import user.profile.edit.EditProfileFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class EditProfileFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText userNameEdit;
    @NonNull
    public final LinearLayout mFormContainer;
    @NonNull
    public final TextView mTitleView;
    @NonNull
    public final ConstraintLayout mAvatarContainer;
    @NonNull
    public final ScrollView mScrollView;
    /**
     * Written by the subclass setter, which also marks the binding dirty. Assigning the field
     * directly skips the rebind.
     */
    @Bindable
    public EditProfileViewModel mViewModel;
    @Bindable
    public EditProfileFragment mPresenter;

    public EditProfileFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull TextView mTitleView, @NonNull LinearLayout mFormContainer,
        @NonNull ConstraintLayout mAvatarContainer, @NonNull ScrollView mScrollView,
        @NonNull EditText nicknameEdit) {
        // _localFieldCount sizes the base class's observer slots that updateLiveDataRegistration
        // later fills.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter named nicknameEdit is stored as userNameEdit.
        this.userNameEdit = nicknameEdit;
        this.mFormContainer = mFormContainer;
        this.mTitleView = mTitleView;
        this.mAvatarContainer = mAvatarContainer;
        this.mScrollView = mScrollView;
    }

    /**
     * ChatbotProfileBinding's implementation stores the value, sets a dirty bit and requests a
     * rebind. The views change on the next executeBindings, not during this call.
     */
    public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

    @Nullable
    public EditProfileViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPresenter(@Nullable EditProfileFragment presenter);

    @Nullable
    public EditProfileFragment getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that uses the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attach set to false, the caller must add the returned root view
        // to a container itself.
        return ViewDataBinding.<EditProfileFragmentBinding>inflateInternal(inflater, R.layout.user_edit_profile_fragment, null, false, component);
    }

    @NonNull
    public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the overload below, with DataBindingUtil's default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EditProfileFragmentBinding>inflateInternal(inflater, R.layout.user_edit_profile_fragment, root, attachToRoot, component);
    }

    public static EditProfileFragmentBinding inflateFromView(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditProfileFragmentBinding bindView(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for the layout id; the cast assumes that binding is a subclass
        // of this type.
        return (EditProfileFragmentBinding)bind(component, view, R.layout.user_edit_profile_fragment);
    }
}
