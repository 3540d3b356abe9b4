/*
 * Provides typed handles to the views of the phone-binding layout, together with the factories
 * that inflate or bind R.layout.user_bind_phone_fragment. Every overload ends in
 * ViewDataBinding.bind or inflateInternal, and those without a component argument use
 * DataBindingUtil.getDefaultComponent(). The fragment and the login view model are kept in fields
 * that a concrete subclass fills through the abstract setters and the getters return.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.login4.LoginViewModel;

import com.pelneren.yingshi.business.user.impl.core.R;
import com.pelneren.yingshi.business.user.impl.core.ui.BindPhoneFragment;
import com.pelneren.yingshi.common.ui.view.BaseTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

public abstract class UserBindPhoneBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final BaseTextView titleText;

    @NonNull
    public final TextView submitText;

    /**
     * Not final, so it stays null until a subclass setter runs.
     */
    @NonNull
    public BindPhoneFragment presenter;

    @NonNull
    public LoginViewModel viewModel;

    /**
     * Fields are assigned by position: image, title, phone input, phone layout, then submitText
     * from the first plain TextView and hintText from the second. Both of those arguments have the
     * same type, so passing them in the wrong order would swap the two handles without any error.
     */
    public UserBindPhoneBinding(Object component, View view, int localFieldCount, ImageView imageView, BaseTextView baseTextView, EditText editText, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(component, view, localFieldCount);
        this.avatarImage = imageView;
        this.titleText = baseTextView;
        this.phoneInput = editText;
        this.phoneLayout = linearLayout;
        this.submitText = textView;
        this.hintText = textView2;
    }

    /**
     * Passes the component from androidx.databinding.DataBindingUtil.getDefaultComponent(); the deprecated overload takes it explicitly.
     */
    public static UserBindPhoneBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserBindPhoneBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent: the returned root is not attached to any container.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's generated binding is this type.
        return (UserBindPhoneBinding) ViewDataBinding.bind(component, view, R.layout.user_bind_phone_fragment);
    }

    @Deprecated
    @NonNull
    public static UserBindPhoneBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (UserBindPhoneBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.user_bind_phone_fragment, null, false, component);
    }

    @NonNull
    public static UserBindPhoneBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserBindPhoneBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // Passing attachToParent true adds the root to viewGroup; with a null viewGroup there is
        // nothing to attach to.
        return (UserBindPhoneBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.user_bind_phone_fragment, viewGroup, attachToParent, component);
    }

    @Nullable
    public BindPhoneFragment getPresenter() {
        return this.presenter;
    }

    @Nullable
    public LoginViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Implementations store the fragment and request a rebind.
     */
    public abstract void setPresenter(@Nullable BindPhoneFragment bindPhoneFragment);

    /**
     * Implementations store the view model and request a rebind.
     */
    public abstract void setViewModel(@Nullable LoginViewModel loginViewModel);
}
